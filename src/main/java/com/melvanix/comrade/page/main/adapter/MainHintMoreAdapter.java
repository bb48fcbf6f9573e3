/*
 * Shows the full tips list as rows of time and title, filled through setList after construction.
 * The view type depends only on whether the list is empty. 0x10000 creates an
 * item_main_study_list_one row in a OneViewHolder, and any other type creates an
 * item_main_hint_more row in a TwoViewHolder. Taps on a row are forwarded to the
 * onHintMoreListener with the item's tpsId, moduleCode and handleId, but only for items whose
 * dohandle is "1".
 */
package com.melvanix.comrade.page.main.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemMainHintMoreBinding;
import com.melvanix.comrade.databinding.ItemMainStudyListOneBinding;
import com.melvanix.comrade.page.main.bean.MainHintMoreBean;

import java.util.ArrayList;
import java.util.List;

public class MainHintMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Starts empty, so the adapter shows zero rows until setList supplies data.
     */
    private List<MainHintMoreBean.BodyBean> list = new ArrayList<>();

    public MainHintMoreAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // 0x10000 is the type getItemViewType returns for an empty list; every other type gets the
        // time-and-title layout.
        if (viewType == 0x10000) {
            ItemMainStudyListOneBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_main_study_list_one, parent, false);
            OneViewHolder holder1 = new OneViewHolder(binding.getRoot());
            holder = holder1;
            holder1.setBinding(binding);
        } else {
            ItemMainHintMoreBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_main_hint_more, parent, false);
            TwoViewHolder holder1 = new TwoViewHolder(binding.getRoot());
            holder = holder1;
            holder1.setBinding(binding);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast to TwoViewHolder relies on getItemViewType returning 0x10001 whenever the list
        // has entries, which always creates a TwoViewHolder.
        if (list.size() != 0) {

            ((TwoViewHolder)holder).getBinding().time.setText(list.get(position).getTime());
            ((TwoViewHolder)holder).getBinding().title.setText(list.get(position).getTitle());

            ((TwoViewHolder)holder).getBinding().item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Evaluated when the row is tapped, using the position captured at bind time;
                    // only dohandle "1" items notify the listener.
                    if (list.get(position).getDohandle().equals("1")) {
                        listener.onMoreClick(list.get(position).getTpsId(), list.get(position).getModuleCode(), list.get(position).getHandleId());
                    }
                }
            });
        } else {
            ((OneViewHolder)holder).getBinding().moreLl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Set by setOnHintMoreListener and called from row clicks.
     */
    private onHintMoreListener listener;

    public interface onHintMoreListener {
        void onMoreClick(String tpsId, String moduleCode, String handleId);
    }

    public void setOnHintMoreListener(onHintMoreListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return list.size() == 0 ? 0 : list.size();
    }

    /**
     * Swaps in the caller's list reference and redraws everything, which also re-evaluates the
     * view type for every row.
     */
    public void setList(List<MainHintMoreBean.BodyBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // All rows share one type at a time. For example, a list of 5 items gives 0x10001 for
        // positions 0 to 4.
        return list.size() == 0 ? 0x10000 : 0x10001;
    }

    /**
     * Holds the item_main_hint_more binding used for each actual tip row.
     */
    public class TwoViewHolder extends RecyclerView.ViewHolder {
        ItemMainHintMoreBinding binding;

        public ItemMainHintMoreBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemMainHintMoreBinding binding) {
            this.binding = binding;
        }

        public TwoViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds the item_main_study_list_one binding created for the 0x10000 view type.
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
}
