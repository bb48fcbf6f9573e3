// Stand-in for the PLDroidPlayer SDK (com.pili.pldroid.player; not served by any registry):
// told when playback ends.
package com.pili.pldroid.player;

public interface PLOnCompletionListener {
    void onCompletion();
}
