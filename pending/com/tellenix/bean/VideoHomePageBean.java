/*
 * Holds the data for the video home page, parsed from JSON by Gson. It carries a status code, a
 * one-price flag, a base path, a product, banner ads and several course, VIP and book lists. The
 * nested classes are row items for a multi-type list adapter, and each reports a fixed view type.
 * VIP rows can also be sorted by how recently their last video was played.
 */
package com.tellenix.bean;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.tellenix.util.CollectionUtils;
import com.tellenix.video.model.VideoPlayInfoBean;

import java.util.List;

public class VideoHomePageBean extends God {

    private int code;
    private int onePriceFlag;
    private String basepath;
    private ProductBean product;
    private List<BannerItemBean> ads;
    private List<BooksBean> books;
    private List<PricesBean> prices;
    private List<PricesBean> relativedCourses;
    private List<PricesBean> updatedCourses;
    private List<VipsBean> vips;


    /**
     * Uses a fresh Gson instance and maps JSON keys straight onto field names, since no field has
     * a serialized-name annotation.
     */
    public static VideoHomePageBean objectFromData(String str) {

        return new Gson().fromJson(str, VideoHomePageBean.class);
    }

    /**
     * True only for a positive flag; the default 0 and any negative value turn it off.
     */
    public boolean enableLuckBuy() {
        return onePriceFlag > 0;
    }

    public List<BannerItemBean> getAds() {
        return ads;
    }

    public String getBasepath() {
        return basepath;
    }

    public List<BooksBean> getBooks() {
        return books;
    }

    public int getCode() {
        return code;
    }

    public List<PricesBean> getPrices() {
        return prices;
    }

    public ProductBean getProduct() {
        return product;
    }

    public List<PricesBean> getRelativedCourses() {
        return relativedCourses;
    }

    public List<PricesBean> getUpdatedCourses() {
        return updatedCourses;
    }

    public List<VipsBean> getVips() {
        return vips;
    }

    /**
     * Only the five course, VIP and book lists count, each judged by CollectionUtils.isEmpty. A
     * page with only ads, a product or a base path still reports empty.
     */
    public boolean isEmpty() {

        return CollectionUtils.isEmpty(prices)
                && CollectionUtils.isEmpty(vips)
                && CollectionUtils.isEmpty(relativedCourses)
                && CollectionUtils.isEmpty(updatedCourses)
                && CollectionUtils.isEmpty(books);
    }

    public void setAds(List<BannerItemBean> ads) {
        this.ads = ads;
    }

    public void setBasepath(String basepath) {
        this.basepath = basepath;
    }

    public void setBooks(List<BooksBean> books) {
        this.books = books;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setPrices(List<PricesBean> prices) {
        this.prices = prices;
    }

    public void setProduct(ProductBean product) {
        this.product = product;
    }

    public void setVips(List<VipsBean> vips) {
        this.vips = vips;
    }

    /**
     * Divider row whose string and drawable resource ids are fixed at construction. The title is a
     * separate public field that callers may fill.
     */
    public static class VideoDividerBean extends God implements MultiItemEntity{

        private final int strId;
        private final int drawId;
        public CharSequence title;

        public VideoDividerBean(@StringRes int strId, @DrawableRes int drawId) {
            this.strId = strId;
            this.drawId = drawId;
        }

        public int getDrawId() {
            return drawId;
        }

        @Override
        public int getItemType() {
            // View type 3 marks dividers. VIP rows use 2 and book rows 4, so these numbers must
            // stay distinct for the adapter to tell the rows apart.
            return 3;
        }

        public int getStrId() {
            return strId;
        }
    }

    /**
     * One VIP group, with its price, its access status and its catalog entries.
     */
    public static class VipsBean extends God implements Comparable<VipsBean>, MultiItemEntity {


        private PricesBean price;
        /**
         * Allowed values for status. The field starts at OFF (0) until parsed JSON sets another
         * value.
         */
        public interface VIP_STATE {
            int OFF = 0;//关闭
            int ON = 1;//开启
            int LIMIT = 2;//被限制
            int UPGRADE = 3;//即将升级
        }

        private int status = 0;
        private List<CatalogsBean> catalogs;
        /**
         * Gson skips transient fields, so this is never read from or written to JSON. It is filled
         * only through setLastVideoPlayInfoBean.
         */
        private transient VideoPlayInfoBean mLastVideoPlayInfoBean;

        /**
         * Falls back to -1 when the bean or its play info is null, so entries never played sort
         * after any entry with a non-negative update time.
         */
        private long getUpdateTime(VipsBean vipsBean){
            return vipsBean == null ? -1
                    : vipsBean.getLastVideoPlayInfoBean() == null ? -1
                    : vipsBean.getLastVideoPlayInfoBean().getUpdateTime();
        }

        @Override
        public int compareTo(@NonNull VipsBean o) {
            // Sorts the most recently updated entry first. Example: this at 200 and o at 100 gives
            // -200 + 100 = -100, which is negative, so this comes before o.
            return Math.round(-getUpdateTime(this) + getUpdateTime(o));
        }


        public List<CatalogsBean> getCatalogs() {
            return catalogs;
        }

        @Override
        public int getItemType() {
            return 2;
        }

        public VideoPlayInfoBean getLastVideoPlayInfoBean() {
            return mLastVideoPlayInfoBean;
        }

        public PricesBean getPrice() {
            return price;
        }

        public int getStatus() {
            return status;
        }

        public void setCatalogs(List<CatalogsBean> catalogs) {
            this.catalogs = catalogs;
        }

        public void setLastVideoPlayInfoBean(VideoPlayInfoBean lastVideoPlayInfoBean) {
            mLastVideoPlayInfoBean = lastVideoPlayInfoBean;
        }

        public void setPrice(PricesBean price) {
            this.price = price;
        }

        /**
         * Catalog entry under a VIP group, tied to a parent id and name and to a price id.
         */
        public static class CatalogsBean extends God {

            private int parentId;
            private String parentName;
            private String priceId;
            /**
             * May be null. Because it is not transient, Gson fills it only when the JSON has the
             * key "mVideoPlayInfoBean".
             */
            @Nullable
            private VideoPlayInfoBean mVideoPlayInfoBean;

            public int getParentId() {
                return parentId;
            }

            public String getParentName() {
                return parentName;
            }

            public String getPriceId() {
                return priceId;
            }

            public VideoPlayInfoBean getVideoPlayInfoBean(){
                return mVideoPlayInfoBean;
            }

            public void setParentId(int parentId) {
                this.parentId = parentId;
            }

            public void setParentName(String parentName) {
                this.parentName = parentName;
            }

            /**
             * Returns this, so the two setters that return CatalogsBean can be chained.
             */
            public CatalogsBean setPriceId(String priceId) {
                this.priceId = priceId;
                return this;
            }

            public CatalogsBean setVideoPlayInfoBean(VideoPlayInfoBean videoPlayInfoBean) {
                mVideoPlayInfoBean = videoPlayInfoBean;
                return this;
            }
        }
    }


    /**
     * Book row that reuses every PricesBean field and changes only the view type, to 4.
     */
    public static class BooksBean extends PricesBean{
        @Override
        public int getItemType() {
            return 4;
        }
    }
}
