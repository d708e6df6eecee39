/*
 * Binds the first weighbridge summary screen to a FragmentManageWeighbridge1. Seven of the
 * fragment's ObservableFields fill five text views, the etSearch box, and the visibility of the
 * list and total label. Each field's change callback sets its own bit in mDirtyFlags (0x1 to
 * 0x40), a new fragment sets 0x100 and full invalidation sets 0x200. executeBindings snapshots and
 * clears the bits, then re-reads and re-registers only the fields whose own bit, the fragment bit
 * or the invalidation bit is set, and writes only the matching views. Edits in etSearch flow back
 * into the fragment's filter field through an inverse binding listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import cn.cd.gfdz.mylibrary.view.customview.CustomRecyclerView;
import cn.cd.gfdz.smartconstruction.BR;
import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;
import cn.cd.gfdz.smartconstruction.manage.managedevice.ui.FragmentManageWeighbridge1;

/**
 * The superclass supplies recyclerView, etSearch, tvTotal and the mFragment and mViewModel fields
 * used here.
 */
public class WeighbridgeOneBinding extends Weighbridge1Binding {

    /**
     * No included layouts are used here.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        // ll_weigh_choose_date has an id but no binding expression, so this table puts it in slot
        // 9 of the mapped array for the superclass constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ll_weigh_choose_date, 9);
    }

    // views
    private final ScrollView scrollView;
    private final TextView weighText;
    private final TextView carText;
    private final TextView weighCountText;
    private final TextView tonText;
    private final TextView typeText;
    // Writes the text typed into etSearch back to the fragment's selected date
    private InverseBindingListener etSearchTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the box's current text as a String on each change.
            String etSearchTextString = TextViewBindingAdapter.getTextString(etSearch);
            FragmentManageWeighbridge1 fragment = mFragment;
            // Looks up mFragment every time it fires, so it follows a replaced fragment without
            // being reinstalled. With no fragment or no filter field, the typed text is dropped.
            if (fragment != null) {
                ObservableField<String> selectedDate = fragment.getFilterText();
                if (selectedDate != null) {
                    selectedDate.set(etSearchTextString);
                }
            }
        }
    };
    /**
     * Bits: 0x1 getOutNum, 0x2 getSelectedDate, 0x4 getCargoNum, 0x8 getNetWeight, 0x10 getInNum,
     * 0x20 getHasEvents, 0x40 getFilterText, 0x100 new fragment, 0x200 full invalidation. -1 marks
     * all pending.
     */
    private long mDirtyFlags = -1L;

