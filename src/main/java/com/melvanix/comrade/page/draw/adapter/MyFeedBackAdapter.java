/*
 * Builds a single-row feedback form with one text box capped at 200 characters and a three-column
 * grid holding up to three picked images. Each edit is trimmed and forwarded to
 * onFeedBackImgListener, and so are the grid's add, item and return events. setonFeedBackListener
 * must therefore run before the user interacts. The grid adapter is made during binding, so
 * setListGirdImg can only be called after the row has been bound.
 */
package com.melvanix.comrade.page.draw.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemMyFeedbackBinding;
import com.melvanix.comrade.utils.InputTools;
import com.melvanix.comrade.view.FullyGridLayoutManager;
import com.melvanix.comrade.view.GridImageAdapter;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class MyFeedBackAdapter extends RecyclerView.Adapter<MyFeedBackAdapter.ViewHolder> {
    private Context context;
    /**
     * Recreated on every bind; null until the first bind.
     */
    private GridImageAdapter gAdapter;
    private onFeedBackImgListener listener;
    private String mContent = "";
    /**
     * Holds the latest created row; with exactly one row, binding uses this field instead of the
     * holder.
     */
    private ItemMyFeedbackBinding binding;

    public MyFeedBackAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_my_feedback, parent, false);
        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Caps the feedback at 200 characters on top of the shared input filter.
        binding.edit.setFilters(new InputFilter[]{InputTools.getFilter(context), new InputFilter.LengthFilter(200)});
        binding.edit.addTextChangedListener(contentWatcher);
        // Vertical grid of three columns, limited to three images.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);
        binding.recycler.setLayoutManager(manager);
        gAdapter = new GridImageAdapter(context, onAddPicClickListener);
        binding.recycler.setAdapter(gAdapter);
        gAdapter.setSelectMax(3);
        gAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                listener.onItemClick(position, v);
            }

            @Override
            public void onReturnList(int position) {
                listener.onReturnList(position);
            }
        });
        // Keeps the parent from taking touches from finger down until ACTION_UP so the text box
        // can scroll; returning false leaves the box's normal edit handling in place.
        binding.edit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_UP:
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
                return false;
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemMyFeedbackBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public ItemMyFeedbackBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemMyFeedbackBinding binding) {
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        // Only the form row exists.
        return 1;
    }

    public void setListGirdImg(List<LocalMedia> listGirdImg) {
        // Replaces the grid's images and redraws it.
        gAdapter.setList(listGirdImg);
        gAdapter.notifyDataSetChanged();
    }

    TextWatcher contentWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The trimmed text is reported, and clearing the box reports an empty value so the
            // listener does not keep the last non-blank content.
            mContent = String.valueOf(editable).trim();
            if (!mContent.equals("")) {
                listener.mContentClick(mContent);
            } else {
                listener.mContentClick("");
            }
        }
    };

    public void setonFeedBackListener(onFeedBackImgListener listener) {
        this.listener = listener;
    }

    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // The grid's add-picture callback reaches the caller through feedBackImgClick.
            listener.feedBackImgClick();
        }
    };

    /**
     * Callbacks for picking images, content edits and grid item events.
     */
    public interface onFeedBackImgListener {
        void feedBackImgClick();
        void mContentClick(String content);
        void onItemClick(int position, View v);
        void onReturnList(int position);
    }
}
