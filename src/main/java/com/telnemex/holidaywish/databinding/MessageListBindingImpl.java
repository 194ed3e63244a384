/*
 * Binds MessageListViewData to the message list header: the selected-holiday LiveData supplies an
 * icon string, loaded into iconView through the binding component's FirebaseIconBindings, and a
 * name written to titleView. Dirty bits in mDirtyFlags record what changed: 0x1 for a new
 * selected-holiday value, 0x2 for setViewData and 0x4 for invalidateAll. Each path requests a
 * rebind, and executeBindings snapshots and clears the bits under the object's lock, then rewrites
 * both views whenever any bit is set.
 */
package com.telnemex.holidaywish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telnemex.holidaywish.ui.common.FirebaseIconBindings;

public class MessageListBindingImpl extends MessageListBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 7 are found by view ID; slots 0 to 2, the root layout, icon and title, are
        // located through layout tags that the constructor clears.
        sViewsWithIds.put(com.telnemex.holidaywish.R.id.toolbar, 3);
        sViewsWithIds.put(com.telnemex.holidaywish.R.id.actionView, 4);
        sViewsWithIds.put(com.telnemex.holidaywish.R.id.spinner, 5);
        sViewsWithIds.put(com.telnemex.holidaywish.R.id.swipeRefresh, 6);
        sViewsWithIds.put(com.telnemex.holidaywish.R.id.recyclerView, 7);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MessageListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots, indexes 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public MessageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.Spinner) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Fails at construction when no binding component was given, instead of failing later when
        // executeBindings asks it for FirebaseIconBindings.
        ensureBindingComponentIsNotNull(FirebaseIconBindings.class);
        this.iconView.setTag(null);
        // The root ConstraintLayout is held only by this class, as mboundView0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x4 alone; because executeBindings masks with 0x7,
                // this still rewrites both views.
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
        // Only viewData is accepted; other IDs return false.
        if (com.telnemex.holidaywish.BR.viewData == variableId) {
            setViewData((com.telnemex.holidaywish.ui.messages.MessageListViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewData(com.telnemex.holidaywish.ui.messages.MessageListViewData ViewData) {
        this.mViewData = ViewData;
        synchronized(this) {
            // Set the view-data bit before notifying and rebinding so that the next
            // executeBindings sees it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.telnemex.holidaywish.BR.viewData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the selected-holiday LiveData registered in executeBindings; any other
        // ID is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewDataSelectedHoliday((androidx.lifecycle.MutableLiveData<com.telnemex.holidaywish.model.HolidayInfo>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewDataSelectedHoliday(androidx.lifecycle.MutableLiveData<com.telnemex.holidaywish.model.HolidayInfo> object, int fieldId) {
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
        // Taking and clearing the bits under the lock means that a change landing mid-bind sets
        // new bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telnemex.holidaywish.ui.messages.MessageListViewData viewData = mViewData;
        java.lang.String viewDataSelectedHolidayIcon = null;
        androidx.lifecycle.MutableLiveData<com.telnemex.holidaywish.model.HolidayInfo> viewDataSelectedHoliday = null;
        com.telnemex.holidaywish.model.HolidayInfo viewDataSelectedHolidayGetValue = null;
        java.lang.String viewDataSelectedHolidayName = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewData != null) {
                    // read viewData.selectedHoliday
                    viewDataSelectedHoliday = viewData.getSelectedHoliday();
                }
                // Re-registers observation slot 0 on the current LiveData, or releases it when
                // there is none, so replacing the view data moves the observer to the new holiday
                // LiveData.
                updateLiveDataRegistration(0, viewDataSelectedHoliday);


                if (viewDataSelectedHoliday != null) {
                    // read viewData.selectedHoliday.getValue()
                    viewDataSelectedHolidayGetValue = viewDataSelectedHoliday.getValue();
                }


                // Example: with no view data, or a LiveData holding null, icon and name both stay
                // null, and null is then passed to loadIcon and to setText.
                if (viewDataSelectedHolidayGetValue != null) {
                    // read viewData.selectedHoliday.getValue().icon
                    viewDataSelectedHolidayIcon = viewDataSelectedHolidayGetValue.getIcon();
                    // read viewData.selectedHoliday.getValue().name
                    viewDataSelectedHolidayName = viewDataSelectedHolidayGetValue.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The icon loader comes from the binding component checked in the constructor, not
            // from a static adapter.
            this.mBindingComponent.getFirebaseIconBindings().loadIcon(this.iconView, viewDataSelectedHolidayIcon);
            TextViewBindingAdapter.setText(this.titleView, viewDataSelectedHolidayName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewData.selectedHoliday
        flag 1 (0x2L): viewData
        flag 2 (0x4L): null
    flag mapping end*/
}