    public WeighbridgeOneBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: indices 0 to 8 come from tagged views, and 9 comes from viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    private WeighbridgeOneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observer slots, ids 0 to 6, match the seven updateRegistration calls. Slots 7, 6,
        // 9 and 8 become recyclerView, etSearch, the choose-date layout and tvTotal.
        super(bindingComponent, root, 7
                , (cn.cd.gfdz.mylibrary.view.customview.CustomRecyclerView) bindings[7]
                , (android.widget.EditText) bindings[6]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[8]
                );
        this.recyclerView.setTag(null);
        this.etSearch.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.weighText = (android.widget.TextView) bindings[1];
        this.weighText.setTag(null);
        this.carText = (android.widget.TextView) bindings[2];
        this.carText.setTag(null);
        this.weighCountText = (android.widget.TextView) bindings[3];
        this.weighCountText.setTag(null);
        this.tonText = (android.widget.TextView) bindings[4];
        this.tonText.setTag(null);
        this.typeText = (android.widget.TextView) bindings[5];
        this.typeText.setTag(null);
        // tvTotal is slot 8, which the superclass stored.
        this.tvTotal.setTag(null);
        setRootTag(root);
        // The initial 0x200 pass reads every field and is the pass that attaches the text watcher.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 alone matches every 0x3XX mask below, so all seven fields are re-read, and it
            // is the only bit that reattaches the etSearch watcher.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public void setFragment(FragmentManageWeighbridge1 fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel and fragment ids are accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((BaseViewModelImpl) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((FragmentManageWeighbridge1) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(BaseViewModelImpl ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 outNum, 1 selectedDate, 2
        // cargoNum, 3 netWeight, 4 inNum, 5 hasEvents, 6 filterText.
        switch (localFieldId) {
            case 0 :
                return onChangeWeighField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeWeighTextField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTypeField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTonField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeCarField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDateField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeSelectedDateField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set notifies with field id 0. Returning true marks the slot's bit and
     * schedules a rebind, while other ids are ignored.
     */
    private boolean onChangeWeighField(androidx.databinding.ObservableField<java.lang.String> WeighField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWeighTextField(androidx.databinding.ObservableField<java.lang.String> WeighTextField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTypeField(androidx.databinding.ObservableField<java.lang.String> TypeField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTonField(androidx.databinding.ObservableField<java.lang.String> TonField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCarField(androidx.databinding.ObservableField<java.lang.String> CarField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The Boolean field drives visibility rather than text; its bit 0x20 gates the two
     * setVisibility calls.
     */
    private boolean onChangeDateField(androidx.databinding.ObservableField<java.lang.Boolean> DateField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedDateField(androidx.databinding.ObservableField<java.lang.String> SelectedDateField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so changes made during this pass set new bits and
        // cause another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FragmentManageWeighbridge1 fragment = mFragment;
        // Starts at 0 but is only applied under 0x320, where it is always assigned first.
        int dateFieldViewVISIBLEViewGONE = 0;
        String weighCountString = null;
        String weighTextString = null;
        String typeString = null;
        String tonString = null;
        String carString = null;
        String selectedDateGet = null;

        // 0x37f is the union of every field bit, 0x100 and 0x200, so any real change enters this
        // block.
        if ((dirtyFlags & 0x37fL) != 0) {
                // Example: when only getCargoNum changes, dirtyFlags is 0x4. 0x301 & 0x4 is 0 and
                // is skipped, while 0x304 & 0x4 is nonzero, so only the type field is re-read and
                // only typeText is written.
                if ((dirtyFlags & 0x301L) != 0) {
                    ObservableField<String> weighField = null;
                    if (fragment != null) {
                        // read fragment.weighCount
                        weighField = fragment.getOutNum();
                    }
                    // Registering a different field, or null, in slot 0 drops the listener on the
                    // previous one; the same field keeps it.
                    updateRegistration(0, weighField);

                    String weighFieldGet = null;
                    if (weighField != null) {
                        // read weighCount.get()
                        weighFieldGet = weighField.get();
                    }
                    // Formats R.string.car_by with the getOutNum value. carText below uses the
                    // same string with getInNum.
                    weighCountString = String.format(weighCountText.getResources().getString(R.string.car_by), weighFieldGet);
                }
                if ((dirtyFlags & 0x302L) != 0) {
                    ObservableField<String> weighTextField = null;
                    if (fragment != null) {
                        // read fragment.weighText
                        weighTextField = fragment.getSelectedDate();
                    }
                    updateRegistration(1, weighTextField);

                    if (weighTextField != null) {
                        // read weighText.get()
                        weighTextString = weighTextField.get();
                    }
                }
                if ((dirtyFlags & 0x304L) != 0) {
                    ObservableField<String> typeField = null;
                    if (fragment != null) {
                        // read fragment.typeText
                        typeField = fragment.getCargoNum();
                    }
                    updateRegistration(2, typeField);

                    String typeFieldGet = null;
                    if (typeField != null) {
                        // read typeText.get()
                        typeFieldGet = typeField.get();
                    }
                    // Formats R.string.type_by with the getCargoNum value.
                    typeString = String.format(typeText.getResources().getString(R.string.type_by), typeFieldGet);
                }
                if ((dirtyFlags & 0x308L) != 0) {
                    ObservableField<String> tonField = null;
                    if (fragment != null) {
                        // read fragment.tonText
                        tonField = fragment.getNetWeight();
                    }
                    updateRegistration(3, tonField);

                    String tonFieldGet = null;
                    if (tonField != null) {
                        // read tonText.get()
                        tonFieldGet = tonField.get();
                    }
                    // Formats R.string.ton_by with the getNetWeight value.
                    tonString = String.format(tonText.getResources().getString(R.string.ton_by), tonFieldGet);
                }
                if ((dirtyFlags & 0x310L) != 0) {
                    ObservableField<String> carField = null;
                    if (fragment != null) {
                        // read fragment.carText
                        carField = fragment.getInNum();
                    }
                    updateRegistration(4, carField);

                    String carFieldGet = null;
                    if (carField != null) {
                        // read carText.get()
                        carFieldGet = carField.get();
                    }
                    carString = String.format(carText.getResources().getString(R.string.car_by), carFieldGet);
                }
                if ((dirtyFlags & 0x320L) != 0) {
                    ObservableField<Boolean> dateField = null;
                    if (fragment != null) {
                        // read fragment.dateVisible
                        dateField = fragment.getHasEvents();
                    }
                    updateRegistration(5, dateField);

                    Boolean dateFieldGet = null;
                    if (dateField != null) {
                        // read dateVisible.get()
                        dateFieldGet = dateField.get();
                    }
                    // safeUnbox turns a null Boolean into false, so with no fragment or an unset
                    // field the list and total become GONE.
                    boolean dateFieldVisible = ViewDataBinding.safeUnbox(dateFieldGet);
                    if((dirtyFlags & 0x320L) != 0) {
                        if(dateFieldVisible) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }

                    // read dateVisible.get() ? View.VISIBLE : View.GONE
                    dateFieldViewVISIBLEViewGONE = ((dateFieldVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x340L) != 0) {
                    ObservableField<String> selectedDateField = null;
                    if (fragment != null) {
                        // read fragment.selectedDate
                        selectedDateField = fragment.getFilterText();
                    }
                    // Slot 6 watches getFilterText, the same field the inverse listener writes to.
                    updateRegistration(6, selectedDateField);

                    if (selectedDateField != null) {
                        // read selectedDate.get()
                        selectedDateGet = selectedDateField.get();
                    }
                }
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // The list and the total label always share one visibility.
            this.recyclerView.setVisibility(dateFieldViewVISIBLEViewGONE);
            this.tvTotal.setVisibility(dateFieldViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // Writes getFilterText into etSearch. Edits go back to that same field through the
            // inverse listener, so box and field stay in step.
            TextViewBindingAdapter.setText(this.etSearch, selectedDateGet);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Attached only under 0x200, with no before, on or after callbacks, just the inverse
            // listener.
            TextViewBindingAdapter.setTextWatcher(this.etSearch, null, null, null, etSearchTextAttrChanged);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.weighText, weighTextString);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // carText gets the getInNum value formatted with car_by, and weighCountText below gets
            // getOutNum with the same format.
            TextViewBindingAdapter.setText(this.carText, carString);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.weighCountText, weighCountString);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.tonText, tonString);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.typeText, typeString);
        }
    }
}
