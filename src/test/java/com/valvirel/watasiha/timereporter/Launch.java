/*
 * Stands in for the home screen: it resolves the package's MAIN/LAUNCHER activity through the
 * package manager, runs it through Robolectric's full setup, and prints its content view tree to
 * standard output. Each line is one view, indented two spaces per level, followed by its id's
 * entry name, its text and its checked state where these apply. Nothing is asserted; the run fails
 * only if no launcher activity resolves, the class can't be loaded, or setup throws.
 */
package com.valvirel.watasiha.timereporter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: plays the launcher's part, opening the package's MAIN/LAUNCHER activity, and prints
 * its screen. Run with `mvn -q test -Dtest=Launch`.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setPackage(context.getPackageName());
        // Takes the first match; an empty result throws IndexOutOfBoundsException.
        ResolveInfo launcher = context.getPackageManager().queryIntentActivities(main, 0).get(0);
        // asSubclass throws ClassCastException if the manifest names a class that isn't an
        // Activity.
        Class<? extends Activity> activityClass =
            Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);

        Activity activity = Robolectric.buildActivity(activityClass).setup().get();
        // Starting from android.R.id.content prints only the views the activity set, not the
        // window's decor.
        print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "");
    }

    private void print(View view, String indent) {
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        // Views without an id are printed by class name only.
        if (view.getId() != View.NO_ID) {
            line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof TextView) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view instanceof Checkable) {
            line.append(((Checkable) view).isChecked() ? " [checked]" : " [ ]");
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Recurses depth-first, so children follow their parent in order, two spaces deeper.
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
