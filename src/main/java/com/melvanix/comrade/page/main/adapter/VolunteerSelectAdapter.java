/*
 * Shows volunteer service types as one row of selectable labels, or the placeholder when no types
 * are loaded. getItemCount is fixed at one. For that single row, onBindViewHolder collects every
 * type name into a LineBreakLayout and forwards the label picked there to the listener registered
 * with setMySelectListener. setList replaces the type list and triggers a rebind, which rebuilds
 * the labels from the whole list.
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
import com.melvanix.comrade.databinding.ItemVolunteerSelectBinding;
import com.melvanix.comrade.page.main.bean.VolunteerSelectServerTypeListBean;
import com.melvanix.comrade.view.LineBreakLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 志愿者筛选
 */
public class VolunteerSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<VolunteerSelectServerTypeListBean.BodyBean> list = new ArrayList<>();
    /**
     * Holds the binding that onCreateViewHolder created most recently for a label row.
     * onBindViewHolder writes to this field, not to the holder's own binding, so it relies on that
     * row having been created first.
     */
    private ItemVolunteerSelectBinding binding;
    public VolunteerSelectAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder viewHolder;
        if (i == 0x10000) {
            ItemMainStudyListOneBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_main_study_list_one, viewGroup, false);
            viewHolder = new OneViewHolder(binding.getRoot());
            ((OneViewHolder) viewHolder).setBinding(binding);
        } else {
            // Assigns the field rather than a local variable, so that onBindViewHolder can reach
            // the label layout.
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_volunteer_select, viewGroup, false);
            viewHolder = new TwoViewHolder(binding.getRoot());
            ((TwoViewHolder) viewHolder).setBinding(binding);
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // With only one position, this decides whether that position is the placeholder or the
        // label container.
        return list.size() == 0 ? 0x10000 : 0x10001;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Each bind rebuilds the full title list from every type, so the result does not depend on
        // i; for example, types A and B always give the labels [A, B] in that order.
        if (list.size() != 0) {
            List<String> titleList = new ArrayList<>();
            for (int j = 0; j < list.size(); j++) {
                titleList.add(list.get(j).getTypeName());
            }
            binding.viewLineBreak.setLables(titleList, false);
            binding.viewLineBreak.setMySelectListener(new LineBreakLayout.mySelectListener() {
                @Override
                public void onCallBack(String mySelect) {
                    // The listener is dereferenced directly, so setMySelectListener must be called
                    // before a label can be chosen.
                    listener.onCallBack(mySelect);
                }
            });
        } else {
            ((OneViewHolder) viewHolder).getBinding().moreLl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Receives the label string chosen in the LineBreakLayout.
     */
    public interface mySelectListener {
        public void onCallBack(String type);
    }

    private mySelectListener listener;

    public void setMySelectListener(mySelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Always one row: the placeholder when the list is empty, otherwise the single container
        // holding every label.
        return 1;
    }

    private class TwoViewHolder extends RecyclerView.ViewHolder {
        ItemVolunteerSelectBinding binding;

        public ItemVolunteerSelectBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemVolunteerSelectBinding binding) {
            this.binding = binding;
        }

        public TwoViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class OneViewHolder extends RecyclerView.ViewHolder {
        ItemMainStudyListOneBinding binding;

        public ItemMainStudyListOneBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemMainStudyListOneBinding binding) {
            this.binding = binding;
        }

        public OneViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Replaces the list reference and rebinds, which regenerates all labels.
     */
    public void setList(List<VolunteerSelectServerTypeListBean.BodyBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }
}
