package util;

import com.google.gson.Gson;

/**
 * The app's one Gson, used to store objects as JSON.
 */
public final class PayResponseHandler {
    public static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }
}
