/*
 * Holds two kinds of question groups, wrong-answer and favorite, each as a list plus a total count
 * kept as text. The two Empty helpers let callers test either list before reading it. Both the
 * outer class and the nested group type are marked Keep, so shrinking tools leave their names
 * alone and Gson can still map JSON keys to these fields.
 */
package com.tellenix.bean;

import androidx.annotation.Keep;

import com.tellenix.contract.util.CollectionUtils;

import java.util.List;

@Keep
public class NewRankingBean extends God {

    /**
     * The response code is kept as a string.
     */
    private String code;
    private List<WrongListBean> favoriteList;

    /** favoriteList总的counts */
    private String favorites;
    /** wrongList总的counts */
    private String wrongs;
    private List<WrongListBean> wrongList;

    /**
     * Delegates to CollectionUtils.isEmpty rather than reading the list's size directly.
     */
    public boolean favoriteListEmpty() {
        return CollectionUtils.isEmpty(favoriteList);
    }

    public String getCode() {
        return code;
    }

    public List<WrongListBean> getFavoriteList() {
        return favoriteList;
    }

    public String getFavorites() {
        return favorites;
    }

    public List<WrongListBean> getWrongList() {
        return wrongList;
    }

    public String getWrongs() {
        return wrongs;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFavoriteList(List<WrongListBean> favoriteList) {
        this.favoriteList = favoriteList;
    }

    public void setFavorites(String favorites) {
        this.favorites = favorites;
    }

    public void setWrongList(List<WrongListBean> wrongList) {
        this.wrongList = wrongList;
    }

    public void setWrongs(String wrongs) {
        this.wrongs = wrongs;
    }

    @Override
    public String toString() {
        // The text includes the wrong list but leaves out the favorite list.
        return "NewRankingBean{" + "code='" + code + '\'' + ", favorites='" + favorites + '\'' + ", wrongs='" + wrongs
                + '\'' + ", wrongList=" + wrongList + '}';
    }

    public boolean wrongListEmpty() {
        return CollectionUtils.isEmpty(wrongList);
    }

    /**
     * Unlike the outer class, this group type does not extend God. id and role have setters here
     * but no getters.
     */
    @Keep
    public static class WrongListBean {

        private String extName;
        private String extValue;
        private String groupDesc;
        /**
         * 集合对应的ID
         */
        private String groupId;
        private String groupType;
        private int id;
        private int orderNo;
        private String productType;
        /**
         * questionIds组成的数据
         */
        private String qids;
        private String role;

        public String getExtName() {
            return extName;
        }

        public String getExtValue() {
            return extValue;
        }

        public String getGroupDesc() {
            return groupDesc;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getGroupType() {
            return groupType;
        }

        public int getOrderNo() {
            return orderNo;
        }

        public String getProductType() {
            return productType;
        }

        public String getQids() {
            return qids;
        }

        public void setExtName(String extName) {
            this.extName = extName;
        }

        public void setExtValue(String extValue) {
            this.extValue = extValue;
        }

        public void setGroupDesc(String groupDesc) {
            this.groupDesc = groupDesc;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setGroupType(String groupType) {
            this.groupType = groupType;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOrderNo(int orderNo) {
            this.orderNo = orderNo;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public void setQids(String qids) {
            this.qids = qids;
        }

        public void setRole(String role) {
            this.role = role;
        }
    }

}
