/*
 * Runs a host's live broadcast. It previews the camera and pushes it to the publish URL from the
 * launch intent through a media streaming manager, and runs the room's chat, question and
 * moderation features. Tapping the start overlay plays a frame animation, then starts pushing,
 * connects MQTT, reports room entry and sends a start reminder. MQTT messages on per-room topics
 * update counters and lists on the UI thread. Every server call goes through OkHttpUtils with this
 * activity as its callback, and onSuccess tells the responses apart by the integer flag passed
 * with each request.
 */
package com.melvanix.comrade.page.live;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Camera;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.fastjson.JSONObject;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.databinding.ActivityLiveRoomBinding;
import com.melvanix.comrade.dialog.TitleDialog;
import com.melvanix.comrade.glide.GlideUtils;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestJson;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.live.adapter.InteractAdapter;
import com.melvanix.comrade.page.live.adapter.ProblemAdapter;
import com.melvanix.comrade.page.live.bean.LiveCreateBean;
import com.melvanix.comrade.page.live.bean.LiveFinishBean;
import com.melvanix.comrade.page.live.bean.LiveJoinRoomBean;
import com.melvanix.comrade.page.live.bean.LiveRoomChatMsgBean;
import com.melvanix.comrade.page.live.bean.LiveRoomCoerceBean;
import com.melvanix.comrade.page.live.bean.LiveRoomMaxNumBean;
import com.melvanix.comrade.page.live.bean.LiveSetAdmin1Bean;
import com.melvanix.comrade.page.live.bean.LiveSetAdminBean;
import com.melvanix.comrade.page.live.dialog.CoerceDialog;
import com.melvanix.comrade.page.live.event.LiveFinishEvent;
import com.melvanix.comrade.page.live.mqtt.MqttManager;
import com.melvanix.comrade.page.live.popup.BeautyPPwindow;
import com.melvanix.comrade.page.main.bean.SubmitSuccessBean;
import com.melvanix.comrade.utils.InputTools;
import com.melvanix.comrade.utils.SetNumberUtils;
import com.melvanix.comrade.utils.SharedPreferencesUtils;
import com.melvanix.comrade.utils.ToastUtils;
import com.qiniu.pili.droid.streaming.AVCodecType;
import com.qiniu.pili.droid.streaming.AudioSourceCallback;
import com.qiniu.pili.droid.streaming.CameraStreamingSetting;
import com.qiniu.pili.droid.streaming.MediaStreamingManager;
import com.qiniu.pili.droid.streaming.StreamStatusCallback;
import com.qiniu.pili.droid.streaming.StreamingProfile;
import com.qiniu.pili.droid.streaming.StreamingSessionListener;
import com.qiniu.pili.droid.streaming.StreamingState;
import com.qiniu.pili.droid.streaming.StreamingStateChangedListener;
import com.qiniu.pili.droid.streaming.widget.AspectFrameLayout;

import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives the streaming SDK's session, status, state and audio callbacks, the MQTT message
 * callback and the HTTP result callback, so every asynchronous event arrives at this one instance
 * and works on its shared fields.
 */
