/*
 * Lists search results with a cover, counts, a time and a status, falling back to one empty-result
 * row when there are no results. View type, holder creation and binding all hinge on whether mList
 * is empty. Type 65536 means OneViewHolder with the empty-result layout, and 65537 means
 * TwoViewHolder with the item layout; the casts in onBindViewHolder rely on that match. setList
 * swaps the data and sets flag, after which the empty row shows the no-result image instead of
 * staying blank. Tapping an item's image area opens PartyPioneerContentActivity for that entry.
 */
package com.melvanix.comrade.page.main.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemMainStudyListOneBinding;
import com.melvanix.comrade.databinding.ItemPartyPioneerBinding;
import com.melvanix.comrade.glide.GlideUtils;
import com.melvanix.comrade.page.main.activity.PartyPioneerContentActivity;
import com.melvanix.comrade.page.main.bean.MainSearchPioneerBean;
import com.melvanix.comrade.utils.SetNumberUtils;

import java.util.ArrayList;
import java.util.List;

public class MainSearchPioneerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    private List<MainSearchPioneerBean.BodyBean> mList = new ArrayList<>();

    /**
     * Stays false until the first setList, so the placeholder row stays hidden while no search has
     * answered yet.
     */
    private boolean flag = false;

    public MainSearchPioneerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than 65536 inflates the result item layout.
        if (viewType == 65536) {
            ItemMainStudyListOneBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_main_study_list_one, parent, false);
            MainSearchPioneerAdapter.OneViewHolder holder = new MainSearchPioneerAdapter.OneViewHolder(binding.getRoot());
            holder.setBinding(binding);
            return holder;
        } else {
            ItemPartyPioneerBinding pBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_party_pioneer, parent, false);
            MainSearchPioneerAdapter.TwoViewHolder holder = new MainSearchPioneerAdapter.TwoViewHolder(pBinding.getRoot());
            holder.setBinding(pBinding);
            return holder;
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // A non-empty list means getItemViewType returned 65537 for every row, so the
        // TwoViewHolder casts below hold.
        if (mList.size() != 0) {
            ((TwoViewHolder) holder).getBinding().title.setText(mList.get(position).getTitle());
            ((TwoViewHolder) holder).getBinding().commentNum.setText(SetNumberUtils.setNumber(mList.get(position).getCommentnum()));
            ((TwoViewHolder) holder).getBinding().lookNum.setText(SetNumberUtils.setNumber(mList.get(position).getBrowsenum()));
            GlideUtils.getInstance().loadImageView(context, mList.get(position).getFileUrl(), ((TwoViewHolder) holder).getBinding().itemImg);
            // A suffix of exactly "1" hides videoPlayer; any other value shows it.
            if (mList.get(position).getSuffix().equals("1")) {
                ((TwoViewHolder) holder).getBinding().videoPlayer.setVisibility(View.GONE);
            } else {
                ((TwoViewHolder) holder).getBinding().videoPlayer.setVisibility(View.VISIBLE);
            }

            ((TwoViewHolder) holder).getBinding().time.setText(mList.get(position).getTime());
            // Type 0 shows statueImg and hides the text. Any other type hides the image and shows
            // statueTv, filled from getBar.
            if (mList.get(position).getType() == 0) {
                ((TwoViewHolder) holder).getBinding().statueImg.setVisibility(View.VISIBLE);
                ((TwoViewHolder) holder).getBinding().statueTv.setVisibility(View.GONE);
            } else {
                ((TwoViewHolder) holder).getBinding().statueImg.setVisibility(View.GONE);
                ((TwoViewHolder) holder).getBinding().statueTv.setVisibility(View.VISIBLE);
                ((TwoViewHolder) holder).getBinding().statueTv.setText(mList.get(position).getBar());
            }


            ((TwoViewHolder) holder).getBinding().imgRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the entry when the image area is tapped, then passes its type and sid
                    // as strings together with its bar text.
                    PartyPioneerContentActivity.startActivity(context, String.valueOf(mList.get(position).getType()), String.valueOf(mList.get(position).getSid()), mList.get(position).getBar());
                }
            });

        } else {
            // Empty-list branch: moreLl and the no-result picture appear only once setList has
            // run.
            if (flag) {
                ((OneViewHolder) holder).getBinding().moreLl.setVisibility(View.VISIBLE);
                ((OneViewHolder) holder).getBinding().img.setImageResource(R.mipmap.pic_noresult);
            } else {
                ((OneViewHolder) holder).getBinding().moreLl.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With an empty list the single row is the empty type; otherwise every row is the item
        // type.
        return mList.size() == 0 ? 65536 : 65537;
    }

    @Override
    public int getItemCount() {
        // Example: no results give 1 placeholder row, and 5 results give 5 rows.
        return mList.size() == 0 ? 1 : mList.size();
    }

    public void setList(List<MainSearchPioneerBean.BodyBean> list) {
        // Kept by reference, not copied. notifyDataSetChanged rebinds every row, so view types are
        // recomputed when the list turns empty or non-empty.
        this.mList = list;
        if (!flag) {
            flag = true;
        }
        notifyDataSetChanged();
    }


    /**
     * Binding for the empty-result row, set by onCreateViewHolder right after construction.
     */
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

    /**
     * Binding for a result row, set the same way right after construction.
     */
    public class TwoViewHolder extends RecyclerView.ViewHolder {
        ItemPartyPioneerBinding binding;

        public TwoViewHolder(View itemView) {
            super(itemView);
        }

        public ItemPartyPioneerBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemPartyPioneerBinding binding) {
            this.binding = binding;
        }
    }
}
