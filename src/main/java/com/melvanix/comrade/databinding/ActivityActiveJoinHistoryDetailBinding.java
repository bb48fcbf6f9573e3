/*
 * Data-binding class for the joined-activity history detail layout. It maps sixteen views by slot
 * index and exposes them as fields, including the list, the input row and the bottom icons. Only
 * three views, the voice area, the send text and the share area, are bound: each gets one shared
 * listener that forwards to ActiveHistoryDetailActivity.OnMyClick. setClick marks bit 0x1 dirty
 * and invalidateAll sets bit 0x2, and executeBindings consumes both bits under the object lock
 * before rewiring those three views. bind or inflate check the root view's tag before
 * construction.
 */
package com.melvanix.comrade.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvanix.comrade.R;
import com.melvanix.comrade.page.main.activity.ActiveHistoryDetailActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ActivityActiveJoinHistoryDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the twelve views that carry ids but no binding expression, at slots 4 to 15. Slot 0 is
     * the root and slots 1 to 3 are the three click targets, found through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.x_recycler, 4);
        sViewsWithIds.put(R.id.bottom_view, 5);
        sViewsWithIds.put(R.id.bottom, 6);
        sViewsWithIds.put(R.id.voice_img, 7);
        sViewsWithIds.put(R.id.edit_ll, 8);
        sViewsWithIds.put(R.id.edit, 9);
        sViewsWithIds.put(R.id.speak, 10);
        sViewsWithIds.put(R.id.ll_news, 11);
        sViewsWithIds.put(R.id.news_img, 12);
        sViewsWithIds.put(R.id.comment_number, 13);
        sViewsWithIds.put(R.id.collect_img, 14);
        sViewsWithIds.put(R.id.permission, 15);
    }

    public final LinearLayout bottom;
    public final View bottomView;
    public final ImageView collectImg;
    public final TextView commentNumber;
    public final EditText edit;
    public final LinearLayout editLl;
    public final RelativeLayout item;
    public final LinearLayout llNews;
    public final LinearLayout llShare;
    public final ImageView newsImg;
    public final View permission;
    public final TextView send;
    public final TextView speak;
    public final LinearLayout voice;
    public final ImageView voiceImg;
    public final XRecyclerView xRecycler;
    private ActiveHistoryDetailActivity mClick;
    private OnClickListenerImpl mClickOnMyClickAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 marks a changed click variable and bit 0x2 a full invalidation; any nonzero value
     * means a rebind is pending, and -1 starts with every bit set.
     */
    private long mDirtyFlags = -1L;

    public ActivityActiveJoinHistoryDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 16 is the slot count, indices 0 through 15, and must cover the highest index read
        // below.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.bottom = (LinearLayout) bindings[6];
        this.bottomView = (View) bindings[5];
        this.collectImg = (ImageView) bindings[14];
        this.commentNumber = (TextView) bindings[13];
        this.edit = (EditText) bindings[9];
        this.editLl = (LinearLayout) bindings[8];
        this.item = (RelativeLayout) bindings[0];
        // The root and the three click targets were found through binding tags, which are cleared
        // here; views located by id keep their tags.
        this.item.setTag(null);
        this.llNews = (LinearLayout) bindings[11];
        this.llShare = (LinearLayout) bindings[3];
        this.llShare.setTag(null);
        this.newsImg = (ImageView) bindings[12];
        this.permission = (View) bindings[15];
        this.send = (TextView) bindings[2];
        this.send.setTag(null);
        this.speak = (TextView) bindings[10];
        this.voice = (LinearLayout) bindings[1];
        this.voice.setTag(null);
        this.voiceImg = (ImageView) bindings[7];
        this.xRecycler = (XRecyclerView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityActiveJoinHistoryDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityActiveJoinHistoryDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityActiveJoinHistoryDetailBinding) DataBindingUtil.<ActivityActiveJoinHistoryDetailBinding>inflate(inflater, R.layout.activity_active_join_history_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityActiveJoinHistoryDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityActiveJoinHistoryDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_active_join_history_detail, null, false), bindingComponent);
    }

    public static ActivityActiveJoinHistoryDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityActiveJoinHistoryDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must name this exact layout. A null tag or a tag from another layout throws
        // here, with the tag in the message, before any cast in the constructor.
        if (!"layout/activity_active_join_history_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityActiveJoinHistoryDetailBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces bit 0x1, which is harmless because executeBindings tests 0x3
            // and any set bit rewires all three views.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 2:
                // Id 2 matches the id notified in setClick. Other ids return false, leaving them
                // for the caller to handle.
                setClick((ActiveHistoryDetailActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setClick(ActiveHistoryDetailActivity Click) {
        this.mClick = Click;
        synchronized (this) {
            // Set under the lock that executeBindings uses, so a change made while it runs is
            // either seen by that pass or kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public ActiveHistoryDetailActivity getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields here, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags together means each set of changes is applied once; a
            // later setClick sets them again and requests a new pass.
            mDirtyFlags = 0;
        }
        ActiveHistoryDetailActivity click = mClick;
        OnClickListenerImpl clickOnMyClickAndroidViewViewOnClickListener = null;

        // For example, after setClick(activity) the flags hold at least 0x1, and with a non-null
        // activity this branch reuses or creates the listener and gives it that activity.
        if (((dirtyFlags & 0x3L) != 0) && (click != null)) {


            if (mClickOnMyClickAndroidViewViewOnClickListener == null) {
                mClickOnMyClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            clickOnMyClickAndroidViewViewOnClickListener = mClickOnMyClickAndroidViewViewOnClickListener.setValue(click);
        }
        // With a null click the local listener is still null, so all three views lose their
        // listener instead of forwarding to an earlier activity.
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views share one listener instance, so OnMyClick must branch on the view it
            // receives.
            this.llShare.setOnClickListener(clickOnMyClickAndroidViewViewOnClickListener);
            this.send.setOnClickListener(clickOnMyClickAndroidViewViewOnClickListener);
            this.voice.setOnClickListener(clickOnMyClickAndroidViewViewOnClickListener);
        }
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private ActiveHistoryDetailActivity value;

        public OnClickListenerImpl setValue(ActiveHistoryDetailActivity value) {
            this.value = value;
            // A null activity yields a null listener, so onClick below never runs against a null
            // value through this binding.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // The method called is OnMyClick with a capital O, so the activity has to declare
            // exactly that name.
            this.value.OnMyClick(arg0);
        }
    }
}
