/*
 * Gathers the opening details of a member sale and passes them on to UserSaleActivity2. onCreate
 * wires the views, fills in today's date and registers the listeners, and onAttachedToWindow posts
 * a GetSaleDetail request. Its reply is parsed into a MemberDetail, an item list and a
 * shopping-point list, and setData then fills the fields and the spinner and sends a request
 * tagged walletbalance, whose reply WResponse reads into the balance text. The Next button checks
 * that balance and the chosen shopping point, then passes the gathered state as intent extras. A
 * RESULT_OK from that screen closes this one.
 */
package com.fenlezo.dayjoyandroid.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.fenlezo.dayjoyandroid.R;
import com.fenlezo.dayjoyandroid.adapter.SpnAdapter;
import com.fenlezo.dayjoyandroid.custom.AppActivityClass;
import com.fenlezo.dayjoyandroid.custom.ServerResponse;
import com.fenlezo.dayjoyandroid.model.ClosingModel;
import com.fenlezo.dayjoyandroid.model.ItemData;
import com.fenlezo.dayjoyandroid.model.MemberDetail;
import com.fenlezo.dayjoyandroid.util.Util;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserSaleActivity extends AppActivityClass {

    /**
     * Same object as this activity, kept so the anonymous listeners and callbacks can pass it as
     * the Context for dialogs, adapters and intents.
     */
    private Context dthis;
    private TextInputLayout indate,inTranjectionId,inDistributorName,inDistributorId,inSponserId,inSponserName,inAddress;
    private EditText txtdate,txtTranjectionId,txtDistributorName,txtDistributorId,txtSponserId,txtSponserName,txtAddress;
    private MemberDetail MDetail;
    /**
     * Filled from the reply's Data array, one entry per item that parsed, and handed whole to the
     * next screen as the ITEM3 extra.
     */
    private ArrayList<ItemData> arrItems;
    /**
     * Index 0 always holds a placeholder, and the spinner adapter is built from this list, so a
     * spinner position maps straight to an index here.
     */
    private ArrayList<ClosingModel> arrGodown;
    private Spinner spn_franchise,spnWalletType;
    private Button btnNext;
    private CheckBox cbUpgradeSale;
    /**
     * The text of tvWalletBalance is read back as a number on Next, so it doubles as the stored
     * wallet balance.
     */
    TextView tvWalletBalance,txtUpgradeSale;
    /**
     * upgradeSale holds "1" or "0" to mirror the upgrade checkbox and is sent as the isupgrade
     * extra; walletType goes out as the walletType extra.
     */
    String walletType="",upgradeSale="0";

    RadioGroup rgSale;
    AppCompatRadioButton rbLBV,rbRBV;
    /**
     * Holds the text of the wallet-type spinner's current item and is sent as the saletype extra;
     * it stays empty until a selection event fires.
     */
    String saletype = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_sale);

        dthis=this;

        // These are TextInputLayout wrappers; the EditTexts that hold the values are taken from
        // them below.
        indate = findViewById(R.id.txtdate);
        inTranjectionId = findViewById(R.id.txtTranjectionId);
        inDistributorName = findViewById(R.id.txtDistributorName);
        inDistributorId = findViewById(R.id.txtDistributorId);
        inSponserId = findViewById(R.id.txtSponserId);
        inSponserName = findViewById(R.id.txtSponserName);
        inAddress = findViewById(R.id.txtAddress);
        spn_franchise =findViewById(R.id.spn_franchise);
        spnWalletType =findViewById(R.id.spnWalletType);
        tvWalletBalance =findViewById(R.id.tvWalletBalance);

        txtdate =indate.getEditText();
        txtTranjectionId =inTranjectionId.getEditText();
        txtDistributorName =inDistributorName.getEditText();
        txtDistributorId =inDistributorId.getEditText();
        txtSponserId =inSponserId.getEditText();
        txtSponserName =inSponserName.getEditText();
        txtAddress =inAddress.getEditText();

        arrItems =new ArrayList<>();
        arrGodown = new ArrayList<>();

        Calendar c = Calendar.getInstance();
        // The pattern gives a zero-padded day, a zero-padded month and a four-digit year,
        // separated by slashes, in the device's default locale and time zone; this string is later
        // stored on MDetail as the current date.
        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        String formattedDate = df.format(c.getTime());

        txtdate.setText(formattedDate);


        btnNext=findViewById(R.id.btnNext);
        // The activity itself is the listener, so clicks arrive in onClick below.
        btnNext.setOnClickListener(this);

        spnWalletType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Stores the display text, not the position, so the next screen gets whatever
                // label the spinner shows.
                saletype =spnWalletType.getSelectedItem().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        cbUpgradeSale =findViewById(R.id.cbUpgradeSale);
        cbUpgradeSale.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Every toggle rewrites the flag, so it always matches the box's last state.
                if (isChecked) {
                    upgradeSale = "1";
                } else {
                    upgradeSale = "0";
                }
            }
        });

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // The progress indicator is dismissed by both the success and the error callback, so it
        // never stays up after the request ends.
        prg.show();
        String tag_json_obj = "TAG_USER_SALE DETAIL";
        // The endpoint is the BASE_URL string resource with GetSaleDetail appended.
        String url =getString(R.string.BASE_URL)+"GetSaleDetail";
        StringRequest strReq = new StringRequest(Request.Method.POST,url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        parsing(response);
                        prg.dismiss();
                    }
                },new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                prg.dismiss();
                error.printStackTrace();
                Util.showDialog(dthis,"Check your Internet Connection","Network Error");

            }
        }){

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Sent as POST form fields: the password resource and the logged-in member's id.
                Map<String, String> wparam=new HashMap<>();
                wparam.put("passwd",getString(R.string.passwd));
                wparam.put("Memberid",reg.getMemberId());
                return wparam;
            }
        };
        // Queued under the tag above on the shared request queue.
        AppController.getmInstance().addToRequestQueue(strReq,tag_json_obj);
    }

    private void parsing(String response) {
        try{
            // optJSONArray returns null for a missing key, so if MemberDetail or GodownDetail is
            // absent, the calls on it throw and the outer catch shows the parsing error.
            JSONObject obj=new JSONObject(response);

            JSONArray arrData =obj.optJSONArray("Data");
            JSONArray arrGdata =obj.optJSONArray("GodownDetail");
            JSONArray MDArray =obj.optJSONArray("MemberDetail");
            JSONObject MDObj=  MDArray.optJSONObject(0);
            MDetail =new MemberDetail();
            MDetail.setMemberid(MDObj.optString("Memberid"));
            MDetail.setMembername(MDObj.optString("membername"));
            MDetail.setMsrno(MDObj.optInt("msrno"));
            MDetail.setIntroid(MDObj.optString("introid"));
            MDetail.setIntroname(MDObj.optString("introname"));
            MDetail.setAddress(MDObj.optString("Address"));
            // The transaction id and the wallet balance come from the top-level object, not from
            // the first member record.
            MDetail.setTransactionId(obj.optString("TransactionId"));
            MDetail.setWalletbalance(obj.optString("walletbalance"));

            for (int i = 0; i < arrData.length(); i++) {
                // Each item has its own try, so an item that fails, for example one with no
                // HSNCode (getString throws), is skipped and the rest still load.
                try {

                    JSONObject dobj = arrData.getJSONObject(i);
                    ItemData idata = new ItemData();
                    idata.setID(dobj.optInt("Sno"));
                    idata.setItemCode(dobj.optString("ItemCode"));
                    idata.setItemname(dobj.optString("itemname"));
                    idata.setUnitcode(dobj.optInt("unitcode"));
                    idata.setGroupcode(dobj.optInt("groupcode"));
                    idata.setPrice(dobj.optDouble("price"));
                    idata.setStock(dobj.optInt("stock"));
                    idata.setQtyin(dobj.optInt("qtyin"));
                    idata.setQtyout(dobj.optInt("qtyout"));
                    idata.setOpeningqty(dobj.optInt("openingqty"));
                    idata.setTaxRate(dobj.optDouble("TaxRate"));
                    idata.setMRP(dobj.optDouble("MRP"));
                    idata.setDp(dobj.optDouble("DP"));
                    idata.setBv(dobj.optDouble("BV"));
                    idata.setPv(dobj.optDouble("PV"));
                    idata.setPurchasePrice(dobj.optDouble("PurchasePrice"));
                    idata.setDiscount(dobj.optDouble("Discount"));
                    idata.setSPprice(dobj.optDouble("SPprice"));
                    idata.setMinQty(dobj.optInt("MinQty"));
                    idata.setMemberPer(dobj.optDouble("MemberPer"));
                    idata.setJoining(dobj.optInt("Joining"));
                    idata.setTax(dobj.optDouble("tax"));
                    idata.setHsn(dobj.getString("HSNCode"));

                    // The tax fields have a nested try, so a missing CGST, SGST or IGST key still
                    // keeps the item, but the setters after the failing one are not called.
                    try {
                        idata.setTaxprice(dobj.optDouble("taxprice"));
                        idata.setCGSTrate(dobj.getString("CGST"));
                        idata.setCGSTamt(dobj.getString("CGSTAmt"));
                        idata.setSGSTrate(dobj.getString("SGST"));
                        idata.setSGSTamt(dobj.getString("SGSTAmt"));
                        idata.setIGSTrate(dobj.getString("IGST"));
                        idata.setIGSTamt(dobj.getString("IGSTAmt"));

                    } catch (Exception ex) {
                        ex.fillInStackTrace();
                    }

                    arrItems.add(idata);
                } catch (Exception ex) {
                    ex.fillInStackTrace();
                }
            }
            // Placeholder with code "0" at position 0; onClick treats position 0 as "nothing
            // chosen".
            ClosingModel cClosingModel = new ClosingModel();
            cClosingModel.setClosingSno("0");
            cClosingModel.setPaydate("Select Shopping Point");
            arrGodown.add(cClosingModel);
            for (int i = 0; i < arrGdata.length(); i++) {

                JSONObject gobj=  arrGdata.getJSONObject(i);

                cClosingModel = new ClosingModel();
                // The godown code and name are stored in the closing-serial and pay-date fields of
                // ClosingModel, along with the state.
                cClosingModel.setClosingSno(gobj.optString("Godowncode"));
                cClosingModel.setPaydate(gobj.optString("GodownName"));
                cClosingModel.setState(gobj.optString("state"));
                arrGodown.add(cClosingModel);

            }
            // Reached only when all parsing succeeded; on an exception the fields and spinner stay
            // empty.
            setData();


        }catch (Exception ex){
            ex.printStackTrace();
            // The progress indicator is also dismissed here, so the error dialog is not shown
            // under it.
            prg.dismiss();
            Util.showDialog(dthis,"Error in Data Parsing","Error");

        }
    }

    private void setData() {
        txtDistributorName.setText(MDetail.getMembername());
        txtDistributorId.setText(MDetail.getMemberid());
        txtTranjectionId.setText(MDetail.getTransactionId());
        txtAddress.setText(MDetail.getAddress());
        txtSponserId.setText(MDetail.getIntroid());
        txtSponserName.setText(MDetail.getIntroname());

        SpnAdapter adapter=new SpnAdapter(dthis, android.R.layout.simple_spinner_dropdown_item,arrGodown);
        adapter.setClassName("GridData");
        spn_franchise.setAdapter(adapter);
        HashMap<String,String> par=new HashMap<>();
        par.put("Memberid",reg.getMemberId());
        // walltype is sent empty; the reply is handled in WResponse under the walletbalance tag.
        par.put("walltype","");
        Webrequest("walletbalance",par,new ServerResponse(dthis));

    }

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.btnNext) {
            // The shown balance must parse and be strictly positive; for example "0.00" parses to
            // 0.0 and gives the insufficient-balance dialog.
            if (Double.parseDouble(tvWalletBalance.getText().toString()) > 0) {
                // Position 0 is the placeholder, so only a real shopping point passes.
                if (spn_franchise.getSelectedItemPosition() > 0) {
                    int id = spn_franchise.getSelectedItemPosition();
                    // Reads the state from arrGodown at the spinner position, which works because
                    // the adapter was built from this same list.
                    String State = arrGodown.get(id).getState();
                    ClosingModel selectedFranchise = (ClosingModel) spn_franchise.getSelectedItem();
                    // The chosen shopping point and the form date are stored on MDetail before it
                    // is sent, so the next screen gets them inside the ITEM4 extra.
                    MDetail.setSelectedFranchise(selectedFranchise);
                    MDetail.setCurrent_date(txtdate.getText().toString());
                    Intent it = new Intent(dthis, UserSaleActivity2.class);
                    it.putExtra(getString(R.string.ITEM), reg);
                    it.putExtra(getString(R.string.ITEM1), tit);
                    it.putExtra(getString(R.string.ITEM2), method);
                    it.putExtra(getString(R.string.ITEM3), arrItems);
                    it.putExtra(getString(R.string.ITEM4), MDetail);
                    it.putExtra("Fstate", State);
                    // The balance is passed as the displayed string, not as the parsed double.
                    it.putExtra("walletAmount",tvWalletBalance.getText().toString());
                    it.putExtra("walletType",walletType);
                    it.putExtra("saletype",saletype);
                    it.putExtra("isupgrade",upgradeSale);

                    // Request code 0 is the one onActivityResult checks.
                    startActivityForResult(it, 0);
                } else {
                    Util.showDialog(dthis, "Please Select a Franchies", "Data Error");
                }
            }else {
                Util.showDialog(dthis, "Insufficient balance in wallet.", "Data Error");
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==0){
            if(resultCode==RESULT_OK){
                // Only RESULT_OK closes this screen; a cancel or any other result leaves it open
                // for another try.
                finish();
            }
        }
    }

    @Override
    public void WResponse(String response, String Tag) {
        // Dismisses the progress indicator for every tag before checking which reply this is.
        prg.dismiss();
        // Responses with other tags are ignored. If parsing fails, the balance text keeps its
        // previous value and a parsing error is shown.
        if (Tag.equals("walletbalance")) {
            try {
                JSONObject obj = new JSONObject(response);
                // getString throws if WalletBalance is missing, which leads to the parsing dialog
                // below.
                String walletBalance=obj.getString("WalletBalance");
                tvWalletBalance.setText(walletBalance);

            } catch (Exception ex) {
                Util.showDialog(dthis,"Error in Data Parsing","Error");
            }
        }
    }

    @Override
    public void ErrorResponse(VolleyError error, String Tag) {

    }
}