public class LiveStreamRoomActivity extends BaseActivity implements
        StreamingSessionListener, StreamStatusCallback, StreamingStateChangedListener,
        AudioSourceCallback, MqttManager.MessageHandlerCallBack, ResultCallBack {

    private static final String TAG = "LiveStreamRoomActivity";
    ActivityLiveRoomBinding binding;
    /**
     * Set to true only when the streaming manager reports STREAMING. setDialog reads it to choose
     * between asking the server to close the room and finishing straight away.
     */
    protected boolean mShutterButtonPressed = false; // false推流开始的状态
    /**
     * mUrl is the publish URL from the intent bean; communistId is the current user's id, read
     * from shared preferences in intiLayout and used to stop hosts acting on themselves.
     */
    private String mUrl, communistId;

    private StreamingProfile mProfile;
    private MediaStreamingManager mMediaStreamingManager;
    private CameraStreamingSetting setting = new CameraStreamingSetting();
    private AnimationDrawable animationDrawable;
    /**
     * duration sums the start animation's frame times in milliseconds; roomId and liveId build the
     * MQTT topic and every request body, and 0 in either one stops openMqtt.
     */
    private int duration, roomId, liveId, connectNum;
    /**
     * type comes from the intent ("1" through the shorter startActivity overloads), is set to "1"
     * again when streaming starts, and is sent with the room-close request.
     */
    private String name, role, roleName, title, duty, nickImg, mqttUrl, editContent, type;
    private BeautyPPwindow beautyPPwindow;
    private LiveCreateBean.BodyBean bean;
    /**
     * Fixed first segment of every room topic; initView appends "/" plus roomId and liveId joined
     * as text, so roomId 12 with liveId 3 gives "comrade/123".
     */
    final String topic = "comrade";
    private InteractAdapter interactAdapter;
    /**
     * Shared with InteractAdapter and holds both chat and room-entry messages; the MQTT handlers
     * drop the oldest entry once it reaches 50, so it never grows past 50.
     */
    private List<LiveRoomChatMsgBean> chatList = new ArrayList<>();
    /**
     * Same 50-entry cap as chatList, filled only from the question topic and shown by
     * ProblemAdapter.
     */
    private List<LiveRoomChatMsgBean> questionList = new ArrayList<>();
    private ProblemAdapter problemAdapter;
    /**
     * Face-beauty strengths kept in the 0 to 1 range; the beauty popup shows them times ten, so
     * the 0.5 default appears as 5.
     */
    private float nBeauty = 0.5f;
    private float nRedden = 0.5f;
    private float nWhiten = 0.5f;
    private CameraStreamingSetting.FaceBeautySetting fbSetting;
    private MqttManager mqttManager;
    /**
     * Topic suffixes: messageSuccess compares the incoming topic with mqttUrl + "/" + suffix, so
     * with mqttUrl "comrade/123" a chat message must come in on "comrade/123/chatmsg/".
     */
    private String maxnum = "maxnum/";
    private String chatmsg = "chatmsg/";
    private String question = "question/";
    private String applause = "chatmsg/";
    private String coerce = "coerce/";
    private String heartbeat = "heartbeat/";
    private String connection = "connection/";
    private String admin = "admin/";
    /**
     * Tracks whether the whole room is muted; it only changes when a flag-3 request returns code
     * "0", so a failed request leaves the toggle as it was.
     */
    private boolean isMute = false;
    /**
     * One timer shared by both list scroll listeners; whichever list starts dragging cancels the
     * pending timer.
     */
    private CountDownTimer timerss;

    @Override
    public void intiLayout() {
        // Translucent status bar needs API 19 or higher, so older devices keep the default window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//4.4以上
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // Read before the layout is bound, because the chat adapter callbacks in initView compare
        // against it.
        communistId = SharedPreferencesUtils.getString(this, "COMMUNIST");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_live_room);
        // Gives the layout's click bindings this activity, which is how interactClick, sendClick,
        // muteClick and the other public View handlers get called.
        binding.setClick(this);
        //保持屏幕常亮
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * 开播
     *
     * @param context
     * @param string
     */
    public static void startActivity(Context context, LiveCreateBean.BodyBean bean, String string) {
        // Launches with push reminder type "1" and room type "1"; the bean must be Serializable
        // because it travels as an intent extra.
        startActivity(context, bean, string, "1");
    }

    /**
     * 开播
     *
     * @param context
     * @param string
     */
    public static void startActivity(Context context, LiveCreateBean.BodyBean bean, String string, String type) {
        // isPush and type travel as strings and are read back in initView; isPush is later sent
        // with the start reminder and type with the room-close request.
        Intent intent = new Intent();
        intent.setClass(context, LiveStreamRoomActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("isPush", string);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, LiveCreateBean.BodyBean bean) {
        // Shortest overload; both isPush and type default to "1" through the chain of calls.
        startActivity(context, bean, "1");
    }

    @Override
    public void initData(boolean isShow) {

    }

    @Override
    public void initView() {
        // Added before anything else so editContent and the send/mute button swap follow every
        // edit, including the reset done after a message is sent.
        binding.edit.addTextChangedListener(watcher);
        bean = (LiveCreateBean.BodyBean) getIntent().getSerializableExtra("bean");
        isPush = getIntent().getStringExtra("isPush");
        type = getIntent().getStringExtra("type");
        // With no bean, the room ids stay 0 and mUrl stays null, so no stream is prepared and
        // openMqtt later refuses to connect.
        if (bean != null) {
            mUrl = bean.getPublishUrl();
            roomId = bean.getRoomId();
            name = bean.getName();
            duty = bean.getDuty();
            title = bean.getTitle();
            liveId = bean.getLiveId();
            nickImg = bean.getAvatar();
            // Topic root for this room, e.g. roomId 7 and liveId 45 give "comrade/745"; mqtt
            // subscribes one level below it.
            mqttUrl = topic + "/" + roomId + liveId;
            setViewNew();
        }
        setXml2FrameAnim();

        binding.interact.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter is kept in a field because the MQTT handlers push new lists into it and read
        // its item count for auto-scrolling.
        binding.interact.setAdapter(interactAdapter = new InteractAdapter(this, chatList, true));
        binding.interact.setOnScrollListener(IScrollListener);
        interactAdapter.setInteractListener(new InteractAdapter.InteractListener() {
            @Override
            public void MuteTimeCallBack(String communistId, int time, String role) {
                // A host cannot mute themselves; the mute is sent only when the target id differs
                // from the logged-in id.
                if (!communistId.equals(LiveStreamRoomActivity.this.communistId))
                    muteOtherClick(communistId, String.valueOf(time));
            }

            @Override
            public void SetRoomManagerCallBack(String communistId, boolean role) {
                int ro;
                // The adapter reports admin status as a boolean, while the setAdmin request wants
                // "1" to grant and "0" to revoke.
                if (role)
                    ro = 1;
                else
                    ro = 0;
                if (!communistId.equals(LiveStreamRoomActivity.this.communistId))
                    setAdmin(communistId, "" + ro);
                else
                    ToastUtils.showToast(LiveStreamRoomActivity.this, "您不能对自己进行操作!");

            }
        });

        binding.problem.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.problem.setAdapter(problemAdapter = new ProblemAdapter(this, questionList));
        binding.problem.setOnScrollListener(PScrollListener);

        // Filters run in array order: emojiFilter rejects the whole insertion on any match,
        // lengthFilter rejects it once the field already holds 70 characters, and LengthFilter(70)
        // trims anything that would go past 70.
        binding.edit.setFilters(new InputFilter[]{emojiFilter, lengthFilter, new InputFilter.LengthFilter(70)});

        // An empty or missing publish URL leaves mMediaStreamingManager null; startStream,
        // stopStream, onResume, onPause and onDestroy all check for null.
        if (mUrl == null || mUrl.equals("")) {
            ToastUtils.showToast(this, "推流地址为空!");
        } else {
            setStream();
        }
        // At this point mShutterButtonPressed is still false, so the start overlay shows and the
        // chat area stays hidden until the overlay is tapped.
        if (mShutterButtonPressed) {
            binding.statue.setVisibility(View.GONE);
            binding.chatContent.setVisibility(View.VISIBLE);
        } else {
            binding.statue.setVisibility(View.VISIBLE);
            binding.chatContent.setVisibility(View.GONE);
        }
        binding.statue.setOnClickListener(statueListener);
    }

    /**
     * 帧动画的播放
     */
    private void setXml2FrameAnim() {
        //直接加载配置好的全过程帧动画
        binding.anim.setBackgroundResource(R.drawable.livestart_anim);
        // Takes the AnimationDrawable from the background just set; statueListener sums its frame
        // durations to know when the countdown ends.
        animationDrawable = (AnimationDrawable) binding.anim.getBackground();
    }

    private void setViewNew() {
        // Loads the avatar cropped to a circle, with the default portrait as placeholder.
        GlideUtils.getInstance().loadImageCircleCropView(this, nickImg, binding.icon, R.drawable.pic_dz_tx);
        binding.hostName.setText(name);
        // Wraps the duty in parentheses, e.g. a duty of "Secretary" shows as "(Secretary)".
        binding.hostDuty.setText("(" + duty + ")");
        binding.title.setText(title);
    }

    public void interactClick(View view) {
        // The two tabs share one area: this shows the chat list and its counter and keeps the
        // question list INVISIBLE rather than GONE, so the layout does not shift.
        binding.problemNumber.setVisibility(View.GONE);
        binding.interactNumber.setVisibility(View.VISIBLE);
        binding.interactTab.setImageResource(R.mipmap.btn_interaction_pre);
        binding.problemTab.setImageResource(R.mipmap.btn_questions);

        binding.interact.setVisibility(View.VISIBLE);
        binding.problem.setVisibility(View.INVISIBLE);
    }

    public void problemClick(View view) {
        // Mirror of interactClick, bringing the question list and its counter to the front.
        binding.problemNumber.setVisibility(View.VISIBLE);
        binding.interactNumber.setVisibility(View.GONE);
        binding.interactTab.setImageResource(R.mipmap.btn_interaction);
        binding.problemTab.setImageResource(R.mipmap.btn_questions_pre);

        binding.interact.setVisibility(View.INVISIBLE);
        binding.problem.setVisibility(View.VISIBLE);
    }

    public void cancelClick(View view) {
        // The cancel button runs the same confirm flow as the back key.
        setDialog();
    }

    public void sendClick(View view) {
        // Sends editContent without a progress dialog; onSuccess with flag 1 clears the field.
        sendData(false);
    }

    /**
     * 向聊天室内发送消息
     */
    private void sendData(boolean isShowDialog) {
        // Flag 1 marks this response in onSuccess; the text sent is editContent, which the
        // TextWatcher has already trimmed.
        OkHttpUtils.postJsonAsync(this, "http://live.example:8013/videoLive/sendMsg",
                new RequestParams(this).getLiveRoomSendMsgParams(roomId + "", liveId + "", editContent), this, isShowDialog, 1);
    }

    /**
     * 聊天mqtt
     */
    private void openMqtt() {
        // Both ids must be non-zero, so a room launched without a bean never connects or starts
        // its heartbeat.
        if (roomId != 0 && liveId != 0) {
            mqtt();
            // mqtt() runs first so mqttManager exists before heartBeatRunnable, which dereferences
            // it, runs five seconds later.
            connectionMqtt("IN");
            mHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE);

        } else {
            ToastUtils.showToast(this, "房间号为空!");
        }

    }

    /**
     * Default before initView; initView replaces it with the intent's "isPush" extra.
     */
    private String isPush = "0";

    /**
     * 智能推送
     */
    private void pushData(boolean isShowDialog) {
        // Flag 7 marks this response; onSuccess shows the server's message only when the code is
        // not "0".
        OkHttpUtils.postJsonAsync(this, "http://live.example:8013/videoLive/liveStartRemind",
                new RequestParams(this).getLiveRoomRemindParams(name, title, isPush, roomId + "", liveId + ""), this, isShowDialog, 7);
    }

    private void setDialog() {
        String title = "是否放弃直播!";
        TitleDialog dialog = new TitleDialog(this, R.style.dialog,
                new TitleDialog.ResultListener() {
                    @Override
                    public void onCallBack() {
                        // Once streaming, the activity only finishes after the room-close request
                        // answers (onSuccess or onFailure, flag 5), so the closing statistics can
                        // be posted first.
                        if (mShutterButtonPressed) {
                            ToastUtils.showToast(LiveStreamRoomActivity.this, "正在下播，可能需要一点点时间来统计数据，请耐心等待!");
                            setStopStream();
                        } else {
                            finish();
                        }
                    }
                }, title);
        // The dialog can only be dismissed through its buttons, so an accidental tap cannot skip
        // or confirm the choice.
        dialog.setCanceledOnTouchOutside(false);//边缘不可点击
        dialog.show();
    }

    private void setCloseChatDialog(LiveRoomCoerceBean bean) {
        String title = "你被强制下播了!";
        CoerceDialog dialog = new CoerceDialog(this, R.style.dialog,
                new CoerceDialog.ResultListener() {
                    @Override
                    public void onCallBack() {
                        // Cleared before stopping so the rest of the activity no longer treats the
                        // broadcast as live.
                        mShutterButtonPressed = false;
                        stopStream();
                        // Statistics come from the server's coerce message itself; no room-close
                        // request is sent on this path.
                        EventBus.getDefault().post(new LiveFinishEvent(bean.getLiveTime(), bean.getLookNum(), bean.getApplauseNum()));
                        finish();
                    }
                }, title);
        dialog.setCanceledOnTouchOutside(false);//边缘不可点击
        dialog.show();
    }
    //############################美颜###############################

    public void beautyClick(View view) {
        // A new popup is built on every tap; its callbacks receive slider values from 0 to 10 and
        // divide them by ten, e.g. slider 7 becomes 0.7.
        beautyPPwindow = new BeautyPPwindow(this, new BeautyPPwindow.OnPopWindowClickListener() {
            @Override
            public void onPopWindowClickListener(View v) {

            }

            @Override
            public void onBeautyClickListener(float beauty) {
                nBeauty = beauty / 10;
                setBeauty();
            }

            @Override
            public void onReddenClickListener(float redden) {
                nRedden = redden / 10;
                setBeauty();
            }

            @Override
            public void onWhitenClickListener(float whiten) {
                nWhiten = whiten / 10;
                setBeauty();
            }
        });
        // Shown first, then set to the stored strengths times ten, so reopening shows the last
        // chosen values (0.5 becomes 5).
        beautyPPwindow.show();
        beautyPPwindow.setBeautyProgress(nBeauty * 10);
        beautyPPwindow.setMhitenProgress(nWhiten * 10);
        beautyPPwindow.setReddenProgress(nRedden * 10);
    }

    //############################摄像###############################

    /**
     * 摄像头切换
     *
     * @param view
     */
    public void cameraClick(View view) {
        // Goes to mMediaStreamingManager directly, which exists only if setStream ran with a
        // non-empty publish URL.
        mMediaStreamingManager.switchCamera();
    }

    //############################禁言###############################
    public void muteOtherClick(String communistId, String time) {
        // Mutes a single user for the given time; the host's own id goes as the operator, and flag
        // 4 only shows the server's message.
        muteMqtt(communistId, "DISABLE", time, this.communistId, 4);
    }

    public void muteClick(View view) {
        // The icon changes before the server answers; isMute itself flips only in onSuccess with
        // flag 3, so the next tap picks ALLDISABLE or ENABLE from the confirmed state.
        if (!isMute) {
            binding.mute.setBackgroundResource(R.mipmap.btn_gancelthegag);
            muteMqtt("0", "ALLDISABLE", "0", communistId, 3);
        } else {
            binding.mute.setBackgroundResource(R.mipmap.btn_gag);
            muteMqtt("0", "ENABLE", "0", communistId, 3);
        }

    }

    //############################MQTT###############################

    /**
     * mqtt
     */
    private void mqtt() {
        // The manager comes from getInstance, so a reconnect from the heartbeat runs through the
        // same instance.
        mqttManager = MqttManager.getInstance(this);
        mqttManager.connect();
        // "+" is the MQTT single-level wildcard, so with root "comrade/123" this receives
        // "comrade/123/chatmsg/", "comrade/123/question/" and the other suffixes at QoS 0.
        mqttManager.subscribeMsg(mqttUrl + "/+/", 0);
        mqttManager.setMessageHandlerCallBack(this);
    }

    /**
     * 进入或退出房间 报给后台
     */
    private void connectionMqtt(String inOro) {
        // Sends "IN" when MQTT opens and "OUT" from onDestroy; flag 2 reads the user's role from
        // the "IN" response.
        OkHttpUtils.postJsonAsync(this, "http://live.example:8013/videoLive/inOutRoom",
                new RequestParams(this).getLiveRoomInOrOutParams(inOro, roomId + "", liveId + ""), this, false, 2);
    }

    /**
     * 设置管理员
     */
    private void setAdmin(String communistId, String role) {
        // role is "1" or "0" from SetRoomManagerCallBack; flag 6 shows the server's message when
        // the code is not "0".
        OkHttpUtils.postJsonAsync(this, "http://live.example:8013/videoLive/setAdmin",
                new RequestParams(this).getLiveRoomSetAdminParams(communistId, roomId + "", liveId + "", role), this, true, 6);
    }

    /**
     * 禁言
     */
    private void muteMqtt(final String communistId, String evt, String time, String id, int flag) {
        // Shared by room-wide mute (flag 3) and single-user mute (flag 4); communistId is the
        // target, with "0" meaning the whole room, and id is the operator.
        OkHttpUtils.postJsonAsync(this, "http://live.example:8013/videoLive/setSpeak",
                new RequestParams(this).getLiveRoomSetSpeakParams(communistId, roomId + "", liveId + "", evt, time, id), this, true, flag);
    }

    // MQTT信息返回
    @Override
    public void messageSuccess(String topicName, final String message) {
        // Runs on the MQTT client's thread, so every branch parses JSON here and does any view or
        // list change inside runOnUiThread.
        Log.e(TAG, "topicName = " + topicName + "    message = " + message);

        // Topics are matched by exact equality, so a suffix that differs only by its trailing
        // slash falls through every branch and is ignored.
        if (topicName.equals(mqttUrl + "/" + maxnum)) {
            //最新信息以及累计
            final LiveRoomMaxNumBean bean = JSONObject.parseObject(message, LiveRoomMaxNumBean.class);
            if (bean != null) {
                // Numbers are formatted off the UI thread and captured as final strings for the
                // Runnable.
                final String liveNum = SetNumberUtils.setNumber(bean.getOnline());
                final String giftNumber = SetNumberUtils.setNumber(bean.getApplause());
                final String interactNumber = "互动统计" + SetNumberUtils.setNumber(bean.getChat()) + "条";
                final String problemNumber = "问题统计" + SetNumberUtils.setNumber(bean.getQuestion()) + "条";

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.liveNum.setText(liveNum);
                        binding.giftNumber.setText(giftNumber);
                        binding.interactNumber.setText(interactNumber);
                        binding.problemNumber.setText(problemNumber);
                    }
                });
                Log.e(TAG, " liveNum = " + liveNum + "   giftNumber = " + giftNumber + "   interactNumber = " + interactNumber);
            }
        } else if (topicName.equals(mqttUrl + "/" + chatmsg)) {
            //聊天信息
            final LiveRoomChatMsgBean bean = JSONObject.parseObject(message, LiveRoomChatMsgBean.class);
            if (bean != null) {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Removing the oldest entry before adding keeps the list at 50 or fewer,
                        // and the adapter gets the whole list again with mode "0".
                        if (chatList.size() == 50)
                            chatList.remove(0);
                        chatList.add(bean);
                        interactAdapter.setChatMsg(chatList, "0");
                        // Jumps to the newest message only while isClickI is true, i.e. not during
                        // a scroll or the two seconds after one.
                        if (interactAdapter.getItemCount() > 0 && isClickI)
                            binding.interact.smoothScrollToPosition(interactAdapter.getItemCount() - 1);
                    }
                });
            }
        } else if (topicName.equals(mqttUrl + "/" + connection)) {
            //进入房间信息
            final LiveRoomChatMsgBean bean = JSONObject.parseObject(message, LiveRoomChatMsgBean.class);
            if (bean != null) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Entry notices go into the same capped chat list as chat messages.
                        if (chatList.size() == 50)
                            chatList.remove(0);
                        chatList.add(bean);
                        interactAdapter.setChatMsg(chatList, "0");
                        if (interactAdapter.getItemCount() > 0 && isClickI)
                            binding.interact.smoothScrollToPosition(interactAdapter.getItemCount() - 1);
                    }
                });
            }

        } else if (topicName.equals(mqttUrl + "/" + question)) {
            //问题信息
            final LiveRoomChatMsgBean bean = JSONObject.parseObject(message, LiveRoomChatMsgBean.class);
            if (bean != null) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Same 50-entry cap as the chat list; auto-scroll depends on isClickP
                        // instead.
                        if (questionList.size() == 50)
                            questionList.remove(0);
                        questionList.add(bean);
                        problemAdapter.setChatMsg(questionList);
                        if (problemAdapter.getItemCount() > 0 && isClickP)
                            binding.problem.smoothScrollToPosition(problemAdapter.getItemCount() - 1);
                    }
                });
            }
        } else if (topicName.equals(mqttUrl + "/" + applause)) {
            //送掌声的信息
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showToast(LiveStreamRoomActivity.this, "送掌声");
                }
            });
        } else if (topicName.equals(mqttUrl + "/" + coerce)) {
            //强制下线
            final LiveRoomCoerceBean bean = JSONObject.parseObject(message, LiveRoomCoerceBean.class);
            if (bean != null) {
                // The topic already holds the ids, but the body must also name this live and room,
                // compared as strings, before anything happens.
                if (String.valueOf(liveId).equals(bean.getLiveId()) && String.valueOf(roomId).equals(bean.getRoomId())) {
                    // Only the "DOWN" event forces the host off; other events on this topic are
                    // ignored.
                    if (bean.getEvt().equals("DOWN")) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setCloseChatDialog(bean);
                            }
                        });
                    }
                }
            }
        } else if (topicName.equals(mqttUrl + "/" + heartbeat)) {
            //心跳
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        } else if (topicName.equals(mqttUrl + "/" + admin)) {
            //设置管理员
            final LiveSetAdminBean bean = JSONObject.parseObject(message, LiveSetAdminBean.class);
            // Applies only to this room's admin changes; ids are compared as strings.
            if (bean.getLiveId().equals(liveId + "") && bean.getRoomId().equals(roomId + "")) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Every chat entry from that user gets the new role, so all of their
                        // earlier messages redraw with it.
                        for (int i = 0; i < chatList.size(); i++) {
                            if (String.valueOf(chatList.get(i).getCommunistId()).equals(bean.getCommunistId())) {
                                chatList.get(i).setRole(bean.getRole());
                            }
                        }
                        interactAdapter.setChatMsg(chatList, "0");
                    }
                });
            }
        }
    }

    private void setStopStream() {
        // Flag 5: the response carries the closing statistics, and both onSuccess and onFailure
        // finish the activity for this flag.
        OkHttpUtils.postJsonAsync(this, "http://live.example:8013/videoLive/roomClosedCallBack",
                new RequestParams(this).getLiveRoomCloseParams(roomId + "", liveId + "", type), this, false, 5);
    }

    private void setStream() {
        try {
            mProfile = new StreamingProfile();
            binding.cameraPreviewAfl.setShowMode(AspectFrameLayout.SHOW_MODE.FULL);
            // Audio at 44100 Hz and 48 * 1024 = 49152 bps; video at 20 fps and 1000 * 1024 =
            // 1,024,000 bps, with 60 as the video profile's third argument.
            StreamingProfile.AudioProfile aProfile = new StreamingProfile.AudioProfile(44100, 48 * 1024);
            StreamingProfile.VideoProfile vProfile = new StreamingProfile.VideoProfile(20, 1000 * 1024, 60);
            StreamingProfile.AVProfile avProfile = new StreamingProfile.AVProfile(vProfile, aProfile);
            // The publish URL is set last; an unparsable URL makes setStream throw
            // URISyntaxException, leaving the manager unassigned.
            mProfile.setAVProfile(avProfile)
                    .setVideoQuality(10)
                    .setAudioQuality(20)
                    .setEncodingSizeLevel(3)
                    .setEncoderRCMode(StreamingProfile.EncoderRCModes.QUALITY_PRIORITY)
                    .setStreamStatusConfig(new StreamingProfile.StreamStatusConfig(3))
                    .setBitrateAdjustMode(StreamingProfile.BitrateAdjustMode.Auto)
                    .setPublishUrl(mUrl);
            // The face-beauty strengths set here are the same fields the popup edits, so the
            // preview starts at the stored values.
            this.setting.setCameraId(1)
                    .setContinuousFocusModeEnabled(true)
                    .setCameraPrvSizeLevel(CameraStreamingSetting.PREVIEW_SIZE_LEVEL.MEDIUM)
                    .setCameraPrvSizeRatio(CameraStreamingSetting.PREVIEW_SIZE_RATIO.RATIO_16_9)
                    .setBuiltInFaceBeautyEnabled(true)
                    .setFaceBeautySetting(new CameraStreamingSetting.FaceBeautySetting(nBeauty, nRedden, nWhiten))
                    .setVideoFilter(CameraStreamingSetting.VIDEO_FILTER_TYPE.VIDEO_FILTER_BEAUTY);
            // Uses software encoders for both video and audio, drawing the preview into the
            // binding's aspect frame layout and surface view.
            mMediaStreamingManager = new MediaStreamingManager(this, binding.cameraPreviewAfl,
                    binding.cameraPreviewSurfaceView, AVCodecType.SW_VIDEO_WITH_SW_AUDIO_CODEC);
            // The setting and profile must both be built before prepare; the listeners below route
            // every streaming event back to this activity.
            mMediaStreamingManager.prepare(this.setting, mProfile);
            mMediaStreamingManager.setAudioSourceCallback(this);//音频流
            mMediaStreamingManager.setStreamingStateListener(this);//推流状态
            mMediaStreamingManager.setStreamStatusCallback(this);//推流状态数据
            mMediaStreamingManager.setStreamingSessionListener(this);//推流错误重试
            mMediaStreamingManager.setEncodingMirror(false);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    public void setBeauty() {
        // Builds a new setting from the current fields each time and hands it to the running
        // manager, so a slider change applies right away.
        fbSetting = new CameraStreamingSetting.FaceBeautySetting(nBeauty, nWhiten, nRedden);
        mMediaStreamingManager.updateFaceBeautySetting(fbSetting);
    }

    @Override
    public void onSuccess(String response, int flag) {
        SubmitSuccessBean bean;
        // Flag 1 resets the input area and hides the keyboard whatever code the server returns.
        if (flag == 1) {//聊天信息发送成功
            bean = JSONObject.parseObject(response, SubmitSuccessBean.class);
            if (bean.getCode().equals("0")) {
            }
            binding.send.setVisibility(View.GONE);
            binding.edit.setText("");
            binding.mute.setVisibility(View.VISIBLE);
            InputTools.HideKeyboard(this, binding.edit);
        } else if (flag == 2) {//进入房间信息发送成功
            LiveJoinRoomBean joinRoomBean = JSONObject.parseObject(response, LiveJoinRoomBean.class);
            // Keeps the role from the room-entry response only when the code is "0" and the body
            // and its role are present.
            if (joinRoomBean.getCode().equals("0")) {
                if (joinRoomBean.getBody() != null) {
                    if (joinRoomBean.getBody().getRole() != null)
                        role = joinRoomBean.getBody().getRole();
                }
            }
        } else if (flag == 3) {//禁言，解禁
            bean = JSONObject.parseObject(response, SubmitSuccessBean.class);
            if (bean.getCode().equals("0")) {
                ToastUtils.showToast(this, bean.getMsg());
                // The room-wide mute toggle flips only on success, keeping isMute in step with the
                // server.
                if (isMute)
                    isMute = false;
                else
                    isMute = true;
            } else {
                ToastUtils.showToast(this, bean.getMsg());
            }
        } else if (flag == 4) {//禁言，解禁
            bean = JSONObject.parseObject(response, SubmitSuccessBean.class);
            if (bean.getCode().equals("0")) {
                ToastUtils.showToast(this, bean.getMsg());
            } else {
                ToastUtils.showToast(this, bean.getMsg());
            }
        } else if (flag == 5) {//房间关闭
            LiveFinishBean finishBean = JSONObject.parseObject(response, LiveFinishBean.class);
            // Posts the closing statistics only on code "0", but finishes either way, so the host
            // is never left on a closed room.
            if (finishBean.getCode().equals("0")) {
                EventBus.getDefault().post(new LiveFinishEvent(finishBean.getBody().getLiveTime(),
                        finishBean.getBody().getLookNum(), finishBean.getBody().getApplauseNum()));
                finish();
            } else {
                finish();
            }
        } else if (flag == 6) {//设置管理员
            LiveSetAdmin1Bean bean1 = JSONObject.parseObject(response, LiveSetAdmin1Bean.class);
            bean1.getBody().getRole();
            if (!bean1.getCode().equals("0")) {
                ToastUtils.showToast(this, bean1.getMsg());
            }
        } else if (flag == 7) {//推送数据
            bean = JSONObject.parseObject(response, SubmitSuccessBean.class);
            if (!bean.getCode().equals("0")) {
                ToastUtils.showToast(this, bean.getMsg());
            }
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int flag) {
        // Only the room-close request reacts to a network failure, by finishing.
        if (flag == 5) {
            finish();
        }
    }

    @Override
    public Camera.Size onPreviewSizeSelected(List<Camera.Size> sizeList) {
        // Returns null and so chooses no preview size itself.
        return null;
    }

    @Override
    public int onPreviewFpsSelected(List<int[]> fpsList) {
        return 0;
    }

    @Override
    public void onAudioSourceAvailable(ByteBuffer srcBuffer, int size, long tsInNanoTime, boolean isEof) {
    }

    @Override
    public void notifyStreamStatusChanged(final StreamingProfile.StreamStatus streamStatus) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // totalAVBitrate is divided by 1024 for the label, e.g. 1,048,576 shows as
                // "bitrate:1024 kbps"; callbacks arrive off the UI thread, hence runOnUiThread.
                binding.statueView.setText("bitrate:" + streamStatus.totalAVBitrate / 1024 + " kbps"
                        + "\n" + "audio:" + streamStatus.audioFps + " fps" + "\n" + "video:" + streamStatus.videoFps + " fps");
            }
        });
    }

    /**
     * 直播状态的改变  需要知道所有状态
     *
     * @param streamingState
     * @param o
     */
    @Override
    public void onStateChanged(StreamingState streamingState, Object o) {
        switch (streamingState) {
            case STREAMING://推流中
                // Marks the room as actually streaming before the state flag is set.
                type = "1";
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Set on the UI thread, where setDialog later reads it.
                        if (!mShutterButtonPressed) {
                            mShutterButtonPressed = true;
                        }
                    }
                });
                break;
            case SHUTDOWN://推流完成
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        startStream();
                    }
                });
                break;
            case OPEN_CAMERA_FAIL://打开照相机失败
                // Camera failures only show a toast; streaming is not retried here.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showToast(LiveStreamRoomActivity.this, "Failed to open camera");
                    }
                });
                break;
        }
    }

    //推流失败后重新开始推流
    @Override
    public boolean onRestartStreamingHandled(int i) {
        Log.i(TAG, "onRestartStreamingHandled");
        // Returning true tells the SDK this callback has handled the restart by starting the
        // stream again.
        startStream();
        return true;
    }

    @Override
    public boolean onRecordAudioFailedHandled(int i) {
        // Returning false leaves audio recording failures to the SDK.
        return false;
    }

    private void startStream() {
        // Start runs on a fresh thread so the UI thread does not wait on it; the null check covers
        // rooms whose stream was never prepared.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (mMediaStreamingManager != null) {
                    mMediaStreamingManager.startStreaming();
                }
            }
        }).start();
    }

    private void stopStream() {
        // Same threading and null check as startStream.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (mMediaStreamingManager != null) {
                    mMediaStreamingManager.stopStreaming();
                }
            }
        }).start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pause and resume follow the activity's visibility so the camera and encoders are
        // released while in the background.
        if (mMediaStreamingManager != null)
            mMediaStreamingManager.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mMediaStreamingManager != null)
            mMediaStreamingManager.pause();
        if (animationDrawable != null && !animationDrawable.isRunning())
            animationDrawable.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing every pending message first stops heartBeatRunnable and any pending
        // start-animation callback from running after destruction.
        mHandler.removeCallbacksAndMessages(null);
        // The "OUT" report goes out before disconnecting; mqttManager is only set once openMqtt
        // ran, so rooms that never started send nothing.
        if (mqttManager != null)
            connectionMqtt("OUT");
        if (mqttManager != null)
            mqttManager.disconnect();
        if (mMediaStreamingManager != null) {
            mMediaStreamingManager.destroy();
        }
    }

    @Override
    public void onBackPressed() {
        // The back key never finishes directly; it always goes through the confirm dialog.
        setDialog();
    }

    private Handler mHandler = new Handler();
    /**
     * Heartbeat period in milliseconds: 5 * 1000 = 5000.
     */
    private long HEART_BEAT_RATE = 5 * 1000;

    private Runnable heartBeatRunnable = new Runnable() {

        @Override
        public void run() {
            RequestJson requestJson = new RequestJson(LiveStreamRoomActivity.this);
            String content = requestJson.getHeartBeatJSON(liveId + "", roomId + "").toString();

            // Publishes to the room's own heartbeat topic at QoS 0, not retained.
            mqttManager.publish(mqttUrl + "/heartbeat/", content, false, 0);

            // Posted again before the connection check, so the beat keeps repeating every five
            // seconds until onDestroy clears the handler.
            mHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE);
            if (!mqttManager.isConnected()) {
                mqtt();
            }
        }
    };
    /**
     * While true, new chat or question messages scroll their list to the newest entry; the scroll
     * listeners clear them during user scrolling.
     */
    private boolean isClickI = true, isClickP = true;
    private RecyclerView.OnScrollListener IScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Dragging or settling stops auto-scroll; going idle starts a 2000 ms timer that turns
            // it back on, and a new drag cancels the pending timer.
            switch (newState) {
                case RecyclerView.SCROLL_STATE_DRAGGING://用户正用手指滚动
                    isClickI = false;
                    if (timerss != null)
                        timerss.cancel();
                    break;
                case RecyclerView.SCROLL_STATE_SETTLING://手指不碰屏幕，图标继续运动
                    isClickI = false;
                    break;
                case RecyclerView.SCROLL_STATE_IDLE://手指不碰屏幕
                    //两秒之内可以多次滑动，两秒之外又自动变回去
                    timerss = new CountDownTimer(2000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                        }

                        @Override
                        public void onFinish() {
                            isClickI = true;
                        }
                    };
                    timerss.start();
                    break;
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    };
    private RecyclerView.OnScrollListener PScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Same rules as IScrollListener, applied to the question list and isClickP.
            switch (newState) {
                case RecyclerView.SCROLL_STATE_DRAGGING://用户正用手指滚动
                    isClickP = false;
                    if (timerss != null)
                        timerss.cancel();
                    break;
                case RecyclerView.SCROLL_STATE_SETTLING://手指不碰屏幕，图标继续运动
                    isClickP = false;
                    break;
                case RecyclerView.SCROLL_STATE_IDLE://手指不碰屏幕
                    //两秒之内可以多次滑动，两秒之外又自动变回去
                    timerss = new CountDownTimer(2000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                        }

                        @Override
                        public void onFinish() {
                            isClickP = true;
                        }
                    };
                    timerss.start();
                    break;
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

        }
    };

    //表情过滤器
    InputFilter emojiFilter = new InputFilter() {
        // Rejects any insertion that has even one character in the listed ranges; returning ""
        // drops the insertion and null accepts it.
        Pattern emoji = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Matcher emojiMatcher = emoji.matcher(source);
            if (emojiMatcher.find()) {
                ToastUtils.showToast(LiveStreamRoomActivity.this, "不支持输入表情");
                return "";
            }
            return null;
        }
    };

    //长度过滤器
    InputFilter lengthFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Checks the text already in the field, so once it holds 70 characters every further
            // insertion is refused, with one message exactly at 70 and another above it.
            if (dest.length() >= 70) {
                //暂时无处理，直接提示
                if (dest.length() == 70) {
                    ToastUtils.showToast(LiveStreamRoomActivity.this, "输入内容已经达到最大70个字!");
                } else {
                    ToastUtils.showToast(LiveStreamRoomActivity.this, "输入内容不能超过70个字!");
                }
                return "";//取消文字输入
            }
            return null;
        }
    };

    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Trimmed, so text of only spaces counts as empty and keeps the send button hidden.
            editContent = String.valueOf(s).trim();
            // Send and mute share one place on screen: empty text shows mute, any text shows send.
            if (editContent.equals("")) {
                binding.send.setVisibility(View.GONE);
                binding.mute.setVisibility(View.VISIBLE);
            } else {
                binding.send.setVisibility(View.VISIBLE);
                binding.mute.setVisibility(View.GONE);
            }
        }
    };
    private View.OnClickListener statueListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            binding.statue.setVisibility(View.GONE);
            binding.beauty.setVisibility(View.GONE);

            // The countdown only runs before streaming has started; once streaming, the tap only
            // hides the overlay and the beauty button.
            if (!mShutterButtonPressed) {
                binding.anim.setVisibility(View.VISIBLE);
                // Posted so the animation starts after the view becomes visible; the right panel
                // and title hide while it plays.
                binding.anim.post(new Runnable() {
                    @Override
                    public void run() {
                        if (animationDrawable != null && !animationDrawable.isRunning()) {
                            binding.right.setVisibility(View.GONE);
                            binding.title.setVisibility(View.GONE);
                            animationDrawable.start();
                        }
                    }
                });

                //动画判断
                for (int i = 0; i < animationDrawable.getNumberOfFrames(); i++)
                    duration = duration + animationDrawable.getDuration(i);
                // Waits the total frame time, e.g. three 1000 ms frames give 3000 ms, then reveals
                // the room and starts the stream, MQTT and the start reminder together.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.anim.setVisibility(View.GONE);
                        binding.right.setVisibility(View.VISIBLE);
                        binding.title.setVisibility(View.VISIBLE);
                        binding.chatContent.setVisibility(View.VISIBLE);
                        startStream();
                        openMqtt();
                        pushData(false);
                    }
                }, duration);
            }
        }
    };

}
