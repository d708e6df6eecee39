/*
 * Two-way binding for an LED device form. The device model, unique code, name and content come
 * from the view model's LED detail LiveData and are written back into that bean on each edit.
 * Width, height and show type come from observable fields on the fragment, and edits to width and
 * height are written back there. The fragment's auto mode flag shows the button and enables five
 * of the edits. Setters, observable changes and invalidateAll add bits to dirtyFlags;
 * executeBindings takes and clears them, reads again only the sources whose bits are set,
 * registers those observables again and writes the matching views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import cn.cd.gfdz.smartconstruction.BR;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;
import cn.cd.gfdz.smartconstruction.manage.managedevice.ui.FragmentManageLed2;
import cn.cd.gfdz.smartconstruction.model.LedDetailBean;

public class ManageLedBinding extends LedBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Inverse listener for the device model edit (editText). Each link from viewModel through
     * getLedDetail() to getValue() is null-checked, and a null anywhere drops the edit. The bean
     * is changed in place and the LiveData is not set, so no observer fires and no rebind follows.
     */
    private InverseBindingListener deviceModelListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.getLedDetail().getValue()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editText);
            BaseViewModelImpl viewModelCurrentLedDetailGetValue = viewModel;
            boolean viewModelJavaLangObjectNull = (viewModelCurrentLedDetailGetValue) != (null);
            if (viewModelJavaLangObjectNull) {
                LiveData<LedDetailBean> viewModelLedDetailMLedDetailGetValue = viewModelCurrentLedDetailGetValue.getLedDetail();

                boolean viewModelLedDetailMLedDetailJavaLangObjectNull = (viewModelLedDetailMLedDetailGetValue) != (null);
                if (viewModelLedDetailMLedDetailJavaLangObjectNull) {
                    LedDetailBean viewModelLedDetailMLedDetailGetValueBaseBean = viewModelLedDetailMLedDetailGetValue.getValue();

                    boolean viewModelLedDetailMLedDetailGetValueBaseBeanJavaLangObjectNull = (viewModelLedDetailMLedDetailGetValueBaseBean) != (null);
                    if (viewModelLedDetailMLedDetailGetValueBaseBeanJavaLangObjectNull) {
                        viewModelLedDetailMLedDetailGetValueBaseBean.setDeviceModel(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same write-back for the unique code edit, through setDeviceUniqueCode.
     */
    private InverseBindingListener deviceUniqueCodeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(uniqueCodeEdit);
            BaseViewModelImpl viewModelCurrentLedDetailGetValue = viewModel;
            boolean viewModelJavaLangObjectNull = (viewModelCurrentLedDetailGetValue) != (null);
            if (viewModelJavaLangObjectNull) {
                LiveData<LedDetailBean> viewModelLedDetailMLedDetailGetValue = viewModelCurrentLedDetailGetValue.getLedDetail();

                boolean viewModelLedDetailMLedDetailJavaLangObjectNull = (viewModelLedDetailMLedDetailGetValue) != (null);
                if (viewModelLedDetailMLedDetailJavaLangObjectNull) {
                    LedDetailBean viewModelLedDetailMLedDetailGetValueBaseBean = viewModelLedDetailMLedDetailGetValue.getValue();

                    boolean viewModelLedDetailMLedDetailGetValueBaseBeanJavaLangObjectNull = (viewModelLedDetailMLedDetailGetValueBaseBean) != (null);
                    if (viewModelLedDetailMLedDetailGetValueBaseBeanJavaLangObjectNull) {
                        viewModelLedDetailMLedDetailGetValueBaseBean.setDeviceUniqueCode(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same write-back for the name edit, through setDeviceName.
     */
    private InverseBindingListener deviceNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nameEdit);
            BaseViewModelImpl viewModelCurrentLedDetailGetValue = viewModel;
            boolean viewModelJavaLangObjectNull = (viewModelCurrentLedDetailGetValue) != (null);
            if (viewModelJavaLangObjectNull) {
                LiveData<LedDetailBean> viewModelLedDetailMLedDetailGetValue = viewModelCurrentLedDetailGetValue.getLedDetail();

                boolean viewModelLedDetailMLedDetailJavaLangObjectNull = (viewModelLedDetailMLedDetailGetValue) != (null);
                if (viewModelLedDetailMLedDetailJavaLangObjectNull) {
                    LedDetailBean viewModelLedDetailMLedDetailGetValueBaseBean = viewModelLedDetailMLedDetailGetValue.getValue();

                    boolean viewModelLedDetailMLedDetailGetValueBaseBeanJavaLangObjectNull = (viewModelLedDetailMLedDetailGetValueBaseBean) != (null);
                    if (viewModelLedDetailMLedDetailGetValueBaseBeanJavaLangObjectNull) {
                        viewModelLedDetailMLedDetailGetValueBaseBean.setDeviceName(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * The width text lives in an ObservableField on the fragment, not in the bean; set() notifies
     * that field's observers, and this binding observes it in slot 3, which marks bit 0x8.
     */
    private InverseBindingListener widthListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into ledFragment.getWidthText()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(widthEdit);
            FragmentManageLed2 ledFragment1 = ledFragment;
            boolean ledFragmentJavaLangObjectNull = (ledFragment1) != (null);
            if (ledFragmentJavaLangObjectNull) {
                ObservableField<String> ledFragmentGetWidthText = ledFragment1.getWidthText();

                boolean ledFragmentGetWidthTextJavaLangObjectNull = (ledFragmentGetWidthText) != (null);
                if (ledFragmentGetWidthTextJavaLangObjectNull) {
                    ledFragmentGetWidthText.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back for height, whose field is observed in slot 0 and marks bit 0x1.
     */
    private InverseBindingListener heightListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into ledFragment.getHeightText()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(heightEdit);
            FragmentManageLed2 ledFragment1 = ledFragment;
            boolean ledFragmentJavaLangObjectNull = (ledFragment1) != (null);
            if (ledFragmentJavaLangObjectNull) {
                ObservableField<String> ledFragmentGetHeightText = ledFragment1.getHeightText();

                boolean ledFragmentGetHeightTextJavaLangObjectNull = (ledFragmentGetHeightText) != (null);
                if (ledFragmentGetHeightTextJavaLangObjectNull) {
                    ledFragmentGetHeightText.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same bean write-back for the content edit, through setContent.
     */
    private InverseBindingListener contentListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(contentEdit);
            BaseViewModelImpl viewModelCurrentLedDetailGetValue = viewModel;
            boolean viewModelJavaLangObjectNull = (viewModelCurrentLedDetailGetValue) != (null);
            if (viewModelJavaLangObjectNull) {
                LiveData<LedDetailBean> viewModelLedDetailMLedDetailGetValue = viewModelCurrentLedDetailGetValue.getLedDetail();

                boolean viewModelLedDetailMLedDetailJavaLangObjectNull = (viewModelLedDetailMLedDetailGetValue) != (null);
                if (viewModelLedDetailMLedDetailJavaLangObjectNull) {
                    LedDetailBean viewModelLedDetailMLedDetailGetValueBaseBean = viewModelLedDetailMLedDetailGetValue.getValue();

                    boolean viewModelLedDetailMLedDetailGetValueBaseBeanJavaLangObjectNull = (viewModelLedDetailMLedDetailGetValueBaseBean) != (null);
                    if (viewModelLedDetailMLedDetailGetValueBaseBeanJavaLangObjectNull) {
                        viewModelLedDetailMLedDetailGetValueBaseBean.setContent(callbackArg_0);
                    }
                }
            }
        }
    };

    /**
     * Bits: 0x1 height field, 0x2 LED detail LiveData, 0x4 show type field, 0x8 width field, 0x10
     * auto mode field, 0x20 view model set, 0x40 fragment set, 0x80 full invalidate.
     */
    private long dirtyFlags = -1L;
    private final ScrollView scrollView;
    private final EditText uniqueCodeEdit;
    private final EditText nameEdit;
    /**
     * Filled from the fragment's show type field; no listener copies its text back.
     */
    private final EditText showTypeEdit;
    private final EditText widthEdit;
    private final EditText heightEdit;
    private final EditText contentEdit;

    public ManageLedBinding(DataBindingComponent bindingComponent, View root) {
        // 9 slots: 0 scroll view, 1 unique code, 2 name, 3 device model edit, 4 show type, 5
        // width, 6 height, 7 content, 8 button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ManageLedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable slots, for the registration indexes 0 to 4 used in executeBindings.
        super(bindingComponent, root, 5
                , (Button) bindings[8]
                , (EditText) bindings[3]
        );
        this.button.setTag(null);
        this.editText.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.uniqueCodeEdit = (EditText) bindings[1];
        this.uniqueCodeEdit.setTag(null);
        this.nameEdit = (EditText) bindings[2];
        this.nameEdit.setTag(null);
        this.showTypeEdit = (EditText) bindings[4];
        this.showTypeEdit.setTag(null);
        this.widthEdit = (EditText) bindings[5];
        this.widthEdit.setTag(null);
        this.heightEdit = (EditText) bindings[6];
        this.heightEdit.setTag(null);
        this.contentEdit = (EditText) bindings[7];
        this.contentEdit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone; every mask below includes it, so a full invalidate rebinds every
                // view and also installs the text watchers.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers come from the registration indexes in executeBindings: 0 height text, 1 LED
        // detail LiveData, 2 show type text, 3 width text, 4 auto mode flag.
        switch (localFieldId) {
            case 0 :
                return onChangeUniqueCodeField((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelData((androidx.lifecycle.MutableLiveData<LedDetailBean>) object, fieldId);
            case 2 :
                return onChangeNameField((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeContentField((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeBooleanField((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, the fragment's height text; bit 0x1 reads it again and rewrites heightEdit.
     */
    private boolean onChangeUniqueCodeField(ObservableField<String> UniqueCodeField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 1, the LED detail LiveData; bit 0x2 reads all four bean fields again.
     */
    private boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData<LedDetailBean> ViewModelData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2, the show type text; bit 0x4 rewrites showTypeEdit.
     */
    private boolean onChangeNameField(ObservableField<String> NameField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 3, the width text; bit 0x8 rewrites widthEdit.
     */
    private boolean onChangeContentField(ObservableField<String> ContentField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 4, the auto mode flag; bit 0x10 updates the button's visibility and which edits are
     * enabled.
     */
    private boolean onChangeBooleanField(ObservableField<Boolean> BooleanField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.fragment is routed to setLedFragment; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((BaseViewModelImpl) variable);
        }
        else if (BR.fragment == variableId) {
            setLedFragment((FragmentManageLed2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLedFragment(FragmentManageLed2 LedFragment) {
        // Bit 0x40 is in each fragment mask (0xc1, 0xc4, 0xc8, 0xd0), so a new fragment reads all
        // four of its fields again and moves their registrations.
        this.ledFragment = LedFragment;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public void setViewModel(BaseViewModelImpl ViewModel) {
        // Bit 0x20 reads the LED detail chain again. The inverse listeners read the viewModel
        // field when an edit happens, so they write into whichever view model is current without
        // being rebuilt.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock; bits set during this pass wait for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelLedDetailMDeviceModelDeviceModel = null;
        java.lang.String viewModelLedDetailMDeviceUniqueCodeDeviceUniqueCode = null;
        java.lang.String viewModelLedDetailMDeviceNameDeviceName = null;
        boolean ledFragmentAutoModeGet = false;
        java.lang.String viewModelLedDetailMContentContent = null;
        java.lang.String ledFragmentWidthTextA = null;
        java.lang.String ledFragmentShowTypeTextA = null;
        java.lang.String ledFragmentHeightTextA = null;
        androidx.databinding.ObservableField<java.lang.String> ledFragmentHeightText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ledFragmentAutoMode = null;
        java.lang.Boolean ledFragmentAutoModeA = null;
        androidx.databinding.ObservableField<java.lang.String> ledFragmentWidthText = null;
        androidx.databinding.ObservableField<java.lang.String> ledFragmentShowTypeText = null;
        BaseViewModelImpl viewModel = this.viewModel;
        LiveData<LedDetailBean> viewModelLedDetail = null;
        LedDetailBean viewModelLedDetailM = null;
        FragmentManageLed2 ledFragment = this.ledFragment;
        int ledFragmentAutoModeBind30 = 0;

        // 0xa2 is 0x80, 0x20 and 0x2. Example: a new LiveData value gives 0x2, and 0x2 & 0xa2 is
        // not 0, so all four texts are read again; a null view model, LiveData or value sets all
        // four to null.
        if ((dirtyFlags & 0xa2L) != 0) {
                // read viewModel.getLedDetail()
                viewModelLedDetail = viewModel != null ? viewModel.getLedDetail() : null;
                // Keeps slot 1 on the current LiveData; passing null drops the old observation.
                updateLiveDataRegistration(1, viewModelLedDetail);

                // read viewModel.getLedDetail().getValue()
                viewModelLedDetailM = viewModelLedDetail != null ? viewModelLedDetail.getValue() : null;

                        // read viewModel.getLedDetail().getValue().getDeviceModel()
                        viewModelLedDetailMDeviceModelDeviceModel = viewModelLedDetailM != null ? viewModelLedDetailM.getDeviceModel() : null;
                        // read viewModel.getLedDetail().getValue().getDeviceUniqueCode()
                        viewModelLedDetailMDeviceUniqueCodeDeviceUniqueCode = viewModelLedDetailM != null ? viewModelLedDetailM.getDeviceUniqueCode() : null;
                        // read viewModel.getLedDetail().getValue().getDeviceName()
                        viewModelLedDetailMDeviceNameDeviceName = viewModelLedDetailM != null ? viewModelLedDetailM.getDeviceName() : null;
                        // read viewModel.getLedDetail().getValue().getContent()
                        viewModelLedDetailMContentContent = viewModelLedDetailM != null ? viewModelLedDetailM.getContent() : null;
        }
        // 0xdd gathers every fragment bit (0x80, 0x40, 0x10, 0x8, 0x4, 0x1), so none of the reads
        // below run when only view model bits are set.
        if ((dirtyFlags & 0xddL) != 0) {
                // Example: a height change sets bit 0x1; 0x1 & 0xc1 is not 0, but 0x1 & 0xc4, 0xc8
                // and 0xd0 are all 0, so only the height field is read again.
                if ((dirtyFlags & 0xc1L) != 0) {
                        // read ledFragment.getHeightText()
                        ledFragmentHeightText = ledFragment != null ? ledFragment.getHeightText() : null;
                        updateRegistration(0, ledFragmentHeightText);

                        // read ledFragment.getHeightText().get()
                        ledFragmentHeightTextA = ledFragmentHeightText != null ? ledFragmentHeightText.get() : null;
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                        // read ledFragment.getShowTypeText()
                        ledFragmentShowTypeText = ledFragment != null ? ledFragment.getShowTypeText() : null;
                        updateRegistration(2, ledFragmentShowTypeText);

                        // read ledFragment.getShowTypeText().get()
                        ledFragmentShowTypeTextA = ledFragmentShowTypeText != null ? ledFragmentShowTypeText.get() : null;
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                        // read ledFragment.getWidthText()
                        ledFragmentWidthText = ledFragment != null ? ledFragment.getWidthText() : null;
                        updateRegistration(3, ledFragmentWidthText);

                        // read ledFragment.getWidthText().get()
                        ledFragmentWidthTextA = ledFragmentWidthText != null ? ledFragmentWidthText.get() : null;
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                        // read ledFragment.getAutoMode()
                        ledFragmentAutoMode = ledFragment != null ? ledFragment.getAutoMode() : null;
                        updateRegistration(4, ledFragmentAutoMode);

                        // read ViewDataBinding.safeUnbox(ledFragment.getAutoMode().get())
                        ledFragmentAutoModeA = ledFragmentAutoMode != null ? ledFragmentAutoMode.get() : null;
                        // safeUnbox turns a null flag into false, so with no fragment or no value
                        // the button is hidden and the edits are disabled.
                        ledFragmentAutoModeGet = ViewDataBinding.safeUnbox(ledFragmentAutoModeA);
                        if((dirtyFlags & 0xd0L) != 0) {
                                if(ledFragmentAutoModeGet) {
                                        dirtyFlags |= 0x200L;
                                }
                                else {
                                        dirtyFlags |= 0x100L;
                                }
                        }

                        // the button is only shown in auto mode
                        ledFragmentAutoModeBind30 = ledFragmentAutoModeGet ? View.VISIBLE : View.GONE;
                }
        }
        // Auto mode toggles five edits; the device model and show type edits are not touched here.
        if ((dirtyFlags & 0xd0L) != 0) {
            this.button.setVisibility(ledFragmentAutoModeBind30);
            this.uniqueCodeEdit.setEnabled(ledFragmentAutoModeGet);
            this.nameEdit.setEnabled(ledFragmentAutoModeGet);
            this.widthEdit.setEnabled(ledFragmentAutoModeGet);
            this.heightEdit.setEnabled(ledFragmentAutoModeGet);
            this.contentEdit.setEnabled(ledFragmentAutoModeGet);
        }
        // On the first pass these texts are written before the watchers below are attached, so
        // that fill does not call the inverse listeners.
        if ((dirtyFlags & 0xa2L) != 0) {
            TextViewBindingAdapter.setText(this.editText, viewModelLedDetailMDeviceModelDeviceModel);
            TextViewBindingAdapter.setText(this.uniqueCodeEdit, viewModelLedDetailMDeviceUniqueCodeDeviceUniqueCode);
            TextViewBindingAdapter.setText(this.nameEdit, viewModelLedDetailMDeviceNameDeviceName);
            TextViewBindingAdapter.setText(this.contentEdit, viewModelLedDetailMContentContent);
        }
        // Watchers are attached only on a full invalidate and stay in place across view model and
        // fragment changes, since the listeners look up the current objects each time they run.
        if ((dirtyFlags & 0x80L) != 0) {
                TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, deviceModelListener);
                TextViewBindingAdapter.setTextWatcher(this.uniqueCodeEdit, null, null, null, deviceUniqueCodeListener);
                TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, deviceNameListener);
                TextViewBindingAdapter.setTextWatcher(this.widthEdit, null, null, null, widthListener);
                TextViewBindingAdapter.setTextWatcher(this.heightEdit, null, null, null, heightListener);
                TextViewBindingAdapter.setTextWatcher(this.contentEdit, null, null, null, contentListener);
        }
        // Width, height and show type are each written only when their own field or the fragment
        // changed, so a change to one leaves the other two edits untouched.
        if ((dirtyFlags & 0xc4L) != 0) {
                TextViewBindingAdapter.setText(this.showTypeEdit, ledFragmentShowTypeTextA);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
                TextViewBindingAdapter.setText(this.widthEdit, ledFragmentWidthTextA);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
                TextViewBindingAdapter.setText(this.heightEdit, ledFragmentHeightTextA);
        }
    }
}
