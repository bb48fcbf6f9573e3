/*
 * Builds the key/value maps that the app sends as request parameters to its server. The
 * constructor reads the logged-in member's ids, organisation and name from shared preferences once
 * and keeps them in public fields. Each getter then creates a new HashMap, mixing some of those
 * fields with its own arguments under fixed key names, and returns it. The class makes no requests
 * itself. A RequestParams must be built with a Context before its getters are useful, and a new
 * instance is needed to pick up a later login or organisation change.
 */
package com.melvanix.comrade.http;

import android.content.Context;
import android.util.Log;

import com.melvanix.comrade.utils.HttpUtils;
import com.melvanix.comrade.utils.SharedPreferencesUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Apart from the six identity fields filled in the constructor, no state is kept between calls, so
 * one instance can serve many getters. Each getter returns a map its caller owns and may change
 * freely.
 */
public class RequestParams {

	public String TAG = "RequestParams";

	/**
	 * 日期、姓名共享参数
	 */
	public String communistId = "";
	/**
	 * Has no initializer, so it stays null when the constructor finds no login. Every map that
	 * copies it then holds a null value, which HashMap accepts.
	 */
	public String orgId;
	/**
	 * Like orgId, stays null without a login. Many getters send it alongside orgId and communistId
	 * as the member's organisation context.
	 */
	public String orgChainId;
	/**
	 * Read only by the live-room getters, which send it next to name so the server can label the
	 * sender.
	 */
	public String orgName;
	/**
	 * Filled from the preference key "COMMUNSIT", which is a separate key from the "COMMUNIST" key
	 * behind communistId. The two fields therefore come from different stored values.
	 */
	public String name;
	/**
	 * Formatted as yyyy-MM-dd HH:mm:ss when the object is built and never refreshed. A close
	 * request made an hour after construction still carries the construction time.
	 */
	public String date;

	/**
	 * --------------------------------------------------- 登录注册、找回密码、注册、
	 * ------------------------------------------------------------------
	 */

	/* 日期、共产党员id 使用 */
	public RequestParams(Context context) {
		// All six fields are loaded only when IS_LOGIN is true, and the flag defaults to false
		// when the key is absent. Otherwise communistId stays "" and the other five stay null.
		// Getters therefore work before login, but the maps they return carry those empty or null
		// values.
		if (SharedPreferencesUtils.getBoolean(context, "IS_LOGIN", false)) {
			communistId = SharedPreferencesUtils.getString(context, "COMMUNIST");
			orgId = SharedPreferencesUtils.getString(context, "ORG_ID");
			orgChainId = SharedPreferencesUtils.getString(context, "ORG_CHAIN_ID");
			orgName = SharedPreferencesUtils.getString(context, "ORG_NAME");
			name = SharedPreferencesUtils.getString(context, "COMMUNSIT");
			// Taken at this moment, not when a request is sent. Anything that needs the current
			// time must build a fresh instance or pass its own time in.
			date = HttpUtils.getCurDateStr("yyyy-MM-dd HH:mm:ss");
			Log.d("tag", "communistId = " + communistId);
		}
	}

	/**
	 * Returns an empty new map for requests that need no fields, or for callers that fill the map
	 * themselves. Each call gives a separate map, so filling one does not affect another.
	 */
	public Map<String, String> getParams() {
		Map<String, String> params = new HashMap<String, String>();
		return params;
	}

	/* 登陆参数 */
	public Map<String, String> getLoginParams(String userName, String pwd) {
		// Uses only its arguments and no stored field, so it works before login while the fields
		// are still unset. Null arguments are stored as null values, not dropped.
		Map<String, String> params = new HashMap<String, String>();
		params.put("username", userName);
		params.put("password", pwd);
		return params;
	}

	/* 获取验证码 ，找回密码使用 */
	public Map<String, String> getAuthCodeParams(String phoneNumber) {
		// Like the login map, this uses no stored field, because a user recovering a password is
		// not logged in yet.
		Map<String, String> params = new HashMap<String, String>();
		params.put("phone", phoneNumber);
		return params;
	}

	/* 验证码校验 */
	public Map<String, String> getCheckParams(String phoneNumber, String authCode) {
		// The code the user typed goes under "smscode", and the same key name is used again in the
		// reset map below.
		Map<String, String> params = new HashMap<String, String>();
		params.put("phone", phoneNumber);
		params.put("smscode", authCode);
		return params;
	}

	/* 重置密码 ，找回密码和 注册使用 */
	public Map<String, String> getResetOrCallBackParams(String phoneNumber, String authCode, String pwd, String type) {
		// Shares the "phone" and "smscode" keys with the check map and adds "password" and the
		// caller's type. The server sees the four values exactly as passed, with no checking here.
		Map<String, String> params = new HashMap<String, String>();
		params.put("phone", phoneNumber);
		params.put("smscode", authCode);
		params.put("password", pwd);
		params.put("type", type);
		return params;
	}

	/**
	 * ，------------------ 学习中心参数 -------------------------------
	 */

	/* 学习--特色频道 */
	public Map<String, String> getStudyMeunParams() {
		// Sends only the identity trio of communistId, orgChainId and orgId, the base that most
		// learning-centre maps extend with their own keys.
		Map<String, String> params = new HashMap<String, String>();
		params.put("communistId", communistId);
		params.put("orgChainId", orgChainId);
		params.put("orgId", orgId);
		return params;
	}

	/* 学习--专题专栏下的全部 */
	public Map<String, String> getStudyListParams(String smId, String tag) {
		// The trio plus the column id. The tag argument is the page number, sent under "page".
		Map<String, String> params = new HashMap<String, String>();
		params.put("communistId", communistId);
		params.put("orgChainId", orgChainId);
		params.put("orgId", orgId);
		params.put("smId", smId);
		params.put("page", tag);
		return params;
	}

	/* 学习--专栏下的全部 */
	public Map<String, String> getStudyListContentParams(String styId) {
		// The trio plus styId, the same id key used by the error-report and timer maps further
		// down.
		Map<String, String> params = new HashMap<String, String>();
		params.put("communistId", communistId);
		params.put("orgChainId", orgChainId);
		params.put("orgId", orgId);
		params.put("styId", styId);
		return params;
	}

	/* 学习--列表搜索热点 */
	public Map<String, String> getStudySearchHotspotParams() {
		// Builds exactly the same keys as getStudyMeunParams, so the two maps differ only in which
		// request they go with.
		Map<String, String> params = new HashMap<String, String>();
		params.put("communistId", communistId);
		params.put("orgChainId", orgChainId);
		params.put("orgId", orgId);
		return params;
	}

	/* 学习--列表搜索内容 */
	public Map<String, String> getStudySearchContentParams(String key, String page) {
		// The search key and the page are passed through as given. An empty key is sent as an
		// empty string, with no filtering here.
		Map<String, String> params = new HashMap<String, String>();
		params.put("communistId", communistId);
		params.put("orgChainId", orgChainId);
		params.put("orgId", orgId);
		params.put("key", key);
		params.put("page", page);
		return params;
	}

	/* 学习--点赞操作 */
	public Map<String, String> getStudyLikeParams(String type, String operateType, String actionId, String handleId) {
		// The trio plus four operation values passed straight through. actionId and handleId are
		// the same pair used by the comment maps below.
		Map<String, String> params = new HashMap<String, String>();
		params.put("communistId", communistId);
		params.put("orgChainId", orgChainId);
		params.put("orgId", orgId);
		params.put("type", type);
		params.put("operateType", operateType);
		params.put("actionId", actionId);
		params.put("handleId", handleId);
		return params;
	}

	/* 学习--获取评论 */
	public Map<String, String> getStudyCommentParams(String parentId, String page, String actionId, String handleId) {
		// Unlike most learning maps, this one sends no orgId or orgChainId. parentId picks which
		// comment's replies are fetched.
		Map<String, String> params = new HashMap<String, String>();
		params.put("communistId", communistId);
		params.put("parentId", parentId);
		params.put("page", page);
		params.put("actionId", actionId);
		params.put("handleId", handleId);
		return params;
	}

