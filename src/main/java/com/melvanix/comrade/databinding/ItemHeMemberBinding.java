/*
 * Binds the views of a member detail item: a LinearLayout root, an ImageView, a MyRatingBar, a
 * RecyclerView and twenty-two TextViews, each cast into a public field from a 27-slot array. The
 * constructor receives the root through bind or an inflate overload and maps the views by the id
 * table in the static block. One layout variable, a MyAdapter, can be set through setVariable or
 * setClick and read back with getClick. A dirty flag guarded by the binding's lock tracks pending
 * work, but executeBindings only clears it and writes nothing to the views. The adapter is stored
 * on the binding only and is not passed to any view here.
 */
package com.melvanix.comrade.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvanix.comrade.R;
import com.melvanix.comrade.page.me.adapter.MyAdapter;
import com.melvanix.comrade.view.MyRatingBar;

public class ItemHeMemberBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table: the image takes slot 1 and the rating bar slot 2. Each id ending in _tv
     * sits one slot before its partner id, for example name_tv at 3 and name at 4. The list ends
     * with select_tv at 25 and dynamicRv at 26.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView conversionDate;
    public final TextView conversionDateTv;
    public final TextView dateOfBirth;
    public final TextView dateOfBirthTv;
    public final RecyclerView dynamicRv;
    public final TextView education;
    public final TextView educationTv;
    public final TextView ethnic;
    public final TextView ethnicTv;
    public final TextView name;
    public final TextView nameTv;
    public final TextView orgName;
    public final TextView orgNameTv;
    public final ImageView partyMemberImage;
    public final TextView phoneNumber;
    public final TextView phoneNumberTv;
    public final TextView pioneerIndex;
    public final TextView pioneerIndexTv;
    public final TextView record;
    public final TextView recordTv;
    public final TextView selectTv;
    public final TextView sex;
    public final TextView sexTv;
    public final MyRatingBar starBar;
    public final TextView thePartyDate;
    public final TextView thePartyDateTv;
    /**
     * The layout root, read from slot 0; it is kept private and is not exposed as a field.
     */
    private final LinearLayout rootLayout;
    /**
     * The MyAdapter held for the layout; null until setVariable or setClick supplies one.
     */
    private MyAdapter mClick;
    /**
     * Every bit set at first, so the binding counts as pending until executeBindings first clears
     * it.
     */
    private long mDirtyFlags = -1;

    // view id -> index in the bindings array
    static {
        sViewsWithIds.put(R.id.party_member_image, 1);
        sViewsWithIds.put(R.id.starBar, 2);
        sViewsWithIds.put(R.id.name_tv, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.org_name_tv, 5);
        sViewsWithIds.put(R.id.org_name, 6);
        sViewsWithIds.put(R.id.pioneer_index_tv, 7);
        sViewsWithIds.put(R.id.pioneer_index, 8);
        sViewsWithIds.put(R.id.record_tv, 9);
        sViewsWithIds.put(R.id.record, 10);
        sViewsWithIds.put(R.id.sex_tv, 11);
        sViewsWithIds.put(R.id.sex, 12);
        sViewsWithIds.put(R.id.ethnic_tv, 13);
        sViewsWithIds.put(R.id.ethnic, 14);
        sViewsWithIds.put(R.id.education_tv, 15);
        sViewsWithIds.put(R.id.education, 16);
        sViewsWithIds.put(R.id.phone_number_tv, 17);
        sViewsWithIds.put(R.id.phone_number, 18);
        sViewsWithIds.put(R.id.date_of_birth_tv, 19);
        sViewsWithIds.put(R.id.date_of_birth, 20);
        sViewsWithIds.put(R.id.the_party_date_tv, 21);
        sViewsWithIds.put(R.id.the_party_date, 22);
        sViewsWithIds.put(R.id.conversion_date_tv, 23);
        sViewsWithIds.put(R.id.conversion_date, 24);
        sViewsWithIds.put(R.id.select_tv, 25);
        sViewsWithIds.put(R.id.dynamicRv, 26);
    }

    public ItemHeMemberBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 27 covers the root at slot 0 plus slots 1 to 26 from the table. Raising a slot
        // number in the table without raising this count would leave no room for that view in the
        // array.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.conversionDate = (TextView) bindings[24];
        this.conversionDateTv = (TextView) bindings[23];
        this.dateOfBirth = (TextView) bindings[20];
        this.dateOfBirthTv = (TextView) bindings[19];
        this.dynamicRv = (RecyclerView) bindings[26];
        this.education = (TextView) bindings[16];
        this.educationTv = (TextView) bindings[15];
        this.ethnic = (TextView) bindings[14];
        this.ethnicTv = (TextView) bindings[13];
        // Slot 0 holds the root because bind already confirmed the root carries this layout's
        // marker tag.
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the marker tag from the root once mapping is done.
        this.rootLayout.setTag(null);
        this.name = (TextView) bindings[4];
        this.nameTv = (TextView) bindings[3];
        this.orgName = (TextView) bindings[6];
        this.orgNameTv = (TextView) bindings[5];
        this.partyMemberImage = (ImageView) bindings[1];
        this.phoneNumber = (TextView) bindings[18];
        this.phoneNumberTv = (TextView) bindings[17];
        this.pioneerIndex = (TextView) bindings[8];
        this.pioneerIndexTv = (TextView) bindings[7];
        this.record = (TextView) bindings[10];
        this.recordTv = (TextView) bindings[9];
        this.selectTv = (TextView) bindings[25];
        this.sex = (TextView) bindings[12];
        this.sexTv = (TextView) bindings[11];
        // MyRatingBar is a project view class; if the view with id starBar is some other class,
        // this cast throws ClassCastException.
        this.starBar = (MyRatingBar) bindings[2];
        this.thePartyDate = (TextView) bindings[22];
        this.thePartyDateTv = (TextView) bindings[21];
        // Attaches this binding to the root so it can be fetched from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 0x2 rather than 0x1. hasPendingBindings treats any nonzero value alike, so
            // this still marks the binding as pending.
            mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 2 is accepted. It is cast to MyAdapter, so passing any other non-null
        // type throws ClassCastException instead of returning false.
        switch(variableId) {
            case 2 :
                setClick((MyAdapter) variable);
                // Returning true tells the caller the variable was taken; any other id falls
                // through and returns false.
                return true;
        }
        return false;
    }

    public void setClick(MyAdapter Click) {
        // Only stores the reference; no dirty bit is set and no rebind is requested here.
        this.mClick = Click;
    }

    public MyAdapter getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered in the super call, so there is never a change to
        // report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The pending bits are read and cleared under one lock, so an invalidation that comes
            // after this point stays pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ItemHeMemberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHeMemberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate resolves the binding class from the layout id, which makes the
        // cast safe to rely on for this layout.
        return (ItemHeMemberBinding)DataBindingUtil.inflate(inflater, R.layout.item_he_member, root, attachToRoot, bindingComponent);
    }
    public static ItemHeMemberBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHeMemberBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and hands the root to bind, so the tag check runs before the
        // constructor.
        return bind(inflater.inflate(R.layout.item_he_member, null, false), bindingComponent);
    }
    public static ItemHeMemberBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHeMemberBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker string. The exception message
        // includes the tag that was actually found, which may be null.
        if (!"layout/item_he_member_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHeMemberBinding(bindingComponent, view);
    }
}
