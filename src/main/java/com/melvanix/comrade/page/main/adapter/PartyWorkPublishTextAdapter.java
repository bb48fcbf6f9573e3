/*
 * Drives a single-row submission form with a title box, a content box and a three-column image
 * grid. The row is inflated into the binding field, and each bind applies the input filters. The
 * image grid is built only on the first bind, and the saved draft in bean is restored then too.
 * Trimmed text from both boxes reaches the host through onContributeListener, as do image-grid
 * taps and add-picture taps. Every callback reads listener, so setonContributeListener must be
 * called before the row is bound or edited.
 */
package com.melvanix.comrade.page.main.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemPartyWorkPublishTextBinding;
import com.melvanix.comrade.page.main.bean.PartyWorkIsSaveBean;
import com.melvanix.comrade.utils.InputTools;
import com.melvanix.comrade.utils.StringUtil;
import com.melvanix.comrade.view.FullyGridLayoutManager;
import com.melvanix.comrade.view.GridImageAdapter;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 投稿
 */

public class PartyWorkPublishTextAdapter extends RecyclerView.Adapter<PartyWorkPublishTextAdapter.ViewHolder> {
    private Context context;
    private ItemPartyWorkPublishTextBinding binding;
    /**
     * Saved draft; may be null, in which case nothing is restored and selectList is never pushed
     * to the grid on bind.
     */
    private PartyWorkIsSaveBean.BodyBean bean;
    /**
     * Latest trimmed content and title, written only by the two watchers.
     */
    private String mContent = "";
    private String mTitle = "";
    /**
     * Null until the first bind builds it; its nullness is what marks the first bind.
     */
    private GridImageAdapter gAdapter;
    /**
     * Replaced wholesale by setBean; it reaches the grid only through onBindViewHolder.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private onContributeListener listener;

    public PartyWorkPublishTextAdapter(Context context, PartyWorkIsSaveBean.BodyBean bean) {
        this.context = context;
        this.bean = bean;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Kept in the field because onBindViewHolder works on this field rather than on the holder
        // passed to it; with one row they are the same binding.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_party_work_publish_text, viewGroup, false);
        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        binding.editTitle.addTextChangedListener(titleWatcher);
        binding.editContent.addTextChangedListener(contentWatcher);
        // setFilters replaces any filters set in the layout. LengthFilter cuts inserted text to
        // fit, so pasting 600 characters into an empty content box keeps the first 500.
        InputFilter[] filterContent = {InputTools.getFilter(context), new InputFilter.LengthFilter(500)};
        InputFilter[] filterTitle = {InputTools.getFilter(context), new InputFilter.LengthFilter(50)};
        binding.editTitle.setFilters(filterTitle);
        binding.editContent.setFilters(filterContent);
        /*************************** 投稿图片 ************************************/
        boolean firstBind = gAdapter == null;
        // First bind only: a 3-column vertical grid that accepts at most 9 images, with its taps
        // forwarded to the host.
        if (gAdapter == null) {
            FullyGridLayoutManager manager = new FullyGridLayoutManager(context, 3,
                    GridLayoutManager.VERTICAL, false);
            binding.recycler.setLayoutManager(manager);
            gAdapter = new GridImageAdapter(context, onAddPicClickListener);
            binding.recycler.setAdapter(gAdapter);
            gAdapter.setSelectMax(9);
            gAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position, View v) {
                    listener.onItemClick(position, v);
                }

                @Override
                public void onReturnList(int list) {
                    listener.onReturnList(list);
                }
            });
        }
        // Saved draft text is written into the boxes only on the first bind and only when it is
        // non-empty; setText fires the watchers, so a restored draft is reported like typed text.
        if (bean != null) {
            if (firstBind && !StringUtil.isNullOrEmpty(bean.getTitle()))
                binding.editTitle.setText(bean.getTitle());
            if (firstBind && !StringUtil.isNullOrEmpty(bean.getContent()))
                binding.editContent.setText(bean.getContent());
            // Pushes the host's selected media on every bind, but only when a draft bean exists
            // and the list is non-empty.
            if (selectList.size() != 0) {
                gAdapter.setList(selectList);
                gAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public int getItemCount() {
        // The form is always exactly one row.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemPartyWorkPublishTextBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public ItemPartyWorkPublishTextBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemPartyWorkPublishTextBinding binding) {
            this.binding = binding;
        }
    }

    /**
     * Tapping the grid's add tile asks the host to open its image picker.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener =
            new GridImageAdapter.onAddPicClickListener() {
                @Override
                public void onAddPicClick() {
                    listener.feedBackImgClick();
                }
            };

    /**
     * Needs a prior bind, since gAdapter is created there; it updates the grid directly without
     * rebinding the row.
     */
    public void setListGirdImg(List<LocalMedia> listGirdImg) {
        gAdapter.setList(listGirdImg);
        gAdapter.notifyDataSetChanged();
    }

    /**
     * Stores the caller's list reference and rebinds, so the list reaches the grid through
     * onBindViewHolder.
     */
    public void setBean(List<LocalMedia> selectList) {
        this.selectList = selectList;
        notifyDataSetChanged();
    }

    TextWatcher contentWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Trims before reporting, so "  abc " is sent as "abc"; an empty box is reported as
            // "".
            mContent = String.valueOf(s).trim();
            listener.mContentClick(mContent);
        }
    };

    TextWatcher titleWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Same as the content watcher: every change, including a cleared box, is reported
            // trimmed.
            mTitle = String.valueOf(s).trim();
            listener.mTitleClick(mTitle);
        }
    };

    public void setonContributeListener(onContributeListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks the host implements to receive picker requests, grid taps and the current title
     * and content.
     */
    public interface onContributeListener {
        void feedBackImgClick();

        void onItemClick(int position, View v);

        void onReturnList(int list);

        void mTitleClick(String title);

        void mContentClick(String content);
    }

}
