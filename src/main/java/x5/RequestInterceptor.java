package x5;

import java.io.IOException;

import app.data.AppDataHolder;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Tells the order server which build of the app asks: its version and channel.
 */
public final class RequestInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder()
                .header("version", AppDataHolder.instance.config.version)
                .header("channel", AppDataHolder.instance.config.channel).build());
    }
}
