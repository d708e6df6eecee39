/*
 * Binds an elevator detail screen's views to observable values supplied by a
 * FragmentManageElevator1. Setting the fragment or calling invalidateAll marks the binding dirty
 * and requests a rebind. executeBindings then reads seven ObservableFields from the fragment,
 * registers listeners on them, and writes formatted text, a driver image and visibilities to the
 * views. Each observable owns one bit in mDirtyFlags (0x1 through 0x40), the fragment owns 0x100
 * and a full invalidation owns 0x200, so a later change to one observable refreshes only the views
 * that depend on it. Every read and write of mDirtyFlags happens under the binding's own monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.mylibrary.view.customview.CustomRecyclerView;
import cn.cd.gfdz.smartconstruction.BR;
import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;
import cn.cd.gfdz.smartconstruction.general.viewmodel.RecyclerViewModel;
import cn.cd.gfdz.smartconstruction.manage.managedevice.ui.FragmentManageElevator1;
import cn.cd.gfdz.smartconstruction.model.ElevatorBean;
import cn.cd.gfdz.smartconstruction.model.ElevatorDriverBean;

public class ElevatorDetailBindingImpl extends ElevatorBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the three view ids that carry no binding expression to their fixed slots (24 to 26) in
     * the array that mapBindings fills, so those views are placed by id at those indexes.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_elevator_change, 24);
        sViewsWithIds.put(R.id.tv_change, 25);
        sViewsWithIds.put(R.id.tv_current, 26);
    }
    // views
    private final ScrollView mboundView0;
    private final TextView mboundView1;
    // dirty flags
    private long mDirtyFlags = -1L;
    /**
     * Views 1 to 4 receive the four count strings, 5 and 6 the elevator name and model, 7 the
     * driver image, 8 to 10 the driver text, and 11 to 20 the formatted elevator readings; view 21
     * only has its visibility toggled.
     */
    private final TextView mboundView10;
    private final TextView mboundView11;
    private final TextView mboundView12;
    private final TextView mboundView13;
    private final TextView mboundView14;
    private final TextView mboundView15;
    private final TextView mboundView16;
    private final TextView mboundView17;
    private final TextView mboundView18;
    private final TextView mboundView19;
    private final TextView mboundView2;
    private final TextView mboundView20;
    private final TextView mboundView21;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final ImageView mboundView7;
    private final TextView mboundView8;
    private final TextView mboundView9;

    /**
     * mapBindings collects 27 views (indexes 0 to 26) from the inflated root before the private
     * constructor assigns them.
     */
    public ElevatorDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * The superclass receives indexes 22, 24, 25, 26 and 23 in that order, including the
     * recyclerView and footerText fields used below. The 7 is the number of observable slots that
     * onFieldChange and updateRegistration address.
     */
    private ElevatorDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (CustomRecyclerView) bindings[22]
            , (LinearLayout) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[23]
            );
        // Tags used to locate views during mapBindings are cleared once each view is held in a
        // field.
        this.recyclerView.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.footerText.setTag(null);
        // Associates this binding with the root view so it can be retrieved from that view later.
        setRootTag(root);
        // mDirtyFlags starts at -1, and this call replaces it with the full-invalidation bit so
        // the first executeBindings refreshes every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including the 0x200 that invalidateAll sets.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x200 alone is enough, because every branch mask in executeBindings includes it,
                // so all views are rewritten on the next pass.
                mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 warn count, 1 offline count, 2
        // driver info, 3 selected elevator, 4 has-more flag, 5 normal count, 6 online count. Any
        // other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLabel((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeElevatorTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeDriver((ObservableField<ElevatorDriverBean>) object, fieldId);
            case 3 :
                return onChangeElevator((ObservableField<ElevatorBean>) object, fieldId);
            case 4 :
                return onChangeVisible((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeNumber((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeFloorLabel((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLabel(ObservableField<String> Label, int fieldId) {
        // ObservableField announces a new value with field id 0, and returning true lets the base
        // class schedule a rebind. Any other id returns false and sets no bit. The six handlers
        // below follow the same pattern with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeElevatorTitle(ObservableField<String> ElevatorTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 makes the next pass refresh the driver image and the three driver text views.
     */
    private boolean onChangeDriver(ObservableField<ElevatorDriverBean> Driver, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the twelve elevator views: 5, 6 and 11 to 20.
     */
    private boolean onChangeElevator(ObservableField<ElevatorBean> Elevator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives only the visibilities of the list, the footer and view 21.
     */
    private boolean onChangeVisible(ObservableField<Boolean> Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNumber(ObservableField<String> Number, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFloorLabel(ObservableField<String> FloorLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((BaseViewModelImpl) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((FragmentManageElevator1) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(FragmentManageElevator1 Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setViewModel(BaseViewModelImpl ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null fragment every observable stays null: updateRegistration detaches the
        // previous listeners, the plain text views receive null, and the has-more flag unboxes to
        // false.
        FragmentManageElevator1 fragment = this.fragment;
        androidx.databinding.ObservableField<String> label = null;
        String labelValue = null;
        androidx.databinding.ObservableField<String> elevatorTitle = null;
        String elevatorTitleValue = null;
        androidx.databinding.ObservableField<ElevatorDriverBean> driver = null;
        ElevatorDriverBean elevatorDriver = null;
        String driverCard = null;
        String driverName = null;
        String driverPhone = null;
        String elevatorDriverBeanImg = null;
        String driverCardText = null;
        String driverNameText = null;
        String driverPhoneText = null;
        androidx.databinding.ObservableField<ElevatorBean> elevator = null;
        ElevatorBean elevatorBean = null;
        String frontDoorStatus = null;
        String runSpeed = null;
        String height = null;
        String rearDoorStatus = null;
        String power = null;
        String dipAngleY = null;
        String eName = null;
        String dipAngleX = null;
        String windSpeed = null;
        String loadCapacity = null;
        String modelNum = null;
        String floor = null;
        String frontText = null;
        String speedText = null;
        String heightText = null;
        String rearText = null;
        String powerText = null;
        String angleYText = null;
        String angleXText = null;
        String windText = null;
        String weightText = null;
        String floorText = null;
        androidx.databinding.ObservableField<Boolean> visible = null;
        boolean visibleValue = false;
        int listVisibility = 0;
        int otherVisibility = 0;
        androidx.databinding.ObservableField<String> number = null;
        String numberValue = null;
        androidx.databinding.ObservableField<String> floorLabel = null;
        String floorLabelValue = null;

        // 0x37f is the union of the seven observable bits plus 0x100 and 0x200. Each branch tests
        // its own bit together with 0x300. For example, if only the online count changed,
        // dirtyFlags is 0x40, so only the 0x340 branch runs and only view 2 is rewritten.
        if ((dirtyFlags & 0x37fL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {
                    if (fragment != null) {
                        // read fragment.getWarnCount()
                        label = fragment.getWarnCount();
                    }
                // Registers or replaces the listener for slot 0 so later changes to this field
                // reach onChangeLabel. It runs even when label is null, which drops the old
                // listener.
                updateRegistration(0, label);


                if (label != null) {
                    labelValue = label.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (fragment != null) {
                        // read fragment.getOfflineCount()
                        elevatorTitle = fragment.getOfflineCount();
                    }
                updateRegistration(1, elevatorTitle);


                if (elevatorTitle != null) {
                    elevatorTitleValue = elevatorTitle.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (fragment != null) {
                        // read fragment.getDriverInfo()
                        driver = fragment.getDriverInfo();
                    }
                updateRegistration(2, driver);


                // Both the field and its value may be null, and each is checked before the next
                // step.
                if (driver != null) {
                    elevatorDriver = driver.get();
                }


                if (elevatorDriver != null) {
                    driverCard = elevatorDriver.getCard();
                    driverName = elevatorDriver.getName();
                    driverPhone = elevatorDriver.getPhone();
                    elevatorDriverBeanImg = elevatorDriver.getImg();
                }


                    // These templates are formatted even when no driver bean is present, with null
                    // arguments in that case. Each template is looked up through its target view's
                    // resources.
                    driverCardText = String.format(mboundView10.getResources().getString(R.string.driver_id_by), driverCard);
                    driverNameText = String.format(mboundView8.getResources().getString(R.string.driver_name_by), driverName);
                    driverPhoneText = String.format(mboundView9.getResources().getString(R.string.driver_phone_by), driverPhone);
            }
            if ((dirtyFlags & 0x308L) != 0) {


                    if (fragment != null) {
                        // read fragment.getSelectedElevator()
                        elevator = fragment.getSelectedElevator();
                    }
                updateRegistration(3, elevator);


                if (elevator != null) {
                    elevatorBean = elevator.get();
                }


                // A null bean leaves all twelve values null. The ten templates below are still
                // formatted and written.
                if (elevatorBean != null) {
                    frontDoorStatus = elevatorBean.getFrontDoorStatus();
                    runSpeed = elevatorBean.getRunSpeed();
                    height = elevatorBean.getHeight();
                    rearDoorStatus = elevatorBean.getRearDoorStatus();
                    power = elevatorBean.getPower();
                    dipAngleY = elevatorBean.getDipAngleY();
                    eName = elevatorBean.getEName();
                    dipAngleX = elevatorBean.getDipAngleX();
                    windSpeed = elevatorBean.getWindSpeed();
                    loadCapacity = elevatorBean.getLoadCapacity();
                    modelNum = elevatorBean.getModelNum();
                    floor = elevatorBean.getFloor();
                }


                    frontText = String.format(mboundView17.getResources().getString(R.string.elevator_front_by), frontDoorStatus);
                    speedText = String.format(mboundView15.getResources().getString(R.string.elevator_speed_by), runSpeed);
                    heightText = String.format(mboundView13.getResources().getString(R.string.elevator_height_by), height);
                    rearText = String.format(mboundView19.getResources().getString(R.string.elevator_rear_by), rearDoorStatus);
                    powerText = String.format(mboundView18.getResources().getString(R.string.elevator_power_by), power);
                    angleYText = String.format(mboundView14.getResources().getString(R.string.elevator_angle_y_by), dipAngleY);
                    angleXText = String.format(mboundView12.getResources().getString(R.string.elevator_angle_x_by), dipAngleX);
                    windText = String.format(mboundView20.getResources().getString(R.string.elevator_wind_by), windSpeed);
                    weightText = String.format(mboundView11.getResources().getString(R.string.elevator_weight_by), loadCapacity);
                    floorText = String.format(mboundView16.getResources().getString(R.string.elevator_floor_by), floor);
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (fragment != null) {
                        // read fragment.getHasMore()
                        visible = fragment.getHasMore();
                    }
                updateRegistration(4, visible);


                // safeUnbox maps a missing field or a null value to false. A fragment whose
                // has-more field holds null therefore hides the list and footer and shows view 21.
                visibleValue = ViewDataBinding.safeUnbox(visible != null ? visible.get() : null);
                // Bits 0x400 to 0x2000 only record the chosen branch in the local copy and are not
                // written back to mDirtyFlags.
                if((dirtyFlags & 0x310L) != 0) {
                    if(visibleValue) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }



                    // the list and footer show when visible is true, view 21 shows otherwise
                    listVisibility = ((visibleValue) ? (View.VISIBLE) : (View.GONE));
                    otherVisibility = ((visibleValue) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (fragment != null) {
                        // read fragment.getNormalCount()
                        number = fragment.getNormalCount();
                    }
                updateRegistration(5, number);


                if (number != null) {
                    numberValue = number.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (fragment != null) {
                        // read fragment.getOnlineCount()
                        floorLabel = fragment.getOnlineCount();
                    }
                updateRegistration(6, floorLabel);


                if (floorLabel != null) {
                    floorLabelValue = floorLabel.get();
                }
            }
        }


        // View writes come after all reads, and each uses the same mask as its read branch, so a
        // view is touched only when its own source, the fragment or the whole binding changed.
        if ((dirtyFlags & 0x310L) != 0) {

            this.recyclerView.setVisibility(listVisibility);
            this.mboundView21.setVisibility(otherVisibility);
            this.footerText.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, numberValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, driverCardText);
            // The driver image path goes to RecyclerViewModel.ImageLoader.loadImage, and it is
            // null when the driver info or bean is absent.
            RecyclerViewModel.ImageLoader.loadImage(this.mboundView7, elevatorDriverBeanImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, driverNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, driverPhoneText);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, weightText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, angleXText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, heightText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, angleYText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, speedText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, floorText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, frontText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, powerText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, rearText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, windText);
            // The elevator name and model number are written raw, without a template.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, eName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelNum);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, floorLabelValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, elevatorTitleValue);
        }
        // View 4 shows the value read from fragment.getWarnCount() in slot 0.
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, labelValue);
        }
    }
}
