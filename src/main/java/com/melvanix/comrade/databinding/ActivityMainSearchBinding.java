/*
 * Binds the activity_main_search layout by holding direct references to its views in public
 * fields. It has no variables and no expressions, so its binding pass does nothing but clear the
 * dirty bit. The constructor maps every view into a 17-slot array, links the root to the binding
 * and marks it dirty once. The static inflate and bind methods create it from an inflater or from
 * a view tagged with this layout.
 */
package com.melvanix.comrade.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;

public class ActivityMainSearchBinding extends ViewDataBinding {
	
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Slots 1 to 16 are found by view id; slot 0, the root, is not listed and is the only view
	 * whose tag the constructor clears.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.search_ll, 1);
		sViewsWithIds.put(R.id.search_rl, 2);
		sViewsWithIds.put(R.id.img, 3);
		sViewsWithIds.put(R.id.search_edit, 4);
		sViewsWithIds.put(R.id.voice_ll, 5);
		sViewsWithIds.put(R.id.voice, 6);
		sViewsWithIds.put(R.id.cancel_input_ll, 7);
		sViewsWithIds.put(R.id.cancel_input, 8);
		sViewsWithIds.put(R.id.view, 9);
		sViewsWithIds.put(R.id.atl_order_bar, 10);
		sViewsWithIds.put(R.id.viewpager, 11);
		sViewsWithIds.put(R.id.view_shade, 12);
		sViewsWithIds.put(R.id.bottom_input_voice, 13);
		sViewsWithIds.put(R.id.bottom_input_voice_ll, 14);
		sViewsWithIds.put(R.id.bottom_input_voice_img, 15);
		sViewsWithIds.put(R.id.bottom_input_voice_tv, 16);
	}
	
	// views
	public final android.widget.RelativeLayout allLayout;
	public final com.melvanix.comrade.utils.smarttabtitle.SmartTabLayout atlOrderBar;
	public final android.widget.ScrollView bottomInputVoice;
	public final android.widget.ImageView bottomInputVoiceImg;
	public final android.widget.LinearLayout bottomInputVoiceLl;
	public final android.widget.TextView bottomInputVoiceTv;
	public final android.widget.TextView cancelInput;
	public final android.widget.LinearLayout cancelInputLl;
	public final android.widget.ImageView img;
	public final android.widget.EditText searchEdit;
	public final android.widget.LinearLayout searchLl;
	public final android.widget.RelativeLayout searchRl;
	public final android.view.View view;
	public final android.view.View viewShade;
	public final com.melvanix.comrade.view.NoScrollViewPager viewpager;
	public final android.widget.ImageView voice;
	public final android.widget.LinearLayout voiceLl;
	
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	
	public ActivityMainSearchBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0);
		// Each field is a cast of its slot, so a view of another type at that id throws
		// ClassCastException.
		final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
		this.allLayout = (android.widget.RelativeLayout) bindings[0];
		this.allLayout.setTag(null);
		this.atlOrderBar = (com.melvanix.comrade.utils.smarttabtitle.SmartTabLayout) bindings[10];
		this.bottomInputVoice = (android.widget.ScrollView) bindings[13];
		this.bottomInputVoiceImg = (android.widget.ImageView) bindings[15];
		this.bottomInputVoiceLl = (android.widget.LinearLayout) bindings[14];
		this.bottomInputVoiceTv = (android.widget.TextView) bindings[16];
		this.cancelInput = (android.widget.TextView) bindings[8];
		this.cancelInputLl = (android.widget.LinearLayout) bindings[7];
		this.img = (android.widget.ImageView) bindings[3];
		this.searchEdit = (android.widget.EditText) bindings[4];
		this.searchLl = (android.widget.LinearLayout) bindings[1];
		this.searchRl = (android.widget.RelativeLayout) bindings[2];
		this.view = (android.view.View) bindings[9];
		this.viewShade = (android.view.View) bindings[12];
		this.viewpager = (com.melvanix.comrade.view.NoScrollViewPager) bindings[11];
		this.voice = (android.widget.ImageView) bindings[6];
		this.voiceLl = (android.widget.LinearLayout) bindings[5];
		// After the root is linked, invalidateAll replaces the all-ones start value of the dirty
		// bits with 0x1.
		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x1 is the only bit this binding ever sets.
				mDirtyFlags = 0x1L;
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
	public boolean setVariable(int variableId, Object variable) {
			// This layout has no variables, so every id is refused, whatever its value.
			return false;
	}
	
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are watched, so a field change never marks the binding dirty.
		return false;
	}
	
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Clearing the bit under the lock is the whole pass: no view depends on a variable, so
			// nothing is written to the views.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}
	//static methods
	public static ActivityMainSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	public static ActivityMainSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
		// Inflates under the given parent, attaching if asked, and gets the binding from
		// DataBindingUtil.
		return (ActivityMainSearchBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_main_search, root, attachToRoot, bindingComponent);
	}
	public static ActivityMainSearchBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	public static ActivityMainSearchBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
		// Inflates with no parent and does not attach; the new root is handed to bind, which
		// checks its tag.
		return bind(inflater.inflate(R.layout.activity_main_search, null, false), bindingComponent);
	}
	public static ActivityMainSearchBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	public static ActivityMainSearchBinding bind(View view, DataBindingComponent bindingComponent) {
		// A root whose tag is missing or is not this layout's throws a RuntimeException that
		// includes the tag found.
		if (!"layout/activity_main_search_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ActivityMainSearchBinding(bindingComponent, view);
	}	
}
