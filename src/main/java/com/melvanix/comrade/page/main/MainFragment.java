/*
 * Drives the home screen: it inflates a data-bound layout with a pull-to-refresh list, requests
 * home data, a popup and several actions from the server, and routes taps to other screens. Every
 * request goes through OkHttpUtils.postJsonAsync with this fragment as the callback and an integer
 * tag: 1 home data, 2 menu use, 3 tip read, 4 popup, 5 meeting sign-in, 6 write check, 7 volunteer
 * check. onSuccess branches on that tag to parse the matching bean. Menu taps from MainAdapter
 * store the app id, report the use, and open the screen only when the reply comes back. Tip taps
 * mark the tip read and route by module code at once. The fields mAppId and mType carry values
 * from a tap to the later callback, so they must be set before the request is sent.
 */
package com.melvanix.comrade.page.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melvanix.comrade.AppCache;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseEvent;
import com.melvanix.comrade.base.BaseFragment;
import com.melvanix.comrade.databinding.FragmentMainBinding;
import com.melvanix.comrade.dialog.BaseDialog;
import com.melvanix.comrade.dialog.HomeDialog;
import com.melvanix.comrade.glide.GlideUtils;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.draw.MyNewsActivity;
import com.melvanix.comrade.page.event.ChangeMenuEvent;
import com.melvanix.comrade.page.event.ChangeNackImgEvent;
import com.melvanix.comrade.page.event.MainImgListenerEvent;
import com.melvanix.comrade.page.event.MainZxingEvent;
import com.melvanix.comrade.page.event.MyNewsAllReadEvent;
import com.melvanix.comrade.page.im.ImActivity;
import com.melvanix.comrade.page.im.SealUserInfoManager;
import com.melvanix.comrade.page.im.server.utils.NLog;
import com.melvanix.comrade.page.live.LiveListActivity;
import com.melvanix.comrade.page.main.activity.ActiveJoinActivity;
import com.melvanix.comrade.page.main.activity.ActiveJoinListActivity;
import com.melvanix.comrade.page.main.activity.BranchActivity;
import com.melvanix.comrade.page.main.activity.BranchPoliticalContentActivity;
import com.melvanix.comrade.page.main.activity.CostActivity;
import com.melvanix.comrade.page.main.activity.GoCommunityActivity;
import com.melvanix.comrade.page.main.activity.MainMenuMoreActivity;
import com.melvanix.comrade.page.main.activity.MainSearchActivity;
import com.melvanix.comrade.page.main.activity.NoSuccessActivity;
import com.melvanix.comrade.page.main.activity.OnlineExamActivity;
import com.melvanix.comrade.page.main.activity.OnlineExamListDetailActivity;
import com.melvanix.comrade.page.main.activity.OpenColumnActivity;
import com.melvanix.comrade.page.main.activity.OpenColumnContentActivity;
import com.melvanix.comrade.page.main.activity.OrgDynamicsActivity;
import com.melvanix.comrade.page.main.activity.PartyPioneerActivity;
import com.melvanix.comrade.page.main.activity.PartyWorkActivity;
import com.melvanix.comrade.page.main.activity.PartyWorkDetailActivity;
import com.melvanix.comrade.page.main.activity.QuestionActivity;
import com.melvanix.comrade.page.main.activity.QuestionCalendarActivity;
import com.melvanix.comrade.page.main.activity.RecordsCenterActivity;
import com.melvanix.comrade.page.main.activity.ReportActivity;
import com.melvanix.comrade.page.main.activity.ReportContentActivity;
import com.melvanix.comrade.page.main.activity.ReportWriteAppraiseAct;
import com.melvanix.comrade.page.main.activity.SnapshotActivity;
import com.melvanix.comrade.page.main.activity.SnapshotDisposeActivity;
import com.melvanix.comrade.page.main.activity.StudyActivity;
import com.melvanix.comrade.page.main.activity.StudyContentActivity;
import com.melvanix.comrade.page.main.activity.SurveyOrExamActivity;
import com.melvanix.comrade.page.main.activity.SurveyOrExamQuestionActivity;
import com.melvanix.comrade.page.main.activity.TransferActivity;
import com.melvanix.comrade.page.main.activity.VolunteerContentActivity;
import com.melvanix.comrade.page.main.activity.VolunteerListActivity;
import com.melvanix.comrade.page.main.activity.VolunteerSelectActivity;
import com.melvanix.comrade.page.main.activity.VoteActivity;
import com.melvanix.comrade.page.main.adapter.MainAdapter;
import com.melvanix.comrade.page.main.bean.MainBean;
import com.melvanix.comrade.page.main.bean.MainPopupBean;
import com.melvanix.comrade.page.main.bean.ReportLimitsBean;
import com.melvanix.comrade.page.main.bean.SubmitSuccessBean;
import com.melvanix.comrade.page.main.bean.VolunteerIsSelectServerTypeBean;
import com.melvanix.comrade.page.me.activity.MyCardActivity;
import com.melvanix.comrade.page.wish.activity.WishMoreRealizeDetailActivity;
import com.melvanix.comrade.utils.SharedPreferencesUtils;
import com.melvanix.comrade.utils.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import io.rong.imkit.RongIM;
import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

