/*
 * Shows a list of work records, or one placeholder row when the list is empty, choosing between
 * two layouts by view type. Each record row shows organisation, author, avatar, title, time,
 * counts and an optional nine-grid of images; a tap on the row reports the record's id through
 * onMyListener. Rows whose type is not "0" and whose content is non-empty get a voice control that
 * plays the content through the adapter's single Player. That player, the shared AnimationDrawable
 * field and mAnimMap are common to all rows, so starting one clip resets the animation icon of the
 * row that played before.
 */
package com.melvanix.comrade.page.main.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemMainStudyListOneBinding;
import com.melvanix.comrade.databinding.ItemPartyWorkBinding;
import com.melvanix.comrade.glide.GlideUtils;
import com.melvanix.comrade.page.concentric.adapter.CustomPreviewNineGridViewClickAdapter;
import com.melvanix.comrade.page.main.bean.PartyWorkBean;
import com.melvanix.comrade.utils.SetNumberUtils;
import com.melvanix.comrade.utils.player.Player;
import com.lzy.ninegrid.ImageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PartyWorkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<PartyWorkBean.BodyBean> list = new ArrayList<>();
    private onMyListener listener;
    /**
     * One player shared by all rows, created together with the adapter.
     */
    private Player player;
    /**
     * Animation of the row currently playing, or null after a stopping tap or on completion. The
     * tap handler compares it with a row's background to tell whether that row is the one playing.
     */
    private AnimationDrawable animationDrawable;
    /**
     * Maps a record's wqId, as a string, to the voice view that last started animating, so the
     * next tap can reset that view's icon; it is emptied before each new start.
     */
    private Map<String, View> mAnimMap = new ArrayMap<>();

    public PartyWorkAdapter(Context context) {
        this.context = context;
        player = new Player();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 65536 marks the placeholder row used while the list is empty; any other type gets the
        // record layout.
        if (viewType == 65536) {
            ItemMainStudyListOneBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.item_main_study_list_one, parent, false);
            OneViewHolder viewHolder = new OneViewHolder(binding.getRoot());
            viewHolder.setBinding(binding);
            return viewHolder;
        } else {
            ItemPartyWorkBinding partyWorkBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.item_party_work, parent, false);
            TwoViewHolder twoViewHolder = new TwoViewHolder(partyWorkBinding.getRoot());
            twoViewHolder.setBinding(partyWorkBinding);
            return twoViewHolder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // With records present every holder is a TwoViewHolder, because getItemViewType then
        // returns 65537; an empty list yields the single placeholder bound in the else branch.
        if (list.size() != 0) {
            ((TwoViewHolder) holder).getBinding().rlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id is read at tap time from the captured position.
                    listener.itemClick(String.valueOf(list.get(position).getWqId()));
                }
            });
            ((TwoViewHolder) holder).getBinding().tvOrg.setText(list.get(position).getOrgName());
            ((TwoViewHolder) holder).getBinding().tvName.setText(list.get(position).getName());
            // The avatar is circle-cropped, with pic_dz_tx_bzb passed as the default drawable.
            GlideUtils.getInstance().loadImageCircleCropView(context,
                    list.get(position).getHeadImage(),
                    ((TwoViewHolder) holder).getBinding().ivNickImg,
                    R.mipmap.pic_dz_tx_bzb);
            ((TwoViewHolder) holder).getBinding().tvTitle.setText(list.get(position).getTitle());

            // Type "0" records have no voice control. Other types show it only when content, which
            // is handed to the player as the clip, is non-empty.
            if (list.get(position).getType().equals("0")) {
                ((TwoViewHolder) holder).getBinding().rlVoice.setVisibility(View.GONE);
            } else {
                if (list.get(position).getContent().equals("")) {
                    ((TwoViewHolder) holder).getBinding().rlVoice.setVisibility(View.GONE);
                } else {
                    ((TwoViewHolder) holder).getBinding().rlVoice.setVisibility(View.VISIBLE);
                    ((TwoViewHolder) holder).getBinding().rlVoice.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A tap on the row that is already animating acts as stop: it halts
                            // the animation and the player, resets the icon and returns.
                            if (animationDrawable != null && animationDrawable.isRunning()
                                    && animationDrawable == ((TwoViewHolder) holder).getBinding().voiceAnim.getBackground()) {
                                animationDrawable.stop();
                                animationDrawable = null;
                                ((TwoViewHolder) holder).getBinding().voiceAnim.setBackgroundResource(R.mipmap.voice_6);
                                player.stop();
                                return;
                            }
                            // Before a new clip starts, this resets the icon of each mapped view
                            // whose id is still in the list, then empties the map so the previous
                            // row no longer shows the animation.
                            if (mAnimMap != null) {
                                for (Map.Entry<String, View> entry : mAnimMap.entrySet()) {
                                    for (int k = 0; k < list.size(); k++)
                                        if (String.valueOf(list.get(k).getWqId()).equals(entry.getKey()))
                                            entry.getValue().setBackgroundResource(R.mipmap.voice_6);
                                }
                                mAnimMap.clear();
                            }
                            ((TwoViewHolder) holder).getBinding().voiceAnim.setBackgroundResource(R.drawable.comment_vocie);
                            // The comment_vocie background set above is read back so it can be
                            // started and later compared with this row's background.
                            animationDrawable = (AnimationDrawable) ((TwoViewHolder) holder).getBinding().voiceAnim.getBackground();
                            ((TwoViewHolder) holder).getBinding().voiceAnim.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Starting is posted to the view's queue so it runs after the
                                    // new background is in place. The run re-checks the shared
                                    // field, which a later tap or a completion may have cleared in
                                    // between.
                                    if (animationDrawable != null) {
                                        // A newly set drawable is normally not running, so this
                                        // tap starts playback; a tap on the playing clip was
                                        // stopped above.
                                        if (!animationDrawable.isRunning()) { // 没有语音播放
                                            animationDrawable.start();
                                            player.play(list.get(position).getContent());
                                            // Recording the view under this record's id lets the
                                            // next tap on another row reset it.
                                            mAnimMap.put(String.valueOf(list.get(position).getWqId()), ((TwoViewHolder) holder).getBinding().voiceAnim);
                                        } else {
                                            animationDrawable.stop();
                                            animationDrawable = null;
                                            ((TwoViewHolder) holder).getBinding().voiceAnim.setBackgroundResource(R.mipmap.voice_6);
                                            player.stop();
                                        }
                                    }
                                }
                            });
                            // The completion listener is replaced on each tap, so only the row
                            // tapped last is reset when a clip ends.
                            player.setOnResultListener(new Player.onResultListener() {
                                @Override
                                public void onCompletion() {
                                    if (animationDrawable != null) {
                                        animationDrawable.stop();
                                        animationDrawable = null;
                                        ((TwoViewHolder) holder).getBinding().voiceAnim.setBackgroundResource(R.mipmap.voice_6);
                                    }
                                }
                            });
                        }
                    });
                }
            }
            ((TwoViewHolder) holder).getBinding().tvPublishTime.setText(list.get(position).getTime());
            ((TwoViewHolder) holder).getBinding().tvCommNum.setText(SetNumberUtils.setNumber(list.get(position).getCommentnum()));
            ((TwoViewHolder) holder).getBinding().tvEyeNum.setText(SetNumberUtils.setNumber(list.get(position).getBrowsenum()));

            // Each image URL serves as both thumbnail and full image; with no URLs the grid is
            // hidden.
            if (list.get(position).getImgUrl().size() != 0) {
                ((TwoViewHolder) holder).binding.nineGrid.setVisibility(View.VISIBLE);
                ArrayList<ImageInfo> imageInfo = new ArrayList<>();
                for (String item : list.get(position).getImgUrl()) {
                    ImageInfo info = new ImageInfo();
                    info.setThumbnailUrl(item);
                    info.setBigImageUrl(item);
                    imageInfo.add(info);
                }
                ((TwoViewHolder) holder).binding.nineGrid.setAdapter(new CustomPreviewNineGridViewClickAdapter
                        (context, imageInfo));
            } else {
                ((TwoViewHolder) holder).binding.nineGrid.setVisibility(View.GONE);

            }
        } else {
            ((OneViewHolder) holder).getBinding().moreLl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stops the animation and player but keeps the drawable field and icon as they are. Because
     * the animation is then not running, the next tap on that row takes the start path again
     * rather than the stop path.
     */
    public void setStopPlayer() {
        if (animationDrawable != null) {
            animationDrawable.stop();
        }
        if (player != null) {
            player.stop();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list is empty, never on position.
        int type = (list.size() == 0) ? 65536 : 65537;
        return type;
    }

    @Override
    public int getItemCount() {
        // An empty list still shows one row, the placeholder.
        return (list.size() == 0) ? 1 : list.size();
    }

    public void setOnMyListener(onMyListener listener) {
        this.listener = listener;
    }

    public interface onMyListener {
        void itemClick(String wqId);
    }

    /**
     * Stores the given list by reference and rebinds all rows; an empty list switches to the
     * placeholder.
     */
    public void setList(List<PartyWorkBean.BodyBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * 暂无数据的ViewHolder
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
     * 正常样式的ViewHolder
     */
    public class TwoViewHolder extends RecyclerView.ViewHolder {
        ItemPartyWorkBinding binding;

        public ItemPartyWorkBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemPartyWorkBinding binding) {
            this.binding = binding;
        }

        public TwoViewHolder(View itemView) {
            super(itemView);
        }
    }
}
