/*
 * Launches MainActivity under Robolectric with login and phone extras, then checks the rows its
 * list shows and the login it saved. A helper renders one adapter row and joins its time and
 * location text views, so both tests compare each row as a single string.
 */
package com.mellebex.android;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.mellebex.android.Adapter.AdapterTimeLocation;
import com.mellebex.android.Bean.BeanTimeLocation;
import com.mellebex.android.Handller.DatabaseHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    MainActivity activity;
    ListView listView;

    /**
     * Must run before row, because row inflates views with this activity's list view as parent.
     */
    void launch() {
        Intent intent = new Intent().putExtra(DatabaseHandler.USER_NAME, "ann").putExtra(DatabaseHandler.PASSWORD, "secret")
                .putExtra(DatabaseHandler.USERTYPE, "client").putExtra("phone", "555");
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        listView = activity.findViewById(R.id.lvTimeLocation);
    }

    String row(ListAdapter adapter, int position) {
        View view = adapter.getView(position, null, listView);
        return ((TextView) view.findViewById(R.id.tvTime)).getText() + " " + ((TextView) view.findViewById(R.id.tvLocationLatLong)).getText();
    }

    @Test
    public void listsTheHoursAndSavesTheLogin() {
        launch();
        ListAdapter adapter = listView.getAdapter();
        // Twenty-four rows, one for each hour from 0 to 23.
        assertEquals(24, adapter.getCount());
        // Hours 11 and 12 pin the switch from am. to pm. at noon.
        assertEquals("11 am. 0.0,0.0", row(adapter, 11));
        assertEquals("12 pm. 0.0,0.0", row(adapter, 12));
        Cursor cursor = new DatabaseHandler(activity).getReadableDatabase().rawQuery("SELECT username, usertype FROM Login", null);
        cursor.moveToFirst();
        assertEquals("ann client", cursor.getString(0) + " " + cursor.getString(1));
        cursor.close();
    }

    @Test
    public void adapterShowsEachItemAtItsPosition() {
        launch();
        // The adapter labels each row from the bean's time, not its position, so hour 15 at
        // position 1 shows as 3 pm.
        AdapterTimeLocation adapter = new AdapterTimeLocation(activity, R.layout.row_time_location, Arrays.asList(
                new BeanTimeLocation(7, "1.5,2.5"), new BeanTimeLocation(15, "-3.0,4.0")));
        assertEquals("7 am. 1.5,2.5", row(adapter, 0));
        assertEquals("3 pm. -3.0,4.0", row(adapter, 1));
    }
}
