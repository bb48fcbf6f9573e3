/*
 * Renders one content article as a single scrolling row: title, time, HTML body, view count,
 * organisation name, an optional top image and a nested comment list. `setBean` supplies the
 * article and triggers the bind. Each bind builds a new `CommentAdapter` from the article's
 * comments and keeps it in a field. `setCommentBean` and `setStopPlayer` then forward to that
 * latest comment adapter. Image taps and all comment events are passed up through one
 * `openColumnListener`.
 */
package com.melvanix.comrade.page.main.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemOpenColumnContentBinding;
import com.melvanix.comrade.glide.GlideUtils;
import com.melvanix.comrade.page.main.bean.CommentsBean;
import com.melvanix.comrade.page.main.bean.OpenColumnContentBean;
import com.melvanix.comrade.utils.SetNumberUtils;
import com.melvanix.comrade.utils.img.MImageGetter;
import com.melvanix.comrade.utils.img.URLTagHandler;

import java.util.List;

public class OpenColumnContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Replaced on every bind, so it always refers to the comment adapter attached to the visible
     * list. It is null until the first bind with a non-null article.
     */
    private CommentAdapter commentAdapter;
    private OpenColumnContentBean.BodyBean mBean;

    public OpenColumnContentAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemOpenColumnContentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_open_column_content, parent, false);
        OneViewHolder holder = new OneViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Until `setBean` supplies an article, the one row is inflated but left with whatever the
        // layout shows.
        if (mBean != null) {
            ((OneViewHolder) holder).getBinding().title.setText(mBean.getTitle());
            ((OneViewHolder) holder).getBinding().time.setText(mBean.getTime());
            // The body is HTML. `MImageGetter` receives the target `TextView` so images inside the
            // markup can be resolved for it, `URLTagHandler` handles custom tags, and
            // `LinkMovementMethod` makes the resulting links clickable.
            String lowContent = mBean.getContent();
            ((OneViewHolder) holder).getBinding().content.setText(Html.fromHtml(lowContent,
                    new MImageGetter(context, ((OneViewHolder) holder).getBinding().content),
                    new URLTagHandler(context)));
            ((OneViewHolder) holder).getBinding().content.setMovementMethod(LinkMovementMethod.getInstance());
            ((OneViewHolder) holder).getBinding().lookNumber.setText(SetNumberUtils.setNumber(mBean.getBrowsenum()));
            ((OneViewHolder) holder).getBinding().orgNameRl.setText(mBean.getOrgName());
            // The top image appears only when the article has a file URL; otherwise it is set to
            // GONE so it takes no space.
            if (mBean.getFileUrl() != null) {
                ((OneViewHolder) holder).getBinding().topImg.setVisibility(View.VISIBLE);
                GlideUtils.getInstance().loadImageView(context, mBean.getFileUrl(), ((OneViewHolder) holder).getBinding().topImg);
                ((OneViewHolder) holder).getBinding().topImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the same URL that was loaded into the image, so the listener can
                        // show it enlarged.
                        listener.showPopupWindows(mBean.getFileUrl());
                    }
                });
            } else {
                ((OneViewHolder) holder).getBinding().topImg.setVisibility(View.GONE);
            }
            ((OneViewHolder) holder).getBinding().commentRv.getItemAnimator().setChangeDuration(0);
            ((OneViewHolder) holder).getBinding().commentRv.setLayoutManager(new LinearLayoutManager(context,
                    LinearLayoutManager.VERTICAL, false));
            ((OneViewHolder) holder).getBinding().commentRv.setAdapter(commentAdapter = new CommentAdapter(context,
                    mBean.getComments(), true));
            // Before this, the comment list was given zero change-animation time and a vertical
            // layout, then a fresh `CommentAdapter` in the mode chosen by `true`. Each of its
            // three events is forwarded unchanged to the matching `openColumnListener` method.
            commentAdapter.setCommentOnClickListener(new CommentAdapter.CommentOnClickListener() {
                @Override
                public void getMoreComment() {
                    listener.getMoreComments();
                }

                @Override
                public void isLike(boolean like, String cmId) {
                    listener.onIsTwoPoint(like, cmId);
                }

                @Override
                public void itemListener(String cmId) {
                    listener.itemListener(cmId);
                }
            });
        }
    }

    private openColumnListener listener;

    public void setOpenColumnListener(openColumnListener listener) {
        this.listener = listener;
    }

    /**
     * Every callback from this adapter goes through this one listener: the top-image tap plus the
     * three comment events.
     */
    public interface openColumnListener {
        void showPopupWindows(String Url);

        void getMoreComments();

        void onIsTwoPoint(boolean isLike, String cmId);

        void itemListener(String cmId);
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, the whole article, whether or not an article has been set.
        return 1;
    }

    private class OneViewHolder extends RecyclerView.ViewHolder {
        ItemOpenColumnContentBinding binding;

        public ItemOpenColumnContentBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemOpenColumnContentBinding binding) {
            this.binding = binding;
        }

        public OneViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * The single row is rebound, which also replaces the comment adapter with one built from the
     * new article's comments.
     */
    public void setBean(OpenColumnContentBean.BodyBean bean) {
        this.mBean = bean;
        notifyDataSetChanged();
    }

    /**
     * Does nothing before the first bind has created a comment adapter, so comments must arrive
     * after `setBean` has produced a bind.
     */
    public void setCommentBean(List<CommentsBean.BodyBean> bean, int count) {
        if (commentAdapter != null) {
            commentAdapter.setCommentBean(bean, count);
        }
    }

    /**
     * Same null guard as `setCommentBean`. It reaches only the comment adapter from the latest
     * bind.
     */
    public void setStopPlayer() {
        if (commentAdapter != null) {
            commentAdapter.setStopPlayer();
        }
    }
}
