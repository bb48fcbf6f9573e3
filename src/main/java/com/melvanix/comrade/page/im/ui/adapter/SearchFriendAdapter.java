/*
 * Displays user search results as a name and a circular avatar, and reports taps to a single
 * onItemListener. On a tap it builds a Friend from the item's id, name and avatar uri, then passes
 * it on with the id as a string and the item's isMyFriend flag. The list is given once in the
 * constructor and is never replaced.
 */
package com.melvanix.comrade.page.im.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemImSeachFriendBinding;
import com.melvanix.comrade.glide.GlideUtils;
import com.melvanix.comrade.page.im.bean.ImSeachImUserBean;
import com.melvanix.comrade.page.im.db.Friend;

import java.util.ArrayList;
import java.util.List;

public class SearchFriendAdapter extends RecyclerView.Adapter<SearchFriendAdapter.ViewHolder> {

    private List<ImSeachImUserBean.BodyBean> list = new ArrayList<>();
    private Context context;
    private onItemListener listener;
    /**
     * Replaced on every tap, so it holds the Friend built for the last result tapped.
     */
    private Friend mFriend;

    public SearchFriendAdapter(Context context, List<ImSeachImUserBean.BodyBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        ItemImSeachFriendBinding binding = DataBindingUtil.inflate(layoutInflater,R.layout.item_im_seach_friend, viewGroup, false);
        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        // Rows are only bound when the list has items.
        if (list.size() != 0){
            viewHolder.getBinding().searchName.setText(list.get(i).getName());
            GlideUtils.getInstance().loadImageCircleCropView(context, list.get(i).getHeadImage(),
                    viewHolder.getBinding().searchHeader,R.mipmap.pic_dz_tx_bzb);
            viewHolder.getBinding().searchResult.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getCommunistId is turned into text with String.valueOf, and that same text
                    // is the id passed to the callback.
                    mFriend = new Friend(String.valueOf(list.get(i).getCommunistId()), list.get(i).getName(),
                            Uri.parse(list.get(i).getHeadImage()));
                    // setOnItemListener must be called before any result is tapped, because the
                    // listener is called without a null check.
                    listener.callBack(String.valueOf(list.get(i).getCommunistId()),list.get(i).isMyFriend(),mFriend);
                }
            });
        }
    }

    public void setOnItemListener(onItemListener listener){
        this.listener = listener;
    }

    public interface onItemListener{
        void callBack(String id,boolean isFriends, Friend mFriend);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemImSeachFriendBinding binding;

        public ItemImSeachFriendBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemImSeachFriendBinding binding) {
            this.binding = binding;
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
