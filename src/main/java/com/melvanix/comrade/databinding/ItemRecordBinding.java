/*
 * Binds the item_record layout: a private root RelativeLayout, an item LinearLayout, a record-time
 * text, and four numbered groups, each made of a LinearLayout, a title TextView and a text
 * TextView. A view is wrapped through inflate or through bind, and bind requires the root's tag to
 * name this layout. The constructor maps the root plus fourteen ID'd views into a fifteen-slot
 * array, casts each slot into a field and requests a rebind. There are no variables or observed
 * fields, so mDirtyFlags only flips between pending after invalidateAll and cleared in
 * executeBindings, both under the instance lock.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvanix.comrade.R;

public class ItemRecordBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout item;
    @NonNull
    public final LinearLayout llText1;
    @NonNull
    public final LinearLayout llText2;
    @NonNull
    public final LinearLayout llText3;
    @NonNull
    public final LinearLayout llText4;
    /**
     * Starts at -1 so the binding is pending from the start; invalidateAll sets it to 1 and
     * executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView text3;
    @NonNull
    public final TextView text4;
    @NonNull
    public final TextView title1;
    @NonNull
    public final TextView title2;
    @NonNull
    public final TextView title3;
    @NonNull
    public final TextView title4;
    @NonNull
    public final TextView tvRecordTime;

    static {
        // Slots follow group order: after item (1) and tv_record_time (2), each group takes three
        // consecutive slots in the order container, title, text, so group 2 uses 6, 7 and 8 and
        // group 4 uses 12, 13 and 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item, 1);
        sViewsWithIds.put(R.id.tv_record_time, 2);
        sViewsWithIds.put(R.id.ll_text1, 3);
        sViewsWithIds.put(R.id.title1, 4);
        sViewsWithIds.put(R.id.text1, 5);
        sViewsWithIds.put(R.id.ll_text2, 6);
        sViewsWithIds.put(R.id.title2, 7);
        sViewsWithIds.put(R.id.text2, 8);
        sViewsWithIds.put(R.id.ll_text3, 9);
        sViewsWithIds.put(R.id.title3, 10);
        sViewsWithIds.put(R.id.text3, 11);
        sViewsWithIds.put(R.id.ll_text4, 12);
        sViewsWithIds.put(R.id.title4, 13);
        sViewsWithIds.put(R.id.text4, 14);
    }

    public ItemRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 15 is slot 0 for the root plus slots 1 through 14 from the table, so each new table
        // entry needs this count raised to match.
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.item = (LinearLayout) bindings[1];
        // The containers read slots 3, 6, 9 and 12, the first slot of each group.
        this.llText1 = (LinearLayout) bindings[3];
        this.llText2 = (LinearLayout) bindings[6];
        this.llText3 = (LinearLayout) bindings[9];
        this.llText4 = (LinearLayout) bindings[12];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind checked, since the root is now owned by this binding.
        this.mboundView0.setTag(null);
        // The text views read slots 5, 8, 11 and 14, and the titles below read 4, 7, 10 and 13; if
        // the view at a slot has a different type from its field, the cast throws
        // ClassCastException.
        this.text1 = (TextView) bindings[5];
        this.text2 = (TextView) bindings[8];
        this.text3 = (TextView) bindings[11];
        this.text4 = (TextView) bindings[14];
        this.title1 = (TextView) bindings[4];
        this.title2 = (TextView) bindings[7];
        this.title3 = (TextView) bindings[10];
        this.title4 = (TextView) bindings[13];
        this.tvRecordTime = (TextView) bindings[2];
        // Stores this binding on the root so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock shared with executeBindings and hasPendingBindings.
            this.mDirtyFlags = 1;
        }
        // Runs outside the lock and asks the base class to schedule executeBindings.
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
     * Declares no variables, so every id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * No fields are observed, so a change never asks for a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; no view content is set here.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemRecordBinding) DataBindingUtil.inflate(inflater, R.layout.item_record, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params are not resolved against a
        // container, and then validates the tag through bind.
        return bind(inflater.inflate(R.layout.item_record, null, false), bindingComponent);
    }

    @NonNull
    public static ItemRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must match this string exactly; a null tag or one naming another layout throws,
        // and the message includes the tag found.
        if ("layout/item_record_0".equals(view.getTag())) {
            return new ItemRecordBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().append("view tag isn't correct on view:").append(view.getTag()).toString());
    }
}
