/*
 * Concrete binding that shows one subcontractor's details. It observes the view model's
 * subcontractor LiveData and the bean that LiveData holds, and it writes seven text views and two
 * button visibilities. Change callbacks and setViewModel set bits in mDirtyFlags and request a
 * rebind. executeBindings then snapshots and clears those bits, re-registers both observers, and
 * refreshes only the views whose mask overlaps the snapshot. The root frame and tv_swipe are
 * handed to FrameBinding, while the other nine views are kept here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import cn.cd.gfdz.mylibrary.view.customviewgroup.framelayout.CustomFrameLayout;
import cn.cd.gfdz.smartconstruction.BR;
import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;
import cn.cd.gfdz.smartconstruction.model.SubcontractorDetailBean;

public class SubcontractorDetailBindingImpl extends FrameBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_swipe has an id but no bound expression; it fills slot 10, and slots 1 to 9 hold the
        // tagged views.
        sViewsWithIds.put(R.id.tv_swipe, 10);
    }

    private final TextView actionCycleText;
    private final Button imageButton;
    private final Button imageButtonContinue;
    private final TextView leaderNameText;
    private final TextView nameText;
    private final TextView peopleCountText;
    private final TextView creditText;
    private final TextView phoneText;
    private final TextView subTypeText;
    /**
     * Bit layout: 0x1 is a LiveData change, 0x2 a whole-bean change, 0x4 a new view model, 0x8 to
     * 0x200 are single bean properties, and 0x400 is invalidateAll. invalidateAll in the
     * constructor replaces the initial -1 with 0x400.
     */
    private long mDirtyFlags = -1L;

    public SubcontractorDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root at 0, the nine tagged views at 1 to 9, and tv_swipe at 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private SubcontractorDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives the observer slots used below: 0 for the LiveData and 1
        // for the bean.
        super(bindingComponent, root, 2,
                (CustomFrameLayout) bindings[0], (TextView) bindings[10]);
        this.frameLayout.setTag(null);
        this.imageButton = (Button) bindings[1];
        // The two buttons get a fixed tag string back, while the text views have their lookup tags
        // cleared to null.
        this.imageButton.setTag("image_button");
        this.imageButtonContinue = (Button) bindings[2];
        this.imageButtonContinue.setTag("image_button_continue");
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.peopleCountText = (TextView) bindings[4];
        this.peopleCountText.setTag(null);
        this.creditText = (TextView) bindings[5];
        this.creditText.setTag(null);
        this.subTypeText = (TextView) bindings[6];
        this.subTypeText.setTag(null);
        this.actionCycleText = (TextView) bindings[7];
        this.actionCycleText.setTag(null);
        this.leaderNameText = (TextView) bindings[8];
        this.leaderNameText.setTag(null);
        this.phoneText = (TextView) bindings[9];
        this.phoneText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x400 is part of every view's mask, so this alone forces a full refresh; it
            // overwrites the flags rather than ORing because a full refresh already covers any
            // other pending bit.
            this.mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Only BR.viewModel is recognised; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((BaseViewModelImpl) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    public void setViewModel(BaseViewModelImpl ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x4 is in every mask, so a new view model rewrites all nine views on the next pass.
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number matches the registration order in executeBindings; returning true makes
        // the base class schedule a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return this.onChangeViewModelLiveData((androidx.lifecycle.MutableLiveData<SubcontractorDetailBean>) object, fieldId);
            case 1 :
                return this.onChangeBean((SubcontractorDetailBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLiveData(androidx.lifecycle.MutableLiveData<SubcontractorDetailBean> liveDataVar,
                                             int fieldId) {
        // fieldId 0 sets 0x1, which every mask includes; fieldId 63 sets 0x8, which only the
        // visibility mask 0x40f includes.
        switch (fieldId) {
            case 0:
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
            case 63:
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each recognised property id sets its own bit, and that bit appears in exactly one view mask.
     * For example, 43 sets 0x10, which only 0x417 contains, so only nameText is rewritten. fieldId
     * 0 sets 0x2, which refreshes everything. Unlisted ids return false, so no rebind follows.
     */
    private boolean onChangeBean(SubcontractorDetailBean Bean, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 63 : {
                synchronized (this) {
                    this.mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 43 : {
                synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 22 : {
                synchronized (this) {
                    this.mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 65 : {
                synchronized (this) {
                    this.mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 1 : {
                synchronized (this) {
                    this.mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 40 : {
                synchronized (this) {
                    this.mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 47 : {
                synchronized (this) {
                    this.mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking a snapshot and clearing the flags under the lock means that a change arriving
        // during this pass sets fresh bits for the next rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once into a local, so a concurrent setViewModel cannot switch models partway
        // through this pass.
        BaseViewModelImpl viewModel = this.viewModel;
        // Initialised here because the no-dirty branch below never assigns it, and Java requires
        // definite assignment before the read at the end.
        int imageButtonVisibility = 0;
        String peopleCountString;
        String beanPhone;
        String beanLeaderName;
        String beanSubType;
        String beanActionCycle;
        String beanName;
        String beanCredit;
        int imageButtonContinueVisibility;
        // 0x7ff covers all eleven stored bits, so any pending flag reloads the LiveData and the
        // bean.
        if ((dirtyFlags & 0x7ffL) != 0) {
            LiveData viewModelLiveData;
            if (viewModel != null) {
                viewModelLiveData = viewModel.getSubcontractorDetail();
            } else {
                viewModelLiveData = null;
            }
            // Re-registering each pass moves the observer to whatever LiveData the model now
            // returns, and null drops it. LiveData changes reach onFieldChange only once a
            // LifecycleOwner is set on the binding.
            updateLiveDataRegistration(0, viewModelLiveData);
            SubcontractorDetailBean bean;
            if (viewModelLiveData != null) {
                bean = (SubcontractorDetailBean) viewModelLiveData.getValue();
            } else {
                bean = null;
            }
            // The bean is observed in slot 1, so a new value from the LiveData replaces the
            // previous bean's registration.
            updateRegistration(1, bean);
            // 0x487 is 0x400 | 0x80 | 0x4 | 0x2 | 0x1: invalidateAll, this property's own bit, a
            // new model, a whole-bean change or a LiveData change.
            if ((dirtyFlags & 0x487L) != 0 && bean != null) {
                beanActionCycle = bean.getActionCycle();
            } else {
                beanActionCycle = null;
            }
            long statusDirtyFlags = dirtyFlags & 0x40fL;
            if (statusDirtyFlags != 0) {
                // safeUnbox turns a null bean or a null status into 0.
                int status = ViewDataBinding.safeUnbox(bean != null ? bean.getStatus() : null);
                // status 0 shows the first button, status 1 the "continue" button
                boolean showImageButton = status == 0;
                boolean showImageButtonContinue = status == 1;
                if (statusDirtyFlags != 0) {
                    dirtyFlags |= showImageButton ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x40fL) != 0) {
                    dirtyFlags |= showImageButtonContinue ? 0x4000L : 0x2000L;
                }
                // Traces: status 0, or no bean, shows imageButton and hides the continue button;
                // status 1 does the reverse; any other value, such as 2, hides both.
                imageButtonContinueVisibility = View.GONE;
                if (showImageButton) {
                    imageButtonVisibility = View.VISIBLE;
                } else {
                    imageButtonVisibility = View.GONE;
                }
                if (showImageButtonContinue) {
                    imageButtonContinueVisibility = View.VISIBLE;
                }
            } else {
                // Placeholders only: with no status bit set, the visibility write below is
                // skipped.
                imageButtonVisibility = 0;
                imageButtonContinueVisibility = 0;
            }
            if ((dirtyFlags & 0x407L) != 0) {
                // The count has no property bit of its own, so this text refreshes only on
                // invalidateAll, a new model, a LiveData change or a whole-bean change. A null
                // bean formats as 0.
                long bean2Count = bean != null ? bean.getCount() : 0L;
                peopleCountString = String.format(this.peopleCountText.getResources().getString(R.string.people_no_by), bean2Count);
            } else {
                peopleCountString = null;
            }
            if ((dirtyFlags & 0x607L) != 0 && bean != null) {
                beanPhone = bean.getPhone();
            } else {
                beanPhone = null;
            }
            if ((dirtyFlags & 0x507L) != 0 && bean != null) {
                beanLeaderName = bean.getLeaderName();
            } else {
                beanLeaderName = null;
            }
            if ((dirtyFlags & 0x417L) != 0 && bean != null) {
                beanName = bean.getName();
            } else {
                beanName = null;
            }
            if ((dirtyFlags & 0x447L) != 0 && bean != null) {
                beanSubType = bean.getSubType();
            } else {
                beanSubType = null;
            }
            if ((dirtyFlags & 0x427L) != 0 && bean != null) {
                beanCredit = bean.getCredit();
            } else {
                beanCredit = null;
            }
        } else {
            // Nothing is dirty, so every mask check below fails and these values are never
            // written.
            imageButtonContinueVisibility = 0;
            peopleCountString = null;
            beanCredit = null;
            beanLeaderName = null;
            beanPhone = null;
            beanSubType = null;
            beanActionCycle = null;
            beanName = null;
        }

        if ((dirtyFlags & 0x40f) != 0) {
            // Both visibilities are written together because a single status value decides both of
            // them.
            this.imageButton.setVisibility(imageButtonVisibility);
            this.imageButtonContinue.setVisibility(imageButtonContinueVisibility);
        }
        if ((dirtyFlags & 0x417) != 0) {
            // TextViewBindingAdapter skips the write when the text is unchanged, and a null bean
            // value leaves the view empty.
            TextViewBindingAdapter.setText(this.nameText, beanName);
        }
        if ((dirtyFlags & 0x407) != 0) {
            TextViewBindingAdapter.setText(this.peopleCountText, peopleCountString);
        }
        if ((dirtyFlags & 0x427) != 0) {
            TextViewBindingAdapter.setText(this.creditText, beanCredit);
        }
        if ((dirtyFlags & 0x447) != 0) {
            TextViewBindingAdapter.setText(this.subTypeText, beanSubType);
        }
        if ((dirtyFlags & 0x487) != 0) {
            TextViewBindingAdapter.setText(this.actionCycleText, beanActionCycle);
        }
        if ((dirtyFlags & 0x507) != 0) {
            TextViewBindingAdapter.setText(this.leaderNameText, beanLeaderName);
        }
        if ((dirtyFlags & 0x607) != 0) {
            TextViewBindingAdapter.setText(this.phoneText, beanPhone);
        }
    }


}
