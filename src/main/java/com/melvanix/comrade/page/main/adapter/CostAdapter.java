/*
 * Lists monthly payment records, each showing the amount due and, when something was paid, the
 * paid amount, record time and flow number. With no records it shows one placeholder row from a
 * different layout. The view type is chosen from list emptiness alone, and onBindViewHolder casts
 * the holder using that same test, so the two methods must stay in step.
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
import com.melvanix.comrade.databinding.ItemMeCostBinding;
import com.melvanix.comrade.page.main.bean.CostBean;

import java.util.ArrayList;
import java.util.List;

public class CostAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<CostBean.BodyBean> list = new ArrayList<>();

    public CostAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType is one of the two values returned by getItemViewType.
        RecyclerView.ViewHolder holder;
        // 65536: empty placeholder item
        if (viewType == 65536) {
            ItemMainStudyListOneBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_main_study_list_one, parent, false);
            holder = new OneViewHolder(binding.getRoot());
            ((OneViewHolder) holder).setBinding(binding);
        } else {
            ItemMeCostBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_me_cost, parent, false);
            holder = new ViewHolder(binding.getRoot());
            ((ViewHolder) holder).setBinding(binding);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (list.size() != 0) {
            // Turns a year-month string into Chinese date form, for example "YYYY-MM" becomes
            // "YYYY年MM月". Only the first hyphen is expected, because every hyphen is replaced.
            String time = list.get(position).getYearMonth().replace("-", "年") + "月";
            ((ViewHolder) holder).getBinding().time.setText(time);
            ((ViewHolder) holder).getBinding().needGive.setText(String.valueOf(list.get(position).getPayAble()));
            // A non-zero actual payment shows the paid amount, its time and its flow number. Zero
            // shows only the unpaid marker.
            if (list.get(position).getPayActual() != 0) {
                ((ViewHolder) holder).getBinding().recordTimeRl.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).getBinding().numberRl.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).getBinding().recordTime.setText(list.get(position).getTime());
                ((ViewHolder) holder).getBinding().number.setText(list.get(position).getPayFlowNumber());
                ((ViewHolder) holder).getBinding().noGive.setVisibility(View.GONE);
                ((ViewHolder) holder).getBinding().hadGive.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).getBinding().yuan2.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).getBinding().hadGive.setText(String.valueOf(list.get(position).getPayActual()));
            } else {
                ((ViewHolder) holder).getBinding().recordTimeRl.setVisibility(View.GONE);
                ((ViewHolder) holder).getBinding().numberRl.setVisibility(View.GONE);
                ((ViewHolder) holder).getBinding().noGive.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).getBinding().hadGive.setVisibility(View.GONE);
                ((ViewHolder) holder).getBinding().yuan2.setVisibility(View.GONE);
            }

        } else {
            ((OneViewHolder) holder).getBinding().moreLl.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public int getItemCount() {
        // An empty list still yields one row, which holds the placeholder.
        return list.size() == 0 ? 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row is 65537 when data exists. The single row is 65536 when the list is empty.
        return list.size() == 0 ? 65536 : 65537;
    }

    /**
     * Replaces the list and rebinds everything, which can also switch between placeholder and
     * record rows.
     */
    public void setList(List<CostBean.BodyBean> list) {
        this.list = list;
        this.notifyDataSetChanged();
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

    private class ViewHolder extends RecyclerView.ViewHolder {

        ItemMeCostBinding binding;

        public ItemMeCostBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemMeCostBinding binding) {
            this.binding = binding;
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
