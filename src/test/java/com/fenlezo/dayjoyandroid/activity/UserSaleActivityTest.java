/*
 * Robolectric checks of the member sale flow. @Before starts a SaleServer on port 8085 and @After
 * stops it, so each test has its own server. Each test opens the screen through StartUserSale.open
 * and matches the text that shows gives: a known member's form, load failures, the two refusals of
 * Next, and the hand-off to UserSaleActivity2.
 */
package com.fenlezo.dayjoyandroid.activity;

import static android.os.Looper.getMainLooper;
import static com.fenlezo.dayjoyandroid.activity.StartUserSale.open;
import static com.fenlezo.dayjoyandroid.activity.StartUserSale.shownDialog;
import static com.fenlezo.dayjoyandroid.activity.StartUserSale.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import com.fenlezo.dayjoyandroid.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import server.SaleServer;

@RunWith(RobolectricTestRunner.class)
public class UserSaleActivityTest {

    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        server = SaleServer.start(8085);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** Chooses a shopping point, presses Next and gives what it started for result 0, or null. */
    private static Intent next(UserSaleActivity screen, int point) {
        ((Spinner) screen.findViewById(R.id.spn_franchise)).setSelection(point);
        shadowOf(getMainLooper()).idle();
        screen.findViewById(R.id.btnNext).performClick();
        // Null when Next started nothing; this is how the refusals are recognised.
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        if (started == null) {
            return null;
        }
        assertEquals(0, started.requestCode);
        assertEquals(UserSaleActivity2.class.getName(), started.intent.getComponent().getClassName());
        return started.intent;
    }

    @Test
    public void opensMemberFormWithPointsAndBalance() throws Exception {
        String shown = shows(open("DJ1001"));
        // The server numbers ids TR1, TR2 and on, and keeps counting across tests in one JVM, so
        // only the TR prefix is checked; the date is today's.
        assertTrue(shown, shown.startsWith("Date: " + new SimpleDateFormat("dd/MM/yyyy").format(new Date()) + "\nTransaction Id: TR"));
        // The spinner rows come next, led by the "Select Shopping Point" row, and then the balance
        // as the server sent it.
        assertTrue(shown, shown.endsWith("\nDistributor Name: Asha Verma\nDistributor Id: DJ1001\nAddress: 12 Park Road, Jaipur\nSponsor Id: DJ1000\nSponsor Name: Ravi Kumar\n"
                + "Shopping point: Select Shopping Point\nShopping point: Jaipur Store\nShopping point: Pune Store\nWallet balance: 2500.00\n"));
    }

    @Test
    public void loadFailuresShowTheirDialogs() throws Exception {
        String shown = shows(open("NOBODY"));
        // An unknown member gets an answer with no MemberDetail or walletbalance, so the fields
        // stay empty and the balance stays "0".
        assertTrue(shown, shown.contains("\nDistributor Name: \n") && shown.endsWith("\nWallet balance: 0\nDialog: Error / Error in Data Parsing\n"));
        // Dismissed so that shownDialog stops reporting it; otherwise the next open would stop
        // polling at once.
        shownDialog().dismiss();

        // With the server down the request cannot connect, so the network dialog is expected
        // instead.
        server.stop(0);
        assertTrue(shows(open("DJ1001")).endsWith("\nDialog: Network Error / Check your Internet Connection\n"));
    }

    @Test
    public void nextRefusesWithoutPointOrBalance() throws Exception {
        UserSaleActivity screen = open("DJ1001");
        // Position 0 is the "Select Shopping Point" row.
        assertNull(next(screen, 0));
        assertTrue(shows(screen).endsWith("\nDialog: Data Error / Please Select a Franchies\n"));
        shownDialog().dismiss();

        screen = open("DJ1002");
        // Position 1 is Jaipur Store, a real point, so this refusal comes from the balance.
        assertNull(next(screen, 1));
        assertTrue(shows(screen).endsWith("\nDialog: Data Error / Insufficient balance in wallet.\n"));
    }

    @Test
    public void nextHandsTheSaleToTheSecondStepWhoseConfirmClosesTheSaleScreen() throws Exception {
        UserSaleActivity screen = open("DJ1001");
        ((Spinner) screen.findViewById(R.id.spnWalletType)).setSelection(1);
        screen.findViewById(R.id.cbUpgradeSale).performClick();
        // Position 2 is Pune Store, and its state, Maharashtra, follows it in the summary.
        Intent it = next(screen, 2);
        UserSaleActivity2 step2 = Robolectric.buildActivity(UserSaleActivity2.class, it).setup().get();
        // The wallet type after "2500.00 " is empty, and the prices print as doubles, 180.0 and
        // 950.0.
        assertEquals("Asha Verma (DJ1001), " + new SimpleDateFormat("dd/MM/yyyy").format(new Date()) + "\nShopping point: Pune Store, Maharashtra\nWallet: 2500.00 "
                + "\nSale type: RBV\nUpgrade: 1\nHerbal Shampoo: 180.0\nProtein Powder: 950.0", ((TextView) step2.findViewById(R.id.tvSaleDetail)).getText().toString());
        step2.findViewById(R.id.btnConfirm).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(step2).getResultCode());
        assertTrue(step2.isFinishing());

        // RESULT_CANCELED must leave the sale screen open; only RESULT_OK finishes it.
        shadowOf(screen).receiveResult(it, Activity.RESULT_CANCELED, null);
        assertFalse(screen.isFinishing());
        shadowOf(screen).receiveResult(it, Activity.RESULT_OK, null);
        assertTrue(screen.isFinishing());
    }
}
