/*
 * Lists viewing-history entries, or one placeholder row when the list is empty. setBean swaps in a
 * new list and refreshes all rows. getItemCount reports 1 for an empty list, so onBindViewHolder
 * takes its else branch and shows the noData view. Each filled row loads its image with Glide,
 * shows a live badge for type "0", and sends clicks to the historyListener set through
 * setCallBack, choosing liveCallBack or videoCallBack by type.
 */
package com.melvanix.comrade.page.live.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemLiveHistoryBinding;
import com.melvanix.comrade.page.live.bean.LiveListHistoryBean;

import java.util.ArrayList;
import java.util.List;

public class LiveListHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty so the placeholder row shows before setBean; setBean must not pass null,
     * because the size is read.
     */
    private List<LiveListHistoryBean.BodyBean> list=new ArrayList<>();

    private Context context;

    public LiveListHistoryAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        ItemLiveHistoryBinding binding= DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_live_history, parent, false);
        ViewHolder holder=new ViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Both item and noData visibility are set in each branch, because the same holder can be
        // reused in either mode.
        if (list.size()!=0) {
            ((ViewHolder)holder).getBinding().item.setVisibility(View.VISIBLE);
            ((ViewHolder)holder).getBinding().noData.setVisibility(View.GONE);
            String url = list.get(position).getImgUrl();
            SimpleTarget<Drawable> simpleTarget = new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    ((ViewHolder) holder).getBinding().img.setImageDrawable(resource);
                }
            };
            // Clears this holder's previous image request before storing the new target; on the
            // first bind imageTarget is null, which Glide's clear ignores.
            Glide.with(context).clear(((ViewHolder) holder).imageTarget);
            ((ViewHolder) holder).imageTarget = simpleTarget;
            Glide.with(context).load(url).into(simpleTarget);

            // Type "0" shows the badge and clicks go to liveCallBack; any other type hides the
            // badge and clicks go to videoCallBack.
            if (list.get(position).getType().equals("0")){
                ((ViewHolder)holder).getBinding().isLive.setVisibility(View.VISIBLE);
                ((ViewHolder)holder).getBinding().item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // setCallBack must be called before a row is clicked, since listener is
                        // used without a check.
                        listener.liveCallBack(list.get(position).getLiveId());
                    }
                });
            }else {
                ((ViewHolder)holder).getBinding().isLive.setVisibility(View.GONE);
                ((ViewHolder)holder).getBinding().item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.videoCallBack(list.get(position).getLiveId());
                    }
                });
            }

            ((ViewHolder)holder).getBinding().duty.setText("("+list.get(position).getDuty()+")");
            if (list.get(position).getName()!=null) {
                ((ViewHolder) holder).getBinding().name.setText(list.get(position).getName());
            }
            ((ViewHolder)holder).getBinding().roomName.setText(list.get(position).getTitle());
            if(list.get(position).getTime()!=null) {
                ((ViewHolder) holder).getBinding().time.setText(list.get(position).getTime());
            }
        }else {
            ((ViewHolder)holder).getBinding().item.setVisibility(View.GONE);
            ((ViewHolder)holder).getBinding().noData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Receives row clicks; it stays null until setCallBack.
     */
    private historyListener listener;

    public void setCallBack(historyListener listener){
        this.listener=listener;
    }

    public interface historyListener{
        void liveCallBack(int liveId);
        void videoCallBack(int liveId);
    }

    @Override
    public int getItemCount() {
        // For example, 3 entries give 3 rows, and 0 entries give 1 placeholder row.
        return list.size()!=0?list.size():1;
    }

    private class ViewHolder extends RecyclerView.ViewHolder{
        ItemLiveHistoryBinding binding;
        SimpleTarget<Drawable> imageTarget;

        public ItemLiveHistoryBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemLiveHistoryBinding binding) {
            this.binding = binding;
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }

    }

    /**
     * Replaces the list reference rather than copying it, then redraws every row.
     */
    public void setBean(List<LiveListHistoryBean.BodyBean> bean) {
        list=bean;
        notifyDataSetChanged();
    }
}
