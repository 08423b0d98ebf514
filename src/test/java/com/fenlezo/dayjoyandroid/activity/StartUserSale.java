package com.fenlezo.dayjoyandroid.activity;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import com.fenlezo.dayjoyandroid.R;
import com.fenlezo.dayjoyandroid.model.ClosingModel;
import com.fenlezo.dayjoyandroid.model.RegistrationModel;
import com.google.android.material.textfield.TextInputLayout;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import server.SaleServer;

/**
 * The start: opens the sale screen as the app's menu does, for the member given with -Dmember,
 * against the stand-in server, and prints what it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartUserSale {

    /** Launches the screen and waits, bounded, for the wallet balance or a dialog. */
    static UserSaleActivity open(String memberId) throws InterruptedException {
        Intent it = new Intent().putExtra("ITEM", new RegistrationModel(memberId)).putExtra("ITEM1", "Member Sale").putExtra("ITEM2", "sale");
        UserSaleActivity screen = Robolectric.buildActivity(UserSaleActivity.class, it).setup().get();
        TextView balance = screen.findViewById(R.id.tvWalletBalance);
        for (int i = 0; i < 200 && balance.getText().toString().equals("0") && shownDialog() == null; i++) {
            Thread.sleep(25);
            shadowOf(getMainLooper()).idle();
        }
        return screen;
    }

    static AlertDialog shownDialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null || dialog instanceof ProgressDialog || !dialog.isShowing() ? null : dialog;
    }

    static String field(UserSaleActivity screen, int id) {
        return ((TextInputLayout) screen.findViewById(id)).getEditText().getText().toString();
    }

    @Test
    public void start() throws Exception {
        HttpServer server = SaleServer.start(8085);
        UserSaleActivity screen = open(System.getProperty("member", "DJ1001"));
        for (int id : new int[] {R.id.txtdate, R.id.txtTranjectionId, R.id.txtDistributorName, R.id.txtDistributorId, R.id.txtAddress, R.id.txtSponserId, R.id.txtSponserName}) {
            System.out.println(((TextInputLayout) screen.findViewById(id)).getEditText().getHint() + ": " + field(screen, id));
        }
        Spinner points = screen.findViewById(R.id.spn_franchise);
        for (int i = 0; i < points.getCount(); i++) {
            System.out.println("Shopping point: " + ((ClosingModel) points.getItemAtPosition(i)).getPaydate());
        }
        System.out.println("Wallet balance: " + ((TextView) screen.findViewById(R.id.tvWalletBalance)).getText());
        if (shownDialog() != null) {
            System.out.println("Dialog: " + shadowOf(shownDialog()).getTitle() + " / " + shadowOf(shownDialog()).getMessage());
        }
        server.stop(0);
    }
}
