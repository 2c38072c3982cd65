package json;

import java.lang.reflect.Type;

import util.PayResponseHandler;

/**
 * Reads JSON into an object of the given type, with the app's Gson.
 */
public final class JsonParser {
    public Object fromJson(String json, Type type) {
        return PayResponseHandler.gson.fromJson(json, type);
    }
}