/**
 * One instance acts as the list refresh listener, the HTTP result callback and the unread-count
 * observer, so all three kinds of callback land here; each of them touches binding or adapter,
 * which must already exist when it fires.
 */
public class MainFragment extends BaseFragment implements XRecyclerView.LoadingListener, ResultCallBack, IUnReadMessageObserver {
    /**
     * Set in getLayoutResId; every view access below goes through it, so it is null until the
     * layout has been inflated.
     */
    FragmentMainBinding binding;
    /**
     * Created in initView; it receives unread counts from onCountChanged and the parsed home body
     * from the tag-1 reply.
     */
    private MainAdapter adapter;

    /**
     * Banner entries from the latest home reply; cleared and refilled on each successful tag-1
     * reply, so a refresh replaces the entries rather than appending to them.
     */
    private List<MainBean.BodyBean.BannersBean> mBannerList = new ArrayList<>();
    /**
     * Image URLs copied in order from mBannerList, one per banner, and handed to the adapter
     * together with the home body.
     */
    private List<String> mBannerImg = new ArrayList<>();

    /**
     * Opened in LoginIm on the "config" preferences file; the editor is kept as a field so the
     * connect callback can store the returned login id.
     */
    private SharedPreferences sp;
    private SharedPreferences.Editor editor;
    /**
     * Holds the handleId of the last write-check tip so the tag-6 reply can pass it to
     * ReportWriteAppraiseAct; it starts as "0" until a tip sets it.
     */
    private String mType = "0";

    /**
     * Kept as a field so the dialog's own click listener can reach the instance and dismiss it.
     */
    private HomeDialog homeDialog;

    /**
     * App id of the last tapped menu entry; set before initLike sends its request and read again
     * when the tag-2 reply or failure calls functionGo.
     */
    private int mAppId;

