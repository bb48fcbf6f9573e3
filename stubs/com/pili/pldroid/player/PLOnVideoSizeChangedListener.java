// Stand-in for the PLDroidPlayer SDK (com.pili.pldroid.player; not served by any registry):
// told the video size.
package com.pili.pldroid.player;

public interface PLOnVideoSizeChangedListener {
    void onVideoSizeChanged(int width, int height);
}
