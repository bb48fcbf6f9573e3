/*
 * Wraps an exam-topic row so callers get typed references to its text label, inner LinearLayout
 * and nested RecyclerView without calling findViewById. Every static inflate and bind method ends
 * in the constructor. The constructor has mapBindings collect the views into a slot array and
 * casts each slot into a final field. The layout binds nothing, so the dirty-flag methods only
 * track whether the one rebind requested at construction has run yet. executeBindings clears that
 * flag and touches no view.
 */
package com.melvanix.comrade.databinding;

import android.databinding.ViewDataBinding;

import com.melvanix.comrade.R;

/**
 * Binding for the item_exam_topic layout, the row that OnlineExamTopicAdapter shows; it has no
 * variables and only exposes typed view references.
 */
public class ItemExamTopicBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view's resource id to its slot in the array that mapBindings fills. The
     * constructor reads the same slot numbers back, so a slot changed here must change there too.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with id tv_type lands in bindings[1] and becomes tvType. If that view
        // stops being a TextView, the cast in the constructor throws ClassCastException.
        sViewsWithIds.put(R.id.tv_type, 1);
        sViewsWithIds.put(R.id.ll_item, 2);
        sViewsWithIds.put(R.id.recycler, 3);
    }

    // views
    public final android.widget.LinearLayout llItem;
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView recycler;
    public final android.widget.TextView tvType;

    /**
     * Starts at -1L, with all bits set, so hasPendingBindings already returns true before the
     * constructor's invalidateAll narrows it to 0x1L.
     */
    private long mDirtyFlags = -1L;

    public ItemExamTopicBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // 4 slots: slot 0 is the root, slots 1 to 3 come from the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.llItem = (android.widget.LinearLayout) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout marker tag, so a later bind on this same view sees null and
        // throws instead of building a second binding.
        this.mboundView0.setTag(null);
        this.recycler = (android.support.v7.widget.RecyclerView) bindings[3];
        this.tvType = (android.widget.TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only the "everything" bit exists because there are no variables to track.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemExamTopicBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemExamTopicBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemExamTopicBinding>inflate(inflater, com.melvanix.comrade.R.layout.item_exam_topic, root, attachToRoot, bindingComponent);
    }

    public static ItemExamTopicBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemExamTopicBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the row's root gets no layout params from a container. It
        // then goes through bind and its tag check.
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.item_exam_topic, null, false), bindingComponent);
    }

    public static ItemExamTopicBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemExamTopicBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag check rejects views from other layouts; for a view with a null tag the message
        // reads "view tag isn't correct on view:null".
        if (!"layout/item_exam_topic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemExamTopicBinding(bindingComponent, view);
    }
}
