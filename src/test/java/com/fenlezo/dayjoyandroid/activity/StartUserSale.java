/*
 * Runs under Robolectric. start() serves SaleServer on port 8085, opens UserSaleActivity for the
 * member, polls the main looper until the screen's answers arrive, prints a text rendering of the
 * screen and stops the server. open, shownDialog and shows are static so UserSaleActivityTest can
 * build its checks on them.
 */
package com.fenlezo.dayjoyandroid.activity;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.fenlezo.dayjoyandroid.R;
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
        // The literal keys must match the values of R.string.ITEM, ITEM1 and ITEM2, since
        // AppActivityClass reads the member, title and method by those.
        Intent it = new Intent().putExtra("ITEM", new RegistrationModel(memberId)).putExtra("ITEM1", "Member Sale").putExtra("ITEM2", "sale");
        UserSaleActivity screen = Robolectric.buildActivity(UserSaleActivity.class, it).setup().get();
        TextView balance = screen.findViewById(R.id.tvWalletBalance);
        // Runs at most 400 rounds of 25 ms, about 10 s, and each idle lets Volley deliver its
        // answers on the main looper. Polling stops once the balance leaves its first "0" or once
        // a dialog shows.
        for (int i = 0; i < 400 && balance.getText().toString().equals("0") && shownDialog() == null; i++) {
            Thread.sleep(25);
            shadowOf(getMainLooper()).idle();
        }
        return screen;
    }

    static AlertDialog shownDialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // ProgressDialog is an AlertDialog subclass, so the waiting dialog and any dismissed
        // dialog count as none.
        return dialog == null || dialog instanceof ProgressDialog || !dialog.isShowing() ? null : dialog;
    }

    /** What the screen shows: its fields, shopping points, wallet balance and any dialog. */
    static String shows(UserSaleActivity screen) {
        String shown = "";
        for (int id : new int[] {R.id.txtdate, R.id.txtTranjectionId, R.id.txtDistributorName, R.id.txtDistributorId, R.id.txtAddress, R.id.txtSponserId, R.id.txtSponserName}) {
            EditText field = ((TextInputLayout) screen.findViewById(id)).getEditText();
            // The hint serves as the label, giving lines such as "Distributor Id: DJ1001".
            shown += field.getHint() + ": " + field.getText() + "\n";
        }
        Spinner points = screen.findViewById(R.id.spn_franchise);
        for (int i = 0; i < points.getCount(); i++) {
            // Rows come from the adapter's getView, so the first "Select Shopping Point" row is
            // listed too.
            shown += "Shopping point: " + ((TextView) points.getAdapter().getView(i, null, points)).getText() + "\n";
        }
        shown += "Wallet balance: " + ((TextView) screen.findViewById(R.id.tvWalletBalance)).getText() + "\n";
        if (shownDialog() != null) {
            shown += "Dialog: " + shadowOf(shownDialog()).getTitle() + " / " + shadowOf(shownDialog()).getMessage() + "\n";
        }
        return shown;
    }

    @Test
    public void start() throws Exception {
        HttpServer server = SaleServer.start(8085);
        System.out.print(shows(open(System.getProperty("member", "DJ1001"))));
        server.stop(0);
    }
}
