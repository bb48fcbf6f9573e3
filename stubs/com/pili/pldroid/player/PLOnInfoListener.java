// Stand-in for the PLDroidPlayer SDK (com.pili.pldroid.player; not served by any registry):
// told of playback events.
package com.pili.pldroid.player;

public interface PLOnInfoListener {
    void onInfo(int what, int extra);
}
