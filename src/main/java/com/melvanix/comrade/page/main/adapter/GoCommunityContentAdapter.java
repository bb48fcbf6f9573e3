/*
 * Renders one activity detail as a single RecyclerView row, whose content depends on the type
 * fixed at construction. For type "1" it hides the content section and runs a CountDownTimer that
 * updates the submit button each minute with the hours and minutes left until the bean's
 * timestamp. For any other type, the button passes the activity's caId to OnGoListener, and the
 * HTML content is shown. Both types share the title, community name and HTML activity plan.
 * setBean supplies the data and refreshes the row.
 */
package com.melvanix.comrade.page.main.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemGoCommunityContentBinding;
import com.melvanix.comrade.page.main.bean.MainGoCommunityDetailBean;
import com.melvanix.comrade.utils.HttpUtils;
import com.melvanix.comrade.utils.img.MImageGetter;
import com.melvanix.comrade.utils.img.URLTagHandler;

public class GoCommunityContentAdapter extends RecyclerView
        .Adapter<GoCommunityContentAdapter.ViewHolder> {

    private Context context;
    private MainGoCommunityDetailBean.BodyBean bean;
    private OnGoListener listener;
    /**
     * Only the exact value "1" selects the countdown layout; every other value uses the
     * finished-activity layout.
     */
    private String type;
    /**
     * A single timer shared across binds; it is cancelled before a new one is made and when the
     * adapter is detached, so no two timers write to the same button.
     */
    private CountDownTimer countDownTimer;

    public GoCommunityContentAdapter(Context context, String type) {
        this.context = context;
        this.type = type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGoCommunityContentBinding binding = DataBindingUtil.inflate(LayoutInflater.from
                        (context), R.layout.item_go_community_content, parent,
                false);
        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // Before setBean is called, the one row stays exactly as inflated.
        if (bean != null) {
            if (type.equals("1")) {
                holder.getBinding().contentLl.setVisibility(View.GONE);
                // Milliseconds left until the bean's timestamp; if the time has already passed,
                // the timer finishes at once and the button shows zero hours and minutes.
                long predictTimeMMint = bean.getTimestamp() - System.currentTimeMillis();
                // 每分钟刷新一次剩余时间
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // Ticks every 60,000 ms, matching the minute precision of the text.
                countDownTimer = new CountDownTimer(predictTimeMMint, 1000 * 60) {
                    public void onTick(long mss) {
                        // Seconds are dropped by integer division: 5,430,000 ms left gives 90
                        // minutes, shown as 1 hour 30 minutes.
                        long minutes = mss / (1000 * 60);
                        int hour = (int) (minutes / 60);
                        int min = (int) (minutes % 60);
                        holder.getBinding().submit.setText("离预计开始时间还剩" + hour + "小时" +
                                min + "分钟");
                    }

                    // At the end, the text is set explicitly to zero, because the last
                    // minute-based tick may have left a non-zero value.
                    public void onFinish() {
                        holder.getBinding().submit.setText("离预计开始时间还剩" + "0小时" + "0分钟");
                    }
                }.start();
                holder.getBinding().tv2.setText("预计进社区时间：" + bean.getTime());
                holder.getBinding().tv3.setText("预计参与党员数：" + bean.getCynum() + "人");
            } else {
                // Only this branch attaches a click handler to submit; the listener must be set
                // before the button is tapped.
                holder.getBinding().submit.setText("查看现场掠影");
                holder.getBinding().submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.itemListener(String.valueOf(bean.getCaId()));
                    }
                });
                holder.getBinding().tv2.setText("时间：" + bean.getTime());
                holder.getBinding().tv3.setText("参与党员：" + bean.getCyName());
                holder.getBinding().contentLl.setVisibility(View.VISIBLE);
                // The content goes through HttpUtils.stringFilter before Html.fromHtml;
                // MImageGetter gets the TextView its images are loaded for, and URLTagHandler
                // receives the custom tags.
                String mValue = HttpUtils.stringFilter(bean.getContent());
                holder.getBinding().activeContent.setText(Html.fromHtml(mValue, new MImageGetter
                        (context, holder
                                .getBinding().activeContent), new URLTagHandler(context)));
                // Without LinkMovementMethod, links inside the parsed HTML would show but not
                // respond to taps.
                holder.getBinding().activeContent.setMovementMethod(LinkMovementMethod
                        .getInstance());
            }
            // These fields are filled the same way for both types.
            holder.getBinding().title.setText(bean.getTitle());
            holder.getBinding().tv1.setText("结队社区：" + bean.getJdOrgName());
            String mValue0 = HttpUtils.stringFilter(bean.getActivityPlan());
            holder.getBinding().activePlan.setText(Html.fromHtml(mValue0, new MImageGetter
                    (context, holder
                            .getBinding().activePlan), new URLTagHandler(context)));
            holder.getBinding().activePlan.setMovementMethod(LinkMovementMethod.getInstance());

        }
    }

    public void setOnGoListener(OnGoListener listener) {
        this.listener = listener;
    }

    public interface OnGoListener {
        void itemListener(String caId);
    }

    @Override
    public int getItemCount() {
        // Always one row, even before a bean is set; onBindViewHolder then leaves it unfilled.
        return 1;
    }

    /**
     * Replacing the bean rebinds the row, which also restarts the countdown for type "1".
     */
    public void setBean(MainGoCommunityDetailBean.BodyBean bean) {
        this.bean = bean;
        notifyDataSetChanged();
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Stops the timer so it no longer updates the row's views after the adapter is removed
        // from its RecyclerView.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }


    /**
     * Holds the data-binding object set right after construction in onCreateViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemGoCommunityContentBinding binding;

        public ItemGoCommunityContentBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemGoCommunityContentBinding binding) {
            this.binding = binding;
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
