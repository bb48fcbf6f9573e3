/*
 * Shows search results for one of five categories, picked by the "type" argument "0" to "4", in a
 * single pull-to-refresh list. A search event carries a key and a tab position; every fragment
 * stores the key and resets paging, but only the fragment whose type matches the position rebuilds
 * its adapter and asks for page 1. Each request passes this fragment as the callback, plus an
 * integer flag from 1 to 6 that names the request. onSuccess uses that flag to choose the bean to
 * parse, then clears the kept list on page 1 or appends to it, and hands the whole list to the
 * adapter. onLoadMore moves to the next page only after a full page, and onFailure steps the page
 * back.
 */
package com.melvanix.comrade.page.main.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseEvent;
import com.melvanix.comrade.base.BaseFragment;
import com.melvanix.comrade.databinding.FragmentMainSearchBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.event.MainSearchFragmentEvent;
import com.melvanix.comrade.page.live.LivePlayerRoomActivity;
import com.melvanix.comrade.page.live.LiveStreamRoomActivity;
import com.melvanix.comrade.page.live.bean.LiveCreateBean;
import com.melvanix.comrade.page.live.bean.LiveListBean;
import com.melvanix.comrade.page.main.activity.PartyPioneerContentActivity;
import com.melvanix.comrade.page.main.activity.StudyContentActivity;
import com.melvanix.comrade.page.main.adapter.MainSearchLiveAdapter;
import com.melvanix.comrade.page.main.adapter.MainSearchOrgFortressAdapter;
import com.melvanix.comrade.page.main.adapter.MainSearchPioneerAdapter;
import com.melvanix.comrade.page.main.adapter.OpenColumnListAdapter;
import com.melvanix.comrade.page.main.adapter.StudySearchCAdapter;
import com.melvanix.comrade.page.main.bean.MainSearchOrgFortressBean;
import com.melvanix.comrade.page.main.bean.MainSearchPioneerBean;
import com.melvanix.comrade.page.main.bean.OpenColumnListBean;
import com.melvanix.comrade.page.main.bean.StudySearchContentBean;
import com.melvanix.comrade.utils.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class MainSearchFragment extends BaseFragment implements XRecyclerView.LoadingListener,ResultCallBack{

    private FragmentMainSearchBinding binding;
    /**
     * Stays "0" until initView reads the argument; it picks the adapter, the endpoint and the
     * paging rule in every branch below.
     */
    private String type="0";
    /**
     * Set only by search events; while it is empty, initData sends nothing.
     */
    private String key="";
    /**
     * One-based page number shared by all types and sent as a string.
     */
    private int page=1;
    private StudySearchCAdapter studyAdapter;//学习内容适配器
    /**
     * The last parsed response is kept so onLoadMore can tell whether that page was full.
     */
    private StudySearchContentBean studyBean;//学习内容实体
    /**
     * Rows gathered across pages; the same list is passed to the adapter after each response.
     */
    private List<StudySearchContentBean.BodyBean> sList=new ArrayList<>();
    private OpenColumnListAdapter openColumnAdapter;//公开教育适配器
    private OpenColumnListBean openColumnBean;
    private List<OpenColumnListBean.BodyBean> oList=new ArrayList<>();
    private MainSearchPioneerAdapter pineerAdapter;//先锋模范适配器
    private MainSearchPioneerBean mainSearchPioneerBean;//先锋模范实体
    private List<MainSearchPioneerBean.BodyBean> mList=new ArrayList<>();
    private MainSearchOrgFortressAdapter orgFortressAdapter;//模范堡垒适配器
    private MainSearchOrgFortressBean mainSearchOrgBean;//模范堡垒实体
    private List<MainSearchOrgFortressBean.BodyBean> osList=new ArrayList<>();
    //直播显示
    private MainSearchLiveAdapter liveAdapter;//直播适配器..
    private LiveListBean listBean;//直播实体
    /**
     * Live results come in two groups, finished and in progress, and each page appends to both.
     */
    private List<LiveListBean.BodyBean.HistorysBean>mListHistory=new ArrayList<>();
    private List<LiveListBean.BodyBean.InHandsBean>mListInHands=new ArrayList<>();

    /**
     * The type goes into the arguments so it is still there when the fragment is recreated;
     * initView reads it back.
     */
    public static MainSearchFragment newInstance(String type){
        MainSearchFragment searchFragment=new MainSearchFragment();
        Bundle bundle=new Bundle();
        bundle.putString("type",type);
        searchFragment.setArguments(bundle);
        return searchFragment;
    }
    @Override
    public void onEvent(BaseEvent event) {
        // Matches on the simple class name rather than instanceof, then casts.
        if (event.getClass().getSimpleName().equals(MainSearchFragmentEvent.class.getSimpleName())){//搜索框事件
            MainSearchFragmentEvent event1= (MainSearchFragmentEvent) event;
            int position=event1.getPosition();
            // Key and page are updated even when the position does not match, so a later refresh
            // in another tab also uses the new key.
            key=event1.getKey();
            page=1;
            // The position is compared as a string, so position 2 reloads only the fragment
            // created with "2".
            if (type.equals(String.valueOf(position))) {
                // The new adapter starts empty; the kept list still holds old rows until the page
                // 1 response clears it.
                setAdapter();
                initData(true);
            }
        }
    }
    /**
     * Builds a new adapter for the current type and stores it in the field that onSuccess later
     * fills. It must run before a response arrives for that type; a type outside "0" to "4" sets
     * no adapter.
     */
    private void setAdapter(){
        if (type.equals("0")) {//学习内容
            binding.xRecycler.setAdapter(studyAdapter=new StudySearchCAdapter(context, true,true));
            studyAdapter.setOnClickCallBack(new StudySearchCAdapter.onClickListener() {
                @Override
                public void OnClick(int position, String url) {
                    // The clicked position is passed as the id string; the url argument is not
                    // used.
                    StudyContentActivity.startActivity(context,"详情",String.valueOf(position),true);
                }
            });
        }else if (type.equals("1")){//公开教育
            // The key is given to this adapter when it is built, so a new key needs a new adapter,
            // which onEvent creates.
            binding.xRecycler.setAdapter(openColumnAdapter = new OpenColumnListAdapter(context, key,true));
        }else if (type.equals("2")){//先锋模范
            binding.xRecycler.setAdapter(pineerAdapter = new MainSearchPioneerAdapter(context));
        }else if (type.equals("3")){//模范堡垒 --组织
            binding.xRecycler.setAdapter(orgFortressAdapter = new MainSearchOrgFortressAdapter(context));
        }else if (type.equals("4")){//直播
            binding.xRecycler.setAdapter(liveAdapter=new MainSearchLiveAdapter(context,3));
            liveAdapter.setLiveTouchListener(new MainSearchLiveAdapter.liveTouchListener() {
                @Override
                public void liveCallBack(int liveId) {
                    // A live item first asks for room details (flag 6), and onSuccess decides
                    // which room screen to open.
                    joinLiveRoom(liveId);
                }

                @Override
                public void videoCallBack(int liveId) {
                    PartyPioneerContentActivity.startActivity(context,"2",""+liveId,"直播视频详情");
                }
            });
        }
    }
    @Override
    public void initView(View view) {
        //设置参数
        Bundle bundle=getArguments();
        // With no arguments the list is never set up and no adapter is set.
        if (bundle != null) {
            // If the "type" entry is missing this gives "null", which matches no branch.
            type=String.valueOf(bundle.get("type"));
            //设置列表
            initSmartTabLayout();
            setAdapter();
        }
    }

    @Override
    public void initData(boolean flag) {
        if (!key.equals("")) {
            if (type.equals("0")) {
                OkHttpUtils.postJsonAsync(context, "http://api.example:8016/comrade/study/seachStudy", new RequestParams(context).getMainSearchStudyParams(String.valueOf(page),key), this,flag,1);
            }else if (type.equals("1")) {
                OkHttpUtils.postJsonAsync(context, "http://api.example:8016/comrade/openColumn/seachOpenList", new RequestParams(context).getMainSearchOpenColumnParams(String.valueOf(page),key), this,flag, 2);
            }else if (type.equals("2")) {
                OkHttpUtils.postJsonAsync(context, "http://api.example:8016/comrade/pioneer/seachMonthStar", new RequestParams(context).getMainSearchPioneerParams(String.valueOf(page),key), this,flag, 3);
            }else if (type.equals("3")) {
                OkHttpUtils.postJsonAsync(context, "http://api.example:8016/comrade/index/seachOrgFortress", new RequestParams(context).getMainSearchOrgFortressParams(String.valueOf(page),key), this,flag, 4);
            }else if (type.equals("4")) {
                // The live endpoint takes the key before the page, unlike the other four.
                OkHttpUtils.postJsonAsync(context, "http://live.example:8013/videoLive/liveVideoIndex", new RequestParams(context).getLiveListParams(key,String.valueOf(page)), this, flag,5);
            }
        }else{
            // With no key there is no response to stop the spinners, so both are stopped here to
            // keep a pull or scroll from hanging.
            binding.xRecycler.loadMoreComplete();
            binding.xRecycler.refreshComplete();
        }
    }

    /**
     * Sets up the recycler: progress styles, arrow image, this fragment as the loading listener,
     * and a vertical layout.
     */
    private void initSmartTabLayout() {
        binding.xRecycler.setRefreshProgressStyle(2);
        binding.xRecycler.setLoadingMoreProgressStyle(2);
        binding.xRecycler.setArrowImageView(R.mipmap.pull_down_arrow);
        binding.xRecycler.setLoadingListener(this);
        LinearLayoutManager layoutManager=new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        binding.xRecycler.setLayoutManager(layoutManager);
    }
    //加入直播间
    private void joinLiveRoom(int liveId) {
        // Flag 6 leaves page unchanged, and onFailure skips the page rollback for it.
        OkHttpUtils.postJsonAsync(context, "http://live.example:8013/videoLive/liveDetail", new RequestParams(context)
                .getJoinLiveParams(""+liveId), this, true, 6);
    }

    @Override
    public ViewDataBinding getLayoutResId(ViewGroup container) {
        // All other methods use binding without a null check, so this must run before initView.
        binding= DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_main_search,container,false);
        return binding;
    }

    @Override
    public void onRefresh() {
        // A refresh always goes back to the first page, and onSuccess then replaces the list
        // instead of appending.
        page=1;
        initData(false);
    }

    @Override
    public void onLoadMore() {
        // A full page is 10 rows. For example, if page 2 returned 10 rows, page 3 is requested; if
        // it returned 7, page goes back to 1, a no-more-data toast shows and the spinner stops. If
        // nothing has loaded yet, the spinner is just stopped.
        if (type.equals("0")) {
            if (studyBean!=null) {
                if (studyBean.getBody()!=null) {
                    if (studyBean.getBody().size() == 10) {
                        page++;
                        initData(false);
                    } else {
                        page = 1;
                        ToastUtils.showToast(context, "没有更多数据了!");
                        binding.xRecycler.loadMoreComplete();
                    }
                }
            }else {
                binding.xRecycler.loadMoreComplete();
            }
        }else if (type.equals("1")) {
            if (openColumnBean!=null) {
                if (openColumnBean.getBody()!=null) {
                    if (openColumnBean.getBody().size() == 10) {
                        page++;
                        initData(false);
                    } else {
                        page = 1;
                        ToastUtils.showToast(context, "没有更多数据了!");
                        binding.xRecycler.loadMoreComplete();
                    }
                }
            }else {
                binding.xRecycler.loadMoreComplete();
            }
        }else if (type.equals("2")) {
            if (mainSearchPioneerBean != null) {
                if (mainSearchPioneerBean.getBody() != null) {
                    if (mainSearchPioneerBean.getBody().size() == 10) {
                        page++;
                        initData(false);
                    } else {
                        page = 1;
                        ToastUtils.showToast(context, "没有更多数据了!");
                        binding.xRecycler.loadMoreComplete();
                    }
                }
            }else {
                binding.xRecycler.loadMoreComplete();
            }
        }else if (type.equals("3")){
            if (mainSearchOrgBean!=null){
                if (mainSearchOrgBean.getBody()!=null){
                    if (mainSearchOrgBean.getBody().size()==10){
                        page++;
                        initData(false);
                    }else {
                        page = 1;
                        ToastUtils.showToast(context, "没有更多数据了!");
                        binding.xRecycler.loadMoreComplete();
                    }
                }
            }else {
                binding.xRecycler.loadMoreComplete();
            }
        }else if (type.equals("4")){
            if (listBean!=null && listBean.getBody()!=null){
                // For live results a full page is 12 items in total; for example 5 finished plus 7
                // in progress counts as full and loads the next page.
                if (listBean.getBody().getHistorys().size()+listBean.getBody().getInHands().size()==12){
                    page++;
                    initData(false);
                }else {
                    page = 1;
                    ToastUtils.showToast(context, "没有更多数据了!");
                    binding.xRecycler.loadMoreComplete();
                }
            }else {
                binding.xRecycler.loadMoreComplete();
            }
        }
    }

    @Override
    public void onSuccess(String response, int flag) {
        // The spinners stop first, whatever the flag.
        binding.xRecycler.loadMoreComplete();
        binding.xRecycler.refreshComplete();
        if (flag==1){//学习内容
            studyBean= JSON.parseObject(response,StudySearchContentBean.class);
            // Code "0" means success; any other code shows the server message and leaves the list
            // as it was.
            if (studyBean.getCode().equals("0")) {
                // Page 1 replaces the rows and later pages append; page 2 adds its rows to the 10
                // already held, giving up to 20.
                if (page==1) {
                    sList.clear();
                }
                sList.addAll(studyBean.getBody());
                studyAdapter.setContentBean(sList, key,true);
            }else {
                ToastUtils.showToast(context,studyBean.getMsg());
            }
        }else if (flag==2){//公开教育列表
            openColumnBean=JSON.parseObject(response,OpenColumnListBean.class);
            if (openColumnBean.getCode().equals("0")) {
                if (page==1) {
                    oList.clear();
                }
                oList.addAll(openColumnBean.getBody());
                openColumnAdapter.setList(oList);
            }else {
                ToastUtils.showToast(context,openColumnBean.getMsg());
            }
        }else if (flag==3){//先锋模范
            mainSearchPioneerBean=JSON.parseObject(response,MainSearchPioneerBean.class);
            if (mainSearchPioneerBean.getCode().equals("0")) {
                if (page==1) {
                    mList.clear();
                }
                mList.addAll(mainSearchPioneerBean.getBody());
                pineerAdapter.setList(mList);
            }else {
                ToastUtils.showToast(context,mainSearchPioneerBean.getMsg());
            }
        }else if (flag==4){//模范堡垒,组织
            mainSearchOrgBean=JSON.parseObject(response,MainSearchOrgFortressBean.class);
            if (mainSearchOrgBean.getCode().equals("0")) {
                if (page==1) {
                    osList.clear();
                }
                osList.addAll(mainSearchOrgBean.getBody());
                orgFortressAdapter.setList(osList);
            }else {
                ToastUtils.showToast(context,mainSearchOrgBean.getMsg());
            }
        }else if(flag==5){
            // The live response is not checked for a success code; a null body leaves both lists
            // unchanged.
            listBean= JSONObject.parseObject(response, LiveListBean.class);
            if (listBean.getBody()!=null) {
                if (page == 1 && mListHistory.size() != 0) {
                    mListHistory.clear();
                }
                if (page == 1 && mListInHands.size() != 0) {
                    mListInHands.clear();
                }
                mListHistory.addAll(listBean.getBody().getHistorys());
                mListInHands.addAll(listBean.getBody().getInHands());
                // Mode 1 is used only when the key is empty at the time the response arrives;
                // otherwise mode 2 is passed.
                if (key.equals("")) {
                    liveAdapter.setBean(mListHistory, mListInHands, 1);
                }else {
                    liveAdapter.setBean(mListHistory,mListInHands,2);
                }
            }
        }else if (flag==6){
            LiveCreateBean bean=JSONObject.parseObject(response, LiveCreateBean.class);
            // State "0" means the broadcast is running. Owner "1" opens the player screen and
            // owner "0" opens the streaming screen; any other owner value opens nothing.
            if (bean.getCode().equals("0")){
                if (bean.getBody().getState().equals("0")) {
                    if (bean.getBody().getOwner().equals("1")) {//播放接口..看客
                        LivePlayerRoomActivity.startActivity(context, bean.getBody());
                    } else if (bean.getBody().getOwner().equals("0")) {//推流接口..主播
                        LiveStreamRoomActivity.startActivity(context, bean.getBody());
                    }
                } else  {
                    ToastUtils.showToast(context, "主播已经下播!");
                    // Reloads page 1 so the list drops the ended broadcast.
                    onRefresh();
                }
            }else {
                ToastUtils.showToast(context,bean.getMsg());
            }
        }
    }

    @Override
    public void onFailure(Request request, IOException e, int flag) {
        binding.xRecycler.loadMoreComplete();
        binding.xRecycler.refreshComplete();
        // Steps back so the next load-more asks for the same page again; for example, if page 3
        // fails, page becomes 2 and the next scroll asks for 3 again. Page 1 is never lowered, and
        // a failed room-detail request (flag 6) does not change page.
        if (flag!=6 && page>1){
            page--;
        }
    }
}
