/*
 * Cancels the form by closing AddAccount's database and finishing without setResult. A caller
 * waiting for a result therefore gets RESULT_CANCELED and keeps its data.
 */
package com.beltefen.alarma;

import android.view.View;

class CancelAccountListener implements View.OnClickListener {
    final AddAccount addAccount;

    CancelAccountListener(AddAccount addAccount) {
        this.addAccount = addAccount;
    }

    public void onClick(View v) {
        this.addAccount.showToast(this.addAccount.getString(R.string.operacionCancelada));
        this.addAccount.database.close();
        this.addAccount.finish();
    }
}
