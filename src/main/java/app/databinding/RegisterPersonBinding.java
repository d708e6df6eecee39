/*
 * Binds a person-registration step header to six Boolean LiveData on RegisterViewModel. The flags
 * are read in three pairs, and each pair drives one CustomNumView through
 * CustomNumView.ImageUtils.applyState. The second flag of the first two pairs also enables one of
 * the two buttons. Model changes and LiveData notifications only set bits in mDirtyFlags.
 * executeBindings takes and clears those bits under the lock, recomputes only the pairs whose bits
 * are set, re-registers their LiveData and writes only the affected views. A fragment container is
 * mapped by id but never written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import cn.cd.gfdz.mylibrary.view.customview.CustomNumView;
import cn.cd.gfdz.smartconstruction.BR;
import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.register.viewmodel.RegisterViewModel;

public class RegisterPersonBinding extends PersonRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The fragment container is found by id into slot 6, after the root and the five tagged
        // views.
        sViewsWithIds.put(R.id.fragment_container_register_person, 6);
    }

    private final LinearLayout llRegisterPerson;
    /**
     * Bits 0x1 to 0x20 match LiveData slots 0 to 5, where slot 3 is step6 and slot 4 is step4;
     * 0x40 is the model and 0x80 a full refresh. The initial -1 is replaced by invalidateAll in
     * the constructor.
     */
    private long mDirtyFlags = -1L;

    public RegisterPersonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, sViewsWithIds));
    }

    private RegisterPersonBinding(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // Six observable slots, one per LiveData, matching the ids given to
        // updateLiveDataRegistration.
        super(bindingComponent, root, 6
                , (android.widget.Button) bindings[2]
                , (android.widget.Button) bindings[4]
                , (CustomNumView) bindings[1]
                , (CustomNumView) bindings[3]
                , (CustomNumView) bindings[5]
                , (FragmentContainerView) bindings[6]);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.firstNumView.setTag(null);
        this.secondNumView.setTag(null);
        this.thirdNumView.setTag(null);
        this.llRegisterPerson = (LinearLayout) bindings[0];
        this.llRegisterPerson.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 lies in every group mask, so it alone rebinds all five views.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout's viewModel variable is set through setModel; other ids return false.
        if (BR.viewModel == variableId) {
            setModel((RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable RegisterViewModel model) {
        this.viewModel = model;
        synchronized(this) {
            // 0x40 is in every mask, so a new model re-reads and re-registers all six LiveData
            // against it.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots map to steps as 0→1, 1→2, 2→3, 3→6, 4→4 and 5→5; each handler sets bit 1 << slot.
        switch (localFieldId) {
            case 0 :
                return onChangeFlagZero((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeFlagOne((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeFlagTwo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeFlagThree((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeFlagFour((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeFlagFive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFlagZero(androidx.lifecycle.MutableLiveData<Boolean> modelStep1Active, int fieldId) {
        // Only fieldId 0 counts; returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlagOne(androidx.lifecycle.MutableLiveData<Boolean> modelStep2Active, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlagTwo(androidx.lifecycle.MutableLiveData<Boolean> modelStep3Active, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlagThree(androidx.lifecycle.MutableLiveData<Boolean> modelStep6Active, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlagFour(androidx.lifecycle.MutableLiveData<Boolean> modelStep4Active, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlagFive(androidx.lifecycle.MutableLiveData<Boolean> modelStep5Active, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null model leaves every LiveData null, so every flag unboxes to false.
        cn.cd.gfdz.smartconstruction.register.viewmodel.RegisterViewModel model = viewModel;
        boolean step1Active;
        boolean step2Active;
        boolean step4Active;
        boolean step6Active;
        boolean step3Active;
        boolean step5Active;

        // 0xff covers every bit; the else branch exists only to give the locals definite values.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xe1 is full refresh, model, step5 and step1. The pair is read together because
            // firstNumView needs both, so a change to either re-reads both.
            if ((dirtyFlags & 0xe1L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> modelStep1Active;
                androidx.lifecycle.LiveData<java.lang.Boolean> modelStep5Active;
                if (model != null) {
                    // read model.step1Active
                    modelStep1Active = model.getStep1Active();
                    // read model.step5Active
                    modelStep5Active = model.getStep5Active();
                } else {
                    modelStep1Active = null;
                    modelStep5Active = null;
                }
                // Registration follows the getters on each pass, so listeners move to whatever
                // LiveData the current model returns, or are dropped for null.
                updateLiveDataRegistration(0, modelStep1Active);
                updateLiveDataRegistration(5, modelStep5Active);
                // read model.step1Active.getValue()
                java.lang.Boolean step1ActiveJavaLangObjectNull = modelStep1Active != null ? modelStep1Active.getValue() : null;
                // read model.step5Active.getValue()
                java.lang.Boolean step5ActiveJavaLangObjectNull = modelStep5Active != null ? modelStep5Active.getValue() : null;
                // safeUnbox turns a null Boolean, whether from no value yet or no LiveData, into
                // false.
                step1Active = ViewDataBinding.safeUnbox(step1ActiveJavaLangObjectNull);
                step5Active = ViewDataBinding.safeUnbox(step5ActiveJavaLangObjectNull);
            } else {
                step1Active = false;
                step5Active = false;
            }
            // 0xd2 is full refresh, model, step4 and step2, which feed secondNumView and
            // secondButton.
            if ((dirtyFlags & 0xd2L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> modelStep2Active;
                androidx.lifecycle.LiveData<java.lang.Boolean> modelStep4Active;
                if (model != null) {
                    // read model.step2Active
                    modelStep2Active = model.getStep2Active();
                    // read model.step4Active
                    modelStep4Active = model.getStep4Active();
                } else {
                    modelStep2Active = null;
                    modelStep4Active = null;
                }
                updateLiveDataRegistration(1, modelStep2Active);
                updateLiveDataRegistration(4, modelStep4Active);
                // read model.step2Active.getValue()
                java.lang.Boolean step2ActiveJavaLangObjectNull = modelStep2Active != null ? modelStep2Active.getValue() : null;
                // read model.step4Active.getValue()
                java.lang.Boolean step4ActiveJavaLangObjectNull = modelStep4Active != null ? modelStep4Active.getValue() : null;
                step2Active = ViewDataBinding.safeUnbox(step2ActiveJavaLangObjectNull);
                step4Active = ViewDataBinding.safeUnbox(step4ActiveJavaLangObjectNull);
            } else {
                step2Active = false;
                step4Active = false;
            }
            // 0xcc is full refresh, model, step6 and step3, which feed only thirdNumView.
            if ((dirtyFlags & 0xccL) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> modelStep3Active;
                androidx.lifecycle.LiveData<java.lang.Boolean> modelStep6Active;
                if (model != null) {
                    // read model.step3Active
                    modelStep3Active = model.getStep3Active();
                    // read model.step6Active
                    modelStep6Active = model.getStep6Active();
                } else {
                    modelStep6Active = null;
                    modelStep3Active = null;
                }
                updateLiveDataRegistration(2, modelStep3Active);
                updateLiveDataRegistration(3, modelStep6Active);
                // read model.step3Active.getValue()
                java.lang.Boolean step3ActiveJavaLangObjectNull = modelStep3Active != null ? modelStep3Active.getValue() : null;
                // read model.step6Active.getValue()
                java.lang.Boolean step6ActiveJavaLangObjectNull = modelStep6Active != null ? modelStep6Active.getValue() : null;
                step3Active = ViewDataBinding.safeUnbox(step3ActiveJavaLangObjectNull);
                step6Active = ViewDataBinding.safeUnbox(step6ActiveJavaLangObjectNull);
            } else {
                step3Active = false;
                step6Active = false;
            }
        } else {
            step3Active = false;
            step1Active = false;
            step6Active = false;
            step2Active = false;
            step4Active = false;
            step5Active = false;
        }
        // 0xe0 leaves out step1's bit because the button reads only step5. Example: if only step1
        // changes (0x1), 0xe1 hits and firstNumView is redrawn, while 0xe0 misses and firstButton
        // keeps its state.
        if ((dirtyFlags & 0xe0L) != 0) {
            this.firstButton.setEnabled(step5Active);
        }
        // Likewise, 0xd0 leaves out step2's bit because secondButton reads only step4.
        if ((dirtyFlags & 0xd0L) != 0) {
            this.secondButton.setEnabled(step4Active);
        }
        if ((dirtyFlags & 0xe1L) != 0) {
            // Each number view gets its own step flag first, then the flag that also enables the
            // matching button; the third view's second flag is step6, which drives no button.
            cn.cd.gfdz.mylibrary.view.customview.CustomNumView.ImageUtils.applyState(this.firstNumView, step1Active, step5Active);
        }
        if ((dirtyFlags & 0xd2L) != 0) {
            cn.cd.gfdz.mylibrary.view.customview.CustomNumView.ImageUtils.applyState(this.secondNumView, step2Active, step4Active);
        }
        if ((dirtyFlags & 0xccL) != 0) {
            cn.cd.gfdz.mylibrary.view.customview.CustomNumView.ImageUtils.applyState(this.thirdNumView, step3Active, step6Active);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.step1Active
        flag 1 (0x2L): model.step2Active
        flag 2 (0x4L): model.step3Active
        flag 3 (0x8L): model.step6Active
        flag 4 (0x10L): model.step4Active
        flag 5 (0x20L): model.step5Active
        flag 6 (0x40L): model
        flag 7 (0x80L): null
    flag mapping end*/
}
