/*
 * Serializable order request passed between screens. Product id, name, price, order type and the
 * address flag are fixed at construction, while discount price, discount description, purchase
 * limit, extra data and image URL can be changed afterwards. The order type is kept as its enum
 * ordinal and turned back into an OrderType when read. Extra product data travels as a JSON
 * string: setData writes it from a Map and getData parses it.
 */
package com.tellenix.func.shop.order;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.Map;

import org.apache.commons.collections4.MapUtils;
import org.json.JSONException;
import org.json.JSONObject;

import util.StringUtils;

/**
 * 发起订单的门铃对象
 */

@Keep
public class OrderDoorBell implements Serializable {


    private final String id;
    private final String productName;
    private final double price;
    /**
     * Holds OrderType.ordinal(), so reordering the OrderType constants changes what getOrderType()
     * returns for objects already built or serialized.
     */
    private final int mOrderType;
    private final boolean needUserMailAddress;
    private double privilegePrice=0;//优惠价
    private String privilegeDesc=null;//优惠时间截止描述
    private int buyCountLimit=1;//购买限制,当=0或=1时都不是限定购买止次数，当>1时为限定购买次数
    private String extra;
    private String imageUrl;

    /**
     * @param buyCountLimit 当=0或=1时都不是限定购买止次数，当>1时为限定购买次数
     */
    public OrderDoorBell(OrderType orderType, String id, String productName, double price, boolean huakuaiAddress, double privilegePrice, String privilegeDesc, int buyCountLimit, String extra, String imageUrl) {
        this.mOrderType = orderType.ordinal();
        this.id = id;
        this.productName = productName;
        this.price = price;
        this.needUserMailAddress = huakuaiAddress;
        this.privilegePrice = privilegePrice;
        this.privilegeDesc = privilegeDesc;
        this.buyCountLimit=buyCountLimit;
        this.extra=extra;
        this.imageUrl = imageUrl;
    }


    /**
     * In this short form privilegePrice stays 0, privilegeDesc and extra stay null, and
     * buyCountLimit stays 1, so isEnableMultiBuy() is false.
     */
    public OrderDoorBell(OrderType orderType, String id, String productName, double price, boolean needUserMailAddress, String imageUrl) {
        this.mOrderType = orderType.ordinal();
        this.id = id;
        this.productName = productName;
        this.price = price;
        this.needUserMailAddress = needUserMailAddress;
        this.imageUrl = imageUrl;
    }


    public int getBuyCountLimit() {
        return buyCountLimit;
    }

    /**
     * Parses extra on every call and returns a new object each time. A null or empty extra gives
     * an empty JSONObject, while malformed JSON is rethrown as an unchecked RuntimeException.
     */
    public JSONObject getData() {
        if (StringUtils.isNotEmpty(extra)){
            try {
                // 使用JSONObject来存储额外的产品数据
                return new JSONObject(extra);
            } catch (JSONException e) {
                e.printStackTrace();
                throw new RuntimeException(e);
            }
        }
        return new JSONObject();
    }

    public String getExtra() {
        return extra;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public OrderType getOrderType() {
        return OrderType.values()[mOrderType];
    }

    public double getPrice() {
        return price;
    }

    public String getPrivilegeDesc() {
        return privilegeDesc;
    }

    public double getPrivilegePrice() {
        return privilegePrice;
    }

    public String getProductName() {
        return productName;
    }

    public int getmOrderType() {
        return mOrderType;
    }

    /**
     * True only above 1, since 0 and 1 both mean no purchase-count limit; for example 3 enables
     * multi-buy and 1 does not.
     */
    public boolean isEnableMultiBuy(){
        return buyCountLimit>1;
    }

    public boolean isNeedUserMailAddress() {
        return needUserMailAddress;
    }

    public void setBuyCountLimit(int buyCountLimit) {
        this.buyCountLimit = buyCountLimit;
    }

    /**
     * A null or empty map leaves any earlier extra unchanged rather than clearing it. Returning
     * this allows chaining after a constructor.
     */
    public OrderDoorBell setData(Map map) {
        if (MapUtils.isNotEmpty(map)) {
            this.extra=new JSONObject(map).toString();
        }
        return this;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }


    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPrivilegeDesc(String privilegeDesc) {
        this.privilegeDesc = privilegeDesc;
    }

    public void setPrivilegePrice(double privilegePrice) {
        this.privilegePrice = privilegePrice;
    }

    public interface Constants{
        String UPDATE_CLASS_AND_RELATED_ORIGINAL_ID ="UPDATE_CLASS_AND_Relted_ORIGINAL_ID";
        String LUCK_BUY_DOUBLE_TIMES ="luck_buy_double_times";
    }
}
