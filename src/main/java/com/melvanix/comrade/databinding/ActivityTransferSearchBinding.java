/*
 * Binds the activity_transfer_search layout to typed view fields, with no data variables and no
 * listeners. A factory method inflates or receives the view tree, and bind checks the root's
 * marker tag. The constructor maps all sixteen views into an array once and copies each slot into
 * a final field. The dirty-flag cycle only meets the base class contract: construction marks
 * everything dirty, and the first executeBindings pass clears it without touching any view.
 */
package com.melvanix.comrade.databinding;

import android.databinding.ViewDataBinding;

import com.melvanix.comrade.R;

public class ActivityTransferSearchBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings gets null and maps only this layout's own
     * views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings builds. Slots run from 1 to 15,
     * and slot 0 is kept for the root, which has no entry here.
     */
    private static final android.util.SparseIntArray sViewsWithIds
            = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.search_ll, 1);
        sViewsWithIds.put(R.id.search_rl, 2);
        sViewsWithIds.put(R.id.img, 3);
        sViewsWithIds.put(R.id.search_edit, 4);
        sViewsWithIds.put(R.id.voice_ll, 5);
        sViewsWithIds.put(R.id.voice, 6);
        sViewsWithIds.put(R.id.cancel_input_ll, 7);
        sViewsWithIds.put(R.id.cancel_input, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.recycler, 10);
        sViewsWithIds.put(R.id.view_shade, 11);
        sViewsWithIds.put(R.id.bottom_input_voice, 12);
        sViewsWithIds.put(R.id.bottom_input_voice_ll, 13);
        sViewsWithIds.put(R.id.bottom_input_voice_img, 14);
        sViewsWithIds.put(R.id.bottom_input_voice_tv, 15);
    }

    // views
    public final android.widget.RelativeLayout allLayout;
    public final android.widget.ScrollView bottomInputVoice;
    public final android.widget.ImageView bottomInputVoiceImg;
    public final android.widget.LinearLayout bottomInputVoiceLl;
    public final android.widget.TextView bottomInputVoiceTv;
    public final android.widget.TextView cancelInput;
    public final android.widget.LinearLayout cancelInputLl;
    public final android.widget.ImageView img;
    public final android.support.v7.widget.RecyclerView recycler;
    public final android.widget.EditText searchEdit;
    public final android.widget.LinearLayout searchLl;
    public final android.widget.RelativeLayout searchRl;
    public final android.view.View view;
    public final android.view.View viewShade;
    public final android.widget.ImageView voice;
    public final android.widget.LinearLayout voiceLl;

    /**
     * Bit 0x1 is the only flag and means "rebind everything". The initial -1 sets every bit, so
     * the binding counts as pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public ActivityTransferSearchBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // 16 is the slot count, one more than the highest index in sViewsWithIds. A view whose id
        // is missing from that table gets no field.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.allLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tag on the root now that bind has checked it. setRootTag below then
        // ties this binding to the root view.
        this.allLayout.setTag(null);
        this.bottomInputVoice = (android.widget.ScrollView) bindings[12];
        this.bottomInputVoiceImg = (android.widget.ImageView) bindings[14];
        this.bottomInputVoiceLl = (android.widget.LinearLayout) bindings[13];
        this.bottomInputVoiceTv = (android.widget.TextView) bindings[15];
        this.cancelInput = (android.widget.TextView) bindings[8];
        this.cancelInputLl = (android.widget.LinearLayout) bindings[7];
        this.img = (android.widget.ImageView) bindings[3];
        this.recycler = (android.support.v7.widget.RecyclerView) bindings[10];
        this.searchEdit = (android.widget.EditText) bindings[4];
        this.searchLl = (android.widget.LinearLayout) bindings[1];
        this.searchRl = (android.widget.RelativeLayout) bindings[2];
        this.view = (android.view.View) bindings[9];
        this.viewShade = (android.view.View) bindings[11];
        this.voice = (android.widget.ImageView) bindings[6];
        this.voiceLl = (android.widget.LinearLayout) bindings[5];
        setRootTag(root);
        // Queues the first rebind. hasPendingBindings reports true until executeBindings clears
        // the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x1 already covers every bound item.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every id is rejected with false and nothing is stored.
        switch (variableId) {
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no field change can trigger a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and resets the flags under the lock so that a concurrent invalidateAll is not
        // lost. With no expressions, there is nothing else to apply.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityTransferSearchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. DataBindingUtil inflates the layout into root and
        // returns the binding it creates for it.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTransferSearchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityTransferSearchBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_transfer_search, root, attachToRoot, bindingComponent);
    }

    public static ActivityTransferSearchBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTransferSearchBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, so the caller must add the returned root view
        // to a hierarchy itself.
        return bind(inflater.inflate(R.layout.activity_transfer_search, null, false), bindingComponent);
    }

    public static ActivityTransferSearchBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTransferSearchBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects views from any other layout. For example, a view whose tag is null or belongs to
        // another layout makes this throw, and the message includes the tag that was found.
        if (!"layout/activity_transfer_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTransferSearchBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
