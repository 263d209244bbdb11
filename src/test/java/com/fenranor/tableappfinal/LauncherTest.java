/*
 * Robolectric test that does a home screen's job: it queries the package manager for every
 * activity in this app answering MAIN with the LAUNCHER category and expects exactly two. It then
 * builds each one, gathers the visible text of its content view through collectText, prints that
 * text under the entry's label and requires it to be non-empty.
 */
package com.fenranor.tableappfinal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Does the launcher's part: resolves the manifest's launcher entries, starts each one and prints
 * what its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void startsEachLauncherEntry() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        List<ResolveInfo> entries = context.getPackageManager().queryIntentActivities(launcher, 0);
        // The count is fixed, so adding or removing a launcher entry fails here before any
        // activity starts.
        assertEquals(2, entries.size());

        for (ResolveInfo entry : entries) {
            // asSubclass throws ClassCastException if a resolved class is not an Activity.
            Class<? extends Activity> type = Class.forName(entry.activityInfo.name).asSubclass(Activity.class);
            // A copy of the launcher intent, made explicit, reaches the activity; setup() runs
            // create, start and resume so the layout exists before it is read.
            Activity activity = Robolectric.buildActivity(type, new Intent(launcher).setClass(context, type))
                    .setup().get();
            StringBuilder screen = new StringBuilder();
            collectText(activity.findViewById(android.R.id.content), screen);
            System.out.println(entry.loadLabel(context.getPackageManager()) + ":" + screen);
            assertTrue(screen.length() > 0);
        }
    }

    /**
     * Walks the tree depth-first and appends each shown, non-empty TextView (buttons and fields
     * included) on its own indented line, in tree order; isShown also rejects views under a hidden
     * parent.
     */
    private static void collectText(View view, StringBuilder screen) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            screen.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), screen);
            }
        }
    }
}
