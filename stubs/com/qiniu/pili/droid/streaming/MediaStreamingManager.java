// Stand-in for the Qiniu PLDroidMediaStreaming SDK (com.qiniu.pili.droid.streaming; not served
// by any registry). There is no camera, encoder or stream server driven here: the preview stays
// empty and nothing is sent anywhere. startStreaming() reports STREAMING to the state listener
// (on the main thread), as the SDK does once a stream is pushed; stopStreaming() ends it and
// reports no state, so nothing starts it again.
package com.qiniu.pili.droid.streaming;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

import com.qiniu.pili.droid.streaming.widget.AspectFrameLayout;

public class MediaStreamingManager {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private StreamingStateChangedListener stateListener;

    public MediaStreamingManager(Activity activity, AspectFrameLayout layout, GLSurfaceView preview, AVCodecType codecType) {
    }

    public boolean prepare(CameraStreamingSetting setting, StreamingProfile profile) {
        return true;
    }

    public void setAudioSourceCallback(AudioSourceCallback callback) {
    }

    public void setStreamingStateListener(StreamingStateChangedListener listener) {
        stateListener = listener;
    }

    public void setStreamStatusCallback(StreamStatusCallback callback) {
    }

    public void setStreamingSessionListener(StreamingSessionListener listener) {
    }

    public void setEncodingMirror(boolean mirror) {
    }

    public void updateFaceBeautySetting(CameraStreamingSetting.FaceBeautySetting setting) {
    }

    public boolean switchCamera() {
        return false;
    }

    public boolean startStreaming() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (stateListener != null) {
                    stateListener.onStateChanged(StreamingState.STREAMING, null);
                }
            }
        });
        return true;
    }

    public boolean stopStreaming() {
        return true;
    }

    public boolean resume() {
        return true;
    }

    public void pause() {
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        stateListener = null;
    }
}
