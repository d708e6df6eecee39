/*
 * Binds an about screen whose one live value is a version string: the fragment's version text goes
 * into the edit text, and the two agreement rows are only looked up by id so the parent binding
 * can hold them. setFragment, a change to the version text and invalidateAll each OR a bit into
 * dirtyFlags and ask for a rebind. executeBindings then takes and clears the bits under the lock
 * and updates the text only when one of those bits is set. The version text field is registered
 * again in slot 0 on each pass that reads it, so its later changes come back through
 * onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import cn.cd.gfdz.smartconstruction.BR;
import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;
import cn.cd.gfdz.smartconstruction.personal.ui.FragmentPersonalAbout;

public class AboutBinding extends PersonalAboutAppBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, each mapped to its slot in the bindings
     * array: slots 2 and 3 here, with slot 0 the root and slot 1 the edit text.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_user_agreement, 2);
        sViewsWithIds.put(R.id.ll_privacy_agreement, 3);
    }

    private final LinearLayout rootLayout;

    /**
     * Pending work as bits: 0x1 version text changed, 0x4 fragment set, 0x8 full invalidate. The
     * starting value -1 marks everything pending until the constructor's invalidateAll replaces
     * it.
     */
    private long dirtyFlags = -1L;
    public AboutBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the size of the bindings array, one slot per bound or id-only view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots, matching slot 0 used by updateRegistration below.
        super(bindingComponent, root, 1
                , (EditText) bindings[1]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[2]
        );
        this.editText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; the edit text stays unfilled until executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAboutField((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAboutField(ObservableField<String> AboutField, int fieldId) {
        switch (fieldId) {
            // Only property id 0 marks the text dirty; any other id returns false and no rebind
            // follows.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((BaseViewModelImpl) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((FragmentPersonalAbout) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(FragmentPersonalAbout Fragment) {
        // Bit 0x4 makes the next pass call getVersionText() again, which also moves the slot 0
        // registration to the new fragment's field.
        this.fragment = Fragment;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    public void setViewModel(BaseViewModelImpl ViewModel) {
        // Only stores the view model: no bit is set and no rebind is requested, and
        // executeBindings never reads it.
        this.viewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a change that lands
            // while this pass runs sets fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FragmentPersonalAbout fragment = this.fragment;
        java.lang.String fragmentVersionTextA = null;
        androidx.databinding.ObservableField<java.lang.String> fragmentVersionText = null;

        // 0xd is 0x8, 0x4 and 0x1 together. Example: after setFragment the flags are 0x4, and 0x4
        // & 0xd = 0x4, so the text is read again; a null fragment or null field gives a null text.
        if ((dirtyFlags & 0xdL) != 0) {
                // read fragment.getVersionText()
                fragmentVersionText = fragment != null ? fragment.getVersionText() : null;
                // Passing null drops any earlier observation, so the field of a replaced fragment
                // no longer triggers rebinds.
                updateRegistration(0, fragmentVersionText);

                        // read fragment.getVersionText().get()
                        fragmentVersionTextA = fragmentVersionText != null ? fragmentVersionText.get() : null;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.editText, fragmentVersionTextA);
        }
    }
}
