/*
 * Holds direct references to the nineteen id-carrying views of the activity_online_exam_question
 * layout, so callers reach them without findViewById. The static table gives each view id a slot
 * number; the constructor lets mapBindings fill an array of those slots from the inflated tree and
 * casts each slot into its field. Every inflate and bind factory ends in the constructor, and bind
 * first checks the root's layout tag. The layout declares no variables, so the dirty-flag methods
 * only track whether a pass is pending, and executeBindings changes no view.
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
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvanix.comrade.R;

public class ActivityOnlineExamQuestionBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other layouts; it is passed unchanged to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its index in the array mapBindings returns; indices 1 to 19 are
     * used, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout rootLayout;
    public final ImageView ivRightImg;
    public final LinearLayout llBack;
    public final LinearLayout llBackExam;
    public final LinearLayout llBottomCenter;
    public final RelativeLayout llFirst;
    public final LinearLayout llQuestion;
    public final LinearLayout llRight;
    public final LinearLayout llSubmit;
    public final RelativeLayout rlBackColor;
    public final Chronometer timer;
    public final TextView tvAllGrade;
    public final TextView tvErrorNum;
    public final TextView tvHaveFinished;
    public final TextView tvNewQuestion;
    public final TextView tvNoFinished;
    public final TextView tvOkNum;
    public final TextView tvTitle;
    public final ViewPager viewPager;
    public final View viewTop;
    /**
     * Bit set of pending work; starting at -1 (all bits set) makes hasPendingBindings report true
     * until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_back_color, 1);
        sViewsWithIds.put(R.id.ll_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.timer, 4);
        sViewsWithIds.put(R.id.ll_right, 5);
        sViewsWithIds.put(R.id.iv_right_img, 6);
        sViewsWithIds.put(R.id.view_top, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
        sViewsWithIds.put(R.id.ll_first, 9);
        sViewsWithIds.put(R.id.ll_submit, 10);
        sViewsWithIds.put(R.id.ll_back_exam, 11);
        sViewsWithIds.put(R.id.tv_ok_num, 12);
        sViewsWithIds.put(R.id.tv_error_num, 13);
        sViewsWithIds.put(R.id.ll_bottom_center, 14);
        sViewsWithIds.put(R.id.tv_have_finished, 15);
        sViewsWithIds.put(R.id.tv_no_finished, 16);
        sViewsWithIds.put(R.id.ll_question, 17);
        sViewsWithIds.put(R.id.tv_new_question, 18);
        sViewsWithIds.put(R.id.tv_all_grade, 19);
    }

    public ActivityOnlineExamQuestionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 20 is slot 0 for the root plus the 19 ids in sViewsWithIds; a listed id missing
        // from the tree leaves its slot, and so its field, null.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        ivRightImg = (ImageView) bindings[6];
        llBack = (LinearLayout) bindings[2];
        llBackExam = (LinearLayout) bindings[11];
        llBottomCenter = (LinearLayout) bindings[14];
        llFirst = (RelativeLayout) bindings[9];
        llQuestion = (LinearLayout) bindings[17];
        llRight = (LinearLayout) bindings[5];
        llSubmit = (LinearLayout) bindings[10];
        rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind checked, now that the root is mapped into slot 0.
        rootLayout.setTag(null);
        rlBackColor = (RelativeLayout) bindings[1];
        timer = (Chronometer) bindings[4];
        tvAllGrade = (TextView) bindings[19];
        tvErrorNum = (TextView) bindings[13];
        tvHaveFinished = (TextView) bindings[15];
        tvNewQuestion = (TextView) bindings[18];
        tvNoFinished = (TextView) bindings[16];
        tvOkNum = (TextView) bindings[12];
        tvTitle = (TextView) bindings[3];
        viewPager = (ViewPager) bindings[8];
        viewTop = (View) bindings[7];
        // Stores this binding on the root view so DataBindingUtil can return it for that view
        // later.
        setRootTag(root);
        // Schedules the first binding pass through the dirty flag.
        invalidateAll();
    }

    /**
     * Sets the only flag this layout uses, 0x1, under the lock, then asks the framework to run
     * executeBindings on a later pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; the lock keeps this read consistent with the writes in
     * invalidateAll and executeBindings.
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
     * The layout declares no variables, so every id is rejected with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }


    /**
     * Nothing observable is bound, so no field change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock; with no expressions nothing is written to
     * the views, and hasPendingBindings stays false until invalidateAll runs again.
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
     * Same as the four-argument overload with the default binding component.
     */
    public static ActivityOnlineExamQuestionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates through DataBindingUtil with the given parent; when attachToRoot is false the
     * parent only supplies layout parameters.
     */
    public static ActivityOnlineExamQuestionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityOnlineExamQuestionBinding)DataBindingUtil.<ActivityOnlineExamQuestionBinding>inflate(inflater, R.layout.activity_online_exam_question, root, attachToRoot, bindingComponent);
    }
    public static ActivityOnlineExamQuestionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and then runs bind, so a layout file lacking the expected root tag
     * fails here.
     */
    public static ActivityOnlineExamQuestionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_online_exam_question, null, false), bindingComponent);
    }
    public static ActivityOnlineExamQuestionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view whose tag equals layout/activity_online_exam_question_0; a null or
     * different tag throws a RuntimeException whose message shows the tag, e.g. "view tag isn't
     * correct on view:null".
     */
    public static ActivityOnlineExamQuestionBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_online_exam_question_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOnlineExamQuestionBinding(bindingComponent, view);
    }
}
