package com.fenlezo.dayjoyandroid.model;

import java.io.Serializable;

/**
 * The signed-in member that the app's menu hands to each screen.
 */
public class RegistrationModel implements Serializable {

    private final String memberId;

    public RegistrationModel(String memberId) { this.memberId = memberId; }
    public String getMemberId() { return memberId; }
}
