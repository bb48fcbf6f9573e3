/*
 * Shows the volunteer activity list, one row per BodyBean, or one placeholder row when the list is
 * empty. setList takes the list and a key and refreshes the view. getItemCount and getItemViewType
 * both decide from the list size, and onBindViewHolder repeats that size check to choose between
 * the data-row and placeholder casts. The list should therefore change only through setList. The
 * key decides whether each row shows the activity start time.
 */
package com.melvanix.comrade.page.main.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemMainStudyListOneBinding;
import com.melvanix.comrade.databinding.ItemVolunteerListBinding;
import com.melvanix.comrade.glide.GlideUtils;
import com.melvanix.comrade.page.main.activity.VolunteerContentActivity;
import com.melvanix.comrade.page.main.bean.VolunteerListBean;

import java.util.ArrayList;
import java.util.List;

public class VolunteerListAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context context;
    private List<VolunteerListBean.BodyBean> list=new ArrayList<>();
    /**
     * Empty at first, which shows the start time on each row; it must stay non-null because
     * binding calls equals on it.
     */
    private String key="";


    public VolunteerListAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder=null;
        // Exactly 0x10000 gives the placeholder; any other value inflates the activity row.
        if (viewType==0x10000){
            ItemMainStudyListOneBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_main_study_list_one, viewGroup, false);
            viewHolder=new OneViewHolder(binding.getRoot());
            ((OneViewHolder) viewHolder).setBinding(binding);
        }else {
            ItemVolunteerListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_volunteer_list, viewGroup, false);
            viewHolder=new TwoViewHolder(binding.getRoot());
            ((TwoViewHolder) viewHolder).setBinding(binding);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Same size test as getItemViewType, so the TwoViewHolder cast matches what
        // onCreateViewHolder built for a non-empty list.
        if (list.size()!=0){
            // With an empty key the time line shows a fixed label followed by getStartTime; any
            // other key hides it. Both branches set the visibility, so a reused row does not carry
            // over the previous state.
            if (key.equals("")){
                ((TwoViewHolder) viewHolder).getBinding().tvTime.setVisibility(View.VISIBLE);
                ((TwoViewHolder) viewHolder).getBinding().tvTime.setText("活动开始时间："+list.get(position).getStartTime());
            }else {
                ((TwoViewHolder) viewHolder).getBinding().tvTime.setVisibility(View.GONE);
            }
            ((TwoViewHolder) viewHolder).getBinding().tvTitle.setText(list.get(position).getTitle());
            ((TwoViewHolder) viewHolder).getBinding().tvJoinNumber.setText(list.get(position).getSignupNum()+"/"+list.get(position).getRecruitNum());
            // Without a title URL the image view is cleared so a recycled row shows no stale image.
            if (list.get(position).getTitleUrl()!=null){
                // Count text set above joins the sign-up and recruit numbers with a slash, e.g. 2
                // and 8 give "2/8"; the image goes through the shared round-crop helper.
                GlideUtils.getInstance().loadImageRoundCropView(context, list.get(position).getTitleUrl(), ((TwoViewHolder) viewHolder).getBinding().ivImg,5);
            } else {
                // Clearing also cancels any load still pending on this view from a previous
                // binding.
                Glide.with(context).clear(((TwoViewHolder) viewHolder).getBinding().ivImg);
            }
           ((TwoViewHolder) viewHolder).getBinding().item.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   // The listener reads the list field when tapped and passes vsId as text, e.g.
                   // 15 becomes "15".
                   VolunteerContentActivity.startActivity(context,String.valueOf(list.get(position).getVsId()));

               }
           });
        }else {
            ((OneViewHolder) viewHolder).getBinding().moreLl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still shows one placeholder item
        return list.size() == 0 ? 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // All rows share one type, because the value depends only on whether the list is empty.
        return list.size() == 0 ? 0x10000 : 0x10001;
    }

    /**
     * Keeps the caller's list reference, not a copy; neither argument may be null, since size and
     * equals are called on them.
     */
    public void setList(List<VolunteerListBean.BodyBean> list,String key){
        this.list=list;
        this.key=key;
        notifyDataSetChanged();
    }

    private class TwoViewHolder extends RecyclerView.ViewHolder {
        ItemVolunteerListBinding binding;

        public ItemVolunteerListBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemVolunteerListBinding binding) {
            this.binding = binding;
        }

        public TwoViewHolder(View itemView) {
            super(itemView);
        }
    }

    private class OneViewHolder extends RecyclerView.ViewHolder {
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
