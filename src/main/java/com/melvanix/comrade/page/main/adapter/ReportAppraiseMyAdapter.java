/*
 * Shows the appraisal tallies for the user's own report: each row gives an item's content and its
 * counts in four categories. setBean replaces the list and rebinds every row. With no items, a
 * single row shows the no-appraisal view instead.
 */
package com.melvanix.comrade.page.main.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemReportAppraiseMyBinding;
import com.melvanix.comrade.page.main.bean.ReportAppraiseMyBean;

import java.util.ArrayList;
import java.util.List;

public class ReportAppraiseMyAdapter extends RecyclerView.Adapter<ReportAppraiseMyAdapter.ViewHolder> {
    /**
     * Starts empty, so the adapter shows the one empty-state row until setBean is called.
     */
    private List<ReportAppraiseMyBean.BodyBean> bean = new ArrayList();
    private Context context;
    private ViewHolder holder;

    public ReportAppraiseMyAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemReportAppraiseMyBinding b = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_report_appraise_my, parent, false);
        this.holder = new ViewHolder(b.getRoot());
        b.setClick(this);
        holder.setBinding(b);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        this.holder = holder;

        if (bean.size() != 0) {
            // Both views are set on every bind so that a reused holder never keeps the other
            // state's visibility.
            holder.getBinding().ll.setVisibility(View.VISIBLE);
            holder.getBinding().ifAppraise.setVisibility(View.GONE);
            holder.getBinding().title.setText(bean.get(position).getContent());
            // String.valueOf turns each count into text. If the getter returns an int, passing it
            // straight to setText would be read as a string resource id.
            holder.getBinding().badNum.setText(String.valueOf(bean.get(position).getBad()));
            holder.getBinding().preferablyNum.setText(String.valueOf(bean.get(position).getVeryGood()));
            // nickNum shows getGood and preferablyNum shows getVeryGood.
            holder.getBinding().nickNum.setText(String.valueOf(bean.get(position).getGood()));
            holder.getBinding().ordinaryNum.setText(String.valueOf(bean.get(position).getOrdinary()));
        } else {
            holder.getBinding().ll.setVisibility(View.GONE);
            holder.getBinding().ifAppraise.setVisibility(View.VISIBLE);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemReportAppraiseMyBinding binding;

        public ItemReportAppraiseMyBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemReportAppraiseMyBinding binding) {
            this.binding = binding;
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemCount() {
        // At least one row, so the empty view can appear; 0 items gives 1 row.
        return bean.size() != 0 ? bean.size() : 1;
    }

    public void setBean(List<ReportAppraiseMyBean.BodyBean> bean) {
        // Stores the caller's list by reference and rebinds every row.
        this.bean = bean;
        notifyDataSetChanged();
    }
}
