/*
 * Binds a CameraViewModel's drawable LiveData to a CustomCuttingFrameLayout that is itself the
 * layout's root. Three dirty bits drive the work: 0x1 when the observed drawable changes, 0x2 when
 * a new view model is set, 0x4 on a full invalidate. setCameraViewModel or a LiveData update marks
 * a bit and schedules a rebind. executeBindings then re-registers observation of the current
 * model's LiveData and hands its value to the layout's drawable setter.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.cd.gfdz.mylibrary.view.customviewgroup.framelayout.CustomCuttingFrameLayout;
import cn.cd.gfdz.smartconstruction.BR;
import cn.cd.gfdz.smartconstruction.general.viewmodel.CameraViewModel;

public class CameraFrameBinding extends CameraLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private long dirtyFlags = -1L;

    public CameraFrameBinding(DataBindingComponent bindingComponent, View root) {
        // One slot: with no ids mapped, index 0 is the root frame layout, passed to super together
        // with one observable slot for the drawable LiveData.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private CameraFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (CustomCuttingFrameLayout) bindings[0]);

        cameraLayout.setTag(null);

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
            setCameraViewModel((CameraViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    public void setCameraViewModel(CameraViewModel cameraViewModel) {

        this.cameraViewModel = cameraViewModel;
        synchronized (this) {
            // Marks the view model bit so the next executeBindings re-reads getCameraDrawable from
            // the new model instead of keeping the previously observed LiveData.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDrawableChanged((MutableLiveData<Drawable>) object, fieldId);
        }
        return false;
    }

    private boolean onDrawableChanged(MutableLiveData<Drawable> Drawable, int fieldId) {
        // Only a field id of 0 marks the binding dirty; any other id is refused and the flags stay
        // unchanged.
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
            // Snapshot and reset under the lock, so a change that arrives while binding runs sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CameraViewModel cameraViewModel = this.cameraViewModel;
        Drawable cameraDrawable = null;

        if (((dirtyFlags & 0x7L) != 0)) {
            LiveData<Drawable> cameraDrawable1 = null;
            if (cameraViewModel != null) {
                cameraDrawable1 = cameraViewModel.getCameraDrawable();
            }
            // Moves slot 0's observation to the current LiveData; with a null model null is passed
            // and no LiveData stays observed in that slot.
            updateLiveDataRegistration(0, cameraDrawable1);

            if (cameraDrawable1 != null) {
                cameraDrawable = cameraDrawable1.getValue();
            }

            // Runs even when the value is null, for example after a null view model, so the setter
            // is handed null rather than being skipped.
            CustomCuttingFrameLayout.CuttingDrawableSetter.setDrawableOn(this.cameraLayout, cameraDrawable);
        }
    }
}
