/*
 * Lets service interfaces declare the inner type of a server response that comes wrapped as
 * {"value": ...}. For each declared type T, it asks the next converter to parse Envelope<T> and
 * then hands back only its value field.
 */
package com.dorvavo.base.api.utils;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Unwraps the server's {"value": ...} envelope so services can declare the inner type
 */
public class EnvelopingConverter extends Converter.Factory {

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Builds the wrapper type for the declared return type; for example, AppVersion becomes
        // Envelope<AppVersion>.
        Type envelopeType = TypeToken.getParameterized(Envelope.class, type).getType();
        // nextResponseBodyConverter skips this factory, so this factory must be registered before
        // the converter that does the JSON parsing.
        final Converter<ResponseBody, Envelope<?>> delegate = retrofit.nextResponseBodyConverter(this, envelopeType, annotations);
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody body) throws IOException {
                // If the body has no value key, the field stays unset and the call yields null.
                return delegate.convert(body).value;
            }
        };
    }

    private static class Envelope<T> {
        T value;
    }
}
