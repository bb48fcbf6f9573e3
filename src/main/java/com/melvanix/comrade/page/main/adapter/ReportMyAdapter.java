/*
 * Lists the reports the user published. Each row shows the reporter, organisation, a state label
 * and icon, the end time and the title, and opens that report's content screen when tapped. An
 * empty list still yields one row, which shows the no-data view instead.
 */
package com.melvanix.comrade.page.main.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemManagerReportMyBinding;
import com.melvanix.comrade.page.main.activity.ReportContentActivity;
import com.melvanix.comrade.page.main.bean.ReportMyListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 我发布的
 */
public class ReportMyAdapter extends RecyclerView.Adapter<ReportMyAdapter.ViewHolder> {
    private Context context;
    /**
     * Starts empty, so a single no-data row shows until setBean is called.
     */
    private List<ReportMyListBean.BodyBean> bean = new ArrayList();

    public ReportMyAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemManagerReportMyBinding b = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_manager_report_my, parent, false);
        b.setClick(this);
        ViewHolder h = new ViewHolder(b.getRoot());
        h.setBinding(b);
        return h;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (bean.size() != 0) {
            // Both views are toggled on every bind because holders are reused between the data
            // state and the empty state.
            holder.getBinding().noData.setVisibility(View.GONE);
            holder.getBinding().rlReport.setVisibility(View.VISIBLE);
            holder.getBinding().name.setText("述职人：" + bean.get(position).getName());
            holder.getBinding().orgName.setText(bean.get(position).getOrgName());
            // State codes map to labels: "0" not yet appraised, "1" in progress, "2" ended. Any
            // other code leaves the reused row's previous label and icon.
            if (bean.get(position).getSppState().equals("0")) {
                holder.getBinding().statue.setText("未评议");
                holder.getBinding().statueImg.setImageResource(R.mipmap.icon_wp);
            } else if (bean.get(position).getSppState().equals("1")) {
                holder.getBinding().statue.setText("评议中");
                holder.getBinding().statueImg.setImageResource(R.mipmap.icon_jxz);
            } else if (bean.get(position).getSppState().equals("2")) {
                holder.getBinding().statue.setText("已结束");
                holder.getBinding().statueImg.setImageResource(R.mipmap.icon_over);
            }
            // Set again on every bind, so the handler captures this bind's position and replaces
            // the one from the row's earlier use.
            holder.getBinding().rlReport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The report's sppId is passed on as a string to open its content screen.
                    ReportContentActivity.startActivity(context, String.valueOf(bean.get(position).getSppId()));
                }
            });
            holder.getBinding().time.setText(bean.get(position).getEndTime());
            holder.getBinding().title.setText(bean.get(position).getTitle());
        } else {
            holder.getBinding().rlReport.setVisibility(View.GONE);
            holder.getBinding().noData.setVisibility(View.VISIBLE);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemManagerReportMyBinding binding;

        public ItemManagerReportMyBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemManagerReportMyBinding binding) {
            this.binding = binding;
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemCount() {
        // Returns at least 1 so the no-data row can appear; 4 reports give 4 rows.
        return bean.size() != 0 ? bean.size() : 1;
    }

    public void setBean(List<ReportMyListBean.BodyBean> bean) {
        // Stores the caller's list by reference and rebinds every row.
        this.bean = bean;
        notifyDataSetChanged();
    }
}
