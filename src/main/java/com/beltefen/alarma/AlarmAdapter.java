/*
 * Binds a list of AlarmEntry objects to rows of the alarmarow layout, showing each entry's name
 * and description. getView inflates and fills rows itself instead of using the superclass's
 * default row binding.
 */
package com.beltefen.alarma;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

class AlarmAdapter extends ArrayAdapter<AlarmEntry> {
    final MainActivity activity;
    private LayoutInflater inflater;
    private List<AlarmEntry> items;

    AlarmAdapter(MainActivity activity, Context context, int textViewResourceId, List<AlarmEntry> items, LayoutInflater li) {
        super(context, textViewResourceId, items);
        this.activity = activity;
        this.inflater = li;
        this.items = items;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is null only when the list has no row to recycle. A new row is then inflated
        // and its two TextViews are cached in an AlarmRowHolder tag, so recycled rows skip
        // findViewById.
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.alarmarow, null);
            AlarmRowHolder alarmViewHolder = new AlarmRowHolder();
            alarmViewHolder.nameView = (TextView) convertView.findViewById(R.id.rowname);
            alarmViewHolder.descriptionView = (TextView) convertView.findViewById(R.id.rowdescripcion);
            convertView.setTag(alarmViewHolder);
        }
        // items is the same list given to the superclass, so position indexes the entry the list
        // is asking for.
        AlarmEntry entry = this.items.get(position);
        AlarmRowHolder holder = (AlarmRowHolder) convertView.getTag();
        holder.nameView.setText(entry.name);
        holder.descriptionView.setText(entry.description);
        return convertView;
    }
}
