/*
 * Runs the viewer side of a live room: it plays the stream, shows the host header, and keeps a
 * chat list and a question list fed by MQTT pushes, while every outgoing action goes over HTTP.
 * The launch intent carries a room bean; intiLayout reads it and the local user id, then initView
 * derives the room topic, starts playback, subscribes and posts an IN request. Every HTTP reply
 * returns through onSuccess or onFailure, keyed by a request code (1 send, 2 join, 3 leave, 4 mute
 * all, 5 mute one user, 6 applause). MQTT pushes arrive in messageSuccess, which hands all list
 * and view changes to the main thread. Leaving always goes through a confirmation dialog and an
 * OUT request, and that request's reply or failure closes the screen.
 */
package com.melvanix.comrade.page.live;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.CountDownTimer;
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
import com.melvanix.comrade.databinding.ActivityPlayerRoomBinding;
import com.melvanix.comrade.dialog.TitleDialog;
import com.melvanix.comrade.glide.GlideUtils;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.live.adapter.InteractAdapter;
import com.melvanix.comrade.page.live.adapter.ProblemAdapter;
import com.melvanix.comrade.page.live.bean.LiveCreateBean;
import com.melvanix.comrade.page.live.bean.LiveJoinRoomBean;
import com.melvanix.comrade.page.live.bean.LiveRoomChatMsgBean;
import com.melvanix.comrade.page.live.bean.LiveRoomCoerceBean;
import com.melvanix.comrade.page.live.bean.LiveRoomMaxNumBean;
import com.melvanix.comrade.page.live.bean.LiveSetAdminBean;
import com.melvanix.comrade.page.live.mqtt.MqttManager;
import com.melvanix.comrade.page.live.widget.MediaController;
import com.melvanix.comrade.page.main.bean.SubmitSuccessBean;
import com.melvanix.comrade.utils.InputTools;
import com.melvanix.comrade.utils.SetNumberUtils;
import com.melvanix.comrade.utils.SharedPreferencesUtils;
import com.melvanix.comrade.utils.ToastUtils;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnBufferingUpdateListener;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnVideoSizeChangedListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Request;

public class LivePlayerRoomActivity extends BaseActivity implements MqttManager.MessageHandlerCallBack,ResultCallBack{

    private String TAG="LivePlayerRoomActivity";
    private ActivityPlayerRoomBinding binding;
    /**
     * Room data handed in through startActivity; when it is null the ids stay 0 and mUrl stays
     * null, so initView skips both playback and MQTT and shows two toasts.
     */
    private LiveCreateBean.BodyBean bean;
    private String mUrl;
    private String coverImg;
    private String title;
    private String name;
    private String duty;
    private String nickImg;
    /**
     * Current user's role in this room ("0", "1" or "2"), first set by the join reply (code 2) and
     * later replaced by admin pushes; it is null until one of those arrives and is passed to the
     * chat adapter as-is.
     */
    private String role;
    /**
     * Trimmed contents of the input box, kept current by the watcher and posted unchanged by
     * sendData.
     */
    private String editContent;

    /**
     * Timer that turns auto-scroll back on after a list comes to rest; both scroll listeners
     * assign it, so it holds whichever timer was started last.
     */
    private CountDownTimer timerss;
    private InteractAdapter interactAdapter;
    private ProblemAdapter problemAdapter;

    private int roomId;
    private int liveId;
    /**
     * Local user id read from preferences; the mute callback and admin pushes compare against it
     * to tell the user's own entries from other people's.
     */
    private String communistId;
    private MqttManager mqttManager;
    final String topic = "comrade";
    private String mqttUrl;
    /**
     * Suffixes appended after mqttUrl + "/" to form the exact topics that messageSuccess matches,
     * e.g. "comrade/123/" + "maxnum/" gives "comrade/123/maxnum/".
     */
    private String maxnum="maxnum/";
    private String chatmsg="chatmsg/";
    private String question="question/";
    private String applause="chatmsg/";
    private String coerce="coerce/";
    private String heartbeat="heartbeat/";
    private String connection="connection/";
    private String admin="admin/";
    private String coercecallback="coercecallback/";
    /**
     * The adapters hold these same list objects; they are changed only inside main-thread
     * runnables in messageSuccess and are capped at 50 entries each.
     */
    private List<LiveRoomChatMsgBean> chatList=new ArrayList<>();
    private List<LiveRoomChatMsgBean> questionList=new ArrayList<>();

