/*
 * Holds one course page response as public fields: price groups, product details, teachers, ads
 * and VIP entries. fill() post-processes it in place with two passes over prices. The first pass
 * copies each group's type onto every item in that group. The second pass gives each item the
 * teachers whose id equals the item's id, and the page basepath as imageBaseUrl. Those derived
 * values live in transient fields of ListBean, so fill() must run after the fields are populated
 * and before the items are read.
 */
package com.tellenix.shell_basic.bean;

import androidx.annotation.Keep;
import androidx.annotation.j0;

import com.tellenix.contract.communicate.ICourseDataManager;

import java.util.ArrayList;
import java.util.List;

import o.a.a.b.i;

@Keep
public class CoursePageInfo {
    public List<PricesBean> prices;
    public String basepath;
    public int code;
    public String displayMode;
    public ProductBean product;
    public int onePriceFlag;
    public List<TeachersBean> teachers;
    public List<AdsBean> ads;
    public List<VipsBean> vips;

    /**
     * Mutates the nested price items in place and returns nothing; each run overwrites any type,
     * teachers or imageBaseUrl already on an item. Every loop is gated by i.O or i.K checks on the
     * list it walks.
     */
    public void fill() {
        if (i.O(prices)) {
            for (PricesBean pricesBean : prices) {
                if (i.O(pricesBean.list)) {
                    for (PricesBean.ListBean listBean : pricesBean.list) {
                        // Example: a group with type "book" and three items leaves all three with
                        // type "book", whatever type each item had before.
                        listBean.type = pricesBean.type;
                    }
                }
            }
        }

        // The second pass needs both prices and teachers to pass i.O; otherwise no item gets
        // teachers or imageBaseUrl.
        if (i.O(prices) && i.O(teachers)) {
            for (PricesBean pricesBean : prices) {
                if (i.K(pricesBean.list)) continue;
                for (PricesBean.ListBean priceBean : pricesBean.list) {
                    // A fresh list per price item, so items never share a teachers list; an item
                    // that reaches the assignment with no matching teacher gets an empty list, not
                    // null.
                    List<TeachersBean> temp = new ArrayList<>();
                    if (i.K(teachers)) continue;
                    for (TeachersBean teachersBean : teachers) {
                        // Matching is by equal int id between price item and teacher; e.g.
                        // teachers with ids 5, 7, 5 and an item with id 5 give the item both id-5
                        // teachers in their original order.
                        if (priceBean.id == teachersBean.id) {
                            temp.add(teachersBean);
                        }
                    }
                    priceBean.teachers = temp;
                    // Every processed item gets the same page-level basepath.
                    priceBean.imageBaseUrl = basepath;

                }
            }
        }
    }

    public static class ProductBean {
        public int id;
        public String productCName;
        public String productName;
        public String productType;
        public String dbName;
        public String freeCourse;
        public Object orderName;
        public Object orderType;
        public int infoId;
        public String freeTeacher;
        public String freeVedio;
        public int everydayTest;
        public String everyTestUse;
        public String adImg;
        public String freeImg;
        public int courseId;
        public int courseVId;
    }

    @Keep
    public static class PricesBean {
        public static final String COURSE = "kecheng";
        public static final String BOOK = "book";

        public String type;
        public String name;
        public List<ListBean> list;

        @Keep
        public static class ListBean {
            public int id;
            public double price;
            public String status;
            public String name;
            public String memo;
            public String adpic;
            public String videovip;
            public String livevip;
            public int paymode;
            public int discount;
            public boolean goumai;
            public boolean ishot;
            public boolean isshu;
            public boolean isxiti;
            public String srange;
            public String zhuanye;
            public String appleid;
            public double appleprice;
            public String crmprice;
            public String crmstatus;
            public Object crmorderno;
            public String crmMemo;
            public boolean usemap;
            public double dls;
            public int clickNum;
            public Object refund;
            public Object refzhuanye;
            public String tpl;
            public Object shulist;
            public String type;
            /**
             * Marked transient because fill() computes these two fields instead of taking them
             * from the response, and serializers that honour transient skip them.
             */
            public transient String imageBaseUrl;
            public transient List<TeachersBean> teachers;
        }
    }

    public static class TeachersBean {
        public int id;
        public String realname;
        public String name;
        public String zhuanye;
        public String img;
    }

    public static class AdsBean {
        public int id;
        public String title;

        public String zhuanye;
        public String adpic;
        public String link;
    }

    public static class VipsBean {

        public int status;
        public PriceBean price;
        public List<CatalogsBean> catalogs;
        @j0
        public ICourseDataManager.IVideoRecorderInfo videoRecorderInfo;

        public static class CatalogsBean {
            public String priceId;
            public int parentId;
            public String parentName;
            @j0
            public ICourseDataManager.IVideoRecorderInfo videoRecorderInfo;
        }

        public static class PriceBean {
            public int id;
            public double price;
            public String status;
            public String name;
            public String memo;
            public String adpic;
            public String videovip;
            public String livevip;
            public int paymode;
            public String discount;
            public boolean goumai;
            public boolean ishot;
            public boolean isshu;
            public boolean isxiti;
            public String srange;
            public String zhuanye;
            public String appleid;
            public double appleprice;
            public String crmprice;
            public String crmstatus;
            public Object crmorderno;
            public String crmMemo;
            public boolean usemap;
            public double dls;
            public int clickNum;
            public Object refund;
            public Object refzhuanye;
            public String tpl;
            public String shulist;
        }
    }
}
