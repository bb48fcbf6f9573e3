/*
 * Binds the activity_every_day_problems layout, exposes its RecyclerView, and holds a
 * QuestionProblemActivity set through setVariable or setClick. getClick returns the held activity,
 * but no view reads it, so executeBindings only clears the dirty flags. The static inflate
 * overloads lead either to bind, which checks the root's layout tag, or to
 * DataBindingUtil.inflate. Both paths end in the constructor, which maps the views and calls
 * invalidateAll.
 */
package com.melvanix.comrade.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.melvanix.comrade.R;
import com.melvanix.comrade.login.QuestionProblemActivity;

public class ActivityEveryDayProblemsBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recycler, 1);
    }
    // views
    private final RelativeLayout mboundView0;
    public final RecyclerView recycler;
    // variables
    private QuestionProblemActivity mClick;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityEveryDayProblemsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycler = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind. It leaves mDirtyFlags nonzero, so
                // hasPendingBindings returns true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 2 is routed to setClick. The cast throws ClassCastException if the value
            // is not a QuestionProblemActivity, while null passes through.
            case 2 :
                setClick((QuestionProblemActivity) variable);
                break;
            default :
                // Any other id is left unhandled and reported as false, so the caller can tell the
                // value was not accepted.
                variableSet = false;
        }
        return variableSet;
    }

    public void setClick(@Nullable QuestionProblemActivity Click) {
        // Only the reference is stored. No dirty bit is set and no rebind is requested, so nothing
        // on screen changes.
        this.mClick = Click;
    }
    public QuestionProblemActivity getClick() {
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
            // The snapshot and reset share one synchronized block, so a concurrent invalidateAll
            // cannot be lost between the read and the clear.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static ActivityEveryDayProblemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEveryDayProblemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_every_day_problems, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityEveryDayProblemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEveryDayProblemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate builds the binding for this layout itself, so its result is cast
        // back to this class.
        return (ActivityEveryDayProblemsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_every_day_problems, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityEveryDayProblemsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEveryDayProblemsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_every_day_problems_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEveryDayProblemsBinding(bindingComponent, view);
    }
}
