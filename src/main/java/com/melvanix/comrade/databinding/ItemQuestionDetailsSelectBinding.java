/*
 * Binds the item_question_details_select layout's views to typed fields and holds one optional
 * QuestionContentAdapter as its only variable. A view is wrapped through inflate, which inflates
 * the layout and then binds it, or through bind, which first checks the root's layout tag. The
 * constructor maps the tagged root and the two ID'd views into a three-slot array, casts each slot
 * into a field, and then invalidates everything so a rebind is requested. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock: invalidation
 * sets it nonzero and running the bindings clears it to 0.
 */
package com.melvanix.comrade.databinding;

import android.annotation.SuppressLint;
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
import com.melvanix.comrade.page.main.adapter.QuestionContentAdapter;

public class ItemQuestionDetailsSelectBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView cbItemSelect;
    @NonNull
    public final LinearLayout ll;
    /**
     * Stored by setClick and returned by getClick; executeBindings never reads it, so changing it
     * updates no view and requests no rebind.
     */
    private QuestionContentAdapter mClick;
    /**
     * Starts at -1 (all bits set), so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 2; executeBindings later resets it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView tvItemText;

    @Nullable
    public QuestionContentAdapter getClick() {
        return this.mClick;
    }

    static {
        // Each value is the slot that view takes in the array mapBindings returns, with slot 0
        // kept for the root; for example cb_item_select lands in bindings[1] and is cast to
        // TextView in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_item_select, 1);
        sViewsWithIds.put(R.id.tv_item_text, 2);
    }

    public ItemQuestionDetailsSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 3 is the array size: slot 0 for the root plus the two slots named in sViewsWithIds,
        // so a higher slot number there would need this count raised.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.cbItemSelect = (TextView) bindings[1];
        this.ll = (LinearLayout) bindings[0];
        // Clears the layout tag that bind matched, now that the root belongs to this binding.
        this.ll.setTag(null);
        this.tvItemText = (TextView) bindings[2];
        // Attaches this binding to the root view so the library can find it from the view later.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock because executeBindings writes the same field.
            this.mDirtyFlags = 2;
        }
        // Called outside the lock; it asks the base class to schedule executeBindings rather than
        // doing the work here.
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

    @SuppressLint({"RestrictedApi"})
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 2 is the only one accepted, and the cast throws ClassCastException if
            // the object is not a QuestionContentAdapter; any other id returns false so the caller
            // knows nothing was set.
            case 2:
                setClick((QuestionContentAdapter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setClick(@Nullable QuestionContentAdapter Click) {
        this.mClick = Click;
    }

    /**
     * Always false: no observable fields are bound, so no field change forces a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Only clears the pending flag; no view is written.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemQuestionDetailsSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemQuestionDetailsSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemQuestionDetailsSelectBinding) DataBindingUtil.inflate(inflater, R.layout.item_question_details_select, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemQuestionDetailsSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemQuestionDetailsSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so the root's layout params are not applied against a
        // container, and then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.item_question_details_select, null, false), bindingComponent);
    }

    @NonNull
    public static ItemQuestionDetailsSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemQuestionDetailsSelectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this exact string; a null or different tag, such as one from
        // another layout, throws with the actual tag in the message.
        if ("layout/item_question_details_select_0".equals(view.getTag())) {
            return new ItemQuestionDetailsSelectBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().append("view tag isn't correct on view:").append(view.getTag()).toString());
    }
}
