/*
 * Implements the KKJsonProxy operations on one Gson instance made in the constructor: parsing by
 * Class or by TypeReference, and writing any object as JSON.
 */
package com.hzy.tvmao.utils.json;

import com.google.gson.Gson;
import com.google.gson.internal.Primitives;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Gson代理类
 */

public class GsonProxy implements KKJsonProxy {
    private Gson gson;

    public GsonProxy() {
        gson = new Gson();
    }

    @Override
    public <T> T fromJsonByClass(String json, Class<T> classOfT) {
        Object result = gson.fromJson(json, (Type) classOfT);

        // Gson returns a boxed value for a primitive class, and int.class.cast on an Integer
        // throws, so the cast uses the wrapper from this map: int.class becomes Integer.class,
        // while a non-primitive class has no entry and is kept.
        Class<?> wrap = Primitives.PRIMITIVE_TO_WRAPPER_TYPE.get(classOfT);

        Class<T> castClass = wrap == null ? classOfT : (Class<T>) wrap;

        return castClass.cast(result);
    }

    @Override
    public <T> T fromJsonByType(String backStr, TypeReference<T> typeReference) {
        Type type = typeReference.getType();
        return gson.fromJson(backStr, type);
    }

    @Override
    public String toJson(Object data) {
        return gson.toJson(data);
    }

    @Override
    public void handleIgnoreAnnotation(final Class<? extends Annotation> ignoreAnno) {
        // Gson 不处理忽略注解
    }
}
