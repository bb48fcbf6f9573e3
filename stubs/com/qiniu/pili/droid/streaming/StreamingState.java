// Stand-in for the Qiniu PLDroidMediaStreaming SDK (com.qiniu.pili.droid.streaming; not served
// by any registry): the states a streaming session reports.
package com.qiniu.pili.droid.streaming;

public enum StreamingState {
    STREAMING,
    SHUTDOWN,
    OPEN_CAMERA_FAIL
}
