/*
 * Deletes the alarm after the user confirms in DeleteClickListener's dialog.
 */
package com.beltefen.alarma;

import android.content.DialogInterface;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final DeleteClickListener deleteClickListener;

    DeleteConfirmListener(DeleteClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }

    public void onClick(DialogInterface dialog, int which) {
        // MotorAlarma creates its AlarmDatabase but never opens it, so it is opened here and
        // closed after the single delete. Every row with the current number is removed.
        this.deleteClickListener.motorAlarma.database.open();
        this.deleteClickListener.motorAlarma.database.deleteAlarmByNumber(this.deleteClickListener.motorAlarma.number);
        this.deleteClickListener.motorAlarma.database.close();
        this.deleteClickListener.motorAlarma.showToast(this.deleteClickListener.motorAlarma.getString(R.string.motorAlarmaBorradaOk));
        // Finishing returns to MainActivity, whose onResume reloads the list without this alarm.
        this.deleteClickListener.motorAlarma.finish();
    }
}
