/*
 * Builds the one table named by AlarmDatabase's constants: an integer _id primary key followed by
 * seven TEXT columns whose names come from AlarmDatabase's KEY_ constants. Any rise in the version
 * given to the constructor runs onUpgrade, which clears every stored alarm.
 */
package com.beltefen.alarma;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Creates the alarm table that AlarmDatabase reads and writes. An upgrade drops it and starts
 * again empty.
 */
class AlarmDbHelper extends SQLiteOpenHelper {
    AlarmDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Taking the column names from AlarmDatabase keeps the schema and that class's reads and
        // writes using the same strings. With INTEGER PRIMARY KEY, SQLite assigns _id itself.
        db.execSQL("CREATE TABLE " + AlarmDatabase.MAGICALARM_TABLE + " (_id INTEGER PRIMARY KEY, "
                + AlarmDatabase.KEY_ALARMNAME + " TEXT, " + AlarmDatabase.KEY_NUMSIMALARM + " TEXT, "
                + AlarmDatabase.KEY_USERCODE + " TEXT, " + AlarmDatabase.KEY_ALARMDESCRIP + " TEXT, "
                + AlarmDatabase.KEY_COMARM + " TEXT, " + AlarmDatabase.KEY_COMDISARM + " TEXT, "
                + AlarmDatabase.KEY_COMSMARTARM + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // IF EXISTS stops the drop from failing when the table is absent. onCreate must run after
        // the drop, or CREATE TABLE would hit the old table.
        db.execSQL("DROP TABLE IF EXISTS " + AlarmDatabase.MAGICALARM_TABLE);
        onCreate(db);
    }
}
