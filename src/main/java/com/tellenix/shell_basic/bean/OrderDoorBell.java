/*
 * Describes one product to be ordered and is Serializable so it can be passed whole. It carries
 * the type, id, name and price, whether a mail address is needed, an optional privilege price and
 * description, a purchase count limit and a JSON extra string. The order type is kept as its enum
 * ordinal and turned back with OrderType.values(). Extra data goes in through setData(Map) as JSON
 * text and comes out of getData() as a fresh JSONObject.
 */
package com.tellenix.shell_basic.bean;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.Map;

import com.tellenix.ixbebex.order.OrderType;

import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 创建订单的入口，只能告知-订单名称、价格、id信息
 */
@Keep
public class OrderDoorBell implements Serializable {
    private final double price;
    private final String productName;
    private final String id;
    /**
     * Ordinal of OrderType; if the constants of OrderType are reordered, a serialized instance
     * reads back as a different type.
     */
    private final int mOrderType;
    private final boolean needUserMailAddress;
    private String extra;

    private double privilegePrice;
    private String privilegeDesc;

    /**
     * 该商品最多可购买的数量
     */
    private int buyCountLimit = 1;

    public OrderDoorBell(OrderType type, String id, String productName, double price, boolean needUserMailAddress) {
        this.mOrderType = type.ordinal();
        this.id = id;
        this.productName = productName;
        this.price = price;
        this.needUserMailAddress = needUserMailAddress;
    }

    /**
     * The five-argument constructor leaves buyCountLimit at 1 and the privilege fields at 0 and
     * null, while this one sets all of them; buyTimeLimit becomes buyCountLimit.
     */
    public OrderDoorBell(OrderType type, String id, String productName, double price, boolean needUserMailAddress,
                         double privilegePrice, String privilegeDesc, int buyTimeLimit, String extra) {
        this.mOrderType = type.ordinal();
        this.id = id;
        this.productName = productName;
        this.price = price;
        this.needUserMailAddress = needUserMailAddress;

        this.privilegePrice = privilegePrice;
        this.privilegeDesc = privilegeDesc;
        this.buyCountLimit = buyTimeLimit;
        this.extra = extra;

    }

    public OrderDoorBell setData(Map map) {
        // A null or empty map leaves extra unchanged, so earlier data is not cleared.
        if (MapUtils.isNotEmpty(map)) {
            extra = new JSONObject(map).toString();
        }
        return this;
    }


    public JSONObject getData() {
        if (StringUtils.isNotEmpty(extra)) {
            try {
                return new JSONObject(extra);
            } catch (JSONException e) {
                e.printStackTrace();
                // Malformed extra text surfaces as an unchecked RuntimeException instead of an
                // empty result.
                throw new RuntimeException(e);
            }
        }
        // Null or empty extra yields a new empty JSONObject, so callers always get a non-null
        // object.
        return new JSONObject();
    }

    public boolean isNeedUserMailAddress() {
        return needUserMailAddress;
    }

    public double getPrice() {
        return price;
    }

    public String getId() {
        return id;
    }

    public String getProductName() {
        return productName;
    }

    public OrderType getOrderType() {
        // Throws ArrayIndexOutOfBoundsException if the stored ordinal is beyond the current number
        // of OrderType constants.
        return OrderType.values()[mOrderType];
    }

    public double getPrivilegePrice() {
        return privilegePrice;
    }

    public void setPrivilegePrice(double privilegePrice) {
        this.privilegePrice = privilegePrice;
    }

    public String getPrivilegeDesc() {
        return privilegeDesc;
    }

    public void setPrivilegeDesc(String privilegeDesc) {
        this.privilegeDesc = privilegeDesc;
    }

    public int getBuyCountLimit() {
        return buyCountLimit;
    }

    /**
     * 根据该商品最多能购买的次数，判断是否是否允许多次购买
     *
     * @return 是否允许多次该购买该商品
     */
    public boolean isEnableMultiBuy() {
        // Example: the default limit 1 gives false and 2 or more gives true; 0 or a negative limit
        // also gives false.
        return getBuyCountLimit() > 1;
    }

    public void setBuyCountLimit(int buyCountLimit) {
        this.buyCountLimit = buyCountLimit;
    }

    public interface Params {
        String LUCK_BUY_DOUBLE_TIMES = "luck_buy_double_times";

        String UPDATE_CLASS_AND_Relted_ORIGINAL_ID = "UPDATE_CLASS_AND_Relted_ORIGINAL_ID";
    }
}
