package com.fenlezo.dayjoyandroid.custom;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.fenlezo.dayjoyandroid.R;
import com.fenlezo.dayjoyandroid.activity.AppController;

import java.util.Map;

/**
 * One request of a screen: posts its params, with passwd, to BASE_URL + tag and hands the answer
 * back to the screen's WResponse or ErrorResponse under the same tag.
 */
public class ServerResponse implements Response.Listener<String>, Response.ErrorListener {

    private final AppActivityClass screen;
    private String tag;

    public ServerResponse(Context context) {
        screen = (AppActivityClass) context;
    }

    public void post(String tag, final Map<String, String> params) {
        this.tag = tag;
        params.put("passwd", screen.getString(R.string.passwd));
        StringRequest strReq = new StringRequest(Request.Method.POST, screen.getString(R.string.BASE_URL) + tag, this, this) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }
        };
        AppController.getmInstance().addToRequestQueue(strReq, tag);
    }

    @Override
    public void onResponse(String response) {
        screen.WResponse(response, tag);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        screen.ErrorResponse(error, tag);
    }
}
