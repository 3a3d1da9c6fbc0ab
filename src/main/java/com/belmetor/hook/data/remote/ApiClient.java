package com.belmetor.hook.data.remote;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * A shared Retrofit for the Hook backend, for code that builds its own HookApiClient outside
 * injection. It uses the same base URL and OkHttp interceptor as HookApiClient.Creator.
 */
public class ApiClient {

    private static Retrofit retrofit;

    public static synchronized Retrofit getClient() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(HookApiClient.ENDPOINT)
                    .client(HookApiClient.Creator.buildClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
