/*
 * Models a news-feed response that Gson builds from JSON. The response holds a status code, a base
 * path string, one ad record and three lists: channels, news items and headline items. Each class
 * has a static objectFromData that makes a new Gson, and Gson maps JSON keys onto fields with the
 * same names, so renaming a field changes which key it reads. Headline entries reuse the news-item
 * fields by inheritance, and a news item can style an ImageView badge from its ztype. Keys missing
 * from the JSON leave fields at Java defaults: null references, 0 and false.
 */
package com.tellenix.bean;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.sytatia.escode.R;

import java.util.List;

/**
 * Marked deprecated, so any use of it draws a compiler warning. Gson fills its fields directly
 * through reflection, not through the setters below.
 */
@Deprecated
public class NewsFgtBean extends God {

    /**
     * Null when the response has no adinfo key or the key holds JSON null.
     */
    private AdinfoBean adinfo;
    private String basepath;
    /**
     * Stays 0 when the JSON has no code key, so a real 0 cannot be told apart from a missing code.
     */
    private int code;
    private String adtype;

    /**
     * These lists stay null, not empty, when their keys are missing, so callers must null-check
     * them before iterating.
     */
    private List<NewsItemBean> list;
    private List<ChannelsBean> channels;
    /**
     * Headline items parse as HeadlineBean, which carries the same fields as NewsItemBean.
     */
    private List<HeadlineBean> headline;

    /**
     * Builds a new Gson on every call. Malformed JSON throws Gson's JsonSyntaxException, and a
     * null string returns null.
     */
    public static NewsFgtBean objectFromData(String str) {

        return new Gson().fromJson(str, NewsFgtBean.class);
    }

    public AdinfoBean getAdinfo() {
        return adinfo;
    }

    public void setAdinfo(AdinfoBean adinfo) {
        this.adinfo = adinfo;
    }

    public String getBasepath() {
        return basepath;
    }

