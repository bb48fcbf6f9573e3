/*
 * Shows the detail of one branch building entry as a single RecyclerView row: a placeholder while
 * no bean has been set, otherwise a content row built from mBean. The content row renders HTML
 * body text, counts, an optional like area, an optional video player and a nested comment list run
 * by its own CommentAdapter. User actions in this row and in the nested list are not handled here
 * but are forwarded to the onBranchBuildingListener, so the listener must be set before the row
 * can be tapped. The hosting code pushes new data back through setBean, setCommentBean and
 * setStopPlayer.
 */
package com.melvanix.comrade.page.main.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemBranchBuildingContentBinding;
import com.melvanix.comrade.databinding.ItemMainStudyListOneBinding;
import com.melvanix.comrade.page.main.bean.BranchBuildingContentFBean;
import com.melvanix.comrade.page.main.bean.CommentsBean;
import com.melvanix.comrade.utils.SetNumberUtils;
import com.melvanix.comrade.utils.img.MImageGetter;
import com.melvanix.comrade.utils.img.URLTagHandler;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import java.util.List;

public class BranchBuildingContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;

    /**
     * Null until setBean is called; getItemViewType and onBindViewHolder both test it, which keeps
     * the holder cast in onBindViewHolder matched to the layout that was created.
     */
    private BranchBuildingContentFBean.BodyBean mBean;


    public BranchBuildingContentAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // 65536: empty placeholder row, 65537: content row
        if (viewType == 65536) {
            ItemMainStudyListOneBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_main_study_list_one, parent, false);
            OneViewHolder holder = new OneViewHolder(binding.getRoot());
            holder.setBinding(binding);
            viewHolder = holder;
        } else {
            ItemBranchBuildingContentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_branch_building_content, parent, false);
            TwoViewHolder holder = new TwoViewHolder(binding.getRoot());
            holder.setBinding(binding);
            viewHolder = holder;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (mBean != null) {
            ((TwoViewHolder) holder).getBinding().title.setText(mBean.getTitle());
            ((TwoViewHolder) holder).getBinding().orgName.setText(mBean.getOrgName());
            ((TwoViewHolder) holder).getBinding().partyTime.setText(mBean.getTime());
            ((TwoViewHolder) holder).getBinding().content.setText(Html.fromHtml(mBean.getContent(), new MImageGetter(context, ((TwoViewHolder) holder).getBinding().content), new URLTagHandler(context)));
            ((TwoViewHolder) holder).getBinding().content.setMovementMethod(LinkMovementMethod.getInstance());
            ((TwoViewHolder) holder).getBinding().lookNumber.setText(SetNumberUtils.setNumber(mBean.getBrowsenum()));
            ((TwoViewHolder) holder).getBinding().likeNumber.setText(SetNumberUtils.setNumber(mBean.getPointNum()));

            // A flag of "0" hides the whole like area; any other value shows it and wires up the
            // like button.
            if (mBean.getIsPoint().equals("0")) {
                ((TwoViewHolder) holder).getBinding().likeRl.setVisibility(View.GONE);
            } else {
                ((TwoViewHolder) holder).getBinding().likeRl.setVisibility(View.VISIBLE);
                ((TwoViewHolder) holder).getBinding().likeLl.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Sends the opposite of the current like state, e.g. true when
                                // isMyPoint is false; this adapter does not change mBean itself,
                                // so the row only reflects the result after setBean supplies new
                                // data.
                                listener.setContentLike(!mBean.isMyPoint());
                            }
                        }
                );
                // The liked and not-liked states differ in icon, count colour and button
                // background.
                if (mBean.isMyPoint()) {
                    ((TwoViewHolder) holder).getBinding().likeImg.setImageResource(R.mipmap.icon_reviewarea_fabulous_pre);
                    ((TwoViewHolder) holder).getBinding().likeNumber.setTextColor(context.getResources().getColor(R.color.color_ec4039));
                    ((TwoViewHolder) holder).getBinding().likeLl.setBackgroundResource(R.drawable.bg_zan_red_ec4039);
                } else {
                    ((TwoViewHolder) holder).getBinding().likeImg.setImageResource(R.mipmap.icon_reviewarea_fabulous);
                    ((TwoViewHolder) holder).getBinding().likeNumber.setTextColor(context.getResources().getColor(R.color.color_666666));
                    ((TwoViewHolder) holder).getBinding().likeLl.setBackgroundResource(R.drawable.bg_zan_gray_ccc);
                }
            }
            // An empty video URL hides the player; otherwise a new controller with a fixed cover
            // image is built on every bind.
            if (mBean.getVideoUrl().equals("")) {
                ((TwoViewHolder) holder).getBinding().niceVideoPlayer.setVisibility(View.GONE);
            } else {
                ((TwoViewHolder) holder).getBinding().niceVideoPlayer.setVisibility(View.VISIBLE);
                TxVideoPlayerController controller = new TxVideoPlayerController(context);
                controller.setTitle("");
                controller.setImage(R.mipmap.bg_video);
                ((TwoViewHolder) holder).getBinding().niceVideoPlayer.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The holder is handed over so the listener can reach this row's
                                // player.
                                listener.videoListener(holder);
                            }
                        }
                );
                ((TwoViewHolder) holder).getBinding().niceVideoPlayer.setController(controller);
                ((TwoViewHolder) holder).getBinding().niceVideoPlayer.setUp(mBean.getVideoUrl(), null);
            }

            ((TwoViewHolder) holder).getBinding().commentRv.getItemAnimator().setChangeDuration(0);
            ((TwoViewHolder) holder).getBinding().commentRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            ((TwoViewHolder) holder).getBinding().commentRv.setAdapter(
                    commentAdapter =
                            new CommentAdapter(context, mBean.getComments(), true)
            );
            // Comment-list events pass straight to the same listener: a request for more comments,
            // a like toggle for comment cmId, and a tap on comment cmId.
            commentAdapter.setCommentOnClickListener(
                    new CommentAdapter.CommentOnClickListener() {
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
                    }
            );
        } else {
            ((OneViewHolder) holder).getBinding().moreLl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // There is exactly one row in both states, so the placeholder and the content never appear
        // together.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return mBean == null ? 65536 : 65537;
    }

    public class TwoViewHolder extends RecyclerView.ViewHolder {
        public TwoViewHolder(View itemView) {
            super(itemView);
        }

        ItemBranchBuildingContentBinding binding;

        public ItemBranchBuildingContentBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemBranchBuildingContentBinding binding) {
            this.binding = binding;
        }
    }

    public class OneViewHolder extends RecyclerView.ViewHolder {
        public OneViewHolder(View itemView) {
            super(itemView);
        }

        ItemMainStudyListOneBinding binding;

        public ItemMainStudyListOneBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemMainStudyListOneBinding binding) {
            this.binding = binding;
        }
    }


    public void setBean(BranchBuildingContentFBean.BodyBean bean) {
        mBean = bean;
        notifyDataSetChanged();
    }

    /**
     * Click handlers call this directly without a null check, so it has to be set before the user
     * can tap the row.
     */
    private onBranchBuildingListener listener;


    public void setBranchBuildingListener(onBranchBuildingListener listener) {
        this.listener = listener;
    }


    public interface onBranchBuildingListener {
        void setContentLike(boolean isLike);

        void videoListener(final RecyclerView.ViewHolder holder);

        void onIsTwoPoint(boolean isLike, String cmId);

        void getMoreComments();

        void itemListener(String cmId);
    }

    /**
     * Null until the content row is first bound; setCommentBean and setStopPlayer do nothing
     * before then.
     */
    private CommentAdapter commentAdapter;

    /**
     * Hands a page of comments and its page number to the nested adapter; a call made before the
     * first content bind is dropped.
     */
    public void setCommentBean(List<CommentsBean.BodyBean> commentBean, int page) {
        if (null != commentAdapter) {
            commentAdapter.setCommentBean(commentBean, page);
        }
    }

    //释放掉视频
    public void setStopPlayer() {
        if (null != commentAdapter) {
            commentAdapter.setStopPlayer();
        }
    }

}
