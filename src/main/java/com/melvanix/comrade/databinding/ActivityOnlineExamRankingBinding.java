/*
 * Gives typed access to the eighteen id-carrying views of the activity_online_exam_ranking layout.
 * A static id-to-slot table drives mapBindings, which walks the inflated tree once in the
 * constructor and returns an array whose slots are cast into the public fields. All factory
 * methods funnel into bind, which rejects a root without the expected layout tag before
 * constructing. No variables or expressions exist in this layout, so binding passes only clear the
 * dirty flag.
 */
package com.melvanix.comrade.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvanix.comrade.R;

public class ActivityOnlineExamRankingBinding extends ViewDataBinding {

    /**
     * No included layouts, hence null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Resource id to array slot; slots 1 to 18 come from this table and slot 0 is reserved for the
     * root.
     */
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout rootLayout;
    public final ImageView ivNickImg;
    public final LinearLayout llAllGrade;
    public final LinearLayout llCenterTop;
    public final LinearLayout llOrg;
    public final LinearLayout llParty;
    public final LinearLayout llTop;
    public final LinearLayout llTopOrg;
    public final TextView tvExamGrade;
    public final TextView tvName;
    public final TextView tvOrg;
    public final TextView tvOrgExamGrade;
    public final TextView tvOrgName;
    public final TextView tvOrgScore;
    public final TextView tvParty;
    public final TextView tvTopScore;
    public final View viewOrg;
    public final ViewPager viewPager;
    public final View viewParty;
    /**
     * -1 sets every bit, so a fresh instance counts as having pending bindings until
     * executeBindings runs.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_nick_img, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_org_name, 3);
        sViewsWithIds.put(R.id.ll_all_grade, 4);
        sViewsWithIds.put(R.id.tv_exam_grade, 5);
        sViewsWithIds.put(R.id.tv_org_exam_grade, 6);
        sViewsWithIds.put(R.id.ll_center_top, 7);
        sViewsWithIds.put(R.id.ll_party, 8);
        sViewsWithIds.put(R.id.tv_party, 9);
        sViewsWithIds.put(R.id.view_party, 10);
        sViewsWithIds.put(R.id.ll_org, 11);
        sViewsWithIds.put(R.id.tv_org, 12);
        sViewsWithIds.put(R.id.view_org, 13);
        sViewsWithIds.put(R.id.ll_top, 14);
        sViewsWithIds.put(R.id.tv_top_score, 15);
        sViewsWithIds.put(R.id.ll_top_org, 16);
        sViewsWithIds.put(R.id.tv_org_score, 17);
        sViewsWithIds.put(R.id.view_pager, 18);
    }

    public ActivityOnlineExamRankingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 19 slots: the root at 0 and the 18 mapped ids; e.g. R.id.view_pager lands in slot 18 and
        // becomes viewPager below.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        ivNickImg = (ImageView) bindings[1];
        llAllGrade = (LinearLayout) bindings[4];
        llCenterTop = (LinearLayout) bindings[7];
        llOrg = (LinearLayout) bindings[11];
        llParty = (LinearLayout) bindings[8];
        llTop = (LinearLayout) bindings[14];
        llTopOrg = (LinearLayout) bindings[16];
        rootLayout = (RelativeLayout) bindings[0];
        // Removes the layout tag from the root once it has been mapped.
        rootLayout.setTag(null);
        tvExamGrade = (TextView) bindings[5];
        tvName = (TextView) bindings[2];
        tvOrg = (TextView) bindings[12];
        tvOrgExamGrade = (TextView) bindings[6];
        tvOrgName = (TextView) bindings[3];
        tvOrgScore = (TextView) bindings[17];
        tvParty = (TextView) bindings[9];
        tvTopScore = (TextView) bindings[15];
        viewOrg = (View) bindings[13];
        viewPager = (ViewPager) bindings[18];
        viewParty = (View) bindings[10];
        // Associates this binding with the root view for later lookup by DataBindingUtil.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks the single flag 0x1 dirty inside the lock and requests a rebind; the constructor calls
     * this to schedule the first pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true whenever mDirtyFlags is non-zero, read under the same lock its writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Always false: this layout has no variables to set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }


    /**
     * No observed fields exist, so a field change never leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags atomically under the lock; no view is updated because the layout
     * binds no expressions.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Delegates with the default component.
     */
    public static ActivityOnlineExamRankingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates R.layout.activity_online_exam_ranking through DataBindingUtil, optionally attaching
     * it to root.
     */
    public static ActivityOnlineExamRankingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityOnlineExamRankingBinding)DataBindingUtil.<ActivityOnlineExamRankingBinding>inflate(inflater, R.layout.activity_online_exam_ranking, root, attachToRoot, bindingComponent);
    }
    public static ActivityOnlineExamRankingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached from any parent and passes the result through bind's tag check.
     */
    public static ActivityOnlineExamRankingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_online_exam_ranking, null, false), bindingComponent);
    }
    public static ActivityOnlineExamRankingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A root whose tag is not exactly layout/activity_online_exam_ranking_0, including a null tag,
     * throws a RuntimeException before any binding is built.
     */
    public static ActivityOnlineExamRankingBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_online_exam_ranking_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOnlineExamRankingBinding(bindingComponent, view);
    }
}
