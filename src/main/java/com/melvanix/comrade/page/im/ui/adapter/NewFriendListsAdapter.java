/*
 * Shows incoming friend notices, each with a name, a circular avatar, an optional memo and a state
 * button. setBean replaces the whole list and redraws every row. Button taps are passed to the
 * OnItemButtonClick listener with the position and the item's state, so the host decides what a
 * tap does. Rows are inflated with data binding, and each ViewHolder keeps its binding.
 */
package com.melvanix.comrade.page.im.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.RsAdaUserShipsBinding;
import com.melvanix.comrade.glide.GlideUtils;
import com.melvanix.comrade.page.im.bean.ImFriendNoticesListBean;

import java.util.ArrayList;
import java.util.List;

public class NewFriendListsAdapter extends RecyclerView.Adapter<NewFriendListsAdapter.ViewHolder> {

    /**
     * Starts empty so getItemCount returns 0 before setBean is called; setBean keeps the given
     * list by reference.
     */
    private List<ImFriendNoticesListBean.BodyBean> list = new ArrayList<>();
    OnItemButtonClick mOnItemButtonClick;
    private Context context;

    public NewFriendListsAdapter(Context context){
        this.context = context;
    }

    public void setBean(List<ImFriendNoticesListBean.BodyBean> bean){
        this.list = bean;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        RsAdaUserShipsBinding binding = DataBindingUtil.inflate(layoutInflater,R.layout.rs_ada_user_ships, viewGroup, false);
        // The binding is stored on the holder so onBindViewHolder can reach the row's views
        // without looking them up.
        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int i) {
        if (list.size() != 0){
            String portraitUri = list.get(i).getHeadImage();
            viewHolder.getBinding().shipName.setText(list.get(i).getName());
            GlideUtils.getInstance().loadImageCircleCropView(context,portraitUri, viewHolder.getBinding().newHeader,R.mipmap.pic_dz_tx_bzb);
            // A null memo hides the line and clears its text, so a recycled row does not keep the
            // memo of an earlier item.
            if (list.get(i).getMemo() != null){
                viewHolder.getBinding().shipMessage.setVisibility(View.VISIBLE);
                viewHolder.getBinding().shipMessage.setText(list.get(i).getMemo());
            } else {
                viewHolder.getBinding().shipMessage.setText(null);
                viewHolder.getBinding().shipMessage.setVisibility(View.GONE);
            }
            // The listener is set again on every bind and reads the state at click time for the
            // captured position; taps do nothing when no listener is set.
            viewHolder.getBinding().shipState.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemButtonClick != null) {
                        mOnItemButtonClick.onButtonClick(i, v, list.get(i).getState());
                    }
                }
            });
            // State "0" shows the agree button with the selector background, and "1" shows the
            // added text with no background; any other state leaves the button as the recycled row
            // had it.
            if (list.get(i).getState().equals("0")){
                viewHolder.getBinding().shipState.setText(R.string.agree);
                viewHolder.getBinding().shipState.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.de_add_friend_selector));
            }else if (list.get(i).getState().equals("1")){
                viewHolder.getBinding().shipState.setText(R.string.added);
                viewHolder.getBinding().shipState.setBackgroundDrawable(null);
            }
        }
    }

    public void setOnItemButtonClick(OnItemButtonClick onItemButtonClick) {
        this.mOnItemButtonClick = onItemButtonClick;
    }

    public interface OnItemButtonClick {
        /**
         * The adapter ignores the returned boolean.
         */
        boolean onButtonClick(int pos, View v, String mFriendState);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        RsAdaUserShipsBinding binding;

        public RsAdaUserShipsBinding getBinding() {
            return binding;
        }

        public void setBinding(RsAdaUserShipsBinding binding) {
            this.binding = binding;
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
