/*
 * Collects a mailing name, phone number, province-city-area line and street address, then returns
 * them to the launching screen. start passes an OrderMailFgtDoorBell through the "DATA1" extra
 * with startActivityForResult; onCreate binds views, reads that object in initData, fills the form
 * in initView and, when a debug function exists, adds a quick-fill picker on the toolbar. The
 * province wheel depends on addressModel, which a background thread parses from an asset, so the
 * country field does nothing until parsing finishes. On submit the fields are checked in order
 * and, if all pass, the same mailInfo object is sent back with result code RESULT_SAVED.
 */
package com.tellenix.ixbebex.order;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellenix.contract.AppComponent;
import com.tellenix.contract.debug.IDebugFunction;
import com.tellenix.ui.activity.base.BaseActivity2;
import com.tellenix.util.ThreadUtils;
import com.tellenix.util.CommonUtils;
import com.tellenix.util.tools.ActivityUtils;
import com.sytatia.escode.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import xzh.com.addresswheel_master.model.AddressDtailsEntity;
import xzh.com.addresswheel_master.model.AddressModel;
import xzh.com.addresswheel_master.utils.JsonUtil;
import xzh.com.addresswheel_master.utils.Utils;
import xzh.com.addresswheel_master.view.ChooseAddressWheel;
import xzh.com.addresswheel_master.view.listener.OnAddressChangeListener;

public class InputMailAddressActivity extends BaseActivity2 {

