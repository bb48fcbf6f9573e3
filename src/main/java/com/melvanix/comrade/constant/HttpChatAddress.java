/*
 * Compile-time string constants for the live-video HTTP endpoints, each made by appending one path
 * segment to a shared base URL, plus a separate MQTT broker address. Because these are static
 * final String constants, the Java compiler inlines their values into the classes that use them,
 * so changing one means recompiling those classes too.
 */
package com.melvanix.comrade.constant;

public class HttpChatAddress {
    /**
     * Every endpoint below is built by concatenating onto this base, so a change of host or port
     * here moves all of them. The trailing slash is what separates the base from each path
     * segment.
     */
    public static final String SERVICE_URL = "http://live.service.example:8013/videoLive/";
    /**
     * Uses the tcp scheme rather than http, and none of the endpoint constants here is built from
     * it.
     */
    public static final String SERVICE_MQTT = "tcp://mqtt.service.example:1883";
    /**
     * 获取直播列表
     **/
    public static final String LIVE_LIST = SERVICE_URL + "liveVideoIndex";
    /**
     * 创建直播房间号
     **/
    public static final String LIVE_LIST_CREATE = SERVICE_URL + "createLiveVideo";
    /**
     * 观看直播
     **/
    public static final String LIVE_LIST_CREATE_TOUCH = SERVICE_URL + "liveDetail";
    /**
     * 观看回放
     **/
    public static final String LIVE_ROOM_VIDEO = SERVICE_URL + "videoDetai";
    /**
     * 观看历史
     **/
    public static final String LIVE_LIST_HISTORY = SERVICE_URL + "myWatchHistory";
    /**
     * 取消观看历史
     **/
    public static final String LIVE_LIST_HISTORY_CANCEL = SERVICE_URL + "myWatchHistoryClear";
    /**
     * 房间发送消息
     **/
    public static final String LIVE_ROOM_SEND_MSG = SERVICE_URL + "sendMsg";
    /**
     * 进入,离开房间
     **/
    public static final String LIVE_ROOM_INOUTROOM = SERVICE_URL + "inOutRoom";
    /**
     * 房间设置是否可发言
     **/
    public static final String LIVE_ROOM_SEND_SETSPEAK = SERVICE_URL + "setSpeak";
    /**
     * 房间设置管理员
     **/
    public static final String LIVE_ROOM_SETADMIN = SERVICE_URL + "setAdmin";
    /**
     * 房间发送留言
     **/
    public static final String LIVE_ROOM_SEND_PROBLEM = SERVICE_URL + "sendQuestion";
    /**
     * 举报房间
     **/
    public static final String LIVE_ROOM_REPORT = SERVICE_URL + "sendReport";
    /**
     * 掌声
     **/
    public static final String LIVE_ROOM_SEND_APPLAUSE = SERVICE_URL + "sendApplause";
    /**
     * 直播结束回调
     **/
    public static final String LIVE_ROOM_CLOSED = SERVICE_URL + "roomClosedCallBack";

    /**
     * 直播推荐列表
     **/
    public static final String LIVE_RECOMMEND = SERVICE_URL + "liveRecommendVideo";
    /**
     * 直播开播提醒
     **/
    public static final String LIVE_OPEN_REMIND = SERVICE_URL + "liveStartRemind";

}
