/*
 * OkHttp interceptor that first checks the hook.api system property. If it holds a parseable URL,
 * each request is moved to that URL's scheme, host and port. The interceptor then logs the URL,
 * the headers with credentials masked, and the body text, and passes the request on.
 */
package com.belmetor.hook.data.remote;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;

import okhttp3.Interceptor;
import okhttp3.RequestBody;
import unnamed.AppLogger;

public class MyOkHttpInterceptor implements Interceptor {

    private final String TAG = MyOkHttpInterceptor.class.getSimpleName();

    /**
     * Writes the body into an in-memory buffer and decodes it as UTF-8. If writing fails, a fixed
     * marker string is logged instead and the request still proceeds.
     */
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
        // Edits a copy of the headers, so the request that is sent keeps its real values.
        Headers.Builder builder = headers.newBuilder();
        if (headers.get("auth-token") != null) builder.set("auth-token", "***");
        if (headers.get("Authorization") != null) builder.set("Authorization", "***");
        return builder.build().toString();
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // With the system property hook.api set, every call (absolute URLs included) goes to that
        // server, keeping its path and query.
        HttpUrl api = HttpUrl.parse(System.getProperty("hook.api", ""));
        if (api != null) {
            request = request.newBuilder().url(request.url().newBuilder().scheme(api.scheme()).host(api.host()).port(api.port()).build()).build();
        }
        String params = "NA";
        // The body is read from the original request; the rewrite changes only the URL, so it is
        // the same body.
        if (chain.request().body() != null) {
            params = bodyToString(chain.request().body());
        }
        String log = request.url() + " ->" + headersToString(request.headers()) + "\n Params  --->" + params + "\n";
        AppLogger.log(TAG, log);
        return chain.proceed(request);
    }


}
