/*
 * Adapts a list of time and location records into list rows: each row is inflated from the given
 * layout resource and filled with a 12-hour clock label and the record's location text.
 */
package com.mellebex.android.Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.mellebex.android.Bean.BeanTimeLocation;
import com.mellebex.android.R;

import java.util.List;

/**
 * The adapter keeps its own references to the list, context and layout, because getView reads them
 * directly instead of asking the superclass.
 */
public class AdapterTimeLocation extends ArrayAdapter<BeanTimeLocation> {

    List<BeanTimeLocation> listTimeLocation;
    Context context;
    int resource;

    public AdapterTimeLocation(Context context, int resource, List<BeanTimeLocation> objects) {
        super(context, resource, objects);
        this.listTimeLocation = objects;
        this.resource = resource;
        this.context = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The context passed to the constructor must be an Activity, or this cast throws.
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();

        View view = inflater.inflate(this.resource, parent, false);
        TextView tvTime = view.findViewById(R.id.tvTime);
        TextView tvLocationLatLong = view.findViewById(R.id.tvLocationLatLong);
        // Maps a 0–23 hour to 1–12, for example 0 gives (0+11)%12+1 = 12, 13 gives 24%12+1 = 1,
        // and 12 gives 23%12+1 = 12.
        int hour = (listTimeLocation.get(position).getTime() + 11) % 12 + 1;
        // Hours 12 to 23 are labelled pm, so 12 shows "12 pm." and 0 shows "12 am.".
        if (listTimeLocation.get(position).getTime() > 11)
            tvTime.setText(hour + " pm.");
        else
            tvTime.setText(hour + " am.");
        tvLocationLatLong.setText(listTimeLocation.get(position).getLocation());
        return view;
    }
}
