/*
 * Shows a list of activity history entries, or one placeholder row when the list is empty.
 * getItemCount and getItemViewType both branch on the list size. An empty list gives one row of
 * type 65536, which onCreateViewHolder inflates as item_main_study_list_one inside a
 * OneViewHolder. A non-empty list gives one row per entry of type 65537, inflated as
 * item_active_join_history_list inside a TwoViewHolder. onBindViewHolder casts the holder using
 * the same size test, so all three checks must stay in step. setBean swaps in a whole new list,
 * and a tapped row reports its activity id through itemCallBack.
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
import com.melvanix.comrade.databinding.ItemActiveJoinHistoryListBinding;
import com.melvanix.comrade.databinding.ItemMainStudyListOneBinding;
import com.melvanix.comrade.glide.GlideUtils;
import com.melvanix.comrade.page.main.bean.ActiveJoinHistoryListBean;

import java.util.ArrayList;
import java.util.List;

public class ActiveJoinHistoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private itemCallBack listener;
    /**
     * Starts as an empty list, so the adapter shows the placeholder row until setBean is called.
     */
    private List<ActiveJoinHistoryListBean.BodyBean> list=new ArrayList<>();

    public ActiveJoinHistoryListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type, because the list is either empty (one placeholder) or
        // made only of data rows.
        return list.size()==0?65536:65537;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder holder;
        // Any type other than 65536 falls through to the data-row layout.
        if(i==65536){
            ItemMainStudyListOneBinding binding= DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_main_study_list_one,viewGroup,false);
            OneViewHolder viewHolder=new OneViewHolder(binding.getRoot());
            holder=viewHolder;
            viewHolder.setBinding(binding);
        }else{
            ItemActiveJoinHistoryListBinding binding=DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_active_join_history_list,viewGroup,false);
            TwoViewHolder viewHolder=new TwoViewHolder(binding.getRoot());
            holder=viewHolder;
            viewHolder.setBinding(binding);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        if(list.size()!=0){
            // An empty theme URL hides the image instead of loading it. Visibility is set in both
            // branches because a recycled holder may still carry the other state.
            if(list.get(i).getThemeUrl().equals("")){
                ((TwoViewHolder)holder).getBinding().ivImage.setVisibility(View.GONE);
            }else{
                ((TwoViewHolder)holder).getBinding().ivImage.setVisibility(View.VISIBLE);
                //加载图片
                GlideUtils.getInstance().loadImageView(context,list.get(i).getThemeUrl(),((TwoViewHolder)holder).getBinding().ivImage);
            }
            ((TwoViewHolder)holder).getBinding().tvTitle.setText(list.get(i).getTitle());
            ((TwoViewHolder)holder).getBinding().tvOrgName.setText("发起组织："+list.get(i).getOrgName());
            ((TwoViewHolder)holder).getBinding().tvNumber.setText("活动参与人数："+list.get(i).getApplyNum()+"人");
            ((TwoViewHolder)holder).getBinding().item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // String.valueOf turns whatever getActivityId returns into text, for example
                    // 42 becomes "42", and passes it to the listener stored by setItemListener.
                    listener.callBackListener(String.valueOf(list.get(i).getActivityId()));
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
        // Returns 1 for an empty list so the placeholder row appears; a list of three entries
        // returns 3.
        return list.size()==0?1:list.size();
    }

    public void setBean(List<ActiveJoinHistoryListBean.BodyBean> list){
        // Keeps the caller's list object itself, not a copy, so later changes the caller makes to
        // that list only show after another notify call.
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
        ItemActiveJoinHistoryListBinding binding;

        public ItemActiveJoinHistoryListBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemActiveJoinHistoryListBinding binding) {
            this.binding = binding;
        }

        public TwoViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Called with the id of the tapped activity, as text.
     */
    public interface itemCallBack{
        void callBackListener(String activityId);
    }
}
