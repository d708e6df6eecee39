/*
 * Displays text and colour from the LiveData of a BaseViewModelImpl in one row of text views. Each
 * of six LiveData values gets a local field id and a dirty bit: 0x1 for enabled and 0x2 to 0x20
 * for the five strings. 0x40 marks a new model and 0x80 a full refresh. Setters and LiveData
 * callbacks set bits and request a rebind. executeBindings then re-reads and re-registers only the
 * values whose masks match and writes only the affected views, so one changed value touches only
 * its own view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import cn.cd.gfdz.smartconstruction.BR;
import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;

public class InfoBinding extends ViewModelBinding3 {

    /**
     * Both are null because the layout has no included layouts and no views reached only by id.
     * Every view comes from its tag position.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.TextView dateText;
    private final android.widget.TextView nameText;
    private final android.widget.TextView codeText;
    private final android.widget.TextView statusText;
    private final android.widget.TextView valueText;
    // dirty flag
    private long dirtyFlags = -1;

    public InfoBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots, one per tagged view, from the root at 0 to the last text view at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private InfoBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Six local field ids, 0 to 5, one for each LiveData that executeBindings registers and
        // onFieldChange handles.
        super(bindingComponent, root, 6
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateText = (android.widget.TextView) bindings[1];
        this.dateText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.codeText = (android.widget.TextView) bindings[3];
        this.codeText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[4];
        this.statusText.setTag(null);
        this.valueText = (android.widget.TextView) bindings[5];
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is in every mask in executeBindings, so the next pass re-reads all six values
            // and rewrites every view.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((BaseViewModelImpl) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(BaseViewModelImpl ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x40 is in every sub-mask as well, so a new model causes all LiveData to be re-read
            // from it and re-registered.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each id maps to one bit: id 0 sets 0x1, id 1 sets 0x2, and so on up to id 5, which sets
        // 0x20. These are the same ids used by updateLiveDataRegistration in executeBindings,
        // whatever the handler names say. An unknown id returns false and marks nothing.
        switch (localFieldId) {
            case 0:
                return onChangeEnabled((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeName((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeCode((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeStatus((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeSubtitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 5:
                return onChangeDetail((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEnabled(androidx.lifecycle.MutableLiveData<Boolean> Enabled, int fieldId) {
        // Only fieldId 0, a whole-value change, marks the view dirty. Returning true tells the
        // framework to schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeName(androidx.lifecycle.MutableLiveData<String> Name, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCode(androidx.lifecycle.MutableLiveData<String> Code, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatus(androidx.lifecycle.MutableLiveData<String> Status, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitle(androidx.lifecycle.MutableLiveData<String> Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetail(androidx.lifecycle.MutableLiveData<String> Detail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change that arrives while views
            // are written sets new bits for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEnabled = false;
        String viewModelNameNullSafe = null;
        String viewModelCodeNullSafe = null;
        LiveData<Boolean> viewModelEnabled = null;
        String viewModelSubtitleNullSafe = null;
        int androidColorColorPrimaryColorTextMainViewModelEnabledViewAndroidColorColorPrimaryColorRed = 0;
        String viewModelStatusNullSafe = null;
        LiveData<String> viewModelName = null;
        Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEnabled1 = null;
        LiveData<String> viewModelDetail = null;
        LiveData<String> viewModelCode = null;
        LiveData<String> viewModelSubtitle = null;
        BaseViewModelImpl viewModel = this.mViewModel;
        String viewModelDetailNullSafe = null;
        LiveData<String> viewModelStatus = null;

        // 0xff covers all eight bits, so this outer test passes whenever anything is dirty. The
        // inner masks then choose the work. For example, a change to the LiveData at id 3 sets
        // 0x8: only 0xc8 matches, so only the text of valueText is rewritten.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is the id 0 bit plus new model plus full refresh. safeUnbox turns a null
            // Boolean into false, so a missing model or an unset value selects the red colour and
            // only true selects the main text colour.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.enabled
                        viewModelEnabled = viewModel.getEnabled();
                    }
                    // A null LiveData removes the previous registration, so a replaced model's
                    // values stop triggering rebinds.
                    updateLiveDataRegistration(0, viewModelEnabled);


                    if (viewModelEnabled != null) {
                        // read viewModel.enabled.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelEnabled1 = viewModelEnabled.getValue();
                    }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enabled.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelEnabled = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelEnabled1);
                    if((dirtyFlags & 0xc1L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelEnabled) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enabled.getValue()) ? @color/primary_color_text_main : @color/primary_color_red
                    androidColorColorPrimaryColorTextMainViewModelEnabledViewAndroidColorColorPrimaryColorRed = androidxDatabindingViewDataBindingSafeUnboxViewModelEnabled ? getColorFromResource(this.valueText, R.color.primary_color_text_main) : getColorFromResource(this.valueText, R.color.primary_color_red);
            }

            // Mask 0xc2 is id 1's bit plus 0x40 and 0x80. It reads subtitle, which goes into
            // dateText.
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                    }
                    updateLiveDataRegistration(1, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.getValue()
                        viewModelSubtitleNullSafe = viewModelSubtitle.getValue();
                    }
            }

            // Mask 0xc4 is id 2's bit plus 0x40 and 0x80. It reads status for statusText.
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.getStatus();
                    }
                    updateLiveDataRegistration(2, viewModelStatus);


                    if (viewModelStatus != null) {
                        // read viewModel.status.getValue()
                        viewModelStatusNullSafe = viewModelStatus.getValue();
                    }
            }

            // Mask 0xc8 is id 3's bit plus 0x40 and 0x80. It reads name, which goes into
            // valueText.
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateLiveDataRegistration(3, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelNameNullSafe = viewModelName.getValue();
                    }
            }

            // Mask 0xd0 is id 4's bit plus 0x40 and 0x80. It reads code for codeText.
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.getCode();
                    }
                    updateLiveDataRegistration(4, viewModelCode);


                    if (viewModelCode != null) {
                        // read viewModel.code.getValue()
                        viewModelCodeNullSafe = viewModelCode.getValue();
                    }
            }

            // Mask 0xe0 is id 5's bit plus 0x40 and 0x80. It reads detail, which goes into
            // nameText.
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.detail
                        viewModelDetail = viewModel.getDetail();
                    }
                    updateLiveDataRegistration(5, viewModelDetail);


                    if (viewModelDetail != null) {
                        // read viewModel.detail.getValue()
                        viewModelDetailNullSafe = viewModelDetail.getValue();
                    }
            }
        }
        // Each write below uses the same mask as the read that produced its value, so no view
        // receives a value that was not recomputed in this pass.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, viewModelSubtitleNullSafe);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelDetailNullSafe);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, viewModelCodeNullSafe);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelStatusNullSafe);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The colour and the text of valueText come from different LiveData (ids 0 and 3), so
            // either can change without redoing the other.
            this.valueText.setTextColor(androidColorColorPrimaryColorTextMainViewModelEnabledViewAndroidColorColorPrimaryColorRed);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, viewModelNameNullSafe);
        }
    }
}
