package com.beltefen.alarma;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class SaveAccountListener implements View.OnClickListener {
    final AddAccount local_AddAccount;
    final String mode;
    final String num;

    SaveAccountListener(AddAccount aa, String mode2, String num2) {
        this.local_AddAccount = aa;
        this.mode = mode2;
        this.num = num2;
    }

    /**
     * Order matters. In modify mode the old row is deleted first, so the insert below replaces it
     * instead of adding a duplicate.
     */
    public void onClick(View v) {
        if (this.mode.equals("modify") && this.local_AddAccount.database.deleteAlarmByNumber(this.num) == -1) {
            this.local_AddAccount.showToast(this.local_AddAccount.getString(R.string.errorModificandoDatos));
        }
        // Blank name, description and number get placeholder text. That text is what gets stored
        // and what is returned to the caller.
        if (this.local_AddAccount.nameField.getText().toString().compareTo("") == 0) {
            this.local_AddAccount.nameField.setText("NO NAME");
        }
        if (this.local_AddAccount.descriptionField.getText().toString().compareTo("") == 0) {
            this.local_AddAccount.descriptionField.setText("No description");
        }
        if (this.local_AddAccount.numberField.getText().toString().compareTo("") == 0) {
            this.local_AddAccount.numberField.setText("000000000");
        }
        // insertAlarm returns -1 on failure, which picks the error toast.
        if (this.local_AddAccount.database.insertAlarm(this.local_AddAccount.nameField.getText().toString(), this.local_AddAccount.numberField.getText().toString(), this.local_AddAccount.codeField.getText().toString(), this.local_AddAccount.descriptionField.getText().toString(), this.local_AddAccount.armField.getText().toString(), this.local_AddAccount.disarmField.getText().toString(), this.local_AddAccount.smartArmField.getText().toString()) != -1) {
            this.local_AddAccount.showToast(this.local_AddAccount.getString(R.string.datosAlmacenados));
        } else {
            this.local_AddAccount.showToast(this.local_AddAccount.getString(R.string.errorEscrituraDatos));
        }
        // Only the edit flow waits for a result. MotorAlarma reads these extras under the same
        // keys it sent.
        if (this.mode.equals("modify")) {
            Intent result = new Intent();
            result.putExtra("NAME", this.local_AddAccount.nameField.getText().toString());
            result.putExtra("NUMBER", this.local_AddAccount.numberField.getText().toString());
            result.putExtra("CODE", this.local_AddAccount.codeField.getText().toString());
            result.putExtra("DESC", this.local_AddAccount.descriptionField.getText().toString());
            result.putExtra("comARM", this.local_AddAccount.armField.getText().toString());
            result.putExtra("comDISARM", this.local_AddAccount.disarmField.getText().toString());
            result.putExtra("comSMARTARM", this.local_AddAccount.smartArmField.getText().toString());
            this.local_AddAccount.setResult(Activity.RESULT_OK, result);
        }
        // This closes the connection opened in AddAccount.onCreate before the activity ends.
        this.local_AddAccount.database.close();
        this.local_AddAccount.finish();
    }
}
