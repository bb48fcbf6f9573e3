/*
 * Binds a seven-slot layout, made of a list view and a comment entry bar, to typed fields. The id
 * table fixes the slots, the constructor fills the fields from mapBindings, and the static inflate
 * and bind methods create instances. A long flag word, read and written under the instance lock,
 * tracks whether a binding pass is pending. The click handler activity can be stored but is not
 * read during executeBindings.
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
import com.melvanix.comrade.page.concentric.activity.ConcentricMyActivity;
import com.melvanix.comrade.view.CommentEditText;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ActivityConcentricMyBinding extends ViewDataBinding {

    /**
     * No included layouts, so no nested bindings are built.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 6 come from this table; slot 0 is left for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.concentric_my_rv, 1);
        sViewsWithIds.put(R.id.comment_edit_layout, 2);
        sViewsWithIds.put(R.id.comment_line, 3);
        sViewsWithIds.put(R.id.comment_send_button, 4);
        sViewsWithIds.put(R.id.comment_edittext, 5);
        sViewsWithIds.put(R.id.comment_line, 6);
    }

    @NonNull
    public final LinearLayout commentEditLayout;
    @NonNull
    public final CommentEditText commentEdittext;
    @NonNull
    public final View commentLine;
    @NonNull
    public final View commentLine1;
    @NonNull
    public final TextView commentSendButton;
    @NonNull
    public final XRecyclerView concentricMyRv;
    // variables
    private ConcentricMyActivity mClick;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // runtime
    private long mDirtyFlags = -1L;

    /**
     * Expects a root that already passed the tag check in bind; it ends by clearing that tag and
     * requesting the first pass.
     */
    public ActivityConcentricMyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 7 slots, covering indexes 0 through 6; the highest entry in the id table is 6, so the
        // count must be at least 7 for bindings[6] to exist.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.commentEditLayout = (LinearLayout) bindings[2];
        this.commentEdittext = (CommentEditText) bindings[5];
        this.commentLine = (View) bindings[3];
        this.commentLine1 = (View) bindings[6];
        this.commentSendButton = (TextView) bindings[4];
        this.concentricMyRv = (XRecyclerView) bindings[1];
        // The root is kept private here; setting its tag to null means bind would reject this same
        // view if called again.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records the binding on the root view for later lookup by the library.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x2 is written under the lock, then requestRebind schedules the pass that will clear it.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings, because the flags start
        // at -1 and are then set to 0x2.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 2 :
                setClick((com.melvanix.comrade.page.concentric.activity.ConcentricMyActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Storing the handler marks nothing dirty, so no rebind follows from this call alone.
     */
    public void setClick(@Nullable ConcentricMyActivity Click) {
        this.mClick = Click;
    }
    @Nullable
    public ConcentricMyActivity getClick() {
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
    }
    @NonNull
    public static ActivityConcentricMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConcentricMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityConcentricMyBinding) DataBindingUtil.<ActivityConcentricMyBinding>inflate(inflater, R.layout.activity_concentric_my, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityConcentricMyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConcentricMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attaches nothing, then validates the tag through bind.
        return bind(inflater.inflate(R.layout.activity_concentric_my, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityConcentricMyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConcentricMyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or another layout's marker fails equals and throws, with the found tag in the
        // message.
        if (!"layout/activity_concentric_my_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityConcentricMyBinding(bindingComponent, view);
    }
}
