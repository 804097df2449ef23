/*
 * Shows a form for one alarm's name, SIM number, user code, description and three command strings,
 * filled from the launching intent's extras. Save and Cancel are handled by SaveAccountListener
 * and CancelAccountListener. Those listeners read the EditText fields and the open AlarmDatabase
 * directly from this activity, so onCreate must set both before any click. The same screen serves
 * both creating and editing an alarm, and the ACTION extra chooses which.
 */
package com.beltefen.alarma;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

public class AddAccount extends Activity {
    AlarmDatabase database;
    EditText nameField = null;
    EditText numberField = null;
    EditText codeField = null;
    EditText descriptionField = null;
    EditText armField = null;
    EditText disarmField = null;
    EditText smartArmField = null;

    /**
     * Called by the listeners, which usually finish the activity right after showing the message.
     */
    void showToast(String toastString) {
        Toast.makeText(getApplicationContext(), toastString, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getExtras() must be non-null. NewAccountListener and EditClickListener both put every
        // key read here, with empty strings for a new alarm.
        String alarmPageTitle = getIntent().getExtras().getString("TITULOPAGINA");
        String alarmName = getIntent().getExtras().getString("NAME");
        String alarmNumber = getIntent().getExtras().getString("NUMBER");
        String alarmCode = getIntent().getExtras().getString("CODE");
        String alarmDescription = getIntent().getExtras().getString("DESC");
        String alarmArm = getIntent().getExtras().getString("comARM");
        String alarmDisarm = getIntent().getExtras().getString("comDISARM");
        String alarmSmartArm = getIntent().getExtras().getString("comSMARTARM");
        String mode = getIntent().getExtras().getString("ACTION");
        setTitle(alarmPageTitle);
        setContentView(R.layout.add_account);
        // This activity owns the connection. Save and Cancel close it before finishing, and
        // onDestroy closes it when the form is left without either.
        this.database = new AlarmDatabase(this);
        this.database.open();
        this.nameField = (EditText) findViewById(R.id.edittextNameAlarmPanel);
        this.nameField.setText(alarmName);
        this.numberField = (EditText) findViewById(R.id.edittextSimCardNumber);
        this.numberField.setText(alarmNumber);
        this.codeField = (EditText) findViewById(R.id.edittextAlarmUserCode);
        this.codeField.setText(alarmCode);
        this.descriptionField = (EditText) findViewById(R.id.edittextAlarmDescription);
        this.descriptionField.setText(alarmDescription);
        this.armField = (EditText) findViewById(R.id.edittextAlarmArm);
        this.armField.setText(alarmArm);
        this.disarmField = (EditText) findViewById(R.id.edittextAlarmDisarm);
        this.disarmField.setText(alarmDisarm);
        this.smartArmField = (EditText) findViewById(R.id.edittextAlarmSmartArm);
        this.smartArmField.setText(alarmSmartArm);
        // alarmNumber is captured before the user can edit the number field. In modify mode the
        // listener then deletes the row stored under the old number, even if the field is changed.
        findViewById(R.id.btnDone).setOnClickListener(new SaveAccountListener(this, mode, alarmNumber));
        findViewById(R.id.btnCancelar).setOnClickListener(new CancelAccountListener(this));
    }

    @Override
    protected void onDestroy() {
        this.database.close();
        super.onDestroy();
    }
}
