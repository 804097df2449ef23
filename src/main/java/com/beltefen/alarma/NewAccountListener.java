/*
 * Opens AddAccount in new mode. Every extra is an empty string rather than a missing key, so each
 * form field starts blank.
 */
package com.beltefen.alarma;

import android.content.Intent;
import android.view.View;

class NewAccountListener implements View.OnClickListener {
    final MainActivity mainActivity;

    NewAccountListener(MainActivity activity) {
        this.mainActivity = activity;
    }

    public void onClick(View view) {
        Intent launchNextActivity = new Intent(this.mainActivity, AddAccount.class);
        launchNextActivity.putExtra("ACTION", "new");
        launchNextActivity.putExtra("TITULOPAGINA", this.mainActivity.getString(R.string.nameNuevaAlarma));
        launchNextActivity.putExtra("NAME", "");
        launchNextActivity.putExtra("NUMBER", "");
        launchNextActivity.putExtra("CODE", "");
        launchNextActivity.putExtra("DESC", "");
        launchNextActivity.putExtra("comARM", "");
        launchNextActivity.putExtra("comDISARM", "");
        launchNextActivity.putExtra("comSMARTARM", "");
        launchNextActivity.putExtra("ID", "");
        // Started without a result. The new row appears because MainActivity's onResume reloads
        // the list when the form closes.
        this.mainActivity.startActivity(launchNextActivity);
    }
}
