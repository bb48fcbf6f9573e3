/*
 * Lists report items awaiting or finished review, one row per ReportListBean.BodyBean.ItemsBean,
 * or a single "no data" row when the list is empty. Both cases use one layout: onBindViewHolder
 * toggles between its noData and rlReport views. The binding also receives the adapter itself
 * through setClick. Tapping a report opens ReportContentActivity with that item's sppId converted
 * to a String.
 */
package com.melvanix.comrade.page.main.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemManagerReportBinding;
import com.melvanix.comrade.page.main.activity.ReportContentActivity;
import com.melvanix.comrade.page.main.bean.ReportListBean;

import java.util.ArrayList;
import java.util.List;

public class ReportAdapter extends RecyclerView.Adapter<ReportAdapter.ViewHolder> {
    /**
     * Starts empty, so before setBean is called the adapter shows one "no data" row.
     */
    private List<ReportListBean.BodyBean.ItemsBean> bean = new ArrayList<>();
    private Context context;

    public ReportAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemManagerReportBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_manager_report, parent, false);
        // Hands this adapter to the layout's click variable so that layout expressions can reach
        // it.
        binding.setClick(this);
        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (bean.size() != 0) {
            // Both views are switched on every bind, because a recycled holder may have been
            // showing the "no data" state, and the reverse happens in the else branch.
            holder.getBinding().noData.setVisibility(View.GONE);
            holder.getBinding().rlReport.setVisibility(View.VISIBLE);
            holder.getBinding().name.setText("述职人：" + bean.get(position).getName());
            holder.getBinding().orgName.setText(bean.get(position).getOrgName());
            // A state of "0", "1" or "2" selects both the status text and the matching icon. Any
            // other value leaves whatever the holder showed before. getSppState must not be null,
            // since equals is called on it.
            if (bean.get(position).getSppState().equals("0")) {
                holder.getBinding().statue.setText("未评议");
                holder.getBinding().statueImg.setImageResource(R.mipmap.icon_wp);
            } else if (bean.get(position).getSppState().equals("1")) {
                holder.getBinding().statue.setText("已评议");
                holder.getBinding().statueImg.setImageResource(R.mipmap.icon_wc);
            } else if (bean.get(position).getSppState().equals("2")) {
                holder.getBinding().statue.setText("已结束");
                holder.getBinding().statueImg.setImageResource(R.mipmap.icon_over);
            }
            holder.getBinding().rlReport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position was captured when this row was bound.
                    ReportContentActivity.startActivity(context,String.valueOf(bean.get(position).getSppId()));
                }
            });
            holder.getBinding().time.setText(bean.get(position).getEndTime());
            holder.getBinding().title.setText(bean.get(position).getTitle());
        } else {
            holder.getBinding().rlReport.setVisibility(View.GONE);
            holder.getBinding().noData.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        // Gives at least 1, so the "no data" row appears for an empty list. For example, 0 items
        // give 1 row and 4 items give 4 rows.
        return bean.size() != 0 ? bean.size() : 1;
    }

    /**
     * Stores the passed list reference, which must be non-null, then rebinds all rows.
     */
    public void setBean(List<ReportListBean.BodyBean.ItemsBean> bean) {
        this.bean = bean;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemManagerReportBinding binding;

        public ItemManagerReportBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemManagerReportBinding binding) {
            this.binding = binding;
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
