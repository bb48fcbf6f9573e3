/*
 * Shows a vertical run of images, one per row; each string in the list is an image address handed
 * to GlideUtils. The list is given once at construction and never replaced here, so callers that
 * change its contents must notify the adapter themselves.
 */
package com.melvanix.comrade.page.main.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemVoteRankingImgBinding;
import com.melvanix.comrade.glide.GlideUtils;

import java.util.List;

/**
 * 投票对象的图片，一行一张
 */
public class VoteRankingImgAdapter extends RecyclerView.Adapter<VoteRankingImgAdapter.OneViewHolder> {

    private Context context;
    /**
     * Must not be null, because getItemCount reads its size.
     */
    private List<String> list;

    public VoteRankingImgAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public OneViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemVoteRankingImgBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_vote_ranking_img, parent, false);
        OneViewHolder holder = new OneViewHolder(binding.getRoot());
        // The binding is stored on the holder so that onBindViewHolder can reach img directly.
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindViewHolder(OneViewHolder holder, int position) {
        // Each string is used as the image address for its row.
        GlideUtils.getInstance().loadImageView(context, list.get(position), holder.binding.img);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class OneViewHolder extends RecyclerView.ViewHolder {

        ItemVoteRankingImgBinding binding;

        public OneViewHolder(View itemView) {
            super(itemView);
        }
    }
}
