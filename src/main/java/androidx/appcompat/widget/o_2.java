package androidx.appcompat.widget;

import app.network.RetrofitClient;

import com.lantario.mylibrary.api.PayResponse;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The order server: makes a WeChat Pay order for a product (name, user, product id) and answers
 * its pay parameters. a = 30 days, b = IR data (matching), c = lifetime.
 */
public interface o_2 {
    @FormUrlEncoded
    @POST("order")
    Observable<PayResponse> a(@Field("body") String body, @Field("username") String username, @Field("product_id") String productId);

    @FormUrlEncoded
    @POST("order")
    Observable<PayResponse> b(@Field("body") String body, @Field("username") String username, @Field("product_id") String productId);

    @FormUrlEncoded
    @POST("order")
    Observable<PayResponse> c(@Field("body") String body, @Field("username") String username, @Field("product_id") String productId);

    static o_2 d() {
        if (RetrofitClient.instance == null) {
            synchronized (RetrofitClient.class) {
                if (RetrofitClient.instance == null) {
                    RetrofitClient.instance = new RetrofitClient();
                }
            }
        }
        return RetrofitClient.instance.retrofit.create(o_2.class);
    }
}
