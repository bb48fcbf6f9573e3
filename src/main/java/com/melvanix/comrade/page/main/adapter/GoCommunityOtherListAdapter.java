/*
 * Feeds a RecyclerView with another user's records: once a bean is set, row 0 is a header with
 * that user's avatar and name, and rows 1 to n show mList entries 0 to n-1. With no bean, the
 * adapter shows one placeholder row. getItemViewType, onCreateViewHolder and onBindViewHolder
 * share the same bean test and position-0 check, which keeps each cast in the bind step matched to
 * the created holder. Record rows show the first image of a comma-separated content or its text,
 * plus N and E coordinates, and a tap passes the item to the listener.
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
import com.melvanix.comrade.databinding.ItemGoCommunityOtherListBinding;
import com.melvanix.comrade.databinding.ItemGoCommunityOtherListTopBinding;
import com.melvanix.comrade.databinding.ItemMainStudyListOneBinding;
import com.melvanix.comrade.glide.GlideUtils;
import com.melvanix.comrade.page.main.bean.MainGoCommunityOtherRecordBean;

import java.util.ArrayList;
import java.util.List;

public class GoCommunityOtherListAdapter extends RecyclerView.Adapter<RecyclerView
        .ViewHolder> {
    private Context context;
    /**
     * Supplies the header data; whether it is null is what selects placeholder mode, whatever
     * mList holds.
     */
    private MainGoCommunityOtherRecordBean bean;
    private List<MainGoCommunityOtherRecordBean.BodyBean.ItemsBean> mList = new
            ArrayList<>();
    private selectClickListener listener;

    public GoCommunityOtherListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Sets header data and rows together and redraws; the list reference is stored as given.
     */
    public void setBean(MainGoCommunityOtherRecordBean bean,
                        List<MainGoCommunityOtherRecordBean.BodyBean.ItemsBean> list) {
        this.bean = bean;
        this.mList = list;
        notifyDataSetChanged();
    }

    public void setListener(selectClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // With a bean, position 0 is the header type and every later position the record type;
        // without one, every position gets the placeholder type.
        if (bean != null) {
            if (position == 0) return 0x00010001;
            else return 0x00010002;
        } else return 0x00010000;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup
                                                              viewGroup, int i) {
        RecyclerView.ViewHolder viewHolder = null;
        // Maps the three types to placeholder, header and record layouts; any unmatched value
        // falls to the record layout.
        if (i == 0x00010000) {
            ItemMainStudyListOneBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout
                    .item_main_study_list_one, viewGroup, false);
            OneViewHolder holder = new OneViewHolder(binding.getRoot());
            holder.setBinding(binding);
            viewHolder = holder;
        } else if (i == 0x00010001) {
            ItemGoCommunityOtherListTopBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout
                    .item_go_community_other_list_top, viewGroup, false);
            TwoViewHolder holder = new TwoViewHolder(binding.getRoot());
            holder.setBinding(binding);
            viewHolder = holder;
        } else {
            ItemGoCommunityOtherListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout
                    .item_go_community_other_list, viewGroup, false);
            ThreeViewHolder holder = new ThreeViewHolder(binding.getRoot());
            holder.setBinding(binding);
            viewHolder = holder;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder
                                         viewHolder, final int i) {
        if (bean != null) {
            if (i == 0) {
                // Loads the header avatar circle-cropped through GlideUtils, passing the
                // pic_dz_tx_bzb resource as well, and shows the name from the same body.
                GlideUtils.getInstance().loadImageCircleCropView(context, bean.getBody()
                                .getHeadImage(),
                        ((TwoViewHolder) viewHolder).getBinding().img, R.mipmap.pic_dz_tx_bzb);
                ((TwoViewHolder) viewHolder).getBinding().name.setText(bean.getBody()
                        .getName());
            } else {
                // Adapter positions are shifted by one for the header, e.g. position 3 reads mList
                // index 2. Type "0" shows the first comma-separated piece of content as an image;
                // other types show the content as text.
                if (mList.get(i - 1).getType().equals("0")) {
                    ((ThreeViewHolder) viewHolder).getBinding().img.setVisibility(View.VISIBLE);
                    ((ThreeViewHolder) viewHolder).getBinding().title.setVisibility(View.GONE);
                    List<String> imgList = new ArrayList<>();
                    String[] bStrings = mList.get(i - 1).getContent().split("\\,");

                    for (int j = 0; j < bStrings.length; j++) {
                        imgList.add(bStrings[j]);
                    }

                    GlideUtils.getInstance().loadImageView(context,
                            imgList.get(0),
                            ((ThreeViewHolder) viewHolder).getBinding().img, R.mipmap.pic_dz_tx_bzb);
                } else {
                    ((ThreeViewHolder) viewHolder).getBinding().title.setText(mList.get(i - 1)
                            .getContent());
                    ((ThreeViewHolder) viewHolder).getBinding().img.setVisibility(View.GONE);
                    ((ThreeViewHolder) viewHolder).getBinding().title.setVisibility(View
                            .VISIBLE);
                }
                ((ThreeViewHolder) viewHolder).getBinding().latitude.setText("N：" + mList.get
                        (i - 1).getN() + "°");
                ((ThreeViewHolder) viewHolder).getBinding().longitude.setText("E：" + mList.get
                        (i - 1).getE() + "°");
                // Copies the shifted index into a final local so the click handler reads the item
                // bound to this row.
                final int position = i - 1;
                ((ThreeViewHolder) viewHolder).getBinding().item.setOnClickListener(new
                          View.OnClickListener() {
                              @Override
                              public void onClick(View view) {
                                  listener.itemCallBack(mList.get(position));
                              }
                          }
                );
            }
        } else {
            ((OneViewHolder) viewHolder).getBinding().img.setImageResource(R.mipmap
                    .pic_norecord);
            ((OneViewHolder) viewHolder).getBinding().moreLl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // One row when there is no bean or no items: with no bean that row is the placeholder,
        // while a bean with an empty mList gives just the header, since getItemViewType(0) still
        // returns the header type. Otherwise the header plus one row per item, e.g. 4 items give 5
        // rows.
        if (bean == null || mList.size() == 0) return 1;
        else return mList.size() + 1;
    }

    /**
     * Receives the tapped record item.
     */
    public interface selectClickListener {
        void itemCallBack(MainGoCommunityOtherRecordBean.BodyBean.ItemsBean bean);
    }

    /**
     * Placeholder holder; its binding is set right after construction in onCreateViewHolder.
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
     * Header holder for the avatar and name layout.
     */
    public class TwoViewHolder extends RecyclerView.ViewHolder {
        ItemGoCommunityOtherListTopBinding binding;

        public ItemGoCommunityOtherListTopBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemGoCommunityOtherListTopBinding binding) {
            this.binding = binding;
        }

        public TwoViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Record row holder.
     */
    public class ThreeViewHolder extends RecyclerView.ViewHolder {
        ItemGoCommunityOtherListBinding binding;

        public ItemGoCommunityOtherListBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemGoCommunityOtherListBinding binding) {
            this.binding = binding;
        }

        public ThreeViewHolder(View itemView) {
            super(itemView);
        }
    }
}
