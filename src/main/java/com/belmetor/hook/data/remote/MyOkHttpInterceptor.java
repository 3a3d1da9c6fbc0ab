package com.belmetor.hook.data.remote;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;

import okhttp3.Interceptor;
import okhttp3.RequestBody;
import unnamed.pu;

public class MyOkHttpInterceptor implements Interceptor {

    private final String TAG = MyOkHttpInterceptor.class.getSimpleName();

    private String bodyToString(final RequestBody request) {
        try {
            final RequestBody copy = request;
            final Buffer buffer = new Buffer();
            copy.writeTo(buffer);
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "did not work";
        }
    }

    // Masks credential headers so tokens don't end up in the log.
    private String headersToString(Headers headers) {
        Headers.Builder builder = headers.newBuilder();
        if (headers.get("auth-token") != null) builder.set("auth-token", "***");
        if (headers.get("Authorization") != null) builder.set("Authorization", "***");
        return builder.build().toString();
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String params = "NA";
        if (chain.request().body() != null) {
            params = bodyToString(chain.request().body());
        }
        String log = request.url() + " ->" + headersToString(request.headers()) + "\n Params  --->" + params + "\n";
        pu.a(TAG, log);
        return chain.proceed(request);
    }


}
