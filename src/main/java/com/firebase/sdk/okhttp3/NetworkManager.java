/*
 * Builds a Retrofit service for a given interface, with MyEncode.musicServerUrl as the base URL
 * and an OkHttp client carrying ApiServiceManager.blockInterceptor.
 */
package com.firebase.sdk.okhttp3;

import com.android.MyEncode;
import com.firebase.sdk.StringFog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class NetworkManager {

    private static final String encodedText = StringFog.decrypt(new byte[]{}, new byte[]{});



    /**
     * Each call builds a fresh client and Retrofit instance with 10-second connect, read and write
     * timeouts; the raw Object return means callers must cast.
     */
    public static Object createService(Class serviceClass){
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(ApiServiceManager.blockInterceptor)
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        // With lenient parsing, Gson accepts slightly malformed JSON instead of throwing.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        return new Retrofit.Builder()
                .baseUrl(MyEncode.musicServerUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build().create(serviceClass);
    }
}
