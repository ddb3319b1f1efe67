/*
 * Holds a named group of products for a list that mixes category rows and product rows. The
 * category and each ProductBean implement MultiItemEntity and return fixed view types, 3 and 1, so
 * a multi-type adapter can choose a layout per row. ProductBean can also be passed between Android
 * components as a Parcelable, which writes and reads its five fields in one fixed order.
 */
package com.tellenix.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品类别信息
 */
public class ProductCategory extends God implements MultiItemEntity {

    /**
     * 类别名称
     */
    private String categoryName;

    /**
     * 包含的产品信息
     */
    private List<ProductBean> products;

    public ProductCategory(@NonNull String categoryName) {
        this.categoryName = categoryName;
        this.products = new ArrayList<>();
    }

    public static class ProductBean extends God implements MultiItemEntity, Parcelable {

        private String sampleName;

        private String productType;

        private String productFullName;

        private int id;

        private boolean isHot;

        public String getSampleName() {
            return sampleName;
        }

        public void setSampleName(String sampleName) {
            this.sampleName = sampleName;
        }

        public String getProductType() {
            return productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public String getProductFullName() {
            return productFullName;
        }

        public void setProductFullName(String productFullName) {
            this.productFullName = productFullName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public boolean isIsHot() {
            return isHot;
        }

        public void setIsHot(boolean isHot) {
            this.isHot = isHot;
        }

        @Override
        public int getItemType() {
            // Fixed view type for product rows. It must differ from the category's 3 so the
            // adapter keeps the two layouts apart.
            return 1;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order here must match the Parcel constructor exactly: three strings, the int id,
            // then isHot as a byte of 1 or 0. A new field must go in at the same position in both
            // places, or every later value is read into the wrong field.
            dest.writeString(this.sampleName);
            dest.writeString(this.productType);
            dest.writeString(this.productFullName);
            dest.writeInt(this.id);
            dest.writeByte(this.isHot ? (byte) 1 : (byte) 0);
        }

        public ProductBean() {
        }

        /**
         * Reads fields back in the order writeToParcel wrote them; any nonzero byte becomes true.
         */
        protected ProductBean(Parcel in) {
            this.sampleName = in.readString();
            this.productType = in.readString();
            this.productFullName = in.readString();
            this.id = in.readInt();
            this.isHot = in.readByte() != 0;
        }

        /**
         * Android looks up this static field by the name CREATOR to rebuild ProductBean objects
         * and arrays from a Parcel.
         */
        public static final Parcelable.Creator<ProductBean> CREATOR = new Parcelable.Creator<ProductBean>() {
            @Override
            public ProductBean createFromParcel(Parcel source) {
                return new ProductBean(source);
            }

            @Override
            public ProductBean[] newArray(int size) {
                return new ProductBean[size];
            }
        };
    }

    @Override
    public int getItemType() {
        // View type for category header rows.
        return 3;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public List<ProductBean> getProducts() {
        return products;
    }

    public void setProducts(List<ProductBean> products) {
        this.products = products;
    }
}
