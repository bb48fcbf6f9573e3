/*
 * Shows one help article as a single RecyclerView row built from a MyHelpContentBean.BodyBean.
 * Binding fills the title, then uses the bean's suffix to choose media: no media, a vertical list
 * of images taken from the comma-separated fileUrl, or a video player with an optional cover. The
 * article's HTML content is rendered last in every case. setBean stores the record and redraws the
 * row. Image taps and clicks on the video player are passed to the onVideoPlayerListener given
 * through setOnVideoPlayer.
 */
package com.melvanix.comrade.page.draw.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemMyHelpContentBinding;
import com.melvanix.comrade.glide.GlideUtils;
import com.melvanix.comrade.page.draw.bean.MyHelpContentBean;
import com.melvanix.comrade.page.main.adapter.SnapshotContentImgAdapter;
import com.melvanix.comrade.utils.HttpUtils;
import com.melvanix.comrade.utils.StringUtil;
import com.melvanix.comrade.utils.img.MImageGetter;
import com.melvanix.comrade.utils.img.URLTagHandler;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import java.util.ArrayList;
import java.util.List;

public class MyHelpContentAdapter extends RecyclerView.Adapter<MyHelpContentAdapter.ViewHolder> {
    private Context context;
    /**
     * Stays null until setBean is called; while it is null the row is inflated but left empty.
     */
    private MyHelpContentBean.BodyBean bean;
    /**
     * Replaced by a new adapter on every bind of an image record, so it always refers to the list
     * currently shown.
     */
    private SnapshotContentImgAdapter resultAdapter;
    private onVideoPlayerListener listener;

    public MyHelpContentAdapter(Context context) {
        this.context = context;
    }

    @Override
    public MyHelpContentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        ItemMyHelpContentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_my_help_content, parent, false);
        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyHelpContentAdapter.ViewHolder holder, int position) {
        if (bean != null) {
            holder.getBinding().title.setText(bean.getTitle());
            // The suffix string selects the media layout; a value other than "0", "1" or "2"
            // changes neither media view's visibility.
            if (bean.getSuffix().equals("0")) {//全纯文字
                holder.getBinding().imgRecycler.setVisibility(View.GONE);
                holder.getBinding().niceVideoPlayer.setVisibility(View.GONE);
            } else if (bean.getSuffix().equals("1")) {//文字图片
                holder.getBinding().imgRecycler.setVisibility(View.VISIBLE);
                holder.getBinding().niceVideoPlayer.setVisibility(View.GONE);

                List<String> imgList = new ArrayList<>();
                // For example, "a.jpg,b.jpg" yields two URLs; an empty fileUrl yields one empty
                // string, because String.split returns the whole input when there is no match.
                String[] bStrings = bean.getFileUrl().split(",");
                for (int n = 0; n < bStrings.length; n++) {
                    imgList.add(bStrings[n]);
                }

                // Each image URL becomes one vertically stacked item.
                holder.getBinding().imgRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                holder.getBinding().imgRecycler.setAdapter(resultAdapter = new SnapshotContentImgAdapter(context, imgList));

                // Passes the tapped image's URL on, so the host can show it full size.
                resultAdapter.setOnItemListener(new SnapshotContentImgAdapter.setOnItemListener() {
                    @Override
                    public void callBack(String url) {
                        listener.popupPicture(url);
                    }
                });
            } else if (bean.getSuffix().equals("2")) {//文字视频
                holder.getBinding().imgRecycler.setVisibility(View.GONE);
                holder.getBinding().niceVideoPlayer.setVisibility(View.VISIBLE);
                // A new controller is created on each bind, with a blank title and the bundled
                // bg_video image as the placeholder cover.
                TxVideoPlayerController controller = new TxVideoPlayerController(context);
                controller.setTitle("");
                controller.setImage(R.mipmap.bg_video);
                // The cover is loaded only when isNullOrEmpty returns false, so the default
                // bg_video image otherwise stays.
                if (!StringUtil.isNullOrEmpty(bean.getVideoImage())) {
                    GlideUtils.getInstance().loadImageView(context, bean.getVideoImage(), controller.imageView());
                }
                // The holder is passed to the listener, so the host can reach the player through
                // the holder's binding.
                holder.getBinding().niceVideoPlayer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onClick(holder);
                    }
                });
                holder.getBinding().niceVideoPlayer.setController(controller);
                // Unlike the image case, fileUrl is used whole here as the single video source.
                holder.getBinding().niceVideoPlayer.setUp(bean.getFileUrl(), null);
            }
            // This runs for every suffix, so the text body is always shown whatever media is
            // chosen.
            String html = HttpUtils.stringFilter(bean.getContent());
            // MImageGetter, given the content TextView, supplies drawables for img tags.
            // URLTagHandler receives any tags that Html does not handle itself.
            holder.getBinding().content.setText(Html.fromHtml(html, new MImageGetter(context, holder.getBinding().content), new URLTagHandler(context)));
            // Without LinkMovementMethod, link spans in the parsed HTML would not respond to taps.
            holder.getBinding().content.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @Override
    public int getItemCount() {
        // There is always exactly one row, even before a bean is set.
        return 1;
    }

    public void setBean(MyHelpContentBean.BodyBean bean) {
        this.bean = bean;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemMyHelpContentBinding binding;

        public ItemMyHelpContentBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemMyHelpContentBinding binding) {
            this.binding = binding;
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface onVideoPlayerListener {
        void onClick(MyHelpContentAdapter.ViewHolder holder);

        void popupPicture(String url);
    }

    public void setOnVideoPlayer(onVideoPlayerListener listener) {
        this.listener = listener;
    }
}
