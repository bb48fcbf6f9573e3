/*
 * Lists wish entries as cards showing an avatar, a name, an organisation, a state label, content
 * text and either an image grid or a video cover, chosen by each item's suffix. Each item's
 * numeric state both picks its label and decides which detail screen a tap opens: states 0 to 2 go
 * to WishMoreDetailActivity and state 3 to WishMoreRealizeDetailActivity, each given the adapter's
 * type and the item's swId as a string. The card, the grid images, the video's centre start button
 * and the video controller all route to that same screen. setBean replaces the list and redraws,
 * and item ids are simply positions.
 */
package com.melvanix.comrade.page.wish.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemWishMoreBinding;
import com.melvanix.comrade.glide.GlideUtils;
import com.melvanix.comrade.page.wish.activity.WishMoreDetailActivity;
import com.melvanix.comrade.page.wish.activity.WishMoreRealizeDetailActivity;
import com.melvanix.comrade.page.wish.bean.WishMoreBean;
import com.melvanix.comrade.utils.StringUtil;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import java.util.ArrayList;
import java.util.List;

public class WishMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Replaced wholesale by setBean; the adapter keeps the caller's reference rather than a copy.
     */
    private List<WishMoreBean.BodyBean.ItemsBean> list=new ArrayList<>();
    private Context   context;
    /**
     * Passed unchanged to whichever detail activity a tap opens; the adapter itself never branches
     * on it.
     */
    private int type;

    public WishMoreAdapter(Context context, int type) {
        this.context = context;
        this.type=type;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemWishMoreBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_wish_more, parent, false);
        OneViewHolder holder = new OneViewHolder(binding.getRoot());
        binding.setClick(this);
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (list.size() != 0) {

            ((OneViewHolder) holder).binding.rlItem.setVisibility(View.VISIBLE);

            // State arrives as a string and is parsed once per bind, so a non-numeric value throws
            // NumberFormatException; the parsed value is captured by every click listener below.
            int state = Integer.parseInt(list.get(position).getState());

            ((OneViewHolder) holder).binding.rlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Any state outside 0 to 3 falls through with no case and the tap does
                    // nothing.
                    switch (state){
                        case 0:
                        case 1:
                        case 2:
                            WishMoreDetailActivity.startActivity(context,type,String.valueOf(list.get(position).getSwId()));
                            break;
                        case 3:
                            WishMoreRealizeDetailActivity.startActivity(context,type,String.valueOf(list.get(position).getSwId()));
                            break;
                    }
                }
            });

            // Without a head image URL the avatar view keeps whatever a recycled holder last
            // showed.
            if(list.get(position).getHeadImage()!=null) {

                GlideUtils.getInstance()
                        .loadImageCircleCropView(context, list.get(position).getHeadImage(),
                                ((OneViewHolder) holder).binding.ivHead);
            }
            ((OneViewHolder) holder).binding.tvName.setText(list.get(position).getName());
            ((OneViewHolder) holder).binding.tvOrgName.setText(list.get(position).getOrgName());

            // Suffix "1" means images, "2" means video, and any other value hides both media
            // views; a null suffix throws here.
            if (list.get(position).getSuffix().equals("1")) {

                // Stays empty when the item has no URLs, so the grid then gets an empty list.
                ArrayList<ImageInfo> imageInfo = new ArrayList<>();

                if (!StringUtil.isEmpty(list.get(position).getFileUrl())) {

                   // Each URL serves as both thumbnail and full image, so the grid shows the same
                   // file at both sizes.
                   for(String url : list.get(position).getFileUrl()){
                       ImageInfo info = new ImageInfo();
                       info.setThumbnailUrl(url);
                       info.setBigImageUrl(url);
                       imageInfo.add(info);
                   }


                }

                ((OneViewHolder) holder).binding.nineGrid.setAdapter(new NineGridViewNoClickAdapter(context, imageInfo){
                    // Overriding the grid's image click makes tapping a picture open the same
                    // detail screen as tapping the card.
                    @Override
                    protected void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
                        super.onImageItemClick(context, nineGridView, index, imageInfo);
                        switch (state){
                            case 0:
                            case 1:
                            case 2:
                                WishMoreDetailActivity.startActivity(context,type,String.valueOf(list.get(position).getSwId()));
                                break;
                            case 3:
                                WishMoreRealizeDetailActivity.startActivity(context,type,String.valueOf(list.get(position).getSwId()));
                                break;
                        }
                    }
                });

                ((OneViewHolder) holder).binding.nineGrid.setVisibility(View.VISIBLE);
                ((OneViewHolder) holder).binding.niceVideoPlayer.setVisibility(View.GONE);
            } else if (list.get(position).getSuffix().equals("2")) {



                // A fresh controller is built on every bind, so listeners and cover from a
                // previous item are not reused.
                TxVideoPlayerController controller = new TxVideoPlayerController(context);
                controller.setTitle("");

                // With no video URL the cover falls back to the default video drawable, which also
                // serves as placeholder and error image and is cached on disk.
                if (StringUtil.isEmpty(list.get(position).getFileUrl())) {
                    RequestOptions requestOptions = new RequestOptions();
                    requestOptions
                            .placeholder(R.drawable.ic_default_video_b)
                            .error(R.drawable.ic_default_video_b)
                            .diskCacheStrategy(DiskCacheStrategy.ALL);
                    Glide.with(context).load(R.drawable.ic_default_video_b).apply(requestOptions).into(controller.imageView());
                } else {
                    // With a URL, the cover is a screenshot of the first video, passing 1L and the
                    // same default drawable to GlideUtils.
                    GlideUtils.getInstance().loadVideoScreenshot(context,
                            list.get(position).getFileUrl().get(0),
                            controller.imageView(), 1L, R.drawable.ic_default_video_b);
                }
                // Playback is disabled in the list; the centre start button and the controller
                // instead navigate to the detail screen.
                controller.disablePlay();
                controller.mCenterStart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (state){
                            case 0:
                            case 1:
                            case 2:
                                WishMoreDetailActivity.startActivity(context,type,String.valueOf(list.get(position).getSwId()));
                                break;
                            case 3:
                                WishMoreRealizeDetailActivity.startActivity(context,type,String.valueOf(list.get(position).getSwId()));
                                break;
                        }
                    }
                });
                controller.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (state){
                            case 0:
                            case 1:
                            case 2:
                                WishMoreDetailActivity.startActivity(context,type,String.valueOf(list.get(position).getSwId()));
                                break;
                            case 3:
                                WishMoreRealizeDetailActivity.startActivity(context,type,String.valueOf(list.get(position).getSwId()));
                                break;
                        }
                    }
                });
                ((OneViewHolder) holder).binding.niceVideoPlayer.setController(controller);
                // The player is only set up when a URL exists, always with the first URL and a
                // null second argument.
                if (!StringUtil.isEmpty(list.get(position).getFileUrl())) {
                    ((OneViewHolder) holder).binding.niceVideoPlayer.setUp(list.get(position).getFileUrl().get(0),null);
                }

                ((OneViewHolder) holder).binding.nineGrid.setVisibility(View.GONE);
                ((OneViewHolder) holder).binding.niceVideoPlayer.setVisibility(View.VISIBLE);
            }else{

                ((OneViewHolder) holder).binding.niceVideoPlayer.setVisibility(View.GONE);
                ((OneViewHolder) holder).binding.nineGrid.setVisibility(View.GONE);
            }

            // Each of states 0 to 3 sets one fixed label; any other state leaves the previous text
            // in a recycled view.
            switch (state){

                case 0:
                    ((OneViewHolder) holder).binding.tvState.setText("待审核");
                    break;
                case 1:
                    ((OneViewHolder) holder).binding.tvState.setText("已发布");
                    break;
                case 2:
                    ((OneViewHolder) holder).binding.tvState.setText("未实现");
                    break;
                case 3:
                    ((OneViewHolder) holder).binding.tvState.setText("已实现");
                    break;
            }

                ((OneViewHolder) holder).binding.tvContent.setText(list.get(position).getContent());


        }

    }



    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever the list is reordered or replaced.
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Stores the given list reference and rebinds every row through notifyDataSetChanged.
     */
    public void setBean(List<WishMoreBean.BodyBean.ItemsBean> itemsBeans) {
        list = itemsBeans;
        notifyDataSetChanged();
    }

    public class OneViewHolder extends RecyclerView.ViewHolder {

        ItemWishMoreBinding binding;

        public ItemWishMoreBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemWishMoreBinding binding) {
            this.binding = binding;
        }

        public OneViewHolder(View itemView) {
            super(itemView);
        }
    }
}
