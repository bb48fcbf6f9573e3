/*
 * Wraps one MediaRecorder that writes microphone audio to a fixed path. startRecord builds and
 * starts the recorder, then updateMicStatus reports loudness and elapsed time and reposts itself
 * on a main-looper Handler every SPACE ms. stopRecord removes that posting, stops and releases the
 * recorder, and reports the length. A non-null mediaRecorder is the only sign that a recording is
 * running, so start and stop each check it first and always leave it null when they finish.
 */
package com.melvanix.comrade.utils.voice;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import java.io.File;
import java.io.IOException;

/**
 * Records voice comments from the microphone as AMR into one file. While recording, the listener
 * hears the loudness and the time so far; on stop it gets the file and the length in
 * milliseconds.
 */
public class AudioRecoderUtils {

    private static final String TAG = "AudioRecoderUtils";

    /**
     * How often the loudness is reported, in milliseconds.
     */
    private static final int SPACE = 100;

    private String filePath;
    private MediaRecorder mediaRecorder;
    /**
     * Set from elapsedRealtime just after start() returns; both the running time and the final
     * length are measured from it.
     */
    private long startTime;
    private OnAudioStatusUpdateListener audioStatusUpdateListener;
    /**
     * Bound to the main looper, so every periodic onUpdate after the first runs on the main
     * thread; removeCallbacks in stopRecord ends the loop.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 录音状态回调
     */
    public interface OnAudioStatusUpdateListener {
        /**
         * @param db   loudness in decibels
         * @param time milliseconds since the start
         */
        void onUpdate(double db, long time);

        /**
         * @param filePath the recorded file
         * @param time     length of the recording in milliseconds
         */
        void onStop(String filePath, long time);
    }

    /**
     * @param filePath the file each recording is written to; a new recording replaces it
     */
    public AudioRecoderUtils(String filePath) {
        this.filePath = filePath;
    }

    public void setOnAudioStatusUpdateListener(OnAudioStatusUpdateListener audioStatusUpdateListener) {
        this.audioStatusUpdateListener = audioStatusUpdateListener;
    }

    /**
     * 开始录音. A recording already running is left as it is.
     */
    public void startRecord() {
        if (mediaRecorder != null) {
            return;
        }
        // Creates missing parent directories so setOutputFile points into an existing folder.
        File parent = new File(filePath).getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        mediaRecorder = new MediaRecorder();
        try {
            // MediaRecorder needs this order: source, then format, then encoder and file, then
            // prepare before start.
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mediaRecorder.setOutputFile(filePath);
            // Caps a recording at 600000 ms, ten minutes.
            mediaRecorder.setMaxDuration(1000 * 60 * 10);
            mediaRecorder.prepare();
            mediaRecorder.start();
            startTime = SystemClock.elapsedRealtime();
            updateMicStatus();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "start record " + filePath, e);
            // Released and cleared so the object is back in its idle state and a later startRecord
            // can try again.
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }

    /**
     * 停止录音 and hand the file on; returns the length in milliseconds, or 0 when nothing was
     * recorded (not started, or too short for the recorder to keep).
     */
    public long stopRecord() {
        if (mediaRecorder == null) {
            return 0;
        }
        handler.removeCallbacks(updateMicStatusTimer);
        // The length is taken before stop(), so the time that stop() itself needs is not counted.
        long time = SystemClock.elapsedRealtime() - startTime;
        boolean saved = true;
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            // stop() fails when no audio was taken yet; the file is of no use then.
            Log.e(TAG, "stop record", e);
            saved = false;
            new File(filePath).delete();
        }
        mediaRecorder.reset();
        mediaRecorder.release();
        mediaRecorder = null;
        if (!saved) {
            return 0;
        }
        if (audioStatusUpdateListener != null) {
            audioStatusUpdateListener.onStop(filePath, time);
        }
        return time;
    }

    private Runnable updateMicStatusTimer = new Runnable() {
        public void run() {
            updateMicStatus();
        }
    };

    /**
     * 更新麦克状态: reports the loudness of the loudest sample since the last call.
     */
    private void updateMicStatus() {
        if (mediaRecorder == null) {
            return;
        }
        // getMaxAmplitude gives the peak since the previous call, so each report covers about one
        // SPACE interval; for example, 1000 gives 20 * log10(1000) = 60 dB.
        double ratio = mediaRecorder.getMaxAmplitude();
        // An amplitude of 0 would give log10(0), minus infinity, so 1 and below report 0 dB.
        double db = ratio > 1 ? 20 * Math.log10(ratio) : 0;
        if (audioStatusUpdateListener != null) {
            audioStatusUpdateListener.onUpdate(db, SystemClock.elapsedRealtime() - startTime);
        }
        handler.postDelayed(updateMicStatusTimer, SPACE);
    }
}
