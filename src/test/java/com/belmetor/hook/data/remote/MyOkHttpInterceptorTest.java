package com.belmetor.hook.data.remote;

import com.belmetor.hook.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import okhttp3.Connection;
import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MyOkHttpInterceptorTest {

    /** The address the interceptor passes the request on to. */
    private static String sentTo(String url) throws IOException {
        final Request[] sent = new Request[1];
        final Request request = new Request.Builder().url(url).build();
        new MyOkHttpInterceptor().intercept(new Interceptor.Chain() {
            @Override
            public Request request() {
                return request;
            }

            @Override
            public Response proceed(Request r) {
                sent[0] = r;
                return new Response.Builder().request(r).protocol(Protocol.HTTP_1_1).code(200).build();
            }

            @Override
            public Connection connection() {
                return null;
            }
        });
        return sent[0].url().toString();
    }

    @Test
    public void hookApiSendsAbsoluteUrlsToItsServerKeepingThePathAndUnsetChangesNothing() throws IOException {
        String server = Backend.server().url();
        assertEquals(server + "/v1/users/self?access_token=t1", sentTo("https://api.instagram.com/v1/users/self?access_token=t1"));
        assertEquals(server + "/api/v1/notifications", sentTo(HookApiClient.ENDPOINT + "/api/v1/notifications"));

        System.clearProperty("hook.api");
        try {
            assertEquals("https://mock.example/brandCollections", sentTo("https://mock.example/brandCollections"));
        } finally {
            System.setProperty("hook.api", server);
        }
    }
}
