/*
 * Feeds a RecyclerView of study items and picks one of five row layouts for each item. setBean
 * hands in the list, the banner text, the colour flag and the banner flag, then triggers a full
 * refresh. getItemViewType maps each item's suffix to a layout code, and onCreateViewHolder
 * inflates the matching data-binding layout into its holder. onBindViewHolder repeats the same
 * suffix test to cast the holder and fill it. An empty list is drawn as one placeholder row, and
 * row or grid-image taps go to the onClickListener given through setOnClickCallBack, with the
 * item's styId and a url.
 */
package com.melvanix.comrade.page.main.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemMainStudyListFiveBinding;
import com.melvanix.comrade.databinding.ItemMainStudyListFourBinding;
import com.melvanix.comrade.databinding.ItemMainStudyListOneBinding;
import com.melvanix.comrade.databinding.ItemMainStudyListThreeBinding;
import com.melvanix.comrade.databinding.ItemMainStudyListTwoBinding;
import com.melvanix.comrade.glide.GlideUtils;
import com.melvanix.comrade.page.main.bean.StudyListBean;
import com.melvanix.comrade.utils.SetNumberUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 学习适配器
 */

public class StudyListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Receives every row and grid-image tap. It is dereferenced without a check, so
     * setOnClickCallBack must run before the user can tap a row.
     */
    private onClickListener listener;
    /**
     * Together with a non-empty mBar, decides whether the banner at position 0 is shown. setBean
     * and setUpData change it.
     */
    private boolean isLook = false;//是否还有更多
    /**
     * Text for that banner, which only position 0 can show. It starts null and is read with equals
     * on every bind of a non-empty list, so setBean must supply a non-null value before items
     * arrive.
     */
    private String mBar;//是否有更多这个说明
    /**
     * Chooses which of the two colour sets every bind branch paints with.
     */
    private boolean pattern = true;//是否日间模式
    /**
     * Starts empty, so the adapter first renders the single placeholder row. setBean later swaps
     * in the caller's list reference.
     */
    private List<StudyListBean.BodyBean.ItemsBean> mList = new ArrayList<>();

    /**
     * Only the context is stored. It is later used to inflate rows, resolve colours and load
     * images.
     */
    public StudyListAdapter(Context context) {
        this.context = context;

    }

    /**
     * context
     */
    private Context context;

    /**
     * Distinct codes returned by getItemViewType and tested in onCreateViewHolder, so only their
     * inequality matters. TYPE_ONE is the empty-list placeholder, and TWO to FIVE follow the
     * suffix values "0", "1", "2" and anything else.
     */
    private static final int TYPE_ONE = 0X00010000;
    private static final int TYPE_TWO = 0X00010001;
    private static final int TYPE_THREE = 0X00010002;
    private static final int TYPE_FOUR = 0X00010003;
    private static final int TYPE_FIVE = 0X00010004;

    /**
     * Inflates the layout for the requested type with attachToRoot false, since RecyclerView
     * attaches rows itself. It stores the binding in the new holder so binds reach views without
     * lookups, and any code other than ONE to FOUR falls to the five layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_ONE) {
            ItemMainStudyListOneBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_main_study_list_one, parent, false);
            holder = new OneViewHolder(binding.getRoot());
            ((OneViewHolder) holder).setBinding(binding);
        } else if (viewType == TYPE_TWO) {
            ItemMainStudyListTwoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_main_study_list_two, parent, false);
            holder = new TwoViewHolder(binding.getRoot());
            ((TwoViewHolder) holder).setBinding(binding);
        } else if (viewType == TYPE_THREE) {
            ItemMainStudyListThreeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_main_study_list_three, parent, false);
            holder = new ThreeViewHolder(binding.getRoot());
            ((ThreeViewHolder) holder).setBinding(binding);
        } else if (viewType == TYPE_FOUR) {
            ItemMainStudyListFourBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_main_study_list_four, parent, false);
            holder = new FourViewHolder(binding.getRoot());
            ((FourViewHolder) holder).setBinding(binding);
        } else {
            ItemMainStudyListFiveBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_main_study_list_five, parent, false);
            holder = new FiveViewHolder(binding.getRoot());
            ((FiveViewHolder) holder).setBinding(binding);
        }
        return holder;
    }

    /**
     * adapter
     */
    private StudyItemFiveAdapter fiveAdapter;

    /**
     * Branches on the item's suffix in the same order as getItemViewType, so each cast matches the
     * holder built for that position; if the two tests ever differed, the casts would throw
     * ClassCastException. Each branch sets colours by pattern, title colour by isBrowse, title and
     * formatted counts, the banner and a tap handler.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // With an empty list the only position is 0, which getItemViewType made a TYPE_ONE
        // placeholder, so the else branch just reveals its moreLl.
        if (mList.size() != 0) {
            // Suffix "0" is a text-only row: no image is loaded for it.
            if (mList.get(position).getSuffix().equals("0")) {
                if (pattern) {
                    ((TwoViewHolder) holder).getBinding().view.setBackgroundResource(R.color.ViewLine);
                    ((TwoViewHolder) holder).getBinding().look.setTextColor(context.getResources().getColor(R.color.text_black_3333));
                    ((TwoViewHolder) holder).getBinding().comment.setTextColor(context.getResources().getColor(R.color.text_black_3333));
                    ((TwoViewHolder) holder).getBinding().moreData.setBackgroundResource(R.color.bg_fef0ef);
                    // Browsed items get the same grey title in both colour sets, while unbrowsed
                    // titles use a different colour in each set.
                    if (mList.get(position).isBrowse()) {
                        ((TwoViewHolder) holder).getBinding().title.setTextColor(context.getResources().getColor(R.color.color_666666));
                    } else {
                        ((TwoViewHolder) holder).getBinding().title.setTextColor(context.getResources().getColor(R.color.color_000000));
                    }
                } else {
                    ((TwoViewHolder) holder).getBinding().view.setBackgroundResource(R.color.ViewLine_black);
                    ((TwoViewHolder) holder).getBinding().moreData.setBackgroundResource(R.color.bg_2f2221);
                    ((TwoViewHolder) holder).getBinding().look.setTextColor(context.getResources().getColor(R.color.text_999));
                    ((TwoViewHolder) holder).getBinding().comment.setTextColor(context.getResources().getColor(R.color.text_999));
                    if (mList.get(position).isBrowse()) {
                        ((TwoViewHolder) holder).getBinding().title.setTextColor(context.getResources().getColor(R.color.color_666666));
                    } else {
                        ((TwoViewHolder) holder).getBinding().title.setTextColor(context.getResources().getColor(R.color.color_999999));
                    }
                }
                ((TwoViewHolder) holder).getBinding().title.setText(mList.get(position).getTitle());
                ((TwoViewHolder) holder).getBinding().look.setText(SetNumberUtils.setNumber(mList.get(position).getBrowsenum()));
                ((TwoViewHolder) holder).getBinding().comment.setText(SetNumberUtils.setNumber(mList.get(position).getCommentnum()));
                // The banner shows only on the first row, when mBar is non-empty and isLook is
                // true. Every other case hides it explicitly because a recycled holder may still
                // show it from an earlier bind at position 0.
                if (!mBar.equals("") && position == 0) {
                    if (isLook) {
                        ((TwoViewHolder) holder).getBinding().moreData.setVisibility(View.VISIBLE);
                        ((TwoViewHolder) holder).getBinding().moreData.setText(mBar);
                    } else {
                        ((TwoViewHolder) holder).getBinding().moreData.setVisibility(View.GONE);
                    }
                } else {
                    ((TwoViewHolder) holder).getBinding().moreData.setVisibility(View.GONE);
                }
                ((TwoViewHolder) holder).getBinding().item.setOnClickListener(new View.OnClickListener() {
                    // position is fixed at bind time, but mList is read at tap time. After setBean
                    // replaces the list, a tap reports whatever item then sits at that index.
                    @Override
                    public void onClick(View v) {
                        listener.onClick(mList.get(position).getStyId(), mList.get(position).getFileUrl());
                    }
                });
            } else if (mList.get(position).getSuffix().equals("1")) {
                // Suffix "1" has the same fields as the text row plus one picture loaded into img.
                if (pattern) {
                    ((ThreeViewHolder) holder).getBinding().moreData.setBackgroundResource(R.color.bg_fef0ef);
                    ((ThreeViewHolder) holder).getBinding().view.setBackgroundResource(R.color.ViewLine);
                    ((ThreeViewHolder) holder).getBinding().look.setTextColor(context.getResources().getColor(R.color.text_black_3333));
                    ((ThreeViewHolder) holder).getBinding().comment.setTextColor(context.getResources().getColor(R.color.text_black_3333));
                    if (mList.get(position).isBrowse()) {
                        ((ThreeViewHolder) holder).getBinding().title.setTextColor(context.getResources().getColor(R.color.color_666666));
                    } else {
                        ((ThreeViewHolder) holder).getBinding().title.setTextColor(context.getResources().getColor(R.color.color_000000));
                    }
                } else {
                    if (mList.get(position).isBrowse()) {
                        ((ThreeViewHolder) holder).getBinding().title.setTextColor(context.getResources().getColor(R.color.color_666666));
                    } else {
                        ((ThreeViewHolder) holder).getBinding().title.setTextColor(context.getResources().getColor(R.color.color_999999));
                    }
                    ((ThreeViewHolder) holder).getBinding().moreData.setBackgroundResource(R.color.bg_2f2221);
                    ((ThreeViewHolder) holder).getBinding().view.setBackgroundResource(R.color.ViewLine_black);
                    ((ThreeViewHolder) holder).getBinding().look.setTextColor(context.getResources().getColor(R.color.text_999));
                    ((ThreeViewHolder) holder).getBinding().comment.setTextColor(context.getResources().getColor(R.color.text_999));
                }
                ((ThreeViewHolder) holder).getBinding().title.setText(mList.get(position).getTitle());
                ((ThreeViewHolder) holder).getBinding().look.setText(SetNumberUtils.setNumber(mList.get(position).getBrowsenum()));
                ((ThreeViewHolder) holder).getBinding().comment.setText(SetNumberUtils.setNumber(mList.get(position).getCommentnum()));
                // The item's file url is both the picture source here and the url handed to the
                // listener when the row is tapped.
                GlideUtils.getInstance().loadImageView(context, mList.get(position).getFileUrl(), ((ThreeViewHolder) holder).getBinding().img);
                if (!mBar.equals("") && position == 0) {
                    if (isLook) {
                        ((ThreeViewHolder) holder).getBinding().moreData.setVisibility(View.VISIBLE);
                        ((ThreeViewHolder) holder).getBinding().moreData.setText(mBar);
                    } else {
                        ((ThreeViewHolder) holder).getBinding().moreData.setVisibility(View.GONE);
                    }
                } else {
                    ((ThreeViewHolder) holder).getBinding().moreData.setVisibility(View.GONE);

                }
                ((ThreeViewHolder) holder).getBinding().item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onClick(mList.get(position).getStyId(), mList.get(position).getFileUrl());
                    }
                });
            } else if (mList.get(position).getSuffix().equals("2")) {
                // Suffix "2" has the same fields as suffix "1", but the picture goes into the view
                // named video.
                if (pattern) {
                    if (mList.get(position).isBrowse()) {
                        ((FourViewHolder) holder).getBinding().title.setTextColor(context.getResources().getColor(R.color.color_666666));
                    } else {
                        ((FourViewHolder) holder).getBinding().title.setTextColor(context.getResources().getColor(R.color.color_000000));
                    }
                    ((FourViewHolder) holder).getBinding().moreData.setBackgroundResource(R.color.bg_fef0ef);
                    ((FourViewHolder) holder).getBinding().view.setBackgroundResource(R.color.ViewLine);
                    ((FourViewHolder) holder).getBinding().look.setTextColor(context.getResources().getColor(R.color.text_black_3333));
                    ((FourViewHolder) holder).getBinding().comment.setTextColor(context.getResources().getColor(R.color.text_black_3333));
                } else {
                    if (mList.get(position).isBrowse()) {
                        ((FourViewHolder) holder).getBinding().title.setTextColor(context.getResources().getColor(R.color.color_666666));
                    } else {
                        ((FourViewHolder) holder).getBinding().title.setTextColor(context.getResources().getColor(R.color.color_999999));
                    }
                    ((FourViewHolder) holder).getBinding().moreData.setBackgroundResource(R.color.bg_2f2221);
                    ((FourViewHolder) holder).getBinding().view.setBackgroundResource(R.color.ViewLine_black);
                    ((FourViewHolder) holder).getBinding().look.setTextColor(context.getResources().getColor(R.color.text_999));
                    ((FourViewHolder) holder).getBinding().comment.setTextColor(context.getResources().getColor(R.color.text_999));
                }
                ((FourViewHolder) holder).getBinding().title.setText(mList.get(position).getTitle());
                ((FourViewHolder) holder).getBinding().look.setText(SetNumberUtils.setNumber(mList.get(position).getBrowsenum()));
                ((FourViewHolder) holder).getBinding().comment.setText(SetNumberUtils.setNumber(mList.get(position).getCommentnum()));
                GlideUtils.getInstance().loadImageView(context, mList.get(position).getFileUrl(), ((FourViewHolder) holder).getBinding().video);
                if (!mBar.equals("") && position == 0) {
                    if (isLook) {
                        ((FourViewHolder) holder).getBinding().moreData.setVisibility(View.VISIBLE);
                        ((FourViewHolder) holder).getBinding().moreData.setText(mBar);
                    } else {
                        ((FourViewHolder) holder).getBinding().moreData.setVisibility(View.GONE);
                    }
                } else {
                    ((FourViewHolder) holder).getBinding().moreData.setVisibility(View.GONE);
                }
                ((FourViewHolder) holder).getBinding().item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onClick(mList.get(position).getStyId(), mList.get(position).getFileUrl());
                    }
                });
            } else {
                // Any other suffix becomes a three-column picture grid, fed the item's file url
                // through a new StudyItemFiveAdapter on each bind.
                if (pattern) {
                    if (mList.get(position).isBrowse()) {
                        ((FiveViewHolder) holder).getBinding().title.setTextColor(context.getResources().getColor(R.color.color_666666));
                    } else {
                        ((FiveViewHolder) holder).getBinding().title.setTextColor(context.getResources().getColor(R.color.color_000000));
                    }
                    ((FiveViewHolder) holder).getBinding().moreData.setBackgroundResource(R.color.bg_fef0ef);
                    ((FiveViewHolder) holder).getBinding().view.setBackgroundResource(R.color.ViewLine);
                    ((FiveViewHolder) holder).getBinding().look.setTextColor(context.getResources().getColor(R.color.text_black_3333));
                    ((FiveViewHolder) holder).getBinding().comment.setTextColor(context.getResources().getColor(R.color.text_black_3333));
                } else {
                    if (mList.get(position).isBrowse()) {
                        ((FiveViewHolder) holder).getBinding().title.setTextColor(context.getResources().getColor(R.color.color_666666));
                    } else {
                        ((FiveViewHolder) holder).getBinding().title.setTextColor(context.getResources().getColor(R.color.color_999999));
                    }
                    ((FiveViewHolder) holder).getBinding().moreData.setBackgroundResource(R.color.bg_2f2221);
                    ((FiveViewHolder) holder).getBinding().view.setBackgroundResource(R.color.ViewLine_black);
                    ((FiveViewHolder) holder).getBinding().look.setTextColor(context.getResources().getColor(R.color.text_999));
                    ((FiveViewHolder) holder).getBinding().comment.setTextColor(context.getResources().getColor(R.color.text_999));
                }
                ((FiveViewHolder) holder).getBinding().title.setText(mList.get(position).getTitle());
                ((FiveViewHolder) holder).getBinding().look.setText(SetNumberUtils.setNumber(mList.get(position).getBrowsenum()));
                ((FiveViewHolder) holder).getBinding().comment.setText(SetNumberUtils.setNumber(mList.get(position).getCommentnum()));
                ((FiveViewHolder) holder).getBinding().fiveImgRv.setLayoutManager(new GridLayoutManager(context, 3));
                ((FiveViewHolder) holder).getBinding().fiveImgRv.setAdapter(fiveAdapter = new StudyItemFiveAdapter(mList.get(position).getFileUrl(), context));
                // Same banner rule as the other row types: visible only at position 0 with a
                // non-empty mBar and isLook set.
                if (!mBar.equals("") && position == 0) {
                    if (isLook) {
                        ((FiveViewHolder) holder).getBinding().moreData.setVisibility(View.VISIBLE);
                        ((FiveViewHolder) holder).getBinding().moreData.setText(mBar);
                    } else {
                        ((FiveViewHolder) holder).getBinding().moreData.setVisibility(View.GONE);
                    }
                } else {
                    ((FiveViewHolder) holder).getBinding().moreData.setVisibility(View.GONE);

                }
                // fiveAdapter holds whichever grid adapter was created last, so the listener has
                // to be attached right after creation, before another bind replaces the field. A
                // tapped grid picture reports its own url.
                fiveAdapter.setItemOnClickListener(new StudyItemFiveAdapter.onItemOnClickListener() {
                    @Override
                    public void onClick(String url) {
                        listener.onClick(mList.get(position).getStyId(), url);
                    }
                });
                ((FiveViewHolder) holder).getBinding().item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap elsewhere on a grid row sends an empty url, unlike the other row
                        // types, which send the file url.
                        listener.onClick(mList.get(position).getStyId(), "");
                    }
                });
            }
        } else {
            ((OneViewHolder) holder).getBinding().moreLl.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Returns one for an empty list so the placeholder row is drawn; for example, 0 items gives 1
     * and 4 items gives 4. Because size is called here, setBean must never be given null.
     */
    @Override
    public int getItemCount() {
        return mList.size()!=0?mList.size():1;
    }

    /**
     * 设置bean
     *
     * @param list
     */
    public void setBean(List<StudyListBean.BodyBean.ItemsBean> list, String bar, boolean pattern, boolean isLook) {
        // Keeps the reference itself, so later changes the caller makes to that list appear at the
        // next bind even without a notify call.
        mList = list;
        mBar = bar;
        this.pattern = pattern;
        this.isLook = isLook;
        // Does a full refresh because the list, the banner and the colours can all change in one
        // call.
        notifyDataSetChanged();
    }

    /**
     * Switches the colour set for all rows. notifyDataSetChanged rebinds the visible rows so the
     * new colours apply at once.
     */
    public void setPattern(boolean pattern) {
        this.pattern = pattern;
        notifyDataSetChanged();
    }

    /**
     * Must be called before rows can be tapped, since every tap handler calls this listener
     * without a null check.
     */
    public void setOnClickCallBack(onClickListener listener) {
        this.listener = listener;
    }

    /**
     * Chooses the layout from the suffix of the item at position. The loop repeats the same test
     * on that one item each pass, so its result equals a single check: for example, suffix "1"
     * gives TYPE_THREE, and "7" or "" gives TYPE_FIVE. An empty list gives TYPE_ONE, matching the
     * single row reported by getItemCount.
     */
    @Override
    public int getItemViewType(int position) {
        int viewType = 0;
        if (mList.size()!=0){
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(position).getSuffix().equals("0")) {
                    viewType = TYPE_TWO;
                } else if (mList.get(position).getSuffix().equals("1")) {
                    viewType = TYPE_THREE;
                } else if (mList.get(position).getSuffix().equals("2")) {
                    viewType = TYPE_FOUR;
                } else {
                    viewType = TYPE_FIVE;
                }
            }
        }else{
            viewType = TYPE_ONE;
        }

        return viewType;
    }

    /**
     * Holder for suffix "0" rows. onCreateViewHolder sets its binding right after construction, so
     * getBinding is non-null for any holder this adapter creates.
     */
    public class TwoViewHolder extends RecyclerView.ViewHolder {
        ItemMainStudyListTwoBinding binding;

        public ItemMainStudyListTwoBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemMainStudyListTwoBinding binding) {
            this.binding = binding;
        }

        public TwoViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for suffix "1" rows, filled the same way as TwoViewHolder.
     */
    public class ThreeViewHolder extends RecyclerView.ViewHolder {
        ItemMainStudyListThreeBinding binding;

        public ItemMainStudyListThreeBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemMainStudyListThreeBinding binding) {
            this.binding = binding;
        }

        public ThreeViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for suffix "2" rows, whose binding exposes the video picture view.
     */
    public class FourViewHolder extends RecyclerView.ViewHolder {
        ItemMainStudyListFourBinding binding;

        public ItemMainStudyListFourBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemMainStudyListFourBinding binding) {
            this.binding = binding;
        }

        public FourViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for rows with any other suffix. Its binding holds the fiveImgRv grid, which gets a
     * new layout manager and adapter on every bind.
     */
    public class FiveViewHolder extends RecyclerView.ViewHolder {
        ItemMainStudyListFiveBinding binding;

        public ItemMainStudyListFiveBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemMainStudyListFiveBinding binding) {
            this.binding = binding;
        }

        public FiveViewHolder(View itemView) {
            super(itemView);
        }
    }
    /**
     * Holder for the empty-list placeholder. Its binding exposes moreLl, which the bind makes
     * visible.
     */
    public class OneViewHolder extends  RecyclerView.ViewHolder{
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
     * Tap callback. id is the item's styId, and url is the file url, a tapped grid picture's url,
     * or empty for a grid row tapped outside its pictures.
     */
    public interface onClickListener {
        void onClick(int id, String url);
    }

    /**
     * Changes only the banner flag and rebinds. The banner still appears only at position 0 and
     * only with a non-empty mBar.
     */
    public void setUpData(boolean b) {
        isLook = b;
        notifyDataSetChanged();
    }
}
