/*
 * Builds a single-row form for submitting a contribution: an optional title box, a content box, a
 * three-column grid of picked images and, for type 3, a snapshot section. The type passed to the
 * constructor picks which fields show and how long each may be. Text edits and image-grid events
 * are forwarded straight to onContributeListener, so the listener must be set before the user
 * types or taps. setListGirdImg works only after the row has been bound, since the grid adapter is
 * created during binding.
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
import com.melvanix.comrade.databinding.ItemMyContributeBinding;
import com.melvanix.comrade.utils.InputTools;
import com.melvanix.comrade.view.FullyGridLayoutManager;
import com.melvanix.comrade.view.GridImageAdapter;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class MyContributeAdapter extends RecyclerView.Adapter<MyContributeAdapter.ViewHolder> {
    private Context context;
    /**
     * Created anew on each bind; setListGirdImg needs it, so it is null until the row has been
     * bound once.
     */
    private GridImageAdapter gAdapter;
    private onContributeListener listener;
    /**
     * Last trimmed content and title seen by the watchers below.
     */
    private String mContent = "";
    private String mTitle = "";
    private int type;
    /**
     * Binding of the most recently created row; because getItemCount is always 1, binding works on
     * this field rather than on the holder.
     */
    private ItemMyContributeBinding binding;

    public MyContributeAdapter(Context context,int type) {
        this.context = context;
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_my_contribute, parent, false);
        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Type 1 allows a title of up to 20 characters and content of up to 1000, with the
        // snapshot hidden. Type 2 allows up to 50 and 200, also with the snapshot hidden. Type 3
        // hides the title box and view, caps content at 200 and shows the snapshot. Any other type
        // keeps the layout's defaults.
        if (type == 1) {
            binding.editTitle.setFilters(new InputFilter[]{InputTools.getFilter(context), new InputFilter.LengthFilter(20)});
            binding.editContent.setFilters(new InputFilter[]{InputTools.getFilter(context), new InputFilter.LengthFilter(1000)});
            binding.snapshot.setVisibility(View.GONE);
            binding.editTitle.setHint("请输入标题，不超过20字...");
            binding.editContent.setHint("请输入内容，不超过1000字...");
        } else if (type == 2) {
            binding.editTitle.setFilters(new InputFilter[]{InputTools.getFilter(context), new InputFilter.LengthFilter(50)});
            binding.editContent.setFilters(new InputFilter[]{InputTools.getFilter(context), new InputFilter.LengthFilter(200)});
            binding.editTitle.setHint("请输入随手拍地点...");
            binding.snapshot.setVisibility(View.GONE);
            binding.editContent.setHint("请输入随手拍内容，最多200字...");
        } else if (type == 3) {
            binding.snapshot.setVisibility(View.VISIBLE);
            binding.editTitle.setVisibility(View.GONE);
            binding.view.setVisibility(View.GONE);
            binding.editContent.setFilters(new InputFilter[]{InputTools.getFilter(context), new InputFilter.LengthFilter(200)});
            binding.editContent.setHint("请输入随手拍内容，最多200字...");
        }
        // Every edit goes to the listener through these watchers, whatever the type.
        binding.editTitle.addTextChangedListener(titleWatcher);
        binding.editContent.addTextChangedListener(contentWatcher);
        // Three columns, laid out vertically; the grid lets at most three images be picked.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);
        binding.recycler.setLayoutManager(manager);
        gAdapter = new GridImageAdapter(context, onAddPicClickListener);
        binding.recycler.setAdapter(gAdapter);
        gAdapter.setSelectMax(3);
        // Grid item taps and return events pass unchanged to the contribute listener.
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
        // While a finger is down, the parent is told not to intercept touches, so the content box
        // can scroll its own text inside a scrolling list. The flag is lifted on ACTION_UP, and
        // returning false lets the edit box still handle the event.
        binding.editContent.setOnTouchListener(new View.OnTouchListener() {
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
        ItemMyContributeBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public ItemMyContributeBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemMyContributeBinding binding) {
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        // Always one row: the form itself.
        return 1;
    }

    public void setListGirdImg(List<LocalMedia> listGirdImg) {
        // Hands the picked images to the grid and redraws it.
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
            // The trimmed text is reported, and clearing a field reports an empty value so the
            // listener does not keep the last non-blank value.
            mContent = String.valueOf(editable).trim();
            if (!mContent.equals("")) {
                listener.mContentClick(mContent);
            } else {
                listener.mContentClick("");
            }
        }
    };

    TextWatcher titleWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Reports the trimmed title; for example, "  Hall  " is sent as "Hall", and a
            // whitespace-only title is sent as "".
            mTitle = String.valueOf(editable).trim();
            if (!mTitle.equals("")) {
                listener.mTitleClick(mTitle);
            } else {
                listener.mTitleClick("");
            }
        }
    };

    public void setonContributeListener(onContributeListener listener) {
        this.listener = listener;
    }

    /**
     * The grid's add-picture callback reaches the caller through feedBackImgClick.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            listener.feedBackImgClick();
        }
    };



    /**
     * Everything the form reports; each method is called from the watchers or the grid callbacks
     * above.
     */
    public interface onContributeListener {
        void feedBackImgClick();
        void mTitleClick(String title);
        void mContentClick(String content);
        void onItemClick(int position, View v);
        void onReturnList(int position);
    }

}
