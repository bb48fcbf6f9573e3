/*
 * Builds a live page from two lists: rooms that are live now, shown one per row, and past
 * broadcasts, shown together in a single row that holds a nested two-column grid. Live rows take
 * positions 0 to inHands.size()-1, and the grid row sits at position inHands.size(), but only when
 * the history list is not empty. When both lists are empty, a single row shows an empty state
 * whose image depends on `type`. setBean replaces both lists and the type, and a tap on a live row
 * reports its liveId to the liveTouchListener.
 */
package com.melvanix.comrade.page.live.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemLiveListChatBinding;
import com.melvanix.comrade.databinding.ItemLiveListVideoBinding;
import com.melvanix.comrade.page.live.bean.LiveListBean;
import com.melvanix.comrade.utils.SetNumberUtils;

import java.util.ArrayList;
import java.util.List;

public class LiveListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Both lists start empty, so the counts and view types work before setBean is called.
     */
    private List<LiveListBean.BodyBean.HistorysBean> mListHistory = new ArrayList<>();
    private List<LiveListBean.BodyBean.InHandsBean> mListInHands = new ArrayList<>();
    private Context context;
    public static final int VIEW_ONE = 100000;
    public static final int VIEW_TWO = 100001;
    /**
     * The grid adapter most recently created when the grid row was bound.
     */
    private LiveListGridAdapter adapter;

    /**
     * type picks the empty-state look, as described at the field below.
     */
    public LiveListAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    private int type = 1;//空数据时 3:不显示空页面 1:无消息 其他:无搜索结果

    /**
     * The chat layout is used for live rows and for the empty-state row; the video layout is used
     * only for the grid row.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == VIEW_ONE) {
            ItemLiveListChatBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_live_list_chat, parent, false);
            OneViewHolder viewHolder = new OneViewHolder(binding.getRoot());
            viewHolder.setBinding(binding);
            holder = viewHolder;
        } else {
            ItemLiveListVideoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_live_list_video, parent, false);
            TwoViewHolder viewHolder = new TwoViewHolder(binding.getRoot());
            viewHolder.setBinding(binding);
            holder = viewHolder;
        }
        return holder;
    }

    /**
     * With both lists empty, the only row is position 0, which is a OneViewHolder because
     * getItemViewType returns VIEW_ONE.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (mListHistory.size() == 0 && mListInHands.size() == 0) {
            ((OneViewHolder) holder).getBinding().live.setVisibility(View.GONE);
            if (type == 3) {
                ((OneViewHolder) holder).getBinding().noData.setVisibility(View.GONE);
            } else {
                ((OneViewHolder) holder).getBinding().noData.setVisibility(View.VISIBLE);
                if (type == 1) {
                    ((OneViewHolder) holder).getBinding().noDataImg.setImageResource(R.mipmap.pic_chat_nocontent);
                } else {
                    ((OneViewHolder) holder).getBinding().noDataImg.setImageResource(R.mipmap.pic_noresult);
                }
            }
        } else {
            // The grid row: with 2 live rooms and 5 history items, positions 0 and 1 are live rows
            // and position 2 gets a fresh GridLayoutManager and LiveListGridAdapter each time it
            // is bound.
            if (position == mListInHands.size()) {
                ((TwoViewHolder) holder).getBinding().recycler.setLayoutManager(new GridLayoutManager(context, 2));
                ((TwoViewHolder) holder).getBinding().recycler.setAdapter(adapter = new LiveListGridAdapter(context, mListHistory));
            } else {
                if (mListInHands.size() != 0) {
                    ((OneViewHolder) holder).getBinding().live.setVisibility(View.VISIBLE);
                    ((OneViewHolder) holder).getBinding().noData.setVisibility(View.GONE);
                    String url = mListInHands.get(position).getCoverImg();
                    SimpleTarget<Drawable> simpleTarget = new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            ((OneViewHolder) holder).getBinding().chat.setImageDrawable(resource);
                        }
                    };
                    // Cancels the load started for this holder's previous binding before storing
                    // the new target, so an old cover cannot appear on a reused row.
                    Glide.with(context).clear(((OneViewHolder) holder).coverTarget);
                    ((OneViewHolder) holder).coverTarget = simpleTarget;
                    Glide.with(context).load(url).into(simpleTarget);
                    ((OneViewHolder) holder).getBinding().duty.setText("(" + mListInHands.get(position).getDuty() + ")");
                    ((OneViewHolder) holder).getBinding().name.setText(mListInHands.get(position).getName());
                    ((OneViewHolder) holder).getBinding().roomName.setText(mListInHands.get(position).getTitle());
                    ((OneViewHolder) holder).getBinding().people.setText("在线人数"+SetNumberUtils.setNumber(mListInHands.get(position).getOnlinenum()));
                    ((OneViewHolder) holder).getBinding().live.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reads the liveId at tap time from the position captured at bind; a
                            // listener must be set through setLiveTouchListener first.
                            listener.callBackLiveTouch(mListInHands.get(position).getLiveId());
                        }
                    });
                }
            }
        }
    }

    /**
     * Replaces both lists and the empty-state type, then redraws everything, since the row count
     * and positions depend on both lists.
     */
    public void setBean(List<LiveListBean.BodyBean.HistorysBean> historys, List<LiveListBean.BodyBean.InHandsBean> inHands, int type) {
        this.mListHistory = historys;
        this.mListInHands = inHands;
        this.type = type;
        notifyDataSetChanged();
    }

    public void setLiveTouchListener(liveTouchListener liveListener) {
        this.listener = liveListener;
    }

    /**
     * Called with the liveId of the tapped live room.
     */
    public interface liveTouchListener {
        void callBackLiveTouch(int liveId);
    }

    private liveTouchListener listener;

    /**
     * Returns one empty-state row when both lists are empty; otherwise one row per live room, plus
     * one grid row when there is history (for example 0 live and 4 history gives 1 row).
     */
    @Override
    public int getItemCount() {
        if (mListHistory.size() == 0 && mListInHands.size() == 0) {
            return 1;
        } else if (mListHistory.size() == 0) {
            return mListInHands.size();
        } else {
            return mListInHands.size() + 1;
        }
    }

    /**
     * VIEW_TWO only at the position just after the last live room, and only when history exists;
     * every other position is VIEW_ONE.
     */
    @Override
    public int getItemViewType(int position) {
        if (mListHistory.size() != 0) {
            if (position == mListInHands.size()) {
                return VIEW_TWO;
            } else {
                return VIEW_ONE;
            }
        } else {
            return VIEW_ONE;
        }
    }

    /**
     * coverTarget remembers this row's pending cover load so the next bind can clear it.
     */
    private class OneViewHolder extends RecyclerView.ViewHolder {
        ItemLiveListChatBinding binding;
        SimpleTarget<Drawable> coverTarget;

        public ItemLiveListChatBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemLiveListChatBinding binding) {
            this.binding = binding;
        }

        public OneViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds the binding for the row that contains the nested history grid.
     */
    private class TwoViewHolder extends RecyclerView.ViewHolder {
        ItemLiveListVideoBinding binding;

        public ItemLiveListVideoBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemLiveListVideoBinding binding) {
            this.binding = binding;
        }

        public TwoViewHolder(View itemView) {
            super(itemView);
        }
    }
}
