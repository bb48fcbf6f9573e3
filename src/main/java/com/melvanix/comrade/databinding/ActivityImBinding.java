/*
 * Binds the instant-messaging screen's layout to typed view fields and routes clicks on four of
 * its containers to the ImActivity set as the "click" variable. The constructor finds every view
 * once through mapBindings and then calls invalidateAll, so a rebind is pending from the start.
 * setClick marks a dirty bit and requests a rebind. executeBindings later reads and clears the
 * dirty bits under the object's lock and attaches one shared listener, or null, to addressBookLl,
 * llBack, llRight and talkLl. The static inflate and bind methods are the entry points that create
 * an instance.
 */
package com.melvanix.comrade.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.melvanix.comrade.R;
import com.melvanix.comrade.page.im.ImActivity;

public class ActivityImBinding extends ViewDataBinding {
    /**
     * Null because this layout pulls in no included layouts that need their own binding objects.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps a view id to its slot in the bindings array; only slots 5 to 14 are filled this
        // way, while slots 0 to 4 belong to the root and the four clickable containers, which are
        // found by their binding tags instead.
        sViewsWithIds.put(R.id.rl_back_color, 5);
        sViewsWithIds.put(R.id.tv_title_name, 6);
        sViewsWithIds.put(R.id.iv_right_img, 7);
        sViewsWithIds.put(R.id.bar_title, 8);
        sViewsWithIds.put(R.id.talk_tv, 9);
        sViewsWithIds.put(R.id.seal_num, 10);
        sViewsWithIds.put(R.id.talk_v, 11);
        sViewsWithIds.put(R.id.address_book_tv, 12);
        sViewsWithIds.put(R.id.address_book_v, 13);
        sViewsWithIds.put(R.id.view_pager, 14);
    }
    // views
    public final android.widget.LinearLayout addressBookLl;
    public final android.widget.TextView addressBookTv;
    public final android.view.View addressBookV;
    public final android.widget.LinearLayout barTitle;
    public final android.widget.ImageView ivRightImg;
    public final android.widget.LinearLayout llBack;
    public final android.widget.LinearLayout llRight;
    /**
     * Root of the layout, kept private because nothing outside needs it.
     */
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.RelativeLayout rlBackColor;
    public final com.melvanix.comrade.page.im.ui.widget.DragPointView sealNum;
    public final android.widget.LinearLayout talkLl;
    public final android.widget.TextView talkTv;
    public final android.view.View talkV;
    public final android.widget.TextView tvTitleName;
    public final android.support.v4.view.ViewPager viewPager;
    // variables
    private ImActivity mClick;
    /**
     * Created once and reused on every rebind; only the activity it points at is swapped.
     */
    private OnClickListenerImpl mClickOnMyClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, so a rebind counts as pending even before the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityImBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count of 15 must match the highest slot index plus one, which is 14 for viewPager.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.addressBookLl = (android.widget.LinearLayout) bindings[4];
        // The tag was only needed to find this view while mapping, so it is cleared to free it for
        // other uses.
        this.addressBookLl.setTag(null);
        this.addressBookTv = (android.widget.TextView) bindings[12];
        this.addressBookV = (android.view.View) bindings[13];
        this.barTitle = (android.widget.LinearLayout) bindings[8];
        this.ivRightImg = (android.widget.ImageView) bindings[7];
        this.llBack = (android.widget.LinearLayout) bindings[1];
        this.llBack.setTag(null);
        this.llRight = (android.widget.LinearLayout) bindings[2];
        this.llRight.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlBackColor = (android.widget.RelativeLayout) bindings[5];
        this.sealNum = (com.melvanix.comrade.page.im.ui.widget.DragPointView) bindings[10];
        this.talkLl = (android.widget.LinearLayout) bindings[3];
        this.talkLl.setTag(null);
        this.talkTv = (android.widget.TextView) bindings[9];
        this.talkV = (android.view.View) bindings[11];
        this.tvTitleName = (android.widget.TextView) bindings[6];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[14];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means "rebind everything", and bit 0x1 means the click variable changed;
            // executeBindings tests both through the mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any dirty bit left over means executeBindings has not yet run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 2 is the only one this binding accepts; any other id returns false so
            // the caller knows it was ignored.
            case 2:
                setClick((com.melvanix.comrade.page.im.ImActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setClick(ImActivity Click) {
        this.mClick = Click;
        synchronized (this) {
            // OR-ing keeps any pending 0x2 bit, so after invalidateAll and then setClick the flags
            // are 0x3 and a single pass handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public ImActivity getClick() {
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
        com.melvanix.comrade.page.im.ImActivity click = mClick;
        android.view.View.OnClickListener clickOnMyClickAndroidViewViewOnClickListener = null;
        // With either bit set, for example 0x1 after setClick or 0x2 after invalidateAll, all four
        // listeners are reassigned together.
        if ((dirtyFlags & 0x3L) != 0) {

                // When click is null the local listener stays null, so the four containers end up
                // with no click handler.
                if (click != null) {
                    // read click::onMyClick
                    if (mClickOnMyClickAndroidViewViewOnClickListener == null) {
                        mClickOnMyClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the cached instance itself whenever the activity is
                    // non-null.
                    clickOnMyClickAndroidViewViewOnClickListener = mClickOnMyClickAndroidViewViewOnClickListener.setValue(click);
                }
                // The same listener serves all four containers, and onMyClick receives the tapped
                // view so it can tell them apart.
                this.addressBookLl.setOnClickListener(clickOnMyClickAndroidViewViewOnClickListener);
                this.llBack.setOnClickListener(clickOnMyClickAndroidViewViewOnClickListener);
                this.llRight.setOnClickListener(clickOnMyClickAndroidViewViewOnClickListener);
                this.talkLl.setOnClickListener(clickOnMyClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ImActivity value;
        public OnClickListenerImpl setValue(ImActivity value) {
            this.value = value;
            // Returning null for a null activity lets the caller clear the click handler instead
            // of installing one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMyClick(arg0);
        }
    }

    public static ActivityImBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers that do not supply a DataBindingComponent get the
        // standard one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityImBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityImBinding)DataBindingUtil.<ActivityImBinding>inflate(inflater, com.melvanix.comrade.R.layout.activity_im, root, attachToRoot, bindingComponent);
    }
    public static ActivityImBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityImBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then goes through bind so the root tag check still
        // applies.
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.activity_im, null, false), bindingComponent);
    }

    public static ActivityImBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityImBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry the layout's tag; a view from any other layout fails here with a
        // RuntimeException before any cast is tried.
        if (!"layout/activity_im_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityImBinding(bindingComponent, view);
    }
}
