/*
 * Wraps an inflated item_online_exam_detail view tree and exposes nine of its views by type: one
 * RelativeLayout and eight TextViews. The static factories either inflate the layout or check an
 * existing view's tag, then call the constructor. The constructor finds each view through the
 * id-to-slot map, tags the root and marks the binding dirty. No values are written into the views
 * here, so any text shown must be set by the caller through the public fields.
 */
package com.melvanix.comrade.databinding;

import android.databinding.ViewDataBinding;

import com.melvanix.comrade.R;

/**
 * Binding for the item_online_exam_detail layout, the row that OnlineExamDetailAdapter,
 * OnlineExamTextDetailAdapter show; it has no variables and only exposes typed view references.
 */
public class ItemOnlineExamDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Decides which slot in the mapBindings array each id lands in. For example,
     * R.id.tv_people_number maps to 9, so tvPeopleNumber is read from bindings[9].
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item, 1);
        sViewsWithIds.put(R.id.tv_start_exam, 2);
        sViewsWithIds.put(R.id.tv_exam_title, 3);
        sViewsWithIds.put(R.id.tv_exam_grade, 4);
        sViewsWithIds.put(R.id.tv_exam_content, 5);
        sViewsWithIds.put(R.id.tv_exam_orgname, 6);
        sViewsWithIds.put(R.id.tv_exam_time, 7);
        sViewsWithIds.put(R.id.tv_exam_pass_score, 8);
        sViewsWithIds.put(R.id.tv_people_number, 9);
    }

    // views
    public final android.widget.RelativeLayout item;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvExamContent;
    public final android.widget.TextView tvExamGrade;
    public final android.widget.TextView tvExamOrgname;
    public final android.widget.TextView tvExamPassScore;
    public final android.widget.TextView tvExamTime;
    public final android.widget.TextView tvExamTitle;
    public final android.widget.TextView tvPeopleNumber;
    public final android.widget.TextView tvStartExam;

    /**
     * Starts at -1, with all bits set. It is guarded by this object's lock, and any non-zero value
     * counts as a pending rebind.
     */
    private long mDirtyFlags = -1L;

    public ItemOnlineExamDetailBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Passing 0 observable fields means the base class registers no listeners, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // 10 slots: slot 0 is the root, slots 1 to 9 come from the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        // The slot numbers must match the static map; if an entry there moves, the casts must move
        // with it, or a view lands in the wrong field or fails the cast.
        this.item = (android.widget.RelativeLayout) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout marker tag that bind tested, so the root's plain tag is free again.
        this.mboundView0.setTag(null);
        this.tvExamContent = (android.widget.TextView) bindings[5];
        this.tvExamGrade = (android.widget.TextView) bindings[4];
        this.tvExamOrgname = (android.widget.TextView) bindings[6];
        this.tvExamPassScore = (android.widget.TextView) bindings[8];
        this.tvExamTime = (android.widget.TextView) bindings[7];
        this.tvExamTitle = (android.widget.TextView) bindings[3];
        this.tvPeopleNumber = (android.widget.TextView) bindings[9];
        this.tvStartExam = (android.widget.TextView) bindings[2];
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // Leaves the binding flagged dirty with a rebind requested, rather than running
        // executeBindings inside the constructor.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only the "everything" bit exists because there are no variables to track.
            mDirtyFlags = 0x1L;
        }
        // Requested outside the synchronized block so the lock is not held while the base class
        // schedules the pass.
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings clears the flags, and true again
     * after every invalidateAll.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every setVariable call returns false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and zeroes them under the lock; the snapshot is then
        // dropped because no views depend on it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemOnlineExamDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component for both overloads that take no component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemOnlineExamDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root and builds this binding, so the view tree
        // and the binding come from one call.
        return android.databinding.DataBindingUtil.<ItemOnlineExamDetailBinding>inflate(inflater, com.melvanix.comrade.R.layout.item_online_exam_detail, root, attachToRoot, bindingComponent);
    }

    public static ItemOnlineExamDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemOnlineExamDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The view is inflated without a parent and then checked through bind, so this overload
        // fails the same way bind does if the tag is wrong.
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.item_online_exam_detail, null, false), bindingComponent);
    }

    public static ItemOnlineExamDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemOnlineExamDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Comparing from the literal side means a null tag returns false and throws this exception
        // rather than a NullPointerException.
        if (!"layout/item_online_exam_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // A fresh binding is built each time, so calling bind twice on one view creates two
        // separate binding objects.
        return new ItemOnlineExamDetailBinding(bindingComponent, view);
    }
}
