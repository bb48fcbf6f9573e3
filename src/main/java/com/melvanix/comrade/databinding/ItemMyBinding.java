/*
 * Binds the profile item layout: an image, a rating bar, a row of label and value text views, an
 * add-friend and a select text, and a RecyclerView. It also keeps a MyAdapter as the click
 * variable. The helpers either inflate item_my or accept an existing root, verify its layout tag,
 * and construct the binding. The constructor takes each view from its slot in the array that
 * mapBindings fills using sViewsWithIds. Most views come in pairs, each with a label in one slot
 * and its value in the next. The dirty flags only tell whether executeBindings has run since the
 * last invalidateAll; no values are pushed into the views.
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

public class ItemMyBinding extends ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Twenty-eight ids in slots 1 to 28, with the root in slot 0, which gives the 29 passed to
     * mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    public final TextView addFriend;
    /**
     * Only setClick and setVariable with id 2 set this, and it can be null.
     */
    private MyAdapter mClick;
    /**
     * Begins with every bit set, and becomes 2 once the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public final TextView conversionDate;
    public final TextView conversionDateTv;
    public final TextView dateOfBirth;
    public final TextView dateOfBirthTv;
    public final RecyclerView dynamicRv;
    public final TextView education;
    public final TextView educationTv;
    public final LinearLayout erweima;
    public final TextView ethnic;
    public final TextView ethnicTv;
    private final LinearLayout mboundView0;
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

    public ItemMyBinding(DataBindingComponent bindingcomponent, View view)
    {
        // Zero observed fields, which matches the constant false from onFieldChange.
        super(bindingcomponent, view, 0);
        Object bindings[] = mapBindings(bindingcomponent, view, 29, sIncludes, sViewsWithIds);
        // The label and value pairs sit in adjacent slots, label first. For example, nameTv is
        // slot 4 and name is slot 5, and conversionDateTv is 24 and conversionDate is 25, in the
        // order sViewsWithIds assigns them.
        addFriend = (TextView)bindings[26];
        conversionDate = (TextView)bindings[25];
        conversionDateTv = (TextView)bindings[24];
        dateOfBirth = (TextView)bindings[21];
        dateOfBirthTv = (TextView)bindings[20];
        dynamicRv = (RecyclerView)bindings[28];
        education = (TextView)bindings[17];
        educationTv = (TextView)bindings[16];
        erweima = (LinearLayout)bindings[3];
        ethnic = (TextView)bindings[15];
        ethnicTv = (TextView)bindings[14];
        mboundView0 = (LinearLayout)bindings[0];
        // The layout tag on the root is no longer needed once the views are found, so it is
        // cleared before setRootTag.
        mboundView0.setTag(null);
        name = (TextView)bindings[5];
        nameTv = (TextView)bindings[4];
        orgName = (TextView)bindings[7];
        orgNameTv = (TextView)bindings[6];
        partyMemberImage = (ImageView)bindings[1];
        phoneNumber = (TextView)bindings[19];
        phoneNumberTv = (TextView)bindings[18];
        pioneerIndex = (TextView)bindings[9];
        pioneerIndexTv = (TextView)bindings[8];
        record = (TextView)bindings[11];
        recordTv = (TextView)bindings[10];
        selectTv = (TextView)bindings[27];
        sex = (TextView)bindings[13];
        sexTv = (TextView)bindings[12];
        starBar = (MyRatingBar)bindings[2];
        thePartyDate = (TextView)bindings[23];
        thePartyDateTv = (TextView)bindings[22];
        setRootTag(view);
        // Invalidating last sets the pending flag only after every final field has been assigned.
        invalidateAll();
    }

    public static ItemMyBinding bind(View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMyBinding bind(View view, DataBindingComponent databindingcomponent)
    {
        // The tag comparison guards the casts in the constructor. A root from another layout would
        // fail here with a clear message instead of a ClassCastException on a slot.
        if ("layout/item_my_0".equals(view.getTag()))
        {
            return new ItemMyBinding(databindingcomponent, view);
        } else
        {
            throw new RuntimeException((new StringBuilder()).append("view tag isn't correct on view:").append(view.getTag()).toString());
        }
    }

    public static ItemMyBinding inflate(LayoutInflater layoutinflater)
    {
        return inflate(layoutinflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMyBinding inflate(LayoutInflater layoutinflater, DataBindingComponent databindingcomponent)
    {
        // Inflates with no parent, so the view is detached and has default params, and then checks
        // the tag through bind.
        return bind(layoutinflater.inflate(R.layout.item_my, null, false), databindingcomponent);
    }

    public static ItemMyBinding inflate(LayoutInflater layoutinflater, ViewGroup viewgroup, boolean flag)
    {
        return inflate(layoutinflater, viewgroup, flag, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMyBinding inflate(LayoutInflater layoutinflater, ViewGroup viewgroup, boolean flag, DataBindingComponent databindingcomponent)
    {
        // DataBindingUtil creates the binding for item_my and adds the view to viewgroup only when
        // flag is true.
        return (ItemMyBinding)DataBindingUtil.inflate(layoutinflater, R.layout.item_my, viewgroup, flag, databindingcomponent);
    }

    public MyAdapter getClick()
    {
        return mClick;
    }

    protected void executeBindings()
    {
        synchronized (this) {
            // Clears the flags under the lock, so hasPendingBindings answers false until the next
            // invalidateAll. No view is updated from mClick.
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0; 
        }
    }

    public boolean hasPendingBindings()
    {
        synchronized (this) {
            boolean flag = mDirtyFlags != 0;
            return flag;
        }
    }

    public void invalidateAll()
    {
        synchronized (this) {
            // 2 is the only bit this binding uses. Setting it under the lock before requestRebind
            // keeps a concurrent executeBindings from missing it.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    public void setClick(MyAdapter myadapter)
    {
        // Only stores the adapter. Neither this nor executeBindings attaches it to any view.
        mClick = myadapter;
    }

    /**
     * id 2 maps to the click adapter and returns true. Any other id returns false and leaves
     * mClick as it was. A value that is not a MyAdapter fails at the cast, while a null value is
     * accepted.
     */
    public boolean setVariable(int variableId, Object variable)
    {
        boolean flag = true;
        switch (variableId) {
            case 2:
                setClick((MyAdapter)variable);
                break;
            default:
                flag = false;
                break;
        }
        return flag;
    }

    /**
     * Runs once per class load, so every binding instance shares the same id-to-slot map.
     */
    static 
    {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.party_member_image, 1);
        sViewsWithIds.put(R.id.starBar, 2);
        sViewsWithIds.put(R.id.erweima, 3);
        sViewsWithIds.put(R.id.name_tv, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.org_name_tv, 6);
        sViewsWithIds.put(R.id.org_name, 7);
        sViewsWithIds.put(R.id.pioneer_index_tv, 8);
        sViewsWithIds.put(R.id.pioneer_index, 9);
        sViewsWithIds.put(R.id.record_tv, 10);
        sViewsWithIds.put(R.id.record, 11);
        sViewsWithIds.put(R.id.sex_tv, 12);
        sViewsWithIds.put(R.id.sex, 13);
        sViewsWithIds.put(R.id.ethnic_tv, 14);
        sViewsWithIds.put(R.id.ethnic, 15);
        sViewsWithIds.put(R.id.education_tv, 16);
        sViewsWithIds.put(R.id.education, 17);
        sViewsWithIds.put(R.id.phone_number_tv, 18);
        sViewsWithIds.put(R.id.phone_number, 19);
        sViewsWithIds.put(R.id.date_of_birth_tv, 20);
        sViewsWithIds.put(R.id.date_of_birth, 21);
        sViewsWithIds.put(R.id.the_party_date_tv, 22);
        sViewsWithIds.put(R.id.the_party_date, 23);
        sViewsWithIds.put(R.id.conversion_date_tv, 24);
        sViewsWithIds.put(R.id.conversion_date, 25);
        sViewsWithIds.put(R.id.add_friend, 26);
        sViewsWithIds.put(R.id.select_tv, 27);
        sViewsWithIds.put(R.id.dynamicRv, 28);
    }
}
