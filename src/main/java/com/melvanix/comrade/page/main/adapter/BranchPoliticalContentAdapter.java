/*
 * Renders a one-row detail list for a single branch activity record. While no bean is set the row
 * is a placeholder; once setBean supplies one, the row shows the title, metadata, type-specific
 * fields, media, images, HTML content and a comment list. onBindViewHolder picks the visible views
 * from the bean's type string and builds nested adapters for appraisals, images and comments,
 * keeping the latest of each in fields. User actions are forwarded to an onBranchBuildingListener
 * that must be set before the row is tapped. Voice playback state lives in adapter fields shared
 * by the bind and click callbacks, and setStopPlayer lets the host stop this player and the
 * comment list's players.
 */
package com.melvanix.comrade.page.main.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemBranchPoliticalContentBinding;
import com.melvanix.comrade.databinding.ItemMainStudyListOneBinding;
import com.melvanix.comrade.page.main.bean.BranchPoliticalContentBean;
import com.melvanix.comrade.page.main.bean.CommentsBean;
import com.melvanix.comrade.utils.SetNumberUtils;
import com.melvanix.comrade.utils.img.MImageGetter;
import com.melvanix.comrade.utils.img.URLTagHandler;
import com.melvanix.comrade.utils.player.PlayerTimer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import java.text.DecimalFormat;
import java.util.List;

