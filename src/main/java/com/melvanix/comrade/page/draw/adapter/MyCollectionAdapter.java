/*
 * Shows the user's collected items in a RecyclerView, with a single placeholder row when the list
 * is empty. getItemCount and getItemViewType both switch on whether the list is empty.
 * onCreateViewHolder and onBindViewHolder repeat that test, so each row's holder matches the cast
 * used when binding. Tapping a row opens a detail screen chosen by the item's action id. Tapping
 * its selection box flips the item's click state in the list and reports the item's id and new
 * state through selectClickListener. setBean swaps in new data and redraws every row.
 */
package com.melvanix.comrade.page.draw.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemMainStudyListOneBinding;
import com.melvanix.comrade.databinding.ItemMyCollectionListBinding;
import com.melvanix.comrade.glide.GlideUtils;
import com.melvanix.comrade.page.draw.bean.MyCollectionBean;
import com.melvanix.comrade.page.main.activity.PartyPioneerContentActivity;
import com.melvanix.comrade.page.main.activity.StudyContentActivity;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty so the size checks work before setBean runs; setBean then stores the caller's
     * list reference itself.
     */
    private List<MyCollectionBean.BodyBean> bean = new ArrayList<>();
    private Context context;
    /**
     * Receives selection toggles; it must be set through setListener before any selection box is
     * tapped, because the click handler calls it without a null check.
     */
    private selectClickListener listener;

    public MyCollectionAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // 0x10000 is the empty-list type from getItemViewType, so this builds the placeholder row;
        // any other type gets a collection row.
        if (viewType == 0x10000) {
            ItemMainStudyListOneBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_main_study_list_one, parent, false);
            holder = new OneViewHolder(binding.getRoot());
            ((OneViewHolder)holder).setBinding(binding);
        } else {
            ItemMyCollectionListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_my_collection_list, parent, false);
            holder = new ViewHolder(binding.getRoot());
            ((ViewHolder) holder).setBinding(binding);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Uses the same emptiness test as getItemViewType, so a non-empty list reaches this branch
        // with a ViewHolder and an empty one reaches the else branch with a OneViewHolder.
        if (bean.size() != 0) {
            ((ViewHolder)holder).getBinding().top.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position captured at bind time picks the item. Action id 1004 opens the
                    // study detail screen and 1005 the pioneer detail screen, both with the item's
                    // handle id; any other id does nothing.
                    if (bean.get(position).getActionId() == 1004 ) {
                        StudyContentActivity.startActivity(context,"学习详情",bean.get(position).getHandleId(),true);
                    } else if (bean.get(position).getActionId() == 1005){
                        PartyPioneerContentActivity.startActivity(context,"1",bean.get(position).getHandleId(),"详情");
                    }
                }
            });
            // Flag 0 hides the selection box; any other flag shows it, with its checked state
            // taken from the item's click state.
            if (bean.get(position).getFlag() == 0) {
                ((ViewHolder)holder).getBinding().llSelect.setVisibility(View.GONE);
            } else {
                ((ViewHolder)holder).getBinding().llSelect.setVisibility(View.VISIBLE);
                ((ViewHolder)holder).getBinding().select.setChecked(bean.get(position).isClick());
                ((ViewHolder)holder).getBinding().llSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Flips the stored click state and reports the new value; for example, an
                        // item with isClick false becomes true and callBack(ochId, true) runs.
                        if (bean.get(position).isClick()) {
                            bean.get(position).setClick(false);
                            listener.callBack(bean.get(position).getOchId(), false);
                        } else {
                            bean.get(position).setClick(true);
                            listener.callBack(bean.get(position).getOchId(), true);
                        }
                    }
                });
            }
            // Image, time and title are set for every item, whatever the suffix checks below
            // decide.
            GlideUtils.getInstance().loadImageView(context, bean.get(position).getFileUrl(), ((ViewHolder)holder).getBinding().img);
            ((ViewHolder)holder).getBinding().time.setText("收藏于  " + bean.get(position).getTime());
            ((ViewHolder)holder).getBinding().title.setText(bean.get(position).getTitle());
            // Suffix "1" shows the image only, "2" shows the image plus the play icon, and "0"
            // hides both; a null or any other suffix leaves both visibilities as the recycled view
            // had them.
            if (bean.get(position).getSuffix() != null) {
                if (bean.get(position).getSuffix().equals("1")) {
                    ((ViewHolder)holder).getBinding().img.setVisibility(View.VISIBLE);
                    ((ViewHolder)holder).getBinding().playVideo.setVisibility(View.GONE);
                } else if (bean.get(position).getSuffix().equals("2")) {
                    ((ViewHolder)holder).getBinding().img.setVisibility(View.VISIBLE);
                    ((ViewHolder)holder).getBinding().playVideo.setVisibility(View.VISIBLE);
                } else if (bean.get(position).getSuffix().equals("0")) {
                    ((ViewHolder)holder).getBinding().img.setVisibility(View.GONE);
                    ((ViewHolder)holder).getBinding().playVideo.setVisibility(View.GONE);
                }
            }
        } else {
            ((OneViewHolder)holder).getBinding().moreLl.setVisibility(View.VISIBLE);
            ((OneViewHolder)holder).getBinding().img.setImageResource(R.mipmap.pic_nocollection);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemMyCollectionListBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public ItemMyCollectionListBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemMyCollectionListBinding binding) {
            this.binding = binding;
        }
    }

    public class OneViewHolder extends RecyclerView.ViewHolder {
        ItemMainStudyListOneBinding binding;

        public OneViewHolder(View itemView) {
            super(itemView);
        }

        public ItemMainStudyListOneBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemMainStudyListOneBinding binding) {
            this.binding = binding;
        }
    }

    public void setListener(selectClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Gives the placeholder type for an empty list and one shared type for all collection
        // rows.
        return bean.size() == 0 ? 0x10000 : 0x10001;
    }

    @Override
    public int getItemCount() {
        // An empty list still yields one row so the placeholder can be drawn; for example, sizes
        // 0, 1 and 5 give 1, 1 and 5 rows.
        return bean.size() == 0 ? 1 : bean.size();
    }

    public void setBean(List<MyCollectionBean.BodyBean> bean) {
        this.bean = bean;
        // Redraws all rows, which also switches between the placeholder layout and the list
        // layouts when emptiness changes.
        notifyDataSetChanged();
    }

    public interface selectClickListener {
        /**
         * id is the item's och id; setClick is the state the item was just set to.
         */
        void callBack(String id, boolean setClick);
    }

}
