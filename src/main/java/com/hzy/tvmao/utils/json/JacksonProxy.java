/*
 * Implements the KKJsonProxy operations on one Jackson ObjectMapper whose settings the constructor
 * changes by writing its config fields directly. Enums are written as their index, unknown JSON
 * properties are skipped, and a single value is accepted where an array is expected. Every read
 * and write goes through getMapper(), and an IOException is printed and turned into a null result.
 * handleIgnoreAnnotation installs a new annotation introspector in both configs, so it changes
 * only calls made after it.
 */
package com.hzy.tvmao.utils.json;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.Version;
import com.fasterxml.jackson.databind.AnnotationIntrospector;
import com.fasterxml.jackson.databind.DeserializationConfig;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationConfig;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.cfg.BaseSettings;
import com.fasterxml.jackson.databind.introspect.Annotated;
import com.fasterxml.jackson.databind.introspect.AnnotatedMember;
import com.fasterxml.jackson.databind.type.TypeFactory;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Jackson代理类
 */

public class JacksonProxy implements KKJsonProxy {

    public static final String TAG = "JacksonProxy";

    private ObjectMapper jsonMapper;

    public JacksonProxy() {
        jsonMapper = new ObjectMapper();
        //int=index，枚举序列化为int
        SerializationConfig serConfig = jsonMapper._serializationConfig;
        // OR-ing the mask turns WRITE_ENUMS_USING_INDEX on. A new SerializationConfig is built
        // from the old one with the new bits only when those bits differ from the current ones.
        int serFeatures = SerializationFeature.WRITE_ENUMS_USING_INDEX.getMask() | serConfig._serFeatures;
        jsonMapper._serializationConfig = serFeatures != serConfig._serFeatures
                ? new SerializationConfig(serConfig, serConfig._mapperFeatures, serFeatures) : serConfig;
        //忽略未知属性
        DeserializationConfig deserConfig = jsonMapper._deserializationConfig;
        // AND with the inverted mask clears FAIL_ON_UNKNOWN_PROPERTIES, so a JSON field with no
        // matching property is skipped instead of failing the whole read.
        int deserFeatures = ~DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES.getMask() & deserConfig._deserFeatures;
        jsonMapper._deserializationConfig = deserFeatures != deserConfig._deserFeatures
                ? new DeserializationConfig(deserConfig, deserConfig._mapperFeatures, deserFeatures) : deserConfig;
        //可以接受一个值为数组
        deserConfig = jsonMapper._deserializationConfig;
        // deserConfig was re-read just above, so this change builds on the config that already has
        // unknown properties allowed. If the older config were used, that earlier change would be
        // lost. With this flag, a bare 5 read into a List gives a one-element list.
        deserFeatures = DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY.getMask() | deserConfig._deserFeatures;
        jsonMapper._deserializationConfig = deserFeatures != deserConfig._deserFeatures
                ? new DeserializationConfig(deserConfig, deserConfig._mapperFeatures, deserFeatures) : deserConfig;
    }

    @Override
    public <T> T fromJsonByClass(String content, Class<T> classOfT) {
        try {
            ObjectMapper mapper = getMapper();
            // The string gets its own parser and the Class becomes a JavaType, and
            // _readMapAndClose binds the value and closes the parser. Malformed input ends in the
            // catch and returns null, the same result a JSON null gives.
            return (T) mapper._readMapAndClose(mapper._jsonFactory.createJsonParser(content),
                    mapper._typeFactory._constructType(classOfT, null));
        } catch (final IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public <T> T fromJsonByType(String backStr, final TypeReference<T> typeReference) {
        try {
            ObjectMapper mapper = getMapper();
            // Adapts the project's TypeReference to Jackson's with an anonymous subclass whose
            // getType returns the wrapped Type. The full generic type, such as List<Foo>,
            // therefore reaches _constructType.
            com.fasterxml.jackson.core.type.TypeReference<T> jacksonReference =
                    new com.fasterxml.jackson.core.type.TypeReference<T>() {
                @Override
                public Type getType() {
                    return typeReference.getType();
                }
            };
            JsonParser parser = mapper._jsonFactory.createJsonParser(backStr);
            TypeFactory typeFactory = mapper._typeFactory;
            return (T) mapper._readMapAndClose(parser, typeFactory._constructType(jacksonReference.getType(), null));
        } catch (final IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public String toJson(Object data) {
        try {
            // Uses the same mapper settings as reading, so enums come out as numbers. On failure
            // the caller gets null instead of a string.
            return getMapper().writeValueAsString(data);
        } catch (final IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void handleIgnoreAnnotation(final Class<? extends Annotation> ignoreAnno) {
        // A member counts as ignored if the base check reports it or if it carries ignoreAnno.
        // super here is the base AnnotationIntrospector, not the introspector the mapper held
        // before.
        AnnotationIntrospector ignoreAnnoIntor = new AnnotationIntrospector() {

            @Override
            public String[] findPropertiesToIgnore(Annotated annotated) {
                return super.findPropertiesToIgnore(annotated);
            }

            @Override
            public boolean hasIgnoreMarker(AnnotatedMember m) {
                boolean ignoredByDefault = super.hasIgnoreMarker(m);
                Annotation ignore = m.getAnnotation(ignoreAnno);
                return ignoredByDefault || ignore != null;
            }

            @Override
            public Version version() {
                return Version.UNKNOWN_VERSION;
            }
        };

        // 用自定义的注解解析器替换序列化与反序列化配置中的解析器
        ObjectMapper json = getMapper();
        SerializationConfig json_ser = json._serializationConfig;
        BaseSettings serBase = json_ser._base;
        // The new BaseSettings copies every field of the old base except the introspector.
        BaseSettings newSerBase = new BaseSettings(serBase._classIntrospector, ignoreAnnoIntor,
                serBase._visibilityChecker, serBase._propertyNamingStrategy, serBase._typeFactory,
                serBase._typeResolverBuilder, serBase._dateFormat, serBase._handlerInstantiator);
        // newSerBase is always a fresh object, so it never equals serBase and the new
        // SerializationConfig is always installed.
        json._serializationConfig = serBase != newSerBase ? new SerializationConfig(json_ser, newSerBase) : json_ser;
        DeserializationConfig json_deser = json._deserializationConfig;
        BaseSettings deserBase = json_deser._base;
        // The same swap is repeated for deserialization, so annotated members are skipped when
        // JSON is read as well as when it is written.
        BaseSettings newDeserBase = new BaseSettings(deserBase._classIntrospector, ignoreAnnoIntor,
                deserBase._visibilityChecker, deserBase._propertyNamingStrategy, deserBase._typeFactory,
                deserBase._typeResolverBuilder, deserBase._dateFormat, deserBase._handlerInstantiator);
        json._deserializationConfig = deserBase != newDeserBase
                ? new DeserializationConfig(json_deser, newDeserBase) : json_deser;
    }

    /**
     * The single access point to the shared mapper. The settings changed by the constructor and by
     * handleIgnoreAnnotation apply to every later call.
     */
    private ObjectMapper getMapper() {
        return jsonMapper;
    }
}
