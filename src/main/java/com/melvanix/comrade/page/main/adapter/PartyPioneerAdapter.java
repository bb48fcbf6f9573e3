/*
 * Shows a pioneer feed: an optional star entry first, followed by the list of items, or a single
 * placeholder row when there is neither. `setBean` sets the body, star and items together.
 * `getItemCount`, `getItemViewType` and `onBindViewHolder` each work out the same layout from
 * these three fields and must stay in step. Tapping an entry's image opens
 * `PartyPioneerContentActivity`; the star entry passes "0" as its first argument and list items
 * pass "1".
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
import com.melvanix.comrade.databinding.ItemPartyPioneerBinding;
import com.melvanix.comrade.glide.GlideUtils;
import com.melvanix.comrade.page.main.activity.PartyPioneerContentActivity;
import com.melvanix.comrade.page.main.bean.PartyPioneerBean;
import com.melvanix.comrade.utils.SetNumberUtils;

import java.util.ArrayList;
import java.util.List;

public class PartyPioneerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public PartyPioneerAdapter(Context context) {
        this.context = context;
    }

    private Context context;
    /**
     * Replaced by `setBean`. Row counts and indices are derived from its size.
     */
    private List<PartyPioneerBean.BodyBean.ItemsBean> mItemList = new ArrayList<>();
    /**
     * When present, takes row 0 and shifts every list item down by one row.
     */
    private PartyPioneerBean.BodyBean.StarBean mStar;
    /**
     * Only its nullness is checked. Null means no rows at all, before any data has arrived.
     */
    private PartyPioneerBean.BodyBean mBean;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // `getItemViewType` returns 0x10000 only for the placeholder case, so this holder is the
        // one the placeholder branch of `onBindViewHolder` casts to.
        if (viewType == 0x10000) {
            ItemMainStudyListOneBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.item_main_study_list_one, parent, false);
            holder = new OneViewHolder(binding.getRoot());
            ((OneViewHolder) holder).setBinding(binding);
        } else {
            ItemPartyPioneerBinding pBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.item_party_pioneer, parent, false);
            holder = new TwoViewHolder(pBinding.getRoot());
            ((TwoViewHolder) holder).setBinding(pBinding);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Neither star nor items: the single row is the placeholder and its "more" area is made
        // visible.
        if (mStar == null && mItemList.size() == 0) {
            ((OneViewHolder) holder).getBinding().moreLl.setVisibility(View.VISIBLE);
        } else if (mStar != null) {
            // the star entry occupies position 0, the items follow it
            if (position == 0) {
                ((TwoViewHolder) holder).getBinding().title.setText(mStar.getTitle());
                ((TwoViewHolder) holder).getBinding().commentNum.setText(SetNumberUtils.setNumber(mStar.getCommentnum()));
                ((TwoViewHolder) holder).getBinding().lookNum.setText(SetNumberUtils.setNumber(mStar.getBrowsenum()));
                // A suffix of "1" hides the video player overlay; any other value shows it. The
                // same rule is applied to list items below.
                if (mStar.getSuffix().equals("1")) {
                    ((TwoViewHolder) holder).getBinding().videoPlayer.setVisibility(View.GONE);
                } else {
                    ((TwoViewHolder) holder).getBinding().videoPlayer.setVisibility(View.VISIBLE);
                }
                ((TwoViewHolder) holder).getBinding().time.setText(mStar.getTime());
                ((TwoViewHolder) holder).getBinding().statueImg.setVisibility(View.VISIBLE);
                ((TwoViewHolder) holder).getBinding().statueTv.setVisibility(View.GONE);
                // The star row shows the status image instead of the status text, the reverse of
                // the list rows.
                GlideUtils.getInstance().loadImageView(context, mStar.getFileUrl(), ((TwoViewHolder) holder).getBinding().itemImg);
                ((TwoViewHolder) holder).getBinding().imgRl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The star's pId is sent as a String, along with its bar value.
                        PartyPioneerContentActivity.startActivity(context, "0", String.valueOf(mStar.getpId()), mStar.getBar());
                    }
                });
            } else {
                // Shifts past the star row; for example, with a star and 3 items, row 2 shows item
                // index 1.
                final int finalPosition = position - 1;
                ((TwoViewHolder) holder).getBinding().title.setText(mItemList.get(finalPosition).getTitle());
                ((TwoViewHolder) holder).getBinding().commentNum.setText(SetNumberUtils.setNumber(mItemList.get
                        (finalPosition).getCommentnum()));
                ((TwoViewHolder) holder).getBinding().lookNum.setText(SetNumberUtils.setNumber(mItemList.get
                        (finalPosition).getBrowsenum()));
                // Each call to `getSuffix().equals` expects a non-null suffix on every item.
                if (mItemList.get(finalPosition).getSuffix().equals("1")) {
                    ((TwoViewHolder) holder).getBinding().videoPlayer.setVisibility(View.GONE);
                } else {
                    ((TwoViewHolder) holder).getBinding().videoPlayer.setVisibility(View.VISIBLE);
                }
                ((TwoViewHolder) holder).getBinding().time.setText(mItemList.get(finalPosition).getTime());
                ((TwoViewHolder) holder).getBinding().statueImg.setVisibility(View.GONE);
                ((TwoViewHolder) holder).getBinding().statueTv.setVisibility(View.VISIBLE);
                GlideUtils.getInstance().loadImageView(context, mItemList.get
                        (finalPosition).getFileUrl(), ((TwoViewHolder) holder).getBinding().itemImg);
                ((TwoViewHolder) holder).getBinding().statueTv.setText(mItemList.get(finalPosition).getBar());
                ((TwoViewHolder) holder).getBinding().imgRl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // `finalPosition` is the item index, not the row position, so the click
                        // opens the item that was bound here.
                        PartyPioneerContentActivity.startActivity(context, "1", String.valueOf(mItemList.get
                                (finalPosition).getpId()), mItemList.get(finalPosition).getBar());

                    }
                });
            }
        } else {
            // No star, so the row position is used as the item index directly.
            final int finalPosition = position;
            ((TwoViewHolder) holder).getBinding().title.setText(mItemList.get(position).getTitle());
            ((TwoViewHolder) holder).getBinding().commentNum.setText(SetNumberUtils.setNumber(mItemList.get(position)
                    .getCommentnum()));
            ((TwoViewHolder) holder).getBinding().lookNum.setText(SetNumberUtils.setNumber(mItemList.get(position)
                    .getBrowsenum()));
            // Binds the same fields as the shifted-item branch, and also shows the bar value as
            // status text.
            GlideUtils.getInstance().loadImageView(context, mItemList.get
                    (position).getFileUrl(), ((TwoViewHolder) holder).getBinding().itemImg);
            if (mItemList.get(position).getSuffix().equals("1")) {
                ((TwoViewHolder) holder).getBinding().videoPlayer.setVisibility(View.GONE);
            } else {
                ((TwoViewHolder) holder).getBinding().videoPlayer.setVisibility(View.VISIBLE);
            }
            ((TwoViewHolder) holder).getBinding().time.setText(mItemList.get(position).getTime());
            ((TwoViewHolder) holder).getBinding().statueImg.setVisibility(View.GONE);
            ((TwoViewHolder) holder).getBinding().statueTv.setVisibility(View.VISIBLE);
            ((TwoViewHolder) holder).getBinding().statueTv.setText(mItemList.get(position).getBar());
            ((TwoViewHolder) holder).getBinding().imgRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the item again at click time through the captured index, so it uses
                    // whatever list is current when the tap happens.
                    PartyPioneerContentActivity.startActivity(context, "1", String.valueOf(mItemList.get
                            (finalPosition).getpId()), mItemList.get(finalPosition).getBar());

                }
            });
        }
    }

    // 0x10000: empty placeholder, 0x10001: pioneer item
    @Override
    public int getItemViewType(int position) {
        // A star with no items still counts as content, so that case gets the pioneer type.
        return mBean == null || (mStar == null && mItemList.size() == 0) ? 0x10000 : 0x10001;
    }

    @Override
    public int getItemCount() {
        // Example: null body gives 0 rows; a body with no items gives 1; no star and 4 items gives
        // 4; a star and 4 items gives 5. With a star but no items the count is 1, and
        // `onBindViewHolder` shows that row as the star.
        return mBean == null ? 0 : mItemList.size() == 0 ? 1 : mStar == null ? mItemList.size() : mItemList.size() +
                1;
    }

    /**
     * All three fields are replaced before a single redraw, so the count, type and bind logic
     * never see a mix of old and new data.
     */
    public void setBean(PartyPioneerBean.BodyBean body, PartyPioneerBean.BodyBean.StarBean star, List<PartyPioneerBean
            .BodyBean.ItemsBean> itemList) {
        this.mStar = star;
        this.mBean = body;
        this.mItemList = itemList;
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

    /**
     * Holds the pioneer-row binding used for both the star row and list rows. Which status view is
     * visible is set on every bind.
     */
    public class TwoViewHolder extends RecyclerView.ViewHolder {
        ItemPartyPioneerBinding binding;

        public ItemPartyPioneerBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemPartyPioneerBinding binding) {
            this.binding = binding;
        }

        public TwoViewHolder(View itemView) {
            super(itemView);
        }
    }
}
