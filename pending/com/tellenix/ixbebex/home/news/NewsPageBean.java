/*
 * Gson-mapped model of one page of the news feed. The top-level object carries a code, a basepath
 * string, ad data, a channel list, headline items and the news item list, each kept in a field
 * whose name is the JSON key. Each nested type follows the same pattern and has an objectFromData
 * helper that parses one JSON string with a fresh Gson. The presenter reads list to choose between
 * the empty and content states, NewsTopLayout reads channels, headline and basepath, and
 * NewsTabFragment passes list and basepath to its adapter.
 */
package com.tellenix.ixbebex.home.news;

import androidx.annotation.Keep;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

/**
 * bean
 */
@Keep
public class NewsPageBean implements Serializable {

    private String adtype;
    private String basepath;
    /**
     * A primitive, so a response without this key leaves it at 0 rather than null.
     */
    private int code;
    private AdinfoBean adinfo;
    private List<ChannelsBean> channels;
    /**
     * Headline entries share NewsItemBean's shape; NewsHeadLine shows each one, and a click opens
     * the detail page by its id.
     */
    private List<HeadlineBean> headline;
    /**
     * Null or empty means no content: a refresh then shows the empty state, and a load-more stops
     * paging.
     */
    private List<NewsItemBean> list;

    public AdinfoBean getAdinfo() {
        return adinfo;
    }

    public String getAdtype() {
        return adtype;
    }

    public String getBasepath() {
        return basepath;
    }

    public List<ChannelsBean> getChannels() {
        return channels;
    }

    public int getCode() {
        return code;
    }

    public List<HeadlineBean> getHeadline() {
        return headline;
    }

    public List<NewsItemBean> getList() {
        return list;
    }

    public void setAdinfo(AdinfoBean adinfo) {
        this.adinfo = adinfo;
    }

    public void setAdtype(String adtype) {
        this.adtype = adtype;
    }

    public void setBasepath(String basepath) {
        this.basepath = basepath;
    }

    public void setChannels(List<ChannelsBean> channels) {
        this.channels = channels;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setHeadline(List<HeadlineBean> headline) {
        this.headline = headline;
    }

    public void setList(List<NewsItemBean> list) {
        this.list = list;
    }

    /**
     * Ad record parsed with the page; its getters and setters are plain field access with no
     * conversion.
     */
    @Keep
    public static class AdinfoBean implements Serializable {

        private int id;
        private String name;
        private String srange;
        private String memo;
        private String status;
        private int price;
        private String adpic;
        private String zhuanye;
        private String isshu;
        private String isxiti;
        private boolean ishot;
        /**
         * Declared as Object, like discount below, so Gson fills it with whatever JSON type
         * arrives (a String, a Double for any number, a map for an object), and callers must check
         * the type before use.
         */
        private Object appleid;
        private int appleprice;
        private int clickNum;
        private boolean goumai;
        private Object discount;
        private String crmMemo;

        /**
         * Builds a new Gson on every call; malformed JSON throws JsonSyntaxException instead of
         * returning a partial bean.
         */
        public static AdinfoBean objectFromData(String str) {
            return new Gson().fromJson(str, AdinfoBean.class);
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSrange() {
            return srange;
        }

        public String getMemo() {
            return memo;
        }

        public String getStatus() {
            return status;
        }

        public int getPrice() {
            return price;
        }

        public String getAdpic() {
            return adpic;
        }

        public String getZhuanye() {
            return zhuanye;
        }

        public String getIsshu() {
            return isshu;
        }

        public String getIsxiti() {
            return isxiti;
        }

        public boolean isIshot() {
            return ishot;
        }

        public Object getAppleid() {
            return appleid;
        }

        public int getAppleprice() {
            return appleprice;
        }

        public int getClickNum() {
            return clickNum;
        }

        public boolean isGoumai() {
            return goumai;
        }

        public Object getDiscount() {
            return discount;
        }

        public String getCrmMemo() {
            return crmMemo;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSrange(String srange) {
            this.srange = srange;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setAdpic(String adpic) {
            this.adpic = adpic;
        }

        public void setZhuanye(String zhuanye) {
            this.zhuanye = zhuanye;
        }

        public void setIsshu(String isshu) {
            this.isshu = isshu;
        }

        public void setIsxiti(String isxiti) {
            this.isxiti = isxiti;
        }

        public void setIshot(boolean ishot) {
            this.ishot = ishot;
        }

        public void setAppleid(Object appleid) {
            this.appleid = appleid;
        }

        public void setAppleprice(int appleprice) {
            this.appleprice = appleprice;
        }

        public void setClickNum(int clickNum) {
            this.clickNum = clickNum;
        }

        public void setGoumai(boolean goumai) {
            this.goumai = goumai;
        }

        public void setDiscount(Object discount) {
            this.discount = discount;
        }

        public void setCrmMemo(String crmMemo) {
            this.crmMemo = crmMemo;
        }
    }

    /**
     * Channel entry that NewsTopLayout hands to NewsChannelAdapter for its horizontal channel
     * list.
     */
    @Keep
    public static class ChannelsBean {

        private int id;
        private String img;
        private String title;
        /**
         * ctype has no getter or setter in this class; Gson fills it, and it is read only through
         * isExamRemind.
         */
        private int ctype;

        public static ChannelsBean objectFromData(String str) {
            return new Gson().fromJson(str, ChannelsBean.class);
        }

        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        /**
         * True only when ctype equals 2; any other value, including the default 0 for a missing
         * key, gives false.
         */
        public boolean isExamRemind() {
            return ctype == 2;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Adds no fields, so a headline parses exactly like a news item; the subtype keeps the
     * headline list typed apart from the main list and gives objectFromData a HeadlineBean result.
     */
    @Keep
    public static class HeadlineBean extends NewsItemBean {

        public static HeadlineBean objectFromData(String str) {
            return new Gson().fromJson(str, HeadlineBean.class);
        }
    }

    /**
     * Single news entry, used both for the main list and, through HeadlineBean, for headlines.
     */
    @Keep
    public static class NewsItemBean {
        private int comments;
        /**
         * NewsHeadLine may overwrite this with the title when it arrives empty.
         */
        private String description;
        private String feedId;
        private int id;
        private String img;
        private String pdate;
        private int stype;
        private String title;
        private String url;
        private int views;
        private int ztype;

        public static NewsItemBean objectFromData(String str) {
            return new Gson().fromJson(str, NewsItemBean.class);
        }

        public int getComments() {
            return comments;
        }

        public String getDescription() {
            return description;
        }

        public String getFeedId() {
            return feedId;
        }

        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getPdate() {
            return pdate;
        }

        public int getStype() {
            return stype;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public int getViews() {
            return views;
        }

        public int getZtype() {
            return ztype;
        }

        public void setComments(int comments) {
            this.comments = comments;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setFeedId(String feedId) {
            this.feedId = feedId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setPdate(String pdate) {
            this.pdate = pdate;
        }

        public void setStype(int stype) {
            this.stype = stype;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Unlike the other setters it returns this, so a caller can chain it, for example
         * item.setViews(views + 1).getViews().
         */
        public NewsItemBean setViews(int views) {
            this.views = views;
            return this;
        }

        public void setZtype(int ztype) {
            this.ztype = ztype;
        }
    }
}
