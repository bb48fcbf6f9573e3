/*
 * Binds the item_records_center_content layout, exposing five ID'd child views (title, time,
 * org_name, img_type and read) as typed fields and keeping the root RelativeLayout private. A view
 * is wrapped through inflate, which inflates and then binds, or through bind, which rejects a view
 * whose tag does not name this layout. The constructor fills a six-slot array, casts each slot
 * into its field and invalidates. No variables or observed fields exist, so the dirty flag only
 * records whether executeBindings has run since the last invalidation.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvanix.comrade.R;

public class ItemRecordsCenterContentBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView imgType;
    /**
     * Is -1 until invalidateAll sets 1; executeBindings brings it back to 0.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root, held so the constructor can clear its tag.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView orgName;
    @NonNull
    public final TextView read;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView title;

    static {
        // Slot numbers used by mapBindings, with the root at 0: title takes 1 and read takes 5, so
        // bindings[5] is cast to TextView below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.time, 2);
        sViewsWithIds.put(R.id.org_name, 3);
        sViewsWithIds.put(R.id.img_type, 4);
        sViewsWithIds.put(R.id.read, 5);
    }

    public ItemRecordsCenterContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root plus the five table entries.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imgType = (ImageView) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes the layout tag once bind has matched it.
        this.mboundView0.setTag(null);
        this.orgName = (TextView) bindings[3];
        this.read = (TextView) bindings[5];
        this.time = (TextView) bindings[2];
        this.title = (TextView) bindings[1];
        // Links this binding to its root view so it can be retrieved from the view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Set under the same lock executeBindings uses to clear it.
            this.mDirtyFlags = 1;
        }
        // Asks the base class to schedule executeBindings; this happens after the lock is
        // released.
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
     * No variables are declared, so every id is refused with false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Always false, since no fields are observed.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // The rebind consists only of clearing the flag.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemRecordsCenterContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecordsCenterContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemRecordsCenterContentBinding) DataBindingUtil.inflate(inflater, R.layout.item_records_center_content, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRecordsCenterContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecordsCenterContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the result through bind's tag check.
        return bind(inflater.inflate(R.layout.item_records_center_content, null, false), bindingComponent);
    }

    @NonNull
    public static ItemRecordsCenterContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecordsCenterContentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or one naming any other layout fails this match and throws with that tag in
        // the message.
        if ("layout/item_records_center_content_0".equals(view.getTag())) {
            return new ItemRecordsCenterContentBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().append("view tag isn't correct on view:").append(view.getTag()).toString());
    }
}
