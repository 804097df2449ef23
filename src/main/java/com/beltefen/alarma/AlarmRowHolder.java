/*
 * Caches a list row's two TextViews and is stored as the row view's tag.
 */
package com.beltefen.alarma;

import android.widget.TextView;

class AlarmRowHolder {
    TextView descriptionView;
    TextView nameView;

    AlarmRowHolder() {
    }
}
