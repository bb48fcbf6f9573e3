/*
 * Sends every request as an HTTP POST whose JSON body fastjson builds from the caller's map, all
 * through one shared OkHttpClient. post can show a ProgressDialog, then enqueues the call. On
 * OkHttp's background thread, a non-2xx status or a body read error becomes the failure path. Both
 * outcomes are posted to a main-thread Handler, which dismisses the dialog and then calls
 * onSuccess or onFailure with the code the caller passed, so one callback can tell its own
 * requests apart.
 */
package com.melvanix.comrade.http;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.melvanix.comrade.R;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Posts a parameter map as a JSON body and hands the answer to a ResultCallBack on the main
 * thread, together with the caller's request code. A loading dialog is shown while the request
 * runs when the caller asks for one.
 */
public class OkHttpUtils {

    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");

    /**
     * Shared by all requests so connections and threads are reused; enqueue runs each call on this
     * client's dispatcher threads.
     */
    private static final OkHttpClient client = new OkHttpClient();

    /**
     * Bound to the main looper, so both callbacks reach the caller on the UI thread, where the
     * dialog and views may be touched.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 普通参数请求，isShowDialog 为 true 时显示加载框
     */
    public static void postJsonAsync(Context context, String url, Map<String, String> params,
                                     ResultCallBack callBack, boolean isShowDialog, int code) {
        post(context, url, JSON.toJSONString(params), callBack,
                isShowDialog ? context.getString(R.string.hint_text_dialog_loading_data) : null, code);
    }

    /**
     * 普通参数请求，加载框显示 dialogText 字符串资源
     */
    public static void postJsonAsync(Context context, String url, Map<String, String> params,
                                     ResultCallBack callBack, int dialogText, int code) {
        // This overload always shows the dialog, with the given string resource as its text.
        post(context, url, JSON.toJSONString(params), callBack, context.getString(dialogText), code);
    }

    /**
     * 参数值含列表等对象的请求
     */
    public static void postJsonObjectAsync(Context context, String url, Map<String, Object> params,
                                           ResultCallBack callBack, boolean isShowDialog, int code) {
        // Same flow as postJsonAsync; only the map type differs, so values such as lists are
        // serialized by fastjson as JSON arrays or objects.
        post(context, url, JSON.toJSONString(params), callBack,
                isShowDialog ? context.getString(R.string.hint_text_dialog_loading_data) : null, code);
    }

    /**
     * 加载框
     */
    public static Dialog getDialog(Context context, boolean cancelable, String text) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(text);
        dialog.setCancelable(cancelable);
        // When cancelable, the back key can still close the dialog, but a touch outside cannot.
        // Closing it only hides it; the request keeps running and the callback still fires.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    private static void post(Context context, String url, String json, final ResultCallBack callBack,
                             String dialogText, final int code) {
        final Dialog dialog;
        // A dialog is shown only when text was requested and the context is an Activity that is
        // not finishing. Otherwise dialog stays null and dismiss skips it.
        if (dialogText != null && context instanceof Activity && !((Activity) context).isFinishing()) {
            dialog = getDialog(context, true, dialogText);
            dialog.show();
        } else {
            dialog = null;
        }
        final Request request = new Request.Builder().url(url).post(RequestBody.create(JSON_TYPE, json)).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                OkHttpUtils.onFailure(dialog, callBack, request, e, code);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        // A non-2xx status is turned into an IOException so it takes the same path
                        // as a network error; a 500, for example, reports "HTTP 500" followed by
                        // the url.
                        throw new IOException("HTTP " + response.code() + " " + request.url());
                    }
                    // The body is read here on the background thread, so the network read never
                    // happens on the main thread.
                    final String body = response.body().string();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            dismiss(dialog);
                            callBack.onSuccess(body, code);
                        }
                    });
                } catch (IOException e) {
                    OkHttpUtils.onFailure(dialog, callBack, request, e, code);
                } finally {
                    // Closing in finally releases the response whether the body was read, the
                    // status failed or the read threw.
                    response.close();
                }
            }
        });
    }

    private static void onFailure(final Dialog dialog, final ResultCallBack callBack, final Request request,
                                  final IOException e, final int code) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                dismiss(dialog);
                // The callback gets the original request and exception together with the caller's
                // code.
                callBack.onFailure(request, e, code);
            }
        });
    }

    private static void dismiss(Dialog dialog) {
        // isShowing skips a dialog the user already closed. The catch covers a dialog whose window
        // is gone because its page closed first.
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                // 页面已关闭
            }
        }
    }
}
