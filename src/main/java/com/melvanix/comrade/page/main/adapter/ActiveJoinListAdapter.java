/*
 * Lists activities with their title, organiser and a status area, or one placeholder row when the
 * list is empty. The same list-size test drives getItemCount, getItemViewType and the holder cast
 * in onBindViewHolder. Type 65536 is the placeholder and 65537 is a data row. For each entry, the
 * state string picks the layout. State "0" shows a red status with the time row, and every other
 * state shows a grey status with a remaining-days line. Tapping a row reports both the activity id
 * and its title through itemCallBack.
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
import com.melvanix.comrade.databinding.ItemActiveJoinListBinding;
import com.melvanix.comrade.databinding.ItemMainStudyListOneBinding;
import com.melvanix.comrade.glide.GlideUtils;
import com.melvanix.comrade.page.main.bean.ActiveJoinListBean;

import java.util.ArrayList;
import java.util.List;

public class ActiveJoinListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private itemCallBack listener;
    /**
     * Empty at first, so the placeholder row is shown until setBean supplies data.
     */
    private List<ActiveJoinListBean.BodyBean> list=new ArrayList<>();

    public ActiveJoinListAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder holder;
        // Only 65536 builds the placeholder; every other type builds a data row.
        if(i==65536){
            ItemMainStudyListOneBinding binding=DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.item_main_study_list_one,viewGroup,false);
            OneViewHolder viewHolder=new OneViewHolder(binding.getRoot());
            holder=viewHolder;
            viewHolder.setBinding(binding);
        }else{
            ItemActiveJoinListBinding binding=DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.item_active_join_list,viewGroup,false);
            TwoViewHolder viewHolder=new TwoViewHolder(binding.getRoot());
            holder=viewHolder;
            viewHolder.setBinding(binding);

        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // All positions share one type, because a non-empty list never contains the placeholder.
        return list.size()==0?65536:65537;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        if(list.size()!=0){
            // An empty theme URL hides the image view. Both branches set visibility because
            // holders are reused across rows.
            if(list.get(i).getThemeUrl().equals("")){
                ((TwoViewHolder)holder).getBinding().ivImage.setVisibility(View.GONE);
            }else{
                ((TwoViewHolder)holder).getBinding().ivImage.setVisibility(View.VISIBLE);
                //加载图片
                GlideUtils.getInstance().loadImageView(context,list.get(i).getThemeUrl(),((TwoViewHolder)holder).getBinding().ivImage);

            }
            ((TwoViewHolder)holder).getBinding().tvTitle.setText(list.get(i).getTitle());
            ((TwoViewHolder)holder).getBinding().tvOrgName.setText("发起组织："+list.get(i).getOrgName());
            // State "0" is the only value that shows llTime and hides tvOpenTime; every other
            // value takes the else branch and reverses both.
            if(list.get(i).getState().equals("0")){
                ((TwoViewHolder)holder).getBinding().tvState.setTextColor(context.getResources().getColor(R.color.color_ec4039));
                ((TwoViewHolder)holder).getBinding().tvState.setText("进行中");
                ((TwoViewHolder)holder).getBinding().tvTime.setText(list.get(i).getTime());
                ((TwoViewHolder)holder).getBinding().llTime.setVisibility(View.VISIBLE);
                ((TwoViewHolder)holder).getBinding().tvOpenTime.setVisibility(View.GONE);
            }else{
                ((TwoViewHolder)holder).getBinding().llTime.setVisibility(View.GONE);
                ((TwoViewHolder)holder).getBinding().tvOpenTime.setVisibility(View.VISIBLE);
                ((TwoViewHolder)holder).getBinding().tvState.setTextColor(context.getResources().getColor(R.color.color_999999));
                // Only "1" and "2" set a label here; for any other value tvState keeps whatever
                // text it already had.
                if(list.get(i).getState().equals("1")){
                    ((TwoViewHolder)holder).getBinding().tvState.setText("未报名");
                }else if(list.get(i).getState().equals("2")){
                    ((TwoViewHolder)holder).getBinding().tvState.setText("已报名");
                }
                ((TwoViewHolder)holder).getBinding().tvOpenTime.setText("活动报名剩余"+list.get(i).getLastDay()+"，已报名"+list.get(i).getApplyNum()+"人");
            }
            ((TwoViewHolder)holder).getBinding().item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the id as text together with the title, so the receiver gets both
                    // without another lookup.
                    listener.callBackListener(String.valueOf(list.get(i).getActivityId()),list.get(i).getTitle());
                }
            });
        }else{
            ((OneViewHolder)holder).getBinding().moreLl.setVisibility(View.VISIBLE);
        }
    }

    public void setItemListener(itemCallBack listener){
        this.listener=listener;
    }

    @Override
    public int getItemCount() {
        // Returns 1 when empty so the placeholder shows; otherwise returns one row per entry.
        return list.size()==0?1:list.size();
    }

    public void setBean(List<ActiveJoinListBean.BodyBean> list){
        // Stores the caller's list object and redraws every row.
        this.list=list;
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

    public class TwoViewHolder extends RecyclerView.ViewHolder {
        ItemActiveJoinListBinding binding;

        public ItemActiveJoinListBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemActiveJoinListBinding binding) {
            this.binding = binding;
        }

        public TwoViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface itemCallBack{
        /**
         * Receives the tapped activity's id as text and its title.
         */
        void callBackListener(String activityId,String title);
    }
}
