/*
 * Shows a list of organisation dynamics in a RecyclerView, or a single placeholder row when there
 * is no data. getItemViewType and getItemCount both check only whether the list is empty, so every
 * row uses the same layout: the "more" placeholder when the list is empty, and the dated item
 * layout otherwise. setList swaps in new data and refreshes every row. Clicks on enabled rows go
 * to the onMyListener registered through setOnMyListener, with the row's handle id and type.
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
import com.melvanix.comrade.databinding.ItemMainStudyListOneBinding;
import com.melvanix.comrade.databinding.ItemMyListBinding;
import com.melvanix.comrade.page.main.bean.OrgDynamicsListBean;

import java.util.ArrayList;
import java.util.List;

public class FragmentOrgDynamicsAdapter extends RecyclerView
        .Adapter<RecyclerView.ViewHolder> {

    // 空列表占位视图类型
    private static final int MODE_0 = 65536;
    // 数据项视图类型
    private static final int MODE_1 = 65537;

    private Context context;
    /**
     * Starts empty, so the placeholder row is shown until setList is called; setList replaces this
     * reference rather than copying the caller's list.
     */
    private List<OrgDynamicsListBean.BodyBean> list = new ArrayList<>();// 数据源

    /**
     * Called by the click handler with no check, so it must be set before any enabled row can be
     * clicked.
     */
    private onMyListener listener;

    public FragmentOrgDynamicsAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // viewType comes from getItemViewType, so the placeholder layout is inflated exactly when
        // the list is empty.
        if (viewType == MODE_0) {
            ItemMainStudyListOneBinding binding = DataBindingUtil.inflate
                    (LayoutInflater.from(context), R.layout.item_main_study_list_one, parent,
                            false);
            holder = new OneViewHolder(binding.getRoot());
            ((OneViewHolder) holder).setBinding(binding);
        } else {
            ItemMyListBinding binding = DataBindingUtil.inflate
                    (LayoutInflater.from(context), R.layout.item_my_list, parent, false);
            holder = new TwoViewHolder(binding.getRoot());
            ((TwoViewHolder) holder).setBinding(binding);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // A non-empty list means every holder here was created as a TwoViewHolder; an empty list
        // means the one placeholder OneViewHolder, so the casts match the view type.
        if (list.size() != 0) {
            // Visibility is set in both branches because rows are recycled: a row that showed a
            // year must hide it again when rebound to an item without one.
            if (!list.get(position).getYear().equals("")) {
                ((TwoViewHolder) holder).getBinding().year.setVisibility(View.VISIBLE);
                ((TwoViewHolder) holder).getBinding().year.setText(list.get(position).getYear());
            } else {
                ((TwoViewHolder) holder).getBinding().year.setVisibility(View.GONE);
            }
            // Three date cases: "今天" goes into the day field and the month is hidden; any other
            // non-empty monthDay shows getDay and getMonth plus "月" (month "3" gives "3月"); a null
            // or empty monthDay blanks both fields but keeps the month view visible.
            if ("今天".equals(list.get(position).getMonthDay())) {
                ((TwoViewHolder) holder).getBinding().day.setText(list.get(position).getMonthDay());
                ((TwoViewHolder) holder).getBinding().month.setVisibility(View.GONE);

            } else if (list.get(position).getMonthDay() != null && !"".equals(list.get(position)
                    .getMonthDay())) {
                ((TwoViewHolder) holder).getBinding().month.setVisibility(View.VISIBLE);
                ((TwoViewHolder) holder).getBinding().day.setText(list.get(position).getDay());
                ((TwoViewHolder) holder).getBinding().month.setText(list.get(position).getMonth
                        () + "月");
            } else {
                ((TwoViewHolder) holder).getBinding().month.setVisibility(View.VISIBLE);
                ((TwoViewHolder) holder).getBinding().day.setText("");
                ((TwoViewHolder) holder).getBinding().month.setText("");
            }
            ((TwoViewHolder) holder).getBinding().title.setText(list.get(position).getTitle());
            ((TwoViewHolder) holder).getBinding().bar.setTextColor(context.getResources().getColor
                    (R.color.color_667696));
            ((TwoViewHolder) holder).getBinding().bar.setText("【" + list.get(position).getBar() +
                    "】");
            // A dohandle of "0" disables the row; any other value enables it and attaches the
            // click handler.
            if (list.get(position).getDohandle().equals("0")) {
                ((TwoViewHolder) holder).getBinding().item.setEnabled(false);
            } else {
                ((TwoViewHolder) holder).getBinding().item.setEnabled(true);
                ((TwoViewHolder) holder).getBinding().item.setOnClickListener(new View
                        .OnClickListener()

                {
                    @Override
                    public void onClick(View v) {
                        // The position is captured at bind time and used to read the list at click
                        // time; setList triggers a full rebind, so handlers are rebuilt after the
                        // data changes.
                        listener.itemClick(list.get(position).getHandleId(), list.get(position)
                                .getType());
                    }
                });
            }
        } else {
            ((OneViewHolder) holder).getBinding().moreLl.setVisibility(View.VISIBLE);
        }
    }


    public void setOnMyListener(onMyListener listener) {
        this.listener = listener;
    }

    public interface onMyListener {
        void itemClick(String id, String type);
    }


    @Override
    public int getItemViewType(int position) {
        return (this.list.size() == 0 ? MODE_0 : MODE_1);
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one row for the placeholder: size 0 gives 1, size 4 gives 4.
        return this.list.size() == 0 ? 1 : this.list.size();
    }

    public void setList(List<OrgDynamicsListBean.BodyBean> list) {
        // A full refresh is needed because an empty/non-empty switch changes the view type of
        // every row.
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Holder for the placeholder layout; onCreateViewHolder sets its binding right after
     * construction, so getBinding is null before that.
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
     * Holder for a data row, set up the same way with the item_my_list binding.
     */
    public class TwoViewHolder extends RecyclerView.ViewHolder {
        ItemMyListBinding binding;

        public ItemMyListBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemMyListBinding binding) {
            this.binding = binding;
        }

        public TwoViewHolder(View itemView) {
            super(itemView);
        }
    }
}
