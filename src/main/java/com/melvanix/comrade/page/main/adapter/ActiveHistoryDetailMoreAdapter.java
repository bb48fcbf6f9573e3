/*
 * Lists the entries of an ActiveJoinDetailMoreBean body, each either a text post or a set of
 * images, with the poster's name, organization, time and avatar. While the list is empty the
 * adapter shows a single placeholder row instead. getItemViewType, getItemCount and
 * onBindViewHolder all test list.size() the same way, so the holder casts always match the
 * inflated layout. Image entries get their own nested PartyPioneerContentImgAdapter, and image
 * taps are passed to the onDetailImgListener set by the owner.
 */
package com.melvanix.comrade.page.main.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemActiveJoinHistoryDetailMoreBinding;
import com.melvanix.comrade.databinding.ItemMainStudyListOneBinding;
import com.melvanix.comrade.glide.GlideUtils;
import com.melvanix.comrade.page.main.bean.ActiveJoinDetailMoreBean;

import java.util.ArrayList;
import java.util.List;

public class ActiveHistoryDetailMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Starts empty so that the placeholder row shows before setList is called; setList then
     * replaces this reference with the caller's list.
     */
    private List<ActiveJoinDetailMoreBean.BodyBean> list = new ArrayList<>();
    /**
     * Holds only the image adapter created for the most recently bound image entry.
     */
    private PartyPioneerContentImgAdapter detailImgAdapter;
    private onDetailImgListener listener;

    public ActiveHistoryDetailMoreAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder mHolder;
        // This is the value getItemViewType returns for an empty list, so this branch builds the
        // placeholder row.
        if (viewType == 0x00010000) {
            ItemMainStudyListOneBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_main_study_list_one, parent, false);
            OneViewHolder mHolder1 = new OneViewHolder(mBinding.getRoot());
            mHolder1.setBinding(mBinding);
            mHolder = mHolder1;
        } else {
            ItemActiveJoinHistoryDetailMoreBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_active_join_history_detail_more, parent, false);
            TwoViewHolder mHolder2 = new TwoViewHolder(mBinding.getRoot());
            mHolder2.setBinding(mBinding);
            mHolder = mHolder2;
        }
        return mHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        // Uses the same test as getItemViewType: a non-empty list always produced a TwoViewHolder,
        // and an empty one a OneViewHolder.
        if (list.size() != 0) {
            ((TwoViewHolder) holder).getBinding().tvName.setText(list.get(position).getName());
            ((TwoViewHolder) holder).getBinding().tvOrg.setText(list.get(position).getOrgName());
            ((TwoViewHolder) holder).getBinding().tvTime.setText(list.get(position).getTime());
            // Loads the avatar with a circular crop and falls back to a local resource.
            GlideUtils.getInstance().loadImageCircleCropView(context, list.get(position).getHeadImage(), ((TwoViewHolder) holder).getBinding().ivNickimg, R.mipmap.pic_dz_tx_bzb);
            // Type "1" shows the content as text and hides the image list; type "0" treats the
            // content as image URLs.
            if (list.get(position).getType().equals("1")) {
                ((TwoViewHolder) holder).getBinding().tvTitle.setVisibility(View.VISIBLE);
                ((TwoViewHolder) holder).getBinding().rvImg.setVisibility(View.GONE);
                ((TwoViewHolder) holder).getBinding().tvTitle.setText(list.get(position).getContent());
            } else if (list.get(position).getType().equals("0")) {
                ((TwoViewHolder) holder).getBinding().tvTitle.setVisibility(View.GONE);
                ((TwoViewHolder) holder).getBinding().rvImg.setVisibility(View.VISIBLE);
                List<String> mList = new ArrayList<>();
                // The content is a comma-separated URL list; for example, "a.jpg,b.jpg" gives two
                // rows in the nested vertical list.
                String[] split = list.get(position).getContent().split(",");
                for (int i = 0; i < split.length; i++) {
                    mList.add(split[i]);
                }
                ((TwoViewHolder) holder).getBinding().rvImg.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                ((TwoViewHolder) holder).getBinding().rvImg.setAdapter(detailImgAdapter = new PartyPioneerContentImgAdapter(context, mList));
                detailImgAdapter.setOnCallBackListener(new PartyPioneerContentImgAdapter.OnCallBackListener() {
                    @Override
                    public void callBackListener(String mImageUrl) {
                        // listener must be set through setOnDetailImgListener before any image can
                        // be tapped.
                        listener.callBack(mImageUrl);
                    }
                });
            }
        } else {
            ((OneViewHolder) holder).getBinding().moreLl.setVisibility(View.VISIBLE);
        }
    }

    public void setOnDetailImgListener(onDetailImgListener listener) {

        this.listener = listener;
    }

    public interface onDetailImgListener {
        void callBack(String mImageUrl);
    }

    @Override
    public int getItemViewType(int position) {
        // Uses one view type for the single placeholder row and another for real entries.
        return list.size() == 0 ? 0x00010000:0x00010001;
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one item so that the placeholder row is drawn.
        return list.size() == 0 ? 1 : list.size();
    }

    public void setList(List<ActiveJoinDetailMoreBean.BodyBean> body) {
        list = body;
        // Does a full refresh, since both the item count and the view type change when the list
        // goes from empty to non-empty.
        notifyDataSetChanged();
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
        ItemActiveJoinHistoryDetailMoreBinding binding;

        public ItemActiveJoinHistoryDetailMoreBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemActiveJoinHistoryDetailMoreBinding binding) {
            this.binding = binding;
        }

        public TwoViewHolder(View itemView) {
            super(itemView);
        }
    }
}
