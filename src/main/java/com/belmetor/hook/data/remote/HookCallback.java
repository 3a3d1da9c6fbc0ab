/*
 * Base Retrofit callback: subclasses supply onResponse, while every failure shares one handler.
 * The handler logs the throwable's message, and each later check for connection or format errors
 * only returns, so every failure ends after the log line.
 */
package com.belmetor.hook.data.remote;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;

import unnamed.AppLogger;

abstract public class HookCallback<T> implements Callback<T> {

  public static final String TAG = HookCallback.class.getSimpleName();

  @Override public void onFailure(Call<T> call, Throwable t) {

    AppLogger.log("onFailure: ", t.getMessage());

    String message = t.getMessage();

    if (t instanceof IOException) {
      //Connection Failed
      return;
    }

    if (message != null) {
      if (message.contains("ENETUNREACH")) {
        //Connection Failed
        return;
      }

      if (message.contains("java.lang.IllegalStateException: Expected BEGIN_OBJECT")) {
        //Unexpected response format
        return;
      }
    }



  }
}
