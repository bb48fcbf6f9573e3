/*
 * Shows a list of volunteer filter options, either service types or time orders, and marks the
 * option currently selected. The selection is stored in AppCache as a list position.
 * onBindViewHolder reads it to give the selected row the color_ec4039 text colour and the other
 * rows color_333333. A click writes the tapped position back to AppCache and passes the option's
 * id and name to the registered listener. The constructor's type string picks which AppCache value
 * is read and written: "0" for service type, any other value for time order.
 */
package com.melvanix.comrade.page.main.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.AppCache;
import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemVolunteerTypeTextviewBinding;
import com.melvanix.comrade.page.main.bean.VolunteerProjectTypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 志愿者-服务类型/时间顺序
 */
public class VolunteerTypeOneAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<VolunteerProjectTypeBean> list = new ArrayList<>();
    /**
     * "0" uses the service type selection in AppCache; any other value uses the time order
     * selection.
     */
    private String type;

    public VolunteerTypeOneAdapter(Context context, List<VolunteerProjectTypeBean> list, String type) {
        this.list = list;
        this.context = context;
        this.type = type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemVolunteerTypeTextviewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_volunteer_type_textview, viewGroup, false);
        OneViewHolder viewHodler = new OneViewHolder(binding.getRoot());
        viewHodler.setBinding(binding);
        return viewHodler;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {
        if (list.size() != 0) {
            if (type.equals("0")) {//服务类型
                // The stored value is a position, not an id, so the highlight follows whatever
                // option sits at that index.
                if (AppCache.getInstance().getVolunteerType() == i) {
                    ((OneViewHolder) viewHolder).getBinding().tvType.setTextColor(context.getResources().getColor(R.color.color_ec4039));
                } else {
                    ((OneViewHolder) viewHolder).getBinding().tvType.setTextColor(context.getResources().getColor(R.color.color_333333));
                }
            } else {//时间顺序
                if (AppCache.getInstance().getVolunteerTime() == i) {
                    ((OneViewHolder) viewHolder).getBinding().tvType.setTextColor(context.getResources().getColor(R.color.color_ec4039));
                } else {
                    ((OneViewHolder) viewHolder).getBinding().tvType.setTextColor(context.getResources().getColor(R.color.color_333333));
                }
            }

            ((OneViewHolder) viewHolder).getBinding().tvType.setText(list.get(i).getTypeName());
            ((OneViewHolder) viewHolder).getBinding().llType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stores i whenever an item's id equals the tapped item's id. The tapped item
                    // always matches itself, so its position is always saved; for example, tapping
                    // position 2 sets the selection to 2.
                    for (int j = 0; j < list.size(); j++) {
                        if (list.get(j).getId() == list.get(i).getId()) {
                            if(type.equals("0")){//服务类型
                                AppCache.getInstance().setVolunteerType(i);
                            }else{//时间顺序
                                AppCache.getInstance().setVolunteerTime(i);
                            }
                        }
                    }
                    // The listener is dereferenced directly, so setOnVolunteerType must be called
                    // before any row is tapped.
                    listener.callBack(list.get(i).getId(), list.get(i).getTypeName());
                }
            });
        }
    }

    /**
     * Receives the id and type name of the tapped option.
     */
    public interface OnVolunteerType {
        void callBack(int id, String name);
    }

    private OnVolunteerType listener;

    public void setOnVolunteerType(OnVolunteerType listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // There is no placeholder here, so an empty list shows no rows.
        return list.size();
    }

    /**
     * Holder for one option row; onCreateViewHolder attaches the binding right after construction.
     */
    public class OneViewHolder extends RecyclerView.ViewHolder {
        ItemVolunteerTypeTextviewBinding binding;

        public ItemVolunteerTypeTextviewBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemVolunteerTypeTextviewBinding binding) {
            this.binding = binding;
        }

        public OneViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
