/*
 * Holds one price entry that Gson parses from JSON through objectFromData, and implements
 * Parcelable so it can be passed between Android components. Besides plain accessors it derives
 * values: getOriginalPrice reverses a percentage discount, isEffective reads studentStatus, and
 * enableAppPay and isBought expose the goumai and goumaiV2 flags. writeToParcel and the Parcel
 * constructor handle every field in one fixed sequence. Android uses CREATOR to rebuild instances
 * from a Parcel.
 */
package com.tellenix.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.Gson;

@Keep
public class PricesBean implements Parcelable {
    private String adpic;
    private String appleid;
    private int clickNum;
    private String livevip;
    private String memo;
    private String name;
    private double price;
    private String srange;
    private String status;
    private String url;
    private int id;
    private String crmMemo;
    private int discount;
    private double appleprice;
    private boolean goumaiV2;
    private int studentStatus;
    private String zhuanye;
    private int type;
    private boolean goumai;
    private boolean isshu;
    private boolean isxiti;
    private boolean sendTopic;
    private boolean ishot;
    private int relationCoursePrice;
    private int relationCourseId;


    /**
     * Creates a new Gson on each call. Malformed JSON makes Gson throw, and fields absent from the
     * JSON keep Java defaults (0, false, null).
     */
    public static PricesBean objectFromData(String str) {
        return new Gson().fromJson(str, PricesBean.class);
    }

    public String getAdpic() {
        return adpic;
    }

    public void setAdpic(String adpic) {
        this.adpic = adpic;
    }

    public String getAppleid() {
        return appleid;
    }

    public void setAppleid(String appleid) {
        this.appleid = appleid;
    }

    /**
     * Unlike the other setters, it returns this, so calls can be chained.
     */
    public PricesBean setLivevip(String livevip) {
        this.livevip = livevip;
        return this;
    }

    public String getLivevip() {
        return livevip;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setSrange(String srange) {
        this.srange = srange;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getClickNum() {
        return clickNum;
    }

    public void setClickNum(int clickNum) {
        this.clickNum = clickNum;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCrmMemo() {
        return crmMemo;
    }

    public void setCrmMemo(String crmMemo) {
        this.crmMemo = crmMemo;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public double getAppleprice() {
        return appleprice;
    }

    public void setAppleprice(double appleprice) {
        this.appleprice = appleprice;
    }

    /**
     * 获取原始价格
     */
    public double getOriginalPrice() {
        // A discount of 0 returns the price unchanged, which also keeps the division below from
        // dividing by zero.
        if (getDiscount() == 0) {
            return getPrice();
        } else {
            // The discount is taken as the percentage paid of the original price: price 80 with
            // discount 80 gives 80 / 0.8 = 100. The factor is computed in float and then widened
            // for the double division.
            return getPrice() / (getDiscount() * 1.0F / 100.0F);
        }
    }

    /**
     * 该数据是否已经生效
     */
    public boolean isEffective() {
        // Only a studentStatus of 0 returns false; any other value, negatives included, returns
        // true.
        int effective = 0;
        return this.getStudentStatus() != effective;
    }

    public boolean enableAppPay() {
        return goumai;
    }

    /**
     * enableAppPay reads goumai while this method reads goumaiV2; the two flags are set and
     * parceled separately.
     */
    public boolean isBought() {
        return goumaiV2;
    }

    public int getStudentStatus() {
        return studentStatus;
    }

    public void setZhuanye(String zhuanye) {
        this.zhuanye = zhuanye;
    }

    public String getZhuanye() {
        return zhuanye;
    }

    public int getType() {
        return type;
    }

    public boolean isSendTopic() {
        return sendTopic;
    }

    public boolean ishot() {
        return ishot;
    }

    public void setGoumai(boolean goumai) {
        this.goumai = goumai;
    }

    public void setGoumaiV2(boolean goumaiV2) {
        this.goumaiV2 = goumaiV2;
    }

    public void setIsshu(boolean isshu) {
        this.isshu = isshu;
    }

    public void setIsxiti(boolean isxiti) {
        this.isxiti = isxiti;
    }

    public void setIshot(boolean ishot) {
        this.ishot = ishot;
    }

    public Object getIsshu() {
        return isshu;
    }

    public boolean getIsxiti() {
        return isxiti;
    }

    public Object getSrange() {
        return srange;
    }

    public boolean isshu() {
        return isshu;
    }

    public boolean isxiti() {
        return isxiti;
    }



    @Override
    public int describeContents() {
        // 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these back in exactly this order and with the same types,
        // so reorder both together.
        dest.writeString(this.zhuanye);
        // Each boolean goes in as one byte, 1 for true and 0 for false; the constructor reads any
        // nonzero byte back as true.
        dest.writeByte(this.isshu ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isxiti ? (byte) 1 : (byte) 0);
        dest.writeString(this.appleid);
        dest.writeInt(this.clickNum);
        dest.writeString(this.adpic);
        dest.writeString(this.crmMemo);
        dest.writeDouble(this.price);
        dest.writeString(this.srange);
        dest.writeInt(this.discount);
        dest.writeString(this.memo);
        dest.writeString(this.status);
        dest.writeString(this.url);
        dest.writeByte(this.goumai ? (byte) 1 : (byte) 0);
        dest.writeByte(this.goumaiV2 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.ishot ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.appleprice);
        dest.writeString(this.name);
        dest.writeString(this.livevip);
        dest.writeInt(this.id);
        dest.writeInt(this.type);
        dest.writeInt(this.relationCoursePrice);
        dest.writeInt(this.relationCourseId);
        dest.writeInt(this.studentStatus);
        dest.writeByte(this.sendTopic ? (byte) 1 : (byte) 0);
    }

    /**
     * No-argument constructor, which Gson uses when one is present; every field starts at its Java
     * default.
     */
    public PricesBean() {
    }

    /**
     * Any difference in sequence or type from writeToParcel shifts every later value read.
     */
    protected PricesBean(Parcel in) {
        this.zhuanye = in.readString();
        this.isshu = in.readByte() != 0;
        this.isxiti = in.readByte() != 0;
        this.appleid = in.readString();
        this.clickNum = in.readInt();
        this.adpic = in.readString();
        this.crmMemo = in.readString();
        this.price = in.readDouble();
        this.srange = in.readString();
        this.discount = in.readInt();
        this.memo = in.readString();
        this.status = in.readString();
        this.url = in.readString();
        this.goumai = in.readByte() != 0;
        this.goumaiV2 = in.readByte() != 0;
        this.ishot = in.readByte() != 0;
        this.appleprice = in.readDouble();
        this.name = in.readString();
        this.livevip = in.readString();
        this.id = in.readInt();
        this.type = in.readInt();
        this.relationCoursePrice = in.readInt();
        this.relationCourseId = in.readInt();
        this.studentStatus = in.readInt();
        this.sendTopic = in.readByte() != 0;
    }

    /**
     * Android calls createFromParcel to rebuild one instance and newArray to allocate typed arrays
     * while unparceling.
     */
    public static final Creator<PricesBean> CREATOR = new Creator<PricesBean>() {
        @Override
        public PricesBean createFromParcel(Parcel source) {
            return new PricesBean(source);
        }

        @Override
        public PricesBean[] newArray(int size) {
            return new PricesBean[size];
        }
    };
}
