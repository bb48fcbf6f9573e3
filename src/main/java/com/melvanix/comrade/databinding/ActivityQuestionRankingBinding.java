/*
 * Wires the activity_question_ranking view tree to a QuestionRankingActivity. setClick stores the
 * handler, raises dirty bit 0x1 and requests a rebind. The resulting executeBindings pass wraps
 * the handler in two reused listener objects and installs them on the LinearLayouts in slots 1 and
 * 2. The constructor must finish mapBindings before anything else so every field is set. Its
 * closing invalidateAll queues a first pass, so the listeners are cleared or installed even if
 * setClick is never called. mDirtyFlags and the cached listeners are shared state, and the flags
 * are only touched under the object lock.
 */
package com.melvanix.comrade.databinding;

import android.databinding.ViewDataBinding;

import com.melvanix.comrade.R;

/**
 * Binding for the activity_question_ranking layout; it routes the clicks of its tagged views to
 * oneTitleClick and twoTitleClick of the QuestionRankingActivity set through setClick.
 */
public class ActivityQuestionRankingBinding extends ViewDataBinding {
    /**
     * Null because this layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Id-mapped slots begin at 3 because slots 0 to 2 belong to the root and the two click
        // targets.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_back_color, 3);
        sViewsWithIds.put(R.id.ll_back, 4);
        sViewsWithIds.put(R.id.tv_title_name, 5);
        sViewsWithIds.put(R.id.ll_right, 6);
        sViewsWithIds.put(R.id.iv_right_img, 7);
        sViewsWithIds.put(R.id.viewpager, 8);
        sViewsWithIds.put(R.id.organization_tv, 9);
        sViewsWithIds.put(R.id.organization_view, 10);
        sViewsWithIds.put(R.id.party_tv, 11);
        sViewsWithIds.put(R.id.party_view, 12);
    }

    // views
    public final android.widget.ImageView ivRightImg;
    public final android.widget.LinearLayout llBack;
    public final android.widget.LinearLayout llRight;
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the listener that calls oneTitleClick.
     */
    private final android.widget.LinearLayout mboundView1;
    /**
     * Receives the listener that calls twoTitleClick.
     */
    private final android.widget.LinearLayout mboundView2;
    public final android.widget.TextView organizationTv;
    public final android.view.View organizationView;
    public final android.widget.TextView partyTv;
    public final android.view.View partyView;
    public final android.widget.RelativeLayout rlBackColor;
    public final android.widget.TextView tvTitleName;
    public final android.support.v4.view.ViewPager viewpager;
    // variables
    private com.melvanix.comrade.page.main.activity.QuestionRankingActivity mClick;
    // listeners
    private OnClickListenerImpl mClickOneTitleClickAndroidViewViewOnClickListener;
    /**
     * Cached like the oneTitleClick listener: created on the first pass with a non-null click,
     * then reused with setValue swapping in the current handler.
     */
    private OnClickListenerImpl1 mClickTwoTitleClickAndroidViewViewOnClickListener;

    /**
     * Bit 0x1 tracks the click variable and bit 0x2 means everything is stale; the starting value
     * -1 covers both.
     */
    private long mDirtyFlags = -1L;

