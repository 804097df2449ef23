/*
 * Opens MotorAlarma's confirm dialog for the arm command. It reads the alarm's number and code at
 * click time, so values updated by an edit are used.
 */
package com.beltefen.alarma;

import android.view.View;

class ArmClickListener implements View.OnClickListener {
    final MotorAlarma motorAlarma;

    ArmClickListener(MotorAlarma motoralarma) {
        this.motorAlarma = motoralarma;
    }

    public void onClick(View v) {
        this.motorAlarma.showConfirmDialog(this.motorAlarma.getString(R.string.motorAlarmaArmado), this.motorAlarma.number, this.motorAlarma.code, this.motorAlarma.armCommand);
    }
}
