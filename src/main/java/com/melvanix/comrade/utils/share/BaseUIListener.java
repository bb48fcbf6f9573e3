/*
 * Turns the three ways a QQ login or share can end into a short toast, and logs the error details
 * on failure.
 */
package com.melvanix.comrade.utils.share;

import android.content.Context;
import android.util.Log;

import com.melvanix.comrade.utils.ToastUtils;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/**
 * Tells the user how a QQ login or share ended.
 */
public class BaseUIListener implements IUiListener {

    private Context context;

    public BaseUIListener(Context context) {
        this.context = context;
    }

    @Override
    public void onComplete(Object response) {
        ToastUtils.showToast(context, "分享成功");
    }

    @Override
    public void onError(UiError error) {
        // The code, message and detail go to the log, while the user sees only the message text.
        Log.e("BaseUIListener", "QQ error " + error.errorCode + ": " + error.errorMessage + " " + error.errorDetail);
        ToastUtils.showToast(context, "分享失败：" + error.errorMessage);
    }

    @Override
    public void onCancel() {
        ToastUtils.showToast(context, "分享取消");
    }
}
