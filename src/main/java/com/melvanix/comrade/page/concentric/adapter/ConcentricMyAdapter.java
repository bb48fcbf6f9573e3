/*
 * Displays a user's own feed posts in a RecyclerView, or a single placeholder row when the list is
 * empty. getItemCount and getItemViewType both check whether the list is empty, and
 * onCreateViewHolder picks the layout from that type, so onBindViewHolder can cast to the matching
 * holder. Each post row shows author details, text that can be folded, images, video or a shared
 * link, an address, and likes and comments. Folding state lives in mTextStateList, keyed by each
 * post's rhId, so it survives view recycling and calls to setBean. Delete and like/comment clicks
 * are posted on the default EventBus as ConcentricMyItemEvent.
 */
package com.melvanix.comrade.page.concentric.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemConcentricMyBinding;
import com.melvanix.comrade.databinding.ItemConcentricMyTwoBinding;
import com.melvanix.comrade.glide.GlideUtils;
import com.melvanix.comrade.page.concentric.activity.ConcentricShareH5Activity;
import com.melvanix.comrade.page.concentric.bean.ConcentricMyBean;
import com.melvanix.comrade.page.event.ConcentricMyItemEvent;
import com.melvanix.comrade.utils.DateUtil;
import com.melvanix.comrade.utils.StringUtil;
import com.lzy.ninegrid.ImageInfo;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ConcentricMyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for inflating layouts, loading images, building video controllers and starting the
     * share page.
     */
    private Context context;
    /**
     * Backing data, swapped wholesale by setBean; when it is empty the adapter shows one
     * placeholder row instead of posts.
     */
    private List<ConcentricMyBean.BodyBean> list;

    /**
     * The folding-state map is created here, so every bind can read it before any text has been
     * measured.
     */
    public ConcentricMyAdapter(Context context,List<ConcentricMyBean.BodyBean> list) {
        this.context = context;
        this.list = list;
        mTextStateList = new SparseArray<>();
    }

    /**
     * The layout is chosen from getItemViewType: 0x10000 (non-empty list) inflates the post
     * layout, and any other value (0x10001) inflates the placeholder layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //分别为每种item创建不同的ViewHolder
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == 0x00010000){
            ItemConcentricMyBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_concentric_my,parent,false);
            OneViewHolder holder = new OneViewHolder(binding.getRoot());
            viewHolder = holder;
            // Passes the adapter itself to the layout's click variable, so the layout's bindings
            // can refer to it.
            binding.setClick(this);
            // The binding is stored after construction; onBindViewHolder reads holder.binding
            // directly, so this must run before any bind.
            holder.setBinding(binding);
        }else {
            ItemConcentricMyTwoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_concentric_my_two,parent,false);
            TwoViewHolder holder = new TwoViewHolder(binding.getRoot());
            viewHolder = holder;
            holder.setBinding(binding);
        }
        return viewHolder;
    }

    /**
     * With a non-empty list every row is a post and the holder is cast to OneViewHolder; with an
     * empty list only the placeholder branch at the end runs.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (list.size() != 0){
            // Kept as a final copy so the anonymous listeners below can read the position that was
            // bound.
            final int pos = position;


            /**==============================================动态信息==============================================**/
            if (!StringUtil.isNullOrEmpty(list.get(position).getHeadImage())){
                GlideUtils.getInstance().loadImageCircleCropView(context,list.get(position).getHeadImage(),((OneViewHolder)holder).binding.ivHeadImage);
            }
            ((OneViewHolder)holder).binding.tvName.setText(list.get(position).getName());
            ((OneViewHolder)holder).binding.tvOrgName.setText(list.get(position).getOrgName());
            // The raw time string is reformatted by DateUtil into the yyyy-MM-dd HH:mm pattern
            // before display.
            String time = list.get(position).getTime();
            String tempTime = DateUtil.formatDefault2Define(time,"yyyy-MM-dd HH:mm");
            ((OneViewHolder)holder).binding.tvTime.setText(tempTime);
            // Looks up this post's folding state by rhId; a post not measured yet gets
            // STATE_UNKNOW.
            int state = mTextStateList.get(list.get(position).getRhId(), STATE_UNKNOW);
            // The first time a post is shown, its line count is unknown. The text is set with no
            // line limit, and a one-shot pre-draw listener measures it once layout is done, then
            // chooses between folded and plain display.
            if ((state == STATE_UNKNOW)){
                ((OneViewHolder)holder).binding.tvContent.getViewTreeObserver().addOnPreDrawListener(
                        new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                ((OneViewHolder)holder).binding.tvContent.getViewTreeObserver().removeOnPreDrawListener(this);
                                // Example: text that lays out to 8 lines exceeds MAX_LINE_COUNT
                                // (5), so it is cut to 5 lines and the toggle shows 全文; text of 5
                                // lines or fewer hides the toggle.
                                if (((OneViewHolder)holder).binding.tvContent.getLineCount() > MAX_LINE_COUNT) {
                                    ((OneViewHolder)holder).binding.tvContent.setMaxLines(MAX_LINE_COUNT);
                                    ((OneViewHolder)holder).binding.tvExpandOrFold.setVisibility(View.VISIBLE);
                                    ((OneViewHolder)holder).binding.tvExpandOrFold.setText("全文");
                                    mTextStateList.put(list.get(pos).getRhId(), STATE_COLLAPSED);
                                } else {
                                    ((OneViewHolder)holder).binding.tvExpandOrFold.setVisibility(View.GONE);
                                    mTextStateList.put(list.get(pos).getRhId(), STATE_NOT_OVERFLOW);
                                }
                                // Returning true lets the current frame draw, now using the
                                // max-lines value just chosen.
                                return true;
                            }
                        });
                ((OneViewHolder)holder).binding.tvContent.setMaxLines(Integer.MAX_VALUE);
                ((OneViewHolder)holder).binding.tvContent.setText(list.get(pos).getContent());
            } else {
                // A known state is applied directly without measuring again, so recycled rows keep
                // the fold chosen for this post.
                switch (state) {
                    case STATE_NOT_OVERFLOW:
                        ((OneViewHolder)holder).binding.tvExpandOrFold.setVisibility(View.GONE);
                        break;
                    case STATE_COLLAPSED:
                        ((OneViewHolder)holder).binding.tvContent.setMaxLines(MAX_LINE_COUNT);
                        ((OneViewHolder)holder).binding.tvExpandOrFold.setVisibility(View.VISIBLE);
                        ((OneViewHolder)holder).binding.tvExpandOrFold.setText("全文");
                        break;
                    case STATE_EXPANDED:
                        ((OneViewHolder)holder).binding.tvContent.setMaxLines(Integer.MAX_VALUE);
                        ((OneViewHolder)holder).binding.tvExpandOrFold.setVisibility(View.VISIBLE);
                        ((OneViewHolder)holder).binding.tvExpandOrFold.setText("收起");
                        break;
                }
                ((OneViewHolder)holder).binding.tvContent.setText(list.get(pos).getContent());
            }
            ((OneViewHolder)holder).binding.tvExpandOrFold.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int state = mTextStateList.get( list.get(pos).getRhId(), STATE_UNKNOW);
                    if (state == STATE_COLLAPSED) {
                        ((OneViewHolder)holder).binding.tvContent.setMaxLines(Integer.MAX_VALUE);
                        ((OneViewHolder)holder).binding.tvExpandOrFold.setText("收起");
                        mTextStateList.put(list.get(pos).getRhId(), STATE_EXPANDED);
                    } else if (state == STATE_EXPANDED) {
                        ((OneViewHolder)holder).binding.tvContent.setMaxLines(MAX_LINE_COUNT);
                        ((OneViewHolder)holder).binding.tvExpandOrFold.setText("全文");
                        mTextStateList.put( list.get(pos).getRhId(), STATE_COLLAPSED);
                    }
                }
            });


            /** ===========================================  分享内容   ========================================================*/
            if (list.get(position).getIsShare().equals("0")){
                if (list.get(position).getSuffix().equals("1")){
                    // Every URL becomes one ImageInfo, used as both thumbnail and full-size image.
                    // If the URL list counts as empty, the grid gets an empty list.
                    ArrayList<ImageInfo> imageInfo = new ArrayList<>();
                    if (!StringUtil.isEmpty(list.get(position).getUrl())){
                        for (String url : list.get(position).getUrl()){
                            ImageInfo info = new ImageInfo();
                            info.setThumbnailUrl(url);
                            info.setBigImageUrl(url);
                            imageInfo.add(info);
                        }
                    }
                    ((OneViewHolder)holder).binding.nineGrid.setAdapter(new CustomPreviewNineGridViewClickAdapter(context, imageInfo));
                    ((OneViewHolder)holder).binding.nineGrid.setVisibility(View.VISIBLE);
                    ((OneViewHolder)holder).binding.niceVideoPlayer.setVisibility(View.GONE);
                    ((OneViewHolder)holder).binding.rlShareContent.setVisibility(View.GONE);
                } else if (list.get(position).getSuffix().equals("2") && !StringUtil.isEmpty(list.get(position).getUrl())){
                    // The player is sized to the full screen width at 16:9. For example, 1080 px
                    // wide gives (int)(1080 * 9 / 16) = 607 px tall.
                    ViewGroup.LayoutParams params = ((OneViewHolder)holder).binding.niceVideoPlayer.getLayoutParams();
                    params.width = ((OneViewHolder)holder).binding.getRoot().getResources().getDisplayMetrics().widthPixels;
                    params.height =  (int) (params.width * 9f / 16f);
                    ((OneViewHolder)holder).binding.niceVideoPlayer.setLayoutParams(params);
                    // A new controller is built on every bind, with an empty title and a cover
                    // taken from the first URL's frame at time 1L, falling back to the default
                    // video drawable.
                    TxVideoPlayerController controller = new TxVideoPlayerController(context);
                    controller.setTitle("");
                    // Only the first URL in the list is used, for both the cover and playback.
                    GlideUtils.getInstance().loadVideoScreenshot(context, list.get(position).getUrl().get(0), controller.imageView(), 1L, R.drawable.ic_default_video_b);
                    ((OneViewHolder)holder).binding.niceVideoPlayer.setController(controller);
                    ((OneViewHolder)holder).binding.niceVideoPlayer.setUp(list.get(position).getUrl().get(0),null);
                    ((OneViewHolder)holder).binding.nineGrid.setVisibility(View.GONE);
                    ((OneViewHolder)holder).binding.niceVideoPlayer.setVisibility(View.VISIBLE);
                    ((OneViewHolder)holder).binding.rlShareContent.setVisibility(View.GONE);
                } else {
                    ((OneViewHolder)holder).binding.niceVideoPlayer.setVisibility(View.GONE);
                    ((OneViewHolder)holder).binding.nineGrid.setVisibility(View.GONE);
                    ((OneViewHolder)holder).binding.rlShareContent.setVisibility(View.GONE);
                }
            } else if (list.get(position).getIsShare().equals("1")){
                // Same conversion as the suffix "1" image case: each URL serves as both thumbnail
                // and large image.
                ArrayList<ImageInfo> imageInfo = new ArrayList<>();
                if (!StringUtil.isEmpty(list.get(position).getUrl())){
                    for (String url : list.get(position).getUrl()){
                        ImageInfo info = new ImageInfo();
                        info.setThumbnailUrl(url);
                        info.setBigImageUrl(url);
                        imageInfo.add(info);
                    }
                }
                ((OneViewHolder)holder).binding.nineGrid.setAdapter(new CustomPreviewNineGridViewClickAdapter(context, imageInfo));
                ((OneViewHolder)holder).binding.nineGrid.setVisibility(View.VISIBLE);
                ((OneViewHolder)holder).binding.niceVideoPlayer.setVisibility(View.GONE);
                ((OneViewHolder)holder).binding.rlShareContent.setVisibility(View.GONE);
            } else if (list.get(position).getIsShare().equals("2")){
                ((OneViewHolder)holder).binding.nineGrid.setVisibility(View.GONE);
                ((OneViewHolder)holder).binding.niceVideoPlayer.setVisibility(View.GONE);
                ((OneViewHolder)holder).binding.rlShareContent.setVisibility(View.VISIBLE);
                ((OneViewHolder)holder).binding.tvShareTitle.setText(list.get(position).getShareTitle());
                ((OneViewHolder)holder).binding.rlShareContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the in-app web page with the shared post's title and URL, read at
                        // click time from the bound position.
                        ConcentricShareH5Activity.startActivity(context,list.get(pos).getShareTitle(),list.get(pos).getShareUrl());
                    }
                });

            }

            /** ===========================================  地址   ========================================================*/
            if (!StringUtil.isNullOrEmpty(list.get(position).getAddress())){
                ((OneViewHolder)holder).binding.tvAddress.setVisibility(View.VISIBLE);
                ((OneViewHolder)holder).binding.tvAddress.setText(list.get(position).getAddress());
            } else {
                ((OneViewHolder)holder).binding.tvAddress.setVisibility(View.GONE);
            }

            /** ===========================================  删除   ========================================================*/
            if (list.get(position).getIsmy()){
                ((OneViewHolder)holder).binding.tvDelete.setVisibility(View.VISIBLE);
                ((OneViewHolder)holder).binding.tvDelete.setOnClickListener(new View.OnClickListener() {
                    // Only posts whose getIsmy is true get this listener; for other posts the
                    // delete view is hidden.
                    @Override
                    public void onClick(View v) {
                        // Posts the same event type as the like/comment button. The clicked view
                        // passed in is what tells the two actions apart for subscribers.
                        EventBus.getDefault().post(new ConcentricMyItemEvent(v,list.get(pos),pos));
                    }
                });
            } else {
                ((OneViewHolder)holder).binding.tvDelete.setVisibility(View.GONE);
            }

            /** ===========================================  点赞与评论   ========================================================*/
            ((OneViewHolder)holder).binding.ivOperatetion.setOnClickListener(new View.OnClickListener() {
                // Sends the tapped view, the post and its position to EventBus subscribers, which
                // handle likes and comments.
                @Override
                public void onClick(View view) {
                    EventBus.getDefault().post(new ConcentricMyItemEvent(view,list.get(pos),pos));
                }
            });
            // The whole likes-and-comments area is hidden only when there are no like names and no
            // comments.
            if (TextUtils.isEmpty(list.get(position).getPointNames()) && list.get(position).getComments().size() <= 0){
                ((OneViewHolder)holder).binding.rlComment.setVisibility(View.GONE);
            } else {
                ((OneViewHolder)holder).binding.rlComment.setVisibility(View.VISIBLE);
                // The like row and its divider appear only when like names exist. If there are no
                // comments, the divider is hidden again below, so it shows only when both likes
                // and comments are present.
                if (!TextUtils.isEmpty(list.get(position).getPointNames())){
                    ((OneViewHolder)holder).binding.ivLike.setVisibility(View.VISIBLE);
                    ((OneViewHolder)holder).binding.tvLikeNames.setText(list.get(position).getPointNames());
                    ((OneViewHolder)holder).binding.tvLikeNames.setVisibility(View.VISIBLE);
                    ((OneViewHolder)holder).binding.commLine.setVisibility(View.VISIBLE);
                } else {
                    ((OneViewHolder)holder).binding.ivLike.setVisibility(View.GONE);
                    ((OneViewHolder)holder).binding.tvLikeNames.setVisibility(View.GONE);
                    ((OneViewHolder)holder).binding.commLine.setVisibility(View.GONE);
                }
                // The nested comment list gets a new vertical LinearLayoutManager and a new
                // ConcentricCommentsAdapter on each bind, built from this post's comments.
                if (list.get(position).getComments().size() > 0){
                    ((OneViewHolder)holder).binding.recyclerComments.setVisibility(View.VISIBLE);
                    ((OneViewHolder)holder).binding.recyclerComments.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false));
                    ((OneViewHolder)holder).binding.recyclerComments.setAdapter(new ConcentricCommentsAdapter(context,list.get(position).getComments()));
                } else {
                    ((OneViewHolder)holder).binding.commLine.setVisibility(View.GONE);
                    ((OneViewHolder)holder).binding.recyclerComments.setVisibility(View.GONE);
                }
            }


        } else {
            ((TwoViewHolder)holder).getBinding().moreLl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * An empty list still reports one item, so the placeholder row can be shown.
     */
    @Override
    public int getItemCount() {
        return list.size() == 0 ? 1 : list.size();
    }

    /**
     * Every position has the same type, chosen only by whether the list is empty;
     * onCreateViewHolder maps 0x10000 to post rows and other values to the placeholder.
     */
    @Override
    public int getItemViewType(int position) {
        return list.size() == 0 ? 0X10001 : 0x10000;
    }

    /**
     * Replaces the list reference and redraws every row. The folding-state map is not cleared, so
     * posts with the same rhId keep their expanded or collapsed state after a refresh.
     */
    public void setBean(List<ConcentricMyBean.BodyBean> refreshBean) {
        this.list = refreshBean;
        notifyDataSetChanged();
    }

    /**==========================================全文与收起===================================**/
    private final int MAX_LINE_COUNT = 5;// 最大显示行数

    /**
     * Default for posts not measured yet; it makes onBindViewHolder attach the pre-draw
     * measurement.
     */
    private final int STATE_UNKNOW = -1;

    /**
     * The text fits in MAX_LINE_COUNT lines, so the toggle stays hidden.
     */
    private final int STATE_NOT_OVERFLOW = 1;

    /**
     * The text is cut to MAX_LINE_COUNT lines, and the toggle shows 全文.
     */
    private final int STATE_COLLAPSED = 2;

    /**
     * The text shows all of its lines, and the toggle shows 收起.
     */
    private final int STATE_EXPANDED = 3;

    /**
     * Maps a post's rhId to one of the STATE_ values. Keying by post instead of by adapter
     * position keeps each post's state when rows are recycled.
     */
    private SparseArray<Integer> mTextStateList;

    /**
     * Holds the post-row binding; onBindViewHolder reads its views through the binding field.
     */
    public class OneViewHolder extends RecyclerView.ViewHolder{
        ItemConcentricMyBinding binding;

        public ItemConcentricMyBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemConcentricMyBinding binding) {
            this.binding = binding;
        }

        public OneViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds the placeholder-row binding; onBindViewHolder only makes its moreLl view visible.
     */
    public class TwoViewHolder extends RecyclerView.ViewHolder{
        ItemConcentricMyTwoBinding binding;

        public ItemConcentricMyTwoBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemConcentricMyTwoBinding binding) {
            this.binding = binding;
        }

        public TwoViewHolder(View itemView) {
            super(itemView);
        }
    }
}
