/*
 * Lists work search results, highlighting the search key in each title, and shows a single
 * placeholder row when there are no results. setContentBean swaps in a new result list and key,
 * then refreshes. getItemCount and getItemViewType both branch on whether that list is empty, so
 * onCreateViewHolder builds either the placeholder holder or a result holder, and onBindViewHolder
 * casts to the matching one. Row taps report the item's wqId as a string through onMyListener, so
 * setOnMyListener must be called before any row is tapped.
 */
package com.melvanix.comrade.page.main.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemMainStudyListOneBinding;
import com.melvanix.comrade.databinding.ItemPartyWorkBinding;
import com.melvanix.comrade.glide.GlideUtils;
import com.melvanix.comrade.page.concentric.adapter.CustomPreviewNineGridViewClickAdapter;
import com.melvanix.comrade.page.main.bean.PartyWorkSearchListBean;
import com.melvanix.comrade.utils.SetNumberUtils;
import com.lzy.ninegrid.ImageInfo;

import java.util.ArrayList;
import java.util.List;

public class PartyWorkSearchListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Replaced wholesale by setContentBean, which keeps the caller's list reference rather than a
     * copy.
     */
    private List<PartyWorkSearchListBean.BodyBean> list = new ArrayList<>();
    /**
     * Text to highlight in titles. It starts empty and is always set together with the list.
     */
    private String key = "";
    private onMyListener listener;

    public PartyWorkSearchListAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder dataBounding;
        // 65536 is the type getItemViewType returns for an empty list, so this branch builds the
        // placeholder row; every other type gets a result row.
        if (i == 65536) {
            ItemMainStudyListOneBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_main_study_list_one, viewGroup, false);
            OneViewHolder holder = new OneViewHolder(binding.getRoot());
            dataBounding = holder;
            holder.setBinding(binding);
        } else {
            ItemPartyWorkBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_party_work, viewGroup, false);
            TwoViewHolder holder = new TwoViewHolder(binding.getRoot());
            dataBounding = holder;
            holder.setBinding(binding);
        }
        return dataBounding;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int i) {
        // With an empty list the only row is the placeholder, so position i is 0 and the holder is
        // a OneViewHolder.
        if (list.size() != 0) {
            // Wraps the key in a red bold font tag, and String.replace swaps every literal
            // occurrence in the title. For the title "plan and plan" and the key "plan", both
            // words end up wrapped.
            String key1 = "<font color=\"#df1c1c\"> <b>" + key + "</b></font>";
            String content = list.get(i).getTitle().replace(key, key1);

            // FROM_HTML_MODE_COMPACT needs API 24, so older devices use the one-argument fromHtml.
            if (Build.VERSION.SDK_INT >= 24) {
                ((TwoViewHolder) viewHolder).getBinding().tvTitle.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT));
            } else {
                ((TwoViewHolder) viewHolder).getBinding().tvTitle.setText(Html.fromHtml(content));
            }
            ((TwoViewHolder) viewHolder).getBinding().rlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // i is the position captured when this holder was bound. A later bind replaces
                    // this listener with one for the new position.
                    listener.itemClick(list.get(i).getWqId() + "");
                }
            });
            ((TwoViewHolder) viewHolder).getBinding().tvOrg.setText(list.get(i).getOrgName());
            ((TwoViewHolder) viewHolder).getBinding().tvName.setText(list.get(i).getName());

            // GlideUtils receives the head image URL, the target view and a mipmap resource as its
            // last argument.
            GlideUtils.getInstance().loadImageCircleCropView(context, list.get(i).getHeadImage(), ((TwoViewHolder) viewHolder).getBinding().ivNickImg, R.mipmap.pic_dz_tx_bzb);

            ((TwoViewHolder) viewHolder).getBinding().tvPublishTime.setText(list.get(i).getTime());
            ((TwoViewHolder) viewHolder).getBinding().tvCommNum.setText(SetNumberUtils.setNumber(list.get(i).getCommentnum()));
            ((TwoViewHolder) viewHolder).getBinding().tvEyeNum.setText(SetNumberUtils.setNumber(list.get(i).getBrowsenum()));
            // Type "0" hides the voice row and any other value shows it, so a recycled holder is
            // always reset.
            if (list.get(i).getType().equals("0")) {
                ((TwoViewHolder) viewHolder).getBinding().rlVoice.setVisibility(View.GONE);
            } else {
                ((TwoViewHolder) viewHolder).getBinding().rlVoice.setVisibility(View.VISIBLE);
            }

            // Each image URL serves as both the thumbnail and the large image, and a new grid
            // adapter is built on every bind.
            if (list.get(i).getImgUrl().size() != 0) {
                ArrayList<ImageInfo> imageInfo = new ArrayList<>();
                for (String url : list.get(i).getImgUrl()) {
                    ImageInfo info = new ImageInfo();
                    info.setThumbnailUrl(url);
                    info.setBigImageUrl(url);
                    imageInfo.add(info);
                }
                ((TwoViewHolder) viewHolder).binding.nineGrid.setAdapter(new CustomPreviewNineGridViewClickAdapter(context, imageInfo));
                ((TwoViewHolder) viewHolder).binding.nineGrid.setVisibility(View.VISIBLE);
            } else {
                // recycled holders may still show a previous item's images
                ((TwoViewHolder) viewHolder).binding.nineGrid.setVisibility(View.GONE);
            }
        }else {
            ((OneViewHolder) viewHolder).getBinding().moreLl.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Takes the results and the key together, so titles are highlighted with the key that produced
     * them. notifyDataSetChanged then rebinds every row.
     */
    public void setContentBean(List<PartyWorkSearchListBean.BodyBean> bodyBeans, String key) {
        list = bodyBeans;
        this.key = key;
        notifyDataSetChanged();
    }

    public void setOnMyListener(onMyListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the wqId of the tapped result, converted to a string by concatenation.
     */
    public interface onMyListener {
        void itemClick(String id);
    }

    @Override
    public int getItemViewType(int position) {
        // There are only two types: 65536 for the empty placeholder and 65537 for every result
        // row.
        return list.size() == 0 ? 65536 : 65537;
    }

    @Override
    public int getItemCount() {
        // An empty list still yields one row, so the placeholder can be shown.
        return list.size() == 0 ? 1 : list.size();
    }

    /**
     * Holds the data binding for a result row. onCreateViewHolder sets it right after
     * construction.
     */
    public class TwoViewHolder extends RecyclerView.ViewHolder{
        ItemPartyWorkBinding binding;
        public TwoViewHolder(View itemView) {
            super(itemView);
        }

        public ItemPartyWorkBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemPartyWorkBinding binding) {
            this.binding = binding;
        }
    }

    /**
     * Holds the binding for the placeholder row, whose moreLl is made visible when bound.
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
}
