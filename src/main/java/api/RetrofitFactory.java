/*
 * Produces Retrofit clients that share one setup: Gson converts bodies, NetUtil supplies the
 * OkHttpClient, and call adapters for RxJava 1 and RxJava 2 subscribe on their own io schedulers.
 * createApi and createDoubtApi bind that setup to the baseUrl declared on ShopApi or UserApi.
 */
package api;

import com.tellenix.util.NetUtil;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.schedulers.Schedulers;

public class RetrofitFactory {

    public static ShopApi createApi() {
        return RetrofitFactory.newRetrofitBuilder()
                .baseUrl(ShopApi.baseUrl)
                .build().create(ShopApi.class);
    }
    public static UserApi createDoubtApi() {
        return RetrofitFactory.newRetrofitBuilder()
                .baseUrl(UserApi.baseUrl)
                .build().create(UserApi.class);

    }

    public static Retrofit.Builder getRxRetrofitBuilder() {
        return newRetrofitBuilder();
    }

    /**
     * A new builder is returned on each call, so a caller can set its own baseUrl without
     * affecting others. Both adapter factories are registered so an interface method may return
     * either rx or io.reactivex types, and the return type picks the adapter.
     */
    public static Retrofit.Builder newRetrofitBuilder(){
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .client(NetUtil.getDefaultInstance().getOkHttpClient())
                .addCallAdapterFactory(
                        RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addCallAdapterFactory(
                        RxJava2CallAdapterFactory.createWithScheduler(io.reactivex.schedulers.Schedulers.io()));

    }
}