    /**
     * Only the "bean" extra is set here, so setPlayer's "mediaCodec" and "loop" extras fall back
     * to their defaults of 0 and false when the screen is opened this way.
     */
    public static void startActivity(Context context, LiveCreateBean.BodyBean bean){
        Intent intent=new Intent();
        intent.putExtra("bean",bean);
        intent.setClass(context,LivePlayerRoomActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        //透明状态栏
        if (Build.VERSION.SDK_INT >= 19) {
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // Read before any push or reply is handled, because the mute callback and admin updates
        // compare ids against this value.
        communistId= SharedPreferencesUtils.getString(this,"COMMUNIST");
        binding= DataBindingUtil.setContentView(this,R.layout.activity_player_room);
        binding.setClick(this);
        // initView takes every room field from this bean, so it must be read here, before the view
        // setup runs.
        bean= (LiveCreateBean.BodyBean) getIntent().getSerializableExtra("bean");
        //让屏幕常亮
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public void reportClick(View view){
        // Ids are passed as text made by concatenation, so a missing id shows up as "0".
        LiveReportActivity.startActivity(LivePlayerRoomActivity.this,liveId+"",roomId+"");
    }

    /**
     * Toggles the endpoint for the next send: isInteract false routes it to sendQuestion.
     * onSuccess code 1 sets the flag back to true, so question mode lasts for exactly one send,
     * and tapping again before sending cancels it.
     */
    public void questionsClick(View view){
        if(isInteract){
            isInteract=false;
            ToastUtils.showToast(this,"请在输入框输入你所需要提出的问题!");
        }else {
            isInteract=true;
            ToastUtils.showToast(this,"您取消了提问!");
        }
    }

    public void applauseClick(View view){
        // The reply arrives as request code 6, whose message is shown as a toast whatever its
        // code.
        OkHttpUtils.postJsonAsync(LivePlayerRoomActivity.this, "http://stream-api.example:8013/videoLive/sendApplause", new RequestParams(LivePlayerRoomActivity.this).getLiveRoomSendApplauseParams(roomId+"",liveId+""),LivePlayerRoomActivity.this,true,6);
    }

    public void cancelClick(View view){
        setDialog();
    }

    public void sendClick(View view){
        sendData(false);
    }

    /**
     * isInteract true posts editContent as a chat message and false posts it as a question; both
     * use request code 1, so onSuccess resets the input in the same way. isQuestion is only
     * forwarded to postJsonAsync.
     */
    private void sendData(boolean isQuestion){
        if(isInteract){
            OkHttpUtils.postJsonAsync(LivePlayerRoomActivity.this, "http://stream-api.example:8013/videoLive/sendMsg", new RequestParams(LivePlayerRoomActivity.this).getLiveRoomSendMsgParams(roomId+"",liveId+"",editContent),LivePlayerRoomActivity.this,isQuestion,1);
        }else {
            OkHttpUtils.postJsonAsync(LivePlayerRoomActivity.this, "http://stream-api.example:8013/videoLive/sendQuestion", new RequestParams(LivePlayerRoomActivity.this).getLiveRoomSendMsgParams(roomId+"",liveId+"",editContent),LivePlayerRoomActivity.this,isQuestion,1);
        }
    }

    /**
     * Shows a confirmation only; the room is actually left when the OUT request answers (code 3)
     * or fails, and both of those paths call finish().
     */
    private void setDialog(){
        String title="是否退出房间!";
        TitleDialog dialog=new TitleDialog(this, R.style.dialog, new TitleDialog.ResultListener() {
            @Override
            public void onCallBack() {
                connectionMqtt("OUT");
            }
        },title);
        // Taps outside the dialog can't dismiss it, so leaving needs an explicit choice.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Swaps the tab icons, counters and lists so that only the chat side is shown; problemClick is
     * the mirror image for questions.
     */
    public void interactClick(View view){
        binding.problemNumber.setVisibility(View.GONE);
        binding.interactNumber.setVisibility(View.VISIBLE);
        binding.interactTab.setImageResource(R.mipmap.btn_interaction_pre);
        binding.problemTab.setImageResource(R.mipmap.btn_questions);
        binding.interact.setVisibility(View.VISIBLE);
        binding.problem.setVisibility(View.INVISIBLE);
    }

    public void problemClick(View view){
        binding.problemNumber.setVisibility(View.VISIBLE);
        binding.interactNumber.setVisibility(View.GONE);
        binding.interactTab.setImageResource(R.mipmap.btn_interaction);
        binding.problemTab.setImageResource(R.mipmap.btn_questions_pre);
        binding.interact.setVisibility(View.INVISIBLE);
        binding.problem.setVisibility(View.VISIBLE);
    }

    @Override
    public void initView() {
        // Copies the bean and builds mqttUrl before anything else, because both playback and the
        // subscription depend on these fields.
        if(bean!=null){
            mUrl=bean.getPlayUrl();
            coverImg =bean.getCoverImg();
            roomId=bean.getRoomId();
            name=bean.getName();
            duty=bean.getDuty();
            title=bean.getTitle();
            liveId=bean.getLiveId();
            nickImg=bean.getAvatar();
            // The ids are joined as text with no separator: roomId 12 and liveId 3 give
            // "comrade/123".
            mqttUrl=topic+"/"+roomId+liveId;
            setViewNew();
        }
        // Covers both a null and an empty play URL, so a missing bean also ends up here.
        if(mUrl!=null&&!mUrl.equals("")){
            setPlayer();
        }else {
            ToastUtils.showToast(this,"拉流地址为空!");
        }

        // A zero id counts as missing, so the MQTT connection and the IN request are both skipped.
        if(roomId!=0&&liveId!=0){
            mqtt();
        }else {
            ToastUtils.showToast(this,"房间号为空!");
        }
        // Filters run in array order: the emoji check first, then the guard that toasts and blocks
        // once 70 characters are in the box, then the platform LengthFilter, which trims an
        // insertion that would overshoot. Example: with 68 characters present and a 5-character
        // paste, the guard passes (68 < 70) and LengthFilter keeps 2 of them.
        binding.edit.setFilters(new InputFilter[]{emojiFilter, lengthFilter, new InputFilter.LengthFilter(70)});
        binding.edit.addTextChangedListener(watcher);

        //互动RV
        binding.interact.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapters receive the same list objects that messageSuccess later appends to and
        // passes back through setChatMsg.
        binding.interact.setAdapter(interactAdapter=new InteractAdapter(this,chatList,true));
        // The scroll listeners turn auto-scroll off while the user is browsing a list.
        binding.interact.setOnScrollListener(IScrollListener);
        //问题RV
        binding.problem.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.problem.setAdapter(problemAdapter=new ProblemAdapter(this,questionList));
        binding.problem.setOnScrollListener(PScrollListener);
    }

    @Override
    public void initData(boolean isFrist) {

    }

    /**
     * A single callback for all HTTP replies; requestCode identifies which request answered.
     */
    @Override
    public void onSuccess(String result, int requestCode) {
        // Code 1 toasts the server's reason on refusal, but still returns to chat mode and clears
        // the input either way. Clearing the text fires the watcher, which shows the operation
        // buttons again.
        if(requestCode==1){
            SubmitSuccessBean bean= JSONObject.parseObject(result,SubmitSuccessBean.class);
            if(!bean.getCode().equals("0")){
                ToastUtils.showToast(this,bean.getMsg());
            }
            isInteract=true;
            binding.send.setVisibility(View.GONE);
            binding.edit.setText("");
            InputTools.HideKeyboard(LivePlayerRoomActivity.this, binding.edit);
        }else if(requestCode==2){  //加入房间
            LiveJoinRoomBean bean=JSONObject.parseObject(result,LiveJoinRoomBean.class);
            if(bean.getCode().equals("0")){
                role=bean.getBody().getRole();

                // The mute listener is registered only after a successful join, so taps in the
                // chat list have no effect before then.
                interactAdapter.setInteractListener(new InteractAdapter.InteractListener() {
                    @Override
                    public void MuteTimeCallBack(String id, int time, String role) {
                        // Here role is the adapter's parameter, which shadows the field. The
                        // user's own entries are ignored, and only role "2" passes the mute on as
                        // request code 5; any other value gets a no-permission toast.
                        if(!id.equals(communistId)){
                            if(role.equals("2")){
                                muteOtherClick(id,String.valueOf(time));
                            }else {
                                ToastUtils.showToast(LivePlayerRoomActivity.this,"您没有这个权限!");
                            }
                        }
                    }

                    @Override
                    public void SetRoomManagerCallBack(String id,boolean isRoomManager) {
                    }
                });
                showAdmin(role);

            }else {
                ToastUtils.showToast(this,bean.getMsg());
            }

        }else if(requestCode==3){
            // Leave reply: the activity closes whether or not the server accepted the request, and
            // onFailure does the same for this code.
            LiveJoinRoomBean bean=JSONObject.parseObject(result,LiveJoinRoomBean.class);
            if(!bean.getCode().equals("0")){
                ToastUtils.showToast(this,bean.getMsg());
            }
            finish();
        }else if(requestCode==4){
            SubmitSuccessBean bean=JSONObject.parseObject(result,SubmitSuccessBean.class);
            // isMute flips only on success, so after a refusal the next tap sends the same event
            // again; muteClick has already changed the button image before the request.
            if(bean.getCode().equals("0")){
                ToastUtils.showToast(this,bean.getMsg());
                if(isMute){
                    isMute=false;
                }else {
                    isMute=true;
                }
            }else {
                ToastUtils.showToast(this,bean.getMsg());
            }
        }else if(requestCode==6){
            SubmitSuccessBean bean=JSONObject.parseObject(result,SubmitSuccessBean.class);
            ToastUtils.showToast(this,bean.getMsg());
        }else if(requestCode==5){//禁言
            SubmitSuccessBean bean=JSONObject.parseObject(result,SubmitSuccessBean.class);
            if(bean.getCode().equals("0")){
                ToastUtils.showToast(this,bean.getMsg());
            }else {
                ToastUtils.showToast(this,bean.getMsg());
            }

        }
    }

    /**
     * Maps the role to admin controls: "1" shows the tab and the mute button, "2" hides them, "0"
     * only shows a toast, and any other value changes nothing.
     */
    private void showAdmin(String role) {
        if(role.equals("0")){
            ToastUtils.showToast(LivePlayerRoomActivity.this,"一定是服务器搞错了，你不可能是主播!");
        }else if(role.equals("1")){
            binding.tab.setVisibility(View.VISIBLE);
            binding.mute.setVisibility(View.VISIBLE);
        }else if(role.equals("2")){
            binding.tab.setVisibility(View.GONE);
            binding.mute.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int requestCode) {
        if(requestCode==3){
            finish();
        }
    }

    /**
     * "+" matches exactly one topic level, so the filter "comrade/123/+/" covers
     * "comrade/123/chatmsg/" and every other suffix in one subscription.
     */
    private void mqtt(){
        mqttManager = MqttManager.getInstance(this);
        mqttManager.connect();
        mqttManager.subscribeMsg(mqttUrl+"/+/",0);
        connectionMqtt("IN");
        mqttManager.setMessageHandlerCallBack(this);

    }

    /**
     * "IN" maps to request code 2 and "OUT" to code 3, and any other string keeps 2; the same
     * string is also sent to the server as the event.
     */
    private void connectionMqtt(String inOrOut){
        int i=2;
        if(inOrOut.equals("OUT")){
            i=3;
        }else if(inOrOut.equals("IN")){
            i=2;
        }
        OkHttpUtils.postJsonAsync(LivePlayerRoomActivity.this, "http://stream-api.example:8013/videoLive/inOutRoom", new RequestParams(LivePlayerRoomActivity.this).getLiveRoomInOrOutParams(inOrOut,roomId+"",liveId+""),LivePlayerRoomActivity.this,false,i);
    }


    /**
     * Called from the adapter's mute callback: it sends "DISABLE" for the chosen user with the
     * chosen time, and the reply is handled as code 5.
     */
    public void muteOtherClick(String id,String muteTime){
        muteMqtt(id, "DISABLE",muteTime, communistId,5);
    }

    /**
     * The button image changes at once. isMute true sends "ALLDISABLE" and false sends "ENABLE",
     * both with id "0" and time "0"; the reply, code 4, flips isMute only on success.
     */
    public void muteClick(View view){
        if(isMute){
            binding.mute.setBackgroundResource(R.mipmap.btn_gancelthegag);
            muteMqtt("0", "ALLDISABLE","0", communistId,4);
        }else {
            binding.mute.setBackgroundResource(R.mipmap.btn_gag);
            muteMqtt("0", "ENABLE","0", communistId,4);
        }
    }

    /**
     * The communistId parameter shadows the field, and every caller here passes the field.
     */
    private void muteMqtt(String id,String evt,String time,String communistId,int requestCode){
        OkHttpUtils.postJsonAsync(LivePlayerRoomActivity.this, "http://stream-api.example:8013/videoLive/setSpeak", new RequestParams(LivePlayerRoomActivity.this).getLiveRoomSetSpeakParams(id,roomId+"",liveId+"",evt,time,communistId),LivePlayerRoomActivity.this,true,requestCode);
    }

    private TextWatcher watcher=new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The text is trimmed, so input made only of whitespace counts as empty and keeps the
            // send button hidden.
            editContent=String.valueOf(s).trim();
            if(editContent.equals("")){
                binding.send.setVisibility(View.GONE);
                binding.operation.setVisibility(View.VISIBLE);
            }else {
                binding.send.setVisibility(View.VISIBLE);
                binding.operation.setVisibility(View.GONE);
            }
        }
    };

    /**
     * If any character in the insertion matches the pattern, the whole insertion is replaced by ""
     * and dropped; returning null keeps the input as typed.
     */
    private InputFilter emojiFilter=new InputFilter() {
        // The first two alternatives pair a high surrogate with a range of low surrogates, so they
        // match code points above the basic plane; the third is a single range inside the basic
        // plane.
        Pattern emoji=Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                Pattern.UNICODE_CASE|Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Matcher emojiMatcher=emoji.matcher(source);
            if(emojiMatcher.find()){
                ToastUtils.showToast(LivePlayerRoomActivity.this,"不支持输入表情");
                return "";
            }
            return null;
        }
    };

    private InputFilter lengthFilter=new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // dest is the text already in the box; at 70 or more characters every insertion is
            // dropped, and the toast wording tells exactly 70 apart from more than 70.
            if(dest.length()>=70){
                if(dest.length()==70){
                    ToastUtils.showToast(LivePlayerRoomActivity.this,"输入内容已经达到最大70个字!");
                }else {
                    ToastUtils.showToast(LivePlayerRoomActivity.this,"输入内容不能超过70个字!");
                }
                return "";
            }
            return null;
        }
    };

