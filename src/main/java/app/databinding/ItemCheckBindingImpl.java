/*
 * Binds a list row with a check box and two text views to a BaseViewModelImpl, in both directions.
 * executeBindings reads three LiveData values from the view model. The loading flag drives the
 * check box state and the title colour, remarkText fills the title, and searchText fills the
 * message. Each LiveData is registered under a local field id (0, 1, 2), and a change sets the
 * matching dirty bit so only its part is re-read. checkedCallback writes a toggle of the check box
 * back into the loading flag. The row's click goes through CheckClickListener to the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.cd.gfdz.smartconstruction.BR;
import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;

public class ItemCheckBindingImpl extends ViewModelBinding5  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final RelativeLayout relativeLayout;
    /**
     * The constructor gives each of these views a fixed string tag in place of its binding tag.
     */
    private final CheckBox checkBox;
    private final TextView titleText;
    private final TextView msgText;
    // variables
    private CheckClickListener clickListener;

    /**
     * Bits: 0x1 loading flag changed, 0x2 remarkText changed, 0x4 searchText changed, 0x8 view
     * model replaced, 0x10 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ItemCheckBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects four views in layout order: root, check box, title, message.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 reserves the three LiveData registration slots used in
        // executeBindings.
        super(bindingComponent, root, 3
            );
        this.relativeLayout = (RelativeLayout) bindings[0];
        this.relativeLayout.setTag(null);
        this.checkBox = (CheckBox) bindings[1];
        this.checkBox.setTag("checkbox");
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag("title");
        this.msgText = (TextView) bindings[3];
        this.msgText.setTag("msg");
        setRootTag(root);
        invalidateAll();
    }

        /**
         * Runs when the user toggles the check box. It copies isChecked() into
         * viewModel.getLoadingFlag(). If the view model or its LiveData is null, the toggle is
         * dropped and nothing is written back.
         */
        private InverseBindingListener checkedCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.loadingFlag
                //         is checkBox.isChecked()
                boolean checkhandlerLoadingFlagGet = checkBox.isChecked();
                boolean checkhandlerJavaLangObjectNull = (viewModel) != (null);
                if (checkhandlerJavaLangObjectNull) {


                    MutableLiveData<Boolean> checkhandlerLoadingFlag = viewModel.getLoadingFlag();
                    boolean checkhandlerLoadingFlagJavaLangObjectNull = (checkhandlerLoadingFlag) != (null);
                    if (checkhandlerLoadingFlagJavaLangObjectNull) {
                        checkhandlerLoadingFlag.setValue(checkhandlerLoadingFlagGet);
                    }
                }
            }
        };
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
    synchronized(this) {
            // 0x10 forces every block in executeBindings, including the one-time listener install
            // on the check box.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    private boolean onChangeCheckedLiveData(MutableLiveData<Boolean> CheckedLiveData, int fieldId) {
        // Only field id 0, the LiveData value itself, counts as a change; other ids are ignored
        // and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleLiveData(MutableLiveData<String> TitleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMsgLiveData(MutableLiveData<String> MsgLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id matches the slot passed to updateLiveDataRegistration: 0 loading
        // flag, 1 remarkText, 2 searchText.
        switch (localFieldId) {
            case 0 :
                return onChangeCheckedLiveData((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeTitleLiveData((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeMsgLiveData((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((BaseViewModelImpl) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(BaseViewModelImpl ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 makes every view-model-dependent block run. A first call after construction
            // leaves 0x18, so all views are refreshed.
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged tells observers of this binding that the viewModel property
        // changed, before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock. Changes that arrive during the pass set
            // fresh bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean checkedLiveDataGet = false;
        BaseViewModelImpl viewModel = this.viewModel;
        CheckClickListener viewModelClickListenerAndroidViewViewOnClickListener = null;
        int checkedLiveDataCheckBoxJavaLangObjectNullF0JavaLangObjectNullViewPRIMARYColorRedViewPRIMARYColorText = 0;
        String titleLiveDataGet = null;
        String msgLiveDataGet = null;
        boolean checkedLiveDataJavaLangObjectNull = false;
        boolean checkedLiveDataJavaLangObjectNullViewPRIMARYColorRedViewPRIMARYColorText = false;
        MutableLiveData<Boolean> checkedLiveData = null;
        LiveData<String> titleLiveData = null;
        LiveData<String> msgLiveData = null;


        // 0x1f covers all five input bits. Example: only remarkText changed (0x2). The 0x19 and
        // 0x18 blocks are skipped, the 0x1a block re-reads the title and the 0x1c block is
        // skipped, so only titleText is updated.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 = loading flag, view model or full rebind, the inputs that affect the check
                // box and title colour.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loadingFlag
                            checkedLiveData = viewModel.getLoadingFlag();
                        }
                    // Re-registers slot 0 on the current LiveData, replacing any earlier one; a
                    // null value leaves the slot empty.
                    updateLiveDataRegistration(0, checkedLiveData);


                    if (checkedLiveData != null) {
                        // read viewModel.loadingFlag.getValue()
                        checkedLiveDataGet = checkedLiveData.getValue();
                    }

                        // read ViewDataBinding.safeUnbox(viewModel.loadingFlag.getValue())
                        checkedLiveDataJavaLangObjectNull = ViewDataBinding.safeUnbox(checkedLiveDataGet);
                    if((dirtyFlags & 0x19L) != 0) {
                        if(checkedLiveDataJavaLangObjectNull) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }

                        checkedLiveDataJavaLangObjectNullViewPRIMARYColorRedViewPRIMARYColorText = checkedLiveDataJavaLangObjectNull;
                        // title color: red while checked, main text color otherwise
                        checkedLiveDataCheckBoxJavaLangObjectNullF0JavaLangObjectNullViewPRIMARYColorRedViewPRIMARYColorText = ViewDataBinding.getColorFromResource(titleText, checkedLiveDataJavaLangObjectNullViewPRIMARYColorRedViewPRIMARYColorText ? R.color.primary_color_red : R.color.primary_color_text_main);
                }


                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read (clickListener == null) ? (clickListener = new CheckClickListener()) : clickListener
                            clickListener = (clickListener == null) ? new CheckClickListener() : clickListener;
                            // setValue returns null when the view model is null, which clears the
                            // root's click listener.
                            viewModelClickListenerAndroidViewViewOnClickListener = clickListener.setValue(viewModel);
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.remarkText
                            titleLiveData = viewModel.getRemarkText();
                        }
                    updateLiveDataRegistration(1, titleLiveData);


                    if (titleLiveData != null) {
                        // read viewModel.remarkText.getValue()
                        titleLiveDataGet = titleLiveData.getValue();
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.searchText
                            msgLiveData = viewModel.getSearchText();
                        }
                    updateLiveDataRegistration(2, msgLiveData);


                    if (msgLiveData != null) {
                        // read viewModel.searchText.getValue()
                        msgLiveDataGet = msgLiveData.getValue();
                    }
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.relativeLayout.setOnClickListener(viewModelClickListenerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs before the install of checkedCallback in the first pass, so the initial state
            // is applied before the inverse listener is attached.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, checkedLiveDataJavaLangObjectNull);
            this.titleText.setTextColor(checkedLiveDataCheckBoxJavaLangObjectNullF0JavaLangObjectNullViewPRIMARYColorRedViewPRIMARYColorText);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The inverse listener is installed only on a full rebind (0x10), in practice the pass
            // after construction; later passes leave it in place.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkedCallback);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.titleText, titleLiveDataGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.msgText, msgLiveDataGet);
        }
    }

    public static class CheckClickListener implements android.view.View.OnClickListener{
        private BaseViewModelImpl viewModel;
        /**
         * Returning null for a null view model lets the caller pass the result straight to
         * setOnClickListener and remove the listener.
         */
        public CheckClickListener setValue(BaseViewModelImpl viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the view model's onViewDismissed; viewModel is non-null
            // here because setValue only returns this when it is set.
            this.viewModel.onViewDismissed(view);
        }
    }
}
