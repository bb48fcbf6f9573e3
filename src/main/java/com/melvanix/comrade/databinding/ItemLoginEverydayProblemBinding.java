/*
 * Binds the item_login_everyday_problem layout so callers reach its seven id-tagged views through
 * typed public fields instead of looking each one up. Each static inflate or bind call ends in the
 * constructor, which lets mapBindings fill an eight-slot array from the view tree and casts every
 * slot into its field. The layout declares no variables or expressions, so the dirty-flag cycle of
 * invalidateAll, requestRebind and executeBindings only sets and clears flags and never writes to
 * a view.
 */
package com.melvanix.comrade.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemLoginEverydayProblemBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other layouts for mapBindings to expand.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // ids take 1 to 7, e.g. lv_select goes to slot 6 and the constructor casts it into
        // lvSelect.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvanix.comrade.R.id.top, 1);
        sViewsWithIds.put(com.melvanix.comrade.R.id.tv_aw_tg, 2);
        sViewsWithIds.put(com.melvanix.comrade.R.id.title_ll, 3);
        sViewsWithIds.put(com.melvanix.comrade.R.id.tv_single_more, 4);
        sViewsWithIds.put(com.melvanix.comrade.R.id.tv_prompt_text, 5);
        sViewsWithIds.put(com.melvanix.comrade.R.id.lv_select, 6);
        sViewsWithIds.put(com.melvanix.comrade.R.id.btn_submit, 7);
    }

    // views
    public final android.widget.Button btnSubmit;
    @NonNull
    public final android.support.v7.widget.RecyclerView lvSelect;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout titleLl;
    @NonNull
    public final android.widget.RelativeLayout top;
    public final android.widget.TextView tvAwTg;
    public final android.widget.TextView tvPromptText;
    public final android.widget.TextView tvSingleMore;

    public ItemLoginEverydayProblemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 8 is the seven mapped ids plus the root at slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnSubmit = (android.widget.Button) bindings[7];
        this.lvSelect = (android.support.v7.widget.RecyclerView) bindings[6];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that bind checks on the root; setRootTag below then records this
        // binding on the same root view.
        this.mboundView0.setTag(null);
        this.titleLl = (android.widget.RelativeLayout) bindings[3];
        this.top = (android.widget.RelativeLayout) bindings[1];
        this.tvAwTg = (android.widget.TextView) bindings[2];
        this.tvPromptText = (android.widget.TextView) bindings[5];
        this.tvSingleMore = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, which Java applies right after the super call,
        // so the all-ones start value is replaced by 0x1 and a first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flags are read and written under this object's lock so an invalidation racing with
        // executeBindings on another thread is not lost.
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings resets the flags to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is rejected with false.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No change is ever handled, since the super call registered zero observable fields.
        return false;
    }






    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and resets them under the lock; with no expressions to evaluate, the
            // snapshot goes unused and no view changes.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ItemLoginEverydayProblemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLoginEverydayProblemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with the given parent and attach choice and lets DataBindingUtil build the
        // binding for the result.
        return android.databinding.DataBindingUtil.<ItemLoginEverydayProblemBinding>inflate(inflater, com.melvanix.comrade.R.layout.item_login_everyday_problem, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemLoginEverydayProblemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLoginEverydayProblemBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so LayoutInflater builds no layout params for the root, then
        // hands the view to bind for the tag check.
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.item_login_everyday_problem, null, false), bindingComponent);
    }
    @NonNull
    public static ItemLoginEverydayProblemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLoginEverydayProblemBinding bind(@NonNull android.view.View view, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout, or one with a null tag, fails this equals check and throws
        // instead of being cast.
        if (!"layout/item_login_everyday_problem_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLoginEverydayProblemBinding(bindingComponent, view);
    }
}
