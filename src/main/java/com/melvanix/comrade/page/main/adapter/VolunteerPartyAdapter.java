/*
 * Shows the people who registered for a volunteer activity, one row per BodyBean with name,
 * avatar, organisation name and registration time. There is no placeholder, so an empty list shows
 * nothing. setList replaces the list and refreshes every row.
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
import com.melvanix.comrade.databinding.ItemVolunteerPartyMoreBinding;
import com.melvanix.comrade.glide.GlideUtils;
import com.melvanix.comrade.page.main.bean.VolunteerPartyBean;

import java.util.ArrayList;
import java.util.List;

public class VolunteerPartyAdapter  extends RecyclerView.Adapter<VolunteerPartyAdapter.ViewHolder>{

    private Context context;
    /**
     * Starts empty, so the view shows no rows until setList is called.
     */
    private List<VolunteerPartyBean.BodyBean> list=new ArrayList<>();


    public VolunteerPartyAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        ItemVolunteerPartyMoreBinding binding=DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.item_volunteer_party_more,viewGroup,false);
        ViewHolder holder=new ViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        if (list.size()!=0){
            viewHolder.getBinding().tvName.setText(list.get(position).getName());
            // The avatar goes through the shared circle-crop helper, which also receives a bundled
            // mipmap resource along with the image URL.
            GlideUtils.getInstance().loadImageCircleCropView(context,list.get(position).getHeadImage(),viewHolder.getBinding().ivNickImg, R.mipmap.pic_dz_tx_bzb);
            viewHolder.getBinding().tvOrg.setText(list.get(position).getOrgName());
            // The registration time is shown exactly as the bean returns it.
            viewHolder.getBinding().tvTime.setText(list.get(position).getRegistrationTime());
        }
    }

    @Override
    public int getItemCount() {
        // No extra placeholder row, so an empty list gives 0 rows.
        return list.size();
    }
    public  void setList(List<VolunteerPartyBean.BodyBean> mList){
        // Keeps the given reference without copying it; it must be non-null because getItemCount
        // calls size on it.
        this.list=mList;
        notifyDataSetChanged();
    }

    public class ViewHolder  extends RecyclerView.ViewHolder{
        ItemVolunteerPartyMoreBinding binding;


        public ItemVolunteerPartyMoreBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemVolunteerPartyMoreBinding binding) {
            this.binding = binding;
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
