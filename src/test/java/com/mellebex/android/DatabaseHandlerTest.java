/*
 * Checks, on a Robolectric database, that two logins in a row leave one Login row holding the
 * second user with id 1, and a password column without the plain text given.
 */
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
    public void keepsTheLatestLoginWithoutItsPassword() {
        DatabaseHandler handler = new DatabaseHandler(RuntimeEnvironment.getApplication());
        assertTrue(handler.insertLoginName("ann", "secret", "client"));
        assertTrue(handler.insertLoginName("bob", "other", "admin"));
        Cursor cursor = handler.getReadableDatabase().rawQuery("SELECT id, username, usertype, password FROM Login", null);
        // One row after two inserts shows that each insert replaces the earlier login rather than
        // adding to it.
        assertEquals(1, cursor.getCount());
        cursor.moveToFirst();
        assertEquals("1 bob admin", cursor.getInt(0) + " " + cursor.getString(1) + " " + cursor.getString(2));
        // This only checks that the stored value is not the raw password, not how it is encoded.
        assertFalse(cursor.getString(3).contains("other"));
        cursor.close();
    }
}
