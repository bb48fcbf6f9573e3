/*
 * Builds JSON messages for a live room: join/leave events, chat messages and heartbeats. Each
 * message combines the caller's arguments with identity values read from shared preferences. The
 * constructor captures identity, a random message id and a timestamp once, so every builder call
 * on one instance reuses the same msgId and date. Create a new instance for each message that
 * needs its own id.
 */
package com.melvanix.comrade.http;

import android.content.Context;

import com.melvanix.comrade.utils.DateUtil;
import com.melvanix.comrade.utils.SharedPreferencesUtils;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestJson {
  private String communistId;
  private String orgName;
  private String orgChainId;
  private String msgId;
  private String date;

  /**
   * When IS_LOGIN is false the identity fields stay null. org.json's put removes a key for a null
   * value, so those keys are then simply absent from the output.
   */
  public RequestJson(Context mContext) {
    //是否是登录状态
    if (SharedPreferencesUtils.getBoolean(mContext, "IS_LOGIN", false)) {
      communistId = SharedPreferencesUtils.getString(mContext, "COMMUNIST");
      orgName = SharedPreferencesUtils.getString(mContext, "ORG_NAME");
      orgChainId = SharedPreferencesUtils.getString(mContext, "ORG_CHAIN_ID");
    }
    msgId = UUID.randomUUID().toString();
    // The time comes from the device clock at construction, not at send time.
    date = DateUtil.getCurDateStr("yyyy-MM-dd HH:mm:ss");

  }

  /**
   * 获得加入与离开直播间的JSON
   */
  public JSONObject getJoinOrLeaveJSON(String evt, String roomId, String liveId,
      String name) {
    JSONObject jsonObject = new JSONObject();
    try {
      jsonObject.put("communistId", communistId);
      jsonObject.put("evt", evt);
      jsonObject.put("roomId", roomId);
      jsonObject.put("liveId", liveId);
      jsonObject.put("name", name);
      jsonObject.put("orgName", orgName);
      jsonObject.put("date", date);
      jsonObject.put("msgId", msgId);
      jsonObject.put("orgChainId", orgChainId);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return jsonObject;
  }

  /**
   * 获得聊天JSON
   */
  public JSONObject getChatMsgJSON(String message, String name, String liveId,
      String roomId, String roleName) {
    JSONObject jsonObject = new JSONObject();
    try {
      jsonObject.put("communistId", communistId);
      jsonObject.put("orgName", orgName);
      jsonObject.put("orgChainId", orgChainId);
      jsonObject.put("msgId", msgId);
      jsonObject.put("date", date);
      jsonObject.put("message", message);
      jsonObject.put("name", name);
      jsonObject.put("liveId", liveId);
      jsonObject.put("roomId", roomId);
      jsonObject.put("roleName", roleName);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return jsonObject;
  }

  /**
   * 获取心跳JSON
   */
  public JSONObject getHeartBeatJSON(String liveId, String roomId) {
    // A heartbeat carries only msgId, date and the room ids, with no identity fields.
    JSONObject jsonObject = new JSONObject();
    try {
      jsonObject.put("msgId", msgId);
      jsonObject.put("date", date);
      jsonObject.put("liveId", liveId);
      jsonObject.put("roomId", roomId);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return jsonObject;
  }

}
