/*
 * Lists appraisal records, one row per PingyisBean, with no placeholder row. The list is supplied
 * only through the constructor. Each row shows the appraised member's name after a fixed label,
 * the time, the attendance and rating counts, a grade text, and a sentence whose opinion count is
 * highlighted in red.
 */
package com.melvanix.comrade.page.main.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemBranchPoliticalAppraiseBinding;
import com.melvanix.comrade.page.main.bean.BranchPoliticalContentBean;

import java.util.ArrayList;
import java.util.List;

public class BranchContentAppraiseAdapter extends RecyclerView.Adapter<BranchContentAppraiseAdapter.ViewHolder> {
    /**
     * Keeps the caller's list object, replacing the empty default; a null list would make
     * getItemCount throw.
     */
    public BranchContentAppraiseAdapter(Context context, List<BranchPoliticalContentBean.BodyBean.PingyisBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    private Context context;

    private List<BranchPoliticalContentBean.BodyBean.PingyisBean> mList = new ArrayList<>();

    @Override
    public BranchContentAppraiseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemBranchPoliticalAppraiseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_branch_political_appraise, parent, false);
        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(BranchContentAppraiseAdapter.ViewHolder holder, int position) {
        if (mList.size() != 0) {
            holder.getBinding().partyName.setText("评议党员：" + mList.get(position).getName());
            holder.getBinding().time.setText(mList.get(position).getTime());
            // If a count were passed as a number, setText would treat it as a string resource id;
            // String.valueOf makes sure the value itself is shown.
            holder.getBinding().needComeP.setText(String.valueOf(mList.get(position).getShouldBe()));
            holder.getBinding().hadComeP.setText(String.valueOf(mList.get(position).getTrueTo()));
            holder.getBinding().goodP.setText(String.valueOf(mList.get(position).getExcellent()));
            holder.getBinding().qualifiedP.setText(String.valueOf(mList.get(position).getEligible()));
            holder.getBinding().gQualifiedP.setText(String.valueOf(mList.get(position).getBasicPass()));
            holder.getBinding().noQualifiedP.setText(String.valueOf(mList.get(position).getUnqualified()));
            holder.getBinding().grade.setText(mList.get(position).getIerarchy());
            // number is used only to size the red span, so it must render the same digits as the
            // opinion value inside content.
            String number  = String.valueOf(mList.get(position).getOpinion());
            String content = "电话、上门征询外出流动党员或行动不便党员意见 " + mList.get(position).getOpinion() + " 人";
            SpannableStringBuilder ssb = new SpannableStringBuilder(content);
            // highlight the opinion count in red
            ssb.setSpan(new ForegroundColorSpan(Color.RED), content.length() - (number.length()+2), content.length()-1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.getBinding().outP.setText(ssb);
        }
    }

    @Override
    public int getItemCount() {

        // There is no placeholder: an empty list shows no rows at all.
        return mList.size();

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }

        ItemBranchPoliticalAppraiseBinding binding;

        public ItemBranchPoliticalAppraiseBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemBranchPoliticalAppraiseBinding binding) {
            this.binding = binding;
        }
    }
}
