/*
 * Opens MotorAlarma's confirm dialog for the smart-arm command with the alarm's current number and
 * code. Sending waits for the user's Yes.
 */
package com.beltefen.alarma;

import android.view.View;

class SmartArmClickListener implements View.OnClickListener {
    final MotorAlarma motorAlarma;

    SmartArmClickListener(MotorAlarma motoralarma) {
        this.motorAlarma = motoralarma;
    }

    public void onClick(View v) {
        this.motorAlarma.showConfirmDialog(this.motorAlarma.getString(R.string.motorAlarmaArmadoInteligente), this.motorAlarma.number, this.motorAlarma.code, this.motorAlarma.smartArmCommand);
    }
}
