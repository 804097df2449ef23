/*
 * Saves the AddAccount form. In modify mode it first deletes the row stored under the original
 * number. It then fills defaults for empty fields, inserts a new row and reports the outcome in a
 * toast. When editing, it also returns the saved values to the caller. Finally it closes the
 * database and the activity. An edit is therefore a delete followed by an insert.
 */
package com.beltefen.alarma;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class SaveAccountListener implements View.OnClickListener {
    final AddAccount addAccount;
    final String mode;
    final String num;

    SaveAccountListener(AddAccount addAccount, String mode, String num) {
        this.addAccount = addAccount;
        this.mode = mode;
        this.num = num;
    }

    public void onClick(View v) {
        if (this.mode.equals("modify") && this.addAccount.database.deleteAlarmByNumber(this.num) == -1) {
            this.addAccount.showToast(this.addAccount.getString(R.string.errorModificandoDatos));
        }
        // Defaults are written back into the fields, not just passed to insert, so the inserted
        // row and the result intent carry the same values. An empty number becomes 000000000.
        if (this.addAccount.nameField.getText().toString().compareTo("") == 0) {
            this.addAccount.nameField.setText("NO NAME");
        }
        if (this.addAccount.descriptionField.getText().toString().compareTo("") == 0) {
            this.addAccount.descriptionField.setText("No description");
        }
        if (this.addAccount.numberField.getText().toString().compareTo("") == 0) {
            this.addAccount.numberField.setText("000000000");
        }
        if (this.addAccount.database.insertAlarm(this.addAccount.nameField.getText().toString(), this.addAccount.numberField.getText().toString(), this.addAccount.codeField.getText().toString(), this.addAccount.descriptionField.getText().toString(), this.addAccount.armField.getText().toString(), this.addAccount.disarmField.getText().toString(), this.addAccount.smartArmField.getText().toString()) != -1) {
            this.addAccount.showToast(this.addAccount.getString(R.string.datosAlmacenados));
        } else {
            this.addAccount.showToast(this.addAccount.getString(R.string.errorEscrituraDatos));
        }
        // Only modify mode sets a result, because only MotorAlarma starts this screen for a
        // result, with request code 1.
        if (this.mode.equals("modify")) {
            Intent result = new Intent();
            result.putExtra("NAME", this.addAccount.nameField.getText().toString());
            result.putExtra("NUMBER", this.addAccount.numberField.getText().toString());
            result.putExtra("CODE", this.addAccount.codeField.getText().toString());
            result.putExtra("DESC", this.addAccount.descriptionField.getText().toString());
            result.putExtra("comARM", this.addAccount.armField.getText().toString());
            result.putExtra("comDISARM", this.addAccount.disarmField.getText().toString());
            result.putExtra("comSMARTARM", this.addAccount.smartArmField.getText().toString());
            this.addAccount.setResult(Activity.RESULT_OK, result);
        }
        this.addAccount.database.close();
        this.addAccount.finish();
    }
}
