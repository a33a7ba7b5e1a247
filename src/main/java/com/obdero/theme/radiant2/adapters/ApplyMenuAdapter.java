/*
 * Turns a list of Integer values into grid cells. Each value is both the item returned by getItem
 * and an index into the launcher names loaded once in the constructor. getView reuses a recycled
 * cell when one is passed in and inflates apply_menu_item otherwise.
 */
package com.obdero.theme.radiant2.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obdero.theme.radiant2.R;

import java.util.List;

/**
 * One cell per entry of the list; each cell shows the name of the launcher that the entry's value
 * stands for, as R.array.launchers lists them in the order of ApplyMenuFragment's cases.
 */
public class ApplyMenuAdapter extends BaseAdapter {

    private final Context context;
    private final List<Integer> launchers;
    private final String[] launcherNames;

    public ApplyMenuAdapter(Context context, List<Integer> launchers) {
        this.context = context;
        this.launchers = launchers;
        // Read once, so every value in launchers must be a valid index into this array, from 0 to
        // its length minus one.
        this.launcherNames = context.getResources().getStringArray(R.array.launchers);
    }

    @Override
    public int getCount() {
        return launchers.size();
    }

    @Override
    public Object getItem(int position) {
        return launchers.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, not the launcher value, so callers that need the value must use
        // getItem.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast means a recycled view, like a freshly inflated one, must be a TextView, or a
        // ClassCastException is thrown.
        TextView cell = (TextView) convertView;
        if (cell == null) {
            cell = (TextView) LayoutInflater.from(context).inflate(R.layout.apply_menu_item, parent, false);
        }
        // The stored value picks the name, not the position; a value of 21 at position 3 would
        // still show launcherNames[21].
        cell.setText(launcherNames[launchers.get(position)]);
        return cell;
    }
}
