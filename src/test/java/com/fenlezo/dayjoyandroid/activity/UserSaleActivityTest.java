package com.fenlezo.dayjoyandroid.activity;

import static com.fenlezo.dayjoyandroid.activity.StartUserSale.field;
import static com.fenlezo.dayjoyandroid.activity.StartUserSale.open;
import static com.fenlezo.dayjoyandroid.activity.StartUserSale.shownDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Spinner;
import android.widget.TextView;

import com.fenlezo.dayjoyandroid.R;
import com.fenlezo.dayjoyandroid.model.ClosingModel;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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

    private static void assertDialog(String title, String message) {
        assertEquals(title, shadowOf(shownDialog()).getTitle());
        assertEquals(message, shadowOf(shownDialog()).getMessage());
    }

    @Test
    public void opensMemberFormWithPointsAndBalance() throws Exception {
        UserSaleActivity screen = open("DJ1001");
        assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(new Date()), field(screen, R.id.txtdate));
        assertEquals("Asha Verma", field(screen, R.id.txtDistributorName));
        assertEquals("DJ1001", field(screen, R.id.txtDistributorId));
        assertTrue(field(screen, R.id.txtTranjectionId).startsWith("TR"));
        assertEquals("12 Park Road, Jaipur", field(screen, R.id.txtAddress));
        assertEquals("DJ1000", field(screen, R.id.txtSponserId));
        assertEquals("Ravi Kumar", field(screen, R.id.txtSponserName));
        Spinner points = screen.findViewById(R.id.spn_franchise);
        assertEquals(3, points.getCount());
        assertEquals("Select Shopping Point", ((ClosingModel) points.getItemAtPosition(0)).getPaydate());
        assertEquals("Jaipur Store", ((ClosingModel) points.getItemAtPosition(1)).getPaydate());
        assertEquals("Pune Store", ((ClosingModel) points.getItemAtPosition(2)).getPaydate());
        assertEquals("2500.00", ((TextView) screen.findViewById(R.id.tvWalletBalance)).getText().toString());
    }

    @Test
    public void loadFailuresShowTheirDialogs() throws Exception {
        UserSaleActivity screen = open("NOBODY");
        assertDialog("Error", "Error in Data Parsing");
        assertEquals("", field(screen, R.id.txtDistributorName));
        shownDialog().dismiss();

        server.stop(0);
        open("DJ1001");
        assertDialog("Network Error", "Check your Internet Connection");
    }
}
