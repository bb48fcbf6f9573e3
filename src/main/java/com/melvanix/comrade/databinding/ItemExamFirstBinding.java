/*
 * Binds the item_exam_first layout and wires one click handler: the TextView in slot 1 forwards
 * clicks to backOnClick on an ExamFirstAdapter. The adapter is supplied through setClick or
 * through setVariable with id 2. setClick stores the adapter, sets dirty bit 0x1 and requests a
 * rebind, and invalidateAll sets bit 0x2. executeBindings reacts to either bit by installing a
 * single reused OnClickListenerImpl that holds the current adapter, or by installing null when no
 * adapter is set. The static inflate and bind methods create instances after checking the layout
 * tag.
 */
package com.melvanix.comrade.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.page.main.adapter.ExamFirstAdapter;

public class ItemExamFirstBinding extends ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table. Slot 0 is the root and slot 1 is the clickable TextView, and neither has
     * an entry here, so the indices start at 2.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.grade, 5);
        sViewsWithIds.put(R.id.center_view, 6);
        sViewsWithIds.put(R.id.time, 7);
        sViewsWithIds.put(R.id.tv, 8);
        sViewsWithIds.put(R.id.open, 9);
    }
    // views
    public final android.view.View centerView;
    public final android.widget.TextView content;
    public final android.widget.TextView grade;
    public final android.widget.LinearLayout ll;
    private final android.widget.RelativeLayout mboundView0;
    /**
     * TextView that receives the click listener in executeBindings; private because it has no id
     * entry.
     */
    private final android.widget.TextView mboundView1;
    public final android.widget.TextView open;
    public final android.widget.TextView time;
    public final android.widget.TextView title;
    public final android.widget.TextView tv;
    // variables
    private OnClickListenerImpl mClickBackOnClickAndroidViewViewOnClickListener;
    /**
     * Adapter whose backOnClick handles the clicks. While it is null, the TextView gets no
     * listener.
     */
    private ExamFirstAdapter mClick;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemExamFirstBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 10 slots: the root, the bound TextView and the eight id entries.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.centerView = (android.view.View) bindings[6];
        this.content = (android.widget.TextView) bindings[4];
        this.grade = (android.widget.TextView) bindings[5];
        this.ll = (android.widget.LinearLayout) bindings[2];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Both bound views lose their layout tags after mapping; setRootTag then tags the root
        // with this binding.
        this.mboundView1.setTag(null);
        this.open = (android.widget.TextView) bindings[9];
        this.time = (android.widget.TextView) bindings[7];
        this.title = (android.widget.TextView) bindings[3];
        this.tv = (android.widget.TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is overwritten. The click is still
                // rebound because executeBindings tests 0x1 and 0x2 together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 2 is accepted, and its value is cast to ExamFirstAdapter, so an object of
     * another type throws ClassCastException. Any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch(variableId) {
                case 2 : {
                    setClick((com.melvanix.comrade.page.main.adapter.ExamFirstAdapter) variable);
                    variableSet= true;
                    break;
                }
                default : {
                variableSet = false;
                    break;
                }
            }
        return variableSet;
    }

    public void setClick(com.melvanix.comrade.page.main.adapter.ExamFirstAdapter Click) {
        // Stores the adapter, marks bit 0x1 dirty, notifies observers of property 2 and schedules
        // a rebind. Passing null removes the click listener on the next pass.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public com.melvanix.comrade.page.main.adapter.ExamFirstAdapter getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local snapshot of the adapter, used for the whole pass.
        com.melvanix.comrade.page.main.adapter.ExamFirstAdapter click = mClick;
        android.view.View.OnClickListener clickBackOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both the setClick bit and the invalidateAll bit. For example, flags 0x2
        // right after construction still enter this branch and bind the click.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no adapter the listener local stays null.
                if (click != null) {
                    // read click::backOnClick
                    clickBackOnClickAndroidViewViewOnClickListener = (((mClickBackOnClickAndroidViewViewOnClickListener == null) ? (mClickBackOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickBackOnClickAndroidViewViewOnClickListener).setValue(click));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Setting null here clears any earlier listener, so unsetting the adapter disables
            // clicks on this TextView.
            this.mboundView1.setOnClickListener(clickBackOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Adapter that clicks are forwarded to; replaced on each rebind.
         */
        private com.melvanix.comrade.page.main.adapter.ExamFirstAdapter value;
        public OnClickListenerImpl setValue(com.melvanix.comrade.page.main.adapter.ExamFirstAdapter value) {
            this.value = value;
            // Returns null for a null adapter so the caller installs no listener; otherwise it
            // returns itself for chaining.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to backOnClick. value is non-null whenever this listener is
            // installed, because setValue(null) yields no listener.
            this.value.backOnClick(arg0);
        }
    }
    public static ItemExamFirstBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemExamFirstBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil adds the view to root only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ItemExamFirstBinding>inflate(inflater, R.layout.item_exam_first, root, attachToRoot, bindingComponent);
    }
    public static ItemExamFirstBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemExamFirstBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_exam_first, null, false), bindingComponent);
    }
    public static ItemExamFirstBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemExamFirstBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from item_exam_first, including an untagged one, with a
        // RuntimeException.
        if (!"layout/item_exam_first_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemExamFirstBinding(bindingComponent, view);
    }
}
