/*
 * Shows one summary row of an exam result inside the result card, using a full layout when type is
 * "0" and a compact one otherwise. getItemViewType turns type into 65536 or 65537,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder casts to the holder
 * chosen by the same test. The bean is fixed at construction, so showing a new result takes a new
 * adapter, which OnlineExamGradeAdapter builds on each of its binds.
 */
package com.melvanix.comrade.page.main.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemOnlineExamGradeOneBinding;
import com.melvanix.comrade.databinding.ItemOnlineExamGradeTwoBinding;
import com.melvanix.comrade.page.main.bean.OnlineExamGradeResultBean;

public class OnlineExamGradeItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private OnlineExamGradeResultBean.BodyBean bean;
    /**
     * Must be non-null, since equals is called on it in both getItemViewType and onBindViewHolder.
     */
    private String type;//"0" 时使用完整布局


    public OnlineExamGradeItemAdapter(Context context,String type, OnlineExamGradeResultBean.BodyBean bean) {
        this.context = context;
        this.type=type;
        this.bean = bean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder holder;
        // Mode "0" arrives here as 65536; every other value of type gets the compact layout.
        if (i == 1 << 16) {
            ItemOnlineExamGradeOneBinding itemBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(context),
                            R.layout.item_online_exam_grade_one, viewGroup,
                            false);
            OneViewHolder viewHolder = new OneViewHolder(itemBinding.getRoot());
            viewHolder.setBinding(itemBinding);
            holder = viewHolder;
        } else {
            ItemOnlineExamGradeTwoBinding itemBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(context),
                            R.layout.item_online_exam_grade_two, viewGroup,
                            false);
            TwoViewHolder viewHolder = new TwoViewHolder(itemBinding.getRoot());
            viewHolder.setBinding(itemBinding);
            holder = viewHolder;
        }
        return holder;


    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // A null bean leaves the row as inflated, since the item count stays one either way.
        if (bean != null) {
            if(type.equals("0")){
                ((OneViewHolder) viewHolder).getBinding().tvGrade.setText(String.valueOf(bean.getDuration()));
                ((OneViewHolder) viewHolder).getBinding().tvOrg.setText("发布组织：" + bean.getOrgName());
                ((OneViewHolder) viewHolder).getBinding().tvTitle.setText(bean.getTitle());
                ((OneViewHolder) viewHolder).getBinding().tvTime.setText(bean.getEndTime());
                // A null status leaves both status views as the layout defines them; status "0"
                // shows tvStatueIng and hides tvStatue, any other value does the opposite, so
                // exactly one is visible.
                if (bean.getStatus() != null) {
                    if (bean.getStatus().equals("0")) {
                        ((OneViewHolder) viewHolder).getBinding().tvStatueIng.setVisibility(View.VISIBLE);
                        ((OneViewHolder) viewHolder).getBinding().tvStatue.setVisibility(View.GONE);
                    } else {
                        ((OneViewHolder) viewHolder).getBinding().tvStatueIng.setVisibility(View.GONE);
                        ((OneViewHolder) viewHolder).getBinding().tvStatue.setVisibility(View.VISIBLE);
                    }
                }
            }else{
                ((TwoViewHolder) viewHolder).getBinding().tvGrade.setText(String.valueOf(bean.getDuration()));
                ((TwoViewHolder) viewHolder).getBinding().tvTime.setText(bean.getEndTime());
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Same test as in onCreateViewHolder: "0" gives 1 << 16, anything else one more.
        return type.equals("0") ? 1 << 16 : (1 << 16) + 1;
    }

    @Override
    public int getItemCount() {
        // One row per adapter, for its one bean.
        return 1;
    }

    /**
     * Holder for the full layout; its binding is set right after creation.
     */
    private class OneViewHolder extends RecyclerView.ViewHolder {
        ItemOnlineExamGradeOneBinding binding;

        public ItemOnlineExamGradeOneBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemOnlineExamGradeOneBinding binding) {
            this.binding = binding;
        }


        public OneViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for the compact layout, which shows only grade and end time.
     */
    private class TwoViewHolder extends RecyclerView.ViewHolder {
        ItemOnlineExamGradeTwoBinding binding;

        public TwoViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public ItemOnlineExamGradeTwoBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemOnlineExamGradeTwoBinding binding) {
            this.binding = binding;
        }
    }
}
