/*
 * Binds the public_search_one layout by looking up its eight views once and keeping them in public
 * fields, so callers can reach the search box, voice button, cancel text and other views without
 * calling findViewById. The layout has no binding variables or expressions. The dirty flag only
 * tracks whether a rebind is pending, and executeBindings only clears it. Callers get an instance
 * through one of the inflate overloads or through bind. Every path ends in the constructor, which
 * needs a root view whose tag is the layout marker.
 */
package com.melvanix.comrade.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvanix.comrade.R;

public class PublicSearchOneBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is left for the
     * root view, so the ids fill slots 1 to 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.search_rl, 1);
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.search_edit, 3);
        sViewsWithIds.put(R.id.voice_ll, 4);
        sViewsWithIds.put(R.id.voice, 5);
        sViewsWithIds.put(R.id.cancel_input, 6);
        sViewsWithIds.put(R.id.view, 7);
    }

    @NonNull
    public final android.widget.TextView cancelInput;

    @NonNull
    public final android.widget.ImageView img;

    @NonNull
    public final android.widget.LinearLayout search;

    @NonNull
    public final android.widget.EditText searchEdit;

    @NonNull
    public final android.widget.RelativeLayout searchRl;

    @NonNull
    public final android.view.View view;

    @NonNull
    public final android.widget.ImageView voice;

    @NonNull
    public final android.widget.LinearLayout voiceLl;
    /**
     * Starts at -1 so that every bit is set and a new binding counts as having pending bindings
     * until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public PublicSearchOneBinding(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Asks for 8 slots: the root view at index 0 plus the seven id-mapped views. Each cast
        // below has to match the view type that the layout declares at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.cancelInput = (android.widget.TextView) bindings[6];
        this.img = (android.widget.ImageView) bindings[2];
        this.search = (android.widget.LinearLayout) bindings[0];
        // The root LinearLayout sits in slot 0. Its layout marker tag is cleared here so that
        // setRootTag can then tie the root view to this binding.
        this.search.setTag(null);
        this.searchEdit = (android.widget.EditText) bindings[3];
        this.searchRl = (android.widget.RelativeLayout) bindings[1];
        this.view = (android.view.View) bindings[7];
        this.voice = (android.widget.ImageView) bindings[5];
        this.voiceLl = (android.widget.LinearLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one flag bit is used because there are no variables to track separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a rebind is still waiting. After executeBindings resets the
            // flags to 0, this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every variable id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no field change ever starts a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset under the same lock used by invalidateAll. No expressions
        // follow, so the only effect is to mark the bindings as up to date.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PublicSearchOneBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PublicSearchOneBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil, which tags and maps the views and returns an
        // instance of this class for this layout id.
        return (PublicSearchOneBinding) android.databinding.DataBindingUtil.<PublicSearchOneBinding>inflate(inflater, R.layout.public_search_one, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PublicSearchOneBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PublicSearchOneBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the view through bind, so the
        // same tag check applies.
        return bind(inflater.inflate(R.layout.public_search_one, null, false), bindingComponent);
    }

    @NonNull
    public static PublicSearchOneBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PublicSearchOneBinding bind(@NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the layout marker tag. A view inflated from any other layout, or one
        // already bound and retagged, fails here with a RuntimeException.
        if (!"layout/public_search_one_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PublicSearchOneBinding(bindingComponent, view);
    }
}
