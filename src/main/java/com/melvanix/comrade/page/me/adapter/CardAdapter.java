/*
 * Shows a single card built from one CardBean.BodyBean: the content text, a name read from
 * SharedPreferences and the bar text, with a close button and two share buttons. The host supplies
 * the data through setBean, which triggers a rebind. It must register a CardListener before a
 * share button is tapped, because the share handlers call it directly. Closing ends the host
 * activity through AppManager.
 */
package com.melvanix.comrade.page.me.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemMyCardBinding;
import com.melvanix.comrade.page.me.bean.CardBean;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.SharedPreferencesUtils;

public class CardAdapter extends RecyclerView.Adapter<CardAdapter.ViewHolder> {

    private Activity activity;
    private CardListener listener;

    /**
     * Null until setBean is called; while it is null, the single row is still laid out but left
     * empty and gets no click handlers.
     */
    private CardBean.BodyBean bean;  // 数据源

    public CardAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMyCardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_my_card, parent, false);
        ViewHolder holder = new ViewHolder(binding.getRoot());
        // The binding is kept on the holder so onBindViewHolder can reach the card's views
        // directly.
        holder.setBinding(binding);

        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (bean != null) {
            // Two full-width spaces are prepended to indent the first line of the content
            // paragraph.
            holder.getBinding().content.setText("\u3000\u3000" + bean.getContent());
            // The name does not come from the bean but from the string saved under the key
            // COMMUNSIT in SharedPreferences.
            holder.getBinding().name.setText(SharedPreferencesUtils.getString(activity, "COMMUNSIT"));
            holder.getBinding().party.setText(bean.getBar());

            // 关闭
            holder.getBinding().close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppManager.getInstance().killActivity(activity);
                }
            });

            // 分享
            holder.getBinding().shareTxy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Type 0 and type 1 tell the listener which share button was pressed, and the
                    // card's whole item view is passed along with it.
                    listener.share(0, holder.getBinding().item);
                }
            });
            holder.getBinding().shareWx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.share(1, holder.getBinding().item);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // The list always holds exactly one card, whether or not a bean has been set.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemMyCardBinding binding;

        public ItemMyCardBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemMyCardBinding binding) {
            this.binding = binding;
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * 数据源更新
     *
     * @param bean
     */
    public void setBean(CardBean.BodyBean bean) {
        this.bean = bean;
        // Rebinds the single row so the new content replaces the empty or old card.
        notifyDataSetChanged();
    }

    /**
     * 点击监听
     *
     * @param listener
     */
    public void setCardListener(CardListener listener) {
        this.listener = listener;
    }


    public interface CardListener {
        void share(int type, View view);
    }

}
