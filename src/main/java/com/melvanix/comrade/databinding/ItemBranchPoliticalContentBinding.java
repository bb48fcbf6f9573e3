/*
 * Holds typed references to the 23 identified views of the item_branch_political_content layout
 * plus its root LinearLayout, so callers reach them as fields instead of looking each one up by
 * id. A view enters through bind(), either directly or through an inflate() overload. bind()
 * checks the root's layout tag, and then the constructor walks the hierarchy once through
 * mapBindings and casts each slot to its field. The layout declares no variables, so setVariable
 * accepts none. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags to record
 * and clear whether a rebind is pending, without writing to any view.
 */
package com.melvanix.comrade.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.melvanix.comrade.R;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public class ItemBranchPoliticalContentBinding extends ViewDataBinding {
    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. For example,
     * R.id.address goes to slot 6, which the constructor casts to the address field. Slot 0 is
     * kept for the root, so the ids use slots 1 to 23.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.political_ll, 2);
        sViewsWithIds.put(R.id.type, 3);
        sViewsWithIds.put(R.id.party, 4);
        sViewsWithIds.put(R.id.time, 5);
        sViewsWithIds.put(R.id.address, 6);
        sViewsWithIds.put(R.id.host_people, 7);
        sViewsWithIds.put(R.id.join_people, 8);
        sViewsWithIds.put(R.id.talk_people, 9);
        sViewsWithIds.put(R.id.to_talk_people, 10);
        sViewsWithIds.put(R.id.recycler_img, 11);
        sViewsWithIds.put(R.id.content, 12);
        sViewsWithIds.put(R.id.nice_video_player, 13);
        sViewsWithIds.put(R.id.o_voice, 14);
        sViewsWithIds.put(R.id.play_img, 15);
        sViewsWithIds.put(R.id.seekbar, 16);
        sViewsWithIds.put(R.id.tv_end, 17);
        sViewsWithIds.put(R.id.like_rl, 18);
        sViewsWithIds.put(R.id.like_ll, 19);
        sViewsWithIds.put(R.id.like_img, 20);
        sViewsWithIds.put(R.id.like_number, 21);
        sViewsWithIds.put(R.id.appraise_recycler, 22);
        sViewsWithIds.put(R.id.comment_rv, 23);
    }
    public final TextView address;
    @NonNull
    public final RecyclerView appraiseRecycler;
    @NonNull
    public final RecyclerView commentRv;
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView hostPeople;
    @NonNull
    public final TextView joinPeople;
    @NonNull
    public final ImageView likeImg;
    @NonNull
    public final LinearLayout likeLl;
    @NonNull
    public final TextView likeNumber;
    @NonNull
    public final RelativeLayout likeRl;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final NiceVideoPlayer niceVideoPlayer;
    @NonNull
    public final LinearLayout oVoice;
    @NonNull
    public final TextView party;
    @NonNull
    public final ImageView playImg;
    @NonNull
    public final LinearLayout politicalLl;
    @NonNull
    public final RecyclerView recyclerImg;
    @NonNull
    public final SeekBar seekbar;
    @NonNull
    public final TextView talkPeople;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView toTalkPeople;
    @NonNull
    public final TextView tvEnd;
    @NonNull
    public final TextView type;

    /**
     * Starts with every bit set, so a new binding reports pending bindings until executeBindings
     * first clears it.
     */
    private long mDirtyFlags = -1L;

    public ItemBranchPoliticalContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count of 24 must be one more than the highest slot in sViewsWithIds, which is 23, so
        // every mapped view and the root at slot 0 has a place in the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.address = (TextView) bindings[6];
        this.appraiseRecycler = (RecyclerView) bindings[22];
        this.commentRv = (RecyclerView) bindings[23];
        this.content = (TextView) bindings[12];
        this.hostPeople = (TextView) bindings[7];
        this.joinPeople = (TextView) bindings[8];
        this.likeImg = (ImageView) bindings[20];
        this.likeLl = (LinearLayout) bindings[19];
        this.likeNumber = (TextView) bindings[21];
        this.likeRl = (RelativeLayout) bindings[18];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag, which bind() checked before construction, so the tag no
        // longer marks this view.
        this.mboundView0.setTag(null);
        this.niceVideoPlayer = (NiceVideoPlayer) bindings[13];
        this.oVoice = (LinearLayout) bindings[14];
        this.party = (TextView) bindings[4];
        this.playImg = (ImageView) bindings[15];
        this.politicalLl = (LinearLayout) bindings[2];
        this.recyclerImg = (RecyclerView) bindings[11];
        this.seekbar = (SeekBar) bindings[16];
        this.talkPeople = (TextView) bindings[9];
        this.time = (TextView) bindings[5];
        this.title = (TextView) bindings[1];
        this.toTalkPeople = (TextView) bindings[10];
        this.tvEnd = (TextView) bindings[17];
        this.type = (TextView) bindings[3];
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind as soon as the fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings reads and resets under the same
        // monitor.
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
            // No variable ids are handled here, so every call returns false and the passed value
            // is ignored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a reported change never leads to a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads the flags and zeroes them in one locked step, so an invalidateAll on another
        // thread cannot fall between the read and the reset.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemBranchPoliticalContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBranchPoliticalContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding it creates for the result.
        return android.databinding.DataBindingUtil.<ItemBranchPoliticalContentBinding>inflate(inflater, com.melvanix.comrade.R.layout.item_branch_political_content, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBranchPoliticalContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBranchPoliticalContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind() so the layout
        // tag check still applies.
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.item_branch_political_content, null, false), bindingComponent);
    }
    @NonNull
    public static ItemBranchPoliticalContentBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBranchPoliticalContentBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag. Any other tag, or no tag at all, ends in a
        // RuntimeException whose message shows the tag that was found, for example "null".
        if (!"layout/item_branch_political_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBranchPoliticalContentBinding(bindingComponent, view);
    }
}
