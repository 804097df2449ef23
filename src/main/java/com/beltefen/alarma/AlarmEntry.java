/*
 * Plain holder for one alarm row, filled by MainActivity.loadAlarms and displayed by AlarmAdapter.
 */
package com.beltefen.alarma;

class AlarmEntry {
    final MainActivity activity;

    String armCommand;
    String code;
    String description;
    String disarmCommand;
    String smartArmCommand;
    int id;
    String name;
    String number;

    AlarmEntry(MainActivity activity) {
        this.activity = activity;
    }
}
