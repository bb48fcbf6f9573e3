/*
 * Renders one detail record as a single list row. The row holds a theme image, title,
 * organization, start and end time, applicants, address and memo, plus an optional video, an
 * optional image list, a like count and an embedded comment list. Nothing is drawn until setBean
 * supplies a non-null body, and each bind rebuilds the nested comment and image adapters from that
 * body. User actions are not handled here: image, video and like taps and all comment events go to
 * the OnActiveHistoryDetailListener, which must be set before the row is tapped. setCommentBean
 * and setStopPlayer reach the comment adapter built by the most recent bind, so they do nothing
 * until the row has been bound once.
 */
package com.melvanix.comrade.page.main.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemActiveHistoryDetailBinding;
import com.melvanix.comrade.glide.GlideUtils;
import com.melvanix.comrade.page.main.activity.ActiveHistoryDetailMoreActivity;
import com.melvanix.comrade.page.main.bean.ActiveJoinHistoryDetailBean;
import com.melvanix.comrade.page.main.bean.CommentsBean;
import com.melvanix.comrade.utils.SetNumberUtils;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import java.util.ArrayList;
import java.util.List;

public class ActiveJoinHistoryDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private PartyPioneerContentImgAdapter detailImgAdapter;
    /**
     * Recreated on every bind, so the forwarding methods below always target the latest one.
     */
    private CommentAdapter commentAdapter;
    private OnActiveHistoryDetailListener listener;
    /**
     * Null until setBean is called; while it is null the single row stays unbound.
     */
    private ActiveJoinHistoryDetailBean.BodyBean mBean;
    /**
     * Keeps the binding of the last inflated row; binding itself always goes through the holder's
     * own binding.
     */
    private ItemActiveHistoryDetailBinding binding;

    public ActiveJoinHistoryDetailAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemCount is always 1, so only one row of this layout is ever shown.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_active_history_detail, parent, false);
        OneViewHolder mHolder = new OneViewHolder(binding.getRoot());
        mHolder.setBinding(binding);
        return mHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        // Leaves a row inflated before any data arrives empty instead of reading a null body.
        if (mBean != null) {
            // An empty theme URL hides the top image; otherwise the image is loaded into the view.
            if (mBean.getThemeUrl().equals("")){
                ((OneViewHolder) holder).getBinding().ivTopImg.setVisibility(View.GONE);
            }else {
                ((OneViewHolder) holder).getBinding().ivTopImg.setVisibility(View.VISIBLE);
                GlideUtils.getInstance().loadImageView(context, mBean.getThemeUrl(), ((OneViewHolder) holder).getBinding().ivTopImg);
            }

            ((OneViewHolder) holder).getBinding().ivTopImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on the theme image asks the listener to show its URL in a popup.
                    listener.showPopupWindows(mBean.getThemeUrl());
                }
            });
            ((OneViewHolder) holder).getBinding().tvTitle.setText(mBean.getTitle());
            ((OneViewHolder) holder).getBinding().tvOrg.setText(mBean.getOrgName());
            ((OneViewHolder) holder).getBinding().tvTime.setText(mBean.getStartTime());
            ((OneViewHolder) holder).getBinding().tvEndTime.setText(mBean.getEndTime());
            ((OneViewHolder) holder).getBinding().tvJoinPeople.setText(mBean.getApplyName());
            ((OneViewHolder) holder).getBinding().tvAddress.setText(mBean.getAddress());
            ((OneViewHolder) holder).getBinding().tvExplain.setText("　　"+mBean.getMemo());
            //评论列表
            ((OneViewHolder) holder).getBinding().commentRv.getItemAnimator().setChangeDuration(0);
            ((OneViewHolder) holder).getBinding().commentRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            ((OneViewHolder) holder).getBinding().commentRv.setAdapter(commentAdapter = new CommentAdapter(context, mBean.getComments(), true));

            ((OneViewHolder) holder).getBinding().tvLookMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the full entry list, passing the activity id converted to a string.
                    ActiveHistoryDetailMoreActivity.startActivity(context, String.valueOf(mBean.getActivityId()));
                }
            });
            //视频
            if (mBean.getActivityVideoUrl().equals("")) {
                ((OneViewHolder) holder).getBinding().tv1.setVisibility(View.GONE);
                ((OneViewHolder) holder).getBinding().videoPlayer.setVisibility(View.GONE);
            } else {
                ((OneViewHolder) holder).getBinding().tv1.setVisibility(View.VISIBLE);
                ((OneViewHolder) holder).getBinding().videoPlayer.setVisibility(View.VISIBLE);
                // The controller is built only when a video URL exists; it has a blank title and a
                // fixed cover image.
                TxVideoPlayerController controller = new TxVideoPlayerController(context);
                controller.setTitle("");
                controller.setImage(R.mipmap.bg_video);
                ((OneViewHolder) holder).getBinding().videoPlayer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the holder itself so that the listener can reach this row's video
                        // player.
                        listener.videoListener(holder);
                    }
                });
                ((OneViewHolder) holder).getBinding().videoPlayer.setController(controller);
                ((OneViewHolder) holder).getBinding().videoPlayer.setUp(mBean.getActivityVideoUrl(), null);
            }
            //图片列表
            if (mBean.getActivityImgUrl().equals("")) {
                ((OneViewHolder) holder).getBinding().tv2.setVisibility(View.GONE);
                ((OneViewHolder) holder).getBinding().recyclerImg.setVisibility(View.GONE);
            } else {
                List<String> mList = new ArrayList<>();
                // Uses the same comma split as the entry list: "x.jpg,y.jpg" becomes two image
                // rows, and a tap on either is passed on as a popup request.
                String[] split = mBean.getActivityImgUrl().split(",");
                for (int i = 0; i < split.length; i++) {
                    mList.add(split[i]);
                }
                ((OneViewHolder) holder).getBinding().tv2.setVisibility(View.VISIBLE);
                ((OneViewHolder) holder).getBinding().recyclerImg.setVisibility(View.VISIBLE);
                ((OneViewHolder) holder).getBinding().recyclerImg.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                ((OneViewHolder) holder).getBinding().recyclerImg.setAdapter(detailImgAdapter = new PartyPioneerContentImgAdapter(context, mList));
                detailImgAdapter.setOnCallBackListener(new PartyPioneerContentImgAdapter.OnCallBackListener() {
                    @Override
                    public void callBackListener(String mImageUrl) {
                        // Image taps reuse the popup callback that the theme image uses.
                        listener.showPopupWindows(mImageUrl);
                    }
                });
            }
            //点赞
            ((OneViewHolder) holder).getBinding().tvLikeNumber.setText(SetNumberUtils.setNumber(mBean.getPointnum()));
            // isMyPoint picks the red liked style or the gray default for the icon, the count
            // colour and the background.
            if (mBean.isMyPoint()) {
                ((OneViewHolder) holder).getBinding().ivLikeImg.setImageResource(R.mipmap.icon_reviewarea_fabulous_pre);
                ((OneViewHolder) holder).getBinding().tvLikeNumber.setTextColor(context.getResources().getColor(R.color.color_ec4039));
                ((OneViewHolder) holder).getBinding().llLike.setBackgroundResource(R.drawable.bg_zan_red_ec4039);
            } else {
                ((OneViewHolder) holder).getBinding().ivLikeImg.setImageResource(R.mipmap.icon_reviewarea_fabulous);
                ((OneViewHolder) holder).getBinding().tvLikeNumber.setTextColor(context.getResources().getColor(R.color.color_666666));
                ((OneViewHolder) holder).getBinding().llLike.setBackgroundResource(R.drawable.bg_zan_gray_ccc);
            }
            ((OneViewHolder) holder).getBinding().llLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sends the opposite of the current state: an already liked record sends
                    // false, otherwise true. What is shown changes only when a new bean arrives
                    // through setBean.
                    if (mBean.isMyPoint()) {
                        listener.onLike(false);
                    } else {
                        listener.onLike(true);
                    }
                }
            });

            // Passes comment events on unchanged: getMoreComment maps to getMoreComments and
            // isLike to onIsTwoPoint.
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
        }
    }

    /**
     * Passes new comment data and the current index to the live comment adapter; before the first
     * bind commentAdapter is null and the call is ignored.
     */
    public void setCommentBean(List<CommentsBean.BodyBean> bodyBeans, int currenIndex) {
        if (commentAdapter != null) {
            commentAdapter.setCommentBean(bodyBeans, currenIndex);
        }
    }

    /**
     * Passes a stop request to the comment adapter; before the first bind the request is ignored.
     */
    public void setStopPlayer() {
        if (commentAdapter != null) {
            commentAdapter.setStopPlayer();
        }
    }

    public void setOnActiveHistoryDetailListener(OnActiveHistoryDetailListener listener) {
        this.listener = listener;
    }

    public interface OnActiveHistoryDetailListener {
        /**
         * Called with true to like and false to remove a like, based on isMyPoint at the time of
         * the tap.
         */
        void onLike(boolean isTwoPoint);

        void showPopupWindows(String mImageUrl);

        void onIsTwoPoint(boolean isTwoPoint, String cmId);

        void getMoreComments();

        /**
         * Receives the row holder so that the caller can control its player.
         */
        void videoListener(RecyclerView.ViewHolder holder);

        void itemListener(String cmId);
    }

    @Override
    public int getItemCount() {
        // The adapter always has exactly one row, the detail itself.
        return 1;
    }

    public void setBean(ActiveJoinHistoryDetailBean.BodyBean bean) {
        mBean = bean;
        // Does a full redraw, which also rebuilds the comment and image adapters.
        notifyDataSetChanged();
    }

    public class OneViewHolder extends RecyclerView.ViewHolder {
        ItemActiveHistoryDetailBinding binding;

        public ItemActiveHistoryDetailBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemActiveHistoryDetailBinding binding) {
            this.binding = binding;
        }

        public OneViewHolder(View itemView) {
            super(itemView);
        }
    }
}
