/*
 * Runs when the user presses Yes in MotorAlarma's confirm dialog. It sends one SMS to the stored
 * number, whose text is the code followed by the command with no separator.
 */
package com.beltefen.alarma;

import android.content.DialogInterface;

class SmsConfirmListener implements DialogInterface.OnClickListener {
    final String code;
    final String message;
    final MotorAlarma motorAlarm;
    final String number;

    SmsConfirmListener(MotorAlarma ma, String num, String cod, String msg) {
        this.motorAlarm = ma;
        this.number = num;
        this.code = cod;
        this.message = msg;
    }

    public void onClick(DialogInterface dialog, int which) {
        this.motorAlarm.sendSms(this.number, this.code + this.message);
    }
}
