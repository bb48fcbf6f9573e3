/*
 * Shows live-session search results as one list, with in-progress entries first and history
 * entries after them, all bound into the same item layout. setBean swaps in both lists and
 * refreshes every row. getItemCount, getItemViewType and onBindViewHolder share one index split:
 * positions below the in-progress count read mListInHands, and the rest read mListHistory shifted
 * by that count. When both lists are empty, a single placeholder row appears, and flag decides
 * whether it shows the no-data view; that only happens once setBean has run. Taps are forwarded to
 * the liveTouchListener set through setLiveTouchListener.
 */
package com.melvanix.comrade.page.main.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemMainSearchLiveBinding;
import com.melvanix.comrade.page.live.bean.LiveListBean;
import com.melvanix.comrade.utils.SetNumberUtils;

import java.util.ArrayList;
import java.util.List;

public class MainSearchLiveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private int type = 1;

    private Context context;

    /**
     * Stays false until the first setBean call, so before any result arrives the placeholder row
     * hides both item and noData; after that call it shows noData.
     */
    private boolean flag = false;

    private List<LiveListBean.BodyBean.HistorysBean> mListHistory = new ArrayList<>();

    private List<LiveListBean.BodyBean.InHandsBean> mListInHands = new ArrayList<>();

    public MainSearchLiveAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Every view type inflates this same layout; the type from getItemViewType is not
        // consulted when choosing what to inflate.
        ItemMainSearchLiveBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_main_search_live, viewGroup, false);
        MainSearchLiveAdapter.ViewHolder holder = new MainSearchLiveAdapter.ViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // Both lists empty means the single placeholder row that getItemCount reports in its first
        // case, so these two checks must stay in step.
        if (mListHistory.size() == 0 && mListInHands.size() == 0) {
            ((ViewHolder) holder).getBinding().item.setVisibility(View.GONE);
            if (flag) {
                ((ViewHolder) holder).getBinding().noData.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolder) holder).getBinding().noData.setVisibility(View.GONE);
            }

        } else if (position < mListInHands.size()) {
            ((ViewHolder) holder).getBinding().item.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).getBinding().noData.setVisibility(View.GONE);
            // In-progress rows show isLive and the trueLive group with the online count, while
            // history rows below show the falseLive group with play and point counts instead.
            String url = mListInHands.get(position).getCoverImg();
            // The drawable is set only when the load finishes. A recycled holder can show the
            // previous cover until then; a late load for an old position is ignored because the
            // image view is tagged with its latest target.
            SimpleTarget<Drawable> target = new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    if (((ViewHolder) holder).getBinding().img.getTag() == this) {
                        ((ViewHolder) holder).getBinding().img.setImageDrawable(resource);
                    }
                }
            };
            ((ViewHolder) holder).getBinding().img.setTag(target);
            Glide.with(context).load(url).into(target);
            ((ViewHolder) holder).getBinding().isLive.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).getBinding().item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is captured at bind time, but mListInHands is read when the row
                    // is tapped, so the entry comes from whatever list the adapter holds at that
                    // moment.
                    listener.liveCallBack(mListInHands.get(position).getLiveId());
                }
            });

            ((ViewHolder) holder).getBinding().duty.setText("(" + mListInHands.get(position).getDuty() + ")");
            if (mListInHands.get(position).getName() != null) {
                ((ViewHolder) holder).getBinding().name.setText(mListInHands.get(position).getName());
            }

            ((ViewHolder) holder).getBinding().falseLive.setVisibility(View.GONE);
            ((ViewHolder) holder).getBinding().trueLive.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).getBinding().roomName.setText(mListInHands.get(position).getTitle());
            ((ViewHolder) holder).getBinding().number.setText(SetNumberUtils.setNumber(mListInHands.get(position).getOnlinenum()));

        } else {
            // history items follow the in-progress items
            final int historyPosition = position - mListInHands.size();
            ((ViewHolder) holder).getBinding().item.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).getBinding().noData.setVisibility(View.GONE);
            // Example with 2 in-progress and 3 history entries: view positions 2, 3 and 4 give
            // historyPosition 0, 1 and 2.
            String url = mListHistory.get(historyPosition).getCoverImg();
            // Uses the same tag check as the in-progress branch, so a late load meant for a
            // recycled holder is dropped.
            SimpleTarget<Drawable> target = new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    if (((ViewHolder) holder).getBinding().img.getTag() == this) {
                        ((ViewHolder) holder).getBinding().img.setImageDrawable(resource);
                    }
                }
            };
            ((ViewHolder) holder).getBinding().img.setTag(target);
            Glide.with(context).load(url).into(target);
            ((ViewHolder) holder).getBinding().isLive.setVisibility(View.GONE);
            ((ViewHolder) holder).getBinding().item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // History taps go to videoCallBack rather than liveCallBack, carrying the
                    // history entry's live id.
                    listener.videoCallBack(mListHistory.get(historyPosition).getLiveId());
                }
            });
            ((ViewHolder) holder).getBinding().duty.setText("(" + mListHistory.get(historyPosition).getDuty() + ")");
            if (mListHistory.get(historyPosition).getName() != null) {
                ((ViewHolder) holder).getBinding().name.setText(mListHistory.get(historyPosition).getName());
            }

            ((ViewHolder) holder).getBinding().trueLive.setVisibility(View.GONE);
            ((ViewHolder) holder).getBinding().falseLive.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).getBinding().roomName.setText(mListHistory.get(historyPosition).getTitle());

            ((ViewHolder) holder).getBinding().lookNumber.setText(SetNumberUtils.setNumber(mListHistory.get(historyPosition).getPlaynum()));
            ((ViewHolder) holder).getBinding().goodNumber.setText(SetNumberUtils.setNumber(mListHistory.get(historyPosition).getPointnum()));

        }
    }

    public void setBean(List<LiveListBean.BodyBean.HistorysBean> listHistory, List<LiveListBean.BodyBean.InHandsBean> listInHands, int type) {
        // The lists are kept by reference, not copied, so later changes the caller makes to them
        // show up on the next bind.
        mListHistory = listHistory;
        mListInHands = listInHands;
        this.type = type;
        if (!flag) {
            flag = true;
        }
        // Rebinds every row; because flag is now set, an empty result switches the placeholder to
        // the no-data view.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Example: 0 and 0 entries give 1 placeholder row, 2 in-progress with 0 history give 2,
        // and 2 with 3 give 5. The middle case equals the plain sum because history is empty.
        return mListHistory.size() == 0 && mListInHands.size() == 0 ? 1 : mListHistory.size() == 0 ? mListInHands.size() : mListInHands.size() + mListHistory.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first history row gets 65537, and only when history is non-empty; with 2
        // in-progress entries that is position 2. Every other row, the placeholder included, gets
        // 65536.
        return mListHistory.size() != 0 ? position == mListInHands.size() ? 65537 : 65536 : 65536;
    }

    /**
     * Wraps the binding made in onCreateViewHolder, which calls setBinding right after
     * construction, so getBinding is set before onBindViewHolder runs.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        ItemMainSearchLiveBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public ItemMainSearchLiveBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemMainSearchLiveBinding binding) {
            this.binding = binding;
        }
    }


    /**
     * touch回调！
     */
    public interface liveTouchListener {
        /**
         * Receives the live id of a tapped in-progress entry.
         */
        void liveCallBack(int id);

        /**
         * Receives the live id of a tapped history entry.
         */
        void videoCallBack(int id);
    }

    /**
     * Read at tap time, not bind time, so it can be set after the list is shown as long as that
     * happens before the first tap.
     */
    private MainSearchLiveAdapter.liveTouchListener listener;

    public void setLiveTouchListener(liveTouchListener listener) {
        this.listener = listener;
    }
}
