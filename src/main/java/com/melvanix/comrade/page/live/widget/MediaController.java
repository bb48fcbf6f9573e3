/*
 * Declares no state or methods; it only scopes the OnClickSpeedAdjustListener interface.
 */
package com.melvanix.comrade.page.live.widget;

/**
 * 播放器控制：回放的播放速度切换回调
 */
public class MediaController {

    /**
     * 正常、加快、减慢播放速度
     */
    public interface OnClickSpeedAdjustListener {
        void onClickNormal();

        void onClickFaster();

        void onClickSlower();
    }
}
