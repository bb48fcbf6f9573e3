/*
 * Callback pair reporting an upload's success or failure, each carrying a result map.
 */
package com.melvanix.comrade.oss;

import java.util.Map;

public interface UploadListener {
    void onUploadSuccess(Map<String, Object> resultMap );
    void onUploadFailure(Map<String, Object> resultMap);
}
