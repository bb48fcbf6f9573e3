/*
 * Holds typed references to the views of the activity_study_content layout and sends clicks on six
 * of them (collect, llBack, llBugle, llRight, send, voice) to a StudyContentActivity's OnMyClick.
 * The constructor maps the layout tree into a 26-slot array, casts each slot into its field, then
 * marks everything dirty and requests a rebind. setClick stores the activity, sets dirty bit 0x1
 * and asks for a rebind. executeBindings later clears the flags and puts one shared listener on
 * all six views, or null when no activity is set. Every static inflate and bind overload ends in
 * the constructor, with bind first checking the root's layout tag.
 */
package com.melvanix.comrade.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvanix.comrade.R;
import com.melvanix.comrade.page.main.activity.StudyContentActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ActivityStudyContentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slot numbers in the array that mapBindings fills. Slots 0 to 6 are not
        // listed here: the constructor reads them for the root and for the six clickable views,
        // and clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_back_color, 7);
        sViewsWithIds.put(R.id.back_img, 8);
        sViewsWithIds.put(R.id.timer, 9);
        sViewsWithIds.put(R.id.tv_title_name, 10);
        sViewsWithIds.put(R.id.iv_bugle_img, 11);
        sViewsWithIds.put(R.id.iv_right_img, 12);
        sViewsWithIds.put(R.id.top_view, 13);
        sViewsWithIds.put(R.id.study_content_rv, 14);
        sViewsWithIds.put(R.id.bottom_view, 15);
        sViewsWithIds.put(R.id.bottom, 16);
        sViewsWithIds.put(R.id.voice_img, 17);
        sViewsWithIds.put(R.id.edit_ll, 18);
        sViewsWithIds.put(R.id.edit, 19);
        sViewsWithIds.put(R.id.speak, 20);
        sViewsWithIds.put(R.id.news, 21);
        sViewsWithIds.put(R.id.news_img, 22);
        sViewsWithIds.put(R.id.comment_number, 23);
        sViewsWithIds.put(R.id.collect_img, 24);
        sViewsWithIds.put(R.id.permission, 25);
    }

    @NonNull
    public final ImageView backImg;
    @NonNull
    public final LinearLayout bottom;
    @NonNull
    public final View bottomView;
    @NonNull
    public final LinearLayout collect;
    @NonNull
    public final ImageView collectImg;
    @NonNull
    public final TextView commentNumber;
    @NonNull
    public final EditText edit;
    @NonNull
    public final LinearLayout editLl;
    @Nullable
    public final RelativeLayout item;
    @NonNull
    public final ImageView ivBugleImg;
    @NonNull
    public final ImageView ivRightImg;
    @NonNull
    public final LinearLayout llBack;
    @NonNull
    public final LinearLayout llBugle;
    @NonNull
    public final LinearLayout llRight;
    @NonNull
    public final LinearLayout news;
    @NonNull
    public final ImageView newsImg;
    @NonNull
    public final View permission;
    @NonNull
    public final RelativeLayout rlBackColor;
    @NonNull
    public final TextView send;
    @NonNull
    public final TextView speak;
    @NonNull
    public final XRecyclerView studyContentRv;
    @NonNull
    public final Chronometer timer;
    @NonNull
    public final View topView;
    @NonNull
    public final TextView tvTitleName;
    @NonNull
    public final LinearLayout voice;
    @NonNull
    public final ImageView voiceImg;
    /**
     * Bit 0x1 marks a changed click target and bit 0x2 marks a full invalidation. Starting at -1
     * sets every bit, so the first executeBindings always runs its 0x3-masked blocks.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private StudyContentActivity mClick;
    /**
     * Kept across rebinds so that a new activity only swaps the target of the existing listener
     * and no new object is allocated.
     */
    @Nullable
    private OnClickListenerImpl mClickOnMyClickAndroidViewViewOnClickListener;

    public ActivityStudyContentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 26 must cover the highest slot in use (25), or the casts below would index
        // past the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.backImg = (ImageView) bindings[8];
        this.bottom = (LinearLayout) bindings[16];
        this.bottomView = (View) bindings[15];
        this.collect = (LinearLayout) bindings[6];
        // Views found through a layout tag have that tag cleared once they are captured. The same
        // applies to item, llBack, llBugle, llRight, send and voice.
        this.collect.setTag(null);
        this.collectImg = (ImageView) bindings[24];
        this.commentNumber = (TextView) bindings[23];
        this.edit = (EditText) bindings[19];
        this.editLl = (LinearLayout) bindings[18];
        this.item = (RelativeLayout) bindings[0];
        this.item.setTag(null);
        this.ivBugleImg = (ImageView) bindings[11];
        this.ivRightImg = (ImageView) bindings[12];
        this.llBack = (LinearLayout) bindings[1];
        this.llBack.setTag(null);
        this.llBugle = (LinearLayout) bindings[2];
        this.llBugle.setTag(null);
        this.llRight = (LinearLayout) bindings[3];
        this.llRight.setTag(null);
        this.news = (LinearLayout) bindings[21];
        this.newsImg = (ImageView) bindings[22];
        this.permission = (View) bindings[25];
        this.rlBackColor = (RelativeLayout) bindings[7];
        this.send = (TextView) bindings[5];
        this.send.setTag(null);
        this.speak = (TextView) bindings[20];
        this.studyContentRv = (XRecyclerView) bindings[14];
        this.timer = (Chronometer) bindings[9];
        this.topView = (View) bindings[13];
        this.tvTitleName = (TextView) bindings[10];
        this.voice = (LinearLayout) bindings[4];
        this.voice.setTag(null);
        this.voiceImg = (ImageView) bindings[17];
        // invalidateAll comes last because the rebind it requests reads the fields assigned above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-invalidation bit instead of OR-ing. Since
            // 0x2 falls inside the 0x3 mask, the next pass re-applies the listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that setClick and executeBindings use when they write the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 2 is the click variable, the same id passed to notifyPropertyChanged in setClick.
            // A value of another type fails the cast with ClassCastException, and any other id
            // returns false so the caller knows nothing was set.
            case 2:
                setClick((StudyContentActivity) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }


    public void setClick(@Nullable StudyContentActivity Click) {
        // The reference is stored outside the lock and only the dirty bit is set inside it.
        // executeBindings reads mClick after taking the flags.
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's property listeners that id 2 changed, then schedules
        // executeBindings to apply the new target.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public StudyContentActivity getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared in one locked step, so a setClick that arrives during
            // binding sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvanix.comrade.page.main.activity.StudyContentActivity click = mClick;
        android.view.View.OnClickListener clickOnMyClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl clickOnMyClickAndroidViewViewOnClickListenerImpl = null;

        // Example: after setClick(activity) the flags are 0x1, and 0x1 & 0x3 is nonzero. The
        // listener is created on the first pass and reused afterwards, and setValue returns it.
        // With a null click the local stays null, so all six views get a null listener.
        if ((dirtyFlags & 0x3L) != 0) {
            if (click != null) {
                if (mClickOnMyClickAndroidViewViewOnClickListener == null) {
                    clickOnMyClickAndroidViewViewOnClickListenerImpl = new OnClickListenerImpl();
                    mClickOnMyClickAndroidViewViewOnClickListener = clickOnMyClickAndroidViewViewOnClickListenerImpl;
                } else {
                    clickOnMyClickAndroidViewViewOnClickListenerImpl = mClickOnMyClickAndroidViewViewOnClickListener;
                }
                clickOnMyClickAndroidViewViewOnClickListener = clickOnMyClickAndroidViewViewOnClickListenerImpl.setValue(click);
            }
        }
        // Uses the same mask as the block above. A null listener here replaces any earlier one on
        // each view.
        if ((dirtyFlags & 0x3L) != 0) {
            this.collect.setOnClickListener(clickOnMyClickAndroidViewViewOnClickListener);
            this.llBack.setOnClickListener(clickOnMyClickAndroidViewViewOnClickListener);
            this.llBugle.setOnClickListener(clickOnMyClickAndroidViewViewOnClickListener);
            this.llRight.setOnClickListener(clickOnMyClickAndroidViewViewOnClickListener);
            this.send.setOnClickListener(clickOnMyClickAndroidViewViewOnClickListener);
            this.voice.setOnClickListener(clickOnMyClickAndroidViewViewOnClickListener);
        }
    }

    /**
     * A static class that holds no reference to the binding, only the activity it forwards to.
     * setValue can repoint it.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private StudyContentActivity value;

        public OnClickListenerImpl setValue(StudyContentActivity value) {
            this.value = value;
            // Returning null for a null activity lets executeBindings install no listener at all
            // instead of one with no target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Within this class, setValue is only called with a non-null activity, so any listener
            // placed on a view has a target when it is installed.
            this.value.OnMyClick(arg0);
        }
    }

    @NonNull
    public static ActivityStudyContentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStudyContentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent, attaching it only when
        // attachToRoot is true, and returns this binding type.
        return android.databinding.DataBindingUtil.<ActivityStudyContentBinding>inflate(inflater, R.layout.activity_study_content, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityStudyContentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStudyContentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the root through bind, which
        // checks its tag.
        return bind(inflater.inflate(R.layout.activity_study_content, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityStudyContentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStudyContentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/activity_study_content_0". Any other view, including
        // one with no tag, throws a RuntimeException that names the tag it found.
        if (!"layout/activity_study_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new ActivityStudyContentBinding(bindingComponent, view);
    }

}
