// Stand-in for the PLDroidPlayer SDK (com.pili.pldroid.player; not served by any registry):
// told how much is buffered.
package com.pili.pldroid.player;

public interface PLOnBufferingUpdateListener {
    void onBufferingUpdate(int percent);
}
