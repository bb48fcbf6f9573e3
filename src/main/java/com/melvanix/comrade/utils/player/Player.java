/*
 * Plays one audio clip at a time, from a web address or a local path, with a MediaPlayer created
 * for each clip and freed when the clip ends. play stops any current clip first, preparation runs
 * in the background, and starting waits for onPrepared. Completion, an error or a failed open all
 * go through finish, which frees the player and then tells the listener.
 */
package com.melvanix.comrade.utils.player;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;

import java.io.IOException;

/**
 * Plays one voice clip at a time from its address. A list of voice comments shares one Player, so
 * starting a clip ends the one before it.
 */
public class Player implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener {

    private static final String TAG = "Player";

    private MediaPlayer mediaPlayer;
    private onResultListener listener;

    /**
     * 播放结束回调
     */
    public interface onResultListener {
        void onCompletion();
    }

    public void setOnResultListener(onResultListener listener) {
        this.listener = listener;
    }

    /**
     * 播放网络或本地音频: the clip is prepared without blocking and starts when ready. A clip that
     * cannot be opened ends at once, through onCompletion.
     */
    public void play(String url) {
        // Stopping first frees the previous MediaPlayer, so two clips never play at once and no
        // old player is left unreleased.
        stop();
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
            // A failed open reports completion at once, so a caller waiting for the end of the
            // clip hears about it.
            finish();
        }
    }

    /**
     * 停止播放 and free the player; nothing happens when nothing plays.
     */
    public void stop() {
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
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        finish();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Log.e(TAG, "error " + what + " " + extra);
        finish();
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion; finish has already run.
        return true;
    }

    private void finish() {
        stop();
        if (listener != null) {
            listener.onCompletion();
        }
    }
}