	/* 学习--提交评论 */
	public Map<String, String> getStudySendCommentParams(String type, String actionId, String handleId, String vsecond,
			String content, String receiveId) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("communistId", communistId);
		params.put("orgChainId", orgChainId);
		params.put("orgId", orgId);
		// Hard-wired to "0", which the comment list further down describes as the parentId of a
		// first-level comment. Replies go through getStudySendTwoCommentParams, which takes
		// parentId from the caller.
		params.put("parentId", "0");
		/* 学习中心 */
		params.put("actionId", actionId);
		params.put("handleId", handleId);
		params.put("type", type);
		params.put("content", content);
		params.put("receiveId", receiveId);
		// Passed through as a string with no conversion; the same key appears in the other
		// comment-submission maps.
		params.put("vsecond", vsecond);
		return params;
	}

	/* 学习--提交二级评论 */
	public Map<String, String> getStudySendTwoCommentParams(String type, String actionId, String handleId,
			String vsecond, String content, String receiveId, String parentId) {
		// The same ten keys as getStudySendCommentParams. The only difference is that parentId
		// comes from the argument instead of being fixed to "0".
		Map<String, String> params = new HashMap<String, String>();
		params.put("orgChainId", orgChainId);
		params.put("orgId", orgId);
		params.put("communistId", communistId);
		params.put("type", type);
		params.put("parentId", parentId);

		/* 学习中心 */
		params.put("actionId", actionId);
		params.put("handleId", handleId);
		params.put("content", content);
		params.put("receiveId", receiveId);
		params.put("vsecond", vsecond);

		return params;
	}

	/* 学习--获取二级评论 */
	public Map<String, String> getStudyTwoCommentParams(String actionId, String page, String handleId) {
		// Fetches replies using actionId, handleId and the page, with no parentId key, unlike
		// getStudyCommentParams.
		Map<String, String> params = new HashMap<String, String>();
		params.put("communistId", communistId);
		params.put("handleId", handleId);
		params.put("page", page);
		params.put("actionId", actionId);

		return params;
	}

	/* 学习--内容纠错--提交参数 */
	public Map<String, String> getStudyContentErrorParams(String styId, String fileUrl, String title) {
		// The trio plus the content id, a file url and a title, all passed through unchanged.
		Map<String, String> params = new HashMap<String, String>();
		params.put("orgChainId", orgChainId);
		params.put("orgId", orgId);
		params.put("communistId", communistId);
		params.put("styId", styId);
		params.put("fileUrl", fileUrl);
		params.put("title", title);
		return params;
	}

	/**
	 * ，----------------- 计时显示 --------------------------
	 */
	/* 学习--时间显示id */
	public Map<String, String> getStudyTimeShowParams() {
		// Needs only the stored member id. With no login it sends an empty string.
		Map<String, String> params = new HashMap<String, String>();
		params.put("communistId", communistId);
		return params;
	}

	/* 学习--内容计时完成后提交参数 */
	// styId 课程id ； 课程开始时间 ；课程结束时间 ；课程类型； sttId类型的值id ；总时间
	public Map<String, String> getStudyTimerParams(String styId, String startTime, String endTime, String type,
			String sttId, String time) {
		// The parameter order here, styId, startTime, endTime, type, sttId then time, must match
		// the caller. All six are strings and none is parsed or checked.
		Map<String, String> params = new HashMap<String, String>();
		params.put("communistId", communistId);
		params.put("styId", styId);
		params.put("startTime", startTime);
		params.put("endTime", endTime);
		params.put("type", type);
		params.put("sttId", sttId);
		// The total time argument is sent under the key "second", not "time".
		params.put("second", time);
		return params;
	}

	/**
	 * ，------------------------------ 每日一题参数 --------------------------
	 */

	/* 每日一题--是否存在参数 */
	public Map<String, String> getQuestionExistParams() {
		Map<String, String> params = new HashMap<String, String>();
		// Asks for the member's state by id alone; no date is sent.
		params.put("communistId", communistId);
		return params;
	}

	/* 每日一题--每天参数 */
	public Map<String, String> getQuestionEveryDayParams(String dayTime) {
		// The date the caller passes goes under "dayTime" together with the member's org context.
		Map<String, String> params = new HashMap<String, String>();
		params.put("communistId", communistId);
		params.put("dayTime", dayTime);
		params.put("orgId", orgId);
		params.put("orgChainId", orgChainId);
		return params;
	}

	/* 每日一题--用户月答题参数 */
	public Map<String, String> getQuestionUserMonthParams(String timeStr) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("communistId", communistId);
		// The month string is also sent under "dayTime". The month and single-day maps use one
		// key, and what separates them is the format of the value the caller passes.
		params.put("dayTime", timeStr);
		return params;
	}

	/* 每日一题--答题详情 */
	public Map<String, String> getQuestionDetailParams(String dayTime, String id) {
		Map<String, String> params = new HashMap<String, String>();
		// The question id goes under "questionId" and the day under "dayTime", the same key pair
		// the answer map uses.
		params.put("communistId", communistId);
		params.put("questionId", id);
		params.put("dayTime", dayTime);
		return params;
	}

	/* 每日一题--答题 */
	// 日期 ,id, 回答， 答题状态
	public Map<String, String> getQuestionAnswerParams(String time, String id, String answer, String state) {
		// The first argument, time, is sent as "dayTime". Answer and state are passed as strings
		// and sent unchanged.
		Map<String, String> params = new HashMap<String, String>();
		params.put("communistId", communistId);
		params.put("orgId", orgId);
		params.put("orgChainId", orgChainId);
		params.put("questionId", id);
		params.put("dayTime", time);
		params.put("answer", answer);
		params.put("state", state);
		return params;
	}

	/* 每日一题--排行榜参数 */
	public Map<String, String> getQuestionRanklistParams(String tag) {
		Map<String, String> params = new HashMap<String, String>();
		// The member id is included so the ranking can refer to the caller. The tag argument is
		// the page.
		params.put("communistId", communistId);
		params.put("page", tag);
		params.put("orgChainId", orgChainId);
		return params;
	}

	/* 每日一题--排行榜--分院 */
	public Map<String, String> getQuestionRankPartylistParams(String page) {
		// Builds the same ranking request without communistId, so the result does not depend on
		// who is logged in.
		Map<String, String> params = new HashMap<String, String>();
		params.put("page", page);
		params.put("orgChainId", orgChainId);
		return params;
	}

	/* 每日一题--答题历史--周参数 */
	public Map<String, String> getQuestionWeekAnswerParams() {
		Map<String, String> params = new HashMap<String, String>();
		// Holds only the member id. The week is not a parameter here, so whatever decides it is
		// not set by this map.
		params.put("communistId", communistId);

		return params;
	}

	/**
	 * ，------------- 党建先锋参数-------------------
	 */

	/* 党建先锋-列表参数 */
	// 列表加载页码
	public Map<String, String> getPartyPioneerListParams(String tag) {
		// The tag argument is the page number; the full trio gives the member's org context.
		Map<String, String> params = new HashMap<String, String>();
		params.put("communistId", communistId);
		params.put("page", tag);
		params.put("orgChainId", orgChainId);
		params.put("orgId", orgId);
		return params;
	}

	/* 党建先锋-内容星评论参数 */
	// 内容id
	public Map<String, String> getPartyPioneerStarParams(String pId) {
		// Builds exactly the same keys as getPartyPioneerParams, so the same content id gives
		// identical maps.
		Map<String, String> params = new HashMap<String, String>();
		params.put("communistId", communistId);
		params.put("pId", pId);
		params.put("orgChainId", orgChainId);
		params.put("orgId", orgId);
		return params;
	}

	/* 党建先锋-内容参数 */
	// 内容id
	public Map<String, String> getPartyPioneerParams(String id) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("communistId", communistId);
		params.put("pId", id);
		params.put("orgChainId", orgChainId);
		params.put("orgId", orgId);
		return params;
	}

	/**
	 * ，------------------- 微服务 在线问答参数 -----------------------------
	 */

	/* 问答--不同状态列表参数 */
	public Map<String, String> getOnlineQuestionParams(String tag, String title, String type) {
		// Sends orgChainId but not orgId, unlike most list maps. type selects the status filter
		// the caller wants.
		Map<String, String> params = new HashMap<String, String>();
		params.put("communistId", communistId);
		params.put("page", tag);
		params.put("title", title);
		params.put("orgChainId", orgChainId);
		params.put("type", type);
		return params;
	}

	/* 在线问答--问答详情参数 */
	// 在线问答id
	public Map<String, String> getOnlineQuestionDetailParams(String id) {
		Map<String, String> params = new HashMap<String, String>();
		// The online item's id is sent as "olId", the same key the exam and vote maps use.
		params.put("communistId", communistId);
		params.put("olId", id);
		return params;
	}

	/* 在线问答--问答参数 */
	// 问题提交参数， 在线问答id，用户选择选项
	public Map<String, Object> getOnlineQuestionAnswerParams(String onlineId, List<Map<String, String>> answerId) {
		// Typed Map<String, Object> because "problem" holds the caller's list of answer maps, not
		// a string. The member id goes under the key "persionId", not "communistId".
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("qId", onlineId);
		// The list object itself is stored, so any change the caller makes to it before the map is
		// sent is also carried in the map.
		params.put("problem", answerId);
		params.put("persionId", communistId);
		return params;
	}

	/**
	 *
	 * 在线考试 -----------------------------------------------------------------
	 */
	/* 开始考试 */
	public Map<String, String> getOnlineExamFirstParams(String onlineId) {
		Map<String, String> params = new HashMap<String, String>();
		// Needs only the item id; no member field is read.
		params.put("olId", onlineId);
		return params;
	}

	/* 提交考试answer */
	public Map<String, Object> getOnlineExamAnswerParams(String onlineId, List<Map<String, String>> answerId,
			String answerTime) {
		// The same shape as the question-answer map above, plus the org pair and the caller's
		// answer time string.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("qId", onlineId);
		params.put("problem", answerId);
		params.put("persionId", communistId);
		params.put("orgChainId", orgChainId);
		params.put("orgId", orgId);
		params.put("answerTime", answerTime);
		return params;
	}

	/* 考试完成detail */
	public Map<String, String> getOnlineExamAnswerLookParams(String onlineId) {
		// The olId and communistId pair, the same pair getOnlineVoteCOntentParams sends for a
		// vote.
		Map<String, String> params = new HashMap<String, String>();
		params.put("olId", onlineId);
		params.put("communistId", communistId);
		return params;
	}

	/*----------------投票参数------------------*/
	
	/* 在线投票内容 */
	public Map<String, String> getOnlineVoteCOntentParams(String onlineId) {
		Map<String, String> params = new HashMap<String, String>();
		// The same two keys as the finished-exam detail map, only with a vote id.
		params.put("olId", onlineId);
		params.put("communistId", communistId);
		return params;
	}

	/* 在线投票排行 */
	public Map<String, String> getOnlineVoteTopParams(String onlineId) {
		Map<String, String> params = new HashMap<String, String>();
		// Needs no member id, so every caller gets the same ranking request for the same item.
		params.put("olId", onlineId);
		return params;
	}
	
	/* 投票操作 */
	public Map<String, String> getOnlineVoteHandleParams(String onlineId,String voteId) {
		Map<String, String> params = new HashMap<String, String>();
		// Uses the qId/persionId keys of the answer maps, plus the chosen option under "voId".
		params.put("qId", onlineId);
		params.put("persionId", communistId);
		params.put("voId", voteId);
		return params;
	}
	
	/*---------------------------- 公开专栏参数 ----------------------*/

	/* 公开栏目--获取主界面参数(自定义按钮) */
	public Map<String, String> getOpenColumnParams() {
		// Returns an empty map, which makes the request parameter-free.
		Map<String, String> params = new HashMap<String, String>();
		return params;
	}

	/* 公开栏目--获取列表参数 */
	// 列表标识
	public Map<String, String> getOpenColumnListParams(String id, String tag) {
		Map<String, String> params = new HashMap<String, String>();
		// The id argument is sent under "type", and the tag argument under "page".
		params.put("communistId", communistId);
		params.put("type", id);
		params.put("orgChainId", orgChainId);
		params.put("page", tag);
		return params;
	}

	/* 公开栏目--获取列表搜索参数 */
	// 列表标识,当前页码,关键字
	public Map<String, String> getOpenColumnSearchParams(String type, String tag, String key) {
		Map<String, String> params = new HashMap<String, String>();
		// The search keyword goes under "name", not "key", the same key
		// getMainSearchOpenColumnParams uses.
		params.put("communistId", communistId);
		params.put("type", type);
		params.put("name", key);
		params.put("orgChainId", orgChainId);
		params.put("page", tag);
		return params;
	}

	/* 公开栏目--获取内容参数 */
	// 内容id
	public Map<String, String> getOpenColumnContentParams(String id) {
		Map<String, String> params = new HashMap<String, String>();
		// The content id goes under "opId" with the full trio.
		params.put("communistId", communistId);
		params.put("opId", id);
		params.put("orgId", orgId);
		params.put("orgChainId", orgChainId);
		return params;
	}

	/**
	 * ，---------------------------------------- 初心·使命（同心）参数
	 * -------------------------------------
	 */

	/* 同心--列表参数 */
	public Map<String, String> getConcentricListParams(String communistId, String orgChainId, int mTag) {
		// Both communistId and orgChainId here are arguments that hide the fields of the same
		// name, so the caller's values are sent, not the stored ones. The int page is turned into
		// text, so 3 becomes "3".
		Map<String, String> params = new HashMap<String, String>();
		params.put("communistId", communistId);
		params.put("orgChainId", orgChainId);
		params.put("page", "" + mTag);
		return params;
	}

	/* 同心--获取列表给评论提交参数 */
	// actionId 操作内容id，如：初心使命id
	// handleId 互动内容id
	// content 回复内容
	// parentId 父回复id，一级评论为0，二级评论为评论id
	// receiveId，被回复的communistId
	public Map<String, String> getSaveCommentParams(String actionId, String handleId, String communistId, String orgId,
			String orgChainId, String type, String content, String parentId, String receiveId, String vsecond) {
		// Reads no field at all, because every argument, including the identity trio, hides its
		// field. parentId is "0" for a first-level comment and the comment id for a reply, as the
		// notes above say.
		Map<String, String> params = new HashMap<String, String>();
		params.put("actionId", actionId);
		params.put("handleId", handleId);
		params.put("communistId", communistId);
		params.put("orgId", orgId);
		params.put("orgChainId", orgChainId);
		params.put("type", type);
		params.put("content", content);
		params.put("parentId", parentId);
		params.put("receiveId", receiveId);
		params.put("vsecond", vsecond);
		return params;
	}

	/* 同心--点赞等参数 */
	public Map<String, String> getHandlerActionParams(String actionId, String handleId, String communistId,
			String orgId, String orgChainId, String type, String operateType) {
		// Like the comment map, every value including the identity trio comes from the arguments,
		// so the caller controls which member the action belongs to.
		Map<String, String> params = new HashMap<String, String>();
		params.put("actionId", actionId);
		params.put("handleId", handleId);
		params.put("communistId", communistId);
		params.put("orgId", orgId);
		params.put("orgChainId", orgChainId);
		params.put("type", type);
		params.put("operateType", operateType);
		return params;
	}

	/* 同心--删除同心参数 */
	// rhId 初心使命id
	public Map<String, String> getConcentricDeleteParams(String communistId, String rhId) {
		// Both values come from the arguments. The stored member id is not used.
		Map<String, String> params = new HashMap<String, String>();
		params.put("communistId", communistId);
		params.put("rhId", rhId);
		return params;
	}

	/* 同心--分享参数 */
	// isShare 是否可以分享
	// shareTitle 分享标题
	// shareUrl 分享链接
	public Map<String, String> getSubmitConcentricParams(String communistId, String orgId, String orgChainId,
			String content, String location, String address, String imgUrl, String isShare, String shareTitle,
			String shareUrl) {
		// The caller's location goes under "coordinate" and the image url under "fileUrl". The
		// three share values described above are passed through as strings.
		Map<String, String> params = new HashMap<String, String>();
		params.put("communistId", communistId);
		params.put("orgId", orgId);
		params.put("orgChainId", orgChainId);
		params.put("content", content);
		params.put("coordinate", location);
		params.put("address", address);
		params.put("fileUrl", imgUrl);
		params.put("isShare", isShare);
		params.put("shareTitle", shareTitle);
		params.put("shareUrl", shareUrl);
		return params;
	}

	/* 同心--提交图片参数 */
	public Map<String, String> getSubmitFileParams() {
		// Returns an empty map, so any upload data must be added elsewhere.
		Map<String, String> params = new HashMap<String, String>();

		return params;
	}

	/* 同心--我的发布列表 */
	// communistId，当前页数
	public Map<String, String> getConcentricMyListParams(String communistId, int mTag) {
		// The int mTag is the page number and is turned into text, so 1 becomes "1".
		Map<String, String> params = new HashMap<String, String>();
		params.put("communistId", communistId);
		params.put("page", "" + mTag);
		return params;
	}

	/* 同心--消息列表 */
	// communistId, page
	public Map<String, String> getConcentricMessageListParams(String communistId, int page) {
		// Same pattern as the my-list map. The page int becomes text by string concatenation.
		Map<String, String> params = new HashMap<String, String>();
		params.put("communistId", communistId);
		params.put("page", "" + page);
		return params;
	}

	/* 同心--清空列表参数 */
	// communistId
	public Map<String, String> getConcentricMessageListCleanParams(String communistId) {
		Map<String, String> params = new HashMap<String, String>();
		// Needs only the member id passed in, not the stored one.
		params.put("communistId", communistId);
		return params;
	}

	/* 同心--同心初始化参数(进入同心详细页面，请求数据) */
	// rhId 使命id
	// communistId communistId
	public Map<String, String> getConcentricDetailParams(String id, String communistId) {
		// The first argument is the mission id, sent as "rhId". The argument order here, id then
		// member, is the reverse of the delete map above.
		Map<String, String> params = new HashMap<String, String>();
		params.put("rhId", id);
		params.put("communistId", communistId);
		return params;
	}

	/**
	 * -------------------------- 专区参数 ---------------------------------
	 */

	/* 专区--支部党建亮点列表参数 */
	// key 模糊搜索关键字字段
	public Map<String, String> getBranchPratyBuildingListParams(String key, String page) {
		// The search key and page are sent as given with the full trio. An empty key is sent
		// unchanged.
		Map<String, String> params = new HashMap<String, String>();
		params.put("communistId", communistId);
		params.put("orgId", orgId);
		params.put("orgChainId", orgChainId);
		params.put("key", key);
		params.put("page", page);

		return params;
	}

	/* 专区--支部党建亮点内容点赞等操作参数 */
	// lightId 内容ID
	public Map<String, String> getBranchPratyBuildingContentParams(String id) {
		// The content id goes under "lightId".
		Map<String, String> params = new HashMap<String, String>();
		params.put("communistId", communistId);
		params.put("orgId", orgId);
		params.put("orgChainId", orgChainId);
		params.put("lightId", id);

		return params;
	}

	/* 专区--支部决策故事内容点赞等操作参数 */
	// plId 内容ID
	public Map<String, String> getBranchPratyPoliticalContentParams(String id) {
		// The same layout as the previous map, but the id key is "plId".
		Map<String, String> params = new HashMap<String, String>();
		params.put("communistId", communistId);
		params.put("orgId", orgId);
		params.put("orgChainId", orgChainId);
		params.put("plId", id);

		return params;
	}

	/**
	 * ----------------------------- 党员参数 -----------------------------------------
	 */

	/* 党员--基础党员列表参数 */
	public Map<String, String> getCommunistBasicParams(String type, String page) {
		// Uses the stored member id. getCommunistHeBasicParams builds the same keys for another
		// member.
		Map<String, String> params = new HashMap<String, String>();
		params.put("communistId", communistId);
		params.put("type", type);
		params.put("page", page);

		return params;
	}

	/* 党员--我的党员卡参数 */
	// communistId
	public Map<String, String> getCommunistCardParams() {
		Map<String, String> params = new HashMap<String, String>();
		// Needs only the stored member id.
		params.put("communistId", communistId);
		return params;
	}

	/* 他的党员卡--基础党员列表参数 */
	// communistId
	public Map<String, String> getCommunistHeBasicParams(String coId, String type, String page) {
		Map<String, String> params = new HashMap<String, String>();
		// The coId argument is sent under "communistId", so the request is about that member, not
		// the logged-in one.
		params.put("communistId", coId);
		params.put("type", type);
		params.put("page", page);

		return params;
	}

	/* 问党员参数 */
	// key 模糊搜索关键字字段
	public Map<String, String> getAskCommunistParams(String key) {
		Map<String, String> params = new HashMap<String, String>();
		// Scoped by orgId only. The keyword is passed through unchanged.
		params.put("orgId", orgId);
		params.put("key", key);
		return params;
	}

	/* 捐赠记录参数 */
	// communistId
	public Map<String, String> getRewardsParams(String page, String communistId) {
		Map<String, String> params = new HashMap<String, String>();
		// The communistId argument hides the field, so whose records are listed is up to the
		// caller. Note the argument order, page first.
		params.put("communistId", communistId);
		params.put("page", page);
		return params;
	}

	/* 党员--更换头像参数 */
	// communistId
	// headImage 头像地址
	public Map<String, String> getChangeImageParams(String imgUrl) {
		Map<String, String> params = new HashMap<String, String>();
		// The new image url goes under "headImage".
		params.put("communistId", communistId);
		params.put("headImage", imgUrl);
		return params;
	}

	/**
	 * ，------------------------ 个人中心参数 -----------------------------
	 */

	/* 个人收藏--列表参数 */
	// communistId
	public Map<String, String> getMyCollectionParams(String tag) {
		Map<String, String> params = new HashMap<String, String>();
		// The tag argument is the page number.
		params.put("communistId", communistId);
		params.put("page", tag);

		return params;
	}

	/* 个人收藏--取消收藏参数 */
	// ids 收藏内容id，多个使用逗号隔开
	public Map<String, String> getMyCollectionClearParams(String id) {
		Map<String, String> params = new HashMap<String, String>();
		// The caller supplies one string; several ids go in it separated by commas, as the note
		// above says. No splitting is done here.
		params.put("ids", id);
		return params;
	}

	/* 我的留言 */
	// communistId,orgId,备注，图片地址
	public Map<String, String> getMyFeedBackParams(String content, String imgUrl) {
		Map<String, String> params = new HashMap<String, String>();
		// The image url is sent under "fileUrl", not "imgUrl".
		params.put("communistId", communistId);
		params.put("orgId", orgId);
		params.put("content", content);
		params.put("fileUrl", imgUrl);
		return params;
	}

	/* 我要赠书 */
	// communistId,orgId,内容，标题，图片地址
	public Map<String, String> getMyContributeParams(String content, String title, String imgUrl) {
		Map<String, String> params = new HashMap<String, String>();
		// The same keys as the feedback map plus "title". Note the argument order, content before
		// title.
		params.put("communistId", communistId);
		params.put("orgId", orgId);
		params.put("content", content);
		params.put("fileUrl", imgUrl);
		params.put("title", title);
		return params;
	}

	/* 我的留言--我要有求必应列表参数 index */
	public Map<String, String> getMyHelpParams(String index) {
		Map<String, String> params = new HashMap<String, String>();
		// The index argument is the page; no member id is sent.
		params.put("page", index);
		return params;
	}

	/* 我的留言--我要有求必应内容参数 num */
	public Map<String, String> getMyHelpContentParams(String num) {
		Map<String, String> params = new HashMap<String, String>();
		// The num argument is sent as the item id "hpId".
		params.put("hpId", num);
		return params;
	}

