/*
 * Gives typed access to the views of the item_online_exam_ranking layout, including one plain View
 * with no narrower type. Construction maps the tree into an 8-slot array, stores each slot in a
 * field and queues a binding pass. Because it holds no variables or observed fields, the binding
 * keeps only a dirty flag that the pass clears. Instances come from the static inflate or bind
 * methods.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvanix.comrade.R;

public class ItemOnlineExamRankingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 7 go to views with ids and slot 0 to the tagged root, so mapBindings below
        // sizes its array to 8 to fit them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_one, 1);
        sViewsWithIds.put(R.id.ll_ranking, 2);
        sViewsWithIds.put(R.id.iv_ranking, 3);
        sViewsWithIds.put(R.id.tv_ranking, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_org_name, 6);
        sViewsWithIds.put(R.id.tv_score, 7);
    }

    @NonNull
    public final ImageView ivRanking;
    @NonNull
    public final LinearLayout llRanking;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvOrgName;
    @NonNull
    public final TextView tvRanking;
    @NonNull
    public final TextView tvScore;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View viewOne;

    public ItemOnlineExamRankingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivRanking = (ImageView) bindings[3];
        this.llRanking = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the root's layout tag after it has been matched, so this view cannot be bound a
        // second time.
        this.mboundView0.setTag((Object) null);
        this.tvName = (TextView) bindings[5];
        this.tvOrgName = (TextView) bindings[6];
        this.tvRanking = (TextView) bindings[4];
        this.tvScore = (TextView) bindings[7];
        this.viewOne = (View) bindings[1];
        setRootTag(root);
        // Queues the first pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the lock it shares with invalidateAll and executeBindings, so it never
     * sees a half-written long.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Nothing is observed, so every notification is ignored with false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the pending flag. There are no expressions, so the views keep whatever callers set on
     * them.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemOnlineExamRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOnlineExamRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemOnlineExamRankingBinding) DataBindingUtil.inflate(inflater, R.layout.item_online_exam_ranking, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemOnlineExamRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root gets no parent layout parameters, then validates it
     * through bind.
     */
    @NonNull
    public static ItemOnlineExamRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_online_exam_ranking, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ItemOnlineExamRankingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOnlineExamRankingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only the root tag that this layout carries before binding.
        if ("layout/item_online_exam_ranking_0".equals(view.getTag())) {
            return new ItemOnlineExamRankingBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
