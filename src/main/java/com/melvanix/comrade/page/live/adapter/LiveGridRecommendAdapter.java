/*
 * Shows recommended live videos in a RecyclerView, with position 0 in a larger first-item layout
 * and the other positions in a second layout. Both branches bind the same fields: a cover loaded
 * by Glide into a SimpleTarget, the title, the name, like and play counts formatted by
 * SetNumberUtils, and the duration. A tap on either kind of row opens PartyPioneerContentActivity
 * for that item's liveId.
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
import com.melvanix.comrade.databinding.ItemLiveRecommendOneBinding;
import com.melvanix.comrade.databinding.ItemLiveRecommendTwoBinding;
import com.melvanix.comrade.page.live.bean.LiveRecommendBean;
import com.melvanix.comrade.page.main.activity.PartyPioneerContentActivity;
import com.melvanix.comrade.utils.SetNumberUtils;

import java.util.ArrayList;
import java.util.List;

public class LiveGridRecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Replaced by the constructor argument; the adapter has no setter, so the caller changes that
     * list and then notifies the adapter.
     */
    private List<LiveRecommendBean.BodyBean.ItemsBean> list = new ArrayList<>();
    /**
     * View-type codes: VIEW_ONE only for position 0, VIEW_TWO for all later positions.
     */
    public static final int VIEW_ONE = 100000;
    public static final int VIEW_TWO = 100001;
    private Context context;

    public LiveGridRecommendAdapter(Context context, List<LiveRecommendBean.BodyBean.ItemsBean> items) {
        this.list = items;
        this.context = context;
    }

    /**
     * Inflates the layout that matches the type chosen by getItemViewType.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == VIEW_ONE) {
            ItemLiveRecommendOneBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_live_recommend_one, parent, false);
            OneViewHolder viewHolder = new OneViewHolder(binding.getRoot());
            viewHolder.setBinding(binding);
            holder = viewHolder;
        } else {
            ItemLiveRecommendTwoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_live_recommend_two, parent, false);
            TwoViewHolder viewHolder = new TwoViewHolder(binding.getRoot());
            viewHolder.setBinding(binding);
            holder = viewHolder;
        }
        return holder;
    }

    /**
     * The casts follow getItemViewType: position 0 always holds a OneViewHolder and every other
     * position a TwoViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // getItemCount equals list.size(), so an empty list produces no rows and this branch is
        // never bound.
        if (list.size() != 0) {
            if (position == 0) {
                String url = list.get(position).getCoverImg();
                // The SimpleTarget is kept as the cover view's tag and the previous one is cleared
                // on rebind, so a slow load cannot put an old cover onto a reused row.
                Object previousOne = ((OneViewHolder) holder).getBinding().chat.getTag();
                if (previousOne instanceof SimpleTarget) {
                    Glide.with(context).clear((SimpleTarget<?>) previousOne);
                }
                // The decoded drawable is put into the cover ImageView only through
                // onResourceReady.
                SimpleTarget<Drawable> simpleTarget = new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        ((OneViewHolder) holder).getBinding().chat.setImageDrawable(resource);
                    }
                };
                ((OneViewHolder) holder).getBinding().chat.setTag(simpleTarget);
                // Starts the load after the new target is stored in the tag, so the next rebind of
                // this row can clear it.
                Glide.with(context).load(url).into(simpleTarget);
                ((OneViewHolder) holder).getBinding().roomName.setText(list.get(position).getTitle());
                ((OneViewHolder) holder).getBinding().name.setText(list.get(position).getName());
                ((OneViewHolder) holder).getBinding().goodNumber.setText(SetNumberUtils.setNumber(list.get(position).getPointnum()));
                ((OneViewHolder) holder).getBinding().lookNumber.setText(SetNumberUtils.setNumber(list.get(position).getPlaynum()));
                ((OneViewHolder) holder).getBinding().time.setText(list.get(position).getLongtime());
                ((OneViewHolder) holder).getBinding().item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes "2", the liveId turned into a string, and a fixed title; the
                        // position is the one captured when the row was bound.
                        PartyPioneerContentActivity.startActivity(context, "2", list.get(position).getLiveId() + "", "直播视频详情");
                    }
                });
            } else {
                // Same binding as the first item, but using the second layout's views.
                String url = list.get(position).getCoverImg();
                Object previousTwo = ((TwoViewHolder) holder).getBinding().chat.getTag();
                if (previousTwo instanceof SimpleTarget) {
                    Glide.with(context).clear((SimpleTarget<?>) previousTwo);
                }
                SimpleTarget<Drawable> simpleTarget = new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        ((TwoViewHolder) holder).getBinding().chat.setImageDrawable(resource);
                    }
                };
                ((TwoViewHolder) holder).getBinding().chat.setTag(simpleTarget);
                Glide.with(context).load(url).into(simpleTarget);
                ((TwoViewHolder) holder).getBinding().roomName.setText(list.get(position).getTitle());
                ((TwoViewHolder) holder).getBinding().name.setText(list.get(position).getName());
                ((TwoViewHolder) holder).getBinding().goodNumber.setText(SetNumberUtils.setNumber(list.get(position).getPointnum()));
                ((TwoViewHolder) holder).getBinding().lookNumber.setText(SetNumberUtils.setNumber(list.get(position).getPlaynum()));
                ((TwoViewHolder) holder).getBinding().time.setText(list.get(position).getLongtime());
                ((TwoViewHolder) holder).getBinding().item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PartyPioneerContentActivity.startActivity(context, "2", list.get(position).getLiveId() + "", "直播视频详情");
                    }
                });
            }
        }
    }

    /**
     * Decides the layout for each row, so the first item always gets the larger layout whatever
     * the list holds.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return VIEW_ONE;
        } else {
            return VIEW_TWO;
        }
    }

    /**
     * No header or footer rows, so each position is exactly one list index.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Carries the first-item binding, set right after inflation.
     */
    public class OneViewHolder extends RecyclerView.ViewHolder {

        ItemLiveRecommendOneBinding binding;

        public ItemLiveRecommendOneBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemLiveRecommendOneBinding binding) {
            this.binding = binding;
        }

        public OneViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Carries the binding for every item after the first.
     */
    public class TwoViewHolder extends RecyclerView.ViewHolder {
        ItemLiveRecommendTwoBinding binding;

        public ItemLiveRecommendTwoBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemLiveRecommendTwoBinding binding) {
            this.binding = binding;
        }

        public TwoViewHolder(View itemView) {
            super(itemView);
        }
    }
}
