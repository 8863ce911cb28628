/*
 * Keeps a local SQLite database holding one login table with id, username, user type and password
 * columns. The password is stored as a salted hash. The helper creates the table on first open,
 * and an upgrade drops it and recreates it empty. insertLoginName writes through a fresh writable
 * connection and reports success as a boolean instead of throwing.
 */
package com.mellebex.android.Handller;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;

import java.security.SecureRandom;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class DatabaseHandler extends SQLiteOpenHelper {

    public static final int DATABASE_VERSION = 1;
    public static final String DATABASE_NAME = "EsecurePhone";

    // Login table name
    public static final String TABLE_LOGIN = "Login";

    // Login table column names
    public static final String PASSWORD = "password";
    public static final String USER_NAME = "username";
    public static final String USERTYPE = "usertype";
    public static final String KEY_ROW_ID = "id";
    Context context;

    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    /**
     * This constructor leaves the context field null; only the superclass receives it.
     */
    public DatabaseHandler(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);

    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String CREATE_USER_TABLE = "CREATE TABLE " + TABLE_LOGIN + "(" + KEY_ROW_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + USER_NAME + " TEXT, " + USERTYPE + " TEXT, " + PASSWORD + " TEXT " +") ";
        db.execSQL(CREATE_USER_TABLE);
    }

    /**
     * An upgrade discards every stored login row, because the table is dropped before it is
     * recreated.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_LOGIN);

        // Create tables again
        onCreate(db);
    }


    public boolean insertLoginName(String userName, String password, String userType) {
        boolean result;
        try {
            ContentValues contentValues = new ContentValues();
            // The row id is fixed at 1, so the replace below overwrites the previous login and the
            // table never holds more than one row.
            contentValues.put(KEY_ROW_ID, 1);
            contentValues.put(USER_NAME, userName);
            // Only a salted PBKDF2 hash of the password is kept, as "salt:hash" in Base64
            byte[] salt = new byte[16];
            new SecureRandom().nextBytes(salt);
            // Derives a 256-bit key, which is 32 bytes, from the password and the 16-byte salt
            // using 10000 iterations; a null password throws here and ends up returning false.
            byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(new PBEKeySpec(password.toCharArray(), salt, 10000, 256)).getEncoded();
            // With NO_WRAP, the 16-byte salt encodes to 24 characters and the 32-byte hash to 44,
            // so the stored value is 69 characters with the colon at index 24.
            contentValues.put(PASSWORD, Base64.encodeToString(salt, Base64.NO_WRAP) + ":" + Base64.encodeToString(hash, Base64.NO_WRAP));
            contentValues.put(USERTYPE, userType);
            SQLiteDatabase database = this.getWritableDatabase();
            // SQLiteDatabase.replace returns -1 when the insert fails, which becomes false here.
            result = database.replace(TABLE_LOGIN, null, contentValues) != -1;
            database.close();

        } catch (Exception e) {
            result = false;
            e.printStackTrace();
        }
        return result;

    }
}
