/*
 * Binds a single ImageView to the image path LiveData of a GalleryFragment1. setFragment stores
 * the fragment and marks it dirty. executeBindings then calls getImagePath, observes the result
 * through slot 0 and passes its current value to RecyclerViewModel.ImageLoader.loadImage. When
 * that LiveData emits a value, onFieldChange sets a bit and the image is loaded again on the next
 * pass.
 */
package app.databinding;

import android.view.View;
import cn.cd.gfdz.smartconstruction.BR;

import cn.cd.gfdz.smartconstruction.general.viewmodel.RecyclerViewModel;

public class GalleryImageBinding2 extends GalleryDetailBinding2 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.ImageView imageView;

    /**
     * Bits: 0x1 image path value, 0x4 fragment, 0x8 full invalidation; executeBindings reacts to
     * their union, 0xd.
     */
    private long dirtyFlags = -1L;


    public GalleryImageBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private GalleryImageBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single observed slot handled in onFieldChange; bindings index 0 is the
        // ImageView, which is also the root view.
        super(bindingComponent, root, 1
        );
        this.imageView = (android.widget.ImageView) bindings[0];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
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
        } else if (BR.fragment == variableId) {
            setFragment((cn.cd.gfdz.smartconstruction.general.ui.GalleryFragment1) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl ViewModel) {
        // Only stores the view model: no dirty bit is set, no rebind is requested, and
        // executeBindings does not read it.
        this.viewModel = ViewModel;
    }

    @Override
    public void setFragment(cn.cd.gfdz.smartconstruction.general.ui.GalleryFragment1 Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 holds the LiveData from fragment.getImagePath(), registered in
                // executeBindings.
                return onChangeName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeName(androidx.lifecycle.MutableLiveData<java.lang.String> Name, int fieldId) {
        // Only id 0, a new LiveData value, is tracked.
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
            // Snapshot and clear under the lock, so a bit set by the observer during the pass is
            // kept for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> fragmentImagePathLiveData = null;
        java.lang.String fragmentImagePathValue = null;
        cn.cd.gfdz.smartconstruction.general.ui.GalleryFragment1 fragment = this.fragment;

        if ((dirtyFlags & 0xdL) != 0) {

                if (fragment != null) {
                    fragmentImagePathLiveData = fragment.getImagePath();
                }
                // Re-registered on each pass so a new fragment's LiveData replaces the old
                // observer; null unregisters it.
                updateLiveDataRegistration(0, fragmentImagePathLiveData);


                if (fragmentImagePathLiveData != null) {
                    fragmentImagePathValue = fragmentImagePathLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives null when there is no fragment, LiveData or value yet.
            RecyclerViewModel.ImageLoader.loadImage(this.imageView, fragmentImagePathValue);
        }
    }
}
