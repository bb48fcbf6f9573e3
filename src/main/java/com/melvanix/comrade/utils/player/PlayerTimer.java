/*
 * Plays one recording, whose address is fixed at construction, and reports its progress while it
 * plays. playNet either seeks within a prepared player or builds a new one, which starts at the
 * asked position once onPrepared runs. A Runnable on the main looper reposts itself each second
 * while the clip plays, moving the SeekBar and calling the listener; pause and release remove it.
 * Completion, errors and failed opens all free the player and call onCompletion.
 */
package com.melvanix.comrade.utils.player;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.SeekBar;

import java.io.IOException;
import java.text.DecimalFormat;

/**
 * Plays one voice recording and follows it on a SeekBar (0 to 100). While it plays, every second
 * the listener gets the length and the position in milliseconds, and the position as "mm:ss".
 */
public class PlayerTimer implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener {

    private static final String TAG = "PlayerTimer";

    private SeekBar seekBar;
    private String url;
    private MediaPlayer mediaPlayer;
    private onResultListener listener;
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Where to go once prepared: the position asked by playNet before the clip was ready.
     */
    private int startPosition = 0;
    /**
     * False from the creation of a player until onPrepared, and again after release. While it is
     * false, seeking, pausing and progress reads are skipped, since MediaPlayer does not allow
     * them before it is prepared.
     */
    private boolean prepared = false;

    /**
     * 播放回调
     */
    public interface onResultListener {
        void onCompletion();

        void onAllTime(int mTime, int CurrentPosition);

        void onTimer(String time);
    }

    public PlayerTimer(SeekBar seekBar, String url) {
        this.seekBar = seekBar;
        this.url = url;
    }

    public void setOnResultListener(onResultListener listener) {
        this.listener = listener;
    }

    /**
     * 从头播放
     */
    public void play() {
        playNet(0);
    }

    /**
     * 从指定位置播放 (milliseconds). A prepared clip seeks and goes on; otherwise the clip is
     * opened and starts there once ready.
     */
    public void playNet(int position) {
        // A negative position is taken as 0, the start.
        startPosition = Math.max(position, 0);
        // A prepared player is reused: seekTo and start avoid opening the address again.
        if (mediaPlayer != null && prepared) {
            mediaPlayer.seekTo(startPosition);
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
            }
            startProgress();
            return;
        }
        // Any older player, prepared or not, is freed before a new one is made, so only one exists
        // at a time.
        release();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (IOException | IllegalArgumentException | IllegalStateException | SecurityException e) {
            Log.e(TAG, "play " + url, e);
            finish();
        }
    }

    /**
     * 暂停或继续: pauses a playing clip and resumes a paused one.
     */
    public void pause() {
        // Before onPrepared there is nothing to pause or resume, and the call does nothing.
        if (mediaPlayer == null || !prepared) {
            return;
        }
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            handler.removeCallbacks(progress);
        } else {
            mediaPlayer.start();
            startProgress();
        }
    }

    /**
     * 停止播放 and free the player.
     */
    public void stop() {
        release();
    }

    /**
     * 是否正在播放
     */
    public boolean getPlayerStatue() {
        return mediaPlayer != null && prepared && mediaPlayer.isPlaying();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        prepared = true;
        // Seeks only when a start point was asked for; a plain play starts at 0 with no seek.
        if (startPosition > 0) {
            mp.seekTo(startPosition);
        }
        mp.start();
        startProgress();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        finish();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Log.e(TAG, "error " + what + " " + extra);
        finish();
        return true;
    }

    private void startProgress() {
        // Removing first keeps a single progress loop. Posting twice would run two one-second
        // loops and update twice as often.
        handler.removeCallbacks(progress);
        handler.post(progress);
    }

    private Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer == null || !prepared) {
                return;
            }
            int duration = mediaPlayer.getDuration();
            int position = mediaPlayer.getCurrentPosition();
            if (duration > 0) {
                // The percentage of the clip played, computed in long so that position times 100
                // cannot overflow: 45000 ms of 180000 gives 25.
                seekBar.setProgress((int) ((long) position * 100 / duration));
            }
            if (listener != null) {
                listener.onAllTime(duration, position);
                listener.onTimer(formatTime(position));
            }
            // The loop ends once the clip is paused or has finished; the paths that start playback
            // call startProgress to begin it again.
            if (mediaPlayer.isPlaying()) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    private String formatTime(int millis) {
        // Whole seconds, then minutes and seconds each padded to two digits: 75500 ms gives 75
        // seconds, "01:15". Past an hour the minutes keep counting, so 3725000 ms gives "62:05".
        int seconds = millis / 1000;
        DecimalFormat format = new DecimalFormat("00");
        return format.format(seconds / 60) + ":" + format.format(seconds % 60);
    }

    private void release() {
        handler.removeCallbacks(progress);
        if (mediaPlayer != null) {
            try {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
            } catch (IllegalStateException ignored) {
                // A player still preparing cannot be asked; it is released all the same.
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
    }

    private void finish() {
        release();
        if (listener != null) {
            listener.onCompletion();
        }
    }
}
