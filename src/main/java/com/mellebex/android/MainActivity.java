/*
 * Builds the main screen from the launching intent. It first saves the user name, password and
 * user type extras through the database handler. It then asks a User, made from the name and phone
 * extras, for its location strings. Each string becomes a row numbered by its list index, and the
 * rows are shown in a list view.
 */
package com.mellebex.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.mellebex.android.Adapter.AdapterTimeLocation;
import com.mellebex.android.Bean.BeanTimeLocation;
import com.mellebex.android.Handller.DatabaseHandler;
import com.mellebex.android.database.User;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Intent intent = getIntent();
        String userName = intent.getStringExtra(DatabaseHandler.USER_NAME);
        new DatabaseHandler(this).insertLoginName(userName,
                intent.getStringExtra(DatabaseHandler.PASSWORD), intent.getStringExtra(DatabaseHandler.USERTYPE));

        List<String> locations = new User(userName, intent.getStringExtra("phone")).getLocation();
        List<BeanTimeLocation> items = new ArrayList<BeanTimeLocation>();
        // The list index becomes the row's hour, so the first location is hour 0.
        for (int hour = 0; hour < locations.size(); hour++)
            items.add(new BeanTimeLocation(hour, locations.get(hour)));
        ((ListView) findViewById(R.id.lvTimeLocation)).setAdapter(new AdapterTimeLocation(this, R.layout.row_time_location, items));
    }
}
