package com.fenlezo.dayjoyandroid.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenlezo.dayjoyandroid.model.ClosingModel;

import java.util.ArrayList;

/**
 * Spinner rows for ClosingModels: each row shows the model's paydate (for a shopping point, its name).
 */
public class SpnAdapter extends ArrayAdapter<ClosingModel> {

    private String className;

    public SpnAdapter(Context context, int resource, ArrayList<ClosingModel> items) {
        super(context, resource, items);
    }

    public void setClassName(String className) {
        this.className = className;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) super.getView(position, convertView, parent);
        row.setText(getItem(position).getPaydate());
        return row;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getView(position, convertView, parent);
    }
}
