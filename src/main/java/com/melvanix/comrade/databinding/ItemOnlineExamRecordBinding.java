/*
 * Gives typed access to the views of the item_online_exam_record layout: a root LinearLayout and
 * nine text views. Unlike the other item bindings, this one keeps the root in a public field named
 * item, so callers can reach the root view. Construction maps a 10-slot array, copies it into
 * fields and queues a pass that only clears the dirty flag, because the layout has no variables or
 * observed fields. The static inflate and bind methods create instances, and bind rejects any root
 * not tagged for this layout.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvanix.comrade.R;

public class ItemOnlineExamRecordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine text views with ids fill slots 1 to 9; slot 0 is the root, which is matched by its
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_time, 1);
        sViewsWithIds.put(R.id.tv_statue, 2);
        sViewsWithIds.put(R.id.tv_statue_ing, 3);
        sViewsWithIds.put(R.id.tv_statue_simulation, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_org, 6);
        sViewsWithIds.put(R.id.tv_exam_time, 7);
        sViewsWithIds.put(R.id.tv_is_pass, 8);
        sViewsWithIds.put(R.id.tv_grade, 9);
    }

    /**
     * The layout root from slot 0, exposed publicly.
     */
    @NonNull
    public final LinearLayout item;
    private long mDirtyFlags;
    @NonNull
    public final TextView tvExamTime;
    @NonNull
    public final TextView tvGrade;
    @NonNull
    public final TextView tvIsPass;
    @NonNull
    public final TextView tvOrg;
    @NonNull
    public final TextView tvStatue;
    @NonNull
    public final TextView tvStatueIng;
    @NonNull
    public final TextView tvStatueSimulation;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;

    public ItemOnlineExamRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // 10 slots, indexes 0 to 9. Each cast below reads the slot named in sViewsWithIds, e.g.
        // tv_grade at 9.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.item = (LinearLayout) bindings[0];
        // The root's tag is cleared after matching, which also makes a second bind of the same
        // view throw.
        this.item.setTag((Object) null);
        this.tvExamTime = (TextView) bindings[7];
        this.tvGrade = (TextView) bindings[9];
        this.tvIsPass = (TextView) bindings[8];
        this.tvOrg = (TextView) bindings[6];
        this.tvStatue = (TextView) bindings[2];
        this.tvStatueIng = (TextView) bindings[3];
        this.tvStatueSimulation = (TextView) bindings[4];
        this.tvTime = (TextView) bindings[1];
        this.tvTitle = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the dirty flag to 1 under the lock before requesting a rebind, so hasPendingBindings is
     * true until the pass runs.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * No variables exist, so any id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flag is read and zeroed in one locked step. A concurrent invalidateAll is either seen
     * here or leaves the flag set for the next pass.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Uses the default component; attachToRoot decides whether the inflated root is added to root.
     */
    @NonNull
    public static ItemOnlineExamRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOnlineExamRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemOnlineExamRecordBinding) DataBindingUtil.inflate(inflater, R.layout.item_online_exam_record, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemOnlineExamRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached from any parent and passes the view to bind for the tag check.
     */
    @NonNull
    public static ItemOnlineExamRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_online_exam_record, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ItemOnlineExamRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout, and the tag test decides whether it is
     * accepted.
     */
    @NonNull
    public static ItemOnlineExamRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/item_online_exam_record_0".equals(view.getTag())) {
            return new ItemOnlineExamRecordBinding(bindingComponent, view);
        }
        // The message carries the tag that was found, e.g. null for a view that has already been
        // bound once.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
