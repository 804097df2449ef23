/*
 * Asks for confirmation before the shown alarm is deleted.
 */
package com.beltefen.alarma;

import android.app.AlertDialog;
import android.view.View;

class DeleteClickListener implements View.OnClickListener {
    final MotorAlarma motorAlarma;

    DeleteClickListener(MotorAlarma motoralarma) {
        this.motorAlarma = motoralarma;
    }

    public void onClick(View v) {
        // Only Yes deletes, through DeleteConfirmListener. No has a null listener, so it just
        // dismisses the dialog. The builder needs the activity, which is held in MotorAlarma's
        // context field.
        AlertDialog.Builder adbXDE = new AlertDialog.Builder(this.motorAlarma.context);
        adbXDE.setTitle(this.motorAlarma.getString(R.string.motorAlarmaBorrarAlarma));
        adbXDE.setMessage(this.motorAlarma.getString(R.string.text_confirmacion));
        adbXDE.setPositiveButton(this.motorAlarma.getString(R.string.text_Si), new DeleteConfirmListener(this));
        adbXDE.setNegativeButton(this.motorAlarma.getString(R.string.text_No), null);
        adbXDE.create().show();
    }
}
