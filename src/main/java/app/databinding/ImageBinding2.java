/*
 * Binding for a layout whose root is an ImageView, which is handed to ImageViewModelBinding. It
 * observes nothing. setVariable stores a view model or a view, and executeBindings only clears the
 * dirty flags, so no value is pushed into the image view from here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;

public class ImageBinding2 extends ImageViewModelBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray sparseViews = null;

    private long dirtyFlags = -1L;

    public ImageBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, sparseViews));
    }

    private ImageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are passed. The ImageView at index 0 is both the root and the
        // superclass image field.
        super(bindingComponent, root, 0, ((ImageView)bindings[0]));

        this.imageView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        switch (variableId) {
            default:
                return false;

            // Variable id 82 goes to setView and 42 goes to setViewModel. Neither setter marks a
            // flag or requests a rebind.
            case 82:
                setView((View)object);
                return true;

            case 42:
                setViewModel((BaseViewModelImpl) object);
                return true;

        }
    }

    public void setViewModel(BaseViewModelImpl viewModel) {
        this.viewModel = viewModel;
    }

    public void setView(View view) {
        this.rootView = view;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, so hasPendingBindings returns false after the
        // first rebind.
        synchronized (this) {
            this.dirtyFlags = 0L;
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
            // Setting 0x4 only makes hasPendingBindings true until the next pass clears it.
            this.dirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
