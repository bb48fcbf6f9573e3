/*
 * Binds the error-report item layout item_study_content_error to typed public view fields and
 * wires one click handler to six of them. The constructor fills the fields from the mapBindings
 * array and calls invalidateAll, which schedules executeBindings. setClick stores a
 * StudyContentErrorAdapter, sets dirty bit 0 and requests a rebind. executeBindings then wraps the
 * adapter in a reused OnClickListenerImpl and sets it on one, two, three, four, edit and submit.
 * Every click is forwarded to the adapter's onMyClick with the pressed view, so the adapter has to
 * tell those views apart itself.
 */
package com.melvanix.comrade.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvanix.comrade.R;
import com.melvanix.comrade.page.main.adapter.StudyContentErrorAdapter;

public class ItemStudyContentErrorBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 6 hold the views that carry binding tags (the click targets). The id'd views
        // here therefore start at 7 and end at 18, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_textView, 7);
        sViewsWithIds.put(R.id.one_img, 8);
        sViewsWithIds.put(R.id.one_tv, 9);
        sViewsWithIds.put(R.id.two_img, 10);
        sViewsWithIds.put(R.id.two_tv, 11);
        sViewsWithIds.put(R.id.three_img, 12);
        sViewsWithIds.put(R.id.three_tv, 13);
        sViewsWithIds.put(R.id.four_img, 14);
        sViewsWithIds.put(R.id.four_tv, 15);
        sViewsWithIds.put(R.id.view, 16);
        sViewsWithIds.put(R.id.recycler, 17);
        sViewsWithIds.put(R.id.textView, 18);
    }

    public final EditText edit;
    public final LinearLayout four;
    public final ImageView fourImg;
    public final TextView fourTv;
    /**
     * Starts as all ones, so bindings stay pending until the first executeBindings. Bits follow
     * the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;
    private StudyContentErrorAdapter mClick;
    private final LinearLayout rootLayout;
    /**
     * Created on the first rebind that has an adapter and reused afterwards, so swapping adapters
     * does not allocate a new listener.
     */
    private ItemStudyContentErrorBinding.OnClickListenerImpl mClickListener;
    public final LinearLayout one;
    public final ImageView oneImg;
    public final TextView oneTv;
    public final RecyclerView recycler;
    public final TextView submit;
    public final TextView textView;
    public final LinearLayout three;
    public final ImageView threeImg;
    public final TextView threeTv;
    public final TextView topTextView;
    public final LinearLayout two;
    public final ImageView twoImg;
    public final TextView twoTv;
    public final View view;

    public ItemStudyContentErrorBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 19 is the highest slot, 18 (textView), plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.edit = (EditText) bindings[5];
        // Views mapped through binding tags have those tags cleared here. Views reached only by id
        // keep their own tags.
        this.edit.setTag(null);
        this.four = (LinearLayout) bindings[4];
        this.four.setTag(null);
        this.fourImg = (ImageView) bindings[14];
        this.fourTv = (TextView) bindings[15];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.one = (LinearLayout) bindings[1];
        this.one.setTag(null);
        this.oneImg = (ImageView) bindings[8];
        this.oneTv = (TextView) bindings[9];
        this.recycler = (RecyclerView) bindings[17];
        this.submit = (TextView) bindings[6];
        this.submit.setTag(null);
        this.textView = (TextView) bindings[18];
        this.three = (LinearLayout) bindings[3];
        this.three.setTag(null);
        this.threeImg = (ImageView) bindings[12];
        this.threeTv = (TextView) bindings[13];
        this.topTextView = (TextView) bindings[7];
        this.two = (LinearLayout) bindings[2];
        this.two.setTag(null);
        this.twoImg = (ImageView) bindings[10];
        this.twoTv = (TextView) bindings[11];
        this.view = (View) bindings[16];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 1 (0x2). The 0x3 mask in executeBindings treats this bit the same as
            // an adapter change, so the listeners are reapplied.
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
        // Id 2 is the only variable. Other ids return false, and a value of another type throws
        // ClassCastException.
        switch (variableId) {
            case 2:
                setClick((StudyContentErrorAdapter) variable);
                return true;
        }
        return false;
    }

    public void setClick(StudyContentErrorAdapter Click) {
        this.mClick = Click;
        synchronized (this) {
            // Bit 0 marks the adapter as changed. notifyPropertyChanged(2) then informs observers
            // of this binding, and requestRebind schedules executeBindings to apply the new
            // listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public StudyContentErrorAdapter getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setClick arriving during a pass sets a fresh
        // bit, which leads to another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works with a single adapter value.
        StudyContentErrorAdapter click = mClick;
        ItemStudyContentErrorBinding.OnClickListenerImpl clickClickListener = null;

        // Mask 0x3 covers bit 0 (adapter set) and bit 1 (full invalidation). For example, after
        // invalidateAll the flags are 2, and 2 & 3 = 2, so the listeners are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null adapter the listener stays null, so the six views below have their
                // click listeners cleared.
                if (click != null) {
                    // read click::onMyClick
                    clickClickListener = (((mClickListener == null) ? (mClickListener = new ItemStudyContentErrorBinding.OnClickListenerImpl()) : mClickListener).setValue(click));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All six views get the same value in one pass, so they share one listener or all have
            // none.
            this.edit.setOnClickListener(clickClickListener);
            this.four.setOnClickListener(clickClickListener);
            this.one.setOnClickListener(clickClickListener);
            this.submit.setOnClickListener(clickClickListener);
            this.three.setOnClickListener(clickClickListener);
            this.two.setOnClickListener(clickClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The adapter that clicks are forwarded to; setValue replaces it on each rebind.
         */
        private StudyContentErrorAdapter value;
        public OnClickListenerImpl setValue(StudyContentErrorAdapter value) {
            this.value = value;
            // Returning null for a null adapter makes the caller set no listener, rather than one
            // whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {        this.value.onMyClick(arg0);
        }
    }
    public static ItemStudyContentErrorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemStudyContentErrorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemStudyContentErrorBinding)DataBindingUtil.<ItemStudyContentErrorBinding>inflate(inflater, com.melvanix.comrade.R.layout.item_study_content_error, root, attachToRoot, bindingComponent);
    }
    public static ItemStudyContentErrorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemStudyContentErrorBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's XML layout parameters are not resolved against a
        // container.
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.item_study_content_error, null, false), bindingComponent);
    }
    public static ItemStudyContentErrorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemStudyContentErrorBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag. Any other view, including one with a null
        // tag, throws RuntimeException before the constructor casts anything.
        if (!"layout/item_study_content_error_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStudyContentErrorBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
