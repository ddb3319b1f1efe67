/*
 * Holds the response to a daily-training submission: a status code, share texts, a button text and
 * description, score figures, and a pair of field sets, one prefixed with o, each holding an image
 * path, gender, score and user name, plus a pkstate. isSuccess treats code 1 as success. The two
 * image getters turn stored paths into full addresses. writeToParcel and the Parcel constructor
 * carry every field in the same order so the object can pass between Android components.
 */
package com.tellenix.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SubmitDailyTrainResponse implements Parcelable {
    private int code;
    private String shareUrl;
    private String shareImg;
    private String shareTitle;
    private String shareDes;
    private String buttonTxt;
    private String describe;
    private float df;
    private long duration;
    private float percentage;
    private int grading;
    private boolean isShowPK;
    private String ouimg;
    private boolean ogender;
    private double oscore;
    private String ousername;
    private String uimg;
    private boolean gender;
    private double score;
    private String username;
    private int pkstate;

    /**
     * Named values for pkstate; getPkstate returns the raw int without mapping it to these.
     */
    public static final int FAILED = 0; //输
    public static final int DRAW = 1;  //平
    public static final int VICTORY = 2;  //赢


    /**
     * Fields without setters, such as code and shareUrl, get values only through the Parcel
     * constructor or reflection-based parsing.
     */
    public SubmitDailyTrainResponse() {
    }

    public String getButtonTxt() {
        return buttonTxt;
    }

    public int getCode() {
        return code;
    }

    public String getDescribe() {
        return describe;
    }

    public float getDf() {
        return df;
    }

    public long getDuration() {
        return duration;
    }

    public int getGrading() {
        return grading;
    }

    public double getOscore() {
        return oscore;
    }

    public String getOuimg() {
        // The stored path is appended straight after a fixed host string with no separator added,
        // so a path of /a.png yields the host followed by /a.png.
        return "http://www.learning.example" + ouimg;
    }

    public String getOusername() {
        return ousername;
    }

    public float getPercentage() {
        return percentage;
    }

    public int getPkstate() {
        return pkstate;
    }

    public double getScore() {
        return score;
    }

    public String getShareDes() {
        return shareDes;
    }

    public String getShareImg() {
        return shareImg;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getUimg() {
        // Same host prefix as getOuimg, applied to uimg.
        return "http://www.learning.example" + uimg;
    }

    public String getUsername() {
        return username;
    }

    public boolean isGender() {
        return gender;
    }

    public boolean isIsShowPK() {
        return isShowPK;
    }

    public boolean isOgender() {
        return ogender;
    }

    public boolean isSuccess() {
        // 1 is the same value as Code.CONST.SUCCESS; any other code, including the default 0 of an
        // unset field, gives false.
        return code == 1;
    }


    public void setGender(boolean gender) {
        this.gender = gender;
    }

    public void setIsShowPK(boolean isShowPK) {
        this.isShowPK = isShowPK;
    }

    public void setOgender(boolean ogender) {
        this.ogender = ogender;
    }

    public void setOscore(double oscore) {
        this.oscore = oscore;
    }

    public void setOuimg(String ouimg) {
        this.ouimg = ouimg;
    }

    public void setOusername(String ousername) {
        this.ousername = ousername;
    }

    public void setPkstate(int pkstate) {
        this.pkstate = pkstate;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public void setUimg(String uimg) {
        this.uimg = uimg;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes every field; the Parcel constructor must read them back in exactly this order and
        // with the same types, or each later field is misread.
        dest.writeInt(this.code);
        dest.writeInt(this.grading);
        dest.writeString(this.shareUrl);
        dest.writeString(this.shareImg);
        dest.writeString(this.shareTitle);
        dest.writeString(this.shareDes);
        dest.writeString(this.buttonTxt);
        dest.writeString(this.describe);
        dest.writeFloat(this.df);
        dest.writeLong(this.duration);
        dest.writeFloat(this.percentage);
        dest.writeString(this.ouimg);
        // Each boolean goes in as a single byte, 1 or 0, and is read back as true for any nonzero
        // byte.
        dest.writeByte(this.ogender ? (byte) 1 : (byte) 0);
        dest.writeString(this.uimg);
        dest.writeByte(this.gender ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.oscore);
        dest.writeString(this.ousername);
        dest.writeDouble(this.score);
        dest.writeString(this.username);
        dest.writeByte(this.isShowPK ? (byte) 1 : (byte) 0);
        dest.writeInt(this.pkstate);
    }

    /**
     * Reads the fields in writeToParcel's order, so any change to one of the two must be made in
     * the other.
     */
    protected SubmitDailyTrainResponse(Parcel in) {
        this.code = in.readInt();
        this.grading = in.readInt();
        this.shareUrl = in.readString();
        this.shareImg = in.readString();
        this.shareTitle = in.readString();
        this.shareDes = in.readString();
        this.buttonTxt = in.readString();
        this.describe = in.readString();
        this.df = in.readFloat();
        this.duration = in.readLong();
        this.percentage = in.readFloat();
        this.ouimg = in.readString();
        this.ogender = in.readByte() != 0;
        this.uimg = in.readString();
        this.gender = in.readByte() != 0;
        this.oscore = in.readDouble();
        this.ousername = in.readString();
        this.score = in.readDouble();
        this.username = in.readString();
        this.isShowPK = in.readByte() != 0;
        this.pkstate = in.readInt();
    }

    /**
     * Android calls this to rebuild instances from a Parcel and to allocate arrays of them.
     */
    public static final Creator<SubmitDailyTrainResponse> CREATOR = new Creator<SubmitDailyTrainResponse>() {
        @Override
        public SubmitDailyTrainResponse createFromParcel(Parcel source) {
            return new SubmitDailyTrainResponse(source);
        }

        @Override
        public SubmitDailyTrainResponse[] newArray(int size) {
            return new SubmitDailyTrainResponse[size];
        }
    };

}