    /**
     * Set with the updated address in returnResult; leaving through the toolbar back arrow calls
     * finish without setResult, so the caller then gets the default canceled result.
     */
    public static final int RESULT_SAVED = 200;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_number)
    EditText mEtNumber;
    @BindView(R.id.et_address_country)
    TextView mEtAddressCountry;
    @BindView(R.id.et_address_street)
    EditText mEtAddressStreet;
    @BindView(R.id.toolbar_input_mail)
    Toolbar mToolbarInputMail;
    @BindView(R.id.ll_main)
    LinearLayout mLlMain;


    private ChooseAddressWheel addressWheel;
    /**
     * Written by the background parse in initData and read in onClick; null until that parse
     * completes.
     */
    private AddressModel addressModel;

    /**
     * Returns at once without a debug function. Otherwise it shows a hint toast at the top right
     * and makes every TextView child of the toolbar, such as its title, open a dialog listing the
     * debug addresses by name; choosing one fills all four fields and hides the keyboard.
     */
    private void showDebugAddressPicker() {
        IDebugFunction debugFunction = AppComponent.getInstance().getDebugFunction();
        if (debugFunction == null) {
            return;
        }

        final List<IDebugFunction.AddressInfo> items = debugFunction.getAddressList();

        Toast toast = Toast.makeText(activity, "测试tips:点击title，快速填充地址", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.TOP | Gravity.RIGHT, 0, 0);
        toast.show();
        final List<String> labels = new ArrayList<>();
        for (IDebugFunction.AddressInfo item : items) {
            labels.add(item.name);
        }
        for (int i = 0; i < mToolbarInputMail.getChildCount(); i++) {
            View child = mToolbarInputMail.getChildAt(i);
            if (child instanceof TextView) {
                child.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new AlertDialog.Builder(InputMailAddressActivity.this)
                                .setTitle("自动填充地址").setItems(labels.toArray(new String[0]), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // which is an index into labels, built from items in the same
                                // order, so it selects the matching entry.
                                IDebugFunction.AddressInfo info = items.get(which);
                                mEtName.setText(info.name);
                                mEtNumber.setText(info.phone);
                                mEtAddressCountry.setText(info.addressCountry);
                                mEtAddressStreet.setText(info.addressStreet);
                                ActivityUtils.hideKeyboard(InputMailAddressActivity.this);
                            }
                        }).show();
                    }
                });
            }
        }
    }

    /**
     * The caller receives the result in onActivityResult with request code 0; info may be null, in
     * which case initData substitutes an empty object.
     */
    public static void start(BaseActivity2 context, OrderMailFgtDoorBell info) {
        Intent intent = new Intent(context, InputMailAddressActivity.class);
        intent.putExtra("DATA1", info);
        context.startActivityForResult(intent, 0);
    }

    /**
     * Shared by the wheel listener, validateAndSubmit and returnResult; the instance edited here
     * is the one put into the result intent.
     */
    private OrderMailFgtDoorBell mailInfo;

    private void showToast(@StringRes int resId) {
        showTip(getString(resId));
    }
    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            mailInfo = (OrderMailFgtDoorBell) intent.getSerializableExtra("DATA1");
            // A missing extra yields a fresh empty object so initView can read its getters, which
            // all return null at that point.
            if (mailInfo == null) {
                mailInfo = new OrderMailFgtDoorBell();
            }
        }
        // The asset is read and parsed off the UI thread; addressModel stays null until that
        // finishes, and onClick checks for it.
        ThreadUtils.runOnNewThread(new Runnable() {

            @Override
            public void run() {
                //解析省市区
                String readString = Utils.readAssert(InputMailAddressActivity.this, "address.txt");
                addressModel = JsonUtil.parseJson(readString, AddressModel.class);
            }
        });
    }

    private void initView() {
        mToolbarInputMail.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mEtName.setText(mailInfo.getMailUserName());
        mEtNumber.setText(mailInfo.getMailPhoneNum());
        // The country view keeps its existing text when no stored value is present.
        if (!TextUtils.isEmpty(mailInfo.getMailAddressCountry())) {
            mEtAddressCountry.setText(mailInfo.getMailAddressCountry());
        }
        mEtAddressStreet.setText(mailInfo.getMailAddressStreet());
        addressWheel = new ChooseAddressWheel(this);
        addressWheel.setOnAddressChangeListener(new OnAddressChangeListener() {
            @Override
            public void onAddressChange(String province, String city, String area) {
                // The three parts are stored separately so the wheel can reopen on them later, and
                // the shown line joins them with single spaces; for example province A, city B,
                // area C give "A B C". setMailAddressCountry then removes any commas.
                mailInfo.setProvince(province).setCity(city).setArea(area);
                StringBuilder builder = new StringBuilder();
                builder.append(province).append(" ").append(city).append(" ").append(area);
                mEtAddressCountry.setText(builder);
                mailInfo.setMailAddressCountry(builder.toString());
            }
        });
    }

    public void validateAndSubmit() {
        String userName = mEtName.getText().toString();
        String userPhoneNum = mEtNumber.getText().toString();
        String countryAddress = mEtAddressCountry.getText().toString();
        String streetAddress = mEtAddressStreet.getText().toString();
        // Checks run in order and only the first failure is shown: name at least 2 characters,
        // phone accepted by CommonUtils.isMobileNumberLength, country line and street each at
        // least 5 characters. For example street "1 Rd" (4 characters) fails with addressError,
        // while "12 Rd" passes.
        if (TextUtils.isEmpty(userName) || userName.length() < 2) {
            showToast(R.string.nameError);
        } else if (TextUtils.isEmpty(userPhoneNum) || !CommonUtils.isMobileNumberLength(userPhoneNum)) {
            showToast(R.string.phoneError);
        } else if (TextUtils.isEmpty(countryAddress) || countryAddress.length() < 5) {
            showToast(R.string.addressError);
        } else if (TextUtils.isEmpty(streetAddress) || streetAddress.length() < 5) {
            showToast(R.string.addressError);
        } else {
            // Name, country and street pass through delDot and lose their commas; the phone number
            // is stored as typed.
            mailInfo.setMailUserName(userName);
            mailInfo.setMailPhoneNum(userPhoneNum);
            mailInfo.setMailAddressCountry(countryAddress);
            mailInfo.setMailAddressStreet(streetAddress);
            returnResult();
        }

    }

    /**
     * 保存数据并返回上一个页面
     */
    public void returnResult() {
        // The caller reads the updated object back from the "DATA1" extra, the same key start
        // uses.
        Intent intent = new Intent();
        intent.putExtra("DATA1", mailInfo);
        setResult(RESULT_SAVED, intent);
        finish();
    }

    @OnClick(R.id.et_address_country)
    public void onClick() {

        // Tapping does nothing while addressModel or its Result is null, as before the background
        // parse finishes.
        if (addressModel == null) {
            return;
        }

        AddressDtailsEntity entity = addressModel.Result;
        if(entity == null) {
            return;
        }

        // When province data exists the wheel is loaded with it and preselected: the parsed file's
        // default province, city and area if no country line is stored yet, otherwise the parts
        // saved by an earlier selection.
        AddressDtailsEntity.Data addressData = entity.ProvinceItems;
        if (addressData != null) {
            List<AddressDtailsEntity.ProvinceEntity> pes = addressData.Province;
            if (pes != null) {
                addressWheel.setProvince(pes);
                if (TextUtils.isEmpty(mailInfo.getMailAddressCountry())) {
                    addressWheel.setDefaultValue(entity.Province, entity.City, entity.Area);
                } else {
                    addressWheel.setDefaultValue(mailInfo.getProvince(), mailInfo.getCity(), mailInfo.getArea());
                }
            }
        }
        // The keyboard is hidden before the wheel appears.
        ActivityUtils.hideSoftInput(this, mEtAddressCountry);
        addressWheel.show();
        // The dialog window is sized to the full screen width with height wrapping its content;
        // when getWindow returns null the resize is skipped.
        Window dialogWindow = addressWheel.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setLayout(getResources().getDisplayMetrics().widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before initData and initView, which use the bound views, and
        // initData must run before initView, which reads mailInfo.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_mail_address);
        ButterKnife.bind(this);
        initData();
        initView();
        showDebugAddressPicker();
    }

    /**
     * Submit button: hides the keyboard from the tapped view before validating.
     */
    @OnClick(R.id.btn_submit)
    public void onClick(View view) {
        ActivityUtils.hideSoftInput(this, view);
        validateAndSubmit();
    }

    @Keep
    public static class OrderMailFgtDoorBell implements Serializable {

        private String mMailAddressCountry;
        private String mMailAddressStreet;
        private String mMailPhoneNum;
        private String mMailUserName;
        private String Area, Province, City;

        /**
         * Removes every comma, keeping null or empty input as is; for example "Rd 5, Apt 2"
         * becomes "Rd 5 Apt 2". toString separates fields with commas, so comma-free values keep
         * those separators unambiguous.
         */
        private String delDot(String str) {
            if(TextUtils.isEmpty(str)) {
                return str;
            }
            return str.replace(",", "");
        }

        public String getArea() {
            return Area;
        }

        /**
         * The area, city, province and country setters return this so the wheel listener can chain
         * them.
         */
        public OrderMailFgtDoorBell setArea(String area) {
            Area = area;
            return this;
        }

        public String getCity() {
            return City;
        }

        public OrderMailFgtDoorBell setCity(String city) {
            City = city;
            return this;
        }


        public String getMailAddressCountry() {
            return mMailAddressCountry;
        }

        public OrderMailFgtDoorBell setMailAddressCountry(String mMailAddressCountry) {
            this.mMailAddressCountry = delDot(mMailAddressCountry);
            return this;
        }

        public String getMailAddressStreet() {
            return mMailAddressStreet;
        }

        public void setMailAddressStreet(String mMailAddressStreet) {
            this.mMailAddressStreet = delDot(mMailAddressStreet);
        }

        public String getMailPhoneNum() {
            return mMailPhoneNum;
        }

        public void setMailPhoneNum(String mMailPhoneNum) {
            this.mMailPhoneNum = mMailPhoneNum;
        }

        public String getMailUserName() {
            return mMailUserName;
        }

        public void setMailUserName(String mMailUserName) {
            this.mMailUserName = delDot(mMailUserName);
        }

        public String getProvince() {
            return Province;
        }

        public OrderMailFgtDoorBell setProvince(String province) {
            Province = province;
            return this;
        }

        /**
         * True only when both the street and the country line are non-empty.
         */
        public boolean userHasInputAddress() {
            if (TextUtils.isEmpty(mMailAddressStreet)) {
                return false;
            }
            if (TextUtils.isEmpty(mMailAddressCountry)) {
                return false;
            }

            return true;
        }

        /**
         * Joins the two parts with no separator; a null part appears as the text "null".
         */
        public String getAddress() {
            return mMailAddressCountry + mMailAddressStreet;
        }

        @Override
        public String toString() {
            // Produces name,phone,countrystreet with no separator between the two address parts,
            // for example "Ann,555,A B C12 Rd".
            StringBuilder builder = new StringBuilder();
            //姓名
            builder.append(mMailUserName).append(",")
                    //手机号
                    .append(mMailPhoneNum).append(",")
                    //地址（国家+街道）
                    .append(mMailAddressCountry)
                    .append(mMailAddressStreet);
            return builder.toString();
        }
    }
}
