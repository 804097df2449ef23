/*
 * Opens MotorAlarma's confirm dialog for the disarm command with the alarm's current number and
 * code. Nothing is sent until the user confirms.
 */
package com.beltefen.alarma;

import android.view.View;

class DisarmClickListener implements View.OnClickListener {
    final MotorAlarma motorAlarma;

    DisarmClickListener(MotorAlarma motoralarma) {
        this.motorAlarma = motoralarma;
    }

    public void onClick(View v) {
        this.motorAlarma.showConfirmDialog(this.motorAlarma.getString(R.string.motorAlarmaDesarmado), this.motorAlarma.number, this.motorAlarma.code, this.motorAlarma.disarmCommand);
    }
}
