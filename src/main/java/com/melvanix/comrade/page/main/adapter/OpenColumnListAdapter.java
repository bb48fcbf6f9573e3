/*
 * Lists articles of one column, or a single placeholder row when the list is empty. Row count and
 * view type both depend only on whether the list is empty, so `setList` switches between the two
 * modes. The `isSearch` flag picks the placeholder image. Tapping an article opens
 * `OpenColumnContentActivity` with that article's id and the column name given at construction.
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
import com.melvanix.comrade.databinding.ItemOpenColumnListBinding;
import com.melvanix.comrade.glide.GlideUtils;
import com.melvanix.comrade.page.main.activity.OpenColumnContentActivity;
import com.melvanix.comrade.page.main.bean.OpenColumnListBean;
import com.melvanix.comrade.utils.SetNumberUtils;

import java.util.ArrayList;
import java.util.List;

public class OpenColumnListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<OpenColumnListBean.BodyBean> list = new ArrayList<>();
    /**
     * Column name passed to every article opened from this list.
     */
    private String name;

    public OpenColumnListAdapter(Context context, String name, boolean isSearch) {
        this.context = context;
        this.name = name;
        this.isSearch = isSearch;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // The view type decides the holder class, and `onBindViewHolder` casts to that same class
        // based on the list size, so both checks must keep using the same emptiness rule.
        if (viewType == 0x10000) {
            ItemMainStudyListOneBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.item_main_study_list_one, parent, false);
            holder = new OneViewHolder(binding.getRoot());
            ((OneViewHolder) holder).setBinding(binding);
        } else {
            ItemOpenColumnListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.item_open_column_list, parent, false);
            holder = new TwoViewHolder(binding.getRoot());
            ((TwoViewHolder) holder).setBinding(binding);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A non-empty list means every row is an article and the holder is a `TwoViewHolder`.
        if (list.size() != 0) {
            ((TwoViewHolder) holder).getBinding().number.setText(SetNumberUtils.setNumber(list.get(position).getBrowsenum()));
            ((TwoViewHolder) holder).getBinding().time.setText(list.get(position).getTime());
            ((TwoViewHolder) holder).getBinding().title.setText(list.get(position).getTitle());
            // A missing file URL hides the thumbnail, so a recycled row cannot show an older
            // image.
            if (list.get(position).getFileUrl() != null) {
                ((TwoViewHolder) holder).getBinding().img.setVisibility(View.VISIBLE);
                GlideUtils.getInstance().loadImageView(context, list.get(position).getFileUrl(), ((TwoViewHolder) holder).getBinding().img);
            } else {
                ((TwoViewHolder) holder).getBinding().img.setVisibility(View.GONE);
            }
            ((TwoViewHolder) holder).getBinding().item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The opId is converted to a String because the activity takes the id as text.
                    OpenColumnContentActivity.startActivity(context, String.valueOf(list.get(position).getOpId()), name);
                }
            });
        } else {
            // An empty result shows the no-result image when searching and the no-content image
            // otherwise.
            if (isSearch) {
                ((OneViewHolder) holder).getBinding().img.setImageResource(R.mipmap.pic_noresult);
            } else {
                ((OneViewHolder) holder).getBinding().img.setImageResource(R.mipmap.pic_nocontent);
            }
        }
    }

    /**
     * Fixed at construction; it only affects which placeholder image is shown.
     */
    private boolean isSearch;

    // 0x10000: empty placeholder, 0x10001: list item
    @Override
    public int getItemViewType(int position) {
        return list.size() == 0 ? 0x10000 : 0x10001;
    }

    @Override
    public int getItemCount() {
        // An empty list still yields one row for the placeholder; for example, 0 items give 1 row
        // and 5 items give 5 rows.
        return list.size() == 0 ? 1 : list.size();
    }

    /**
     * Stores the given list itself and redraws, which can switch the adapter between placeholder
     * mode and list mode.
     */
    public void setList(List<OpenColumnListBean.BodyBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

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

    private class TwoViewHolder extends RecyclerView.ViewHolder {
        ItemOpenColumnListBinding binding;

        public ItemOpenColumnListBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemOpenColumnListBinding binding) {
            this.binding = binding;
        }

        public TwoViewHolder(View itemView) {
            super(itemView);
        }
    }
}
