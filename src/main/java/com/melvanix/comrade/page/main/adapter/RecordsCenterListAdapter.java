/*
 * Lists the documents inside one records-centre folder, or one placeholder row when the list is
 * empty. getItemViewType returns 65536 for an empty list and 65537 otherwise. onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder casts the holder using the same emptiness
 * test, so all three must stay consistent. Each document row shows its name, publish time and a
 * file-type icon. A tap opens RecordsCenterContentActivity with the document's paper id and the
 * name given to the constructor.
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
import com.melvanix.comrade.databinding.ItemRecordsCenterListBinding;
import com.melvanix.comrade.page.main.activity.RecordsCenterContentActivity;
import com.melvanix.comrade.page.main.bean.RecordsCenterListBean;

import java.util.ArrayList;
import java.util.List;

public class RecordsCenterListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<RecordsCenterListBean.BodyBean> list = new ArrayList<>();
    private Context context;
    /**
     * Set once in the constructor and passed unchanged on every row tap. It is never shown in a
     * row itself.
     */
    private String name;

    public RecordsCenterListAdapter(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Matches the empty-list value from getItemViewType. Every other type is built as a
        // document row.
        if (viewType == 65536) {
            ItemMainStudyListOneBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_main_study_list_one, parent, false);
            OneViewHolder viewHolder = new OneViewHolder(binding.getRoot());
            holder = viewHolder;
            viewHolder.setBinding(binding);
        } else {
            ItemRecordsCenterListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_records_center_list, parent, false);
            TwoViewHolder viewHolder = new TwoViewHolder(binding.getRoot());
            holder = viewHolder;
            viewHolder.setBinding(binding);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // A non-empty list guarantees TwoViewHolder rows. An empty list falls to the else branch,
        // which casts to OneViewHolder and shows its moreLl view.
        if (list.size() != 0) {
            ((TwoViewHolder) holder).getBinding().item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The paper id is turned into a String with String.valueOf, and position is
                    // the one captured when this row was bound.
                    RecordsCenterContentActivity.startActivity(context, String.valueOf(list.get(position).getPaperId()), name);
                }
            });
            ((TwoViewHolder) holder).getBinding().title.setText(list.get(position).getName());
            ((TwoViewHolder) holder).getBinding().time.setText("发布时间："+list.get(position).getTime());
            // The format must match exactly, including the dot and case. Word, presentation and
            // spreadsheet formats each share one icon across their two extensions, and ".pdf" has
            // its own. Any other format sets no icon in this pass. getFormat must be non-null
            // because equals is called on it.
            if (list.get(position).getFormat().equals(".doc")) {
                ((TwoViewHolder) holder).getBinding().img.setImageResource(R.mipmap.pic_w);
            } else if (list.get(position).getFormat().equals(".docx")) {
                ((TwoViewHolder) holder).getBinding().img.setImageResource(R.mipmap.pic_w);
            } else if (list.get(position).getFormat().equals(".ppt")) {
                ((TwoViewHolder) holder).getBinding().img.setImageResource(R.mipmap.pic_p);
            } else if (list.get(position).getFormat().equals(".pptx")) {
                ((TwoViewHolder) holder).getBinding().img.setImageResource(R.mipmap.pic_p);
            } else if (list.get(position).getFormat().equals(".xlsx")) {
                ((TwoViewHolder) holder).getBinding().img.setImageResource(R.mipmap.pic_x);
            } else if (list.get(position).getFormat().equals(".xls")) {
                ((TwoViewHolder) holder).getBinding().img.setImageResource(R.mipmap.pic_x);
            } else if (list.get(position).getFormat().equals(".pdf")) {
                ((TwoViewHolder) holder).getBinding().img.setImageResource(R.mipmap.pic_pdf);
            }
        } else {
            ((OneViewHolder) holder).getBinding().moreLl.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        // For example, an empty list gives 1 row (the placeholder) and five documents give 5.
        return list.size() == 0 ? 1 : list.size();
    }

    /**
     * Keeps the passed list itself, which must not be null, then rebinds every row. Moving between
     * empty and non-empty swaps the holder type as well.
     */
    public void setList(List<RecordsCenterListBean.BodyBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * The type depends only on whether the whole list is empty, so at any moment all rows share
     * one type.
     */
    @Override
    public int getItemViewType(int position) {
        // 65536: empty placeholder row, 65537: document row
        return list.size() == 0 ? 65536 : 65537;
    }

    /**
     * Placeholder holder, created only for type 65536.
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
     * Document-row holder, created only for type 65537.
     */
    private class TwoViewHolder extends RecyclerView.ViewHolder {
        ItemRecordsCenterListBinding binding;

        public ItemRecordsCenterListBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemRecordsCenterListBinding binding) {
            this.binding = binding;
        }

        public TwoViewHolder(View itemView) {
            super(itemView);
        }
    }
}
