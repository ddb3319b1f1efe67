/*
 * Static access point that cannot be instantiated; each call returns whatever
 * RetrofitFactory.createApi() builds as the ShopApi.
 */
package network;

import api.RetrofitFactory;
import api.ShopApi;

/**
 * The course sales service (ShopApi).
 */
public final class ApiProvider {
    private ApiProvider() {
    }

    public static ShopApi getCourseApi() {
        return RetrofitFactory.createApi();
    }
}
