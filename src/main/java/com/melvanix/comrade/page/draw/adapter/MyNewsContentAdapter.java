/*
 * Shows the detail of one news message as a single RecyclerView row. The row stays blank until
 * setBean supplies a MyNewsContentBean.BodyBean. After that, binding fills in the content, org
 * name, time and title.
 */
package com.melvanix.comrade.page.draw.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemMyNewsContentBinding;
import com.melvanix.comrade.page.draw.bean.MyNewsContentBean;

public class MyNewsContentAdapter extends RecyclerView.Adapter<MyNewsContentAdapter.ViewHolder> {
    private Context context;
    /**
     * Null until setBean is called; onBindViewHolder skips filling the views while it is null.
     */
    private MyNewsContentBean.BodyBean bean;

    public MyNewsContentAdapter(Context context) {
        this.context = context;
    }

    @Override
    public MyNewsContentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMyNewsContentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_my_news_content, parent, false);
        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyNewsContentAdapter.ViewHolder holder, int position) {
        if (bean != null) {
            // Two full-width spaces (U+3000) indent the start of the body text.
            holder.getBinding().content.setText("\u3000\u3000" + bean.getContent());
            holder.getBinding().orgName.setText(bean.getOrgName());
            holder.getBinding().time.setText(bean.getTime());
            holder.getBinding().title.setText(bean.getTitle());
        }
    }

    @Override
    public int getItemCount() {
        // There is always exactly one row, so this adapter works as a scrollable detail view.
        return 1;
    }

    /**
     * Replaces the record and rebinds the single row.
     */
    public void setBean(MyNewsContentBean.BodyBean bean) {
        this.bean = bean;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemMyNewsContentBinding binding;

        public ItemMyNewsContentBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemMyNewsContentBinding binding) {
            this.binding = binding;
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
