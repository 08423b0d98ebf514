package com.fenlezo.dayjoyandroid.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.fenlezo.dayjoyandroid.model.ClosingModel;

import java.util.ArrayList;

/**
 * Spinner rows for ClosingModels; each row shows the model's text (for a shopping point, its name).
 */
public class SpnAdapter extends ArrayAdapter<ClosingModel> {

    private String className;

    public SpnAdapter(Context context, int resource, ArrayList<ClosingModel> items) {
        super(context, resource, items);
    }

    public void setClassName(String className) {
        this.className = className;
    }
}
