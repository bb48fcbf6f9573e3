/*
 * Feeds a RecyclerView with the current user's records, one row per BodyBean, or a single
 * placeholder row when the list is empty. getItemViewType, onCreateViewHolder and onBindViewHolder
 * all branch on the same emptiness test, so the holder created for a position is the one the bind
 * step casts to. A filled row shows either the first image of a comma-separated content string or
 * the content as text, plus N and E coordinates. Rows with a nonzero flag expose a selection
 * toggle, and tapping a row hands its bean to the listener.
 */
package com.melvanix.comrade.page.main.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemGoCommunityMyListBinding;
import com.melvanix.comrade.databinding.ItemMainStudyListOneBinding;
import com.melvanix.comrade.glide.GlideUtils;
import com.melvanix.comrade.page.main.bean.MainGoCommunityMyRecordBean;

import java.util.ArrayList;
import java.util.List;

public class GoCommunityMyListAdapter extends RecyclerView.Adapter<RecyclerView
        .ViewHolder> {
    private Context context;
    /**
     * Starts empty, so the adapter shows only the placeholder until setBean runs. setBean stores
     * the caller's list itself, so the toggles below change the caller's beans.
     */
    private List<MainGoCommunityMyRecordBean.BodyBean> list = new ArrayList<>();
    /**
     * Receives both selection and row-tap events; the click handlers call it directly, so
     * setListener needs to run before rows are tapped.
     */
    private selectClickListener listener;

    public GoCommunityMyListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list is empty, not on position: an empty list gives
        // the placeholder type for the one row getItemCount reports, and a non-empty list gives
        // the record type for every row.
        if (list.size() == 0) return 0x00010000;
        else return 0x00010001;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup
                                                                  viewGroup, int i) {
        RecyclerView.ViewHolder viewHolder = null;
        // Matches the placeholder type from getItemViewType; any other value gets the record
        // layout in a TwoViewHolder.
        if (i == 0x00010000) {
            ItemMainStudyListOneBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout
                    .item_main_study_list_one, viewGroup, false);
            OneViewHolder holder = new OneViewHolder(binding.getRoot());
            holder.setBinding(binding);
            viewHolder = holder;
        } else {
            ItemGoCommunityMyListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout
                    .item_go_community_my_list, viewGroup, false);
            TwoViewHolder holder = new TwoViewHolder(binding.getRoot());
            holder.setBinding(binding);
            viewHolder = holder;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder
                                         viewHolder, final int position) {
        // Same emptiness test as getItemViewType, which keeps each cast below matched to the
        // holder created for this position.
        if (list.size() != 0) {
            // Type "0" rows show an image instead of text: the content is split on commas and only
            // the first piece is loaded, e.g. "a.jpg,b.jpg" gives imgList [a.jpg, b.jpg] and loads
            // a.jpg.
            if (list.get(position).getType().equals("0")) {
                ((TwoViewHolder) viewHolder).getBinding().img.setVisibility(View.VISIBLE);
                ((TwoViewHolder) viewHolder).getBinding().title.setVisibility(View.GONE);
                List<String> imgList = new ArrayList<>();
                String[] bStrings = list.get(position).getContent().split("\\,");

                for (int i = 0; i < bStrings.length; i++) {
                    imgList.add(bStrings[i]);
                }

                GlideUtils.getInstance().loadImageView(context, imgList.get(0),
                        ((TwoViewHolder) viewHolder).getBinding().img);
            } else {
                ((TwoViewHolder) viewHolder).getBinding().title.setText
                        (list.get(position).getContent());
                ((TwoViewHolder) viewHolder).getBinding().img.setVisibility(View.GONE);
                ((TwoViewHolder) viewHolder).getBinding().title.setVisibility(View.VISIBLE);
            }
            ((TwoViewHolder) viewHolder).getBinding().latitude.setText("N：" + list.get
                    (position).getN() + "°");
            ((TwoViewHolder) viewHolder).getBinding().longitude.setText("E：" + list.get
                    (position).getE() + "°");

            // A flag of 0 hides the selection area; any other flag shows it, with the checkbox set
            // from the bean's current click state.
            if (list.get(position).getFlag() == 0) {
                ((TwoViewHolder) viewHolder).getBinding().llSelect.setVisibility(View.GONE);
            } else {
                ((TwoViewHolder) viewHolder).getBinding().llSelect.setVisibility(View.VISIBLE);
                ((TwoViewHolder) viewHolder).getBinding().select.setChecked(list.get
                        (position).isClick());
                ((TwoViewHolder) viewHolder).getBinding().llSelect.setOnClickListener(new
                          View.OnClickListener() {
                              @Override
                              public void onClick
                                      (View view) {
                                  // Flips the bean's own click state, so the next bind reflects
                                  // it, and reports the apId as a string with the new state, e.g.
                                  // an unselected bean with apId 12 becomes selected and sends
                                  // ("12", true). The position is the one captured when this row
                                  // was bound.
                                  if (list.get(position).isClick()) {
                                      list.get(position).setClick(false);
                                      listener.selectCallBack(String.valueOf(list.get(position)
                                              .getApId()), false);
                                  } else {
                                      list.get(position).setClick(true);
                                      listener.selectCallBack(String.valueOf(list.get(position)
                                              .getApId()), true);
                                  }
                              }
                          }
                );
            }
            ((TwoViewHolder) viewHolder).getBinding().item.setOnClickListener(new
                      View.OnClickListener() {
                          @Override
                          public void onClick(View view) {
                              // Hands the whole bean at the bound position to the listener.
                              listener.itemCallBack(list.get(position));
                          }
                      }
            );
        } else {
            ((OneViewHolder) viewHolder).getBinding().img.setImageResource(R.mipmap
                    .pic_norecord);
            ((OneViewHolder) viewHolder).getBinding().moreLl.setVisibility(View
                    .VISIBLE);
        }
    }

    public void setListener(selectClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Reports one row for an empty list so the placeholder is displayed.
        if (list.size() == 0) return 1;
        else return list.size();
    }

    /**
     * selectCallBack gets the apId and the new selection state; itemCallBack gets the tapped bean.
     */
    public interface selectClickListener {
        void selectCallBack(String id, boolean flag);

        void itemCallBack(MainGoCommunityMyRecordBean.BodyBean bean);
    }

    /**
     * Holds the placeholder binding, which onCreateViewHolder sets right after construction and
     * before any bind reads it.
     */
    public class OneViewHolder extends RecyclerView.ViewHolder {
        ItemMainStudyListOneBinding binding;

        public ItemMainStudyListOneBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemMainStudyListOneBinding binding) {
            this.binding = binding;
        }

        public OneViewHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * Holds the record-row binding, set the same way.
     */
    public class TwoViewHolder extends RecyclerView.ViewHolder {
        ItemGoCommunityMyListBinding binding;

        public ItemGoCommunityMyListBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemGoCommunityMyListBinding binding) {
            this.binding = binding;
        }

        public TwoViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Replaces the data and redraws every row; an empty list switches the adapter to the
     * placeholder row.
     */
    public void setBean(List<MainGoCommunityMyRecordBean.BodyBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }
}
