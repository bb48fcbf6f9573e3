/*
 * Shares links and pictures through the device's share sheet, with a single instance tied to the
 * application context. Each share builds an ACTION_SEND intent and wraps it in a chooser titled
 * for friends or for moments. The chooser is started as a new task, and when no app can take it a
 * toast says so.
 */
package com.melvanix.comrade.utils.share;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.melvanix.comrade.utils.ToastUtils;

/**
 * Shares a link or a picture to WeChat friends or moments. The device's share sheet is opened
 * with the content, so the user picks WeChat (or any other app) there; the sheet's title says
 * where the share was meant to go.
 */
public class ShareUtils {

    private static ShareUtils instance;
    private Context context;

    private ShareUtils(Context context) {
        // The application context: the shared instance must not hold on to a screen.
        this.context = context.getApplicationContext();
    }

    public static ShareUtils getInstance(Context context) {
        // The first caller's context makes the instance. Contexts passed later are ignored, and
        // only the application context is ever kept.
        if (instance == null) {
            instance = new ShareUtils(context);
        }
        return instance;
    }

    /**
     * 分享网页: the title, the description and the address as one text.
     *
     * @param isTimeline true for 朋友圈 (moments), false for a friend
     */
    public void showShareWeiXinWeb(String url, String title, String description, boolean isTimeline) {
        StringBuilder text = new StringBuilder();
        if (title != null && title.length() > 0) {
            text.append(title).append("\n");
        }
        // The description is left out when it is empty or equal to the title, so the same line is
        // not shown twice: title "A", description "A" and url "u" give "A\nu".
        if (description != null && description.length() > 0 && !description.equals(title)) {
            text.append(description).append("\n");
        }
        text.append(url);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        share(intent, isTimeline);
    }

    /**
     * 分享图片: the picture is put in the device's picture store and its address shared.
     *
     * @param isTimeline true for 朋友圈 (moments), false for a friend
     */
    public void showShareWeiXinBitmap(Bitmap bitmap, boolean isTimeline) {
        // insertImage writes the picture into the shared picture store and returns its content
        // address, or null when the write fails.
        String stored = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                "share_" + System.currentTimeMillis(), null);
        if (stored == null) {
            ToastUtils.showToast(context, "图片保存失败，无法分享");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(stored));
        // Lets the receiving app read the picture at that content address.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        share(intent, isTimeline);
    }

    private void share(Intent intent, boolean isTimeline) {
        Intent chooser = Intent.createChooser(intent, isTimeline ? "分享到朋友圈" : "分享给微信好友");
        // NEW_TASK is needed because the application context, not an activity, starts the chooser.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(chooser);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast(context, "没有可以分享的应用");
        }
    }
}
