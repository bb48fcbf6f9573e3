/*
 * Shows past live-stream recordings as cards in a RecyclerView, each filled through data binding
 * from one HistorysBean. The adapter keeps the list reference passed to the constructor, so item
 * count and binding both read the caller's list. Each bind loads the cover with Glide into a plain
 * target kept on the holder, fills in the title, name, counts and duration, and sets a click that
 * opens a content page for that item's live id.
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
import com.melvanix.comrade.databinding.ItemLiveListVideoContentBinding;
import com.melvanix.comrade.page.live.bean.LiveListBean;
import com.melvanix.comrade.page.main.activity.PartyPioneerContentActivity;
import com.melvanix.comrade.utils.SetNumberUtils;

import java.util.ArrayList;
import java.util.List;

public class LiveListGridAdapter extends RecyclerView.Adapter<LiveListGridAdapter.ViewHolder> {

    /**
     * The constructor always overwrites this empty list, so the argument must not be null:
     * getItemCount reads its size.
     */
    private List<LiveListBean.BodyBean.HistorysBean> mListHistory=new ArrayList<>();

    private Context context;

    public LiveListGridAdapter(Context context, List<LiveListBean.BodyBean.HistorysBean> mListHistory) {
        this.mListHistory = mListHistory;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        ItemLiveListVideoContentBinding binding= DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_live_list_video_content, parent, false);
        ViewHolder holder=new ViewHolder(binding.getRoot());
        // The binding is kept on the holder so each bind reaches the row's views directly.
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // With an empty list getItemCount returns 0 and no row is bound, so this check only guards
        // direct calls.
        if (mListHistory.size()!=0) {
            final String url = mListHistory.get(position).getCoverImg();
            // The cover goes through a plain target rather than the view itself, so the holder's
            // earlier load is cleared before a new one starts.
            if (holder.coverTarget != null) {
                // Without this, a slow earlier cover could arrive after the new one and put the
                // wrong image on a reused row.
                Glide.with(context).clear(holder.coverTarget);
            }
            SimpleTarget<Drawable> simpleTarget = new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    holder.getBinding().chat.setImageDrawable(resource);
                }
            };
            // into returns the same target, which is stored so the next bind of this holder can
            // clear it.
            holder.coverTarget = Glide.with(context).load(url).into(simpleTarget);
            holder.getBinding().roomName.setText(mListHistory.get(position).getTitle());
            holder.getBinding().name.setText(mListHistory.get(position).getName());
            // Like counts and play counts are both formatted by SetNumberUtils.setNumber before
            // they are shown.
            holder.getBinding().goodNumber.setText(SetNumberUtils.setNumber(mListHistory.get(position).getPointnum()));
            holder.getBinding().lookNumber.setText(SetNumberUtils.setNumber(mListHistory.get(position).getPlaynum()));
            holder.getBinding().time.setText(mListHistory.get(position).getLongtime());

            holder.getBinding().item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The live id is read at click time from the position captured at bind time,
                    // and joined to an empty string to turn it into a String.
                    PartyPioneerContentActivity.startActivity(context, "2", "" + mListHistory.get(position).getLiveId(), "直播视频详情");
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One row per list entry, so an empty list shows no rows.
        return mListHistory.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        ItemLiveListVideoContentBinding binding;
        /**
         * The target of this holder's last cover request, null until the first bind.
         */
        SimpleTarget<Drawable> coverTarget;

        public ItemLiveListVideoContentBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemLiveListVideoContentBinding binding) {
            this.binding = binding;
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
