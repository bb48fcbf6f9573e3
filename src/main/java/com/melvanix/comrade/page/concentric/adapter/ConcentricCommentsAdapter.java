/*
 * Shows a list of comments in a RecyclerView, one line per row, with the commenter's name and
 * colon tinted grey ahead of the comment text. onCreateViewHolder inflates a data-binding row and
 * hands the binding to the holder, and onBindViewHolder later reaches the text view through that
 * binding; setBean swaps in a new list and rebinds every row.
 */
package com.melvanix.comrade.page.concentric.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemConcentricCommentsBinding;
import com.melvanix.comrade.page.concentric.bean.ConcentricComments;

import java.util.ArrayList;
import java.util.List;

/**
 * 同心圆评论
 */

public class ConcentricCommentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;

    private List<ConcentricComments> bean = new ArrayList<>();

    /**
     * Keeps the caller's list object itself, so later edits to it show only after a notify call
     * such as the one in setBean.
     */
    public ConcentricCommentsAdapter(Context context,List<ConcentricComments> bean) {
        this.context = context;
        this.bean=bean;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemConcentricCommentsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_concentric_comments, parent, false);
        OneViewHolder holder = new OneViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (bean != null){
            // For name "Li" and content "ok" the text is "Li: ok"; the span then ends at 2+1 = 3,
            // exclusive, so it covers "Li:" but not the following space.
            SpannableString msp = new SpannableString(bean.get(position).getName()+": "+bean.get(position).getContent());
            //名字和冒号用灰色展示
            msp.setSpan(new ForegroundColorSpan(0xff999999),0,bean.get(position).getName().length()+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((OneViewHolder) holder).binding.tvCommentContent.setText(msp);
        }
    }

    public void setBean(List<ConcentricComments> mBean){
        this.bean=mBean;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return bean.size();
    }

    /**
     * Holds the row binding, which stays null until setBinding is called; onCreateViewHolder does
     * that before it returns the holder.
     */
    public class OneViewHolder extends RecyclerView.ViewHolder {
        ItemConcentricCommentsBinding binding;

        public ItemConcentricCommentsBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemConcentricCommentsBinding binding) {
            this.binding = binding;
        }

        public OneViewHolder(View itemView) {
            super(itemView);
        }
    }
}
