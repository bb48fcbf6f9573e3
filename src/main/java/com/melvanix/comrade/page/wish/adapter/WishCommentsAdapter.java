/*
 * Shows each comment of a wish as one text row reading the commenter's name, a colon, then the
 * comment content, with the name and colon in grey. Rows are inflated through data binding, and
 * each holder keeps its binding so onBindViewHolder can set the text directly; setBean swaps in a
 * whole new list and redraws every row.
 */
package com.melvanix.comrade.page.wish.adapter;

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
import com.melvanix.comrade.databinding.ItemWishCommentsBinding;
import com.melvanix.comrade.page.wish.bean.WishMoreDetailBean;

import java.util.ArrayList;
import java.util.List;

public class WishCommentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Starts as an empty list, but the constructor replaces it with the caller's list, which may
     * be null.
     */
    private List<WishMoreDetailBean.BodyBean.CommentsBean> bean=new ArrayList<>();

    public WishCommentsAdapter(Context context, List<WishMoreDetailBean.BodyBean.CommentsBean> bean) {
        this.context = context;
        this.bean = bean;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemWishCommentsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_wish_comments, parent, false);
        binding.setClick(this);
        OneViewHolder holder = new OneViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (bean!=null){

            // Builds the row text as name, colon, space, content; for name "Ann" and content "hi"
            // this gives "Ann: hi".
            SpannableString msp = new SpannableString(bean.get(position).getName()+": "+bean.get(position).getContent());
            // The span ends at name length plus one, so it covers the name and its colon: for
            // "Ann" it runs from 0 to 4, colouring "Ann:" opaque grey (ARGB 0xff999999) and
            // leaving the space and content in the default colour.
            msp.setSpan(new ForegroundColorSpan(0xff999999),0,bean.get(position).getName().length()+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((OneViewHolder) holder).binding.tvCommentContent.setText(msp);
        }
    }

    /**
     * Keeps the caller's list reference as given and calls notifyDataSetChanged so every visible
     * row rebinds.
     */
    public void setBean(List<WishMoreDetailBean.BodyBean.CommentsBean> mBean) {
        bean = mBean;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Both branches return the list size, so an empty list shows no rows.
        return bean.size() == 0 ? 0 : bean.size();
    }

    public class OneViewHolder extends RecyclerView.ViewHolder {

        ItemWishCommentsBinding binding;

        public ItemWishCommentsBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemWishCommentsBinding binding) {
            this.binding = binding;
        }

        public OneViewHolder(View itemView) {
            super(itemView);
        }
    }
}
