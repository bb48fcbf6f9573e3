/*
 * Lists the volunteer activities that make up the user's duration, one row per DurationListBean,
 * each with a title and a time. There is no placeholder row, so an empty list shows nothing.
 * setList swaps in a new list and refreshes the whole view.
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
import com.melvanix.comrade.databinding.ItemVolunteerMyDurationBinding;
import com.melvanix.comrade.page.main.bean.VolunteerMyDurationBean;

import java.util.ArrayList;
import java.util.List;

public class VolunteerMyDurationAdapter  extends RecyclerView.Adapter<VolunteerMyDurationAdapter.ViewHolder>{

    private Context context;
    /**
     * Starts empty, so the view shows no rows until setList is called.
     */
    private List<VolunteerMyDurationBean.BodyBean.DurationListBean> tList=new ArrayList<>();

    public VolunteerMyDurationAdapter(Context ctx){this.context=ctx;}

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemVolunteerMyDurationBinding binding= DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_volunteer_my_duration,viewGroup,false);
        ViewHolder holder=new ViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        if (tList.size()!=0){
            viewHolder.getBinding().tvOrgName.setText(tList.get(i).getTitle());
            // String.valueOf turns the time into text, so a value of 2.5 shows as "2.5".
            viewHolder.getBinding().tvTime.setText(String.valueOf(tList.get(i).getTime()));
        }
    }

    @Override
    public int getItemCount() {
        // Counts only real items, e.g. 0 entries give 0 rows.
        return tList.size();
    }
    public void  setList(List<VolunteerMyDurationBean.BodyBean.DurationListBean> list){
        // Stores the given reference as it is, so it must be non-null because getItemCount calls
        // size on it.
        tList=list;
        notifyDataSetChanged();
    }

    public class ViewHolder extends  RecyclerView.ViewHolder{
        ItemVolunteerMyDurationBinding binding;


        public ItemVolunteerMyDurationBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemVolunteerMyDurationBinding binding) {
            this.binding = binding;
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
