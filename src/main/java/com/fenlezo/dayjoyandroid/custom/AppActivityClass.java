package com.fenlezo.dayjoyandroid.custom;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import com.android.volley.VolleyError;
import com.fenlezo.dayjoyandroid.R;
import com.fenlezo.dayjoyandroid.model.RegistrationModel;

import java.util.HashMap;

/**
 * Base of the screens: the progress dialog, the member, title and method that the launching intent
 * hands on, and server requests whose answers come back to WResponse/ErrorResponse.
 */
public abstract class AppActivityClass extends Activity implements View.OnClickListener {

    protected ProgressDialog prg;
    protected RegistrationModel reg;
    protected String tit, method;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prg = new ProgressDialog(this);
        prg.setMessage("Please wait...");
        reg = (RegistrationModel) getIntent().getSerializableExtra(getString(R.string.ITEM));
        tit = getIntent().getStringExtra(getString(R.string.ITEM1));
        method = getIntent().getStringExtra(getString(R.string.ITEM2));
    }

    public void Webrequest(String tag, HashMap<String, String> params, ServerResponse serverResponse) {
        prg.show();
        serverResponse.post(tag, params);
    }

    public void WResponse(String response, String Tag) {
    }

    public void ErrorResponse(VolleyError error, String Tag) {
    }
}
