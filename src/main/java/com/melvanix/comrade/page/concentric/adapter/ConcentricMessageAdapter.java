/*
 * Lists notifications about posts, each row showing who commented on or liked a post, then a
 * preview of that post and its author's text. A type of "0" fills the row from the comment record
 * and any other type from the like record; isShare and suffix on the post then choose between a
 * single-image grid, a sized video player or a share icon. Tapping the post area posts a
 * ConcentricMessageItemEvent on the default EventBus carrying the tapped view, the item and its
 * position, so the handling lives wherever that event is subscribed. setBean replaces the list and
 * rebinds all rows.
 */
package com.melvanix.comrade.page.concentric.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemConcentricMessageBinding;
import com.melvanix.comrade.glide.GlideUtils;
import com.melvanix.comrade.page.concentric.bean.ConcentricMessageBean;
import com.melvanix.comrade.page.event.ConcentricMessageItemEvent;
import com.melvanix.comrade.utils.DateUtil;
import com.melvanix.comrade.utils.StringUtil;
import com.lzy.ninegrid.ImageInfo;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 同心圆消息
 */

public class ConcentricMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    /**
     * Rows read from this list by position on every bind; it is the caller's list object, replaced
     * wholesale by setBean.
     */
    private List<ConcentricMessageBean.BodyBean> list;

    public ConcentricMessageAdapter(Context context, List<ConcentricMessageBean.BodyBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Every row uses the same layout whatever the viewType, and the binding is kept on the holder
     * so each bind reaches its views directly.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemConcentricMessageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_concentric_message, parent, false);
        OneViewHolder holder = new OneViewHolder(binding.getRoot());
        // Gives the layout this adapter as its click variable before the holder is returned.
        binding.setClick(this);
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (list != null) {
            // The index is captured by the click listener below, so each listener posts the item
            // and position it was bound with.
            final int index = position;
            if (list.get(index).getType().equals("0")) {//0点评、1点赞
                // The avatar loads only when a URL exists; otherwise the recycled ImageView is
                // cleared.
                if (!StringUtil.isNullOrEmpty(list.get(index).getComment().getHeadImage()))
                    GlideUtils.getInstance().loadImageCircleCropView(context, list.get(index).getComment().getHeadImage(), ((OneViewHolder) holder).binding.ivHeadImage);
                else
                    Glide.with(context).clear(((OneViewHolder) holder).binding.ivHeadImage);
                ((OneViewHolder) holder).binding.tvName.setText(list.get(index).getComment().getName());
                ((OneViewHolder) holder).binding.tvOrgName.setText(list.get(index).getComment().getOrgName());
                // Comment and like times are both reformatted by DateUtil into the "yyyy-MM-dd
                // HH:mm" pattern before display.
                String tempTime = DateUtil.formatDefault2Define(list.get(index).getComment().getTime(), "yyyy-MM-dd HH:mm");
                ((OneViewHolder) holder).binding.tvTime.setText(tempTime);
                ((OneViewHolder) holder).binding.tvContent.setText(list.get(index).getComment().getContent());
                ((OneViewHolder) holder).binding.ivLike.setVisibility(View.GONE);
                ((OneViewHolder) holder).binding.tvContent.setVisibility(View.VISIBLE);
            } else {
                // Like rows hide the content text and show the like icon, while comment rows do
                // the reverse; both branches set both views because a recycled holder may still
                // show the other kind.
                if (!StringUtil.isNullOrEmpty(list.get(index).getPointup().getHeadImage()))
                    GlideUtils.getInstance().loadImageCircleCropView(context, list.get(index).getPointup().getHeadImage(), ((OneViewHolder) holder).binding.ivHeadImage);
                else
                    Glide.with(context).clear(((OneViewHolder) holder).binding.ivHeadImage);
                ((OneViewHolder) holder).binding.tvName.setText(list.get(index).getPointup().getName());
                ((OneViewHolder) holder).binding.tvOrgName.setText(list.get(index).getPointup().getOrgName());
                String tempTime = DateUtil.formatDefault2Define(list.get(index).getPointup().getTime(), "yyyy-MM-dd HH:mm");
                ((OneViewHolder) holder).binding.tvTime.setText(tempTime);
                ((OneViewHolder) holder).binding.tvContent.setVisibility(View.GONE);
                ((OneViewHolder) holder).binding.ivLike.setVisibility(View.VISIBLE);
            }
            //suffix 1jpg 、2mp4
            if (list.get(index).getRoundHeart().getIsShare().equals("0")) {
                // Unshared image post: the grid gets a list of at most one ImageInfo using the
                // file URL as both thumbnail and full image; with an empty URL the list is empty
                // but the grid is still made visible.
                if (list.get(index).getRoundHeart().getSuffix().equals("1")) {//图片1
                    ArrayList<ImageInfo> imageInfo = new ArrayList<>();
                    if (!StringUtil.isEmpty(list.get(index).getRoundHeart().getFileurl())) {
                        ImageInfo info = new ImageInfo();
                        info.setThumbnailUrl(list.get(index).getRoundHeart().getFileurl());
                        info.setBigImageUrl(list.get(index).getRoundHeart().getFileurl());
                        imageInfo.add(info);
                    }
                    ((OneViewHolder) holder).binding.nineGrid.setAdapter(new CustomPreviewNineGridViewClickAdapter(context, imageInfo));
                    ((OneViewHolder) holder).binding.rlImageVideo.setVisibility(View.VISIBLE);
                    ((OneViewHolder) holder).binding.nineGrid.setVisibility(View.VISIBLE);
                    ((OneViewHolder) holder).binding.niceVideoPlayer.setVisibility(View.GONE);
                    ((OneViewHolder) holder).binding.ivShareImg.setVisibility(View.GONE);
                } else if (list.get(index).getRoundHeart().getSuffix().equals("2")) {//视频2
                    // The player is resized on each bind to 60% of the screen width, with a 16:9
                    // height taken from that width scaled again by 0.6; on a 1080 px wide screen
                    // the width is 648 and the height is (int)(648*0.6*9/16) = 218.
                    ViewGroup.LayoutParams params = ((OneViewHolder) holder).binding.niceVideoPlayer.getLayoutParams();
                    params.width = (int) (((OneViewHolder) holder).binding.getRoot().getResources().getDisplayMetrics().widthPixels * 0.6f);
                    params.height = (int) ((params.width * 0.6f) * 9 / 16);
                    ((OneViewHolder) holder).binding.niceVideoPlayer.setLayoutParams(params);
                    // A fresh controller is created on each bind with an empty title, gets a
                    // screenshot of the video loaded into its image view, and is attached before
                    // setUp gives the player the file URL.
                    TxVideoPlayerController controller = new TxVideoPlayerController(context);
                    controller.setTitle("");
                    GlideUtils.getInstance().loadVideoScreenshot(context, list.get(index).getRoundHeart().getFileurl(), controller.imageView(), 1L, R.drawable.ic_default_video_b);
                    ((OneViewHolder) holder).binding.niceVideoPlayer.setController(controller);
                    ((OneViewHolder) holder).binding.niceVideoPlayer.setUp(list.get(index).getRoundHeart().getFileurl(), null);
                    ((OneViewHolder) holder).binding.rlImageVideo.setVisibility(View.VISIBLE);
                    ((OneViewHolder) holder).binding.nineGrid.setVisibility(View.GONE);
                    ((OneViewHolder) holder).binding.niceVideoPlayer.setVisibility(View.VISIBLE);
                    ((OneViewHolder) holder).binding.ivShareImg.setVisibility(View.GONE);
                } else {
                    ((OneViewHolder) holder).binding.rlImageVideo.setVisibility(View.GONE);
                    ((OneViewHolder) holder).binding.niceVideoPlayer.setVisibility(View.GONE);
                    ((OneViewHolder) holder).binding.nineGrid.setVisibility(View.GONE);
                    ((OneViewHolder) holder).binding.ivShareImg.setVisibility(View.GONE);
                }
            } else if (list.get(index).getRoundHeart().getIsShare().equals("1")) {//图片并且是分享
                // Shared posts with isShare "1" show the same one-image grid as an unshared image,
                // whatever the suffix; isShare "2" instead shows only the share icon inside the
                // media area.
                ArrayList<ImageInfo> imageInfo = new ArrayList<>();
                if (!StringUtil.isEmpty(list.get(index).getRoundHeart().getFileurl())) {
                    ImageInfo info = new ImageInfo();
                    info.setThumbnailUrl(list.get(index).getRoundHeart().getFileurl());
                    info.setBigImageUrl(list.get(index).getRoundHeart().getFileurl());
                    imageInfo.add(info);
                }
                ((OneViewHolder) holder).binding.nineGrid.setAdapter(new CustomPreviewNineGridViewClickAdapter(context, imageInfo));
                ((OneViewHolder) holder).binding.rlImageVideo.setVisibility(View.VISIBLE);
                ((OneViewHolder) holder).binding.nineGrid.setVisibility(View.VISIBLE);
                ((OneViewHolder) holder).binding.niceVideoPlayer.setVisibility(View.GONE);
                ((OneViewHolder) holder).binding.ivShareImg.setVisibility(View.GONE);
            } else if (list.get(index).getRoundHeart().getIsShare().equals("2")) {
                ((OneViewHolder) holder).binding.rlImageVideo.setVisibility(View.VISIBLE);
                ((OneViewHolder) holder).binding.ivShareImg.setVisibility(View.VISIBLE);
                ((OneViewHolder) holder).binding.nineGrid.setVisibility(View.GONE);
                ((OneViewHolder) holder).binding.niceVideoPlayer.setVisibility(View.GONE);
            }
            ((OneViewHolder) holder).binding.tvContentPublish.setText(list.get(index).getRoundHeart().getName() + "：" + list.get(index).getRoundHeart().getContent());

            ((OneViewHolder) holder).binding.rlCirclePublish.setOnClickListener(new View.OnClickListener() {
                // The listener is replaced on every bind, so it always refers to the row's current
                // index.
                @Override
                public void onClick(View view) {
                    EventBus.getDefault().post(new ConcentricMessageItemEvent(view, list.get(index), index));
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // Both branches give list.size(), so the count is just the list length.
        return list.size() == 0 ? 0 : list.size();
    }

    /**
     * Swaps in the caller's new list and redraws every row, since notifyDataSetChanged gives no
     * finer change detail.
     */
    public void setBean(List<ConcentricMessageBean.BodyBean> refreshBean) {
        this.list = refreshBean;
        notifyDataSetChanged();
    }

    /**
     * Holds the row binding, which onCreateViewHolder sets right after construction; every bind
     * step reaches its views through it.
     */
    public class OneViewHolder extends RecyclerView.ViewHolder {
        ItemConcentricMessageBinding binding;

        public ItemConcentricMessageBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemConcentricMessageBinding binding) {
            this.binding = binding;
        }

        public OneViewHolder(View itemView) {
            super(itemView);
        }
    }
}
