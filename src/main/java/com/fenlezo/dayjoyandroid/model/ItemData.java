package com.fenlezo.dayjoyandroid.model;

import java.io.Serializable;

/**
 * An item that GetSaleDetail offers for sale, with its prices, stock and GST.
 */
public class ItemData implements Serializable {

    private int ID, unitcode, groupcode, stock, qtyin, qtyout, openingqty, minQty, joining;
    private double price, taxRate, MRP, dp, bv, pv, purchasePrice, discount, SPprice, memberPer, tax, taxprice;
    private String itemCode, itemname, hsn, CGSTrate, CGSTamt, SGSTrate, SGSTamt, IGSTrate, IGSTamt;

    public void setID(int ID) { this.ID = ID; }
    public void setItemCode(String itemCode) { this.itemCode = itemCode; }
    public String getItemname() { return itemname; }
    public void setItemname(String itemname) { this.itemname = itemname; }
    public void setUnitcode(int unitcode) { this.unitcode = unitcode; }
    public void setGroupcode(int groupcode) { this.groupcode = groupcode; }
    public double getPrice() { return price; }
    public void setPrice(double price) { this.price = price; }
    public void setStock(int stock) { this.stock = stock; }
    public void setQtyin(int qtyin) { this.qtyin = qtyin; }
    public void setQtyout(int qtyout) { this.qtyout = qtyout; }
    public void setOpeningqty(int openingqty) { this.openingqty = openingqty; }
    public void setTaxRate(double taxRate) { this.taxRate = taxRate; }
    public void setMRP(double MRP) { this.MRP = MRP; }
    public void setDp(double dp) { this.dp = dp; }
    public void setBv(double bv) { this.bv = bv; }
    public void setPv(double pv) { this.pv = pv; }
    public void setPurchasePrice(double purchasePrice) { this.purchasePrice = purchasePrice; }
    public void setDiscount(double discount) { this.discount = discount; }
    public void setSPprice(double SPprice) { this.SPprice = SPprice; }
    public void setMinQty(int minQty) { this.minQty = minQty; }
    public void setMemberPer(double memberPer) { this.memberPer = memberPer; }
    public void setJoining(int joining) { this.joining = joining; }
    public void setTax(double tax) { this.tax = tax; }
    public void setHsn(String hsn) { this.hsn = hsn; }
    public void setTaxprice(double taxprice) { this.taxprice = taxprice; }
    public void setCGSTrate(String CGSTrate) { this.CGSTrate = CGSTrate; }
    public void setCGSTamt(String CGSTamt) { this.CGSTamt = CGSTamt; }
    public void setSGSTrate(String SGSTrate) { this.SGSTrate = SGSTrate; }
    public void setSGSTamt(String SGSTamt) { this.SGSTamt = SGSTamt; }
    public void setIGSTrate(String IGSTrate) { this.IGSTrate = IGSTrate; }
    public void setIGSTamt(String IGSTamt) { this.IGSTamt = IGSTamt; }
}
