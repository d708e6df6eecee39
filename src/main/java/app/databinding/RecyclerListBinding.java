/*
 * Binds a list screen's title, icon and CustomRecyclerView to a RecyclerViewModel. setViewModel
 * and the five LiveData observers registered in executeBindings only OR bits into dirtyFlags and
 * request a rebind. executeBindings reads the view model's title, items, page index, bind callback
 * and selected index. The title goes to a TextView, and a click on the icon is forwarded to
 * onViewShown. The other four values go together to CustomRecyclerView.RecyclerUtils.bindData, so
 * a change in any one of them rebinds the list with all four current values.
 */
package app.databinding;

import android.view.View;
import cn.cd.gfdz.smartconstruction.BR;

public class RecyclerListBinding extends RecyclerBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView titleText;
    private final android.widget.ImageView iconImage;
    /**
     * Reused across rebinds; only its view model is replaced.
     */
    private app.databinding.RecyclerListBinding.ClickListenerImpl clickListener;

    /**
     * Bits: 0x1 title, 0x2 items, 0x4 page index, 0x8 bind callback, 0x10 selected index, 0x20
     * view model, 0x40 full invalidation.
     */
    private long dirtyFlags = -1L;


    public RecyclerListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four views: 0 root layout, 1 title, 2 icon, 3 recycler view.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RecyclerListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 matches observed slots 0 to 4 in onFieldChange; index 3 is the recycler view passed to
        // the parent.
        super(bindingComponent, root, 5
                , (cn.cd.gfdz.mylibrary.view.customview.CustomRecyclerView) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[2];
        this.iconImage.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 alone lies in every mask below, so it forces a complete pass.
            dirtyFlags = 0x40L;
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
            setViewModel((cn.cd.gfdz.smartconstruction.general.viewmodel.RecyclerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(cn.cd.gfdz.smartconstruction.general.viewmodel.RecyclerViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x20 lies in the title, click and list masks, so a new view model refreshes
            // everything.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateLiveDataRegistration calls: 0 title, 1 items, 2
        // getPageIndex, 3 getBindCallback, 4 getSelectedIndex.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeItems((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
            case 2:
                return onChangeTotal((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3:
                return onChangeItemCount((androidx.lifecycle.MutableLiveData<app.view.ViewCallback>) object, fieldId);
            case 4:
                return onChangeSelection((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> Title, int fieldId) {
        // Only id 0, a new LiveData value, is tracked; the four handlers below follow the same
        // rule, each with its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItems(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> Items, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTotal(androidx.lifecycle.MutableLiveData<java.lang.Integer> Total, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemCount(androidx.lifecycle.MutableLiveData<app.view.ViewCallback> ItemCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSelection(androidx.lifecycle.MutableLiveData<java.lang.Integer> Selection, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set by observers during the pass are kept
            // for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String titleValue = null;
        java.util.List<java.lang.Object> itemsValue = null;
        int totalValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> selectionLiveData = null;
        java.lang.Integer selectionValue = null;
        androidx.lifecycle.LiveData<app.view.ViewCallback> itemCountLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> titleLiveData = null;
        app.databinding.RecyclerListBinding.ClickListenerImpl viewModelClickListenerOnShown = null;
        androidx.lifecycle.LiveData<java.util.List<java.lang.Object>> itemsLiveData = null;
        cn.cd.gfdz.smartconstruction.general.viewmodel.RecyclerViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> totalLiveData = null;
        app.view.ViewCallback itemCountValue = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is title, view model and invalidation, so a list-only change such as 0x2 skips
            // the title.
            if (((dirtyFlags & 0x61L) != 0)) {

                    if (viewModel != null) {
                        titleLiveData = viewModel.getTitle();
                    }
                    // Re-registering on each pass moves the observer to the current view model's
                    // LiveData; null drops it.
                    updateLiveDataRegistration(0, titleLiveData);


                    if (titleLiveData != null) {
                        titleValue = titleLiveData.getValue();
                    }
            }
            // Without a view model, the listener stays null and the icon's click handler is
            // cleared below.
            if (((dirtyFlags & 0x60L) != 0) && viewModel != null) {
                viewModelClickListenerOnShown = (((clickListener == null) ? (clickListener = new app.databinding.RecyclerListBinding.ClickListenerImpl()) : clickListener).setViewModel(viewModel));
            }
            // All four list LiveData are read and registered together because bindData takes them
            // in one call. Example: a selection change sets 0x10, which misses 0x61 and 0x60 but
            // hits 0x7e, so the title is left alone while the list receives items, page index,
            // callback and selection again.
            if ((dirtyFlags & 0x7eL) != 0) {

                    if (viewModel != null) {
                        itemsLiveData = viewModel.getItems();
                        totalLiveData = viewModel.getPageIndex();
                        itemCountLiveData = viewModel.getBindCallback();
                        selectionLiveData = viewModel.getSelectedIndex();
                    }
                    updateLiveDataRegistration(1, itemsLiveData);
                    updateLiveDataRegistration(2, totalLiveData);
                    updateLiveDataRegistration(3, itemCountLiveData);
                    updateLiveDataRegistration(4, selectionLiveData);


                    if (itemsLiveData != null) {
                        itemsValue = itemsLiveData.getValue();
                    }
                    selectionValue = (selectionLiveData != null) ? selectionLiveData.getValue() : null;
                    // safeUnbox turns a missing page index into 0, so bindData always receives a
                    // primitive int.
                    totalValue = androidx.databinding.ViewDataBinding.safeUnbox((totalLiveData != null) ? totalLiveData.getValue() : null);
                    itemCountValue = (itemCountLiveData != null) ? itemCountLiveData.getValue() : null;
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.iconImage.setOnClickListener(viewModelClickListenerOnShown);
        }
        if ((dirtyFlags & 0x7eL) != 0) {

            // itemsValue, itemCountValue and selectionValue can be null when the view model or its
            // LiveData are absent.
            cn.cd.gfdz.mylibrary.view.customview.CustomRecyclerView.RecyclerUtils.bindData(this.recyclerView, totalValue, itemsValue, itemCountValue, selectionValue);
        }
    }

    /**
     * Forwards icon clicks to the current view model's onViewShown. setViewModel returns null for
     * a null model, so no listener is installed in that case.
     */
    public static class ClickListenerImpl implements android.view.View.OnClickListener{
        private cn.cd.gfdz.smartconstruction.general.viewmodel.RecyclerViewModel value;
        public ClickListenerImpl setViewModel(cn.cd.gfdz.smartconstruction.general.viewmodel.RecyclerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onViewShown(arg0);
        }
    }
}