// ，----------------- 社区参数 --------------------------

	/* 心愿--首页列表参数 */
	public Map<String, String> getWishIndexParams(String communistId, String orgId, String orgChainId, int page) {
		// All three identity values come from the arguments, and the int page becomes text, so 2
		// becomes "2".
		Map<String, String> params = new HashMap<String, String>();
		params.put("communistId", communistId);
		params.put("orgId", orgId);
		params.put("orgChainId", orgChainId);
		params.put("page", page + "");
		return params;
	}

	/* 我的留言--标记 */
	// swId;communistId;orgId;orgChainId;
	// type : 标记类型
	public Map<String, String> getWishFollowParams(String id, String communistId, String orgId, String orgChainId,
			String type) {
		// The first argument is the wish id, sent as "swId". The rest are passed through
		// unchanged.
		Map<String, String> params = new HashMap<String, String>();
		params.put("swId", id);
		params.put("communistId", communistId);
		params.put("orgId", orgId);
		params.put("orgChainId", orgChainId);
		params.put("type", type);

		return params;
	}

	/* 我的留言--认领 */
	// swId;communistId;orgId;orgChainId;type;
	// content 备注 fileUrl 图片地址
	public Map<String, String> getWishClaimParams(String id, String communistId, String orgId, String orgChainId,
			String type, String remark, String imgUrl) {
		// Extends the follow map: remark goes under "content" and imgUrl under "fileUrl".
		Map<String, String> params = new HashMap<String, String>();
		params.put("swId", id);
		params.put("communistId", communistId);
		params.put("orgId", orgId);
		params.put("orgChainId", orgChainId);
		params.put("type", type);
		params.put("content", remark);
		params.put("fileUrl", imgUrl);

		return params;
	}

	/* 我的留言--点击详情 */
	// swId;communistId;
	public Map<String, String> getWishIndexDetailParams(String communistId, String seId) {
		// The second argument, seId, is the wish id sent as "swId". The member comes first in the
		// argument list.
		Map<String, String> params = new HashMap<String, String>();
		params.put("swId", seId);
		params.put("communistId", communistId);

		return params;
	}

	/* 我要有求必应 */
	// communistId;orgId orgChainId;
	// content fileUrl地址
	public Map<String, String> getSubmitWishParams(String communistId, String orgId, String orgChainId, String content,
			String fileUrl, String coordinate, String address) {
		// All seven values are arguments. The location string goes under "coordinate", the same
		// key the concentric and community maps use.
		Map<String, String> params = new HashMap<String, String>();
		params.put("communistId", communistId);
		params.put("orgId", orgId);
		params.put("orgChainId", orgChainId);
		params.put("content", content);
		params.put("fileUrl", fileUrl);
		params.put("coordinate", coordinate);
		params.put("address", address);

		return params;
	}

	/* 我的留言--更多列表 */
	// communistId,orgChainId,type
	public Map<String, String> getWishMoreListParams(String communistId, String orgChainId, String type,
			int signTag) {
		// signTag is the page; the int becomes text through string concatenation.
		Map<String, String> params = new HashMap<String, String>();
		params.put("communistId", communistId);
		params.put("orgChainId", orgChainId);
		params.put("type", type);
		params.put("page", signTag + "");

		return params;
	}

	/* 我的留言--更多列表内容 */
	// swId;communistId;type
	public Map<String, String> getWishMoreDetailParams(String communistId, String type, String seId) {
		// The id is again sent as "swId", with the caller's type and member id.
		Map<String, String> params = new HashMap<String, String>();
		params.put("swId", seId);
		params.put("type", type);
		params.put("communistId", communistId);

		return params;
	}

	/**
	 * ，------------------------- 首页参数 ------------------------------------
	 */
	/* 首页主要参数 */
	public Map<String, String> getMainParams() {
		Map<String, String> params = new HashMap<String, String>();
		// The identity trio alone, used as the home page request.
		params.put("orgId", orgId);
		params.put("orgChainId", orgChainId);
		params.put("communistId", communistId);
		return params;
	}

	/* 首页更多参数 */

	public Map<String, String> getMainMoreParams() {
		Map<String, String> params = new HashMap<String, String>();
		// Like getMainParams but without orgId.
		params.put("orgChainId", orgChainId);
		params.put("communistId", communistId);
		return params;
	}

	/* 首页更多上传选择参数 */
	public Map<String, Object> getMainMoreSelectParams(List<Map<String, Integer>> menus) {
		// Typed Map<String, Object> because "menus" carries the caller's list of integer maps as a
		// list, not as text.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("menus", menus);
		params.put("communistId", communistId);
		return params;
	}

	/* 首页更多记录点击次数参数 amId 菜单id */
	public Map<String, String> getMainMoreClickParams(String amId, String appId, String isMenu) {
		// The same six keys as getUseAppMenuClickParams further down. The argument order differs:
		// amId, appId, isMenu here against isMenu, amId, appId there, so swapping callers mixes
		// values silently.
		Map<String, String> params = new HashMap<String, String>();
		params.put("amId", amId);
		params.put("communistId", communistId);
		params.put("orgId", orgId);
		params.put("appId", appId);
		params.put("isMenu", isMenu);
		params.put("orgChainId", orgChainId);

		return params;
	}

	/* 首页轮播图参数 */
	public Map<String, String> getMainBannerParams(String bid) {
		Map<String, String> params = new HashMap<String, String>();
		// The key is spelled "bId", with a capital I, and is the only value sent.
		params.put("bId", bid);
		return params;
	}

	/* 首页宣传画or广告参数 */
	public Map<String, String> getMainHintParams(String advert) {
		Map<String, String> params = new HashMap<String, String>();
		// The advert argument is sent under "page".
		params.put("page", advert);
		params.put("communistId", communistId);
		return params;
	}

	/* 首页重点工作or近期活动参数 */
	public Map<String, String> getMainOrganizationParams(String organization) {
		Map<String, String> params = new HashMap<String, String>();
		// The organization argument is sent as "page" and scoped only by orgId.
		params.put("page", organization);
		params.put("orgId", orgId);
		return params;
	}

	/* 首页小贴士参数: id */
	public Map<String, String> getMainTipsReadParams(String rid) {
		Map<String, String> params = new HashMap<String, String>();
		// The tip id goes under "tpsId" with the full trio.
		params.put("tpsId", rid);
		params.put("communistId", communistId);
		params.put("orgId", orgId);
		params.put("orgChainId", orgChainId);
		return params;
	}

	/* 首页消息参数 : index */
	public Map<String, String> getMainNewsParams(String index) {
		Map<String, String> params = new HashMap<String, String>();
		// The index argument is the page.
		params.put("page", index);
		params.put("communistId", communistId);
		return params;
	}

	/* 首页消息内容参数 : mid */
	public Map<String, String> getMainNewsContentParams(String mId) {
		Map<String, String> params = new HashMap<String, String>();
		// The message id goes under "msgId".
		params.put("msgId", mId);
		params.put("communistId", communistId);
		return params;
	}

	/* 首页消息内容删除参数 : ids */
	public Map<String, String> getMainNewsDelectParams(String ids) {
		Map<String, String> params = new HashMap<String, String>();
		// The caller's ids string is passed whole, with no splitting here.
		params.put("ids", ids);
		params.put("communistId", communistId);
		return params;
	}

	/**
	 * --------- 推送参数 -----------------------------------------------
	 */

	/* jpush注册参数 */
	public Map<String, String> getJpushOperateJpushUserParams(String registrationId) {
		Map<String, String> params = new HashMap<String, String>();
		// Links the device registration id to the member and the member's org pair.
		params.put("communistId", communistId);
		params.put("registrationId", registrationId);
		params.put("orgId", orgId);
		params.put("orgChainId", orgChainId);
		return params;
	}

	/**
	 * ，----------------- 一键拍参数 --------------------------
	 */
	/* 一键拍--列表参数 */
	public Map<String, String> getSnapshotListParams(String index) {
		Map<String, String> params = new HashMap<String, String>();
		// The full trio is included, unlike the undealt list below, which leaves out communistId.
		params.put("page", index); // 当前页
		params.put("orgChainId", orgChainId);
		params.put("orgId", orgId);
		params.put("communistId", communistId);

		return params;
	}

	/* 一键拍--未处理列表参数 */
	public Map<String, String> getSnapshotUndealListParams(String index) {
		Map<String, String> params = new HashMap<String, String>();
		// The same as the list map minus communistId, so the result is scoped by organisation
		// only.
		params.put("page", index); // 当前页
		params.put("orgChainId", orgChainId);
		params.put("orgId", orgId);
		return params;
	}

	/* 一键拍--内容参数 */
	public Map<String, String> getSnapshotContentParams(String id, String state) {
		Map<String, String> params = new HashMap<String, String>();
		// The content id goes under "snapId". state is passed through from the caller.
		params.put("snapId", id);
		params.put("communistId", communistId);
		params.put("orgId", orgId);
		params.put("state", state);
		params.put("orgChainId", orgChainId);
		return params;
	}

	/* 一键拍--发布参数 */
	public Map<String, String> getSnapshotPublishParams(String content, String imgUrl, String address) {
		Map<String, String> params = new HashMap<String, String>();
		// The stored org pair is sent under the publishOrgId and publishOrgChainId keys, not orgId
		// and orgChainId. No member id is included.
		params.put("content", content);
		params.put("imgUrl", imgUrl);
		params.put("address", address);
		params.put("publishOrgId", orgId);
		params.put("publishOrgChainId", orgChainId);
		return params;
	}

	/* 一键拍--提交处理意见 */
	public Map<String, String> getSnapshotDealResultParams(String snId, String content, String imgUrl) {
		Map<String, String> params = new HashMap<String, String>();
		// The snapshot id is sent under the plain key "id" here, unlike the "snapId" key the other
		// snapshot maps use.
		params.put("id", snId);
		params.put("dealResult", content);
		params.put("dealImgUrl", imgUrl);
		return params;
	}

	/* 一键拍--处理参数 */
	public Map<String, String> getSnapshotDealParams(String snId) {
		Map<String, String> params = new HashMap<String, String>();
		// Only the snapshot id is sent.
		params.put("snapId", snId);
		return params;
	}

	/**
	 * ------------------- 公用 ---------------------------------------------------
	 */

	/* 打赏捐赠&获取奖励记录参数 */
	public Map<String, String> getPayRecordParams(String tag, String visitId) {
		Map<String, String> params = new HashMap<String, String>();
		// The visitId argument goes under "communistId", so this can list another member's
		// records; tag is the page.
		params.put("page", tag);
		params.put("communistId", visitId);
		return params;
	}

	/**
	 * ********************** 主界面搜索接口 *****************
	 */
	/* 主界面搜索--学习 */
	public Map<String, String> getMainSearchStudyParams(String page, String key) {
		// The keyword goes under "key" with page and the full trio.
		Map<String, String> params = new HashMap<String, String>();
		params.put("page", page);
		params.put("key", key);
		params.put("orgChainId", orgChainId);
		params.put("orgId", orgId);
		params.put("communistId", communistId);
		return params;
	}

	/* 主界面搜索--公开栏目 */
	public Map<String, String> getMainSearchOpenColumnParams(String page, String key) {
		// The keyword is sent as "name", matching getOpenColumnSearchParams.
		Map<String, String> params = new HashMap<String, String>();
		params.put("page", page);
		params.put("orgChainId", orgChainId);
		params.put("name", key);
		params.put("communistId", communistId);
		return params;
	}

	/* 主界面搜索--专区-党建先锋 */
	public Map<String, String> getMainSearchPioneerParams(String page, String key) {
		// Builds the same keys as the org fortress search below, with no member id.
		Map<String, String> params = new HashMap<String, String>();
		params.put("page", page);
		params.put("orgChainId", orgChainId);
		params.put("key", key);
		return params;
	}

	/* 主界面搜索--专区-组织堡垒 */
	public Map<String, String> getMainSearchOrgFortressParams(String page, String key) {
		// Identical to the pioneer search map, so only the request it goes with tells them apart.
		Map<String, String> params = new HashMap<String, String>();
		params.put("page", page);
		params.put("orgChainId", orgChainId);
		params.put("key", key);
		return params;
	}

	/**
	 * ************** 成才助手 **********************
	 */
	
	/* 成才助手 实践信息报列表 */
	public Map<String, String> getManagerReportListParams(int page) {
		Map<String, String> params = new HashMap<String, String>();
		// The int page becomes text, so 1 becomes "1".
		params.put("communistId", communistId);
		params.put("orgChainId", orgChainId);
		params.put("page", "" + page);
		return params;
	}
	
	/* 成才助手 我的实践信息报列表 */
	public Map<String, String> getManagerReportListMyParams(int page) {
		Map<String, String> params = new HashMap<String, String>();
		// Leaves out orgChainId, so only the member's own reports are meant.
		params.put("communistId", communistId);
		params.put("page", "" + page);
		return params;
	}
	/* 成才助手 实践信息报列表内容 */
	public Map<String, String> getManagerReportListContentParams(String id) {
		Map<String, String> params = new HashMap<String, String>();
		// The report id goes under "sppId".
		params.put("communistId", communistId);
		params.put("sppId", id);
		return params;
	}
	
	/* 成才助手  提交评价**/
	public Map<String, String> getManagerReportAppraiseParams(String id) {
		Map<String, String> params = new HashMap<String, String>();
		// Builds exactly the same keys as getManagerReportListContentParams.
		params.put("communistId", communistId);
		params.put("sppId", id);
		return params;
	}
	/* 成才助手  写评价**/
	public Map<String, String> getManagerReportWriteAppraiseParams(String id) {
		Map<String, String> params = new HashMap<String, String>();
		// The id argument is sent under "type".
		params.put("communistId", communistId);
		params.put("type", id);
		return params;
	}
	
	public Map<String, String> getWishListParams(String communistId, int page, int type) {
		// The communistId argument hides the field. Both ints become text, so page 2 and type 1
		// are sent as "2" and "1".
		Map<String, String> params = new HashMap<String, String>();
		params.put("communistId", communistId);
		params.put("page", "" + page);
		params.put("type", "" + type);
		return params;
	}
	
	public Map<String, Object> getManagerReportAppraiseSubmitParams(String sppId, List<Map<String, String>> objects) {
		// Typed Map<String, Object> because "projectOptions" holds the caller's list of option
		// maps.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("communistId", communistId);
		params.put("sppId", sppId);
		params.put("projectOptions", objects);
		return params;
	}
	
	public Map<String, String> getManagerReportMySubmitParams(String pId, String title, String name , String orgName , String state , String content) {
		// The name and orgName arguments hide the fields, so the caller's values are sent. The pId
		// argument goes under "sppId".
		Map<String, String> params = new HashMap<String, String>();
		params.put("communistId", communistId);
		params.put("sppId", pId);
		params.put("title", title);
		params.put("name", name);
		params.put("orgName", orgName);
		params.put("state", state);
		params.put("content", content);
		return params;
	}
	
	//----------------------------------直播--------------------
	/*房间内操作  管理员部分   在线成员*/
	public Map<String, String> getLiveRoomInOrOutParams(String evt, String roomId , String liveId) {
		Map<String, String> params = new HashMap<String, String>();
		// evt, roomId and liveId come from the caller, and the member is the stored one.
		params.put("communistId", communistId);
		params.put("evt", evt);
		params.put("roomId", roomId);
		params.put("liveId", liveId);
		return params;
	}
	
	/* 直播列表 */
	public Map<String, String> getLiveListParams(String key, String page) {
		Map<String, String> params = new HashMap<String, String>();
		// The keyword and page are sent with the stored member id.
		params.put("key", key);
		params.put("page", page);
		params.put("communistId", communistId);
		return params;
	}
	
	/* 历史录播列表 */
	public Map<String, String> getLiveListHistoryParams(String page) {
		Map<String, String> params = new HashMap<String, String>();
		// The page is sent with the member id.
		params.put("communistId", communistId);
		params.put("page", page);
		return params;
	}
	
	/* 历史录播停止并删除                  */
	public Map<String, String> getLiveListHistoryCancelParams() {
		Map<String, String> params = new HashMap<String, String>();
		// Only the member id is sent; nothing names which recording.
		params.put("communistId", communistId);
		return params;
	}
	
	/* 创建直播                  */
	public Map<String, String> getCreateLiveCancelParams( String title) {
		Map<String, String> params = new HashMap<String, String>();
		// Only the member id and the caller's title are sent.
		params.put("communistId", communistId);
		params.put("title", title);
		return params;
	}
	
	/* 加入直播                  */
	public Map<String, String> getJoinLiveParams(String liveId) {
		Map<String, String> params = new HashMap<String, String>();
		// The live id with the stored member id.
		params.put("communistId", communistId);
		params.put("liveId", liveId);
		return params;
	}
	
	/* 推荐                  */
	public Map<String, String> getLiveRecommendParams(String liveId) {
		Map<String, String> params = new HashMap<String, String>();
		// The same keys as the join map, so the two are told apart only by the request they go
		// with.
		params.put("communistId", communistId);
		params.put("liveId", liveId);
		return params;
	}
	
	/* 房间内操作  文字信息                  */
	public Map<String, String> getLiveRoomSendMsgParams(String roomId, String liveId, String content) {
		Map<String, String> params = new HashMap<String, String>();
		// Adds the stored name and orgName fields. Both are null without a login, and they are
		// then sent as null values.
		params.put("communistId", communistId);
		params.put("orgChainId", orgChainId);
		params.put("roomId", roomId);
		params.put("liveId", liveId);
		params.put("content", content);
		params.put("name", name);
		params.put("orgName", orgName);
		return params;
	}
	
	/* 房间内操作  点赞信息                  */
	public Map<String, String> getLiveRoomSendApplauseParams(String roomId, String liveId) {
		Map<String, String> params = new HashMap<String, String>();
		// The same keys as the text-message map without "content".
		params.put("communistId", communistId);
		params.put("orgChainId", orgChainId);
		params.put("roomId", roomId);
		params.put("liveId", liveId);
		params.put("name", name);
		params.put("orgName", orgName);
		return params;
	}
	
	/* 房间内操作  设置禁言                  */
	public Map<String, String> getLiveRoomSetSpeakParams(String communistId,String roomId, String liveId, String evt, String time , String operateId) {
		Map<String, String> params = new HashMap<String, String>();
		// The communistId argument hides the field, so it names the member being muted. orgChainId
		// and name are still read from the fields, and the caller's operateId goes alongside.
		params.put("communistId", communistId);
		params.put("orgChainId", orgChainId);
		params.put("roomId", roomId);
		params.put("liveId", liveId);
		params.put("name", name);
		params.put("evt", evt);
		params.put("time", time);
		params.put("operateId", operateId);
		return params;
	}
	
	/* 房间内操作  举报信息                  */
	public Map<String, String> getLiveRoomReportParams(String roomId, String liveId, String content, String img) {
		Map<String, String> params = new HashMap<String, String>();
		// The img argument is sent under "imgUrl".
		params.put("communistId", communistId);
		params.put("orgChainId", orgChainId);
		params.put("roomId", roomId);
		params.put("liveId", liveId);
		params.put("name", name);
		params.put("orgName", orgName);
		params.put("content", content);
		params.put("imgUrl", img);
		return params;
	}
	
	/* 房间内操作  直播关闭推流                 */
	public Map<String, String> getLiveRoomCloseParams(String roomId, String liveId, String type) {
		Map<String, String> params = new HashMap<String, String>();
		// "closeTime" takes the date field, which was set when this object was built. A fresh
		// instance is needed for the close time to be the current time.
		params.put("roomId", roomId);
		params.put("liveId", liveId);
		params.put("closeTime", date);
		params.put("type", type);
		return params;
	}

	/* 房间内设置管理员                */
	public Map<String, String> getLiveRoomSetAdminParams(String communistId,String roomId, String liveId ,String liveRole) {
		Map<String, String> params = new HashMap<String, String>();
		// The communistId argument names the member being given the role. liveRole is sent under
		// "role".
		params.put("communistId", communistId);
		params.put("roomId", roomId);
		params.put("liveId", liveId);
		params.put("role", liveRole);
		return params;
	}
	
	/* 视频播放的详情                */
	public Map<String, String> getVideoDetaiParams(String liveId) {
		Map<String, String> params = new HashMap<String, String>();
		// The live id with the full trio.
		params.put("communistId", communistId);
		params.put("liveId", liveId);
		params.put("orgChainId", orgChainId);
		params.put("orgId", orgId);
		return params;
	}
	
	public Map<String, String> getLiveRoomRemindParams(String name,String title ,String isPush,String roomId, String liveId) {
		// The name argument hides the field, so the caller's name is sent. No member id or org
		// value is read.
		Map<String, String> params = new HashMap<String, String>();
		params.put("name", name);
		params.put("title", title);
		params.put("isPush", isPush);
		params.put("roomId", roomId);
		params.put("liveId", liveId);
		return params;
	}
	
	//-------------------------------------记录--------------------------
	
	/* 记录文件列表            */
	public Map<String, String> getRecordsCenterFileParams(String page) {
		Map<String, String> params = new HashMap<String, String>();
		// Scoped by orgChainId alone, with the caller's page.
		params.put("orgChainId", orgChainId);
		params.put("page", page);
		return params;
	}
	
	/* 记录列表            */
	public Map<String, String> getRecordsCenterListParams(String folderId, String page) {
		Map<String, String> params = new HashMap<String, String>();
		// Needs only the folder id and page, with no member or org field.
		params.put("folderId", folderId);
		params.put("page", page);
		return params;
	}
	
	/* 记录文件详情            */
	public Map<String, String> getRecordsCenterDetailParams(String paperId) {
		Map<String, String> params = new HashMap<String, String>();
		// The paper id is the only value sent.
		params.put("paperId", paperId);
		return params;
	}

	/**
	 * 组织动态菜单
	 */
	public Map<String, String> getOrgDynamicsMenuParams() {
		Map<String, String> params = new HashMap<String, String>();
		// Sends the stored org pair and no member id.
		params.put("orgId", orgId);
		params.put("orgChainId", orgChainId);
		return params;
	}
	
	/**
	 *  组织动态 分页
	 */
	public Map<String, String> getOrgDynamicsListParams(String tpId,String page) {
		Map<String, String> params = new HashMap<String, String>();
		// The tpId argument is sent under "type".
		params.put("communistId", communistId);
		params.put("type", tpId);
		params.put("page", page);
		params.put("orgChainId", orgChainId);
		return params;
	}
	
	/**   组织动态 弹框
	 */
	public Map<String, String> getMainPopupParams() {
		Map<String, String> params = new HashMap<String, String>();
		// Sends only orgChainId.
		params.put("orgChainId", orgChainId);
		return params;
	}
	
	/**   使用app点击 记录
	 */
	public Map<String, String> getUseAppMenuClickParams(String isMenu,String amId, String appId ) {
		Map<String, String> params = new HashMap<String, String>();
		// The same six keys as getMainMoreClickParams, taking isMenu first. Callers of the two
		// methods must keep the two argument orders apart.
		params.put("isMenu", isMenu);
		params.put("amId", amId);
		params.put("appId", appId);
		params.put("communistId", communistId);
		params.put("orgId", orgId);
		params.put("orgChainId", orgChainId);
		return params;
	}
	
	/**首页组织议程
	 */
	public Map<String, String> getMainMettingSysParams(String plId) {
		Map<String, String> params = new HashMap<String, String>();
		// The agenda id goes under "plId", the key also used by the branch political content map.
		params.put("communistId", communistId);
		params.put("plId", plId);
		return params;
	}
	/**社区接口 主界面
	 */
	public Map<String, String> getMainCommunityIndexParams() {
		Map<String, String> params = new HashMap<String, String>();
		// Sends the member id and orgId only.
		params.put("communistId", communistId);
		params.put("orgId", orgId);
		return params;
	}
	/**社区列表
	 */
	public Map<String, String> getMainCommunityListParams(String page ,String tab) {
		Map<String, String> params = new HashMap<String, String>();
		// The tab argument is sent as "type".
		params.put("communistId", communistId);
		params.put("page", page);
		params.put("type", tab);
		return params;
	}
	
	/**社区详情
	 */
	public Map<String, String> getMainCommunityDetailParams(String id) {
		Map<String, String> params = new HashMap<String, String>();
		// The community id goes under "caId"; no member id is sent.
		params.put("caId", id);
		return params;
	}
	/**社区二维码
	 */
	public Map<String, String> getMainCommunityQrParams(String type) {
		Map<String, String> params = new HashMap<String, String>();
		// The type argument is sent under "caId", not "type".
		params.put("communistId", communistId);
		params.put("caId", type);
		return params;
	}
	
	/**社区签到
	 */
	public Map<String, String> getMainCommunityAppRecordParams(String caId, String coordinates, String tab , String code) {
		Map<String, String> params = new HashMap<String, String>();
		// The same seven keys as getActiveJoinAppRecordParams, except that the id key here is
		// "caId" and not "activityId". code is sent as "content".
		params.put("communistId", communistId);
		params.put("caId", caId);
		params.put("coordinate", coordinates);
		params.put("type", tab);
		params.put("content", code);
		params.put("orgChainId", orgChainId);
		params.put("orgId", orgId);
		return params;
	}
	
	/**社区我的签到记录
	 */
	public Map<String, String> getMainCommunityMyAppRecordParams(String id ,String page) {
		Map<String, String> params = new HashMap<String, String>();
		// The community id and the page with the stored member id.
		params.put("communistId", communistId);
		params.put("caId", id);
		params.put("page", page);
		return params;
	}
	
	/**社区同学的签到记录
	 */
	public Map<String, String> getMainCommunityOtherAppRecordParams(String comunistId,String id ,String page) {
		Map<String, String> params = new HashMap<String, String>();
		// The comunistId argument is sent under "communistId", so the records belong to the member
		// the caller names.
		params.put("communistId", comunistId);
		params.put("caId", id);
		params.put("page", page);
		return params;
	}
	
	/**社区删除签到记录
	 */
	public Map<String, String> getMainCommunityDeleteRecordParams(String id ) {
		Map<String, String> params = new HashMap<String, String>();
		// The caller's id string goes under "ids"; no member id is sent.
		params.put("ids", id);
		return params;
	}
	/**社区签到历史地理位置
	 */
	public Map<String, String> getMainCommunityMapRecordParams(String id ) {
		Map<String, String> params = new HashMap<String, String>();
		// Sends the community id only.
		params.put("caId", id);
		return params;
	}
	
	/**
	 * 创建或更新环信IM用户
	 */
	public Map<String, String> getOperateImUserParams(String address) {
		Map<String, String> params = new HashMap<String, String>();
		// The caller's address with the member id and the stored org pair.
		params.put("communistId", communistId);
		params.put("address", address);
		params.put("orgId", orgId);
		params.put("orgChainId", orgChainId);
		return params;
	}
	
	/**
	 * 获取通讯录下的党员信息
	 */
	public Map<String, String> getOrgBookCommunistParams() {
		Map<String, String> params = new HashMap<String, String>();
		// The member id with orgId.
		params.put("communistId", communistId);
		params.put("orgId", orgId);
		return params;
	}

	/**
	 * 获取群信息
	 */
	public Map<String, String> getCommunistGroupParams() {
		Map<String, String> params = new HashMap<String, String>();
		// Sends only the member id.
		params.put("communistId", communistId);
		return params;
	}

	/**
	 * 建群
	 */
	public Map<String, String> getCreateGroupParams(String groupName, String groupImg, String groupMembers) {
		Map<String, String> params = new HashMap<String, String>();
		// groupMembers is passed as a single string; how members are joined inside it is up to the
		// caller.
		params.put("communistId", communistId);
		params.put("orgId", orgId);
		params.put("groupName", groupName);
		params.put("orgChainId", orgChainId);
		params.put("groupImg", groupImg);
		params.put("groupMembers", groupMembers);
		return params;
	}

	/**
	 * 加群
	 */
	public Map<String, String> getJoinGroupParams(String groupMembers, String groupId) {
		Map<String, String> params = new HashMap<String, String>();
		// Uses only its arguments and no stored field.
		params.put("groupMembers", groupMembers);
		params.put("groupId", groupId);
		return params;
	}

	/**
	 * 退出或者解散群
	 */
	public Map<String, String> getQuitDismissGroupParams(String groupid, String userId, String type) {
		Map<String, String> params = new HashMap<String, String>();
		// The userId argument goes under "groupMembers" and type under "operateType".
		params.put("communistId", communistId);
		params.put("groupId", groupid);
		params.put("groupMembers", userId);
		params.put("operateType", type);
		return params;
	}

	/**
	 * 查询用户
	 */
	public Map<String, String> getSeachImUserParams(String phone) {
		Map<String, String> params = new HashMap<String, String>();
		// The phone number with the stored member id.
		params.put("communistId", communistId);
		params.put("phone", phone);
		return params;
	}

	/**
	 * 创建群成员集合
	 */
	public Map<String, String> getGroupPersonsParams(String groupId) {
		Map<String, String> params = new HashMap<String, String>();
		// The group id with the member id.
		params.put("groupId", groupId);
		params.put("communistId", communistId);
		return params;
	}

	/**
	 * 修改群照片
	 */
	public Map<String, String> getModifyGroupPhoto(String imgUrl, String groupId, String groupName) {
		Map<String, String> params = new HashMap<String, String>();
		// Sends the new image url as "groupImg", alongside the group id and name.
		params.put("communistId", communistId);
		params.put("groupImg", imgUrl);
		params.put("groupId", groupId);
		params.put("groupName", groupName);
		return params;
	}

	/**
	 * 加好友
	 */
	public Map<String, String> getJoinFriendParams(String friendId) {
		Map<String, String> params = new HashMap<String, String>();
		// The friend's id is sent under "personId".
		params.put("communistId", communistId);
		params.put("personId", friendId);
		return params;
	}
	
	/**
	 * 发送加好友通知
	 */
	public Map<String, String> getFriendNoticesParams(String friendId, String content) {
		Map<String, String> params = new HashMap<String, String>();
		// The same keys as the add-friend map plus the message, sent under "memo".
		params.put("communistId", communistId);
		params.put("personId", friendId);
		params.put("memo", content);
		return params;
	}
	
	/**
	 * 添加好友提示信息列表
	 */
	public Map<String, String> getFriendNoticeListParams(String page) {
		Map<String, String> params = new HashMap<String, String>();
		// The page with the member id.
		params.put("communistId", communistId);
		params.put("page", page);
		return params;
	}
	/**
	 * 获取用户信息
	 */
	public Map<String, String> getUserInfoParams(String userId) {
		Map<String, String> params = new HashMap<String, String>();
		// The userId argument is sent as "communistId", so the request is about that user.
		params.put("communistId", userId);
		return params;
	}
	
	/**
	 * 获取群信息
	 */
	public Map<String, String> getGroupInfoParams(String groupId) {
		Map<String, String> params = new HashMap<String, String>();
		// Sends only the group id.
		params.put("groupId", groupId);
		return params;
	}
	
	/*--------------------主界面活动-----------------------*/
	
	/* 活动--菜单 */
	public Map<String, String> getActiveJoinMainParams() {
		Map<String, String> params = new HashMap<String, String>();
		// Sends only the member id.
		params.put("communistId", communistId);
		return params;
	}
	
	/* 活动--列表 */
	public Map<String, String> getActiveJoinListParams(String key,String page,String type) {
		Map<String, String> params = new HashMap<String, String>();
		// The key, page and type arguments with the full trio. getActiveJoinHistoryListParams
		// builds the same keys but takes its arguments in the order key, type, index.
		params.put("communistId", communistId);
		params.put("key", key);
		params.put("orgId", orgId);
		params.put("orgChainId", orgChainId);
		params.put("page", page);
		params.put("type", type);
		return params;
	}

	/* 活动--更多列表状态 */
	public Map<String, String> getActiveJoinStatueParams(String id) {
		Map<String, String> params = new HashMap<String, String>();
		// The activity id goes under "activityId".
		params.put("communistId", communistId);
		params.put("activityId", id);
		return params;
	}

	/* 活动-签到\签退 */
	public Map<String, String> getActiveJoinApplyParams(String id, String operateType) {
		Map<String, String> params = new HashMap<String, String>();
		// The operateType argument is sent under "type".
		params.put("communistId", communistId);
		params.put("activityId", id);
		params.put("type", operateType);
		return params;
	}

	/* 活动-签到\签退记录 */
	public Map<String, String> getActiveJoinAppRecordParams(String id, String coordinate, String tab, String code) {
		Map<String, String> params = new HashMap<String, String>();
		// The tab argument is sent as "type" and code as "content", the same mapping as the
		// community sign-in map.
		params.put("communistId", communistId);
		params.put("activityId", id);
		params.put("coordinate", coordinate);
		params.put("type", tab);
		params.put("content", code);
		params.put("orgChainId", orgChainId);
		params.put("orgId", orgId);
		return params;
	}
	
	/* 活动-我的报名记录 */
	public Map<String, String> getActiveJoinMyListParams(String id, String index) {
		Map<String, String> params = new HashMap<String, String>();
		// The index argument is the page.
		params.put("communistId", communistId);
		params.put("activityId", id);
		params.put("page", index);
		return params;
	}
	
	/* 活动-历史列表 */
	public Map<String, String> getActiveJoinHistoryListParams(String key, String type, String index) {
		Map<String, String> params = new HashMap<String, String>();
		// The same six keys as the activity list map; note that type comes before index here.
		params.put("communistId", communistId);
		params.put("key", key);
		params.put("orgId", orgId);
		params.put("orgChainId", orgChainId);
		params.put("page", index);
		params.put("type", type);
		return params;
	}
	
	/* 活动-内容 */
	public Map<String, String> getActiveJoinHistoryDetailMoreParams(String page,String id) {
		Map<String, String> params = new HashMap<String, String>();
		// Sends the page and activity id only, with no member field.
		params.put("page", page);
		params.put("activityId", id);
		return params;
	}
	
	/*--------------------主界面转组织-----------------------*/
	
	/* 转组织--主界面 */
	public Map<String, String> getTransferMainParams() {
		Map<String, String> params = new HashMap<String, String>();
		// Sends only the member id.
		params.put("communistId", communistId);
		return params;
	}
	
	/* 转组织--查询 */
	public Map<String, String> getTransferSearchParams(String content) {
		Map<String, String> params = new HashMap<String, String>();
		// The search text goes under "key" with the stored org pair.
		params.put("key", content);
		params.put("orgId", orgId);
		params.put("orgChainId", orgChainId);
		return params;
	}
	/* 转组织--申请 */
	public Map<String, String> getTransferApplyParams(String id, String number, String reason) {
		Map<String, String> params = new HashMap<String, String>();
		// The caller's id and number become outOrgId and outOrgChainId, and the member's current
		// org pair goes in as orgId and orgChainId.
		params.put("communistId", communistId);
		params.put("orgId", orgId);
		params.put("orgChainId", orgChainId);
		params.put("outOrgId", id);
		params.put("outOrgChainId", number);
		params.put("changeReason", reason);
		return params;
	}
	
	/*----------------------路桥小课堂------------------*/
	
	/* 路桥小课堂--列表 */
	public Map<String, String> getOnlineTestListParams(String page) {
		Map<String, String> params = new HashMap<String, String>();
		// The page with the full trio.
		params.put("communistId", communistId);
		params.put("orgId", orgId);
		params.put("orgChainId", orgChainId);
		params.put("page", page);
		return params;
	}
	
	/* 路桥小课堂--开始答题 */
	public Map<String, String> getOnlineTestPreparedParams(String paperId) {
		Map<String, String> params = new HashMap<String, String>();
		// Builds the same keys as getOnlineTestQuestionParams.
		params.put("paperId", paperId);
		params.put("communistId", communistId);
		return params;
	}
	
	/* 路桥小课堂--开始答题 */
	public Map<String, String> getOnlineTestQuestionParams(String paperId) {
		Map<String, String> params = new HashMap<String, String>();
		// Identical to the preparation map, so the same paper id gives the same map.
		params.put("paperId", paperId);
		params.put("communistId", communistId);
		return params;
	}
	
	/* 路桥小课堂--提交答案 */
	public Map<String, Object> getOnlineAnswerQuestionParams(String qId,int time,String timeStr,String startTime, List<Map<String, Object>> items,String operator) {
		Map<String, Object> params = new HashMap<String, Object>();
		// Typed Map<String, Object>: "time" is stored as a boxed Integer and "items" as the
		// caller's list, while timeStr is kept separately as text.
		params.put("communistId", communistId);
		params.put("paperId", qId);
		params.put("orgId", orgId);
		params.put("orgChainId", orgChainId);
		params.put("time", time);
		params.put("startTime", startTime);
		params.put("timeStr", timeStr);
		params.put("operateType", operator);
		params.put("items", items);
		return params;
	}
	/* 路桥小课堂--考完查看 */
	public Map<String, String> getOnlineExamLookBackParams(String id,String operator) {
		Map<String, String> params = new HashMap<String, String>();
		// The operator argument is sent under "operateType".
		params.put("paperId", id);
		params.put("communistId", communistId);
		params.put("operateType", operator);
		return params;
	}
	/* 考试界面 我的测试记录 */
	public Map<String, String> getOnlineExamMyTestListParams( String page) {
		Map<String, String> params = new HashMap<String, String>();
		// The page with the member id.
		params.put("page", page);
		params.put("communistId", communistId);
		return params;
	}
	
	/* 考试界面 考试排行榜 */
	public Map<String, String> getOnlineExamRankInfoParams(String id) {
		Map<String, String> params = new HashMap<String, String>();
		// The paper id with orgId and the member id.
		params.put("paperId", id);
		params.put("orgId", orgId);
		params.put("communistId", communistId);
		return params;
	}
	/* 考试界面 考试排行榜详情 */
	public Map<String, String> getOnlineExamRankListParams(String qid,String page,String type) {
		Map<String, String> params = new HashMap<String, String>();
		// The type argument is sent as "operateType".
		params.put("paperId", qid);
		params.put("communistId", communistId);
		params.put("page", page);
		params.put("operateType", type);
		params.put("orgId", orgId);
		return params;
	}
	
