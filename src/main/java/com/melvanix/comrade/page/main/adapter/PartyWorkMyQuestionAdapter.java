/*
 * Lists the user's own questions as cards, or one placeholder row when the list is empty.
 * getItemViewType returns 65536 for the placeholder and 65537 otherwise, and onCreateViewHolder
 * inflates the matching layout. onBindViewHolder then casts to OneViewHolder or TwoViewHolder
 * using the same emptiness test. setContentBean swaps in the list and refreshes, and tapping a
 * card passes that question's wqId to the onMyListener.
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
import com.melvanix.comrade.databinding.ItemMainStudyListOneBinding;
import com.melvanix.comrade.databinding.ItemPartyWorkBinding;
import com.melvanix.comrade.glide.GlideUtils;
import com.melvanix.comrade.page.concentric.adapter.CustomPreviewNineGridViewClickAdapter;
import com.melvanix.comrade.page.main.bean.PartyWorkMyQuestionBean;
import com.melvanix.comrade.utils.SetNumberUtils;
import com.lzy.ninegrid.ImageInfo;

import java.util.ArrayList;
import java.util.List;

public class PartyWorkMyQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Starts empty, so the placeholder shows before any data arrives. setContentBean replaces this
     * reference, and a null list would fail at the first size() call.
     */
    private List<PartyWorkMyQuestionBean.BodyBean.MyquestionVosBean> list = new ArrayList<>();
    private onMyListener listener;

    public PartyWorkMyQuestionAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Any view type other than 65536 gets the question card layout.
        RecyclerView.ViewHolder holder;
        // 65536：空列表占位布局
        if (i == 65536) {
            ItemMainStudyListOneBinding mainStudyListOneBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_main_study_list_one, viewGroup, false);
            OneViewHolder oneViewHolder = new OneViewHolder(mainStudyListOneBinding.getRoot());
            holder = oneViewHolder;
            oneViewHolder.setBinding(mainStudyListOneBinding);
        } else {
            ItemPartyWorkBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_party_work, viewGroup, false);
            TwoViewHolder holder1 = new TwoViewHolder(binding.getRoot());
            holder = holder1;
            holder1.setBinding(binding);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // This uses the same emptiness test as getItemViewType and getItemCount, so each cast
        // matches the holder type that was created.
        if (list.size() != 0) {
            ((TwoViewHolder) viewHolder).getBinding().tvTitle.setText(list.get(position).getTitle());
            ((TwoViewHolder) viewHolder).getBinding().rlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position captured at bind time to look up the clicked question.
                    listener.itemClick(String.valueOf(list.get(position).getWqId()));
                }
            });
            ((TwoViewHolder) viewHolder).getBinding().tvOrg.setText(list.get(position).getOrgName());
            ((TwoViewHolder) viewHolder).getBinding().tvName.setText(list.get(position).getName());
            GlideUtils.getInstance().loadImageCircleCropView(context, list.get(position).getHeadImage(), ((TwoViewHolder) viewHolder).getBinding().ivNickImg, R.mipmap.pic_dz_tx_bzb);
            ((TwoViewHolder) viewHolder).getBinding().tvPublishTime.setText(list.get(position).getTime());
            ((TwoViewHolder) viewHolder).getBinding().tvCommNum.setText(SetNumberUtils.setNumber(list.get(position).getCommentnum()));
            ((TwoViewHolder) viewHolder).getBinding().tvEyeNum.setText(SetNumberUtils.setNumber(list.get(position).getBrowsenum()));
            // Type "0" never shows the voice row. Other types show it only when the content is not
            // empty, which matches the rule on the detail card.
            if (list.get(position).getType().equals("0")) {
                ((TwoViewHolder) viewHolder).getBinding().rlVoice.setVisibility(View.GONE);
            } else {
                if (list.get(position).getContent().equals("")) {
                    ((TwoViewHolder) viewHolder).getBinding().rlVoice.setVisibility(View.GONE);
                } else {
                    ((TwoViewHolder) viewHolder).getBinding().rlVoice.setVisibility(View.VISIBLE);
                }
            }
            // The else branch hides the grid explicitly, because a recycled card may still have it
            // visible from an earlier question.
            if (list.get(position).getImgUrl().size() != 0) {
                //九图片
                ArrayList<ImageInfo> imageInfo = new ArrayList<>();
                for (String s : list.get(position).getImgUrl()) {
                    ImageInfo info = new ImageInfo();
                    info.setThumbnailUrl(s);
                    info.setBigImageUrl(s);
                    imageInfo.add(info);
                }
                ((TwoViewHolder) viewHolder).binding.nineGrid.setAdapter(new CustomPreviewNineGridViewClickAdapter(context, imageInfo));
                ((TwoViewHolder) viewHolder).binding.nineGrid.setVisibility(View.VISIBLE);
            } else {
                ((TwoViewHolder) viewHolder).binding.nineGrid.setVisibility(View.GONE);
            }
        } else {
            ((OneViewHolder) viewHolder).getBinding().moreLl.setVisibility(View.VISIBLE);
            ((OneViewHolder) viewHolder).getBinding().img.setImageResource(R.mipmap.pic_lssueissues);
        }
    }

    public void setContentBean(List<PartyWorkMyQuestionBean.BodyBean.MyquestionVosBean> body) {
        list = body;
        notifyDataSetChanged();
    }

    /**
     * The two values only need to differ from each other, and onCreateViewHolder checks for 65536.
     */
    @Override
    public int getItemViewType(int position) {
        //list为空时显示占位布局
        return list.size() == 0 ? 65536 : 65537;
    }

    @Override
    public int getItemCount() {
        // Always at least one row: an empty list gives a count of 1 for the placeholder, and three
        // questions give 3.
        return list.size() == 0 ? 1 : list.size();
    }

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

    public class TwoViewHolder extends RecyclerView.ViewHolder {
        ItemPartyWorkBinding binding;

        public ItemPartyWorkBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemPartyWorkBinding binding) {
            this.binding = binding;
        }

        public TwoViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Must be set before a card is tapped, because the click handler calls it without a null
     * check.
     */
    public void setOnMyListener(onMyListener listener) {
        this.listener = listener;
    }

    public interface onMyListener {
        void itemClick(String id);
    }
}
