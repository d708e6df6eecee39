/*
 * Binds a calendar dialog layout. Seven buttons and a FragmentContainerView found by id go to the
 * CalendarPickBinding superclass, and one text view shows the year and month from a
 * CalendarViewModel. Calling setViewModel, or a change in the model's year or month LiveData, sets
 * a dirty bit and requests a rebind. executeBindings then reads both LiveData values, formats them
 * with the year_month_by string resource and writes the result to that text view. The LiveData
 * registrations made in executeBindings are what route later changes back through onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.MutableLiveData;

import cn.cd.gfdz.smartconstruction.BR;
import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.calendar.viewmodel.CalendarViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CalendarDialogBinding extends CalendarPickBinding{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These are slots 2 to 8 of the binding array. Slot 0 is the root LinearLayout and slot 1
        // the tagged year-and-month text view, which gives the 9 slots passed to mapBindings.
        sViewsWithIds.put(R.id.btn_reduce_year, 2);
        sViewsWithIds.put(R.id.btn_reduce_month, 3);
        sViewsWithIds.put(R.id.btn_add_month, 4);
        sViewsWithIds.put(R.id.btn_add_year, 5);
        sViewsWithIds.put(R.id.fragment_container, 6);
        sViewsWithIds.put(R.id.btn_cancel_calendar, 7);
        sViewsWithIds.put(R.id.btn_submit_calendar, 8);
    }
    /**
     * Bits are 0x1 year changed, 0x2 month changed, 0x4 view model replaced and 0x8 full
     * invalidate. The value is -1 until the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;

    public CalendarDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CalendarDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching the two LiveData registrations at ids
        // 0 and 1 in executeBindings.
        super(bindingComponent, root, 2, (Button) bindings[4] , (Button) bindings[5] , (Button) bindings[7] , (Button) bindings[3] , (Button) bindings[2] , (Button) bindings[8] , (FragmentContainerView) bindings[6] );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Field id 0 is the id a LiveData change arrives with. Any other id is ignored and returns
     * false, so no rebind is scheduled.
     */
    private boolean onChangeYear(MutableLiveData<Integer> Year, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMonth(MutableLiveData<Integer> Month, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((CalendarViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Sets bit 0x4 and requests a rebind, so the next executeBindings re-reads year and month from
     * the new model, even when it is null.
     */
    public void setViewModel(CalendarViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A change that arrives while views are
            // being updated then sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CalendarViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> month = null;
        androidx.lifecycle.LiveData<java.lang.Integer> year = null;
        java.lang.Integer monthB = null;
        java.lang.Integer yearB = null;
        java.lang.String yearAndMonth = null;

        // Every bit in use lies within 0xf, so any change re-reads both values. For example, a
        // month change sets 0x2, and 0x2 & 0xf is nonzero.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    month = viewModel.getMonth();
                    year = viewModel.getYear();
                }
                // When the view model is null, registering with a null LiveData drops any observer
                // kept at this slot from an earlier model.
                updateLiveDataRegistration(0, month);


                if (month != null) {
                    monthB = month.getValue();
                }
                updateLiveDataRegistration(1, year);


                if (year != null) {
                    yearB = year.getValue();
                }

                // If the view model, a LiveData or its value is null, yearB or monthB stays null
                // and is passed that way to the format call.
                yearAndMonth  = java.lang.String.format(mboundView1.getResources().getString(R.string.year_month_by), yearB, monthB);
        }
        if ((dirtyFlags & 0xfL) != 0) {
                TextViewBindingAdapter.setText(this.mboundView1, yearAndMonth);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 goes to onChangeYear and 1 to onChangeMonth. Both bits fall inside the 0xf
        // mask, so either one leads to a full re-read of year and month.
        switch (localFieldId) {
            case 0 :
                return onChangeYear((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeMonth((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

}
