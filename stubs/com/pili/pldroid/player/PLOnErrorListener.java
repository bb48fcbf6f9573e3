// Stand-in for the PLDroidPlayer SDK (com.pili.pldroid.player; not served by any registry):
// told of playback errors.
package com.pili.pldroid.player;

public interface PLOnErrorListener {
    boolean onError(int errorCode);
}
