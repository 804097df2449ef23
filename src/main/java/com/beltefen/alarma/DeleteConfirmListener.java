package com.beltefen.alarma;

import android.content.DialogInterface;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final DeleteClickListener parentClass;

    DeleteConfirmListener(DeleteClickListener deleteclicklistener) {
        this.parentClass = deleteclicklistener;
    }

    /**
     * Opens the connection itself, since MotorAlarma never does. Every row sharing this number is
     * removed, not just one.
     */
    public void onClick(DialogInterface dialog, int which) {
        this.parentClass.motorAlarma.database.open();
        this.parentClass.motorAlarma.database.deleteAlarmByNumber(this.parentClass.motorAlarma.number);
        this.parentClass.motorAlarma.database.close();
        this.parentClass.motorAlarma.showToast(this.parentClass.motorAlarma.getString(R.string.motorAlarmaBorradaOk));
        this.parentClass.motorAlarma.finish();
    }
}
