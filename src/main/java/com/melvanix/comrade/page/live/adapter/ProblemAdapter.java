/*
 * Shows a live room's chat messages, one line each, with a badge for the sender's role. The list
 * comes from the constructor and is replaced as a whole by setChatMsg, which redraws every row.
 * Each row's text joins name, organisation and content: name "A", organisation "B" and content
 * "hi" show as "A(B):hi". Role "0" or "1" picks one of two badge images, and any other role hides
 * the badge.
 */
package com.melvanix.comrade.page.live.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemAvChatFrameBinding;
import com.melvanix.comrade.page.live.bean.LiveRoomChatMsgBean;

import java.util.List;

public class ProblemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Must not be null, since getItemCount reads its size.
     */
    private List<LiveRoomChatMsgBean> problemList;

    private Context context;

    public ProblemAdapter(Context context, List<LiveRoomChatMsgBean> problemList) {
        this.problemList = problemList;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        ItemAvChatFrameBinding binding= DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_av_chat_frame, parent, false);
        TwoViewHolder holder=new TwoViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // An empty list yields 0 rows, so this check only guards direct calls.
        if (problemList.size()!=0){
            // A null role hides the badge, so a recycled view does not keep an earlier
            // sender's badge.
            if (problemList.get(position).getRole()!=null){
                String role=problemList.get(position).getRole();
                // Role "0" shows label_anchor and role "1" shows label_administrators; any other
                // value hides the badge.
                if (role.equals("0")){
                    ((TwoViewHolder) holder).getBinding().who.setVisibility(View.VISIBLE);
                    ((TwoViewHolder) holder).getBinding().who.setBackground(context.getResources().getDrawable(R.mipmap.label_anchor));
                }else if (role.equals("1")){
                    ((TwoViewHolder) holder).getBinding().who.setVisibility(View.VISIBLE);
                    ((TwoViewHolder) holder).getBinding().who.setBackground(context.getResources().getDrawable(R.mipmap.label_administrators));
                }else {
                    ((TwoViewHolder) holder).getBinding().who.setVisibility(View.GONE);
                }
            }else {
                ((TwoViewHolder) holder).getBinding().who.setVisibility(View.GONE);
            }
            ((TwoViewHolder) holder).getBinding().content.setText(problemList.get(position).getName()+"("+problemList.get(position).getOrgName()+"):"+problemList.get(position).getContent());
        }
    }

    @Override
    public int getItemCount() {
        // One row per message, so an empty list shows nothing.
        return problemList.size();
    }

    /**
     * Stores the new list reference without copying it, then redraws all rows.
     */
    public void setChatMsg(List<LiveRoomChatMsgBean> problemList) {
        this.problemList=problemList;
        notifyDataSetChanged();
    }

    /**
     * The only holder type; every row uses the item_av_chat_frame layout.
     */
    private class TwoViewHolder extends RecyclerView.ViewHolder{
        ItemAvChatFrameBinding binding;

        public ItemAvChatFrameBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemAvChatFrameBinding binding) {
            this.binding = binding;
        }

        public TwoViewHolder(View itemView) {
            super(itemView);
        }

    }
}
