/*
 * Sends each OkHttp logging line to Logcat at debug level under the tag ApiInterceptor.
 */
package app.network;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

public final class ApiInterceptor implements HttpLoggingInterceptor.Logger {
    @Override
    public void log(String message) {
        Log.d("ApiInterceptor", message);
    }
}