    public void setBasepath(String basepath) {
        this.basepath = basepath;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getAdtype() {
        return adtype;
    }

    public void setAdtype(String adtype) {
        this.adtype = adtype;
    }

    public List<NewsItemBean> getList() {
        return list;
    }

    public void setList(List<NewsItemBean> list) {
        this.list = list;
    }

    public List<ChannelsBean> getChannels() {
        return channels;
    }

    public void setChannels(List<ChannelsBean> channels) {
        this.channels = channels;
    }

    public List<HeadlineBean> getHeadline() {
        return headline;
    }

    public void setHeadline(List<HeadlineBean> headline) {
        this.headline = headline;
    }

    /**
     * Ad record nested in the response; Gson fills it from the adinfo object.
     */
    public static class AdinfoBean extends God {
        private String adpic;

        /**
         * Declared as Object, like discount below, so Gson stores whatever JSON type arrives: a
         * number becomes a Double, text a String and an object a map. Callers must check the
         * runtime type before casting.
         */
        private Object appleid;

        private Object discount;

        private int clickNum;

        private boolean goumai;

        private boolean ishot;

        /**
         * Kept as strings, unlike the boolean goumai and ishot, so these hold whatever text the
         * server sends.
         */
        private String isshu;

        private String isxiti;
        /**
         * An int, like appleprice, so a fractional number in the JSON makes Gson fail the whole
         * parse rather than round it.
         */
        private int price;
        private String zhuanye;
        private int id;
        private String srange;
        private String status;
        private String name;
        private String memo;
        private String crmMemo;
        private int appleprice;

        public static AdinfoBean objectFromData(String str) {

            return new Gson().fromJson(str, AdinfoBean.class);
        }

        public String getAdpic() {
            return adpic;
        }

        public void setAdpic(String adpic) {
            this.adpic = adpic;
        }

        public Object getAppleid() {
            return appleid;
        }

        public void setAppleid(Object appleid) {
            this.appleid = appleid;
        }

        public Object getDiscount() {
            return discount;
        }

        public void setDiscount(Object discount) {
            this.discount = discount;
        }

        public int getClickNum() {
            return clickNum;
        }

        public void setClickNum(int clickNum) {
            this.clickNum = clickNum;
        }

        public boolean isGoumai() {
            return goumai;
        }

        public void setGoumai(boolean goumai) {
            this.goumai = goumai;
        }

        public boolean isIshot() {
            return ishot;
        }

        public void setIshot(boolean ishot) {
            this.ishot = ishot;
        }

        public String getIsshu() {
            return isshu;
        }

        public void setIsshu(String isshu) {
            this.isshu = isshu;
        }

        public String getIsxiti() {
            return isxiti;
        }

        public void setIsxiti(String isxiti) {
            this.isxiti = isxiti;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public String getZhuanye() {
            return zhuanye;
        }

        public void setZhuanye(String zhuanye) {
            this.zhuanye = zhuanye;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSrange() {
            return srange;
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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getCrmMemo() {
            return crmMemo;
        }

        public void setCrmMemo(String crmMemo) {
            this.crmMemo = crmMemo;
        }

        public int getAppleprice() {
            return appleprice;
        }

        public void setAppleprice(int appleprice) {
            this.appleprice = appleprice;
        }
    }

    /**
     * Channel entry. Unlike the other nested beans here, it does not extend God.
     */
    public static class ChannelsBean {

        private String img;
        private int id;
        private String title;

        /**
         * Has no getter or setter. Gson still fills it by reflection, and isExamRemind is its only
         * reader.
         */
        private int ctype;

        public static ChannelsBean objectFromData(String str) {

            return new Gson().fromJson(str, ChannelsBean.class);
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * True only when ctype is exactly 2; a missing ctype stays 0 and gives false.
         */
        public boolean isExamRemind() {
            return ctype == 2;
        }
    }



    /**
     * Adds no fields, so a headline parses exactly like a news item and can be passed wherever a
     * NewsItemBean is expected. Its own objectFromData makes Gson build the subclass type.
     */
    public static class HeadlineBean extends NewsItemBean {
        public static HeadlineBean objectFromData(String str) {

            return new Gson().fromJson(str, HeadlineBean.class);
        }
    }

    /**
     * News list item. Gson parses the fields inherited from BaseAdInfo together with the ones
     * declared here.
     */
    public static class NewsItemBean extends BaseAdInfo {

        private String description;
        private String title;
        private String img;

        private String feedId;
        private String url;

        private String pdate;

        private int views;

        private int stype;

        private int comments;
        private int id;

        /**
         * Picks the badge in setLabenType: 0 hides it, while 1 and 2 each select a drawable.
         */
        private int ztype;

        public static NewsItemBean objectFromData(String str) {

            return new Gson().fromJson(str, NewsItemBean.class);
        }


        /**
         * Returns this so calls can be chained, unlike the other setters here, which return void.
         */
        public NewsItemBean setViews(int views) {
            this.views = views;
            return this;
        }

        public int getComments() {
            return comments;
        }

        public void setComments(int comments) {
            this.comments = comments;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getFeedId() {
            return feedId;
        }

        public void setFeedId(String feedId) {
            this.feedId = feedId;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTitle() {
            return title;
        }


        public void setTitle(String title) {
            this.title = title;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPdate() {
            return pdate;
        }

        public void setPdate(String pdate) {
            this.pdate = pdate;
        }

        public int getViews() {
            return views;
        }

        public int getZtype() {
            return ztype;
        }

        public void setZtype(int ztype) {
            this.ztype = ztype;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public int getStype() {
            return stype;
        }

        public void setStype(int stype) {
            this.stype = stype;
        }

        /**
         * First makes the badge visible, so a recycled ImageView hidden by an earlier ztype-0 item
         * shows again, then branches on ztype. A value other than 0, 1 or 2 leaves the view
         * visible with whatever image it already held. For example, ztype 3 on a view last bound
         * to a hot item keeps showing the hot icon.
         */
        public void setLabenType(@NonNull ImageView mImgLabelTop) {
            mImgLabelTop.setVisibility(View.VISIBLE);
            switch (getZtype()) {
                case 0:
                    // INVISIBLE rather than GONE keeps the badge's space in the layout, so the
                    // row's content does not shift.
                    mImgLabelTop.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    mImgLabelTop.setImageResource(R.drawable.ic_news_recommends);
                    break;
                case 2:
                    mImgLabelTop.setImageResource(R.drawable.ic_news_hot);
                    break;
            }
        }
    }
}
