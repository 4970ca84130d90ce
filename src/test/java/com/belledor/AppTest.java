/*
 * Robolectric tests check two things: the package's launch intent opens an activity with the
 * app_name title and a webView2 view, and every generated resource constant resolves back to its
 * own name.
 */
package com.belledor;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void launcherStartsMainScreen() throws Exception {
        var intent = context.getPackageManager().getLaunchIntentForPackage("com.belledor");
        // The launched class is loaded by reflection from the manifest's launcher component, and
        // asSubclass fails if that class is not an Activity.
        var started = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        var activity = Robolectric.buildActivity(started, intent).setup().get();
        assertEquals(context.getString(R.string.app_name), activity.getTitle());
        assertNotNull(activity.findViewById(R.id.webView2));
    }

    @Test
    public void everyConstantNamesItsResource() throws Exception {
        // Each nested R class, such as layout or id, has its int fields resolved through
        // Resources, and the result must read package:type/field.
        for (var type : R.class.getClasses())
            for (var field : type.getFields())
                assertEquals("com.belledor:" + type.getSimpleName() + "/" + field.getName(),
                        context.getResources().getResourceName(field.getInt(null)));
        var inflater = LayoutInflater.from(context);
        var parent = new FrameLayout(context);
        // Passing false inflates without attaching to the parent, which checks that the layout
        // parses and contains the named view.
        assertNotNull(inflater.inflate(R.layout.activity_column, parent, false).findViewById(R.id.VideoDuration));
        assertNotNull(inflater.inflate(R.layout.custom_fullimage_dialog, parent, false).findViewById(R.id.fullimage));
    }
}
