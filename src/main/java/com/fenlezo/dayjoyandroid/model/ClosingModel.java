package com.fenlezo.dayjoyandroid.model;

import java.io.Serializable;

/**
 * A code, name and state; the sale screen keeps its shopping points in it.
 */
public class ClosingModel implements Serializable {

    private String closingSno, paydate, state;

    public void setClosingSno(String value) { closingSno = value; }
    public String getPaydate() { return paydate; }
    public void setPaydate(String value) { paydate = value; }
    public String getState() { return state; }
    public void setState(String value) { state = value; }

    @Override
    public String toString() { return paydate; }
}
