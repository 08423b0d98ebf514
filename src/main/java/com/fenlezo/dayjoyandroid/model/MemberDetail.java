/*
 * Serializable, so one member's sale details travel whole in an intent extra; that needs the
 * nested ClosingModel to be Serializable too, and it is. UserSaleActivity2 reads the name, id,
 * date and the point's paydate.
 */
package com.fenlezo.dayjoyandroid.model;

import java.io.Serializable;

/**
 * The member of a sale, as GetSaleDetail gives it, with the sale's shopping point and date.
 */
public class MemberDetail implements Serializable {

    /**
     * Kept as given text, even the balance and the date; an unset name or id prints as "null" in
     * the summary.
     */
    private String memberid, membername, introid, introname, address, transactionId, walletbalance, current_date;
    private int msrno;
    /**
     * Null until set. UserSaleActivity2 calls getPaydate on it, so a detail sent without a point
     * makes that screen throw.
     */
    private ClosingModel selectedFranchise;

    public String getMemberid() { return memberid; }
    public void setMemberid(String value) { memberid = value; }
    public String getMembername() { return membername; }
    public void setMembername(String value) { membername = value; }
    public void setMsrno(int value) { msrno = value; }
    public String getIntroid() { return introid; }
    public void setIntroid(String value) { introid = value; }
    public String getIntroname() { return introname; }
    public void setIntroname(String value) { introname = value; }
    public String getAddress() { return address; }
    public void setAddress(String value) { address = value; }
    public String getTransactionId() { return transactionId; }
    public void setTransactionId(String value) { transactionId = value; }
    public void setWalletbalance(String value) { walletbalance = value; }
    public String getCurrent_date() { return current_date; }
    public void setCurrent_date(String value) { current_date = value; }
    public ClosingModel getSelectedFranchise() { return selectedFranchise; }
    public void setSelectedFranchise(ClosingModel value) { selectedFranchise = value; }
}
