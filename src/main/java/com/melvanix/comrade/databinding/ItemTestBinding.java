/*
 * Wraps an inflated item_test layout, exposing its header image and three text views as typed
 * fields and holding one TestBean.BodyBean variable. Every inflate and bind overload reaches the
 * constructor, which casts the mapped slots into fields and schedules a rebind. setVariable routes
 * id 1 into setBean, which only stores the reference. executeBindings clears the dirty flag
 * without reading the bean, so no view content comes from it here.
 */
package com.melvanix.comrade.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvanix.comrade.R;
import com.melvanix.comrade.page.concentric.bean.TestBean;

public class ItemTestBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Null until setBean or setVariable stores one; getBean returns whatever was last stored, null
     * included.
     */
    private TestBean.BodyBean mBean;
    private long mDirtyFlags;
    public final ImageView headerIv;
    private final RelativeLayout mboundView0;
    public final TextView name;
    public final TextView old;
    public final TextView sex;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.header_iv lands in slot 1, which the constructor casts into headerIv; name, old and
        // sex follow in slots 2 to 4.
        sViewsWithIds.put(R.id.header_iv, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.old, 3);
        sViewsWithIds.put(R.id.sex, 4);
    }

    public ItemTestBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The count of 5 is the root slot plus the four id slots.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.headerIv = (ImageView) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes the layout tag from the root after matching, so the marker bind looked for does
        // not stay on the view.
        this.mboundView0.setTag(null);
        this.name = (TextView) bindings[2];
        this.old = (TextView) bindings[3];
        this.sex = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Set to 2 rather than 1; only nonzero matters to hasPendingBindings, so both mean
            // pending.
            this.mDirtyFlags = 2;
        }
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

    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 1 returns false and leaves mBean as it was; for id 1 the value is
        // cast, so an object that is not a BodyBean throws ClassCastException.
        if (1 != variableId) {
            return false;
        }
        setBean((TestBean.BodyBean) variable);
        return true;
    }

    public void setBean(TestBean.BodyBean Bean) {
        // Neither changes the dirty flag nor requests a rebind, so storing a bean alone leaves
        // hasPendingBindings unchanged.
        this.mBean = Bean;
    }

    public TestBean.BodyBean getBean() {
        return this.mBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clears the pending state under the lock; mBean is not read here.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ItemTestBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTestBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemTestBinding) DataBindingUtil.inflate(inflater, R.layout.item_test, root, attachToRoot, bindingComponent);
    }

    public static ItemTestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTestBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Parentless inflate with no attach, then the same tag check as the view overload.
        return bind(inflater.inflate(R.layout.item_test, null, false), bindingComponent);
    }

    public static ItemTestBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTestBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root carrying any other tag, or none, throws and prints that tag.
        if ("layout/item_test_0".equals(view.getTag())) {
            return new ItemTestBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
