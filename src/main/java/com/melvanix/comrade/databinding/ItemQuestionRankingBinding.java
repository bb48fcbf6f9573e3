/*
 * Wraps a view inflated from item_question_ranking, exposing its seven ID'd child views as typed
 * public fields and keeping the root RelativeLayout private. A view is wrapped through inflate,
 * which inflates and binds, or through bind, which accepts a view only if its tag names this
 * layout. The constructor fills an eight-slot array from the root and the ID table, casts each
 * slot into a field and calls invalidateAll. The binding declares no variables and watches no
 * fields, so its dirty flag only moves between pending and cleared.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvanix.comrade.R;

public class ItemQuestionRankingBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout ll;
    /**
     * Holds -1 until the constructor's invalidateAll sets 1; executeBindings then sets 0, and
     * hasPendingBindings tests for that 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView number;
    @NonNull
    public final TextView object;
    @NonNull
    public final LinearLayout objectLl;
    @NonNull
    public final ImageView rankingImg;
    @NonNull
    public final TextView rankingTv;

    static {
        // Fills slots 1 to 7 of the mapped array, with slot 0 reserved for the root. ranking_img
        // maps to slot 1, so bindings[1] must be an ImageView in the layout or the cast below
        // fails.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ranking_img, 1);
        sViewsWithIds.put(R.id.ranking_tv, 2);
        sViewsWithIds.put(R.id.object_ll, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.object, 5);
        sViewsWithIds.put(R.id.ll, 6);
        sViewsWithIds.put(R.id.number, 7);
    }

    public ItemQuestionRankingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 8 covers the root plus the seven entries in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ll = (LinearLayout) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Drops the layout tag now that bind has checked it.
        this.mboundView0.setTag(null);
        this.name = (TextView) bindings[4];
        this.number = (TextView) bindings[7];
        this.object = (TextView) bindings[5];
        this.objectLl = (LinearLayout) bindings[3];
        this.rankingImg = (ImageView) bindings[1];
        this.rankingTv = (TextView) bindings[2];
        // Ties this binding to the root so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Uses 1 as the pending value, set under the lock that executeBindings also takes.
            this.mDirtyFlags = 1;
        }
        // Called after leaving the lock; it asks the base class to schedule executeBindings.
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

    /**
     * No variables are declared, so every id is rejected with false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * No fields are observed, so a field change never triggers a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind; no view is written.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemQuestionRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemQuestionRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemQuestionRankingBinding) DataBindingUtil.inflate(inflater, R.layout.item_question_ranking, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemQuestionRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemQuestionRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then checks the tag through bind.
        return bind(inflater.inflate(R.layout.item_question_ranking, null, false), bindingComponent);
    }

    @NonNull
    public static ItemQuestionRankingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemQuestionRankingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with exactly this string is accepted; a null or foreign tag throws,
        // and the message shows the tag that was found.
        if ("layout/item_question_ranking_0".equals(view.getTag())) {
            return new ItemQuestionRankingBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().append("view tag isn't correct on view:").append(view.getTag()).toString());
    }
}