/*---------------------服务类型---------------------*/
	
	/* 服务类型 我要报名*/
	public Map<String, String> getVolunteerIsSelectServerTypeParams() {
		Map<String, String> params = new HashMap<String, String>();
		// Sends only the member id.
		params.put("communistId", communistId);
		return params;
	}
	
	/*----------------------服务列表------------------*/
	
	/* 服务列表目录 */
	public Map<String, String> getVolunteerServerTypeListParams() {
		Map<String, String> params = new HashMap<String, String>();
		// Returns an empty map, which makes the request parameter-free.
		return params;
	}
	
	/* 选择服务类型 */
	public Map<String, String> getVolunteerSelectServerTypeParams(String id) {
		Map<String, String> params = new HashMap<String, String>();
		// The chosen type id goes under "vtTypeId" with the full trio.
		params.put("communistId", communistId);
		params.put("vtTypeId", id);
		params.put("orgId", orgId);
		params.put("orgChainId", orgChainId);
		return params;
	}
	/*-----------------------服务页面----------------------*/
	
	/* 为你推荐 */
	public Map<String, String> getVolunteerRecommendListParams(String page) {
		Map<String, String> params = new HashMap<String, String>();
		// The page with the member id.
		params.put("communistId", communistId);
		params.put("page", page);
		return params;
	}
	/* 服务全部 */
	public Map<String, String> getVolunteerSearchAllParams(String page, String key) {
		Map<String, String> params = new HashMap<String, String>();
		// Uses only the keyword and page, with no member field.
		params.put("key", key);
		params.put("page", page);
		return params;
	}
	
	/* 服务 */
	public Map<String, String> getVolunteerSearchListParams(String sortType, String id, String page, String key) {
		Map<String, String> params = new HashMap<String, String>();
		// The sortType argument is sent under "sortId" and the type id under "vtTypeId".
		params.put("sortId", sortType);
		params.put("vtTypeId", id);
		params.put("key", key);
		params.put("page", page);
		return params;
	}
	
	/* 服务 */
	public Map<String, String> getVolunteerHistorySearchListParams(String page) {
		Map<String, String> params = new HashMap<String, String>();
		// Sends only the page.
		params.put("page", page);
		return params;
	}
	
	/*-----------------------服务详情----------------------*/
	
	/* 服务 票据 详情*/
	public Map<String, String> getVolunteerSearchDetailParams(String id) {
		Map<String, String> params = new HashMap<String, String>();
		// The service id goes under "vsId" with the full trio.
		params.put("vsId", id);
		params.put("communistId", communistId);
		params.put("orgId", orgId);
		params.put("orgChainId", orgChainId);
		return params;
	}
	
	/* 服务 票据列表详情 */
	public Map<String, String> getVolunteerApplyListParams(String id, String page) {
		Map<String, String> params = new HashMap<String, String>();
		// The service id and page, with no member field.
		params.put("vsId", id);
		params.put("page", page);
		return params;
	}
	
	/* 服务 报名服务 签到 */
	public Map<String, String> getVolunteerApplyServerParams(String id, String type,String code,String address) {
		Map<String, String> params = new HashMap<String, String>();
		// The code argument goes under "signInUrl" and address under "signInAddress", next to the
		// operateType and the full trio.
		params.put("vsId", id);
		params.put("communistId", communistId);
		params.put("orgId", orgId);
		params.put("orgChainId", orgChainId);
		params.put("operateType", type);
		params.put("signInUrl", code);
		params.put("signInAddress", address);
		return params;
	}
	
	/* 服务 访问更多下的服务记录*/
	public Map<String, String> getVolunteerShowMoreRecordParams(String id, String page) {
		Map<String, String> params = new HashMap<String, String>();
		// The service id, member id and page.
		params.put("vsId", id);
		params.put("communistId", communistId);
		params.put("page", page);
		return params;
	}
	
	/* 服务 服务记录上传*/
	public Map<String, String> getVolunteerUploadRecordParams(String id, String content, String imgUrl) {
		Map<String, String> params = new HashMap<String, String>();
		// The caller's content and image url with the full trio.
		params.put("vsId", id);
		params.put("communistId", communistId);
		params.put("orgId", orgId);
		params.put("orgChainId", orgChainId);
		params.put("content", content);
		params.put("imgUrl", imgUrl);
		return params;
	}
	
	/* 服务排行榜 */
	public Map<String, String> getVolunteerLeaderBoardParams(String page,String type) {
		Map<String, String> params = new HashMap<String, String>();
		// The page and type only.
		params.put("page", page);
		params.put("type", type);
		return params;
	}
	
	/*----------------------我的服务记录------------------*/
	
	/* 我的  服务记录*/
	public Map<String, String> getVolunteerMyVolunteerServerInfoParams() {
		Map<String, String> params = new HashMap<String, String>();
		// Sends only the member id.
		params.put("communistId", communistId);
		return params;
	}
	/* 我的  删除服务记录*/
	public Map<String, String> getVolunteerDelMyRecordParams( String id) {
		Map<String, String> params = new HashMap<String, String>();
		// The record id is sent under "rid".
		params.put("rid", id);
		return params;
	}
	
	/* 我的  服务时间列表*/
	public Map<String, String> getVolunteerMyDurationInfoParams( String page,String year) {
		Map<String, String> params = new HashMap<String, String>();
		// The page, member id and year string.
		params.put("page", page);
		params.put("communistId", communistId);
		params.put("year", year);
		return params;
	}
	
	/* 我的  我的签到列表*/
	public Map<String, String> getVolunteerMySignInListParams( String page,String key) {
		Map<String, String> params = new HashMap<String, String>();
		// The page, member id and keyword.
		params.put("page", page);
		params.put("communistId", communistId);
		params.put("key", key);
		return params;
	}
	
	/* 我的  我的报名列表*/
	public Map<String, String> getVolunteerMySignUpListParams( String page , String key , String status) {
		Map<String, String> params = new HashMap<String, String>();
		// The status argument is passed through unchanged.
		params.put("communistId", communistId);
		params.put("page", page);
		params.put("status", status);
		params.put("key", key);
		return params;
	}
	
	/* 我的  我的关注列表*/
	public Map<String, String> getVolunteerMyAttentionListParams( String page ) {
		Map<String, String> params = new HashMap<String, String>();
		// The page with the member id.
		params.put("communistId", communistId);
		params.put("page", page);
		return params;
	}
	
	/*--------------------党建工作---------------*/
	
	public Map<String, String> getPartyWorkMainParams( String page , String type ) {
		Map<String, String> params = new HashMap<String, String>();
		// The page and type only, with no member field.
		params.put("page", page);
		params.put("type", type);
		return params;
	}
	
	/*--------------------党建工作-党建问答---------------*/
	
	/* 党建问答--是否可发布 */
	public Map<String, String> getPartyWorkIsSaveParams() {
		Map<String, String> params = new HashMap<String, String>();
		// Sends only the member id.
		params.put("communistId", communistId);
		return params;
	}
	
	/* 党建问答--发布 */
	public Map<String, String> getPartyWorkPublishParams( String isSnapshot, String title, String content, String type,String second,String path) {
		Map<String, String> params = new HashMap<String, String>();
		// isSnapshot goes under "isSnap", second under "vsecond" and path under "imgUrl", with the
		// full trio.
		params.put("communistId", communistId);
		params.put("orgId", orgId);
		params.put("orgChainId", orgChainId);
		params.put("isSnap", isSnapshot);
		params.put("title", title);
		params.put("content", content);
		params.put("type", type);
		params.put("vsecond", second);
		params.put("imgUrl", path);
		return params;
	}
	
	/* 党建问答--搜索记录 */
	public Map<String, String> getPartyWorkSearchPageParams() {
		Map<String, String> params = new HashMap<String, String>();
		// Sends only the member id.
		params.put("communistId", communistId);
		return params;
	}
	
	/* 党建问答--搜索记录删除 */
	public Map<String, String> getPartyWorkSearchDeteleParams(String id) {
		Map<String, String> params = new HashMap<String, String>();
		// The caller's id string is sent under "searchIds".
		params.put("searchIds", id);
		params.put("communistId", communistId);
		return params;
	}
	
	/* 党建问答--搜索内容 */
	public Map<String, String> getPartyWorkSearchListParams( String key, String page) {
		Map<String, String> params = new HashMap<String, String>();
		// The keyword and page with the full trio.
		params.put("orgId", orgId);
		params.put("communistId", communistId);
		params.put("orgChainId", orgChainId);
		params.put("key", key);
		params.put("page", page);
		return params;
	}
	
	/* 党建问答--搜索内容详情 */
	public Map<String, String> getPartyWorkQuestionDetailParams(String type, String id) {
		Map<String, String> params = new HashMap<String, String>();
		// The type argument is sent as "enterType" and the question id as "wqId".
		params.put("orgId", orgId);
		params.put("communistId", communistId);
		params.put("orgChainId", orgChainId);
		params.put("enterType", type);
		params.put("wqId", id);
		return params;
	}
	
	/* 党建问答--搜索内容举报 */
	public Map<String, String> getPartyWorkQuestionReportParams(String content, String id) {
		Map<String, String> params = new HashMap<String, String>();
		// The report text goes under "content" for the question id "wqId".
		params.put("orgId", orgId);
		params.put("communistId", communistId);
		params.put("orgChainId", orgChainId);
		params.put("content", content);
		params.put("wqId", id);
		return params;
	}
	
	/* 党建问答--发布列表 */
	public Map<String, String> getPartyWorkQuestionListParams( String page) {
		Map<String, String> params = new HashMap<String, String>();
		// The page with the member id.
		params.put("communistId", communistId);
		params.put("page", page);
		return params;
	}
	
	/* 党建问答--父评论列表参数 */
	// actionId 点赞或者发布内容id
	// handleId 互动内容id
	public Map<String, String> getPartyWorkQuestionParentCommentsParams(String actionId, String handleId, String parentId, String page) {
		Map<String, String> params = new HashMap<String, String>();
		// actionId, handleId and parentId come from the caller with the page, so the caller
		// chooses which comment level is listed.
		params.put("actionId", actionId);
		params.put("handleId", handleId);
		params.put("communistId", communistId);
		params.put("parentId", parentId);
		params.put("page", page);
		return params;
	}
	
}
