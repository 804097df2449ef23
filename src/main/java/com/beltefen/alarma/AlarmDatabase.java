/*
 * Wraps the single SQLite table alarma in database alarmadata at version 2, opened through
 * AlarmDbHelper, with insert, delete-by-number and read-all operations. The connection is held in
 * one field. open() must be called before any query, insert or delete, and close() ends it, so
 * callers bracket their work between the two.
 */
package com.beltefen.alarma;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

public class AlarmDatabase {
    /**
     * Column names, also used by MainActivity to read cursor columns.
     */
    static final String KEY_ALARMDESCRIP = "alarmDescrip";
    static final String KEY_ALARMNAME = "alarmName";
    static final String KEY_COMARM = "comArm";
    static final String KEY_COMDISARM = "comDisarm";
    static final String KEY_COMSMARTARM = "comSmartArm";
    static final String KEY_NUMSIMALARM = "numSimAlarm";
    static final String KEY_USERCODE = "userCode";
    public static final String MAGICALARM_TABLE = "alarma";
    private SQLiteDatabase database;
    private final Context context;
    private final AlarmDbHelper miAyuda;

    public AlarmDatabase(Context context) {
        this.context = context;
        this.miAyuda = new AlarmDbHelper(this.context, "alarmadata", null, 2);
    }

    public int deleteAlarmByNumber(String numSimAlarm) {
        // Removes every row whose numSimAlarm matches, so alarms sharing a SIM number are deleted
        // together. Returns the count of rows removed.
        return this.database.delete(MAGICALARM_TABLE, "numSimAlarm=?", new String[]{String.valueOf(numSimAlarm)});
    }

    public Cursor queryAll() {
        // No selection or order is given, so rows come back in the table's own order. MainActivity
        // relies on list positions matching cursor positions.
        return this.database.query(MAGICALARM_TABLE, null, null, null, null, null, null);
    }

    public long insertAlarm(String nombre, String numSimAlarm, String userCode, String alarmDescrip, String comArm, String comDisarm, String comSmartArm) {
        long loQueSea = -1;
        try {
            ContentValues newTareaValues = new ContentValues();
            newTareaValues.put(KEY_ALARMNAME, nombre);
            newTareaValues.put(KEY_NUMSIMALARM, numSimAlarm);
            newTareaValues.put(KEY_USERCODE, userCode);
            newTareaValues.put(KEY_ALARMDESCRIP, alarmDescrip);
            newTareaValues.put(KEY_COMARM, comArm);
            newTareaValues.put(KEY_COMDISARM, comDisarm);
            newTareaValues.put(KEY_COMSMARTARM, comSmartArm);
            // insert returns the new row id, or -1 when the row is not written. The catch returns
            // the same -1 for an SQLiteException.
            return this.database.insert(MAGICALARM_TABLE, null, newTareaValues);
        } catch (SQLiteException ex) {
            Log.v("Insert BBDD exception", ex.getMessage());
            return loQueSea;
        }
    }

    public void open() {
        try {
            this.database = this.miAyuda.getWritableDatabase();
        } catch (SQLiteException ex) {
            Log.v("Open database exception", ex.getMessage());
            // If a writable database cannot be obtained, a read-only one is used, so later inserts
            // and deletes on it cannot write.
            this.database = this.miAyuda.getReadableDatabase();
        }
    }

    public void close() {
        this.database.close();
    }
}
