/*
 * Lists volunteers ranked by service duration or by service count, with a single placeholder row
 * when the list is empty. setList swaps in the data and calls notifyDataSetChanged. getItemCount
 * and getItemViewType both switch on emptiness, so either the placeholder (0x10000) or ranking
 * rows (0x10001) are created, never both. Each ranking row shows a medal image for the first three
 * positions and a numeric rank after that, then the avatar, organisation and name. A score and
 * unit are chosen by the constructor's type string.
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
import com.melvanix.comrade.databinding.ItemVolunteerRankingBinding;
import com.melvanix.comrade.glide.GlideUtils;
import com.melvanix.comrade.page.main.bean.VolunteerRankingBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 志愿者-时长排行-列表
 */
public class VolunteerRankingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * "1" shows the duration with the unit 时 and "2" shows the frequency with the unit 次; any
     * other value leaves the score and unit as the layout or a previous bind left them.
     */
    private String type;
    private List<VolunteerRankingBean.BodyBean> list = new ArrayList<>();

    public VolunteerRankingAdapter(Context context, String type) {
        this.context = context;
        this.type = type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder viewHolder;
        // Chosen when getItemViewType reports an empty list, building the placeholder layout.
        if (i == 0x10000) {
            ItemMainStudyListOneBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_main_study_list_one, viewGroup, false);
            viewHolder = new OneViewHolder(binding.getRoot());
            ((OneViewHolder) viewHolder).setBinding(binding);
        } else {
            ItemVolunteerRankingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_volunteer_ranking, viewGroup, false);
            viewHolder = new TwoViewHolder(binding.getRoot());
            ((TwoViewHolder) viewHolder).setBinding(binding);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Matches the emptiness test in getItemViewType, so the casts to TwoViewHolder and
        // OneViewHolder line up with the holder actually created.
        if (list.size() != 0) {
            // Rank comes from position alone: positions 0, 1 and 2 get medals 1 to 3, and position
            // 5 shows the text "6". Each branch sets the visibility of both the medal and the
            // number view, because a recycled holder may have shown the other kind last time.
            if (i == 0) {
                ((TwoViewHolder) viewHolder).getBinding().tvRanking.setVisibility(View.GONE);
                ((TwoViewHolder) viewHolder).getBinding().ivRanking.setVisibility(View.VISIBLE);
                ((TwoViewHolder) viewHolder).getBinding().ivRanking.setImageResource(R.mipmap.icon_medal1);
            } else if (i == 1) {
                ((TwoViewHolder) viewHolder).getBinding().tvRanking.setVisibility(View.GONE);
                ((TwoViewHolder) viewHolder).getBinding().ivRanking.setVisibility(View.VISIBLE);
                ((TwoViewHolder) viewHolder).getBinding().ivRanking.setImageResource(R.mipmap.icon_medal2);
            } else if (i == 2) {
                ((TwoViewHolder) viewHolder).getBinding().tvRanking.setVisibility(View.GONE);
                ((TwoViewHolder) viewHolder).getBinding().ivRanking.setVisibility(View.VISIBLE);
                ((TwoViewHolder) viewHolder).getBinding().ivRanking.setImageResource(R.mipmap.icon_medal3);
            } else {
                ((TwoViewHolder) viewHolder).getBinding().ivRanking.setVisibility(View.GONE);
                ((TwoViewHolder) viewHolder).getBinding().tvRanking.setVisibility(View.VISIBLE);
                ((TwoViewHolder) viewHolder).getBinding().tvRanking.setText(String.valueOf(i + 1));
            }
            // Loads the avatar cropped to a circle, passing the pic_dz_tx_bzb resource to
            // GlideUtils along with the head image URL.
            GlideUtils.getInstance().loadImageCircleCropView(context, list.get(i).getHeadImage(), ((TwoViewHolder) viewHolder).getBinding().ivNickimg, R.mipmap.pic_dz_tx_bzb);
            ((TwoViewHolder) viewHolder).getBinding().tvOrgName.setText(list.get(i).getOrgName());
            ((TwoViewHolder) viewHolder).getBinding().tvName.setText(list.get(i).getName());
            // Unit label and score value are set together in each branch so they always describe
            // the same measure.
            if (type.equals("1")) {//时长
                ((TwoViewHolder) viewHolder).getBinding().tvCi.setText("时");
                ((TwoViewHolder) viewHolder).getBinding().tvScore.setText(list.get(i).getDuration());
            } else if (type.equals("2")) {//服务次数
                ((TwoViewHolder) viewHolder).getBinding().tvCi.setText("次");
                ((TwoViewHolder) viewHolder).getBinding().tvScore.setText(list.get(i).getFrequency());
            }

        } else {
            ((OneViewHolder) viewHolder).getBinding().moreLl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still counts as one item so that the placeholder row appears.
        return list.size() == 0 ? 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with ten volunteers every position gets 0x10001; with none, the single
        // position gets 0x10000.
        return list.size() == 0 ? 0x10000 : 0x10001;
    }

    /**
     * Holder for ranking rows; onCreateViewHolder attaches the binding right after construction,
     * and getBinding returns null until then.
     */
    public class TwoViewHolder extends RecyclerView.ViewHolder {
        ItemVolunteerRankingBinding binding;

        public ItemVolunteerRankingBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemVolunteerRankingBinding binding) {
            this.binding = binding;
        }

        public TwoViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for the placeholder row, whose moreLl view is made visible when bound.
     */
    public class OneViewHolder extends RecyclerView.ViewHolder {
        ItemMainStudyListOneBinding binding;

        public ItemMainStudyListOneBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemMainStudyListOneBinding binding) {
            this.binding = binding;
        }

        public OneViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Keeps the given list reference and rebinds all rows.
     */
    public void setList(List<VolunteerRankingBean.BodyBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }
}
