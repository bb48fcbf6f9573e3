/*
 * Shows one snapshot report in full as a single row: content, review time, address and images,
 * plus the handling organisation's reply with result images when the state is "0". The row also
 * hosts the comment list, through a CommentAdapter recreated on every bind. Image taps, comment
 * paging, likes and reply taps from the nested adapters are all forwarded to snapshotListener, so
 * setSnapshotListener must be called before the user interacts. setBean supplies the data and
 * redraws, and setCommentBean and setStopPlayer pass through to the current CommentAdapter.
 */
package com.melvanix.comrade.page.main.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemSnapshotContentBinding;
import com.melvanix.comrade.page.main.bean.CommentsBean;
import com.melvanix.comrade.page.main.bean.SnapshotContentBean;

import java.util.List;

public class SnapshotContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Null until setBean is called; while null the row binds with nothing filled in.
     */
    private SnapshotContentBean.BodyBean mBean;
    private SnapshotContentImgAdapter imgAdapter;
    private SnapshotContentImgAdapter resultAdapter;
    private CommentAdapter commentAdapter;

    public SnapshotContentAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSnapshotContentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_snapshot_content, parent, false);
        OneViewHolder holder = new OneViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Without a bean, the inflated layout is left as it is.
        if (mBean != null) {
            //标题
            ((OneViewHolder) holder).getBinding().title.setText(mBean.getContent());
            //时间
            ((OneViewHolder) holder).getBinding().time.setText(mBean.getReviewTime());
            //地址
            ((OneViewHolder) holder).getBinding().address.setText("拍摄地点：" + mBean.getAddress());
            //图片
            ((OneViewHolder) holder).getBinding().imgRecycler2.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            ((OneViewHolder) holder).getBinding().imgRecycler2.setAdapter(imgAdapter = new SnapshotContentImgAdapter(context, mBean.getImgUrl()));
            // Tapping a photo passes its URL on to bigImg.
            imgAdapter.setOnItemListener(new SnapshotContentImgAdapter.setOnItemListener() {
                @Override
                public void callBack(String url) {
                    listener.bigImg(url);
                }
            });
            //处理结果
            if (mBean.getState().equals("0")) {
                ((OneViewHolder) holder).getBinding().imgRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                ((OneViewHolder) holder).getBinding().imgRecycler.setAdapter(resultAdapter = new SnapshotContentImgAdapter(context, mBean.getDealImgUrl()));
                ((OneViewHolder) holder).getBinding().back.setText(mBean.getOrgName()+"回复："+mBean.getDealResult());
                ((OneViewHolder) holder).getBinding().result.setText("处理结果");
                // Reached only for state "0", where the result list, reply line and result title
                // were just filled; any other state hides the result list and reply instead.
                // Result image taps also go to bigImg.
                resultAdapter.setOnItemListener(new SnapshotContentImgAdapter.setOnItemListener() {
                    @Override
                    public void callBack(String url) {
                        listener.bigImg(url);
                    }
                });
            } else {
                ((OneViewHolder) holder).getBinding().imgRecycler.setVisibility(View.GONE);
                ((OneViewHolder) holder).getBinding().back.setVisibility(View.GONE);
                ((OneViewHolder) holder).getBinding().result.setText("暂未处理，请相关组织尽快处理！");
            }

            //评论信息
            ((OneViewHolder) holder).getBinding().commentRv.getItemAnimator().setChangeDuration(0);
            ((OneViewHolder) holder).getBinding().commentRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            ((OneViewHolder) holder).getBinding().commentRv.setAdapter(commentAdapter = new CommentAdapter(context, mBean.getComments(), true));
            // commentAdapter is replaced on each bind, and this listener maps its events onto
            // snapshotListener. The comment list's change animation was set to zero length above,
            // so updated comment rows redraw without a fade.
            commentAdapter.setCommentOnClickListener(new CommentAdapter.CommentOnClickListener() {
                @Override
                public void getMoreComment() {
                    listener.getMoreComments();
                }

                @Override
                public void isLike(boolean isLike, String commentId) {
                    // A like toggle on a comment is reported as onIsTwoPoint, with the same flag
                    // and comment id.
                    listener.onIsTwoPoint(isLike, commentId);
                }

                @Override
                public void itemListener(String commmentId) {
                    listener.itemListener(commmentId);
                }
            });

        }
    }


    @Override
    public int getItemCount() {
        // The whole detail screen is one row.
        return 1;
    }

    /**
     * Stores the body and rebinds, which also rebuilds all three nested adapters and their
     * listeners.
     */
    public void setBean(SnapshotContentBean.BodyBean snapshotContentBean) {
        this.mBean = snapshotContentBean;
        notifyDataSetChanged();
    }

    private class OneViewHolder extends RecyclerView.ViewHolder {
        ItemSnapshotContentBinding binding;

        public ItemSnapshotContentBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemSnapshotContentBinding binding) {
            this.binding = binding;
        }

        public OneViewHolder(View itemView) {
            super(itemView);

        }
    }

    /**
     * Every forwarded callback calls this without a null check, so it has to be set before any
     * tap.
     */
    private snapshotListener listener;

    public void setSnapshotListener(snapshotListener listener) {
        this.listener = listener;

    }

    public interface snapshotListener {
        void getMoreComments();

        //评论点赞回调
        void onIsTwoPoint(boolean isTwoPoint, String commentId);

        //评论列表回复回调
        void itemListener(String commentId);

        //点击图片回调
        void bigImg(String url);
    }

    /**
     * Passes a page of comments and its page number to the current comment adapter; before the
     * first bind with a bean there is no comment adapter, and the call is ignored.
     */
    public void setCommentBean(List<CommentsBean.BodyBean> commentBean, int nowPage) {
        if (commentAdapter != null) {
            commentAdapter.setCommentBean(commentBean, nowPage);
        }
    }
    //关闭播放音频
    public void setStopPlayer() {
        // Does nothing until a bean has been bound and the comment adapter exists.
        if (commentAdapter!=null){
            commentAdapter.setStopPlayer();
        }
    }
}
