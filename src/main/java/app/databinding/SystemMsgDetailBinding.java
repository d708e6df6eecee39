/*
 * Shows the title of a SystemMsgDetailBean in a TextView. executeBindings takes the bean from the
 * view model's getSystemMsgDetail LiveData, observes that LiveData through slot 0 and sets the
 * title text. A new view model or a new LiveData value each sets one dirty bit and requests a
 * rebind. Any set bit repeats the whole read-and-set sequence, because all three bits share one
 * mask.
 */
package app.databinding;

import android.view.View;

import cn.cd.gfdz.smartconstruction.BR;
import cn.cd.gfdz.smartconstruction.R;

public class SystemMsgDetailBinding extends MessageDetailBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tv_info gets binding index 2 only so it can be passed to the parent; nothing in this class
     * writes to it.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_info, 2);
    }

    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView titleText;

    /**
     * Bits: 0x1 LiveData value, 0x2 view model, 0x4 full invalidation; every update path tests
     * their union, 0x7.
     */
    private long dirtyFlags = -1L;


    public SystemMsgDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three views: 0 root layout, 1 title text, 2 tv_info.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SystemMsgDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches slot 0, the only slot that onFieldChange handles.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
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
            setViewModel((cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x2 lies in the single mask 0x7, so a new view model re-reads its LiveData and
            // resets the title.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the getSystemMsgDetail LiveData registered in executeBindings; other
                // slots report no change.
                return onChangeBean((androidx.lifecycle.MutableLiveData<cn.cd.gfdz.smartconstruction.model.SystemMsgDetailBean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBean(androidx.lifecycle.MutableLiveData<cn.cd.gfdz.smartconstruction.model.SystemMsgDetailBean> Bean, int fieldId) {
        // Id 0 signals a new value in the LiveData; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving during the pass is kept for
            // the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        java.lang.String beanTitle = null;
        cn.cd.gfdz.smartconstruction.model.SystemMsgDetailBean beanBean = null;
        cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl viewModel = this.viewModel;
        androidx.lifecycle.LiveData<cn.cd.gfdz.smartconstruction.model.SystemMsgDetailBean> viewModelSystemMsgDetailLiveData = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                viewModelSystemMsgDetailLiveData = viewModel.getSystemMsgDetail();
            }
            // Registered on every pass so the observer tracks the current view model's LiveData;
            // null unregisters it.
            updateLiveDataRegistration(0, viewModelSystemMsgDetailLiveData);


            if (viewModelSystemMsgDetailLiveData != null) {
                beanBean = viewModelSystemMsgDetailLiveData.getValue();
            }


            // A null view model, LiveData or value leaves the title null, and that null is passed
            // on to setText.
            beanTitle = (beanBean != null) ? beanBean.getTitle() : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, beanTitle);
        }
    }
}
