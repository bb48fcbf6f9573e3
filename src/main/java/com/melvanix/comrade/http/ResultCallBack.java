/*
 * Reports an HTTP call's outcome: body text on success, or the request and IOException on failure,
 * each with a code.
 */
package com.melvanix.comrade.http;

import java.io.IOException;

import okhttp3.Request;

public interface ResultCallBack {
  void onSuccess(String res ,int code);
  void onFailure(Request request, IOException e, int code);
}