    @Override
    public void messageSuccess(String topic, final String msg) {
        if(topic.equals(mqttUrl+"/"+maxnum)){
            LiveRoomMaxNumBean bean=JSONObject.parseObject(msg,LiveRoomMaxNumBean.class);
            if(bean!=null){
                // Counter strings are built on the calling thread, and only setText runs in the
                // posted runnable.
                final String liveNum= SetNumberUtils.setNumber(bean.getOnline());
                final String giftNumber= SetNumberUtils.setNumber(bean.getApplause());
                final String interactNumber="互动统计"+SetNumberUtils.setNumber(bean.getChat())+"条";
                final String problemNumber="问题统计"+SetNumberUtils.setNumber(bean.getQuestion())+"条";

                //不在主线程中更新UI
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.liveNum.setText(liveNum);
                        binding.giftNumber.setText(giftNumber);
                        binding.interactNumber.setText(interactNumber);
                        binding.problemNumber.setText(problemNumber);
                    }
                });

                Log.e(TAG,"liveNum = "+liveNum+"giftNumber = "+giftNumber+"interactNumber = "+interactNumber);
            }
        }else if(topic.equals(mqttUrl+"/"+chatmsg)){ //直播文字互动
            final LiveRoomChatMsgBean bean=JSONObject.parseObject(msg,LiveRoomChatMsgBean.class);
            if(bean!=null){
                //不在主线程中更新UI
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Once the list holds 50 entries the oldest is removed, so the 51st
                        // message evicts the first. The view scrolls to the newest entry only
                        // while isClickI is true, that is, while the user isn't browsing.
                        if(chatList.size()==50){
                            chatList.remove(0);
                        }
                        chatList.add(bean);
                        interactAdapter.setChatMsg(chatList,role);
                        if(interactAdapter.getItemCount()>0){
                            if(isClickI){
                                binding.interact.smoothScrollToPosition(interactAdapter.getItemCount()-1);
                            }
                        }
                    }
                });
            }
        }else if(topic.equals(mqttUrl+"/"+connection)){  //用户进出房间
            final LiveRoomChatMsgBean bean=JSONObject.parseObject(msg,LiveRoomChatMsgBean.class);
            if(bean!=null){
                //不在主线程中更新UI
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Join and leave notices go into chatList and share the 50-entry cap and
                        // the scroll rule with chat messages.
                        if(chatList.size()==50){
                            chatList.remove(0);
                        }
                        chatList.add(bean);
                        interactAdapter.setChatMsg(chatList,role);
                        if(interactAdapter.getItemCount()>0){
                            if(isClickI){
                                binding.interact.smoothScrollToPosition(interactAdapter.getItemCount()-1);
                            }
                        }
                    }
                });
            }
        }else if(topic.equals(mqttUrl+"/"+question)){ //问题提交
            final LiveRoomChatMsgBean bean=JSONObject.parseObject(msg,LiveRoomChatMsgBean.class);
            if(bean!=null){
                //不在主线程中更新UI
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The question list follows the same 50-entry cap, with scrolling gated by
                        // isClickP.
                        if(questionList.size()==50){
                            questionList.remove(0);
                        }
                        questionList.add(bean);
                        problemAdapter.setChatMsg(questionList);
                        if(problemAdapter.getItemCount()>0){
                            if(isClickP){
                                binding.problem.smoothScrollToPosition(problemAdapter.getItemCount()-1);
                            }
                        }
                    }
                });
            }
        }else if(topic.equals(mqttUrl+"/"+applause)){ //互动点赞

        }else if(topic.equals(mqttUrl+"/"+coerce)){ //主播下播后广播
            LiveRoomCoerceBean bean=JSONObject.parseObject(msg,LiveRoomCoerceBean.class);
            // The push is ignored unless its ids match this room, compared as strings, and its evt
            // is "DOWN".
            if(bean!=null&&String.valueOf(liveId).equals(bean.getLiveId())&&String.valueOf(roomId).equals(bean.getRoomId())){
                //evt 为 DOWN 时直接退出
                if(bean.getEvt().equals("DOWN")){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(LivePlayerRoomActivity.this,"主播下播了");
                            finish();
                        }
                    });

                }
            }
        }else if(topic.equals(mqttUrl+"/"+heartbeat)){

        }else if(topic.equals(mqttUrl+"/"+admin)){ //主播房管
            final LiveSetAdminBean bean=JSONObject.parseObject(msg,LiveSetAdminBean.class);
            // Every chat entry from the named user gets the new role; if that user is the local
            // one, the role field and the admin controls are refreshed too, and the adapter is
            // given the new role.
            if(bean.getLiveId().equals(liveId+"")&&bean.getRoomId().equals(roomId+"")){
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        for (int i=0;i<chatList.size();i++){
                            if(String.valueOf(chatList.get(i).getCommunistId()).equals(bean.getCommunistId())){
                                chatList.get(i).setRole(bean.getRole());
                            }
                        }
                        if(String.valueOf(bean.getCommunistId()).equals(communistId)){
                            role=bean.getRole();
                            showAdmin(role);
                            interactAdapter.setChatMsg(chatList,role);
                        }else {
                            interactAdapter.setChatMsg(chatList);
                        }
                    }
                });

            }
        }else if(topic.equals(mqttUrl+"/"+coercecallback)){ //主播下播成功
            // There is no id check on this topic: any push on it closes the screen.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showToast(LivePlayerRoomActivity.this,"主播下播了");
                    finish();
                }
            });
        }
    }

    private void setViewNew(){
        // The host avatar is loaded as a circle, with pic_tx as its placeholder.
        GlideUtils.getInstance().loadImageCircleCropView(LivePlayerRoomActivity.this, nickImg, binding.icon, R.drawable.pic_tx);
        binding.hostName.setText(name);
        binding.duty.setText("("+duty+")");
        binding.title.setText(title);
    }
    private void setPlayer(){
        binding.PLVideoView.setDisplayAspectRatio(2);
        binding.PLVideoView.setBufferingIndicator(binding.LoadingView);
        binding.PLVideoView.setCoverView(binding.CoverView);
        binding.PLVideoView.setMirror(true);

        // The decoder choice comes from the intent, defaulting to 0.
        int codec = getIntent().getIntExtra("mediaCodec", 0);
        AVOptions options = new AVOptions();
        // the unit of timeout is ms
        options.setInteger("mediacodec", codec);
        // 10 * 1000 ms gives a 10-second timeout for preparing the stream.
        options.setInteger("timeout", 10 * 1000); //准备超时时长
        options.setInteger("log-level", 4);  //日志等级
        options.setInteger("live-streaming", 1);    //直播还是点播
        binding.PLVideoView.setAVOptions(options);

        // All listeners are attached before the path is set and start() is called, so they receive
        // the earliest events.
        binding.PLVideoView.setOnInfoListener(mOnInfoListener);
        binding.PLVideoView.setOnVideoSizeChangedListener(mOnVideoSizeChangedListener);
        binding.PLVideoView.setOnCompletionListener(mOnCompletionListener);
        binding.PLVideoView.setOnBufferingUpdateListener(mOnBufferingUpdateListener);
        binding.PLVideoView.setOnErrorListener(mOnErrorListener);
        binding.PLVideoView.setVideoPath(mUrl);
        binding.PLVideoView.setLooping(getIntent().getBooleanExtra("loop", false));
        // Let's Start!
        binding.PLVideoView.start();
    }

    /**
     * isInteract true means the next send is a chat message; isMute true means the next mute tap
     * sends "ALLDISABLE"; isClickI and isClickP allow auto-scroll on the chat and question lists.
     */
    private boolean isInteract=true;
    private boolean isMute=true;
    private boolean isClickI=true;
    private boolean isClickP=true;

    /**
     * Chat list: dragging or a fling turns auto-scroll off. On idle, a 2-second timer (its ticks
     * are unused) turns it back on, and a new drag cancels the pending timer.
     */
    private RecyclerView.OnScrollListener IScrollListener=new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            switch (newState){
                case RecyclerView.SCROLL_STATE_IDLE:
                    //手指没有拖动状态
                    timerss = new CountDownTimer(2*1000, 1000) {
                        @Override
                        public void onTick(long l) {

                        }
                        @Override
                        public void onFinish() {
                            isClickI=true;
                        }
                    };
                    timerss.start();
                    break;
                case RecyclerView.SCROLL_STATE_DRAGGING:
                    //拖动状态
                    isClickI=false;
                    if(timerss!=null){
                        timerss.cancel();
                    }
                    break;
                case RecyclerView.SCROLL_STATE_SETTLING:
                    //手指抬起之后的惯性滚动
                    isClickI=false;
                    break;
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    };

    /**
     * Question list: the same rule as the chat list, with a 3-second delay before auto-scroll
     * resumes.
     */
    private RecyclerView.OnScrollListener PScrollListener=new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            switch (newState){
                case RecyclerView.SCROLL_STATE_IDLE:
                    //手指没有拖动状态
                    timerss = new CountDownTimer(3*1000, 1000) {
                        @Override
                        public void onTick(long l) {

                        }
                        @Override
                        public void onFinish() {
                            isClickP=true;
                        }
                    };
                    timerss.start();
                    break;
                case RecyclerView.SCROLL_STATE_DRAGGING:
                    //拖动状态
                    isClickP=false;
                    if(timerss!=null){
                        timerss.cancel();
                    }
                    break;
                case RecyclerView.SCROLL_STATE_SETTLING:
                    //手指抬起之后的惯性滚动
                    isClickP=false;
                    break;
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    };
    /**
     * Only logs events, each named by its log text; playback isn't changed.
     */
    private PLOnInfoListener mOnInfoListener=new PLOnInfoListener() {
        @Override
        public void onInfo(int what, int extra) {
            Log.i(TAG, "OnInfo, what = " + what + ", extra = " + extra);
            switch (what) {
                case 10004:
                    Log.i(TAG, "video frame rendering, ts = " + extra);
                    break;
                case 10005:
                    Log.i(TAG, "audio frame rendering, ts = " + extra);
                    break;
                case 10003:
                    Log.i(TAG, "Gop Time: " + extra);
                    break;
                case 802:
                    Log.i(TAG, "Hardware decoding failure, switching software decoding!");
                    break;
                case 340:
                    Log.i(TAG, binding.PLVideoView.getMetadata().toString());
                    break;
                case 200:
                    Log.i(TAG, "Connected !");
                    break;
                case 10001:
                    Log.i(TAG, "Rotation changed: " + extra);
                    break;
                case 10002:
                    Log.i(TAG, "First audio render time: " + extra + "ms");
                    break;
            }
        }
    };
    /**
     * Every error shows a toast and, through showToastTips, calls start() again; -3 returns false
     * and every other code returns true.
     */
    private PLOnErrorListener mOnErrorListener=new PLOnErrorListener()
    {
        @Override
        public boolean onError(int errorCode) {
            Log.e(TAG, "Error happened, errorCode = " + errorCode);
            switch (errorCode) {
                case -3:
                    showToastTips("直播中断，请等待!");
                    return false;
                case -2:
                    showToastTips("直播加载失败，请退出app重新加载!");
                    break;
                case -4:
                    showToastTips("failed to seek !");
                    break;
                default:
                    showToastTips("unknown error !");
                    break;
            }

            return true;
        }
    };
    /**
     * When the stream completes, the screen closes directly, without sending the OUT request.
     */
    private PLOnCompletionListener mOnCompletionListener=new PLOnCompletionListener() {
        @Override
        public void onCompletion() {
            Log.i(TAG, "Play Completed !");
            showToastTips("Play Completed !");

            finish();
        }
    };
    private PLOnBufferingUpdateListener mOnBufferingUpdateListener=new PLOnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(int precent) {
            Log.i(TAG, "onBufferingUpdate: " + precent);
        }
    };
    private PLOnVideoSizeChangedListener mOnVideoSizeChangedListener=new PLOnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(int width, int height) {
            Log.i(TAG, "onVideoSizeChanged: width = " + width + ", height = " + height);


        }
    };

    private MediaController.OnClickSpeedAdjustListener mOnClickSpeedAdjustListener =new MediaController.OnClickSpeedAdjustListener() {
        @Override
        public void onClickNormal() {
            binding.PLVideoView.setPlaySpeed(65537);
        }

        @Override
        public void onClickFaster() {
            binding.PLVideoView.setPlaySpeed(131073);
        }

        @Override
        public void onClickSlower() {
            binding.PLVideoView.setPlaySpeed(65538);
        }
    };

    /**
     * The toast and the restart run on the main thread; every caller is an error or completion
     * handler, so each tip also restarts playback.
     */
    private void showToastTips(final String tips) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showToast(LivePlayerRoomActivity.this,tips);
                binding.PLVideoView.start();
            }
        });
    }

    /**
     * 判断网络是否连接
     *
     * @param context
     * @return
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback pauses with the activity and restarts in onResume, while MQTT stays connected
        // the whole time.
        binding.PLVideoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.PLVideoView.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mqttManager stays null when the ids were missing, hence the check; no OUT request is
        // sent here.
        if(mqttManager!=null){
            mqttManager.disconnect();
        }
        binding.PLVideoView.stopPlayback();
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same confirm-and-leave path as the cancel button instead of
        // finishing at once.
        setDialog();
    }

}
