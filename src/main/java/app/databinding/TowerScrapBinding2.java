/*
 * Binds a tower activity's image path and drawing models to a CustomTowerScrapView. Bit 0x1 marks
 * an image path change, 0x2 a model array change, 0x4 a new activity and 0x8 a full invalidation.
 * executeBindings uses mask 13 to reload the image into the scrap view and mask 14 to push the
 * model array to it, so a change in one field does not redo the other's work. A null activity or
 * field gives a null path or a null array.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.mylibrary.model.DrawTowerModel;
import cn.cd.gfdz.mylibrary.view.customview.CustomTowerScrapView;
import cn.cd.gfdz.smartconstruction.BR;
import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.viewmodel.RecyclerViewModel;
import cn.cd.gfdz.smartconstruction.manage.managedevice.ui.TowerActivity;

public class TowerScrapBinding2 extends TowerDetailBindingBase {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sparseViews;

    private long dirtyFlags = -1L;

    private final RelativeLayout rootLayout;
    private final CustomTowerScrapView scrapView;
    
    public TowerScrapBinding2(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root layout at 0, the scrap view at 1 and the back image at 2, the last
        // one found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, sparseViews));
    }

    private TowerScrapBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the image path field and 1 for the model array field.
        super(bindingComponent, root, 2, ((ImageView)bindings[2]));

        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.scrapView = (CustomTowerScrapView)bindings[1];
        this.scrapView.setTag(null);

        this.setRootTag(root);
        this.invalidateAll();
    }

    private boolean onChangeModels(ObservableField<DrawTowerModel[]> observableField, int n) {
        // Field id 0 sets bit 0x2, which lies only in mask 14, so only the models are pushed
        // again.
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                
                return true;
            }
        }
        return false;
    }

    private boolean onChangeImagePath(ObservableField<String> observableField, int n) {
        // Bit 0x1 lies only in mask 13, so only the image is reloaded.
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
        if (BR.activity == variableId) {
            setActivity((TowerActivity) object);
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(TowerActivity activity) {
        // Bit 0x4 is in both masks, so a new activity causes both fields to be fetched again and
        // re-registered.
        this.activity = activity;

        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        
        notifyPropertyChanged(BR.activity);
        
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TowerActivity activity = this.activity;
        ObservableField<String> imgPathField = null;
        String imagePath = null;
        DrawTowerModel[] models = null;
        // Mask 0xf matches any bit. For example, flags of 0x1 run only the image branch, since 0x1
        // & 14 is 0.
        if ((0xfL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 13L) != 0L) {
                if (activity != null) {
                    imgPathField = activity.getTowerImg();
                }
                // Replaces the observer in slot 0; a null activity leaves the field null, and null
                // is registered in its place.
                updateRegistration(0, imgPathField);
                if (imgPathField != null) {
                    imagePath = imgPathField.get();
                }
            }

            if ((dirtyFlags & 14L) != 0L) {
                ObservableField<DrawTowerModel[]> modelsField = null;
                if (activity != null) {
                    modelsField = activity.getDrawTowerArray();
                }
                // Slot 1 here must match the case 1 branch in onFieldChange.
                updateRegistration(1, modelsField);
                if (modelsField != null) {
                    models = modelsField.get();
                }
            }
        }
        if ((13L & dirtyFlags) != 0L) {
            // The scrap view itself is the target of the image load.
            RecyclerViewModel.ImageLoader.loadImage(this.scrapView, imagePath);
        }
        if ((dirtyFlags & 14L) != 0L) {
            CustomTowerScrapView.ScrapDataUpdater.updateScrapData(this.scrapView, models);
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
            // 0x8 falls in both masks, so an invalidation reloads the image and pushes the models
            // again.
            this.dirtyFlags = 0x8L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
            case 1:
                return this.onChangeModels((ObservableField<DrawTowerModel[]>) object, fieldId);
            case 0:
                return this.onChangeImagePath((ObservableField<String>) object, fieldId);
        }

    }
    
    static {
        // The back image is located by its id and placed in slot 2 for the superclass constructor.
        sparseViews = new SparseIntArray();
        sparseViews.put(R.id.iv_back, 2);
    }
}
