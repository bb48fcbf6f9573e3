/*
 * Lists community activities, or one "more" placeholder row when the list is empty, using the same
 * empty-list check for view type and item count. The type given to the constructor picks the label
 * texts: the expected-time and expected-count labels for "1", plain labels otherwise. Tapping a
 * row opens GoCommunityContentActivity with that row's activity id and the same type, so the
 * detail screen receives the list's type.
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
import com.melvanix.comrade.databinding.ItemGoCommunityBinding;
import com.melvanix.comrade.databinding.ItemMainStudyListOneBinding;
import com.melvanix.comrade.page.main.activity.GoCommunityContentActivity;
import com.melvanix.comrade.page.main.bean.MainGoCommunityListBean;

import java.util.ArrayList;
import java.util.List;

public class GoCommunityListAdapter extends RecyclerView
        .Adapter<RecyclerView.ViewHolder> {

    // 空列表占位视图类型
    private static final int MODE_0 = 65536;
    // 数据项视图类型
    private static final int MODE_1 = 65537;

    private Context context;
    private List<MainGoCommunityListBean.BodyBean> list = new ArrayList<>();// 数据源
    /**
     * Compared only against "1" here, and passed unchanged to the detail screen.
     */
    private String type;

    public GoCommunityListAdapter(Context context, String typeValue) {
        this.context = context;
        type = typeValue;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // viewType comes from getItemViewType, so the placeholder layout is used exactly when the
        // list is empty.
        if (viewType == MODE_0) {
            ItemMainStudyListOneBinding binding = DataBindingUtil.inflate
                    (LayoutInflater.from(context), R.layout.item_main_study_list_one, parent,
                            false);
            holder = new OneViewHolder(binding.getRoot());
            ((OneViewHolder) holder).setBinding(binding);
        } else {
            ItemGoCommunityBinding binding = DataBindingUtil.inflate
                    (LayoutInflater.from(context), R.layout.item_go_community, parent, false);
            holder = new TwoViewHolder(binding.getRoot());
            ((TwoViewHolder) holder).setBinding(binding);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // A non-empty list means every holder is a TwoViewHolder; an empty one means the single
        // placeholder OneViewHolder, so the casts match.
        if (list.size() != 0) {
            // Labels are set on every bind rather than in the layout, so the same row layout
            // serves both types.
            if (type.equals("1")) {
                ((TwoViewHolder) holder).getBinding().predictTvTime.setText("预计时间：");
                ((TwoViewHolder) holder).getBinding().predictTvNumber.setText("预计参与党员数：");
            } else {
                ((TwoViewHolder) holder).getBinding().predictTvTime.setText("时间：");
                ((TwoViewHolder) holder).getBinding().predictTvNumber.setText("参与党员数：");
            }
            ((TwoViewHolder) holder).getBinding().title.setText(list.get(position).getTitle());
            ((TwoViewHolder) holder).getBinding().orgName.setText("结对社区：" + list.get(position)
                    .getJdOrgName());
            ((TwoViewHolder) holder).getBinding().predictParty.setText(String.valueOf(list.get
                    (position).getCynum()));
            ((TwoViewHolder) holder).getBinding().predictTime.setText(list.get(position).getTime
                    ());
            ((TwoViewHolder) holder).getBinding().item.setOnClickListener(new View
                    .OnClickListener()

            {
                @Override
                public void onClick(View v) {
                    // The position is captured at bind time and used to look up the id at click
                    // time; the numeric avtId is passed as a string.
                    GoCommunityContentActivity.startActivity(context, String.valueOf(list.get
                            (position).getAvtId()), type);
                }
            });
        } else {
            ((OneViewHolder) holder).getBinding().moreLl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // One placeholder row for an empty list, otherwise one row per item: size 0 gives 1, size
        // 3 gives 3.
        return this.list.size() == 0 ? 1 : this.list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return (this.list.size() == 0 ? MODE_0 : MODE_1);
    }

    public void setList(List<MainGoCommunityListBean.BodyBean> list) {
        // Stores the caller's list reference and rebinds every row, since switching between empty
        // and non-empty changes the view type of all rows.
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Holder for the placeholder layout; its binding is set right after construction.
     */
    public class OneViewHolder extends RecyclerView.ViewHolder {
        ItemMainStudyListOneBinding binding;

        public ItemMainStudyListOneBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemMainStudyListOneBinding binding) {
            this.binding = binding;
        }

        public OneViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for a data row, using the item_go_community binding.
     */
    public class TwoViewHolder extends RecyclerView.ViewHolder {
        ItemGoCommunityBinding binding;

        public ItemGoCommunityBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemGoCommunityBinding binding) {
            this.binding = binding;
        }

        public TwoViewHolder(View itemView) {
            super(itemView);
        }
    }
}
