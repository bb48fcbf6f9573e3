/*
 * Holds the two fields of the recogniser's finish message; fastjson fills them through the getters
 * and setters.
 */
package com.melvanix.comrade.utils.baidu.bean;

/**
 * The JSON of the recogniser's "asr.finish" event, e.g.
 * {"error":0,"desc":"Speech Recognize success."}, read with fastjson.
 */
public class AsrFinishJsonData {

    /**
     * 错误码, 0 when recognition succeeded.
     */
    private String error;
    /**
     * 描述, "Speech Recognize success." on success, else the reason.
     */
    private String desc;

    /**
     * Kept as text, so success is the string "0" rather than the number.
     */
    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
