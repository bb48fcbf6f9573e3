/*
 * Adapter for a single online exam detail item. setBean stores an OnlineExamDetailBean.BodyBean
 * and asks the RecyclerView to redraw, and getItemCount reports one row no matter what the bean
 * holds. The ViewHolder carries an ItemOnlineExamDetailBinding through setBinding and getBinding.
 */
package com.melvanix.comrade.page.main.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.databinding.ItemOnlineExamDetailBinding;
import com.melvanix.comrade.page.main.bean.OnlineExamDetailBean;

public class OnlineExamTextDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private OnlineExamDetailBean.BodyBean bean;

    public OnlineExamTextDetailAdapter(Context context){
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ViewHolder viewHolder = null;
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
     }

    @Override
    public int getItemCount() {
        // The count is fixed at one, even before setBean has been called.
        return 1;
    }

    /**
     * Keeps the bean by reference and triggers a full refresh of the list.
     */
    public void setBean(OnlineExamDetailBean.BodyBean bean) {
        this.bean = bean;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemOnlineExamDetailBinding binding;

        public ItemOnlineExamDetailBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemOnlineExamDetailBinding binding) {
            this.binding = binding;
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
