/*
 * Opens AddAccount in modify mode, with every field prefilled from MotorAlarma's current values.
 */
package com.beltefen.alarma;

import android.content.Intent;
import android.view.View;

class EditClickListener implements View.OnClickListener {
    final MotorAlarma motorAlarm;

    EditClickListener(MotorAlarma alarma) {
        this.motorAlarm = alarma;
    }

    public void onClick(View v) {
        Intent launchNextActivity = new Intent(this.motorAlarm, AddAccount.class);
        launchNextActivity.putExtra("ACTION", "modify");
        launchNextActivity.putExtra("TITULOPAGINA", this.motorAlarm.getString(R.string.editarAlarma));
        launchNextActivity.putExtra("NAME", this.motorAlarm.name);
        launchNextActivity.putExtra("NUMBER", this.motorAlarm.number);
        launchNextActivity.putExtra("CODE", this.motorAlarm.code);
        launchNextActivity.putExtra("DESC", this.motorAlarm.description);
        launchNextActivity.putExtra("comARM", this.motorAlarm.armCommand);
        launchNextActivity.putExtra("comDISARM", this.motorAlarm.disarmCommand);
        launchNextActivity.putExtra("comSMARTARM", this.motorAlarm.smartArmCommand);
        // Request code 1 is what MotorAlarma.onActivityResult checks. The NUMBER extra becomes the
        // key under which SaveAccountListener deletes the old row before inserting the edited one.
        this.motorAlarm.startActivityForResult(launchNextActivity, 1);
    }
}
