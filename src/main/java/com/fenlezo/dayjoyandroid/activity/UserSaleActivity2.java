package com.fenlezo.dayjoyandroid.activity;

import android.os.Bundle;
import android.view.View;

import com.fenlezo.dayjoyandroid.R;
import com.fenlezo.dayjoyandroid.custom.AppActivityClass;

/**
 * Second step of a member sale.
 */
public class UserSaleActivity2 extends AppActivityClass {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_sale2);
    }

    @Override
    public void onClick(View v) {
    }
}
