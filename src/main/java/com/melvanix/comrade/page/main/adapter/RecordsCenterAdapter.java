/*
 * Lists the folders of the records centre, or one placeholder row when there are none.
 * getItemViewType picks the layout from whether the list is empty. onCreateViewHolder inflates the
 * matching binding, wrapped in OneViewHolder for the placeholder or TwoViewHolder for a folder.
 * onBindViewHolder then casts the holder back using the same emptiness test, so these three
 * methods must stay in agreement. Tapping a folder opens RecordsCenterListActivity with the
 * folder's id and name.
 */
package com.melvanix.comrade.page.main.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemMainStudyListOneBinding;
import com.melvanix.comrade.databinding.ItemRecordsCenterFileBinding;
import com.melvanix.comrade.page.main.activity.RecordsCenterListActivity;
import com.melvanix.comrade.page.main.bean.RecordsCenterBean;

import java.util.ArrayList;
import java.util.List;

public class RecordsCenterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<RecordsCenterBean.BodyBean> list = new ArrayList<>();
    private Context context;

    public RecordsCenterAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // 65536 is the value getItemViewType returns for an empty list. Any other value gets the
        // folder layout.
        if (viewType == 65536) {
            ItemMainStudyListOneBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_main_study_list_one, parent, false);
            OneViewHolder viewHolder = new OneViewHolder(binding.getRoot());
            holder = viewHolder;
            viewHolder.setBinding(binding);
        } else {
            ItemRecordsCenterFileBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_records_center_file, parent, false);
            TwoViewHolder viewHolder = new TwoViewHolder(binding.getRoot());
            holder = viewHolder;
            viewHolder.setBinding(binding);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast to TwoViewHolder holds only because a non-empty list always yields type 65537.
        // When the list is empty, the else branch casts to OneViewHolder and reveals its moreLl
        // view.
        if (list.size() != 0) {
            ((TwoViewHolder) holder).getBinding().item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is fixed when the row is bound. The folder id becomes a String
                    // by concatenation with "" before it is passed along with the name.
                    RecordsCenterListActivity.startActivity(context, list.get(position).getFolderId() + "", list.get(position).getName());
                }
            });
            ((TwoViewHolder) holder).getBinding().title.setText(list.get(position).getName());
        } else {
            ((OneViewHolder) holder).getBinding().moreLl.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        // Reports 1 when the list is empty so the placeholder row appears. For example, an empty
        // list gives 1 and three folders give 3.
        return list.size() == 0 ? 1 : list.size();
    }

    /**
     * Every row shares one type, because the choice depends only on whether the whole list is
     * empty, not on the position.
     */
    @Override
    public int getItemViewType(int position) {
        // 65536: empty placeholder row, 65537: folder row
        return list.size() == 0 ? 65536 : 65537;
    }

    /**
     * Stores the given list reference and rebinds everything. Switching between empty and
     * non-empty also changes the view type, so rows are recreated with the other holder.
     */
    public void setList(List<RecordsCenterBean.BodyBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Holds the placeholder layout's binding. It is only created for view type 65536.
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
     * Holds the folder row binding. It is only created for view type 65537.
     */
    private class TwoViewHolder extends RecyclerView.ViewHolder {
        ItemRecordsCenterFileBinding binding;

        public ItemRecordsCenterFileBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemRecordsCenterFileBinding binding) {
            this.binding = binding;
        }

        public TwoViewHolder(View itemView) {
            super(itemView);
        }
    }
}
