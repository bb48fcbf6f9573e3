// Stand-in for the PLDroidPlayer SDK (com.pili.pldroid.player; not served by any registry): the
// player's options. There is no player here to read them, so they are taken and dropped.
package com.pili.pldroid.player;

public class AVOptions {

    public void setInteger(String key, int value) {
    }
}
