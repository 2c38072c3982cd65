/*
 * Shared static slot for an OkHttp logging-interceptor logger, null until something assigns it.
 */
package util.thread;

import okhttp3.logging.HttpLoggingInterceptor;

public abstract class LoggerHolder {
    public static HttpLoggingInterceptor.Logger logger = null;
}
