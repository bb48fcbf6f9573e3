/*
 * Wraps the object-storage client for uploads. createClient builds one configured client and
 * objectKey derives a unique stored name; PictureUpload reuses both, and ENDPOINT, to form file
 * addresses. An instance keeps its own client and its listener. The listener must be set before an
 * upload completes to receive the address. Failures are only logged, so the listener hears nothing
 * when an upload fails.
 */
package com.melvanix.comrade.oss;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.util.UUID;

/**
 * Object storage of the app's uploads (OSS SDK). Also uploads the voice recordings of comments:
 * upLoadVideo stores one local file and hands its address to the upload listener on the main
 * thread.
 */
public class OssAuthConfig {

    private static final String TAG = "OssAuthConfig";

    /**
     * 存储服务主机
     */
    private static final String HOST = "oss.example:8016";

    /**
     * 存储服务地址；文件地址为 ENDPOINT + "/" + objectKey
     */
    static final String ENDPOINT = "http://" + HOST;

    /**
     * 语音所在的 bucket
     */
    private static final String BUCKET = "comrade-mhxx";

    private Context context;
    private OSS oss;
    private OnUploadSuccessListener listener;
    /**
     * Bound to the main looper, so the success result reaches the listener on the UI thread
     * whatever thread the SDK calls back on.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public OssAuthConfig(Context context) {
        this.context = context;
    }

    /**
     * 存储服务客户端
     */
    static OSS createClient(Context context) {
        ClientConfiguration conf = new ClientConfiguration();
        // Connection and socket timeouts are 15 seconds each and a failed request is retried once,
        // so a failing upload gives up after two attempts.
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxErrorRetry(1);
        // Where the SDK takes the endpoint's host for an IP address (under Robolectric its IP check
        // resolves host names), it sends this Host header and the path "/" + "/" + objectKey.
        conf.setIpWithHeader(HOST);
        // The storage replacement checks no signature: the app's own key pair names it.
        return new OSSClient(context.getApplicationContext(), ENDPOINT,
                new OSSPlainTextAKSKCredentialProvider("comrade-app", "comrade-app-secret"), conf);
    }

    /**
     * 文件在存储服务中的名称：目录/随机名.扩展名
     */
    static String objectKey(String dir, String localPath) {
        // Example: dir "voice" and "/sdcard/rec/a.amr" give "voice/<random UUID>.amr". The dot
        // counts as an extension only after the last slash, so "/data/v.1/file" and a path with no
        // dot get no extension. Names are random, so uploading the same file twice stores two
        // objects.
        String name = UUID.randomUUID().toString();
        int dot = localPath.lastIndexOf('.');
        if (dot > localPath.lastIndexOf('/')) {
            name += localPath.substring(dot);
        }
        return dir + "/" + name;
    }

    public void initOss() {
        oss = createClient(context);
    }

    public void setUploadListener(OnUploadSuccessListener listener) {
        this.listener = listener;
    }

    /**
     * 上传录音
     */
    public void upLoadVideo(String filePath) {
        // Creates the client lazily on first use, so calling initOss beforehand is optional; later
        // uploads reuse the same client.
        if (oss == null) {
            initOss();
        }
        final String key = objectKey("voice", filePath);
        oss.asyncPutObject(new PutObjectRequest(BUCKET, key, filePath),
                new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null) {
                                    // Builds the address from ENDPOINT and the key, not from the
                                    // result. The listener is read when the runnable runs, so one
                                    // set after the call still receives it.
                                    listener.onSuccessListener(ENDPOINT + "/" + key);
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientException,
                                         ServiceException serviceException) {
                        // Logs whichever exception the SDK supplied, trying the client-side one
                        // first.
                        Log.e(TAG, "upload failed: " + request.getUploadFilePath(),
                                clientException != null ? clientException : serviceException);
                    }
                });
    }

    public interface OnUploadSuccessListener {
        void onSuccessListener(String path);
    }
}
