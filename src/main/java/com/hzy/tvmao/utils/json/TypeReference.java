/*
 * Holds a full generic Type at runtime, together with its raw class and a hash computed once. The
 * Type comes either from the type argument of an anonymous subclass or from a Type passed to the
 * constructor. The JSON proxies read it through getType. equals compares types with
 * TypeUtils.equal and accepts any TypeReference subclass.
 */
package com.hzy.tvmao.utils.json;

import com.hzy.tvmao.utils.types.TypeCanonicalizer;
import com.hzy.tvmao.utils.types.TypeUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeReference<T> {
    public final Type type;
    public final Class<? super T> rawType;
    public final int hashCode;

    public TypeReference() {
        // Used as new TypeReference<List<Foo>>(){}: the anonymous subclass's generic superclass
        // carries List<Foo>, and that is what gets stored.
        Type type = getSuperclassTypeParameter(getClass());
        this.type = type;
        rawType = (Class<? super T>) TypeUtils.getRawType(type);
        // Computed once, and hashCode() returns this value. This is consistent because type is
        // final.
        hashCode = type.hashCode();
    }

    public TypeReference(Type type) {
        type = TypeCanonicalizer.canonicalize(type);
        // The stored type is resolved after canonicalization, and the raw class and hash below are
        // taken from that resolved value rather than from the argument.
        this.type = TypeUtils.resolve(type);
        this.rawType = (Class<? super T>) TypeUtils.getRawType(this.type);
        hashCode = this.type.hashCode();
    }

    public static Type getSuperclassTypeParameter(Class<?> subclass) {
        Type superClass = subclass.getGenericSuperclass();

        // 意思是如果superClass不是ParameterizedType类型的，即不是泛型的，直接抛出异常
        if (superClass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }

        ParameterizedType parameterized = (ParameterizedType) superClass;

        // Only the first argument is read, because TypeReference declares one type parameter.
        return TypeUtils.resolve(parameterized.getActualTypeArguments()[0]);
    }

    public final Type getType() {
        return this.type;
    }

    public final Class<? super T> getRawType() {
        return this.rawType;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof TypeReference
                && TypeUtils.equal(this.type, ((TypeReference<?>) o).type);
    }

    @Override
    public final int hashCode() {
        return this.hashCode;
    }

    @Override
    public final String toString() {
        return TypeUtils.typeToString(this.type);
    }
}
