/*
 * Holds the price state of one order being placed: unit price, quantity, optional deduction by
 * bond and the resulting pay price, plus a generated order id and mail info. init must run first
 * to set the id, the unit price and a blank mail record. Each quantity change then calls
 * recalculatePayPrice, which rebuilds totalPrice and payPrice from count, unitPrice and
 * maxDeduction. maxDeduction stays -1 until setMaxDeduction is called, and -1 means no deduction
 * applies.
 */
package com.tellenix.ixbebex.order;

import androidx.annotation.NonNull;

import com.tellenix.util.LogUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

/**
 * 订单数据会话
 */
class OrderSession {
    /*最大抵扣数*/
    private int maxDeduction = -1;
    /*购买数量*/
    private int count = 1;

    /*订单号*/
    private String orderId;
    /*单价*/
    private double unitPrice;
    /*总价*/
    private double totalPrice;
    /*实际支付（扣除相应抵扣部分）*/
    private double payPrice;
    /*抵扣数*/
    private int deductCount;
    /*是否抵扣*/
    private boolean reduceByBond;
    /*邮寄地址*/
    private InputMailAddressActivity.OrderMailFgtDoorBell mailInfo;


    /**
     * The activity argument is not stored; all state comes from init and the setters.
     */
    OrderSession(OrderActivity orderActivity) {

    }

    /**
     * 订单号为当前时间的月日时分秒加一个随机数，截取前15位
     */
    private void generateOrderId() {
        // The id is ten date-time digits (month, day, hour, minute, second) followed by the first
        // five characters of a random int, and those characters may include a minus sign.
        final String orderId = (new SimpleDateFormat("MMddHHmmss").format(new Date()) + new Random().nextInt()).substring(0, 15);
        LogUtil.logInfo(OrderSession.class, "generateOrderID: " + orderId);
        this.orderId = orderId;
    }

    /**
     * 增加购买数量
     *
     * @return 是否设置成功
     */
    public boolean incrementCount() {
        if (count < 1) {
            count++;
            recalculatePayPrice(reduceByBond);
            return true;
        }
        return false;
    }

    /**
     * 设置是否选中抵扣
     *
     * @param reduceByBond 是否抵扣
     * @return double 设置后的实际支付的价格
     */
    public double recalculatePayPrice(boolean reduceByBond) {
        this.reduceByBond = reduceByBond;
        // totalPrice is always rebuilt here from count and unitPrice, so a value set through
        // setTotalPrice lasts only until the next recalculation.
        totalPrice = count * unitPrice;
        if (reduceByBond) {
            if (maxDeduction == -1) {
                payPrice = totalPrice;
                deductCount = 0;
            } else {
                // Example: a total of 150 with maxDeduction 99 deducts 99 and pays 51. A total of
                // 2 with maxDeduction 99 takes the else branch, deducting 1 and paying 1. The int
                // cast truncates, so a total of 99.5 against 99 is not greater and also goes to
                // the else branch.
                if ((int) totalPrice > maxDeduction) {
                    this.deductCount = maxDeduction;
                    this.payPrice = totalPrice - maxDeduction;
                } else {
                    // 付钱要至少付1元

                    // 但是也需要看一下是否所有的东西都够抵消了，例如总共是2元，但是有99保证金，那么只能抵消1个保证金，
                    // 所以这里要先去比较一下，取最小值

                    this.deductCount = Math.max(0, (int) totalPrice - 1);
                    this.payPrice = totalPrice - this.deductCount;
                }
            }
        } else {
            payPrice = totalPrice;
            deductCount = 0;
        }
        return payPrice;
    }

    public int getMaxDeduction() {
        return maxDeduction;
    }

    public int getCount() {
        return count;
    }

    public String getOrderId() {
        return orderId;
    }

    public InputMailAddressActivity.OrderMailFgtDoorBell getMailInfo() {
        return mailInfo;
    }

    public double getPayPrice() {
        return payPrice;
    }

    public int getDeductCount() {
        return deductCount;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    /**
     * 初始化数据
     */
    public void init(@NonNull OrderParams orderParams) {
        generateOrderId();
        unitPrice = orderParams.getPrice();
        // At this point totalPrice is still its default 0 unless setTotalPrice was called, so
        // payPrice stays 0 until recalculatePayPrice runs.
        payPrice = totalPrice;
        mailInfo = new InputMailAddressActivity.OrderMailFgtDoorBell();
    }

    public boolean isReduceByBond() {
        return reduceByBond;
    }

    /**
     * 减少购买数量
     *
     * @return 是否设置成功
     */
    public boolean decrementCount() {
        if (count > 1) {
            count--;
            recalculatePayPrice(reduceByBond);
            return true;
        }
        return false;
    }

    public OrderSession setMaxDeduction(int maxDeduction) {
        this.maxDeduction = maxDeduction;
        return this;
    }

    public boolean setCount(int count) {
        if (count <= 1) {
            this.count = count;
            recalculatePayPrice(reduceByBond);
            return true;
        }
        return false;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setMailInfo(InputMailAddressActivity.OrderMailFgtDoorBell mailInfo) {
        this.mailInfo = mailInfo;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public OrderSession setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
        return this;
    }
}
