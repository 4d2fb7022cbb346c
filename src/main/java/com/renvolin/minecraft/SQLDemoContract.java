/*
 * Holds the table name, the column names and the create statement for the favourites table, which
 * the database helper runs when the database is first created.
 */
package com.renvolin.minecraft;

import android.provider.BaseColumns;

public abstract class SQLDemoContract {
    /* Inner class that defines the table contents */
    public abstract static class FavouriteEntry implements BaseColumns {
        public static final String TABLE_NAME = "Favourites";
        public static final String COLUMN_NAME_IMAGE_INDEX = "imageindex";
        /**
         * Builds "CREATE TABLE Favourites ( _id TEXT PRIMARY KEY,imageindex INTEGER )". The _id
         * column comes from BaseColumns, and the leading spaces in each piece keep the SQL words
         * apart.
         */
        public static final String SQL_CREATE_ENTRIES =
                "CREATE TABLE " + FavouriteEntry.TABLE_NAME + " ( "+FavouriteEntry._ID+ " TEXT PRIMARY KEY," +
                        FavouriteEntry.COLUMN_NAME_IMAGE_INDEX + " INTEGER"+ " )";
    }

    public abstract static class tables{

    }
    public static abstract class commands{
        private static final String TEXT_TYPE = " TEXT";
        private static final String INTEGER_TYPE = " INTEGER";
        private static final String FLOAT_TYPE = " REAL";
        private static final String COMMA_SEP = ",";

    }
}
