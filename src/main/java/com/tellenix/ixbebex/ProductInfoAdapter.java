/*
 * Presents an AppProduct through the AppInfo interface: version name comes from getProductType,
 * version code from getProductServerPort and channel from getProductCnName.
 */
package com.tellenix.ixbebex;

import com.tellenix.contract.communicate.AppInfoSource;
import com.tellenix.global.AppProduct;

class ProductInfoAdapter implements AppInfoSource.AppInfo {
    private final AppProduct product;
    ProductInfoAdapter(AppProduct product){
        // The null check runs once here, and the getters then read product without checking again.
        util.Preconditions.checkNotNull(product);
        this.product = product;
    }

    @Override
    public String getVersionName() {
        return product.getProductType();
    }

    @Override
    public int getVersionCode() {
        return product.getProductServerPort();
    }

    @Override
    public String getChannel() {
        return product.getProductCnName();
    }
}
