/*
 * Binds a calendar list item, a RelativeLayout root holding one check box, so that the box's
 * checked state, label and text color follow a CalendarItemViewModel. Observers on the checked
 * field, the selectedIndex LiveData and the searchText LiveData set bits in mDirtyFlags.
 * requestRebind later runs executeBindings, which reads and clears those bits and refreshes only
 * the view properties whose bits are set. Clicks on the box travel back through an inverse
 * listener into the checked field, which makes the binding two-way. The constructor calls
 * invalidateAll, so the first pass binds every property and attaches that listener.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import cn.cd.gfdz.smartconstruction.BR;
import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.calendar.viewmodel.CalendarItemViewModel;

public class CalendarItemBinding2 extends CalendarItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // Writes the check box state back into the view model
    private InverseBindingListener mCheckBoxAttrChanged = new InverseBindingListener() {
        // Called when the box is toggled. The new state is written to viewModel.checked only when
        // both the view model and that field are non-null; otherwise the toggle is dropped and the
        // model keeps its old value.
        @Override
        public void onChange() {
            // Inverse of viewModel.getChecked().get()
            //         is viewModel.getChecked().set((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView1.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            cn.cd.gfdz.smartconstruction.calendar.viewmodel.CalendarItemViewModel viewModel = mViewModel;
            // viewModel.checked
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelChecked = null;
            // viewModel.checked != null
            boolean viewModelCheckedJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelChecked = viewModel.getChecked();

                viewModelCheckedJavaLangObjectNull = (viewModelChecked) != (null);
                if (viewModelCheckedJavaLangObjectNull) {




                    viewModelChecked.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits of pending work: 0x1 checked changed, 0x2 selectedIndex changed, 0x4 searchText
     * changed, 0x8 view model replaced, 0x10 full refresh. The initial -1 is overwritten with 0x10
     * when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.CheckBox mboundView1;

    public CalendarItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No ids are listed, so mapBindings finds the two views by their layout tags and puts them
        // in bindings[0] and bindings[1].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CalendarItemBinding2(@Nullable DataBindingComponent bindingComponent,
                                 @NonNull final View root,
                                 @NonNull final Object[] bindings) {
        // The 3 reserves three observer slots, matching slots 0, 1 and 2, which executeBindings
        // registers for checked, selectedIndex and searchText.
        super(bindingComponent, root, 3
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag("content");
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with a full refresh, so the first executeBindings fills every property and
        // attaches the inverse listener.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than BR.viewModel returns false and leaves the binding unchanged.
        boolean variableSet = true;
        // 42 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((CalendarItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    /**
     * Setting 0x8, a bit that lies in every section mask, makes the next pass re-read all three
     * values and move its observers to the new model's fields. With a null model, checked falls
     * back to false, the index to 0 (white text) and the label to empty.
     */
    public void setViewModel(@Nullable CalendarItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives while this pass
        // runs sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        cn.cd.gfdz.smartconstruction.calendar.viewmodel.CalendarItemViewModel viewModel = mViewModel;
        // viewModel.selectedIndex.getValue() == 0
        boolean viewModelSelectedIndexGetValue0 = true;
        // viewModel.checked.get()
        boolean viewModelCheckedGet;
        // viewModel.selectedIndex.getValue()
        int viewModelSelectedIndexGetValue;
        // viewModel.selectedIndex.getValue() == 1
        boolean viewModelSelectedIndexGetValue1;
        // viewModel.searchText.getValue()
        java.lang.String viewModelSearchTextGetValue;
        // 0x1f covers all five input bits; when none is set, nothing is read and the defaults in
        // the else branch are used.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                // viewModel.checked
                ObservableField<java.lang.Boolean> viewModelChecked;
                if (viewModel != null) {
                    viewModelChecked = viewModel.getChecked();
                } else {
                    viewModelChecked = null;
                }
                // Points slot 0 at the current checked field and drops any earlier one, so later
                // set calls on it reach onChangeModelChecked; a null field just clears the slot.
                updateRegistration(0, viewModelChecked);
                // safeUnbox turns a null Boolean into false, so an unset field shows an unchecked
                // box.
                viewModelCheckedGet = ViewDataBinding.safeUnbox(viewModelChecked != null ? viewModelChecked.get() : null);
            } else {
                viewModelCheckedGet = false;
            }
            // 0x1a is selectedIndex, view model and full refresh, the only inputs the text color
            // depends on.
            long selectedIndexFlags = dirtyFlags & 0x1aL;
            if (selectedIndexFlags != 0) {
                // viewModel.selectedIndex
                LiveData<java.lang.Integer> viewModelSelectedIndex;
                if (viewModel != null) {
                    viewModelSelectedIndex = viewModel.getSelectedIndex();
                } else {
                    viewModelSelectedIndex = null;
                }
                updateLiveDataRegistration(1, viewModelSelectedIndex);
                // A null LiveData or a null value unboxes to 0, which later selects the white
                // color.
                viewModelSelectedIndexGetValue = ViewDataBinding.safeUnbox(viewModelSelectedIndex != null ? viewModelSelectedIndex.getValue() : null);
                viewModelSelectedIndexGetValue1 = viewModelSelectedIndexGetValue == 1;
                if (selectedIndexFlags != 0) {
                    // Records the color case in the local flags: 0x40 for index 1, 0x20 for any
                    // other index, and the unselected-color block below tests 0x20.
                    if (viewModelSelectedIndexGetValue1) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
            } else {
                viewModelSelectedIndexGetValue = 0;
                viewModelSelectedIndexGetValue1 = false;
            }
            // 0x1c is searchText, view model and full refresh.
            if ((dirtyFlags & 0x1cL) != 0) {
                // viewModel.searchText
                LiveData<java.lang.String> viewModelSearchText;
                if (viewModel != null) {
                    viewModelSearchText = viewModel.getSearchText();
                } else {
                    viewModelSearchText = null;
                }
                // Slot 2 follows the current searchText LiveData, so a replaced view model drops
                // the old registration.
                updateLiveDataRegistration(2, viewModelSearchText);
                if (viewModelSearchText != null) {
                    viewModelSearchTextGetValue = viewModelSearchText.getValue();
                } else {
                    viewModelSearchTextGetValue = null;
                }
            } else {
                viewModelSearchTextGetValue = null;
            }
        } else {
            viewModelSearchTextGetValue = null;
            viewModelCheckedGet = false;
            viewModelSelectedIndexGetValue = 0;
            viewModelSelectedIndexGetValue1 = false;
        }
        // text color when the item is not the one at index 1
        long unselectedFlags = 0x20L & dirtyFlags;
        // Color for any index other than 1: index 0 gives primary_color_white and anything else
        // gives primary_color_text_hint. For example, selectedIndex 2 sets 0x20, fails the zero
        // test and picks the hint color, while 0 or a null value picks white.
        int viewModelUnselectedTextColor;
        if (unselectedFlags != 0) {
            if (viewModelSelectedIndexGetValue != 0) {
                viewModelSelectedIndexGetValue0 = false;
            }
            if (unselectedFlags != 0) {
                // Records in the local flags whether the index-0 case (0x100) or the other case
                // (0x80) was taken.
                dirtyFlags |= viewModelSelectedIndexGetValue0 ? 0x100L : 0x80L;
            }
            viewModelUnselectedTextColor = ViewDataBinding.getColorFromResource(this.mboundView1, viewModelSelectedIndexGetValue0 ? R.color.primary_color_white : R.color.primary_color_text_hint);
        } else {
            viewModelUnselectedTextColor = 0;
        }
        // Index 1 takes primary_color_text_item_main. The color is applied only when a 0x1a bit is
        // set, so a change to checked or searchText alone leaves it as it is.
        long textColorFlags = dirtyFlags & 0x1aL;
        int viewModelSelectedIndexGetValue1CalendarSelectedTextColorCalendarTextColor = textColorFlags != 0
                ? (viewModelSelectedIndexGetValue1 ? ViewDataBinding.getColorFromResource(this.mboundView1, R.color.primary_color_text_item_main) : viewModelUnselectedTextColor)
                : 0;
        // Reapplied only when checked, the view model or a full refresh is pending.
        if ((dirtyFlags & 0x19L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView1, viewModelCheckedGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // A null search text leaves the box with an empty label.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelSearchTextGetValue);
        }
        if (textColorFlags != 0) {
            this.mboundView1.setTextColor(viewModelSelectedIndexGetValue1CalendarSelectedTextColorCalendarTextColor);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on a full refresh, so the listener is installed once after construction
            // rather than on every pass. From then on, each toggle of the box reaches
            // mCheckBoxAttrChanged.
            CompoundButtonBindingAdapter.setListeners(this.mboundView1, (android.widget.CompoundButton.OnCheckedChangeListener) null, mCheckBoxAttrChanged);
        }
    }

    /**
     * True from a change until the executeBindings pass that clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * fieldId 0 means the whole field changed. It marks 0x1 and returns true so the binding
     * schedules a rebind; any other id is ignored.
     */
    private boolean onChangeModelChecked(androidx.databinding.ObservableField<java.lang.Boolean> Model, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Handles slot 1, which executeBindings registers with selectedIndex; a value change marks
     * 0x2.
     */
    private boolean onChangeViewModelStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Handles slot 2, the searchText LiveData; a value change marks 0x4.
     */
    private boolean onChangeViewModelText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Routes an observer callback by slot: 0 checked, 1 selectedIndex, 2 searchText; any other
     * slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeModelChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            }
            case 2: {
                return onChangeViewModelText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Replaces the flags with 0x10 instead of merging. Because 0x10 lies inside every mask, the
     * next pass refreshes everything and reattaches the listener.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

}
