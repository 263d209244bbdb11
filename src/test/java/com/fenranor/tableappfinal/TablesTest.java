/*
 * Covers the tables screens: TableActivity lists 100 rows, and tapping one starts DetailActivity
 * with that row's number, which lists its lines. rowText reads a row's title through its view
 * holder. A holder exists only for a row that has been laid out, so the far rows are scrolled to
 * and the looper idled first.
 */
package com.fenranor.tableappfinal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TablesTest {

    @Test
    public void listsTheTablesOneToHundred() {
        TableActivity activity = Robolectric.buildActivity(TableActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.RecyclerViewID);

        assertEquals(100, list.getAdapter().getItemCount());
        assertEquals("Table of 1", rowText(list, 0));
        // Scrolling and then idling runs the layout pass that binds row 99; without it the holder
        // lookup returns null.
        list.scrollToPosition(99);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Table of 100", rowText(list, 99));
    }

    @Test
    public void tappingARowShowsItsTable() {
        TableActivity tables = Robolectric.buildActivity(TableActivity.class).setup().get();
        RecyclerView list = tables.findViewById(R.id.RecyclerViewID);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();

        Intent started = shadowOf(tables).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), started.getComponent().getClassName());
        // Positions count from zero and tables from one, so position 2 carries 3.
        assertEquals(3, started.getExtras().getInt("name"));

        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, started).setup().get();
        RecyclerView lines = detail.findViewById(R.id.RecyclerViewID1);
        // The detail list for table 3 holds 20 rows.
        assertEquals(20, lines.getAdapter().getItemCount());
        lines.scrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idle();
        // The padding is compared verbatim, so it must match the detail rows' formatting exactly.
        assertEquals("    3     X       9   =       27", rowText(lines, 8));
        assertEquals("    3     X      10   =      30", rowText(lines, 9));
    }

    private static String rowText(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.title))
                .getText().toString();
    }
}
