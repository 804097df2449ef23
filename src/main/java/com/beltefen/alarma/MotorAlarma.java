/*
 * Shows one alarm and sends its arm, disarm or smart-arm command by SMS after confirmation, and
 * also lets the user edit or delete it. The alarm's values live in instance fields, which onCreate
 * fills from the launch intent and onActivityResult replaces after an edit. The click listeners
 * read those fields at click time. Every send goes through showConfirmDialog, whose Yes button
 * gives the number and text to SmsConfirmListener, which calls sendSms.
 */
package com.beltefen.alarma;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.widget.Button;
import android.widget.Toast;

public class MotorAlarma extends Activity {
    AlarmDatabase database;
    String name;
    String number;
    String code;
    String description;
    String armCommand;
    String disarmCommand;
    String smartArmCommand;
    /**
     * Kept so the listeners can pass the activity as the Context for their dialogs.
     */
    final Context context = this;

    final void sendSms(String destinationAddress, String text) {
        // No sent or delivery intents are passed, so the app gets no report on whether the message
        // went out.
        SmsManager.getDefault().sendTextMessage(destinationAddress, null, text, null, null);
    }

    void showToast(String toastString) {
        Toast.makeText(getApplicationContext(), toastString, Toast.LENGTH_SHORT).show();
    }

    protected void showConfirmDialog(String accion, String numero, String subaddr, String comando) {
        AlertDialog.Builder adbDE = new AlertDialog.Builder(this.context);
        // The SMS text is the user code followed directly by the command. For example, code 1234
        // and command ARM give 1234ARM.
        String dbMsg = numero + "\nSMS: " + subaddr + comando + "\n";
        adbDE.setTitle(accion);
        // When code and command together are empty there is nothing to send, so the dialog shows
        // an error line and only a No button.
        if ((subaddr + comando).equals("")) {
            adbDE.setMessage(getString(R.string.text_confirmacion) + "\nNum: " + dbMsg + "\n" + getString(R.string.errorDatosSMS));
        } else {
            adbDE.setMessage(getString(R.string.text_confirmacion) + "\nNum: " + dbMsg);
            adbDE.setPositiveButton(getString(R.string.text_Si), new SmsConfirmListener(this, numero, subaddr, comando));
        }
        adbDE.setNegativeButton(getString(R.string.text_No), null);
        adbDE.create().show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 matches EditClickListener. AddAccount sets RESULT_OK only after saving in
        // modify mode, so a cancelled edit leaves these fields unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            this.name = data.getStringExtra("NAME");
            this.number = data.getStringExtra("NUMBER");
            this.code = data.getStringExtra("CODE");
            this.description = data.getStringExtra("DESC");
            this.armCommand = data.getStringExtra("comARM");
            this.disarmCommand = data.getStringExtra("comDISARM");
            this.smartArmCommand = data.getStringExtra("comSMARTARM");
            setTitle(this.name.toUpperCase());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.name = getIntent().getExtras().getString("NAME");
        this.number = getIntent().getExtras().getString("NUMBER");
        this.code = getIntent().getExtras().getString("CODE");
        this.description = getIntent().getExtras().getString("DESC");
        this.armCommand = getIntent().getExtras().getString("comARM");
        this.disarmCommand = getIntent().getExtras().getString("comDISARM");
        this.smartArmCommand = getIntent().getExtras().getString("comSMARTARM");
        setTitle(this.name.toUpperCase());
        setContentView(R.layout.motoralarma);
        // The database is created here but not opened; DeleteConfirmListener opens and closes it
        // around its delete.
        this.database = new AlarmDatabase(this);
        Button btnA = (Button) findViewById(R.id.botonArmar);
        Button btnD = (Button) findViewById(R.id.botonDesarmar);
        Button btnSA = (Button) findViewById(R.id.botonArmarInteligente);
        Button btnX = (Button) findViewById(R.id.botonBorrar);
        Button btnE = (Button) findViewById(R.id.botonEditar);
        btnA.setOnClickListener(new ArmClickListener(this));
        btnSA.setOnClickListener(new SmartArmClickListener(this));
        btnD.setOnClickListener(new DisarmClickListener(this));
        btnX.setOnClickListener(new DeleteClickListener(this));
        btnE.setOnClickListener(new EditClickListener(this));
    }
}
