/*
 * Binds the calendar sync screen to a CalendarSyncViewModel. It fills the account spinner from the
 * view model's header items and shows either an empty-state text or the synced calendar list,
 * depending on the view model's empty-state LiveData. Spinner selections and import-button clicks
 * are forwarded to the view model. Setters and LiveData change callbacks set bits in mDirtyFlags
 * and request a rebind; executeBindings later takes and clears those bits under the lock and
 * updates only the views tied to them. The included app bar binding gets the same lifecycle owner,
 * is invalidated with this binding and runs its own bindings at the end of each pass.
 */
package com.renteto.vibely.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.renteto.vibely.R;
import com.renteto.vibely.callbacks.ClickRelay;
import com.renteto.vibely.callbacks.ItemSelectedRelay;
import com.renteto.vibely.ui.binding.spinner.ItemSelectSource;
import com.renteto.vibely.ui.binding.spinner.SpinnerBindingAdapter;
import com.renteto.vibely.ui.dashboard.settings.calendarsync.CalendarSyncViewModel;

import java.util.List;

public class CalendarSyncFragBindingImpl extends CalendarSyncFragBinding implements ClickRelay.ClickCallback, ItemSelectedRelay.ItemSelectedCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the nine view slots that mapBindings fills; the app bar include sits inside
        // the view at slot 1 and its binding is stored in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"app_bar_layout"},
            new int[] {6},
            new int[] {R.layout.app_bar_layout});
        // Views that have ids but no bindings get fixed slots 7 and 8, so the constructor can pass
        // them to the superclass by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.description, 7);
        sViewsWithIds.put(R.id.calendar_accounts_spinner_container, 8);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final MaterialTextView mboundView4;
    // callback impls
    @NonNull
    private final View.OnClickListener mCallback96;
    @NonNull
    private final ItemSelectSource.OnItemSelectedListener mCallback95;

    public CalendarSyncFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 9-slot array; the private constructor casts the
        // slots by index, so the tables above and those casts must agree.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CalendarSyncFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: id 0 is the app bar binding and id 1 the
        // empty-state LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (AppBarLayoutBinding) bindings[6]
            , (AppCompatSpinner) bindings[2]
            , (ConstraintLayout) bindings[8]
            , (MaterialButton) bindings[3]
            , (MaterialTextView) bindings[7]
            , (RecyclerView) bindings[5]
            );
        this.calendarAccountsSpinner.setTag(null);
        this.calendarSyncImportButton.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.syncedCalendarsRecyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback96 = new ClickRelay(this, 2);
        mCallback95 = new ItemSelectedRelay(this, 1);
        // A full invalidate at the end of construction makes the first executeBindings set the
        // title, the listeners and all the view model values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 rather than ORing it in. 0x8 is part of the 0xe and 0xc masks, so
                // this one bit reruns every branch in executeBindings, including the title and
                // listener setup.
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated too, so its own bindings rerun along with these.
        appBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has dirty bits or the included app bar still has
            // bindings to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id of the vm variable; any other id returns false so the caller knows the
        // value was not taken.
        if (11 == variableId) {
            setVm((CalendarSyncViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable CalendarSyncViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is in both the 0xe and 0xc masks, so a new vm re-reads the empty-state LiveData
            // and the header items and sets navigation again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the LiveData bindings inside the app bar include are also tied to the
        // lifecycle.
        appBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the app bar include and 1 the empty-state LiveData registered under id
        // 1 in executeBindings; a true result means the change touches this binding.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarLayout((AppBarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeVmIsSyncedCalendarEmpty((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarLayout(AppBarLayoutBinding AppBarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSyncedCalendarEmpty(MutableLiveData<java.lang.Boolean> VmIsSyncedCalendarEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 falls in mask 0xe but not 0xc, so an empty-state change reruns only the
                    // visibility branch and leaves the spinner entries alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives during the
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List vmHeaderItems = null;
        boolean vmIsSyncedCalendarEmpty = false;
        java.lang.Boolean vmIsSyncedCalendarEmptyGetValue = null;
        CalendarSyncViewModel vm = mVm;
        java.lang.String vmAppBarLayoutTitleAndroidStringCalendar = null;
        LiveData<java.lang.Boolean> vmIsSyncedCalendarEmptyLiveData = null;

        // 0xe is 0x2, 0x4 and 0x8 together: the empty state changed, the vm was replaced, or a
        // full refresh.
        if ((dirtyFlags & 0xeL) != 0) {


                if (vm != null) {
                    // read vm.isSyncedCalendarEmpty
                    vmIsSyncedCalendarEmptyLiveData = vm.getEmptyStateLive();
                }
            // Registers the current LiveData under local field id 1, replacing any earlier
            // registration, so later value changes reach onChangeVmIsSyncedCalendarEmpty.
            updateLiveDataRegistration(1, vmIsSyncedCalendarEmptyLiveData);


            if (vmIsSyncedCalendarEmptyLiveData != null) {
                // read vm.isSyncedCalendarEmpty.getValue()
                vmIsSyncedCalendarEmptyGetValue = vmIsSyncedCalendarEmptyLiveData.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isSyncedCalendarEmpty.getValue())
            vmIsSyncedCalendarEmpty = ViewDataBinding.safeUnbox(vmIsSyncedCalendarEmptyGetValue);
        if((dirtyFlags & 0xeL) != 0) {
            if(vmIsSyncedCalendarEmpty) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
        }
        }

        int vmIsSyncedCalendarEmptyViewVISIBLEViewGONE = 0;
        int vmIsSyncedCalendarEmptyViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0xeL) != 0) {
            // The two visibilities are always opposite. For example, true gives the empty text
            // VISIBLE and the recycler GONE; false gives the reverse.
            vmIsSyncedCalendarEmptyViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(vmIsSyncedCalendarEmpty) ? View.VISIBLE : View.GONE;
            vmIsSyncedCalendarEmptyViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(vmIsSyncedCalendarEmpty) ? View.GONE : View.VISIBLE;
        }

        // 0xc means the vm was replaced or a full refresh. The header items are read as a plain
        // list, not observed, so changes inside the view model are not picked up until the next vm
        // or full rebind.
        if ((dirtyFlags & 0xcL) != 0) {


                if (vm != null) {
                    // read vm.headerItems
                    vmHeaderItems = vm.getHeaderItemsLive();
                }
        }
        // The title string depends on no variable, so it is loaded only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

                // read @string/calendar
                vmAppBarLayoutTitleAndroidStringCalendar = getRoot().getResources().getString(R.string.calendar);
        }

        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView4.setVisibility(vmIsSyncedCalendarEmptyViewVISIBLEViewGONE);
            this.syncedCalendarsRecyclerView.setVisibility(vmIsSyncedCalendarEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.appBarLayout.setName(vmAppBarLayoutTitleAndroidStringCalendar);
            this.appBarLayout.setAllowBackPress(true);
            // Listeners are set only on a full refresh. They go through the relays, which read mVm
            // when an event fires, so replacing the vm needs no new listeners.
            SpinnerBindingAdapter.bindOnItemSelected(this.calendarAccountsSpinner, this.mCallback95);
            this.calendarSyncImportButton.setOnClickListener(mCallback96);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // When vm is null, null is passed both as navigation and as the spinner entries.
            this.appBarLayout.setNavigation(vm);
            SpinnerBindingAdapter.bindEntries(this.calendarAccountsSpinner, vmHeaderItems, true);
        }
        // Runs the include's pending bindings after this pass has pushed its name, back-press and
        // navigation values into it.
        executeBindingsOn(appBarLayout);

    }
    @Override
    public final void _internalCallbackOnItemSelected(int sourceId , Object item, int position) {

        // mVm is read once into a local, and the selection is dropped if it is null; the item and
        // position are passed on unchanged.
        CalendarSyncViewModel vm = mVm;
        // localize variables for thread safety
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.selectCalendar(item, position);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {

        CalendarSyncViewModel vm = mVm;
        // localize variables for thread safety
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            // An import-button click asks the current view model to sync the selected calendar;
            // nothing happens when no vm is set.
            vm.syncSelectedCalendar();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarLayout
        flag 1 (0x2L): vm.isSyncedCalendarEmpty
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): vm.isSyncedCalendarEmpty ? View.VISIBLE : View.GONE
        flag 5 (0x20L): vm.isSyncedCalendarEmpty ? View.VISIBLE : View.GONE
        flag 6 (0x40L): vm.isSyncedCalendarEmpty ? View.GONE : View.VISIBLE
        flag 7 (0x80L): vm.isSyncedCalendarEmpty ? View.GONE : View.VISIBLE
    flag mapping end*/
}