public class BranchPoliticalContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Null until setBean is called; getItemViewType and onBindViewHolder both branch on it, which
     * keeps the holder type matched to the casts in onBindViewHolder.
     */
    private BranchPoliticalContentBean.BodyBean mBean;
    private BranchContentAppraiseAdapter adapter;
    private CommentAdapter commentAdapter;
    private PartyPioneerContentImgAdapter imgAdapter;
    private onBranchBuildingListener listener;
    /**
     * Reassigned each time a content row is inflated, so it refers to the binding of the most
     * recently created content holder.
     */
    private ItemBranchPoliticalContentBinding binding;

    public BranchPoliticalContentAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // 65536 is the placeholder type that getItemViewType returns when no bean is set; every
        // other type inflates the content layout.
        if (viewType == 65536) {
            ItemMainStudyListOneBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.item_main_study_list_one, parent, false);
            holder = new OneViewHolder(binding.getRoot());
            ((OneViewHolder) holder).setBinding(binding);
        } else {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.item_branch_political_content, parent, false);

            holder = new TwoViewHolder(binding.getRoot());
            ((TwoViewHolder) holder).setBinding(binding);
        }
        return holder;
    }

    /**
     * These playback flags live on the adapter, not the holder, and are reset whenever a bind
     * rebuilds the player.
     */
    private boolean isPlay = false;
    private int playTime = -1;
    private long baseTimer;
    private PlayerTimer player;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // With a bean set, the holder is a TwoViewHolder, because getItemViewType returned 65537
        // for the same mBean state; without one it is the placeholder, whose moreLl is shown.
        if (mBean != null) {
            ((TwoViewHolder) holder).getBinding().title.setText(mBean.getTitle());
            ((TwoViewHolder) holder).getBinding().type.setText("类型：" + mBean.getBar());
            ((TwoViewHolder) holder).getBinding().party.setText("组织：" + mBean.getOrgName());
            ((TwoViewHolder) holder).getBinding().time.setText("时间：" + mBean.getTime());
            ((TwoViewHolder) holder).getBinding().address.setText("地点：" + mBean.getAddress());

            // Type codes choose the visible section: 0–2 show host, like button, video and voice;
            // 3 shows only a freshly built appraisal list; 4 shows the talker and the talk target;
            // 5 and 6 show participants. Any other code changes none of these views, so they keep
            // their previous state. getType() must be non-null because equals is called on it.
            if (mBean.getType().equals("0") || mBean.getType().equals("1") || mBean.getType().equals("2")) {
                ((TwoViewHolder) holder).getBinding().hostPeople.setVisibility(View.VISIBLE);
                ((TwoViewHolder) holder).getBinding().joinPeople.setVisibility(View.GONE);
                ((TwoViewHolder) holder).getBinding().talkPeople.setVisibility(View.GONE);
                ((TwoViewHolder) holder).getBinding().toTalkPeople.setVisibility(View.GONE);
                ((TwoViewHolder) holder).getBinding().likeLl.setVisibility(View.VISIBLE);
                ((TwoViewHolder) holder).getBinding().content.setVisibility(View.VISIBLE);
                ((TwoViewHolder) holder).getBinding().appraiseRecycler.setVisibility(View.GONE);
                ((TwoViewHolder) holder).getBinding().hostPeople.setText("主持人：" + mBean.getZhuchiName());
                ((TwoViewHolder) holder).getBinding().likeNumber.setText(SetNumberUtils.setNumber(mBean.getPointNum()));
                // The liked state swaps the icon, the count colour and the background together
                // between the red and gray variants.
                if (mBean.isMyPoint()) {
                    ((TwoViewHolder) holder).getBinding().likeImg.setImageResource(R.mipmap.icon_reviewarea_fabulous_pre);
                    ((TwoViewHolder) holder).getBinding().likeNumber.setTextColor(context.getResources().getColor(R.color.color_ec4039));
                    ((TwoViewHolder) holder).getBinding().likeLl.setBackgroundResource(R.drawable.bg_zan_red_ec4039);
                } else {
                    ((TwoViewHolder) holder).getBinding().likeImg.setImageResource(R.mipmap.icon_reviewarea_fabulous);
                    ((TwoViewHolder) holder).getBinding().likeNumber.setTextColor(context.getResources().getColor(R.color.color_666666));
                    ((TwoViewHolder) holder).getBinding().likeLl.setBackgroundResource(R.drawable.bg_zan_gray_ccc);
                }
                ((TwoViewHolder) holder).getBinding().likeLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only asks the host for the opposite of the current state; the bean is
                        // not changed here, so the row updates after the host passes a new bean to
                        // setBean.
                        listener.setContentLike(!mBean.isMyPoint());
                    }
                });
                // The video player is shown only for a non-empty URL, and getVideoUrl() must not
                // be null. With an empty URL the player is hidden.
                if (!mBean.getVideoUrl().equals("")) {
                    ((TwoViewHolder) holder).getBinding().niceVideoPlayer.setVisibility(View.VISIBLE);
                    // A new controller, with an empty title and a fixed cover image, is attached
                    // on every bind before setUp hands the URL to the player.
                    TxVideoPlayerController controller = new TxVideoPlayerController(context);
                    controller.setTitle("");
                    controller.setImage(R.mipmap.bg_video);

                    ((TwoViewHolder) holder).getBinding().niceVideoPlayer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The holder itself is passed out so the host can reach this row's
                            // player view.
                            listener.videoListener(holder);
                        }
                    });

                    ((TwoViewHolder) holder).getBinding().niceVideoPlayer.setController(controller);
                    ((TwoViewHolder) holder).getBinding().niceVideoPlayer.setUp(mBean.getVideoUrl(), null);
                } else {
                    ((TwoViewHolder) holder).getBinding().niceVideoPlayer.setVisibility(View.GONE);
                }
                // A new PlayerTimer is created on every bind, even when the voice URL is empty;
                // the previous one is stopped first, so setStopPlayer still reaches any playback.
                if (null != player)
                    player.stop();
                // These resets make the first tap on the new player take the play() path, and let
                // the next onAllTime record a fresh duration.
                isPlay = false;
                isPalying = false;
                playTime = -1;
                player = new PlayerTimer(((TwoViewHolder) holder).getBinding().seekbar, mBean.getVoiceUrl());
                if (!mBean.getVoiceUrl().equals("")) {
                    ((TwoViewHolder) holder).getBinding().oVoice.setVisibility(View.VISIBLE);
                    ((TwoViewHolder) holder).getBinding().playImg.setImageResource(R.mipmap.icon_ly_bf);
                    ((TwoViewHolder) holder).getBinding().playImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // isPlay tracks the icon (pause icon while true); isPalying tracks
                            // whether play() has started a track that has not completed. After a
                            // fresh bind, the first tap calls play(), the second calls pause(),
                            // and a third, with isPalying still true, calls pause() again rather
                            // than play().
                            if (!isPlay) {
                                isPlay = true;
                                ((TwoViewHolder) holder).getBinding().playImg.setImageResource(R.mipmap.icon_ly_zt);
                                if (!isPalying) {
                                    isPalying = true;
                                    player.play();
                                } else {
                                    player.pause();
                                }
                                // Set again on each tap that switches to the pause icon, after
                                // play() or pause() has already been called.
                                player.setOnResultListener(new PlayerTimer.onResultListener() {
                                    @Override
                                    public void onCompletion() {
                                        // Completion clears isPalying so the next start goes
                                        // through play() again, and pins the seek bar at 100 with
                                        // the play icon shown.
                                        isPalying = false;
                                        player.stop();
                                        ((TwoViewHolder) holder).getBinding().seekbar.setProgress(100);
                                        ((TwoViewHolder) holder).getBinding().playImg.setImageResource(R.mipmap.icon_ly_bf);
                                    }

                                    // Receives the total duration and the current position; the
                                    // position is formatted by setTime and shown in tvEnd.
                                    @Override
                                    public void onAllTime(int mTime, int CurrentPosition) {
                                        // Stores the elapsed-realtime clock in the baseTimer field
                                        // on every report.
                                        baseTimer = SystemClock.elapsedRealtime();
                                        // -1 marks an unknown duration. Only the first report is
                                        // kept, so seeks scale against that value until the next
                                        // bind resets it.
                                        if (playTime == -1)
                                            playTime = mTime;

                                        ((TwoViewHolder) holder).getBinding().tvEnd.setText(setTime(CurrentPosition));
                                    }

                                    @Override
                                    public void onTimer(String time) {
                                        Log.e("playerTime", time);
                                    }
                                });
                            } else {
                                isPlay = false;
                                ((TwoViewHolder) holder).getBinding().playImg.setImageResource(R.mipmap.icon_ly_bf);
                                // When pausing, a started track is paused; otherwise the player is
                                // stopped.
                                if (isPalying) {
                                    player.pause();
                                } else {
                                    player.stop();
                                }
                            }
                        }
                    });
                    ((TwoViewHolder) holder).getBinding().seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {

                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {
                            isPlay = true;
                            // The target is playTime / 100 times the progress, in integer math:
                            // playTime 12345 at progress 50 gives 123 * 50 = 6150. If no duration
                            // has been reported, playTime is -1 and the target is 0. The pause
                            // icon is shown, but isPalying is not touched.
                            player.playNet(playTime / 100 * seekBar.getProgress());
                            ((TwoViewHolder) holder).getBinding().playImg.setImageResource(R.mipmap.icon_ly_zt);
                        }
                    });
                } else {
                    ((TwoViewHolder) holder).getBinding().oVoice.setVisibility(View.GONE);
                }
            } else if (mBean.getType().equals("3")) {
                ((TwoViewHolder) holder).getBinding().niceVideoPlayer.setVisibility(View.GONE);
                ((TwoViewHolder) holder).getBinding().oVoice.setVisibility(View.GONE);
                ((TwoViewHolder) holder).getBinding().hostPeople.setVisibility(View.GONE);
                ((TwoViewHolder) holder).getBinding().joinPeople.setVisibility(View.GONE);
                ((TwoViewHolder) holder).getBinding().talkPeople.setVisibility(View.GONE);
                ((TwoViewHolder) holder).getBinding().likeLl.setVisibility(View.GONE);
                ((TwoViewHolder) holder).getBinding().toTalkPeople.setVisibility(View.GONE);
                ((TwoViewHolder) holder).getBinding().appraiseRecycler.setVisibility(View.VISIBLE);
                ((TwoViewHolder) holder).getBinding().content.setVisibility(View.GONE);
                ((TwoViewHolder) holder).getBinding().appraiseRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                ((TwoViewHolder) holder).getBinding().appraiseRecycler.setAdapter(adapter = new BranchContentAppraiseAdapter(context, mBean.getPingyis()));

            } else if (mBean.getType().equals("4")) {
                ((TwoViewHolder) holder).getBinding().niceVideoPlayer.setVisibility(View.GONE);
                ((TwoViewHolder) holder).getBinding().oVoice.setVisibility(View.GONE);
                ((TwoViewHolder) holder).getBinding().content.setVisibility(View.VISIBLE);
                ((TwoViewHolder) holder).getBinding().appraiseRecycler.setVisibility(View.GONE);
                ((TwoViewHolder) holder).getBinding().hostPeople.setVisibility(View.GONE);
                ((TwoViewHolder) holder).getBinding().likeLl.setVisibility(View.GONE);
                ((TwoViewHolder) holder).getBinding().joinPeople.setVisibility(View.GONE);
                ((TwoViewHolder) holder).getBinding().talkPeople.setVisibility(View.VISIBLE);
                ((TwoViewHolder) holder).getBinding().toTalkPeople.setVisibility(View.VISIBLE);
                ((TwoViewHolder) holder).getBinding().talkPeople.setText("谈心人：" + mBean.getTanxinName());
                ((TwoViewHolder) holder).getBinding().toTalkPeople.setText("谈心对象：" + mBean.getBtanxinName());

            } else if (mBean.getType().equals("5") || mBean.getType().equals("6")) {
                ((TwoViewHolder) holder).getBinding().content.setVisibility(View.VISIBLE);
                ((TwoViewHolder) holder).getBinding().niceVideoPlayer.setVisibility(View.GONE);
                ((TwoViewHolder) holder).getBinding().oVoice.setVisibility(View.GONE);
                ((TwoViewHolder) holder).getBinding().likeLl.setVisibility(View.GONE);
                ((TwoViewHolder) holder).getBinding().appraiseRecycler.setVisibility(View.GONE);
                ((TwoViewHolder) holder).getBinding().hostPeople.setVisibility(View.GONE);
                ((TwoViewHolder) holder).getBinding().joinPeople.setVisibility(View.VISIBLE);
                ((TwoViewHolder) holder).getBinding().talkPeople.setVisibility(View.GONE);
                ((TwoViewHolder) holder).getBinding().toTalkPeople.setVisibility(View.GONE);
                ((TwoViewHolder) holder).getBinding().joinPeople.setText("参加人员：" + mBean.getCanyuName());
            }

            // getUrl() must be non-null. An empty list hides the image strip; otherwise a new
            // image adapter is built, and a tap on an image sends that image's URL to
            // showPopupWindows.
            if (mBean.getUrl().size() != 0) {
                ((TwoViewHolder) holder).getBinding().recyclerImg.setVisibility(View.VISIBLE);
                ((TwoViewHolder) holder).getBinding().recyclerImg.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                ((TwoViewHolder) holder).getBinding().recyclerImg.setAdapter(imgAdapter = new PartyPioneerContentImgAdapter(context, mBean.getUrl()));
                imgAdapter.setOnCallBackListener(new PartyPioneerContentImgAdapter.OnCallBackListener() {
                    @Override
                    public void callBackListener(String url) {
                        listener.showPopupWindows(url);
                    }
                });
            } else
                ((TwoViewHolder) holder).getBinding().recyclerImg.setVisibility(View.GONE);
            ((TwoViewHolder) holder).getBinding().content.setText(Html.fromHtml(mBean.getContent(),
                    new MImageGetter(context, ((TwoViewHolder) holder).getBinding().content),
                    new URLTagHandler(context)));
            ((TwoViewHolder) holder).getBinding().content.setMovementMethod(LinkMovementMethod.getInstance());

            ((TwoViewHolder) holder).getBinding().commentRv.getItemAnimator().setChangeDuration(0L);
            ((TwoViewHolder) holder).getBinding().commentRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            ((TwoViewHolder) holder).getBinding().commentRv.setAdapter(commentAdapter = new CommentAdapter(context, mBean.getComments(), true));
            // The comment adapter built just above, on a list whose change animation time is set
            // to 0, is the one setCommentBean and setStopPlayer reach. Its three events are
            // relayed unchanged to the host listener.
            commentAdapter.setCommentOnClickListener(new CommentAdapter.CommentOnClickListener() {
                @Override
                public void getMoreComment() {
                    listener.getMoreComments();
                }

                @Override
                public void isLike(boolean isLike, String cmId) {
                    listener.onIsTwoPoint(isLike, cmId);
                }

                @Override
                public void itemListener(String cmId) {
                    listener.itemListener(cmId);
                }
            });
        } else {
            ((OneViewHolder) holder).getBinding().moreLl.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Set only by the play-icon handler and onCompletion, and reset on each bind of types 0–2.
     */
    private boolean isPalying = false;

    /**
     * 时间转换
     *
     * @param baseTimer
     */
    private String setTime(final long baseTimer) {
        // Treats the input as milliseconds and truncates it to whole seconds before splitting:
        // 3725000 gives 3725 s, so hh 01, mm 02, ss 05 and the result 01:02:05. Hours are not
        // wrapped, so 100 hours or more print three digits. The parameter shadows the baseTimer
        // field, and only the argument is used.
        int time = (int) (baseTimer / 1000);
        String hh = new DecimalFormat("00").format(time / 3600);
        String mm = new DecimalFormat("00").format(time % 3600 / 60);
        String ss = new DecimalFormat("00").format(time % 60);
        String timeFormat = new String(hh + ":" + mm + ":" + ss);
        return timeFormat;
    }

    /**
     * notifyDataSetChanged rebinds the single row. That rebuilds the nested adapters and, for
     * types 0–2, stops and recreates the voice player.
     */
    public void setBean(BranchPoliticalContentBean.BodyBean bean) {
        this.mBean = bean;
        notifyDataSetChanged();
    }


    /**
     * 无数据时显示的item
     */
    public class OneViewHolder extends RecyclerView.ViewHolder {
        ItemMainStudyListOneBinding binding;

        public ItemMainStudyListOneBinding getBinding() {
            return binding;
        }

        /**
         * onCreateViewHolder calls this right after construction, so getBinding is non-null by
         * bind time.
         */
        public void setBinding(ItemMainStudyListOneBinding binding) {
            this.binding = binding;
        }

        public OneViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 普通item实体类
     */
    public class TwoViewHolder extends RecyclerView.ViewHolder {
        ItemBranchPoliticalContentBinding binding;

        public ItemBranchPoliticalContentBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemBranchPoliticalContentBinding binding) {
            this.binding = binding;
        }

        public TwoViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether a bean is set, not on position, because there is only
        // ever one row.
        return mBean == null ? 65536 : 65537;
    }

    @Override
    public int getItemCount() {
        // Always one row: the placeholder or the content.
        return 1;
    }

    public void setBranchBuildingListener(onBranchBuildingListener listener) {
        this.listener = listener;
    }

    /**
     * Host callbacks. Every click path calls into this without a null check, so it must be set
     * before the row can be tapped.
     */
    public interface onBranchBuildingListener {
        void setContentLike(boolean isLike);

        void videoListener(RecyclerView.ViewHolder holder);

        void showPopupWindows(String url);

        // 二级点赞监听   回复监听   二级更多监听
        void itemListener(String cmId);

        void onIsTwoPoint(boolean isLike, String cmId);

        void getMoreComments();
    }


    /**
     * Forwards paged comments to the comment adapter. Before the first bind with a bean no comment
     * adapter exists, and the call does nothing.
     */
    public void setCommentBean(List<CommentsBean.BodyBean> commentBean, int page) {
        if (null != commentAdapter)
            commentAdapter.setCommentBean(commentBean, page);
    }

    public void setStopPlayer() {
        if (null != commentAdapter)
            commentAdapter.setStopPlayer();
        // The voice player is stopped only when getPlayerStatue reports true; the adapter's play
        // flags are left unchanged.
        if (null != player)
            if (player.getPlayerStatue())
                player.stop();
    }
}
