/*
 * Serializable, so a list of these travels whole in an intent extra, as UserSaleActivity2 receives
 * it under R.string.ITEM3. Each field has a plain setter; only name and price have getters, and
 * these are the two values that summary prints.
 */
package com.fenlezo.dayjoyandroid.model;

import java.io.Serializable;

/**
 * An item that GetSaleDetail offers for sale, with its prices, stock and GST.
 */
public class ItemData implements Serializable {

    /**
     * Counts and codes; any left unset read as 0.
     */
    private int ID, unitcode, groupcode, stock, qtyin, qtyout, openingqty, minQty, joining;
    /**
     * Money figures and rates as doubles; an unset price reads 0.0 and prints as "0.0" in the
     * summary.
     */
    private double price, taxRate, MRP, dp, bv, pv, purchasePrice, discount, SPprice, memberPer, tax, taxprice;
    /**
     * GST rates and amounts are kept as text, not numbers, and stay null until set.
     */
    private String itemCode, itemname, hsn, CGSTrate, CGSTamt, SGSTrate, SGSTamt, IGSTrate, IGSTamt;

    /**
     * Setters store the value as given, with no range or null check, so a negative stock or a null
     * name is kept.
     */
    public void setID(int value) { ID = value; }
    public void setItemCode(String value) { itemCode = value; }
    public String getItemname() { return itemname; }
    public void setItemname(String value) { itemname = value; }
    public void setUnitcode(int value) { unitcode = value; }
    public void setGroupcode(int value) { groupcode = value; }
    public double getPrice() { return price; }
    public void setPrice(double value) { price = value; }
    public void setStock(int value) { stock = value; }
    public void setQtyin(int value) { qtyin = value; }
    public void setQtyout(int value) { qtyout = value; }
    public void setOpeningqty(int value) { openingqty = value; }
    public void setTaxRate(double value) { taxRate = value; }
    public void setMRP(double value) { MRP = value; }
    public void setDp(double value) { dp = value; }
    public void setBv(double value) { bv = value; }
    public void setPv(double value) { pv = value; }
    public void setPurchasePrice(double value) { purchasePrice = value; }
    public void setDiscount(double value) { discount = value; }
    public void setSPprice(double value) { SPprice = value; }
    public void setMinQty(int value) { minQty = value; }
    public void setMemberPer(double value) { memberPer = value; }
    public void setJoining(int value) { joining = value; }
    public void setTax(double value) { tax = value; }
    public void setHsn(String value) { hsn = value; }
    public void setTaxprice(double value) { taxprice = value; }
    public void setCGSTrate(String value) { CGSTrate = value; }
    public void setCGSTamt(String value) { CGSTamt = value; }
    public void setSGSTrate(String value) { SGSTrate = value; }
    public void setSGSTamt(String value) { SGSTamt = value; }
    public void setIGSTrate(String value) { IGSTrate = value; }
    public void setIGSTamt(String value) { IGSTamt = value; }
}
