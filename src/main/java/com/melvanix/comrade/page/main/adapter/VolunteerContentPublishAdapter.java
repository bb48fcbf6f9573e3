/*
 * Builds the single-row form for publishing a volunteer record: a text box and a grid of up to
 * three picked images. Binding the row sets up input filters, a text watcher and the image grid
 * adapter. Each text change, image tap and add-image request is reported to the host through
 * onFeedBackImgListener. The host later pushes the chosen media back through setListGirdImg, which
 * works only after the row has been bound, because the grid adapter is created during binding.
 */
package com.melvanix.comrade.page.main.adapter;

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
import com.melvanix.comrade.databinding.ItemVolunteerContentPublishBinding;
import com.melvanix.comrade.utils.InputTools;
import com.melvanix.comrade.view.FullyGridLayoutManager;
import com.melvanix.comrade.view.GridImageAdapter;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class VolunteerContentPublishAdapter extends RecyclerView.Adapter<VolunteerContentPublishAdapter.ViewHolder> {

    private Context context;

    public VolunteerContentPublishAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The binding is also kept in a field, and onBindViewHolder works on that field rather
        // than on the holder. Since there is only one row, both refer to the same inflated layout.
        binding = (ItemVolunteerContentPublishBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_volunteer_content_publish, parent, false);
        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The InputTools filter runs first, then a length cap of 1000 characters on whatever it
        // lets through.
        binding.edit.setFilters(new InputFilter[]{InputTools.getFilter(context), new InputFilter.LengthFilter(1000)});
        binding.edit.addTextChangedListener(contentWatcher);
        FullyGridLayoutManager manager = new FullyGridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);
        binding.recycler.setLayoutManager(manager);
        // A new grid adapter is created on each bind. Its add-picture cell calls
        // onAddPicClickListener, and at most 3 images can be selected.
        binding.recycler.setAdapter(gAdapter = new GridImageAdapter(context, onAddPicClickListener));
        gAdapter.setSelectMax(3);
        // Grid item taps and list-index callbacks are passed on unchanged to the host listener.
        gAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position, View v) {
                listener.onItemClick(position, v);
            }

            @Override
            public void onReturnList(int index) {
                listener.onReturnList(index);
            }
        });
        // While a finger is on the text box, the parent is told not to intercept touches, so the
        // box can scroll its own text inside a scrolling container. ACTION_UP lifts that request
        // again. Returning false leaves normal EditText handling, such as cursor placement and
        // focus, in place.
        binding.edit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                // Masking with ACTION_MASK removes the pointer-index bits, so multi-touch events
                // compare correctly against ACTION_UP.
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_UP:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemVolunteerContentPublishBinding binding;

        public ItemVolunteerContentPublishBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemVolunteerContentPublishBinding binding) {
            this.binding = binding;
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    private ItemVolunteerContentPublishBinding binding;

    /**
     * Holds the last trimmed text the watcher reported.
     */
    private String mContent = "";

    //监听输入框
    TextWatcher contentWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            // Input is trimmed; clearing the box reports an empty value, so the host does not
            // keep the last non-empty text.
            mContent = String.valueOf(s).trim();
            // The host receives the trimmed text on every change: typing "  hi " reports "hi", and
            // input of only spaces reports "".
            if (!mContent.equals("")) {
                listener.mContentClick(mContent);
            } else {
                listener.mContentClick("");
            }

        }
    };

    private GridImageAdapter gAdapter;

    /**
     * Replaces the images shown in the grid with the host's current selection and redraws it.
     * gAdapter must already exist, so this has to come after the row is bound.
     */
    public void setListGirdImg(List<LocalMedia> listGirdImg) {
        gAdapter.setList(listGirdImg);
        gAdapter.notifyDataSetChanged();
    }

    /**
     * The grid's add-picture cell only notifies the host, which is expected to open the picker and
     * return the result through setListGirdImg.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
        //添加图片
            listener.feedBackImgClick();
        }
    };

    /**
     * Must be set before binding or user input, because the watcher and grid callbacks call it
     * without a null check.
     */
    private onFeedBackImgListener listener;

    public void setonFeedBackListener(onFeedBackImgListener listener) {
        this.listener = listener;
    }

    /**
     * Host callbacks for grid taps, list-index updates, text changes and add-image requests.
     */
    public interface onFeedBackImgListener {
        void onItemClick(int position, View v);

        void onReturnList(int index);

        void mContentClick(String mContent);

        void feedBackImgClick();
    }
}
