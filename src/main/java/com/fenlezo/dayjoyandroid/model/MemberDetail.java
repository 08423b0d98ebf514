package com.fenlezo.dayjoyandroid.model;

import java.io.Serializable;

/**
 * The member of a sale, as GetSaleDetail gives it, with the sale's shopping point and date.
 */
public class MemberDetail implements Serializable {

    private String memberid, membername, introid, introname, address, transactionId, walletbalance, current_date;
    private int msrno;
    private ClosingModel selectedFranchise;

    public String getMemberid() { return memberid; }
    public void setMemberid(String memberid) { this.memberid = memberid; }
    public String getMembername() { return membername; }
    public void setMembername(String membername) { this.membername = membername; }
    public void setMsrno(int msrno) { this.msrno = msrno; }
    public String getIntroid() { return introid; }
    public void setIntroid(String introid) { this.introid = introid; }
    public String getIntroname() { return introname; }
    public void setIntroname(String introname) { this.introname = introname; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getTransactionId() { return transactionId; }
    public void setTransactionId(String transactionId) { this.transactionId = transactionId; }
    public void setWalletbalance(String walletbalance) { this.walletbalance = walletbalance; }
    public String getCurrent_date() { return current_date; }
    public void setCurrent_date(String current_date) { this.current_date = current_date; }
    public ClosingModel getSelectedFranchise() { return selectedFranchise; }
    public void setSelectedFranchise(ClosingModel selectedFranchise) { this.selectedFranchise = selectedFranchise; }
}