    /**
     * Inflates with attachToRoot false so the base class decides where the root view goes; the
     * binding is stored before returning so that initView can use it.
     */
    @Override
    public ViewDataBinding getLayoutResId(ViewGroup parent) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_main, parent, false);
        return binding;
    }

    /**
     * Sets up the push alias, the list, the header clicks and the adapter callbacks, then requests
     * the popup and, when AppCache reports not logged in, connects the chat client.
     */
    @Override
    public void initView(View mRootView) {
        // Runs first so the push alias is bound to the stored user id before any other setup.
        pushJpushAlias();
        binding.mainRv.setRefreshProgressStyle(2);
        // Only pull-to-refresh is used; with loading more switched off, onLoadMore is never
        // needed.
        binding.mainRv.setLoadingMoreEnabled(false);
        binding.mainRv.setArrowImageView(R.mipmap.pull_down_arrow);
        // This fragment's onRefresh reloads the home data under tag 1.
        binding.mainRv.setLoadingListener(this);
        binding.mainRv.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false));
        // The adapter is assigned inside the same expression, so the listener set further down has
        // a target.
        binding.mainRv.setAdapter(adapter = new MainAdapter(context));
        // Loads the stored head image cropped to a circle, with a built-in placeholder as
        // fallback; onEvent repeats the same call when ChangeNackImgEvent arrives.
        GlideUtils.getInstance().loadImageCircleCropView(context, SharedPreferencesUtils.getString(context, "comrade_headImage"),
                binding.nickImg, R.mipmap.pic_dz_tx_bzb);
        // The scan tap is not handled here; it is posted on the default EventBus for a subscriber
        // elsewhere.
        binding.sao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new MainZxingEvent());
            }
        });
        binding.news.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyNewsActivity.startActivity(context);
            }
        });
        binding.searchRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainSearchActivity.startActivity(context);
            }
        });
        // Avatar taps are also only posted on the EventBus, the same way as the scan button.
        binding.nickImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new MainImgListenerEvent());
            }
        });
        // Menu taps go through the server before a screen opens; tip and organization taps mark
        // the tip read and route immediately, without waiting for the reply.
        adapter.setOnListener(new MainAdapter.onMainListener() {
            @Override
            public void onClick(int amId, int AppId) {
                // mAppId must be set before initLike, because both the request and the later
                // functionGo call read it.
                mAppId = AppId;
                initLike(amId);
            }

            @Override
            public void hintGo(String tpsId, String moduleCode, String handleId) {
                // The tag-3 reply is not awaited, so the target screen opens even when marking the
                // tip read fails.
                initRead(tpsId);
                sethintGo(moduleCode,handleId);
            }

            @Override
            public void organizationGo(String tpsId, String moduleCode, String handleId) {
                initRead(tpsId);
                setOrgGo(moduleCode,handleId);
            }
        });
        // The popup reply arrives later as tag 4 and shows HomeDialog when its code is "0".
        mainPopup();
        if (!AppCache.getInstance().isLogin()) {
            LoginIm();
        }
    }

    /**
     * 融云消息的提示观察者
     * (全部会话类型的新消息提醒观察者)
     */
    private void imNewsListener(){
        // Counts cover these five conversation types; a change in any of them calls
        // onCountChanged.
        Conversation.ConversationType[] conversationType = new Conversation.ConversationType[]{
                Conversation.ConversationType.PRIVATE,//单聊,会话ID是目标用户ID
                Conversation.ConversationType.GROUP,//群聊,会话ID是目标群ID
                Conversation.ConversationType.SYSTEM,//系统会话,会话ID是目标用户ID
                Conversation.ConversationType.PUBLIC_SERVICE,//公共服务号, 会话ID是目标服务号ID
                Conversation.ConversationType.APP_PUBLIC_SERVICE//应用内公众服务, 会话ID是目标服务号ID
        };
        // Passing this makes the fragment the observer; the registration runs after each
        // successful tag-1 reply.
        RongIM.getInstance().addUnReadMessageCountChangedObserver(this,conversationType);
    }

    /**
     * The count goes straight to the adapter; the header badge is set separately, from the msg
     * field of the home reply.
     */
    @Override
    public void onCountChanged(int i) {//int 是未读消息数量
        adapter.setNewNumber(i);
    }

    /**
     * Sets the im_login flag to false, then connects with the stored token; with no token it only
     * opens the local user database.
     */
    private void LoginIm() {
        sp = getContext().getSharedPreferences("config", Context.MODE_PRIVATE);
        editor = sp.edit();
        SharedPreferencesUtils.putBoolean(getContext(), "im_login", false);
        final String token = SharedPreferencesUtils.getString(getContext(),"im_token");
        // An empty or missing token skips the connect call and falls through to the else branch.
        if (!TextUtils.isEmpty(token)) {
            RongIM.connect(token, new RongIMClient.ConnectCallback() {
                @Override
                public void onTokenIncorrect() {
                    Log.e(TAG, "reToken Incorrect");
                }

                @Override
                public void onSuccess(String s) {
                    // The id from a successful connect is saved under loginid with commit, a
                    // synchronous write, before user info is loaded.
                    editor.putString("loginid", s);
                    editor.commit();
                    // The database is opened before getAllUserInfo, which reads into it.
                    SealUserInfoManager.getInstance().openDB();
                    SealUserInfoManager.getInstance().getAllUserInfo();
                    AppCache.getInstance().setLogin(false);
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    // Connection errors are only logged, and no retry is made here.
                    NLog.e("connect", "onError errorcode:" + errorCode.getValue());
                }
            });
        } else {
            SealUserInfoManager.getInstance().openDB();
        }
    }

    /**
     * Routes organization-tip taps by module code compared as strings; codes with no match open
     * nothing, and moduleCode must not be null.
     */
    private void setOrgGo(String moduleCode,String handleId){
        if (moduleCode.equals(String.valueOf(121))){//党员动态
        }else if(moduleCode.equals(String.valueOf(122))){//支部动态
            // handleId may hold a comma-separated list, and only its first item is used; for
            // example, "12,34" opens branch content "12" with an empty second argument.
            String[] strs = handleId.split(",");
            BranchPoliticalContentActivity.startActivity(context,String.valueOf(strs[0]),"");
        }else if(moduleCode.equals(String.valueOf(123))){//党家动态
            OpenColumnActivity.startActivity(context);
        }
    }

    private void mainPopup() {
        // Tag 4 ties the reply to the popup branch of onSuccess.
        OkHttpUtils.postJsonAsync(getActivity(), "http://server.example:8016/comrade/homeData/homeDataCount",
                new RequestParams(getContext()).getMainPopupParams(), this, false, 4);
    }

    /**
     * Maps a tip's module code to a screen using string comparison, so moduleCode must not be null
     * and unmatched codes do nothing. Most codes open a screen directly; 104 first asks the server
     * whether writing is allowed.
     */
    private void sethintGo(String moduleCode,String handleId) {
        if (moduleCode.equals(String.valueOf(100))) {//党员证
            MyCardActivity.startActivity(context);
        } else if (moduleCode.equals(String.valueOf(101))) {//答题问卷
            // Uses the same answered check as menu entry 10 in functionGo: the calendar screen
            // when AppCache reports answered, otherwise the question screen.
            if (AppCache.getInstance().isAnswer()) {
                QuestionCalendarActivity.startActivity(context);
            } else {
                QuestionActivity.startActivity(context);
            }
        } else if (moduleCode.equals(String.valueOf(102))) {//组织生活履行详情
            CostActivity.startActivity(context, handleId);
        } else if (moduleCode.equals(String.valueOf(106))) {//审核
            SnapshotDisposeActivity.startActivity(context, handleId);
        } else if (moduleCode.equals(String.valueOf(103))) {//公告通知
            MyNewsActivity.startActivity(context);
        } else if (moduleCode.equals(String.valueOf(104))) {//发布履行
            // mType must be stored before the request, because the tag-6 reply reads it to open
            // the write screen.
            mType = handleId;
            ifCanWrite(handleId);
        } else if (moduleCode.equals(String.valueOf(105))) {//发布履行生活详情
            ReportContentActivity.startActivity(context, handleId);
        }else if(moduleCode.equals(String.valueOf(107))){//履职尽责
            // These codes only show a toast; no screen is opened.
            ToastUtils.showToast(context, "履职尽责(党员年月填写)");
        }else if(moduleCode.equals(String.valueOf(108))){//履职尽责
            ToastUtils.showToast(context, "履职尽责(党员周填写)");
        }else if(moduleCode.equals(String.valueOf(109))){//履职尽责
            ToastUtils.showToast(context, "履职尽责(评议人评议)");
        }else if(moduleCode.equals(String.valueOf(110))){//履职尽责
            ToastUtils.showToast(context, "履职尽责(后台管理员进行评议年月)");
        }else if(moduleCode.equals(String.valueOf(111))){//小课堂
            MyNewsActivity.startActivity(context);
        }else if(moduleCode.equals(String.valueOf(112))){//组织动态
            MyNewsActivity.startActivity(context);
        }else if(moduleCode.equals(String.valueOf(113))){//测评
            // The second argument selects the mode: 113 passes "1" and 114 passes "2", the same
            // values as menu entries 7 and 8.
            SurveyOrExamActivity.startActivity(context,"1");
        }else if(moduleCode.equals(String.valueOf(114))){//考试问答
            SurveyOrExamActivity.startActivity(context,"2");
        }else if(moduleCode.equals(String.valueOf(115))){//递解开栏
            OpenColumnContentActivity.startActivity(context, handleId, "详情");
        }else if(moduleCode.equals(String.valueOf(121))){//党员动态
            MyNewsActivity.startActivity(context);
        }else if(moduleCode.equals(String.valueOf(122))){//支部动态
            MyNewsActivity.startActivity(context);
        }else if(moduleCode.equals(String.valueOf(123))){//党家动态
            MyNewsActivity.startActivity(context);
        }else if(moduleCode.equals(String.valueOf(118))){//我的心愿
            WishMoreRealizeDetailActivity.startActivity(context,2,handleId);
        }else if(moduleCode.equals(String.valueOf(124))) {//微讨论
            MyNewsActivity.startActivity(context);
        }else if(moduleCode.equals(String.valueOf(125))){//在线考试
            // handleId is stored here as well, and it is also passed directly to the exam detail
            // screen.
            mType = handleId;
            OnlineExamListDetailActivity.startActivity(context,handleId,"0");
        }else if(moduleCode.equals(String.valueOf(126))){//审核消息
            MyNewsActivity.startActivity(context);
        }else if(moduleCode.equals(String.valueOf(127))){//党员发展
            // Codes 127 and 128 open the same detail screen with the same arguments.
            PartyWorkDetailActivity.startActivity(context,handleId,"1");
        }else if(moduleCode.equals(String.valueOf(128))){
            PartyWorkDetailActivity.startActivity(context,handleId,"1");
        }
    }

    private void ifCanWrite(String type) {
        // Asks the server whether this type may be written. The tag-6 reply opens
        // ReportWriteAppraiseAct with the parsed limits, or shows the server message. This call
        // passes a loading-text string resource where the other calls pass a boolean.
        OkHttpUtils.postJsonAsync(context, "http://server.example:8016/comrade/smallProject/smallProjectWriteDetail",
                new RequestParams(context).getManagerReportWriteAppraiseParams(type), this,
                R.string.hint_text_dialog_loading_data, 6);
    }

    private void initRead(String id) {
        // Sends the tip id under tag 3; no screen waits on the reply.
        OkHttpUtils.postJsonAsync(context, "http://server.example:8016/comrade/index/tipsRead",
                new RequestParams(context).getMainTipsReadParams(id), this, false, 3);
    }

    private void showDialog(MainPopupBean.BodyBean bean) {
        // Builds the popup from the server body; only the close control is handled, and it
        // dismisses the dialog through the homeDialog field.
        homeDialog = new HomeDialog(getContext(), bean, R.style.MyDialogStyle, new BaseDialog.LeaveMyDialogListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.ll_close:
                        homeDialog.dismiss();
                        break;
                }
            }
        });
        homeDialog.show();
        // Touching outside the dialog also cancels it, in addition to the close control.
        homeDialog.setCanceledOnTouchOutside(true);
    }

    /**
     * 极光推送别名设置
     */
    private void pushJpushAlias() {
        // The stored id becomes the push alias; the 1 is the sequence number that JPush returns
        // with its result callback.
        String communistId = SharedPreferencesUtils.getString(getActivity(), "COMMUNIST");
        JPushInterface.setAlias(getActivity(), 1, communistId);
    }

    /**
     * Maps menu app ids to screens: 0 opens the full menu, 18 first checks volunteer status with
     * the server, and ids outside 0 to 21 do nothing.
     */
    private void functionGo(int id) {
        if (id == 1) {
            StudyActivity.startActivity(context);
        } else if (id == 2) {
            OrgDynamicsActivity.startActivity(context);
        } else if (id == 3) {
            PartyPioneerActivity.startActivity(context);
        } else if (id == 4) {
            BranchActivity.startActivity(context);
        } else if (id == 5) {
            ImActivity.startActivity(context);
        } else if (id == 6) {
            LiveListActivity.startActivity(context);
        } else if (id == 7) {//测评
            SurveyOrExamActivity.startActivity(context,"1");
        } else if (id == 8) {//考试问答
            SurveyOrExamActivity.startActivity(context,"2");
        } else if (id == 9) {//递解开栏
            OpenColumnActivity.startActivity(context);
        } else if (id == 10) {//每日一题
            // Same answered check as tip code 101: the calendar screen if answered, otherwise the
            // question screen.
            if (AppCache.getInstance().isAnswer()) {
                QuestionCalendarActivity.startActivity(context);
            } else {
                QuestionActivity.startActivity(context);
            }
        } else if (id == 11) {//主题党日活动
            ActiveJoinActivity.startActivity(context);
        } else if (id == 12) {//组织生活
            ReportActivity.startActivity(context);
        } else if (id == 13) {//精气神
            SnapshotActivity.startActivity(context);
        } else if (id == 14) {//履职尽责
            ToastUtils.showToast(context, "履职尽责");
        } else if (id == 15) {//累计参加活动
            RecordsCenterActivity.startActivity(context);
        } else if (id == 16) {//去社区
            GoCommunityActivity.startActivity(context);
        } else if (id == 0) {//更多
            MainMenuMoreActivity.startActivity(context);
        } else if(id== 17){
            TransferActivity.startActivity(context);
        }else if(id == 18){//志愿者
            // The volunteer entry needs a server check before any screen opens; see the tag-7
            // branch of onSuccess.
            initVolunteer();
        }else if(id == 19){//在线考试
            OnlineExamActivity.startActivity(context);
        }else if(id == 20){
            PartyWorkActivity.startActivity(context);
        }else if (id == 21){//工作在线
            NoSuccessActivity.startActivity(context,"工作在线");
        }
    }

    private void initVolunteer(){
        // The tag-7 reply opens the volunteer list when status is "0" and the selection screen
        // otherwise; a non-zero code shows the server message.
        OkHttpUtils.postJsonAsync(context, "http://server.example:8016/comrade/volunteer/isSelectServerType",
                new RequestParams(context).getVolunteerIsSelectServerTypeParams(),
                this, false, 7);
    }

    @Override
    public void initData(boolean refresh) {
        // The refresh argument is not read; every call reloads the full home data under tag 1.
        OkHttpUtils.postJsonAsync(context, "http://server.example:8016/comrade/index/home",
                new RequestParams(context).getMainParams(), MainFragment.this, false, 1);
    }

    /**
     * 应用点赞
     */
    public void initLike(int AmId) {
        // Reports the menu use with amId, the stored mAppId and "0". The tag-2 handler opens the
        // screen only when the reply arrives, so mAppId must not change between the tap and the
        // reply.
        OkHttpUtils.postJsonAsync(context, "http://server.example:8016/comrade/index/useAppMenu",
                new RequestParams(context).getMainMoreClickParams(String.valueOf(AmId), String.valueOf(mAppId), "0"),
                this, true, 2);
    }

    /**
     * 会议签到功能的接口
     * @param plId
     */
    public void initMetting(int plId){
        // plId is sent as a string; the tag-5 reply shows a success toast when the code is "0" and
        // a failure toast otherwise.
        OkHttpUtils.postJsonAsync(context, "http://server.example:8016/comrade/plife/sweepMeeting",
                new RequestParams(context).getMainMettingSysParams(String.valueOf(plId)),
                 this, true, 5);
    }

    @Override
    public void onEvent(BaseEvent event) {
        // Events are matched by simple class name rather than instanceof: an avatar change reloads
        // the header image, and a menu change reloads the home data.
        if (event.getClass().getSimpleName().equals(ChangeNackImgEvent.class.getSimpleName())) {
            GlideUtils.getInstance().loadImageCircleCropView(context, SharedPreferencesUtils.getString(context, "comrade_headImage"),
                    binding.nickImg, R.mipmap.pic_dz_tx_bzb);
        }else if (event.getClass().getSimpleName().equals(ChangeMenuEvent.class.getSimpleName())){
            initData(false);
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads everything; refreshComplete in onSuccess or onFailure ends the
        // spinner.
        initData(false);
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onSuccess(String response, int flag) {
        // Both list spinners are stopped first for every tag, so a reply to any request ends a
        // pending pull-to-refresh.
        binding.mainRv.loadMoreComplete();
        binding.mainRv.refreshComplete();
        if (flag == 1) {
            // Parsing expects a non-null code, and the steps below expect the body and its lists
            // to be present.
            final MainBean bean = JSONObject.parseObject(response, MainBean.class);
            if (bean.getCode().equals("0")) {
                // Clearing before addAll keeps only the latest banners; for example, three banners
                // followed by a refresh returning two leaves two, not five.
                if (mBannerList.size() != 0){
                    mBannerList.clear();
                }
                // The badge shows body.msg, and the same count is posted on the EventBus so other
                // screens can update.
                binding.newsNumber.setText(String.valueOf(bean.getBody().getMsg())); //设置未读消息的数字
                EventBus.getDefault().post(new MyNewsAllReadEvent(bean.getBody().getMsg()));
                mBannerList.addAll(bean.getBody().getBanners());
                if (mBannerImg.size() != 0) {
                    mBannerImg.clear();
                }
                // Index i in mBannerImg matches index i in mBannerList.
                for (int i = 0; i < mBannerList.size(); i++) {
                    mBannerImg.add(mBannerList.get(i).getImgUrl());
                }
                adapter.setBean(bean.getBody(), mBannerImg);
                //这个是悬浮那个数据处理
                if (bean.getBody().getSuspen().size() != 0){
                    binding.suspensionImg.setVisibility(View.VISIBLE);
                    if (bean.getBody().getSuspen().get(0) != null){
                        // handleId is captured once as a final local for the click listeners
                        // below; modules 0 and 1 instead read it again from bean when clicked.
                        final String handleId = bean.getBody().getSuspen().get(0).getHandleId();
                        if (bean.getBody().getSuspen().get(0).getModule().equals("0")){
                            GlideUtils.getInstance().loadImageView(context, R.mipmap.icon_main_suspension, binding.suspensionImg);
                            binding.suspensionImg.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The three trailing string arguments are fixed for this
                                    // floating entry; only the handleId varies.
                                    SurveyOrExamQuestionActivity.startActivity(context,bean.getBody().getSuspen().get(0).getHandleId(),"0","0","1");
                                }
                            });
                        }else if (bean.getBody().getSuspen().get(0).getModule().equals("1")){
                            GlideUtils.getInstance().loadImageView(context, R.mipmap.icon_main_vote, binding.suspensionImg);
                            binding.suspensionImg.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    VoteActivity.startActivity(context,bean.getBody().getSuspen().get(0).getHandleId());
                                }
                            });
                        }else if (bean.getBody().getSuspen().get(0).getModule().equals("2")){
                            GlideUtils.getInstance().loadImageView(context, R.mipmap.gif_active, binding.suspensionImg);
                            binding.suspensionImg.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ActiveJoinListActivity.startActivity(context);
                                }
                            });
                        }else if (bean.getBody().getSuspen().get(0).getModule().equals("3")){
                            GlideUtils.getInstance().loadImageView(context, R.mipmap.icon_main_live, binding.suspensionImg);
                            binding.suspensionImg.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    LiveListActivity.startActivity(context);
                                }
                            });
                        }else if (bean.getBody().getSuspen().get(0).getModule().equals("4")){
                            GlideUtils.getInstance().loadImageView(context, R.mipmap.gif_party_work, binding.suspensionImg);
                            binding.suspensionImg.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    PartyWorkActivity.startActivity(context);
                                }
                            });
                        }else if (bean.getBody().getSuspen().get(0).getModule().equals("5")){
                            GlideUtils.getInstance().loadImageView(context, R.mipmap.gif_study, binding.suspensionImg);
                            binding.suspensionImg.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    StudyContentActivity.startActivity(context,"",handleId,true);
                                }
                            });
                        }else if (bean.getBody().getSuspen().get(0).getModule().equals("6")){
                            GlideUtils.getInstance().loadImageView(context, R.mipmap.gif_volunteer, binding.suspensionImg);
                            binding.suspensionImg.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    VolunteerContentActivity.startActivity(context, handleId);
                                }
                            });
                        }else if (bean.getBody().getSuspen().get(0).getModule().equals("7")){
                            GlideUtils.getInstance().loadImageView(context, R.mipmap.gif_exam, binding.suspensionImg);
                            binding.suspensionImg.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    OnlineExamListDetailActivity.startActivity(context,handleId,"0");
                                }
                            });
                        }
                    }
                }else {
                    binding.suspensionImg.setVisibility(View.GONE);
                }
                // The unread observer is registered again after each successful home reply.
                imNewsListener();
            }
        } else if (flag == 2) {
            // Menu use: when the code is "0", the stored mAppId is opened through functionGo.
            SubmitSuccessBean bean = JSONObject.parseObject(response, SubmitSuccessBean.class);
            if (bean.getCode().equals("0")) {
                functionGo(mAppId);
            }
        } else if (flag == 3) {
            SubmitSuccessBean bean = JSONObject.parseObject(response, SubmitSuccessBean.class);
            if (bean.getCode().equals("0")) {
            }
        } else if (flag == 4) {
            // Popup data is parsed with JSON rather than JSONObject; when the code is "0", the
            // body goes straight to showDialog.
            MainPopupBean bean = JSON.parseObject(response, MainPopupBean.class);
            if (bean.getCode().equals("0")) {
                showDialog(bean.getBody());
            }
        }else if(flag == 5){
            SubmitSuccessBean bean = JSONObject.parseObject(response, SubmitSuccessBean.class);
            // Any code other than "0" counts as a failed sign-in, including codes carrying their
            // own message.
            if(bean.getCode().equals("0")){
                ToastUtils.showToast(context,"会议签到成功!");
            }else {
                ToastUtils.showToast(context,"会议签到失败!");
            }
        }else if(flag == 6){
            // Uses the mType saved when the request was sent, so a second write-check tap before
            // this reply would replace it.
            ReportLimitsBean bean = JSON.parseObject(response, ReportLimitsBean.class);
            if (bean.getCode().equals("0")) {
                ReportWriteAppraiseAct.startActivity(context, bean, mType);
            }else {
                ToastUtils.showToast(context, bean.getMsg());
            }
        }else if(flag == 7){
            VolunteerIsSelectServerTypeBean bean = JSON.parseObject(response, VolunteerIsSelectServerTypeBean.class);
            if (bean.getCode().equals("0")) {
                // Status "0" opens the volunteer list; any other status opens the service-type
                // selection.
                if(bean.getBody().getStatus().equals("0")){
                    VolunteerListActivity.startActivity(context);
                }else {
                    VolunteerSelectActivity.startActivity(context);
                }
            }else {
                ToastUtils.showToast(context, bean.getMsg());
            }
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int flag) {
        binding.mainRv.loadMoreComplete();
        binding.mainRv.refreshComplete();
        if (flag == 2) {
            functionGo(mAppId);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
