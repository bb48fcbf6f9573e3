/*
 * Lists places to pick from, with a fixed "no location" row at position 0 and entries of list at
 * positions 1..n, so each entry sits at index position − 1. The entry whose poiId equals the
 * current poiId, ignoring case, shows a check mark; an empty poiId checks the no-location row
 * instead. Tapping a row shows its check, posts a ConcentricAmapItemEvent on the default EventBus
 * with the chosen bean, and finishes the host screen. The context must therefore be a
 * ConcentricAmapActivity. setBean swaps in a new list and keeps the selection.
 */
package com.melvanix.comrade.page.concentric.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemConcentricAmapOneBinding;
import com.melvanix.comrade.databinding.ItemConcentricAmapTwoBinding;
import com.melvanix.comrade.page.concentric.activity.ConcentricAmapActivity;
import com.melvanix.comrade.page.concentric.bean.ConcentricAmapBean;
import com.melvanix.comrade.page.event.ConcentricAmapItemEvent;
import com.melvanix.comrade.utils.StringUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ConcentricAmapAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type ids: ONE_TYPE is the no-location row and TWO_TYPE is every place row.
     */
    public static final int ONE_TYPE = 1000000;
    public static final int TWO_TYPE = 1000001;
    private Context context;
    private List<ConcentricAmapBean> list;
    /**
     * Id of the currently chosen place; null or empty means no location is chosen.
     */
    private String poiId;

    public ConcentricAmapAdapter(Context context, String poiId, List<ConcentricAmapBean> list) {
        this.context = context;
        this.poiId = poiId;
        this.list = list;
    }


    /**
     * The no-location row uses item_concentric_amap_one and place rows use
     * item_concentric_amap_two; the binding is stored on the holder so onBindViewHolder can reach
     * its views.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == ONE_TYPE) {
            ItemConcentricAmapOneBinding binding;
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_concentric_amap_one, parent, false);
            holder = new OneViewHolder(binding.getRoot());
            binding.setClick(this);
            ((OneViewHolder) holder).setBinding(binding);
        } else {
            ItemConcentricAmapTwoBinding binding;
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_concentric_amap_two, parent, false);
            holder = new TwoViewHolder(binding.getRoot());
            binding.setClick(this);
            ((TwoViewHolder) holder).setBinding(binding);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // With a null list nothing is bound, and getItemCount still reports the one header row.
        if (list != null) {
            if (position == 0) {
                ((OneViewHolder) holder).binding.rlNoLocation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((OneViewHolder) holder).binding.ivGou.setVisibility(View.VISIBLE);
                        // Choosing no location posts a bean built from four empty strings rather
                        // than null.
                        EventBus.getDefault().post(new ConcentricAmapItemEvent(v, new ConcentricAmapBean("", "", "", "")));
                        // The cast requires the adapter's context to be ConcentricAmapActivity;
                        // any other context throws ClassCastException on tap.
                        ConcentricAmapActivity concentricAmapActivity = (ConcentricAmapActivity) context;
                        concentricAmapActivity.finish();
                    }
                });
                // INVISIBLE rather than GONE keeps the check's space, so rows keep the same layout
                // whether checked or not.
                if (StringUtil.isNullOrEmpty(poiId))
                    ((OneViewHolder) holder).binding.ivGou.setVisibility(View.VISIBLE);
                else
                    ((OneViewHolder) holder).binding.ivGou.setVisibility(View.INVISIBLE);
            } else {
                // Header offset: position 1 binds list.get(0).
                final int index = position - 1;
                ((TwoViewHolder) holder).binding.tvLocationTitle.setText(list.get(index).getTitle());
                ((TwoViewHolder) holder).binding.tvLocationSnippet.setText(list.get(index).getSnippet());
                ((TwoViewHolder) holder).binding.rlLocation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((TwoViewHolder) holder).binding.ivLocationGou.setVisibility(View.VISIBLE);
                        // Posts the tapped entry itself from list, then closes the picker.
                        EventBus.getDefault().post(new ConcentricAmapItemEvent(v, list.get(index)));
                        ConcentricAmapActivity concentricAmapActivity = (ConcentricAmapActivity) context;
                        concentricAmapActivity.finish();
                    }
                });
                // Case-insensitive match, so a poiId of "abc" checks an entry whose id is "ABC";
                // with no poiId no place row is checked.
                if (StringUtil.isNullOrEmpty(poiId))
                    ((TwoViewHolder) holder).binding.ivLocationGou.setVisibility(View.INVISIBLE);
                else if (poiId.equalsIgnoreCase(list.get(index).getPoiId()))
                    ((TwoViewHolder) holder).binding.ivLocationGou.setVisibility(View.VISIBLE);
                else
                    ((TwoViewHolder) holder).binding.ivLocationGou.setVisibility(View.INVISIBLE);
            }
        }

    }


    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return ONE_TYPE;
        } else {
            return TWO_TYPE;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // Null or empty list gives 1, the no-location row only; otherwise entries plus one.
        return list == null || list.size() == 0 ? 1 : list.size() + 1;
    }

    /**
     * Replaces the list and redraws all rows; poiId is left unchanged, so the check follows the
     * same id in the new list.
     */
    public void setBean(List<ConcentricAmapBean> concentricAmapBeanList) {
        this.list = concentricAmapBeanList;
        this.notifyDataSetChanged();
    }

    /**
     * Holds the no-location row binding, set right after construction.
     */
    public class OneViewHolder extends RecyclerView.ViewHolder {
        ItemConcentricAmapOneBinding binding;

        public ItemConcentricAmapOneBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemConcentricAmapOneBinding binding) {
            this.binding = binding;
        }

        public OneViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds a place row binding, set right after construction.
     */
    public class TwoViewHolder extends RecyclerView.ViewHolder {
        ItemConcentricAmapTwoBinding binding;

        public ItemConcentricAmapTwoBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemConcentricAmapTwoBinding binding) {
            this.binding = binding;
        }

        public TwoViewHolder(View itemView) {
            super(itemView);
        }
    }
}
