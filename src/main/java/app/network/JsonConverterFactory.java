/*
 * Builds Retrofit response converters. For each response type it asks Gson for a TypeAdapter and
 * wraps that adapter, with the shared Gson, in a JsonBodyConverter.
 */
package app.network;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import app.binding.JsonBodyConverter;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads the order server's JSON replies with Gson through JsonBodyConverter.
 */
public final class JsonConverterFactory extends Converter.Factory {
    public final Gson gson;

    public JsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // TypeToken.get keeps the full generic Type, so a parameterized response type gets an
        // adapter for its element types too.
        return new JsonBodyConverter(gson, gson.getAdapter(TypeToken.get(type)));
    }
}
