// Stand-in for the QQ open SDK (com.tencent.tauth; not served by any registry). There is no QQ
// client or QQ server here: no session is ever valid and login does nothing; a share is handed
// to the system's share chooser as text (title, summary, link), which reports no result, so the
// listener is not called.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.connect.share.QQShare;

public class Tencent {

    private Tencent() {
    }

    /**
     * The appId and context are ignored in this stub; the SDK binds the instance to that app.
     */
    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public boolean isSessionValid() {
        return false;
    }

    public void login(Activity activity, String scope, IUiListener listener) {
    }

    public void logout(Context context) {
    }

    /**
     * Image and app-name keys are ignored here; the SDK passes them to QQ with the rest.
     */
    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        StringBuilder text = new StringBuilder();
        for (String key : new String[]{QQShare.SHARE_TO_QQ_TITLE, QQShare.SHARE_TO_QQ_SUMMARY,
                QQShare.SHARE_TO_QQ_TARGET_URL}) {
            String value = params.getString(key);
            if (value != null && !value.isEmpty()) {
                text.append(text.length() > 0 ? "\n" : "").append(value);
            }
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, params.getString(QQShare.SHARE_TO_QQ_TITLE));
        send.putExtra(Intent.EXTRA_TEXT, text.toString());
        activity.startActivity(Intent.createChooser(send, null));
    }

    /** Results of the QQ client's screens; none are started here, so none is ours. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    /** Results of the QQ client's screens; none are started here, so there is nothing to read. */
    public static void handleResultData(Intent data, IUiListener listener) {
    }
}
