/*
 * Concrete binding for the device-management layout: it finds 27 views and the LinearLayout root
 * and hands them to the ManageDeviceBinding fields. The static table maps each view id to a slot
 * in the array mapBindings fills, and the private constructor picks slots from that array in the
 * parent constructor's order. The fragment and view model are only stored, and executeBindings
 * evaluates nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.smartconstruction.BR;
import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;
import cn.cd.gfdz.smartconstruction.manage.managedevice.ui.FragmentManageDevice1;

public class DeviceManageBinding extends ManageDeviceBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root, so ids take slots 1 to 27. Adding a view means a new entry here, a
        // larger count passed to mapBindings and a new argument to the parent constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_tower, 1);
        sViewsWithIds.put(R.id.iv_tower, 2);
        sViewsWithIds.put(R.id.tv_tower, 3);
        sViewsWithIds.put(R.id.rl_unload, 4);
        sViewsWithIds.put(R.id.iv_unload, 5);
        sViewsWithIds.put(R.id.tv_unload, 6);
        sViewsWithIds.put(R.id.rl_elevator, 7);
        sViewsWithIds.put(R.id.iv_elevator, 8);
        sViewsWithIds.put(R.id.tv_elevator, 9);
        sViewsWithIds.put(R.id.rl_face, 10);
        sViewsWithIds.put(R.id.iv_face, 11);
        sViewsWithIds.put(R.id.tv_face, 12);
        sViewsWithIds.put(R.id.rl_weighbridge, 13);
        sViewsWithIds.put(R.id.iv_weighbridge, 14);
        sViewsWithIds.put(R.id.tv_weighbridge, 15);
        sViewsWithIds.put(R.id.rl_video, 16);
        sViewsWithIds.put(R.id.iv_video, 17);
        sViewsWithIds.put(R.id.tv_video, 18);
        sViewsWithIds.put(R.id.rl_dust, 19);
        sViewsWithIds.put(R.id.iv_dust, 20);
        sViewsWithIds.put(R.id.tv_dust, 21);
        sViewsWithIds.put(R.id.rl_led, 22);
        sViewsWithIds.put(R.id.iv_led, 23);
        sViewsWithIds.put(R.id.tv_led, 24);
        sViewsWithIds.put(R.id.rl_ai, 25);
        sViewsWithIds.put(R.id.iv_ai, 26);
        sViewsWithIds.put(R.id.tv_ai, 27);
    }

    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public DeviceManageBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 28, sIncludes, sViewsWithIds));
    }

    private DeviceManageBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Arguments follow the parent's order of icons, then row layouts, then labels, each group
        // ordered ai, dust, elevator, face, led, tower, unload, video, weighbridge; for example
        // aiIcon gets slot 26 because iv_ai was put at 26, and towerLayout gets slot 1 from
        // rl_tower. A wrong index still compiles when the cast type matches.
        super(_bindingComponent, _root, 0, (ImageView) _bindings[26], (ImageView) _bindings[20], (ImageView) _bindings[8], (ImageView) _bindings[11], (ImageView) _bindings[23], (ImageView) _bindings[2], (ImageView) _bindings[5], (ImageView) _bindings[17], (ImageView) _bindings[14], (RelativeLayout) _bindings[25], (RelativeLayout) _bindings[19], (RelativeLayout) _bindings[7], (RelativeLayout) _bindings[10], (RelativeLayout) _bindings[22], (RelativeLayout) _bindings[1], (RelativeLayout) _bindings[4], (RelativeLayout) _bindings[16], (RelativeLayout) _bindings[13], (TextView) _bindings[27], (TextView) _bindings[21], (TextView) _bindings[9], (TextView) _bindings[12], (TextView) _bindings[24], (TextView) _bindings[3], (TextView) _bindings[6], (TextView) _bindings[18], (TextView) _bindings[15]);
        this.rootLayout = (LinearLayout) _bindings[0];
        // Clears the root's layout tag left for mapBindings; setRootTag then ties this binding to
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // Returns false for ids other than viewModel and fragment, so the caller can tell the
        // variable is not part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((BaseViewModelImpl) value);
            handled = true;
        } else if (BR.fragment == variableId) {
            setFragment((FragmentManageDevice1) value);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setFragment(FragmentManageDevice1 fragment) {
        this.fragment = fragment;
    }

    public void setViewModel(BaseViewModelImpl viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Because executeBindings reads no bits, this value matters only as being non-zero for
            // hasPendingBindings.
            this.dirtyFlags = 4L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // The local field count is 0, so no observable is registered and field changes never
        // trigger a rebind.
        return false;
    }
}
