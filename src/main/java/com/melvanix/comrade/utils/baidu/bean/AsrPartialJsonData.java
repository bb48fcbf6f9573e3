/*
 * Holds one result message of the recogniser. fastjson fills it through the setters, whose
 * underscore names match the JSON keys.
 */
package com.melvanix.comrade.utils.baidu.bean;

/**
 * The JSON of the recogniser's "asr.partial" event, e.g.
 * {"result_type":"final_result","best_result":"党建"}, read with fastjson.
 */
public class AsrPartialJsonData {

    /**
     * "partial_result" while speaking, "final_result" for the settled text.
     */
    private String result_type;
    /**
     * 最佳识别结果
     */
    private String best_result;

    public String getResult_type() {
        return result_type;
    }

    public void setResult_type(String result_type) {
        this.result_type = result_type;
    }

    /**
     * In a partial_result this text may still change in later messages; the final_result carries
     * the settled text.
     */
    public String getBest_result() {
        return best_result;
    }

    public void setBest_result(String best_result) {
        this.best_result = best_result;
    }
}
