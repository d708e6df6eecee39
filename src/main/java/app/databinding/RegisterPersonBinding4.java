/*
 * Binds a camera registration screen: the buttons and the photo view react to an event count from
 * the view model and to a capture-enabled flag from a FragmentRegisterPerson2. Bits 0x1 and 0x2
 * mark changes to those two observables, 0x4 marks a new view model, 0x8 a new fragment and 0x10 a
 * full invalidation. executeBindings splits the work into two groups. Mask 0x15 recomputes button
 * visibility from the count, and mask 0x1a recomputes photo visibility and the photo button's
 * enabled state from the flag, so a change on one side leaves the other side's views untouched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import cn.cd.gfdz.smartconstruction.BR;
import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;
import cn.cd.gfdz.smartconstruction.register.ui.FragmentRegisterPerson2;

public class RegisterPersonBinding4 extends RegisterPersonBinding3 {
    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray sparseViews;

    private long dirtyFlags = -1L;

    private final LinearLayout linearLayout;

    public RegisterPersonBinding4(DataBindingComponent bindingComponent, View root) {
        // Nine slots. Index 0 is the root, and indices 1 to 4 are the tagged views whose tags the
        // constructor clears. Indices 5 to 8 are found through the id map in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, sparseViews));
    }

    private RegisterPersonBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: 0 for the event count LiveData and 1 for the
        // capture-enabled field.
        super(bindingComponent, root, 2, ((Button)bindings[8]), ((ImageView)bindings[1]), ((ImageView)bindings[7]), ((PreviewView)bindings[5]), ((Button)bindings[4]), ((Button)bindings[3]), ((Button)bindings[2]), ((ImageView)bindings[6]));

        this.ivTake.setTag(null);
        this.linearLayout = (LinearLayout)bindings[0];
        this.linearLayout.setTag(null);
        this.btnCancel.setTag(null);
        this.btnRetake.setTag(null);
        this.btnPhoto.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeChecked(ObservableField<Boolean> observableField, int n) {
        // Field id 0 sets bit 0x2, which lies only in mask 0x1a, so only the photo view and the
        // photo button's enabled state are recomputed.
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;

                return true;
            }
        }
        return false;
    }

    private boolean onChangeEventCount(androidx.lifecycle.MutableLiveData<Integer> liveData, int n) {
        // Bit 0x1 lies only in mask 0x15, so only button visibility is recomputed.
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
        if (BR.viewModel == variableId) {
            setViewModel((BaseViewModelImpl) object);
            return true;
        }
        if (BR.fragment == variableId) {
            setPerson((FragmentRegisterPerson2) object);
            return true;
        }
        return false;
    }

    /**
     * Stores the fragment and sets bit 0x8, so the next pass reads the capture-enabled field from
     * the new fragment.
     */
    @Override
    public void setPerson(FragmentRegisterPerson2 person) {
        this.fragment = person;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    /**
     * Bit 0x4 makes the next pass fetch the event count LiveData again from the new model.
     */
    public void setViewModel(BaseViewModelImpl viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        int eventVisible;
        int buttonsVisible;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BaseViewModelImpl viewModel = this.viewModel;
        FragmentRegisterPerson2 person = this.fragment;
        boolean checked = false;
        int photoVisible = 0;
        // Runs for a count change, a new view model or a full invalidation. A null model leaves
        // the LiveData null, which drops the slot 0 observer, and safeUnbox turns the missing
        // value into 0.
        if ((0x15L & dirtyFlags) != 0L) {
            LiveData<Integer> eventCountLiveData = null;
            if (viewModel != null) {
                eventCountLiveData = viewModel.getEventCount();
            }
            // Observes the LiveData in slot 0 and replaces any earlier source, so count updates
            // arrive in onFieldChange.
            updateLiveDataRegistration(0, eventCountLiveData);
            int intValue = ViewDataBinding.safeUnbox(eventCountLiveData != null ? eventCountLiveData.getValue() : null);
            int noEvents = 0;
            // noEvents and hasEvents are always opposites: with a count of 3, noEvents is 0 and
            // hasEvents is 1.
            if (intValue == 0) {
                noEvents = 1;
            }
            int hasEvents = 0;
            if (intValue != 0) {
                hasEvents = 1;
            }
            if ((dirtyFlags & 0x15L) != 0L) {
                if (noEvents != 0) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x15L) != 0L) {
                if (hasEvents != 0) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // The confirm button shows only without events; cancel and retry only with events.
            boolean eventShown = noEvents != 0;
            // With a count of 0, eventVisible is 0 (View.VISIBLE) and buttonsVisible is 8
            // (View.GONE). Any nonzero count swaps the two.
            eventVisible = eventShown ? 0 : 8;
            boolean buttonsShown = hasEvents != 0;
            buttonsVisible = buttonsShown ? 0 : 8;
        } else {
            // These defaults are only read under mask 0x15, which is zero on this path, so they
            // never reach a view.
            buttonsVisible = eventVisible = 0;
        }
        // Runs for a flag change, a new fragment or a full invalidation. A null fragment or null
        // value unboxes to false, so the photo view shows and the photo button is disabled.
        if ((dirtyFlags & 0x1aL) != 0L) {
            ObservableField<Boolean> captureEnabledField = null;
            if (person != null) {
                captureEnabledField = person.getCaptureEnabled();
            }
            // Observes the field in slot 1, replacing whatever was registered there before.
            updateRegistration(1, captureEnabledField);
            checked = ViewDataBinding.safeUnbox(captureEnabledField != null ? captureEnabledField.get() : null);
            if ((dirtyFlags & 0x1aL) != 0L) {
                if (checked) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            // The photo view is hidden while capture is enabled.
            photoVisible = !checked ? 0 : 8;
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            this.ivTake.setVisibility(photoVisible);
            this.btnPhoto.setEnabled(checked);
        }
        // btnPhoto gets its visibility from the count and its enabled state from the flag, so it
        // is written in both groups.
        if ((dirtyFlags & 0x15L) != 0L) {
            this.btnCancel.setVisibility(buttonsVisible);
            this.btnRetake.setVisibility(buttonsVisible);
            this.btnPhoto.setVisibility(eventVisible);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the registration calls: 1 for the flag field and 0 for the count
        // LiveData.
        switch (localFieldId) {
            default:
                return false;
            case 1:
                return this.onChangeChecked((ObservableField<Boolean>) object, fieldId);
            case 0:
                return this.onChangeEventCount((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 belongs to both masks, so a full invalidation refreshes every bound view.
            this.dirtyFlags = 0x10L;
        }
        this.requestRebind();
    }

    static {
        // These four views are located by id and placed at fixed slots 5 to 8 for the superclass
        // constructor.
        sparseViews = new SparseIntArray();
        sparseViews.put(R.id.preview, 5);
        sparseViews.put(R.id.scan, 6);
        sparseViews.put(R.id.iv_rgst_person_2_shot, 7);
        sparseViews.put(R.id.btn_change_camera, 8);
    }
}
