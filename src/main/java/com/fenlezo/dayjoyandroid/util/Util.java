/*
 * Shows a titled message in an AlertDialog whose single OK button only dismisses it.
 */
package com.fenlezo.dayjoyandroid.util;

import android.app.AlertDialog;
import android.content.Context;

public class Util {

    public static void showDialog(Context context, String message, String title) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message).setPositiveButton("OK", null).show();
    }
}
