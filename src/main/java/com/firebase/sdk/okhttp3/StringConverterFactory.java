/*
 * Lets Retrofit hand back a response body as a plain String when a service method declares String
 * as its body type.
 */
package com.firebase.sdk.okhttp3;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

class StringConverterFactory extends Converter.Factory {

    private StringConverterFactory() {
    }

    static StringConverterFactory create() {
        return new StringConverterFactory();
    }

    @Override
    public Converter responseBodyConverter(Type type, Annotation[] annotations,
                                                          Retrofit retrofit) {
        if (type == String.class) {
            return new StringConverter();
        }

        // For any other type the base class returns null, so Retrofit asks the next registered
        // converter factory.
        return super.responseBodyConverter(type, annotations, retrofit);
    }

    private static class StringConverter implements Converter<ResponseBody, String> {
        @Override
        public String convert(ResponseBody value) throws IOException {

            // string() reads the whole body into memory and closes it.
            return value.string();
        }
    }
}
