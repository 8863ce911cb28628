package com.mellebex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.mellebex.android.Handller.DatabaseHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHandlerTest {

    @Test
    public void savesOneLoginOnly() {
        DatabaseHandler handler = new DatabaseHandler(RuntimeEnvironment.getApplication());
        assertTrue(handler.insertLoginName("ann", "secret", "client"));
        assertFalse(handler.insertLoginName("bob", "other", "admin"));
        Cursor cursor = handler.getReadableDatabase().rawQuery("SELECT id, username, password, usertype FROM Login", null);
        assertEquals(1, cursor.getCount());
        cursor.moveToFirst();
        assertEquals("1 ann secret client", cursor.getInt(0) + " " + cursor.getString(1) + " " + cursor.getString(2) + " " + cursor.getString(3));
        cursor.close();
    }
}
