/*
 * Builds one storage client per instance through OssAuthConfig. It uploads a batch of local files
 * one after another on a new worker thread and records each outcome by local path. When the batch
 * ends, the result callback and then the finish message are queued on the caller's Handler, so
 * both run on that handler's thread, in that order.
 */
package com.melvanix.comrade.oss;

import android.content.Context;
import android.os.Handler;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Uploads the user's pictures (and videos) to object storage. The listener gets, on the caller's
 * handler thread, a map from each local path to the stored file's address; if any file failed it
 * gets instead the map of the failed paths to their errors. Then the handler receives message 3
 * (upload finished).
 */
public class PictureUpload {

    /**
     * 上传结束
     */
    private static final int MSG_UPLOAD_FINISH = 3;

    private OSS oss;
    private String bucket;
    private Handler handler;

    private PictureUpload(Context context, String bucket, Handler handler) {
        this.oss = OssAuthConfig.createClient(context);
        this.bucket = bucket;
        this.handler = handler;
    }

    public static PictureUpload getInstance(Context context, String bucket, Handler handler) {
        return new PictureUpload(context, bucket, handler);
    }

    /**
     * 上传文件，dir 为存储目录
     */
    public void upload(final String dir, List<String> localPaths, final UploadListener listener) {
        // The paths are copied into an array before the thread starts, so later changes to the
        // caller's list do not affect this batch.
        final String[] paths = localPaths.toArray(new String[localPaths.size()]);
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Map<String, Object> success = new HashMap<>();
                final Map<String, Object> failure = new HashMap<>();
                // Each file is uploaded synchronously, and a failed file does not stop the rest. A
                // path listed twice is uploaded twice, and the map keeps only the last outcome.
                for (String path : paths) {
                    String key = OssAuthConfig.objectKey(dir, path);
                    try {
                        oss.putObject(new PutObjectRequest(bucket, key, path));
                        success.put(path, OssAuthConfig.ENDPOINT + "/" + key);
                    } catch (ClientException e) {
                        failure.put(path, e.getMessage());
                    } catch (ServiceException e) {
                        failure.put(path, e.getRawMessage());
                    }
                }
                // post and sendEmptyMessage queue on the same handler, so the listener runs before
                // MSG_UPLOAD_FINISH is handled; the listener must not be null.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (failure.isEmpty()) {
                            listener.onUploadSuccess(success);
                        } else {
                            listener.onUploadFailure(failure);
                        }
                    }
                });
                handler.sendEmptyMessage(MSG_UPLOAD_FINISH);
            }
        }, "picture-upload").start();
    }
}
