/*
 * Binds the activity_main_news layout: the constructor pulls its views from the root into fields,
 * and a MyNewsActivity given through setClick or setVariable becomes the click handler of the
 * clear and delete text views. Dirty bits in mDirtyFlags record a new handler (0x1) or a full
 * invalidation (0x2). executeBindings takes them under a lock and sets or removes the shared
 * listener. The static inflate and bind methods build the binding from an inflater or an existing
 * view.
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

public class ActivityMainNewsBinding extends ViewDataBinding {
	
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Slots 3 to 12 are found by view id; slots 0 to 2, the root and the two clickable views, are
	 * not listed and are the ones whose tags the constructor clears.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.top_bar, 3);
		sViewsWithIds.put(R.id.ll_back, 4);
		sViewsWithIds.put(R.id.tv_title_name, 5);
		sViewsWithIds.put(R.id.change, 6);
		sViewsWithIds.put(R.id.change_tv, 7);
		sViewsWithIds.put(R.id.ll_right, 8);
		sViewsWithIds.put(R.id.iv_right_img, 9);
		sViewsWithIds.put(R.id.timer, 10);
		sViewsWithIds.put(R.id.x_recycler, 11);
		sViewsWithIds.put(R.id.bottom, 12);
	}
	
	// views
	public final android.widget.LinearLayout bottom;
	public final android.widget.LinearLayout change;
	public final android.widget.TextView changeTv;
	public final android.widget.TextView clear;
	public final android.widget.TextView delete;
	public final android.widget.ImageView ivRightImg;
	public final android.widget.LinearLayout llBack;
	public final android.widget.LinearLayout llRight;
	/**
	 * The root at slot 0 is kept private; the shown code only clears its tag.
	 */
	private final android.widget.RelativeLayout mboundView0;
	public final android.widget.TextView timer;
	public final android.widget.RelativeLayout topBar;
	public final android.widget.TextView tvTitleName;
	public final com.jcodecraeer.xrecyclerview.XRecyclerView xRecycler;
	// variables
	private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;
	/**
	 * Handler last given to setClick; while it is null, clear and delete get no listener.
	 */
	private com.melvanix.comrade.page.draw.MyNewsActivity mClick;
	
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	
	public ActivityMainNewsBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0);
		// Thirteen slots, 0 to 12, and each field is a cast of its slot.
		final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
		this.bottom = (android.widget.LinearLayout) bindings[12];
		this.change = (android.widget.LinearLayout) bindings[6];
		this.changeTv = (android.widget.TextView) bindings[7];
		this.clear = (android.widget.TextView) bindings[1];
		this.clear.setTag(null);
		this.delete = (android.widget.TextView) bindings[2];
		this.delete.setTag(null);
		this.ivRightImg = (android.widget.ImageView) bindings[9];
		this.llBack = (android.widget.LinearLayout) bindings[4];
		this.llRight = (android.widget.LinearLayout) bindings[8];
		this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.timer = (android.widget.TextView) bindings[10];
		this.topBar = (android.widget.RelativeLayout) bindings[3];
		this.tvTitleName = (android.widget.TextView) bindings[5];
		this.xRecycler = (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[11];
		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assigned, not ORed, so a pending 0x1 is wiped too; this changes nothing, because
				// executeBindings treats both bits alike through the mask 0x3.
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
				setClick((com.melvanix.comrade.page.draw.MyNewsActivity) variable);
				break;
			default:
				variableSet = false;
		}
		return variableSet;
	}
	
	/**
	 * Stores the new handler before setting bit 0x1, then notifies observers of property 2 and
	 * schedules a rebind.
	 */
	public void setClick(com.melvanix.comrade.page.draw.MyNewsActivity Click) {
		this.mClick = Click;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}
	public com.melvanix.comrade.page.draw.MyNewsActivity getClick() {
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
		OnClickListenerImpl clickOnClickAndroidViewViewOnClickListener = null;
		com.melvanix.comrade.page.draw.MyNewsActivity click = mClick;
		
		if ((dirtyFlags & 0x3L) != 0) {
		
				if (click != null) {
					// reuse the cached listener, creating it on first use
					if (mClickOnClickAndroidViewViewOnClickListener == null) {
						mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
					}
					clickOnClickAndroidViewViewOnClickListener = mClickOnClickAndroidViewViewOnClickListener.setValue(click);
				}
		}
		if ((dirtyFlags & 0x3L) != 0) {
		
			// One listener serves both views, so the handler's onClick is passed the clicked view.
			this.clear.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
			this.delete.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
		}
	}
	// Listener Stub Implementations
	public static class OnClickListenerImpl implements android.view.View.OnClickListener{
		private com.melvanix.comrade.page.draw.MyNewsActivity value;
		/**
		 * Returns this only for a non-null handler, so the caller never installs a listener that
		 * would forward to null.
		 */
		public OnClickListenerImpl setValue(com.melvanix.comrade.page.draw.MyNewsActivity value) {
			this.value = value;
			return value == null ? null : this;
		}
		@Override
		public void onClick(android.view.View arg0) { 
			this.value.onClick(arg0); 
		}
	}
	
	//static methods
	public static ActivityMainNewsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	public static ActivityMainNewsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
		return (ActivityMainNewsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_main_news, root, attachToRoot, bindingComponent);
	}
	public static ActivityMainNewsBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	public static ActivityMainNewsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
		// Inflates with no parent and does not attach, then checks and binds the new root.
		return bind(inflater.inflate(R.layout.activity_main_news, null, false), bindingComponent);
	}
	public static ActivityMainNewsBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	public static ActivityMainNewsBinding bind(View view, DataBindingComponent bindingComponent) {
		// Rejects with a RuntimeException any root whose tag is not this layout's, including an
		// untagged one.
		if (!"layout/activity_main_news_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ActivityMainNewsBinding(bindingComponent, view);
	}	
}
