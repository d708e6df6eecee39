/*
 * Binds a single ImageView to the image path that a GalleryFragment2 exposes. Setting the fragment
 * marks bit 0x4 dirty and requests a rebind, a change in the observed path field marks bit 0x1,
 * and invalidateAll marks bit 0x8. executeBindings takes and clears the flags under the lock. When
 * any of those three bits is set, it fetches the path field again, re-registers it in slot 0 and
 * hands the path to RecyclerViewModel.ImageLoader.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import cn.cd.gfdz.smartconstruction.BR;

import cn.cd.gfdz.smartconstruction.general.ui.GalleryFragment2;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;
import cn.cd.gfdz.smartconstruction.general.viewmodel.RecyclerViewModel;

public class GalleryImageBinding extends GalleryDetailBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray sparseViews = null;

    private final ImageView imageView;

    /**
     * Every bit starts set, but the invalidateAll call in the constructor replaces the value with
     * 0x8 before any binding pass runs.
     */
    private long dirtyFlags = -1L;

    public GalleryImageBinding(DataBindingComponent bindingComponent, View root) {
        // One slot is mapped: index 0, the ImageView that the constructor reads back.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, sparseViews));
    }

    private GalleryImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);

        this.imageView = (ImageView)bindings[0];
        this.imageView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeTitle(ObservableField<String> observableField, int n) {
        // Only field id 0, the whole-value change notice, marks the path dirty. Other ids return
        // false, so no rebind follows.
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;

                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        switch (variableId) {
            default:
                return false;

            case BR.fragment:
                setFragment((GalleryFragment2) object);
                return true;

            case BR.viewModel:
                setViewModel((BaseViewModelImpl) object);
                return true;

        }
    }

    @Override
    public void setFragment(GalleryFragment2 fragment) {
        this.fragment = fragment;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }

        notifyPropertyChanged(BR.fragment);

        super.requestRebind();
    }

    /**
     * Stores the view model only; no dirty bit is set and no rebind is requested here.
     */
    public void setViewModel(BaseViewModelImpl viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        String imagePath;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GalleryFragment2 fragment = this.fragment;
        // 13 is 0x1 | 0x4 | 0x8, meaning a path change, a new fragment or a full invalidation. A
        // null fragment leaves the field null, which also gives a null path.
        if ((13L & dirtyFlags) != 0L) {
            ObservableField<String> imagePathField = null;
            if (fragment != null) {
                imagePathField = fragment.getImagePath();
            }
            // Registering the field in slot 0 routes its later changes to onFieldChange with
            // localFieldId 0. Registering a different or null field replaces the earlier one.
            updateRegistration(0, imagePathField);
            imagePath = null;
            if (imagePathField != null) {
                imagePath = imagePathField.get();
            }
        } else {
            imagePath = null;
        }
        if ((dirtyFlags & 13L) != 0L) {
            RecyclerViewModel.ImageLoader.loadImage(this.imageView, imagePath);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x8L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so changes from any other slot are ignored.
        return localFieldId == 0 && onChangeTitle((ObservableField<String>) object, fieldId);
    }
}
