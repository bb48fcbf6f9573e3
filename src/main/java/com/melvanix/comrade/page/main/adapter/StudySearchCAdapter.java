/*
 * Shows one row per StudySearchContentBean.BodyBean, picking one of four row layouts from each
 * item's suffix, or a single placeholder row when the list is empty. setContentBean supplies the
 * list, the search key and the isSearch flag, then refreshes every row. getItemViewType maps each
 * suffix to a view type, onCreateViewHolder inflates the matching binding, and onBindViewHolder
 * casts the holder back to that class, so the suffix checks in those methods must stay in step.
 * Each title has every occurrence of the key wrapped in red bold HTML, mPattern picks one of two
 * color sets, and taps go to the callback set by setOnClickCallBack.
 */
package com.melvanix.comrade.page.main.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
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
import com.melvanix.comrade.page.main.bean.StudySearchContentBean;
import com.melvanix.comrade.utils.SetNumberUtils;

import java.util.ArrayList;
import java.util.List;

public class StudySearchCAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes. onCreateViewHolder maps each one to the holder named one step higher:
     * TYPE_ONE goes to TwoViewHolder, and TYPE_FOUR or any unknown code goes to FiveViewHolder.
     * TYPE_NOCONTENT goes to the placeholder OneViewHolder.
     */
    private final static int TYPE_NOCONTENT = 0x10000;
    private final static int TYPE_ONE = 0x10001;
    private final static int TYPE_TWO = 0x10002;
    private final static int TYPE_THREE = 0x10003;
    private final static int TYPE_FOUR = 0x10004;
    /**
     * Rows to show. setContentBean stores the caller's list itself, so it must not be null, and
     * later changes to that list need another notify call.
     */
    private List<StudySearchContentBean.BodyBean> mCList = new ArrayList<>();
    private Context context;
    /**
     * Receives row taps. Every click handler dereferences it, so setOnClickCallBack must run
     * before a row can be tapped.
     */
    private onClickListener listener;
    /**
     * Chooses between the two color sets applied in onBindViewHolder and is fixed at construction.
     */
    private boolean mPattern;
    /**
     * Search term highlighted in titles. It must be non-null whenever the list is non-empty,
     * because String.replace throws on a null target.
     */
    private String key;
    /**
     * When the list is empty, true shows the no-result image and false shows the no-content image.
     */
    private boolean isSearch;
    /**
     * Inner adapter of the most recently bound multi-image row. Each such bind replaces it, so it
     * does not refer to earlier rows.
     */
    private StudyItemFiveAdapter fiveAdapter;

    public StudySearchCAdapter(Context context, boolean mPattern, boolean isSearch) {
        this.context = context;
        this.mPattern = mPattern;
        this.isSearch = isSearch;
    }

    /**
     * Inflates the layout for viewType without attaching it to parent. It stores the binding in
     * the holder so onBindViewHolder can reach its views directly.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == TYPE_NOCONTENT) {
            ItemMainStudyListOneBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_main_study_list_one, parent, false);
            holder = new OneViewHolder(binding.getRoot());
            ((OneViewHolder) holder).setBinding(binding);
        } else if (viewType == TYPE_ONE) {
            ItemMainStudyListTwoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_main_study_list_two, parent, false);
            holder = new TwoViewHolder(binding.getRoot());
            ((TwoViewHolder) holder).setBinding(binding);
        } else if (viewType == TYPE_TWO) {
            ItemMainStudyListThreeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_main_study_list_three, parent, false);
            holder = new ThreeViewHolder(binding.getRoot());
            ((ThreeViewHolder) holder).setBinding(binding);
        } else if (viewType == TYPE_THREE) {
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
     * Fills a row according to the suffix of the item at position. Each branch's cast is correct
     * only because getItemViewType chose the holder from the same suffix. With an empty list, the
     * single row counted by getItemCount is the placeholder.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (mCList.size() != 0) {// 如果集合不等于0 则加载正常数据逻辑
            // Builds the highlighted title once for all branches. For example, the title Java
            // basics with key Java becomes <font color="#df1c1c"> <b>Java</b></font> basics, and
            // every occurrence is wrapped, not only the first.
            String content = mCList.get(position).getTitle().replace(key, "<font color=\"#df1c1c\"> <b>" + key + "</b></font>");
            if (mCList.get(position).getSuffix().equals("0")) {// 文字类型
                // Both branches set the same views on every bind, so a recycled holder never keeps
                // colors from a row bound earlier.
                if (mPattern) {
                    ((TwoViewHolder) holder).getBinding().view.setBackgroundResource(R.color.ViewLine);
                    ((TwoViewHolder) holder).getBinding().title.setTextColor(context.getResources().getColor(R.color.text_black));
                    ((TwoViewHolder) holder).getBinding().look.setTextColor(context.getResources().getColor(R.color.text_black_3333));
                    ((TwoViewHolder) holder).getBinding().comment.setTextColor(context.getResources().getColor(R.color.text_black_3333));

                    ((TwoViewHolder) holder).getBinding().moreData.setBackgroundResource(R.color.bg_fef0ef);
                } else {
                    ((TwoViewHolder) holder).getBinding().view.setBackgroundResource(R.color.ViewLine_black);
                    ((TwoViewHolder) holder).getBinding().moreData.setBackgroundResource(R.color.bg_2f2221);
                    ((TwoViewHolder) holder).getBinding().title.setTextColor(context.getResources().getColor(R.color.text_999));
                    ((TwoViewHolder) holder).getBinding().look.setTextColor(context.getResources().getColor(R.color.text_999));
                    ((TwoViewHolder) holder).getBinding().comment.setTextColor(context.getResources().getColor(R.color.text_999));
                }
                ((TwoViewHolder) holder).getBinding().title.setText(mCList.get(position).getTitle());
                ((TwoViewHolder) holder).getBinding().look.setText(SetNumberUtils.setNumber(mCList.get(position).getBrowsenum()));
                ((TwoViewHolder) holder).getBinding().comment.setText(SetNumberUtils.setNumber(mCList.get(position).getCommentnum()));
                ((TwoViewHolder) holder).getBinding().moreData.setVisibility(View.GONE);
                ((TwoViewHolder) holder).getBinding().item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reports the item's styId and fileUrl, using the position captured when
                        // this row was bound.
                        listener.OnClick(mCList.get(position).getStyId(), mCList.get(position).getFileUrl());
                    }
                });
                // The two-argument Html.fromHtml exists only from API 24, so older versions use
                // the one-argument form. The result replaces the plain title set a few lines
                // above.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {// 适配android7.0及以上版本
                    ((TwoViewHolder) holder).getBinding().title.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT));
                } else {
                    ((TwoViewHolder) holder).getBinding().title.setText(Html.fromHtml(content));
                }
            } else if (mCList.get(position).getSuffix().equals("1")) {// 图片类型
                // Image row: the same coloring and counters as the text row, plus fileUrl loaded
                // into img.
                if (mPattern) {
                    ((ThreeViewHolder) holder).getBinding().moreData.setBackgroundResource(R.color.bg_fef0ef);
                    ((ThreeViewHolder) holder).getBinding().view.setBackgroundResource(R.color.ViewLine);
                    ((ThreeViewHolder) holder).getBinding().title.setTextColor(context.getResources().getColor(R.color.text_black));
                    ((ThreeViewHolder) holder).getBinding().look.setTextColor(context.getResources().getColor(R.color.text_black_3333));
                    ((ThreeViewHolder) holder).getBinding().comment.setTextColor(context.getResources().getColor(R.color.text_black_3333));

                } else {
                    ((ThreeViewHolder) holder).getBinding().moreData.setBackgroundResource(R.color.bg_2f2221);
                    ((ThreeViewHolder) holder).getBinding().view.setBackgroundResource(R.color.ViewLine_black);
                    ((ThreeViewHolder) holder).getBinding().title.setTextColor(context.getResources().getColor(R.color.text_999));
                    ((ThreeViewHolder) holder).getBinding().look.setTextColor(context.getResources().getColor(R.color.text_999));
                    ((ThreeViewHolder) holder).getBinding().comment.setTextColor(context.getResources().getColor(R.color.text_999));
                }
                ((ThreeViewHolder) holder).getBinding().title.setText(mCList.get(position).getTitle());
                ((ThreeViewHolder) holder).getBinding().look.setText(SetNumberUtils.setNumber(mCList.get(position).getBrowsenum()));
                ((ThreeViewHolder) holder).getBinding().comment.setText(SetNumberUtils.setNumber(mCList.get(position).getCommentnum()));
                // The same fileUrl shown here is what a tap on this row reports.
                GlideUtils.getInstance().loadImageView(context, mCList.get(position).getFileUrl(), (((ThreeViewHolder) holder).getBinding().img));
                ((ThreeViewHolder) holder).getBinding().moreData.setVisibility(View.GONE);
                ((ThreeViewHolder) holder).getBinding().item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.OnClick(mCList.get(position).getStyId(), mCList.get(position).getFileUrl());
                    }
                });
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {// 适配android7.0及以上版本
                    ((ThreeViewHolder) holder).getBinding().title.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT));
                } else {
                    ((ThreeViewHolder) holder).getBinding().title.setText(Html.fromHtml(content));
                }
            } else if (mCList.get(position).getSuffix().equals("2")) {// 视频类型
                // Video row: fileUrl is loaded through GlideUtils into the video view, and a tap
                // reports that URL as for the other single-file rows.
                if (mPattern) {
                    ((FourViewHolder) holder).getBinding().moreData.setBackgroundResource(R.color.bg_fef0ef);
                    ((FourViewHolder) holder).getBinding().view.setBackgroundResource(R.color.ViewLine);
                    ((FourViewHolder) holder).getBinding().title.setTextColor(context.getResources().getColor(R.color.text_black));
                    ((FourViewHolder) holder).getBinding().look.setTextColor(context.getResources().getColor(R.color.text_black_3333));
                    ((FourViewHolder) holder).getBinding().comment.setTextColor(context.getResources().getColor(R.color.text_black_3333));

                } else {
                    ((FourViewHolder) holder).getBinding().moreData.setBackgroundResource(R.color.bg_2f2221);
                    ((FourViewHolder) holder).getBinding().view.setBackgroundResource(R.color.ViewLine_black);
                    ((FourViewHolder) holder).getBinding().title.setTextColor(context.getResources().getColor(R.color.text_999));
                    ((FourViewHolder) holder).getBinding().look.setTextColor(context.getResources().getColor(R.color.text_999));
                    ((FourViewHolder) holder).getBinding().comment.setTextColor(context.getResources().getColor(R.color.text_999));
                }
                ((FourViewHolder) holder).getBinding().title.setText(mCList.get(position).getTitle());
                ((FourViewHolder) holder).getBinding().look.setText(SetNumberUtils.setNumber(mCList.get(position).getBrowsenum()));
                ((FourViewHolder) holder).getBinding().comment.setText(SetNumberUtils.setNumber(mCList.get(position).getCommentnum()));
                GlideUtils.getInstance().loadImageView(context, mCList.get(position).getFileUrl(), (((FourViewHolder) holder).getBinding().video));
                ((FourViewHolder) holder).getBinding().moreData.setVisibility(View.GONE);
                ((FourViewHolder) holder).getBinding().item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.OnClick(mCList.get(position).getStyId(), mCList.get(position).getFileUrl());
                    }
                });
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {// 适配android7.0及以上版本
                    ((FourViewHolder) holder).getBinding().title.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT));
                } else {
                    ((FourViewHolder) holder).getBinding().title.setText(Html.fromHtml(content));
                }
            } else {// 多图类型
                // Any suffix other than 0, 1 or 2 lands here, matching TYPE_FOUR in
                // getItemViewType.
                if (mPattern) {
                    ((FiveViewHolder) holder).getBinding().moreData.setBackgroundResource(R.color.bg_fef0ef);
                    ((FiveViewHolder) holder).getBinding().view.setBackgroundResource(R.color.ViewLine);
                    ((FiveViewHolder) holder).getBinding().title.setTextColor(context.getResources().getColor(R.color.text_black));
                    ((FiveViewHolder) holder).getBinding().look.setTextColor(context.getResources().getColor(R.color.text_black_3333));
                    ((FiveViewHolder) holder).getBinding().comment.setTextColor(context.getResources().getColor(R.color.text_black_3333));

                } else {
                    ((FiveViewHolder) holder).getBinding().moreData.setBackgroundResource(R.color.bg_2f2221);
                    ((FiveViewHolder) holder).getBinding().view.setBackgroundResource(R.color.ViewLine_black);
                    ((FiveViewHolder) holder).getBinding().title.setTextColor(context.getResources().getColor(R.color.text_999));
                    ((FiveViewHolder) holder).getBinding().look.setTextColor(context.getResources().getColor(R.color.text_999));
                    ((FiveViewHolder) holder).getBinding().comment.setTextColor(context.getResources().getColor(R.color.text_999));
                }
                ((FiveViewHolder) holder).getBinding().title.setText(mCList.get(position).getTitle());
                ((FiveViewHolder) holder).getBinding().look.setText(SetNumberUtils.setNumber(mCList.get(position).getBrowsenum()));
                ((FiveViewHolder) holder).getBinding().comment.setText(SetNumberUtils.setNumber(mCList.get(position).getCommentnum()));
                ((FiveViewHolder) holder).getBinding().fiveImgRv.setLayoutManager(new GridLayoutManager(context, 3));
                // Each bind builds a fresh inner adapter from the item's fileUrl and a new
                // three-column grid, so a recycled row does not keep the previous item's images.
                fiveAdapter = new StudyItemFiveAdapter(mCList.get(position).getFileUrl(), context);
                ((FiveViewHolder) holder).getBinding().fiveImgRv.setAdapter(fiveAdapter);
                ((FiveViewHolder) holder).getBinding().moreData.setVisibility(View.GONE);
                // A tap in the grid reports the tapped image's url rather than the item's fileUrl,
                // together with the item's styId.
                fiveAdapter.setItemOnClickListener(new StudyItemFiveAdapter.onItemOnClickListener() {
                    @Override
                    public void onClick(String url) {
                        listener.OnClick(mCList.get(position).getStyId(), url);
                    }
                });
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {// 适配android7.0及以上版本
                    ((FiveViewHolder) holder).getBinding().title.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT));
                } else {
                    ((FiveViewHolder) holder).getBinding().title.setText(Html.fromHtml(content));
                }
            }
        } else {
            // Placeholder row: the image follows isSearch, which setContentBean can change on each
            // refresh.
            if (isSearch) {
                ((OneViewHolder) holder).getBinding().img.setImageResource(R.mipmap.pic_noresult);
            } else {
                ((OneViewHolder) holder).getBinding().img.setImageResource(R.mipmap.pic_nocontent);
            }

        }
    }

    // 添加点击事件
    public interface onClickListener {
        /**
         * The second argument carries a URL: the item's fileUrl, or for multi-image rows the url
         * of the tapped image.
         */
        public void OnClick(int id, String type);
    }

    /**
     * Replaces any earlier listener, since only one is kept.
     */
    public void setOnClickCallBack(onClickListener listener) {
        this.listener = listener;
    }

    /**
     * Returns TYPE_NOCONTENT for an empty list, otherwise the type for the suffix of the item at
     * position. The loop repeats that same test on each pass, so the result depends only on that
     * one item.
     */
    @Override
    public int getItemViewType(int position) {
        int type = TYPE_NOCONTENT;
        if (mCList.size() != 0) {
            for (int i = 0; i < mCList.size(); i++) {
                if (mCList.get(position).getSuffix().equals("0")) {
                    type = TYPE_ONE;
                } else if (mCList.get(position).getSuffix().equals("1")) {
                    type = TYPE_TWO;
                } else if (mCList.get(position).getSuffix().equals("2")) {
                    type = TYPE_THREE;
                } else {
                    type = TYPE_FOUR;
                }
            }
        } else {
            type = TYPE_NOCONTENT;
        }
        return type;
    }

    /**
     * Counts one row for an empty list so the placeholder appears, and otherwise one row per item.
     */
    @Override
    public int getItemCount() {
        return mCList.size() == 0 ? 1 : mCList.size();
    }

    /**
     * Replaces list, key and isSearch together and rebinds every row, so highlighting always uses
     * the key that came with the list.
     */
    public void setContentBean(List<StudySearchContentBean.BodyBean> contentBean, String key, boolean isSearch) {
        this.mCList = contentBean;
        this.key = key;
        this.isSearch = isSearch;
        notifyDataSetChanged();
    }

    /**
     * Placeholder holder for TYPE_NOCONTENT. Like the other holders, its binding is null until
     * onCreateViewHolder sets it right after construction.
     */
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
     * Holder for suffix 0 (text) rows.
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
     * Holder for suffix 1 (image) rows.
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
     * Holder for suffix 2 (video) rows.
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
     * Holder for every other suffix (multi-image rows).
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
}
