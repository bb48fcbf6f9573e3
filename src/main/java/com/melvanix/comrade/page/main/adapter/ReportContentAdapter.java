/*
 * Renders one summary card for a single report and sends its button to the matching appraisal
 * screen. setBean supplies the report; until then the one row keeps its inflated content. The
 * report's state code picks the label, icon and button text, and sets statue, which is passed on
 * to the appraisal screen. Tapping the button opens either the own-report tally screen or the
 * appraisal screen, then closes the hosting activity through AppManager.
 */
package com.melvanix.comrade.page.main.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemManagerReportContentBinding;
import com.melvanix.comrade.page.main.activity.ReportAppraiseActivity;
import com.melvanix.comrade.page.main.activity.ReportAppraiseMyActivity;
import com.melvanix.comrade.page.main.bean.ReportListContentBean;
import com.melvanix.comrade.utils.AppManager;

/**
 * 工作报告
 */
public class ReportContentAdapter extends RecyclerView.Adapter<ReportContentAdapter.ViewHolder> {
    /**
     * An Activity rather than a plain Context, because it is also handed to
     * AppManager.killActivity.
     */
    private Activity context;
    private ReportListContentBean.BodyBean bean;
    /**
     * Set during bind and read later when the button is clicked. With a single row it follows the
     * current report's state; an unknown code leaves it as it was, false at first.
     */
    private boolean statue = false;

    public ReportContentAdapter(Activity context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemManagerReportContentBinding b = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_manager_report_content, parent, false);
        b.setClick(this);
        ViewHolder h = new ViewHolder(b.getRoot());
        h.setBinding(b);
        return h;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Before setBean the field is null, so the row is left as inflated, with no text and no
        // click handler.
        if (bean != null) {
            //0未评议，1评议中（未结束），2已结束
            if (bean.getSppState().equals("0")) {
                statue = false;
                holder.getBinding().statue.setText("未评议");
                holder.getBinding().img.setImageResource(R.mipmap.icon_wp);
                holder.getBinding().go.setText("进行评议");
            } else if (bean.getSppState().equals("1")) {
                statue = true;
                holder.getBinding().statue.setText("已评议");
                holder.getBinding().img.setImageResource(R.mipmap.icon_wc);
                holder.getBinding().go.setText("查看评议");
            } else if (bean.getSppState().equals("2")) {
                statue = true;
                holder.getBinding().statue.setText("已结束");
                holder.getBinding().img.setImageResource(R.mipmap.icon_over);
                holder.getBinding().go.setText("查看评议");
            }
            holder.getBinding().content.setText(bean.getContent());
            holder.getBinding().title.setText(bean.getTitle());
            holder.getBinding().name.setText("述职人:" + bean.getName());
            holder.getBinding().orgName.setText(bean.getOrgName());

            // The handler reads the bean field when the click happens, so it acts on whichever
            // report was set most recently.
            holder.getBinding().go.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bean.getSppState().equals("1") || bean.getSppState().equals("2")) {
                        // isIsmy matters only for states "1" and "2": the user's own report opens
                        // the tally screen with just the id, and any other report opens the
                        // appraisal screen with statue. State "0" always opens the appraisal
                        // screen, even for the user's own report.
                        if (bean.isIsmy()) {
                            //是我发布的
                            ReportAppraiseMyActivity.startActivity(context, String.valueOf(bean.getSppId()));
                        } else {
                            ReportAppraiseActivity.startActivity(context, String.valueOf(bean.getSppId()), statue);
                        }
                        // Each branch closes this screen after starting the next one.
                        AppManager.getInstance().killActivity(context);
                    } else {
                        ReportAppraiseActivity.startActivity(context, String.valueOf(bean.getSppId()), statue);
                        AppManager.getInstance().killActivity(context);
                    }
                }
            });
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemManagerReportContentBinding binding;

        public ItemManagerReportContentBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemManagerReportContentBinding binding) {
            this.binding = binding;
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, whether or not a report has been set.
        return 1;
    }

    public void setBean(ReportListContentBean.BodyBean bean) {
        // Rebinds the single row so the card shows the new report.
        this.bean = bean;
        notifyDataSetChanged();
    }
}
