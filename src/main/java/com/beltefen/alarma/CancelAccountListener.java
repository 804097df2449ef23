package com.beltefen.alarma;

import android.view.View;

class CancelAccountListener implements View.OnClickListener {
    final AddAccount local_AddAccount;

    CancelAccountListener(AddAccount aa) {
        this.local_AddAccount = aa;
    }

    public void onClick(View v) {
        this.local_AddAccount.showToast(this.local_AddAccount.getString(R.string.operacionCancelada));
        // This closes the connection opened in onCreate, matching the save path.
        this.local_AddAccount.database.close();
        this.local_AddAccount.finish();
    }
}
