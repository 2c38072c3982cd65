/*
 * Declares the order endpoint as Retrofit calls that each return an Observable of PayResponse, and
 * a factory that builds the shared client on first use.
 */
package app.vip.payment;

import app.network.RetrofitClient;

import com.lantario.mylibrary.api.PayResponse;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The order server: makes a WeChat Pay order for a product (name, user, product id) and answers
 * its pay parameters.
 */
public interface OrderApi {
    /**
     * All three methods post the same three form fields to the same path; only the productId
     * passed decides the product.
     */
    @FormUrlEncoded
    @POST("order")
    Observable<PayResponse> orderThirtyDays(@Field("body") String body, @Field("username") String username, @Field("product_id") String productId);

    @FormUrlEncoded
    @POST("order")
    Observable<PayResponse> orderMatch(@Field("body") String body, @Field("username") String username, @Field("product_id") String productId);

    @FormUrlEncoded
    @POST("order")
    Observable<PayResponse> orderLifetime(@Field("body") String body, @Field("username") String username, @Field("product_id") String productId);

    /**
     * Checks the shared client twice, the second time under a lock on RetrofitClient.class, so
     * racing callers build it once. Each call still returns a new proxy from its retrofit.
     */
    static OrderApi create() {
        if (RetrofitClient.instance == null) {
            synchronized (RetrofitClient.class) {
                if (RetrofitClient.instance == null) {
                    RetrofitClient.instance = new RetrofitClient();
                }
            }
        }
        return RetrofitClient.instance.retrofit.create(OrderApi.class);
    }
}
