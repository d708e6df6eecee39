/*
 * Binds three ObservableFields of a TestActivity (an image URL, a progress text and a
 * DrawTowerModel array) to a CustomTowerScrapView and a subtitle TextView. Each field is observed
 * in its own slot, 0 to 2, and sets its own dirty bit; setActivity sets 0x8 and invalidateAll sets
 * 0x10. executeBindings re-reads and re-registers a field only when its own bit, the activity bit
 * or the full bit is set, then pushes the value through its adapter, so a change to one field
 * leaves the other two views untouched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import cn.cd.gfdz.mylibrary.model.DrawTowerModel;
import cn.cd.gfdz.mylibrary.view.customview.CustomTowerScrapView;
import cn.cd.gfdz.smartconstruction.BR;
import cn.cd.gfdz.smartconstruction.general.viewmodel.RecyclerViewModel;
import cn.cd.gfdz.smartconstruction.util.TestActivity;

public class TowerScrapBinding extends TestActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private final RelativeLayout rootLayout;

    private final TextView subtitleText;

    private final CustomTowerScrapView towerScrapView;
    private long dirtyFlags = -1L;

    public TowerScrapBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots with no id map: 0 is the root, 1 the tower view, 2 the subtitle text, all
        // located through layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TowerScrapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, matching the registration indices 0 to 2 used in
        // executeBindings.
        super(bindingComponent, root, 3);

        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);

        towerScrapView = (CustomTowerScrapView) bindings[1];
        towerScrapView.setTag(null);

        subtitleText = (TextView) bindings[2];
        subtitleText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every branch mask in executeBindings, so the first pass reads all
            // three fields.
            dirtyFlags = 0x10L;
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
         if (BR.activity == variableId) {
            setActivity((TestActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }



    @Override
    public void setActivity(TestActivity activity) {
        this.activityTest = activity;
        synchronized (this) {
            // The activity bit is in all three branch masks, so a new activity re-reads and
            // re-registers every field.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TestActivity activityTest = this.activityTest;
        DrawTowerModel[] activityTestTowers = null;
        String activityTestImageUrl = null;
        String activityTestProgressText = null;

        // 0x1/0x2/0x4: observed fields changed, 0x8: activity changed, 0x10: full rebind
        if (((dirtyFlags & 0x1fL) != 0)) {
            // 0x19 means a full, activity or image-URL change; for example, with only 0x2 set, 0x2
            // & 0x19 = 0, so the URL is neither re-read nor reloaded.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<String> activityTestTitle = null;
                if (activityTest != null) {
                    activityTestTitle = activityTest.getImageUrl();
                }

                // Moves slot 0's observation to the current activity's field; passing null for a
                // missing activity drops any earlier observation.
                updateRegistration(0, activityTestTitle);

                if (activityTestTitle != null) {
                    activityTestImageUrl = activityTestTitle.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<String> activityTestSubtitle = null;
                if (activityTest != null) {
                    activityTestSubtitle = activityTest.getProgressText();
                }

                // Slot 1 follows the progress text; its change callback sets 0x2, which only this
                // branch and the setText below react to.
                updateRegistration(1, activityTestSubtitle);

                if (activityTestSubtitle != null) {
                    activityTestProgressText = activityTestSubtitle.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<DrawTowerModel[]> activityTestTowers1 = null;
                if (activityTest != null) {
                    activityTestTowers1 = activityTest.getTowers();
                }

                // Slot 2 follows the tower array; its callback sets 0x4, matching the 0x1c masks.
                updateRegistration(2, activityTestTowers1);

                if (activityTestTowers1 != null) {
                    activityTestTowers = activityTestTowers1.get();
                }
            }
        }
        // The view updates reuse the masks of the reads, so a view is written only when its local
        // was computed in this pass; a skipped local stays null but is then not applied either.
        if ((dirtyFlags & 0x19L) != 0) {
            RecyclerViewModel.ImageLoader.loadImage(this.towerScrapView, activityTestImageUrl);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // A null array, from a null activity or an unset field, is still passed to the
            // updater.
            CustomTowerScrapView.ScrapDataUpdater.updateScrapData(this.towerScrapView, activityTestTowers);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, activityTestProgressText);
        }
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the slot index used at registration: 0 is the image URL field, 1 the progress
        // text, 2 the towers.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onTowersChanged((ObservableField<DrawTowerModel[]>) object, fieldId);
        }
        return false;
    }

    private boolean onTitleChanged(ObservableField<String> object, int fieldId) {
        // Only a field id of 0 counts as a change; for other ids false is returned and no bit is
        // set.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSubtitleChanged(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onTowersChanged(ObservableField<DrawTowerModel[]> object, int fieldId) {
        if (fieldId == 0) {
            // Sets the bit checked by the 0x1c masks, so only the tower data is re-read and
            // pushed.
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
}
