/*
 * Shows live-room chat messages in a RecyclerView, optionally preceded by one warning row, so
 * adapter positions run one ahead of chatList indexes whenever `first` is true. getItemCount,
 * getItemViewType and onBindViewHolder all apply that same offset. Each chat row gets a role label
 * and text that is either an enter/leave notice or a "name(org):message" line. Tapping another
 * user's row opens a dialog chosen by `type`, and the dialog's choices go to the InteractListener
 * set through setInteractListener.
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
import com.melvanix.comrade.databinding.ItemAvChatWarnBinding;
import com.melvanix.comrade.page.live.bean.LiveRoomChatMsgBean;
import com.melvanix.comrade.page.live.dialog.AudienceDialog;
import com.melvanix.comrade.page.live.dialog.HostChatListDialog;
import com.melvanix.comrade.utils.SharedPreferencesUtils;

import java.util.List;

public class InteractAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes returned by getItemViewType and tested in onCreateViewHolder; ITEM_ONE is
     * the warning row and ITEM_TWO a chat row.
     */
    private static int ITEM_ONE = 1000000;
    private static int ITEM_TWO = 1000001;
    /**
     * When true, position 0 is the warning row and the item count is one more than
     * chatList.size().
     */
    private boolean first = true;
    private Context context;
    private List<LiveRoomChatMsgBean> chatList;
    private InteractListener listener;
    /**
     * Selects the dialog on tap: "0" opens HostChatListDialog, "1" opens AudienceDialog for role
     * "2" rows only. It is set only by setChatMsg(data, type) and must be set before a row is
     * tapped, because the click handler calls type.equals.
     */
    private String type;
    /**
     * Scratch value written by setHolder while choosing the label; the click handler reads its own
     * local role instead.
     */
    private String role;

    public InteractAdapter(Context context, List<LiveRoomChatMsgBean> data, boolean first) {
        this.chatList = data;
        this.context = context;
        this.first = first;
    }

    /**
     * Builds a warning-row or chat-row holder from the view type; every other code falls to the
     * chat layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == ITEM_ONE) {
            ItemAvChatWarnBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_av_chat_warn, parent, false);
            OneViewHolder viewHolder = new OneViewHolder(binding.getRoot());
            viewHolder.setBinding(binding);
            holder = viewHolder;
        } else {
            ItemAvChatFrameBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_av_chat_frame, parent, false);
            TwoViewHolder viewHolder = new TwoViewHolder(binding.getRoot());
            viewHolder.setBinding(binding);
            holder = viewHolder;
        }
        return holder;
    }

    /**
     * Receives the actions picked in the dialogs, always with the tapped message's communist id as
     * a string.
     */
    public interface InteractListener {
        /**
         * b is false when the tapped user's role is "1" and true otherwise, so the host dialog
         * works as a toggle on that role.
         */
        void SetRoomManagerCallBack(String id, boolean b);

        /**
         * day comes from the dialog; role is String.valueOf of the message role, so a null role
         * arrives as "null".
         */
        void MuteTimeCallBack(String id, int day, String role);
    }

    public void setInteractListener(InteractListener listener) {
        this.listener = listener;
    }

    /**
     * Maps an adapter position to a list index: with first true and 3 messages there are 4 rows,
     * and position 2 binds chatList.get(1).
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (first) {
            if (position == 0) {
                ((OneViewHolder) holder).getBinding().warn.setText((context.getString(R.string.av_warn)));
            } else {
                setHolder((TwoViewHolder) holder, position - 1);
            }
        } else {
            setHolder((TwoViewHolder) holder, position);
        }
    }

    private void setHolder(TwoViewHolder holder, int position) {
        // An empty list binds nothing; with first true the count is then 1, so only the warning
        // row is shown.
        if (chatList.size() != 0) {
            // A null role hides the who label, so a recycled row does not keep an earlier
            // sender's label.
            if (chatList.get(position).getRole() != null) {
                role = chatList.get(position).getRole();
                // Role "0" shows the anchor label, "1" the administrator label, and any other
                // value hides the label.
                if (role.equals("0")) {
                    holder.getBinding().who.setVisibility(View.VISIBLE);
                    holder.getBinding().who.setBackgroundResource(R.mipmap.label_anchor);
                } else if (role.equals("1")) {
                    holder.getBinding().who.setVisibility(View.VISIBLE);
                    holder.getBinding().who.setBackgroundResource(R.mipmap.label_administrators);
                } else {
                    holder.getBinding().who.setVisibility(View.GONE);
                }
            } else {
                holder.getBinding().who.setVisibility(View.GONE);
            }
            // Rows whose communist id equals this stored id belong to the current user and open no
            // dialog when tapped.
            String commId = SharedPreferencesUtils.getString(context, "COMMUNIST");
            holder.getBinding().ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // id and role are taken from the list when the row is tapped, using the
                    // position captured at bind time.
                    String id = (String.valueOf(chatList.get(position).getCommunistId()));
                    String role = (String.valueOf(chatList.get(position).getRole()));
                    if (!id.equals(commId)) {
                        // The last HostChatListDialog argument is true when the tapped user's role
                        // is "1".
                        if (type.equals("0")) {
                            HostChatListDialog mTeamDialog = new HostChatListDialog(context,
                                    R.style.dialog, new HostChatListDialog.ResultListener() {
                                @Override
                                public void onIsHostCallBack() {
                                    if (role.equals("1")) {
                                        listener.SetRoomManagerCallBack(id, false);
                                    } else {
                                        listener.SetRoomManagerCallBack(id, true);
                                    }

                                }

                                @Override
                                public void onIsMuteTimeCallBack(int day) {
                                    listener.MuteTimeCallBack(id, day, role);
                                }
                            }, chatList.get(position).getName() + "(" + chatList.get(position).getOrgName() + ")", role.equals("1") ? true : false);

                            // The dialog stays open until one of its own actions or buttons closes
                            // it.
                            mTeamDialog.setCanceledOnTouchOutside(false);
                            mTeamDialog.show();
                        } else if (type.equals("1")) {
                            //观众权限管理
                            if (role.equals("2")) {
                                // Only rows with role "2" open the audience dialog; for other
                                // roles a tap while type is "1" does nothing.
                                AudienceDialog mTeamDialog = new AudienceDialog(context,
                                        R.style.dialog, new AudienceDialog.ResultListener() {
                                    @Override
                                    public void onIsMuteTimeCallBack(int day) {
                                        listener.MuteTimeCallBack(id, day, role);
                                    }
                                }, chatList.get(position).getName() + "(" + chatList.get(position).getOrgName() + ")");

                                mTeamDialog.setCanceledOnTouchOutside(false);
                                mTeamDialog.show();
                            }
                        }
                    }
                }
            });
            // Enter/leave events are drawn in yellow; an evt other than "IN" or "OUT" changes only
            // the colour.
            if (chatList.get(position).getEvt() != null) {
                holder.getBinding().content.setTextColor(context.getResources().getColor(R.color.av_list_chat_yellow));
                if (chatList.get(position).getEvt().equals("IN")) {
                    holder.getBinding().content.setText(chatList.get(position).getName() + "   进入直播间");
                } else if (chatList.get(position).getEvt().equals("OUT")) {
                    holder.getBinding().content.setText(chatList.get(position).getName() + "   离开直播间");
                }
            } else {
                // Ordinary messages are drawn in white as name(orgName):message.
                holder.getBinding().content.setTextColor(context.getResources().getColor(R.color.av_list_chat_white));
                holder.getBinding().content.setText(chatList.get(position).getName() + "(" + chatList.get(position).getOrgName() + ")" + ":" + chatList.get(position).getMessage());
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 can be the warning type, and only while first is true.
        if (position == 0) {
            return first ? ITEM_ONE : ITEM_TWO;
        } else {
            return ITEM_TWO;
        }
    }

    @Override
    public int getItemCount() {
        return first ? chatList.size() + 1 : chatList.size();
    }

    /**
     * Replaces the list reference and the dialog mode together, then redraws every row.
     */
    public void setChatMsg(List<LiveRoomChatMsgBean> data, String type) {
        this.chatList = data;
        this.type = type;
        notifyDataSetChanged();
    }

    /**
     * Keeps the current type, so a later tap uses whatever mode an earlier two-argument call set.
     */
    public void setChatMsg(List<LiveRoomChatMsgBean> data) {
        this.chatList = data;
        notifyDataSetChanged();
    }


    /**
     * Holds the binding for the warning layout, filled in once by onCreateViewHolder.
     */
    private class OneViewHolder extends RecyclerView.ViewHolder {

        ItemAvChatWarnBinding binding;

        public ItemAvChatWarnBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemAvChatWarnBinding binding) {
            this.binding = binding;
        }

        public OneViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds the binding for the chat-message layout.
     */
    private class TwoViewHolder extends RecyclerView.ViewHolder {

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
