/*
 * Builds one text summary from the launching intent's extras and shows it in tvSaleDetail: the
 * MemberDetail under R.string.ITEM4, five plain strings and the ItemData list under
 * R.string.ITEM3. Only the confirm button ends the screen, with RESULT_OK. super.onCreate runs
 * first so that the base class's dialog and intent fields exist.
 */
package com.fenlezo.dayjoyandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenlezo.dayjoyandroid.R;
import com.fenlezo.dayjoyandroid.custom.AppActivityClass;
import com.fenlezo.dayjoyandroid.model.ItemData;
import com.fenlezo.dayjoyandroid.model.MemberDetail;

import java.util.ArrayList;

/**
 * Second step of a member sale: shows what UserSaleActivity hands on; confirming ends it with
 * RESULT_OK, which also closes the sale screen.
 */
public class UserSaleActivity2 extends AppActivityClass {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_sale2);

        Intent it = getIntent();
        // A missing MemberDetail, item list or shopping point throws here or in the loop, while a
        // missing string extra prints as "null".
        MemberDetail MDetail = (MemberDetail) it.getSerializableExtra(getString(R.string.ITEM4));
        String detail = MDetail.getMembername() + " (" + MDetail.getMemberid() + "), " + MDetail.getCurrent_date()
                + "\nShopping point: " + MDetail.getSelectedFranchise().getPaydate() + ", " + it.getStringExtra("Fstate")
                + "\nWallet: " + it.getStringExtra("walletAmount") + " " + it.getStringExtra("walletType")
                + "\nSale type: " + it.getStringExtra("saletype") + "\nUpgrade: " + it.getStringExtra("isupgrade");
        for (ItemData idata : (ArrayList<ItemData>) it.getSerializableExtra(getString(R.string.ITEM3))) {
            // Prices are doubles, so a price of 180 shows as "Herbal Shampoo: 180.0".
            detail += "\n" + idata.getItemname() + ": " + idata.getPrice();
        }
        ((TextView) findViewById(R.id.tvSaleDetail)).setText(detail);
        findViewById(R.id.btnConfirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnConfirm) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
