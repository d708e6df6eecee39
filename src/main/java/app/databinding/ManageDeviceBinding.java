/*
 * Abstract binding base for the device-management layout. It holds nine device entries, each as an
 * icon, a label and the RelativeLayout row around them, plus protected fragment and view model
 * slots that a subclass fills through its setters. Subclasses supply the views through the
 * constructor, and the static bind methods wrap an already inflated view with the default or a
 * given binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;
import cn.cd.gfdz.smartconstruction.manage.managedevice.ui.FragmentManageDevice1;

public abstract class ManageDeviceBinding extends ViewDataBinding {

    public final ImageView aiIcon;
    public final TextView aiLabel;
    public final RelativeLayout aiLayout;
    public final ImageView dustIcon;
    public final TextView dustLabel;
    public final RelativeLayout dustLayout;
    public final ImageView elevatorIcon;
    public final TextView elevatorLabel;
    public final RelativeLayout elevatorLayout;
    public final ImageView faceIcon;
    public final TextView faceLabel;
    public final RelativeLayout faceLayout;
    public final ImageView ledIcon;
    public final TextView ledLabel;
    public final RelativeLayout ledLayout;
    public final TextView towerLabel;
    public final RelativeLayout towerLayout;
    public final ImageView towerIcon;
    public final ImageView unloadIcon;
    public final TextView unloadLabel;
    public final RelativeLayout unloadLayout;
    public final ImageView videoIcon;
    public final TextView videoLabel;
    public final RelativeLayout videoLayout;
    public final ImageView weighbridgeIcon;
    public final TextView weighbridgeLabel;
    public final RelativeLayout weighbridgeLayout;
    /**
     * Set only through setFragment, which subclasses implement; this base class never reads it.
     */
    protected FragmentManageDevice1 fragment;
    protected BaseViewModelImpl viewModel;

    /**
     * Parameters are grouped by widget type (nine icons, nine layouts, nine labels), each group
     * ordered ai, dust, elevator, face, led, tower, unload, video, weighbridge, not in the order
     * the fields are declared. Because neighbours share a type, a swapped argument compiles and
     * silently binds the wrong view.
     */
    protected ManageDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView aiIcon, ImageView dustIcon, ImageView elevatorIcon,
                                  ImageView faceIcon, ImageView ledIcon, ImageView towerIcon,
                                  ImageView unloadIcon, ImageView videoIcon, ImageView weighbridgeIcon,
                                  RelativeLayout aiLayout, RelativeLayout dustLayout,
                                  RelativeLayout elevatorLayout, RelativeLayout faceLayout,
                                  RelativeLayout ledLayout, RelativeLayout towerLayout,
                                  RelativeLayout unloadLayout, RelativeLayout videoLayout,
                                  RelativeLayout weighbridgeLayout, TextView aiLabel, TextView dustLabel,
                                  TextView elevatorLabel, TextView faceLabel, TextView ledLabel,
                                  TextView towerLabel, TextView unloadLabel, TextView videoLabel,
                                  TextView weighbridgeLabel) {
        // The binding component, root view and local field count go to ViewDataBinding before any
        // view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.aiIcon = aiIcon;
        this.dustIcon = dustIcon;
        this.elevatorIcon = elevatorIcon;
        this.faceIcon = faceIcon;
        this.ledIcon = ledIcon;
        this.towerIcon = towerIcon;
        this.unloadIcon = unloadIcon;
        this.videoIcon = videoIcon;
        this.weighbridgeIcon = weighbridgeIcon;
        this.aiLayout = aiLayout;
        this.dustLayout = dustLayout;
        this.elevatorLayout = elevatorLayout;
        this.faceLayout = faceLayout;
        this.ledLayout = ledLayout;
        this.towerLayout = towerLayout;
        this.unloadLayout = unloadLayout;
        this.videoLayout = videoLayout;
        this.weighbridgeLayout = weighbridgeLayout;
        this.aiLabel = aiLabel;
        this.dustLabel = dustLabel;
        this.elevatorLabel = elevatorLabel;
        this.faceLabel = faceLabel;
        this.ledLabel = ledLabel;
        this.towerLabel = towerLabel;
        this.unloadLabel = unloadLabel;
        this.videoLabel = videoLabel;
        this.weighbridgeLabel = weighbridgeLabel;
    }

    public static ManageDeviceBinding bind(View view) {
        // Uses the default binding component from DataBindingUtil, for a view inflated from the
        // layout named below.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ManageDeviceBinding bind(View view,
                                           Object bindingComponent) {
        // The layout id selects, through the data-binding mapper, which concrete binding wraps the
        // view; the result is cast to this base type.
        return (ManageDeviceBinding) ViewDataBinding.bind(bindingComponent, view,
                R.layout.layout_device_manage_1);
    }

    /**
     * Subclasses decide whether setting the fragment also schedules a rebind.
     */
    public abstract void setFragment(FragmentManageDevice1 fragment);
}
