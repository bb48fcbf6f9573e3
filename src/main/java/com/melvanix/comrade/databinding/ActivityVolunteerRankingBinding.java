/*
 * Exposes the views of activity_volunteer_ranking: two tab headers, each with a text and an
 * indicator view, above a ViewPager. No variables are bound, so setVariable returns false for any
 * id and executeBindings only clears the dirty flags. The static inflate and bind methods check
 * the root tag and build the binding, whose constructor fills eight slots into fields and
 * schedules one rebind.
 */
package com.melvanix.comrade.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;

public class ActivityVolunteerRankingBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 1 to 7 are found by id and slot 0 is the root; the size 8 passed to mapBindings
        // must stay one past slot 7.
        sViewsWithIds.put(R.id.ll_duration, 1);
        sViewsWithIds.put(R.id.tv_duration, 2);
        sViewsWithIds.put(R.id.view_duration, 3);
        sViewsWithIds.put(R.id.ll_project, 4);
        sViewsWithIds.put(R.id.tv_project_num, 5);
        sViewsWithIds.put(R.id.view_project_num, 6);
        sViewsWithIds.put(R.id.viewpager, 7);
    }

    @NonNull
    public final android.widget.LinearLayout llDuration;
    @NonNull
    public final android.widget.LinearLayout llProject;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvDuration;
    @NonNull
    public final android.widget.TextView tvProjectNum;
    @NonNull
    public final android.view.View viewDuration;
    @NonNull
    public final android.view.View viewProjectNum;
    @NonNull
    public final android.support.v4.view.ViewPager viewpager;

    /**
     * Every bit is set at the start; the constructor's invalidateAll replaces this with 0x1.
     */
    private long mDirtyFlags = -1;

    public ActivityVolunteerRankingBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A type mismatch between a cast below and the view at that slot throws ClassCastException
        // during construction.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.llDuration = (android.widget.LinearLayout) bindings[1];
        this.llProject = (android.widget.LinearLayout) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root view has its tag cleared.
        this.mboundView0.setTag(null);
        this.tvDuration = (android.widget.TextView) bindings[2];
        this.tvProjectNum = (android.widget.TextView) bindings[5];
        this.viewDuration = (android.view.View) bindings[3];
        this.viewProjectNum = (android.view.View) bindings[6];
        this.viewpager = (android.support.v4.view.ViewPager) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is this layout's only flag, and it stays set until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Every id is reported as unknown, and the value is ignored.
            variableSet = false;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the flags under the lock is the pass's only effect, after which
        // hasPendingBindings returns false.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityVolunteerRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVolunteerRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then checks the root's tag through bind.
        return bind(inflater.inflate(R.layout.activity_volunteer_ranking, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityVolunteerRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVolunteerRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityVolunteerRankingBinding)android.databinding.DataBindingUtil.<ActivityVolunteerRankingBinding>inflate(inflater, R.layout.activity_volunteer_ranking, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static ActivityVolunteerRankingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static ActivityVolunteerRankingBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root without the tag "layout/activity_volunteer_ranking_0", or with no tag at all,
        // throws RuntimeException.
        if (!"layout/activity_volunteer_ranking_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVolunteerRankingBinding(bindingComponent, view);
    }
}
