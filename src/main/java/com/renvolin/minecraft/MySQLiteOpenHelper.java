package com.renvolin.minecraft;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MySQLiteOpenHelper extends SQLiteOpenHelper {
    // If you change the database schema, you must increment the database version.
    public static final int DATABASE_VERSION = 1;
    public static final String DATABASE_NAME = "Demo.db";

    public MySQLiteOpenHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
    /**
     * This runs only when Demo.db does not exist yet. It builds the Favourites table from
     * SQLDemoContract.
     */
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(SQLDemoContract.FavouriteEntry.SQL_CREATE_ENTRIES);
    }
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // No migrations; existing data is kept as is
    }
}