    public ActivityQuestionRankingBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // 13 slots: slot 0 is the root, slots 1 to 2 are the views tagged binding_N for the click
        // handlers, slots 3 to 12 come from the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.ivRightImg = (android.widget.ImageView) bindings[7];
        this.llBack = (android.widget.LinearLayout) bindings[4];
        this.llRight = (android.widget.LinearLayout) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping; bind has already checked it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // The two click targets also lose their mapping tags once they are held in fields.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.organizationTv = (android.widget.TextView) bindings[9];
        this.organizationView = (android.view.View) bindings[10];
        this.partyTv = (android.widget.TextView) bindings[11];
        this.partyView = (android.view.View) bindings[12];
        this.rlBackColor = (android.widget.RelativeLayout) bindings[3];
        this.tvTitleName = (android.widget.TextView) bindings[5];
        this.viewpager = (android.support.v4.view.ViewPager) bindings[8];
        setRootTag(root);
        // Queues the first pass, which installs listeners if a handler is set by then, and
        // otherwise leaves both views without a click listener.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks everything stale; setClick sets 0x1, and executeBindings checks both.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock that setClick, invalidateAll and executeBindings use for writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case com.melvanix.comrade.BR.click:
                // The cast throws ClassCastException for a value that is not a
                // QuestionRankingActivity, before anything is stored.
                setClick((com.melvanix.comrade.page.main.activity.QuestionRankingActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setClick(com.melvanix.comrade.page.main.activity.QuestionRankingActivity Click) {
        // The handler is stored before the flag is raised, so the pass triggered by that flag
        // reads this value.
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding that the click property changed.
        notifyPropertyChanged(com.melvanix.comrade.BR.click);
        // Several setClick calls before the pass runs share one pass, since each only ORs the same
        // bit.
        super.requestRebind();
    }

    public com.melvanix.comrade.page.main.activity.QuestionRankingActivity getClick() {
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
            // Zeroing inside the lock means a setClick racing with this pass raises a fresh bit
            // and gets its own pass.
            mDirtyFlags = 0;
        }
        // A local snapshot, so both listeners in this pass get the same handler even if setClick
        // runs meanwhile.
        com.melvanix.comrade.page.main.activity.QuestionRankingActivity click = mClick;
        android.view.View.OnClickListener clickOneTitleClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickTwoTitleClickAndroidViewViewOnClickListener = null;

        // After setClick(activity) the flags are 0x1, and after invalidateAll they are 0x2.
        // Masking with 0x3 catches either case. With a null click this block is skipped and both
        // locals stay null.
        if (((dirtyFlags & 0x3L) != 0) && (click != null)) {
            // read click::oneTitleClick
            if (mClickOneTitleClickAndroidViewViewOnClickListener == null) {
                mClickOneTitleClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // setValue returns the same instance for a non-null handler, so views get the cached
            // listener again rather than a new one each pass.
            clickOneTitleClickAndroidViewViewOnClickListener = mClickOneTitleClickAndroidViewViewOnClickListener.setValue(click);
            // read click::twoTitleClick
            if (mClickTwoTitleClickAndroidViewViewOnClickListener == null) {
                mClickTwoTitleClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            clickTwoTitleClickAndroidViewViewOnClickListener = mClickTwoTitleClickAndroidViewViewOnClickListener.setValue(click);
        }
        // A null click leaves the listeners null, which removes the click handlers.
        if ((dirtyFlags & 0x3L) != 0) {
            // Run whenever a flag is set, even when the locals are null, so a cleared handler also
            // clears the views' listeners.
            this.mboundView1.setOnClickListener(clickOneTitleClickAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(clickTwoTitleClickAndroidViewViewOnClickListener);
        }
    }

    public static ActivityQuestionRankingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityQuestionRankingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding; the view is added to root
        // only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityQuestionRankingBinding>inflate(inflater, com.melvanix.comrade.R.layout.activity_question_ranking, root, attachToRoot, bindingComponent);
    }

    public static ActivityQuestionRankingBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityQuestionRankingBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then checked by bind like any other view.
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.activity_question_ranking, null, false), bindingComponent);
    }

    public static ActivityQuestionRankingBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityQuestionRankingBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException if the view's tag is not this layout's tag, which includes a
        // null tag.
        if (!"layout/activity_question_ranking_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityQuestionRankingBinding(bindingComponent, view);
    }

    /**
     * Adapter that forwards a view click to the stored handler's oneTitleClick; executeBindings
     * creates it once and reuses it.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.melvanix.comrade.page.main.activity.QuestionRankingActivity value;

        public OnClickListenerImpl setValue(com.melvanix.comrade.page.main.activity.QuestionRankingActivity value) {
            this.value = value;
            // The null return lets a caller hand the result straight to setOnClickListener, so a
            // null handler clears the listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // The value is non-null here, since executeBindings installs this listener only after
            // a setValue with a non-null handler.
            this.value.oneTitleClick(arg0);
        }
    }

    /**
     * Same adapter pattern, forwarding to twoTitleClick for the view in slot 2.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.melvanix.comrade.page.main.activity.QuestionRankingActivity value;

        public OnClickListenerImpl1 setValue(com.melvanix.comrade.page.main.activity.QuestionRankingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Like the oneTitleClick listener, this is installed only after setValue received a
            // non-null handler.
            this.value.twoTitleClick(arg0);
        }
    }
}
