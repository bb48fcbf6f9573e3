/*
 * Binds the activity_study layout to typed view fields and wires one click handler onto the
 * linkStudy, patternStudy and searchStudy containers: the patternClick method of the StudyActivity
 * set as the Click variable. setClick stores the activity, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. Later, executeBindings takes the flags, and if either
 * bit is set it builds or reuses one listener and attaches it to all three views. mDirtyFlags is
 * shared across these calls and, after construction, is touched only under synchronized(this).
 */
package com.melvanix.comrade.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.page.main.activity.StudyActivity;

public class ActivityStudyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids use slots 4 to 14; slots 0 to 3 go to the root and the three clickable containers
        // that take part in bindings, so the constructor asks for 15 slots.
        sViewsWithIds.put(R.id.rl_back_color, 4);
        sViewsWithIds.put(R.id.ll_back, 5);
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(R.id.tv_title_name, 7);
        sViewsWithIds.put(R.id.link_study_img, 8);
        sViewsWithIds.put(R.id.search_study_img, 9);
        sViewsWithIds.put(R.id.pattern_study_img, 10);
        sViewsWithIds.put(R.id.view_one, 11);
        sViewsWithIds.put(R.id.atl_order_bar, 12);
        sViewsWithIds.put(R.id.view_two, 13);
        sViewsWithIds.put(R.id.viewpager, 14);
    }

    /**
     * Activity whose patternClick receives the clicks; null clears the listeners on the next pass.
     */
    @Nullable
    private StudyActivity mClick;
    /**
     * Created on the first pass that has a non-null Click and kept afterwards, so a new Click only
     * repoints it.
     */
    private OnClickListenerImpl mClickPatternClickAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 marks a changed Click and bit 0x2 a full invalidation; starting at -1 sets every bit
     * so the first pass runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final com.melvanix.comrade.utils.smarttabtitle.SmartTabLayout atlOrderBar;
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.LinearLayout linkStudy;
    @NonNull
    public final android.widget.ImageView linkStudyImg;
    @NonNull
    public final android.widget.LinearLayout llBack;
    @NonNull
    public final android.widget.LinearLayout patternStudy;
    @NonNull
    public final android.widget.ImageView patternStudyImg;
    @NonNull
    public final android.widget.RelativeLayout rlBackColor;
    @NonNull
    public final android.widget.LinearLayout searchStudy;
    @NonNull
    public final android.widget.ImageView searchStudyImg;
    @NonNull
    public final android.widget.LinearLayout studyListLl;
    @NonNull
    public final android.widget.TextView tvTitleName;
    @NonNull
    public final android.view.View viewOne;
    @NonNull
    public final android.view.View viewTwo;
    @NonNull
    public final android.support.v4.view.ViewPager viewpager;

    public ActivityStudyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.atlOrderBar = (com.melvanix.comrade.utils.smarttabtitle.SmartTabLayout) bindings[12];
        this.back = (android.widget.ImageView) bindings[6];
        this.linkStudy = (android.widget.LinearLayout) bindings[1];
        // Each bound view has the tag that located it during mapping cleared once it is captured.
        this.linkStudy.setTag(null);
        this.linkStudyImg = (android.widget.ImageView) bindings[8];
        this.llBack = (android.widget.LinearLayout) bindings[5];
        this.patternStudy = (android.widget.LinearLayout) bindings[3];
        this.patternStudy.setTag(null);
        this.patternStudyImg = (android.widget.ImageView) bindings[10];
        this.rlBackColor = (android.widget.RelativeLayout) bindings[4];
        this.searchStudy = (android.widget.LinearLayout) bindings[2];
        this.searchStudy.setTag(null);
        this.searchStudyImg = (android.widget.ImageView) bindings[9];
        this.studyListLl = (android.widget.LinearLayout) bindings[0];
        this.studyListLl.setTag(null);
        this.tvTitleName = (android.widget.TextView) bindings[7];
        this.viewOne = (android.view.View) bindings[11];
        this.viewTwo = (android.view.View) bindings[13];
        this.viewpager = (android.support.v4.view.ViewPager) bindings[14];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 also drops a pending 0x1, which is harmless because executeBindings
            // tests both bits with one mask.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        switch (variableId) {
            case 2:
                // A value of another type fails this cast with ClassCastException; ids other than
                // 2 fall through and return false.
                setClick((com.melvanix.comrade.page.main.activity.StudyActivity) variable);
                variableSet = true;
        }
        return variableSet;
    }

    public void setClick(@Nullable StudyActivity Click) {
        this.mClick = Click;
        synchronized (this) {
            // ORed in so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 2 changed, then schedules the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public StudyActivity getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StudyActivity click = mClick;
        android.view.View.OnClickListener ClickPatternClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both bits. Example: after setClick(activity) the flags are 0x1, 0x1 &
        // 0x3 is 1, so the listener is built or reused and aimed at the activity; with Click null
        // the local listener stays null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (click != null) {
                // read Click::patternClick
                if (mClickPatternClickAndroidViewViewOnClickListener == null) {
                    mClickPatternClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the listener itself for a non-null activity, so the same object
                // serves every pass.
                ClickPatternClickAndroidViewViewOnClickListener = mClickPatternClickAndroidViewViewOnClickListener.setValue(click);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener removes any earlier one, so after Click is cleared, clicks on these
            // three views do nothing.
            this.linkStudy.setOnClickListener(ClickPatternClickAndroidViewViewOnClickListener);
            this.patternStudy.setOnClickListener(ClickPatternClickAndroidViewViewOnClickListener);
            this.searchStudy.setOnClickListener(ClickPatternClickAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ActivityStudyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityStudyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityStudyBinding) DataBindingUtil.<ActivityStudyBinding>inflate(inflater, com.melvanix.comrade.R.layout.activity_study, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityStudyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityStudyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.activity_study, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityStudyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityStudyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_study carries this tag; any other view throws before
        // a binding is built.
        if (!"layout/activity_study_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStudyBinding(bindingComponent, view);
    }

    /**
     * Adapts View.OnClickListener to StudyActivity.patternClick; the binding keeps one instance
     * and reuses it.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private StudyActivity value;

        public OnClickListenerImpl setValue(StudyActivity value) {
            this.value = value;
            // Returns null for a null activity so the result can go straight to setOnClickListener
            // and clear the listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes on the clicked view; executeBindings calls setValue only with a non-null
            // activity, so an attached instance always has one.
            this.value.patternClick(arg0);
        }
    }
}
