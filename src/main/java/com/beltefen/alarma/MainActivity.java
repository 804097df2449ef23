/*
 * Lists the stored alarms and opens MotorAlarma for a tapped alarm, or AddAccount for a new one.
 * onCreate opens the database, queries every row into the datos cursor, builds AlarmEntry objects
 * for AlarmAdapter, and then closes the database. onResume calls onCreate again, so the list is
 * rebuilt whenever the user returns from adding, editing or deleting. The list and the cursor
 * share one row order, so a tapped position can be looked up directly in the cursor.
 */
package com.beltefen.alarma;

import android.app.ListActivity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends ListActivity {
    AlarmDatabase database;
    Cursor datos;

    void loadAlarms() {
        List<AlarmEntry> alarms = new ArrayList<>();
        // moveToNext starts from the cursor's current position, which for a fresh cursor is before
        // the first row, so each row is read once. A cursor with no rows leaves the list empty.
        while (this.datos.moveToNext()) {
            // getColumnIndex finds columns by name, so the table must have an _id column besides
            // the ones named in AlarmDatabase.
            int id = this.datos.getInt(this.datos.getColumnIndex("_id"));
            String alarmName = this.datos.getString(this.datos.getColumnIndex(AlarmDatabase.KEY_ALARMNAME));
            String alarmNumber = this.datos.getString(this.datos.getColumnIndex(AlarmDatabase.KEY_NUMSIMALARM));
            String alarmUserCode = this.datos.getString(this.datos.getColumnIndex(AlarmDatabase.KEY_USERCODE));
            String alarmDescrip = this.datos.getString(this.datos.getColumnIndex(AlarmDatabase.KEY_ALARMDESCRIP));
            String comArm = this.datos.getString(this.datos.getColumnIndex(AlarmDatabase.KEY_COMARM));
            String comDisarm = this.datos.getString(this.datos.getColumnIndex(AlarmDatabase.KEY_COMDISARM));
            String comSmartArm = this.datos.getString(this.datos.getColumnIndex(AlarmDatabase.KEY_COMSMARTARM));
            AlarmEntry entry = new AlarmEntry(this);
            entry.id = id;
            // Only the displayed name is upper-cased. onListItemClick reads the name again from
            // the cursor and passes it unchanged.
            entry.name = alarmName.toUpperCase();
            entry.number = alarmNumber;
            entry.code = alarmUserCode;
            entry.description = alarmDescrip;
            entry.armCommand = comArm;
            entry.disarmCommand = comDisarm;
            entry.smartArmCommand = comSmartArm;
            alarms.add(entry);
        }
        AlarmAdapter aa = new AlarmAdapter(this, this, R.layout.alarmarow, alarms, getLayoutInflater());
        setListAdapter(aa);
        // With no alarms, a placeholder image is set on ivNada so the screen is not blank.
        if (aa.getCount() == 0) {
            ((ImageView) findViewById(R.id.ivNada)).setImageResource(R.drawable.nada);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.database = new AlarmDatabase(this);
        this.database.open();
        setContentView(R.layout.activity_main);
        // The cursor is kept in a field because onListItemClick repositions it later to read the
        // tapped row. onResume runs this again, so the previous cursor is closed first.
        if (this.datos != null) {
            this.datos.close();
        }
        this.datos = this.database.queryAll();
        loadAlarms();
        findViewById(R.id.buttonAddAccount).setOnClickListener(new NewAccountListener(this));
        this.database.close();
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // position indexes the adapter list, which was filled in cursor order, so moving the
        // cursor to the same position reads the tapped row.
        this.datos.moveToPosition(position);
        Intent launchNextActivity = new Intent(this, MotorAlarma.class);
        launchNextActivity.putExtra("NAME", this.datos.getString(this.datos.getColumnIndex(AlarmDatabase.KEY_ALARMNAME)));
        launchNextActivity.putExtra("NUMBER", this.datos.getString(this.datos.getColumnIndex(AlarmDatabase.KEY_NUMSIMALARM)));
        launchNextActivity.putExtra("CODE", this.datos.getString(this.datos.getColumnIndex(AlarmDatabase.KEY_USERCODE)));
        launchNextActivity.putExtra("DESC", this.datos.getString(this.datos.getColumnIndex(AlarmDatabase.KEY_ALARMDESCRIP)));
        launchNextActivity.putExtra("comARM", this.datos.getString(this.datos.getColumnIndex(AlarmDatabase.KEY_COMARM)));
        launchNextActivity.putExtra("comDISARM", this.datos.getString(this.datos.getColumnIndex(AlarmDatabase.KEY_COMDISARM)));
        launchNextActivity.putExtra("comSMARTARM", this.datos.getString(this.datos.getColumnIndex(AlarmDatabase.KEY_COMSMARTARM)));
        startActivity(launchNextActivity);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs all of onCreate again, including setContentView and a new query. On first start the
        // list is therefore built twice, once in onCreate and once here.
        onCreate(null);
    }
}
