/*
 * Binds HolidaysViewData to the holidays layout: its loading LiveData drives the swipe-refresh
 * spinner, and a pull gesture calls its onRefresh function. Changes set bits in mDirtyFlags: 0x1
 * when the loading value changes, 0x2 on setViewData and 0x4 on invalidateAll. Each of these asks
 * for a rebind, and executeBindings takes and clears the bits under the object's lock before
 * touching views.
 */
package com.telnemex.holidaywish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telnemex.holidaywish.generated.callback.OnRefreshListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class HolidaysBindingImpl extends HolidaysBinding implements com.telnemex.holidaywish.generated.callback.OnRefreshListener.Listener {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 4 of the bindings array are found by view ID; slots 0 and 1, the drawer and
        // swipe container, are located through layout tags that the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.telnemex.holidaywish.R.id.rootLayout, 2);
        sViewsWithIds.put(com.telnemex.holidaywish.R.id.toolbar, 3);
        sViewsWithIds.put(com.telnemex.holidaywish.R.id.recycler_view, 4);
    }
    // listeners
    public final SwipeRefreshLayout.OnRefreshListener mCallback1;

    public HolidaysBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots, indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public HolidaysBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field: slot 0, used for the loading LiveData.
        super(bindingComponent, root, 1
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.drawerLayout.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, dropping the all-ones initial value
                // to just the 0x4 bit; executeBindings still refreshes everything because it masks
                // with 0x7.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewData variable is accepted; any other ID returns false.
        if (com.telnemex.holidaywish.BR.viewData == variableId) {
            setViewData((com.telnemex.holidaywish.ui.holidays.HolidaysViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewData(com.telnemex.holidaywish.ui.holidays.HolidaysViewData ViewData) {
        this.mViewData = ViewData;
        synchronized(this) {
            // Set the view-data bit before notifying and rebinding so that the scheduled
            // executeBindings sees it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.telnemex.holidaywish.BR.viewData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loading LiveData registered in executeBindings; other IDs are
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewDataLoadingData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewDataLoadingData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> object, int fieldId) {
        // 0 stands for a change of the whole value
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset the flags under the lock, so a change arriving while views are updated
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telnemex.holidaywish.ui.holidays.HolidaysViewData viewData = mViewData;
        java.lang.Boolean loading = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewDataLoadingData = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewData != null) {
                    // read viewData.loadingData
                    viewDataLoadingData = viewData.getLoadingData();
                }
                // Points observation slot 0 at the current LiveData, or drops it when the view
                // data or its LiveData is null, so swapping the view data moves the observer.
                updateLiveDataRegistration(0, viewDataLoadingData);


                if (viewDataLoadingData != null) {
                    // read viewData.loadingData.getValue()
                    loading = viewDataLoadingData.getValue();
                }

                boolean viewDataLoadingDataBoolean = false;

                // A null view data, LiveData or value unboxes to false, which stops the spinner.
                viewDataLoadingDataBoolean = ViewDataBinding.safeUnbox(loading);
            // Example: after setViewData on a bound screen the flags are 0x2, so this block is
            // skipped and the listener from the first pass stays; that listener reads mViewData
            // only when a refresh fires.
            if ((dirtyFlags & 0x4L) != 0) {

                this.swipeRefresh.setOnRefreshListener(mCallback1);
            }
            if ((dirtyFlags & 0x7L) != 0) {

                this.swipeRefresh.setRefreshing(viewDataLoadingDataBoolean);
            }
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // viewData
        com.telnemex.holidaywish.ui.holidays.HolidaysViewData viewData = mViewData;
        // viewData != null
        boolean viewDataJavaLangObjectNull = false;



        // With no view data or no onRefresh function, a pull gesture does nothing.
        viewDataJavaLangObjectNull = (viewData) != (null);
        if (viewDataJavaLangObjectNull) {



            Function0<Unit> onRefresh = viewData.getOnRefresh();
            if (onRefresh != null) {
                onRefresh.invoke();
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewData.loadingData
        flag 1 (0x2L): viewData
        flag 2 (0x4L): null
    flag mapping end*/
}
