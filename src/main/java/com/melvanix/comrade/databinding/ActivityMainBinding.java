/*
 * Binds the activity_main layout: the constructor pulls the layout's views out of the root into
 * public fields, and a MainActivity given through setClick or setVariable becomes the click
 * handler of nine of them. Changes are recorded as bits in mDirtyFlags under a lock, and a rebind
 * is requested. executeBindings later takes and clears those bits and attaches or removes one
 * shared listener. The static inflate and bind methods create the binding from an inflater or from
 * an already inflated view.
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

public class ActivityMainBinding extends ViewDataBinding {
	
	/**
	 * No layouts are included, so mapBindings gets null for the include table.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps view ids to slots of the bindings array: slots 10 to 19 are looked up by id, while
	 * slots 0 to 9 are absent here and are exactly the views whose tags the constructor clears.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.ll_content_main, 10);
		sViewsWithIds.put(R.id.container, 11);
		sViewsWithIds.put(R.id.tabHost, 12);
		sViewsWithIds.put(R.id.tabFrameLayout, 13);
		sViewsWithIds.put(R.id.rl_menu, 14);
		sViewsWithIds.put(R.id.nick_img, 15);
		sViewsWithIds.put(R.id.name, 16);
		sViewsWithIds.put(R.id.img, 17);
		sViewsWithIds.put(R.id.news, 18);
		sViewsWithIds.put(R.id.is_new, 19);
	}
	
	// views
	public final android.widget.LinearLayout backLogin;
	public final android.widget.LinearLayout changePassword;
	public final android.widget.LinearLayout clear;
	public final android.widget.FrameLayout container;
	public final android.widget.LinearLayout contribute;
	public final android.support.v4.widget.DrawerLayout drawerLayout;
	public final android.widget.LinearLayout feedback;
	public final android.widget.LinearLayout help;
	public final android.widget.ImageView img;
	public final android.widget.ImageView isNew;
	public final android.widget.LinearLayout llContentMain;
	public final android.widget.LinearLayout myCollection;
	public final android.widget.RelativeLayout myNews;
	public final android.widget.TextView name;
	public final android.widget.TextView news;
	public final android.widget.ImageView nickImg;
	public final android.widget.LinearLayout nickLl;
	public final android.widget.LinearLayout rlMenu;
	public final android.widget.FrameLayout tabFrameLayout;
	public final com.melvanix.comrade.page.FragmentTabHost tabHost;
	// variables
	private OnClickListenerImpl mClickOnMyClickAndroidViewViewOnClickListener;
	/**
	 * Handler last passed to setClick; read once per executeBindings pass and null until set.
	 */
	private com.melvanix.comrade.MainActivity mClick;
	
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	
	/**
	 * Sizes the bindings array at 20 to cover slots 0 to 19; each field is a cast of its slot, so
	 * a view of another type at that slot throws ClassCastException here.
	 */
	public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0);
		final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
		this.backLogin = (android.widget.LinearLayout) bindings[9];
		// Views absent from sViewsWithIds are found by their tag, which is cleared once the view
		// is held in its field.
		this.backLogin.setTag(null);
		this.changePassword = (android.widget.LinearLayout) bindings[7];
		this.changePassword.setTag(null);
		this.clear = (android.widget.LinearLayout) bindings[8];
		this.clear.setTag(null);
		this.container = (android.widget.FrameLayout) bindings[11];
		this.contribute = (android.widget.LinearLayout) bindings[5];
		this.contribute.setTag(null);
		this.drawerLayout = (android.support.v4.widget.DrawerLayout) bindings[0];
		this.drawerLayout.setTag(null);
		this.feedback = (android.widget.LinearLayout) bindings[4];
		this.feedback.setTag(null);
		this.help = (android.widget.LinearLayout) bindings[6];
		this.help.setTag(null);
		this.img = (android.widget.ImageView) bindings[17];
		this.isNew = (android.widget.ImageView) bindings[19];
		this.llContentMain = (android.widget.LinearLayout) bindings[10];
		this.myCollection = (android.widget.LinearLayout) bindings[3];
		this.myCollection.setTag(null);
		this.myNews = (android.widget.RelativeLayout) bindings[2];
		this.myNews.setTag(null);
		this.name = (android.widget.TextView) bindings[16];
		this.news = (android.widget.TextView) bindings[18];
		this.nickImg = (android.widget.ImageView) bindings[15];
		this.nickLl = (android.widget.LinearLayout) bindings[1];
		this.nickLl.setTag(null);
		this.rlMenu = (android.widget.LinearLayout) bindings[14];
		this.tabFrameLayout = (android.widget.FrameLayout) bindings[13];
		this.tabHost = (com.melvanix.comrade.page.FragmentTabHost) bindings[12];
		// Links the root view to this binding; invalidateAll then replaces the all-ones start
		// value of mDirtyFlags with 0x2 and schedules the first bind.
		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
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
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		switch (variableId) {
			case 2 :
				setClick((com.melvanix.comrade.MainActivity) variable);
				break;
			default:
				variableSet = false;
		}
		return variableSet;
	}
	
	/**
	 * Stores the handler before setting bit 0x1, so the pass that sees the bit also sees the new
	 * value; passing null makes the next pass remove the listener from all nine views.
	 */
	public void setClick(com.melvanix.comrade.MainActivity Click) {
		this.mClick = Click;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}
	public com.melvanix.comrade.MainActivity getClick() {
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
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		com.melvanix.comrade.MainActivity click = mClick;
		OnClickListenerImpl clickOnMyClickAndroidViewViewOnClickListener = null;
		
		if ((dirtyFlags & 0x3L) != 0) {
		
				if (click != null) {
					// reuse the cached listener, creating it on first use
					if (mClickOnMyClickAndroidViewViewOnClickListener == null) {
						mClickOnMyClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
					}
					// setValue returns the cached listener itself for a non-null handler, so one
					// object serves every view on every pass.
					clickOnMyClickAndroidViewViewOnClickListener = mClickOnMyClickAndroidViewViewOnClickListener.setValue(click);
				}
		}
		if ((dirtyFlags & 0x3L) != 0) {
		
			// All nine views share one listener, so onMyClick gets the clicked view as its
			// argument.
			this.backLogin.setOnClickListener(clickOnMyClickAndroidViewViewOnClickListener);
			this.changePassword.setOnClickListener(clickOnMyClickAndroidViewViewOnClickListener);
			this.clear.setOnClickListener(clickOnMyClickAndroidViewViewOnClickListener);
			this.contribute.setOnClickListener(clickOnMyClickAndroidViewViewOnClickListener);
			this.feedback.setOnClickListener(clickOnMyClickAndroidViewViewOnClickListener);
			this.help.setOnClickListener(clickOnMyClickAndroidViewViewOnClickListener);
			this.myCollection.setOnClickListener(clickOnMyClickAndroidViewViewOnClickListener);
			this.myNews.setOnClickListener(clickOnMyClickAndroidViewViewOnClickListener);
			this.nickLl.setOnClickListener(clickOnMyClickAndroidViewViewOnClickListener);
		}
	}
	// Listener Stub Implementations
	public static class OnClickListenerImpl implements android.view.View.OnClickListener{
		/**
		 * Target that clicks are forwarded to; replaced on each pass that has a non-null handler.
		 */
		private com.melvanix.comrade.MainActivity value;
		public OnClickListenerImpl setValue(com.melvanix.comrade.MainActivity value) {
			this.value = value;
			return value == null ? null : this;
		}
		@Override
		public void onClick(android.view.View arg0) { 
			this.value.onMyClick(arg0); 
		}
	}
	
	//static methods
	public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		// Uses the default component from DataBindingUtil; the four-argument form inflates under
		// the given parent and returns the binding through DataBindingUtil.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
		return (ActivityMainBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
	}
	public static ActivityMainBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	public static ActivityMainBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
		// Inflates with no parent and without attaching, then hands the new root to bind.
		return bind(inflater.inflate(R.layout.activity_main, null, false), bindingComponent);
	}
	public static ActivityMainBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	public static ActivityMainBinding bind(View view, DataBindingComponent bindingComponent) {
		// The root must carry this layout's tag; a view from any other layout, or one with no tag,
		// throws before any field is read.
		if (!"layout/activity_main_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ActivityMainBinding(bindingComponent, view);
	}	
}
