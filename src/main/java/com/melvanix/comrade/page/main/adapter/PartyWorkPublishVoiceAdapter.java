/*
 * Drives a single-row voice submission form with a title box, a press-and-hold record area, a
 * recorded-clip panel and an image grid. onTouch passes the hold gesture to the host through
 * actionDown, actionUp and actionCancel. After recording, the host calls setVoiceImg, which makes
 * the next bind show the clip panel with its length. That panel plays the clip through the shared
 * Player, shows an AnimationDrawable while playing, and can delete the clip. Draft values in bean
 * are applied on bind, and the listener must be set before the row is bound or touched, since
 * every callback reads it.
 */
package com.melvanix.comrade.page.main.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.NonNull;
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
import com.melvanix.comrade.databinding.ItemPartyWorkPublishVoiceBinding;
import com.melvanix.comrade.page.main.bean.PartyWorkIsSaveBean;
import com.melvanix.comrade.utils.InputTools;
import com.melvanix.comrade.utils.StringUtil;
import com.melvanix.comrade.utils.player.Player;
import com.melvanix.comrade.view.FullyGridLayoutManager;
import com.melvanix.comrade.view.GridImageAdapter;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 投稿
 */

public class PartyWorkPublishVoiceAdapter extends RecyclerView.Adapter<PartyWorkPublishVoiceAdapter.ViewHolder>
        implements View.OnTouchListener {

    private Context context;
    private ItemPartyWorkPublishVoiceBinding binding;
    private PartyWorkIsSaveBean.BodyBean bean;
    private String mTitle = "";
    /**
     * Chooses between the clip panel and the record button on each bind. It is set by setVoiceImg
     * or by a bean with content; the delete button only hides views and does not change it.
     */
    private boolean voiceImg = false;
    /**
     * One Player, created in the constructor, serves every playback and is stopped by
     * setStopPlayer.
     */
    private Player player;
    /**
     * Path handed to player.play; comes from setVoiceImg or from the bean's content.
     */
    private String mVoicePath = "";
    /**
     * Clip length in seconds as text, shown with an "s" suffix; it is null until setVoiceImg,
     * setBean or a bean with content sets it.
     */
    private String mVoiceTime;
    private GridImageAdapter gAdapter;
    private List<LocalMedia> selectList = new ArrayList<>();
    private onContributeListener listener;
    /**
     * Non-null while a playback animation is in hand; each stop path sets it back to null.
     */
    private AnimationDrawable animationDrawable;

    public PartyWorkPublishVoiceAdapter(Context context, PartyWorkIsSaveBean.BodyBean bean) {
        this.context = context;
        this.bean = bean;
        player = new Player();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Stored in the field because onBindViewHolder and the click handlers all work on this
        // field rather than on the holder.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_party_work_publish_voice, viewGroup, false);
        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        binding.editTitle.addTextChangedListener(titleWatcher);
        // Title limited to 50 characters after the InputTools filter; setFilters replaces any
        // filters set in the layout.
        InputFilter[] filters = {InputTools.getFilter(context), new InputFilter.LengthFilter(50)};
        binding.editTitle.setFilters(filters);
        // The record area takes raw touches through onTouch so that press, release and cancel can
        // be told apart.
        binding.rlPublishVoice.setClickable(true);
        binding.rlPublishVoice.setOnTouchListener(this);
        /*************************** 投稿图片 ************************************/
        boolean firstBind = gAdapter == null;
        // First bind only: a 3-column vertical grid that accepts at most 9 images, with its taps
        // forwarded to the host.
        if (gAdapter == null) {
            FullyGridLayoutManager manager = new FullyGridLayoutManager(context, 3,
                    GridLayoutManager.VERTICAL, false);
            binding.recycler.setLayoutManager(manager);
            gAdapter = new GridImageAdapter(context, onAddPicClickListener);
            binding.recycler.setAdapter(gAdapter);
            gAdapter.setSelectMax(9);
            gAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position, View v) {
                    listener.onItemClick(position, v);
                }

                @Override
                public void onReturnList(int list) {
                    listener.onReturnList(list);
                }
            });
        }

        if (bean != null) {
            if (firstBind && !StringUtil.isNullOrEmpty(bean.getTitle()))
                binding.editTitle.setText(bean.getTitle());
            // Checked on every bind, not just the first. A bean with content overrides the path
            // and time given by setVoiceImg or setBean; for example, a vsecond of 12 becomes "12"
            // and is shown as "12s".
            if (!StringUtil.isNullOrEmpty(bean.getContent())) {
                voiceImg = true;
                mVoicePath = bean.getContent();
                mVoiceTime = String.valueOf(bean.getVsecond());
            }
            // Host-selected media reach the grid only when a draft bean exists and the list is
            // non-empty.
            if (selectList.size() != 0) {
                gAdapter.setList(selectList);
                gAdapter.notifyDataSetChanged();
            }
        }
        if (voiceImg) {
            binding.ivPublishVoice.setVisibility(View.GONE);
            binding.rlVoice.setVisibility(View.VISIBLE);
            binding.voiceTime.setText(mVoiceTime + "s");
            // Delete hides the panel and clears the bean's content so later binds stop restoring
            // the old clip, then tells the host to drop its recording.
            binding.ivVoiceDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.rlVoice.setVisibility(View.GONE);
                    binding.ivPublishVoice.setVisibility(View.VISIBLE);
                    if (bean != null)
                        bean.setContent("");
                    listener.deleteVoice();
                }
            });
            // Each tap resets the animation background and then toggles: if the animation is idle
            // it starts it and plays mVoicePath; otherwise it stops it, restores the static
            // voice_6 icon and stops the player.
            binding.ivVoiceBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.voiceAnim.setBackgroundResource(R.drawable.comment_vocie);
                    animationDrawable = (AnimationDrawable) binding.voiceAnim.getBackground();
                    binding.voiceAnim.post(new Runnable() {
                        @Override
                        public void run() {
                            if (animationDrawable != null) {
                                if (animationDrawable == null) {
                                    animationDrawable = (AnimationDrawable) binding.voiceAnim.getBackground();
                                }
                                if (!animationDrawable.isRunning()) {
                                    animationDrawable.start();
                                    player.play(mVoicePath);
                                } else {
                                    animationDrawable.stop();
                                    animationDrawable = null;
                                    binding.voiceAnim.setBackgroundResource(R.mipmap.voice_6);
                                    player.stop();
                                }
                            }
                        }
                    });
                    // Registered again on each tap. When playback ends it restores the static
                    // icon, unless a second tap has already stopped the animation and cleared it.
                    player.setOnResultListener(new Player.onResultListener() {
                        @Override
                        public void onCompletion() {
                            if (animationDrawable != null) {
                                animationDrawable.stop();
                                animationDrawable = null;
                                binding.voiceAnim.setBackgroundResource(R.mipmap.voice_6);
                            }
                        }
                    });
                }
            });
        } else {
            // With no clip, only the record button is shown.
            binding.ivPublishVoice.setVisibility(View.VISIBLE);
            binding.rlVoice.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // The form is always exactly one row.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemPartyWorkPublishVoiceBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public ItemPartyWorkPublishVoiceBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemPartyWorkPublishVoiceBinding binding) {
            this.binding = binding;
        }
    }

    /**
     * Lets the host stop playback from outside, for example when the screen goes away. It stops
     * the animation but leaves its field and the background as they are.
     */
    public void setStopPlayer() {
        if (animationDrawable != null)
            animationDrawable.stop();
        if (player != null)
            player.stop();
    }

    /**
     * Tapping the grid's add tile asks the host to open its image picker.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener =
            new GridImageAdapter.onAddPicClickListener() {
                @Override
                public void onAddPicClick() {
                    listener.feedBackImgClick();
                }
            };

    /**
     * Needs a prior bind, since gAdapter is created there; it updates the grid without rebinding
     * the row.
     */
    public void setListGirdImg(List<LocalMedia> listGirdImg) {
        gAdapter.setList(listGirdImg);
        gAdapter.notifyDataSetChanged();
    }

    /**
     * Called by the host after a recording finishes; the rebind then shows the clip panel with
     * mVoiceTime + "s".
     */
    public void setVoiceImg(boolean voiceImg, String mVoicePath, String mVoiceTime) {
        this.voiceImg = voiceImg;
        this.mVoicePath = mVoicePath;
        this.mVoiceTime = mVoiceTime;
        notifyDataSetChanged();
    }

    /**
     * Stores the clip time and the caller's media list, then rebinds; the list reaches the grid
     * only when bean is non-null.
     */
    public void setBean(List<LocalMedia> selectList, String mVoiceTime) {
        this.mVoiceTime = mVoiceTime;
        this.selectList = selectList;
        notifyDataSetChanged();
    }

    TextWatcher titleWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Blank titles are not reported. Clearing "ab" to "" sends nothing, so the host keeps
            // the last non-empty title.
            mTitle = String.valueOf(s).trim();
            if (!mTitle.equals("")) {
                listener.mTitleClick(mTitle);
            }
        }
    };

    public void setonContributeListener(onContributeListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for picker requests, grid taps, title changes, the record gesture and clip
     * deletion.
     */
    public interface onContributeListener {
        void feedBackImgClick();

        void onItemClick(int position, View v);

        void onReturnList(int list);

        void mTitleClick(String title);

        void actionDown();

        void actionUp();

        void actionCancel();

        // 清空录音记录
        void deleteVoice();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Assumes the record area sits directly inside a ViewGroup.
        ViewGroup parent = (ViewGroup) v.getParent();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // On press, stops the enclosing list from taking over the gesture, so the hold is
                // not turned into a scroll.
                parent.requestDisallowInterceptTouchEvent(true);
                listener.actionDown();
                break;
            case MotionEvent.ACTION_UP:
                listener.actionUp();
                break;
            case MotionEvent.ACTION_CANCEL:
                // On cancel, hands interception back to the parent before telling the host to
                // abandon the recording.
                parent.requestDisallowInterceptTouchEvent(false);
                listener.actionCancel();
                break;
        }
        // Consuming every event, including the press, is what keeps the later release and cancel
        // events coming to this view.
        return true;
    }
}
