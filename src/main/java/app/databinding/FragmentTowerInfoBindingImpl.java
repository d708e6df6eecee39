/*
 * Fills a tower-detail screen from a FragmentManageTower1. mapBindings finds 31 views; some go to
 * TowerBinding and the rest are kept as private fields. setFragment marks every group dirty and
 * schedules a rebind, and executeBindings then reads the fragment's five ObservableFields,
 * registering each as local field 0 to 4 so a later value change reaches onFieldChange and sets
 * that field's own dirty bit. Each pass snapshots and clears the flags under the object lock,
 * recomputes only the groups whose mask matches, and writes formatted text, visibility and images
 * to the views. setViewModel just stores its argument and causes no rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.smartconstruction.BR;
import cn.cd.gfdz.smartconstruction.R;

/**
 * Binds the tower info layout to a FragmentManageTower1. Dirty bits are 0x1 statistic, 0x2
 * driverImg, 0x4 hasEvents, 0x8 groupImg, 0x10 selectedTower, 0x40 fragment and 0x80 full
 * invalidate. Nothing shown sets 0x20.
 */
public class FragmentTowerInfoBindingImpl extends TowerBinding  {

    /**
     * There are no included layouts, so sIncludes stays null. sViewsWithIds maps view ids to slots
     * 23 to 30 of the bindings array, so mapBindings places these views by their id rather than by
     * a binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 23);
        sViewsWithIds.put(R.id.iv_scale, 24);
        sViewsWithIds.put(R.id.ll_tower_change, 25);
        sViewsWithIds.put(R.id.tv_change, 26);
        sViewsWithIds.put(R.id.crv_tower_video, 27);
        sViewsWithIds.put(R.id.ll_tower_history, 28);
        sViewsWithIds.put(R.id.tv_current, 29);
        sViewsWithIds.put(R.id.tv_history, 30);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 0x80.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.ScrollView mboundView0;
    /**
     * These views are bound only here: 1 and 4 take the group and driver images, 2 and 3 the tower
     * name and model, 5 to 19 the statistic labels, and 20 the text shown when hasEvents is false.
     */
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView11;
    private final android.widget.TextView mboundView12;
    private final android.widget.TextView mboundView13;
    private final android.widget.TextView mboundView14;
    private final android.widget.TextView mboundView15;
    private final android.widget.TextView mboundView16;
    private final android.widget.TextView mboundView17;
    private final android.widget.TextView mboundView18;
    private final android.widget.TextView mboundView19;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView20;
    private final android.widget.TextView mboundView3;
    private final android.widget.ImageView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the root view and fills a 31-element array, one slot for each index 0 to
     * 30, before the private constructor unpacks it.
     */
    public FragmentTowerInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 5 as the local field count because executeBindings registers exactly five observables
     * under ids 0 to 4. The superclass receives slots 21 and 22 plus the id-mapped slots 23 to 30.
     */
    private FragmentTowerInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (cn.cd.gfdz.mylibrary.view.customview.CustomRecyclerView) bindings[21]
            , (cn.cd.gfdz.mylibrary.view.customview.CustomRecyclerView) bindings[27]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[22]
            );
        // Clearing the tag removes the binding marker that mapBindings used to locate this view.
        this.firstRecycler.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.statisticTitle.setTag(null);
        // setRootTag links this binding to the root view so it can be looked up from that view
        // later; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with 0x80. Since 0x80 is inside every group mask (0xc1,
     * 0xc2, 0xc4, 0xc8, 0xd0), the next pass recomputes all groups; for example, 0x80 & 0xc1 =
     * 0x80, which is nonzero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the writers use. Any nonzero value, including the
     * initial -1, counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id. An id this layout does not declare returns false so the caller can tell
     * it was ignored, while a value of the wrong type for a known id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((cn.cd.gfdz.smartconstruction.manage.managedevice.ui.FragmentManageTower1) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 lies in every group mask, so swapping the fragment rereads all five of its fields
     * and re-registers them under the same ids in place of the old fragment's fields.
     * notifyPropertyChanged tells observers of this binding, and requestRebind schedules
     * executeBindings.
     */
    @Override
    public void setFragment(cn.cd.gfdz.smartconstruction.manage.managedevice.ui.FragmentManageTower1 Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    /**
     * Only stores the model: no dirty bit is set, no rebind is requested, and executeBindings
     * never reads it.
     */
    @Override
    public void setViewModel(cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * localFieldId is the id given to updateRegistration in executeBindings. Returning true tells
     * the base class a rebind is needed, and an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStatistic((androidx.databinding.ObservableField<cn.cd.gfdz.smartconstruction.model.TowerStatisticBean>) object, fieldId);
            case 1 :
                return onChangeDriverImg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeHasEvents((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeGroupImg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSelectedTower((androidx.databinding.ObservableField<cn.cd.gfdz.smartconstruction.model.TowerBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change an ObservableField reports when set, marks the
     * statistic bit 0x1; any other property id is ignored and returns false.
     */
    private boolean onChangeStatistic(androidx.databinding.ObservableField<cn.cd.gfdz.smartconstruction.model.TowerStatisticBean> Statistic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, so on the next pass only the driver-image group (mask 0xc2) reruns.
     */
    private boolean onChangeDriverImg(androidx.databinding.ObservableField<java.lang.String> DriverImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, so only the visibility group (mask 0xc4) reruns.
     */
    private boolean onChangeHasEvents(androidx.databinding.ObservableField<java.lang.Boolean> HasEvents, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, so only the group-image group (mask 0xc8) reruns.
     */
    private boolean onChangeGroupImg(androidx.databinding.ObservableField<java.lang.String> GroupImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, so only the tower name and model group (mask 0xd0) reruns.
     */
    private boolean onChangeSelectedTower(androidx.databinding.ObservableField<cn.cd.gfdz.smartconstruction.model.TowerBean> SelectedTower, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags inside the lock, so a change that arrives mid-pass sets fresh
     * bits and triggers another pass instead of being wiped when this one ends.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every group in this pass uses the same fragment, even if
        // setFragment replaces it meanwhile.
        cn.cd.gfdz.smartconstruction.manage.managedevice.ui.FragmentManageTower1 fragment = mFragment;
        // These defaults stay null or 0 when their group is skipped. Each writer below uses the
        // same mask as its group, and every group mask lies inside 0xdf, so a default is written
        // only when its group actually ran.
        java.lang.String stringFormatRotationAngle = null;
        java.lang.String stringFormatWindSpeed = null;
        int listVisibility = 0;
        java.lang.String selectedTowerTcName = null;
        java.lang.String stringFormatDriverCard = null;
        java.lang.String stringFormatLiftWeight = null;
        java.lang.String stringFormatLiftMoment = null;
        java.lang.String stringFormatDriverName = null;
        java.lang.String stringFormatDriverPhone = null;
        java.lang.String driverImg = null;
        java.lang.String stringFormatAmplitude = null;
        java.lang.String selectedTowerTcModelNum = null;
        java.lang.String stringFormatHookHeight = null;
        java.lang.String stringFormatWindClass = null;
        java.lang.String stringFormatBoomSpeed = null;
        java.lang.String stringFormatHookSpeed = null;
        java.lang.String stringFormatTemperature = null;
        java.lang.String stringFormatHorizontal = null;
        java.lang.String groupImg = null;
        int emptyVisibility = 0;
        java.lang.String stringFormatArmSpeed = null;

        // 0xdf covers every defined bit except 0x20. For example, flags of only 0x20 would skip
        // all reading, and every writer below would skip too.
        if ((dirtyFlags & 0xdfL) != 0) {


            // Runs when the statistic value changed (0x1), the fragment was replaced (0x40) or
            // everything was invalidated (0x80). After setFragment alone the flags are 0x40, and
            // 0x40 & 0xc1 = 0x40.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read fragment.statistic
                    androidx.databinding.ObservableField<cn.cd.gfdz.smartconstruction.model.TowerStatisticBean> fragmentStatistic = (fragment != null) ? fragment.getStatisticField() : null;
                    // Registering as local field 0 ties later changes of this field to
                    // onChangeStatistic. When no fragment is set, the null passed here clears any
                    // earlier registration under that id.
                    updateRegistration(0, fragmentStatistic);
                    // read fragment.statistic.get()
                    cn.cd.gfdz.smartconstruction.model.TowerStatisticBean statistic = (fragmentStatistic != null) ? fragmentStatistic.get() : null;
                    // These defaults apply when no statistic is loaded: the angle stays 0.0f and
                    // the text values stay null. The formatting below still runs with them, so the
                    // labels are rewritten rather than left showing old data.
                    float statisticRotationAngle = 0.0f;
                    java.lang.String statisticMoment = null;
                    java.lang.String statisticWeight = null;
                    java.lang.String statisticWindSpeed = null;
                    java.lang.String statisticHorizontalInclination = null;
                    java.lang.String statisticDriverCard = null;
                    java.lang.String statisticDriverName = null;
                    java.lang.String statisticDriverPhone = null;
                    java.lang.String statisticTrolleyLuffing = null;
                    java.lang.String statisticHookHeight = null;
                    java.lang.String statisticWindClass = null;
                    java.lang.String statisticTrolleyTravelSpeed = null;
                    java.lang.String statisticBoomSlewingSpeed = null;
                    java.lang.String statisticHookLiftingSpeed = null;
                    java.lang.String statisticTemperature = null;


                // Getters are read only for a non-null bean. Each label's template is then fetched
                // through its own target view's resources and formatted with String.format in the
                // default locale; weight and moment share the tower_lift_by template.
                if (statistic != null) {
                    // read statistic.getRotationAngle()
                    statisticRotationAngle = statistic.getRotationAngle();
                    // read statistic.getMoment()
                    statisticMoment = statistic.getMoment();
                    // read statistic.getWeight()
                    statisticWeight = statistic.getWeight();
                    // read statistic.getWindSpeed()
                    statisticWindSpeed = statistic.getWindSpeed();
                    // read statistic.getHorizontalInclination()
                    statisticHorizontalInclination = statistic.getHorizontalInclination();
                    // read statistic.getDriverCard()
                    statisticDriverCard = statistic.getDriverCard();
                    // read statistic.getDriverName()
                    statisticDriverName = statistic.getDriverName();
                    // read statistic.getDriverPhone()
                    statisticDriverPhone = statistic.getDriverPhone();
                    // read statistic.getTrolleyLuffing()
                    statisticTrolleyLuffing = statistic.getTrolleyLuffing();
                    // read statistic.getHookHeight()
                    statisticHookHeight = statistic.getHookHeight();
                    // read statistic.getWindClass()
                    statisticWindClass = statistic.getWindClass();
                    // read statistic.getTrolleyTravelSpeed()
                    statisticTrolleyTravelSpeed = statistic.getTrolleyTravelSpeed();
                    // read statistic.getBoomSlewingSpeed()
                    statisticBoomSlewingSpeed = statistic.getBoomSlewingSpeed();
                    // read statistic.getHookLiftingSpeed()
                    statisticHookLiftingSpeed = statistic.getHookLiftingSpeed();
                    // read statistic.getTemperature()
                    statisticTemperature = statistic.getTemperature();
                }


                    // read @string/tower_rotation_angle_by
                    stringFormatRotationAngle = java.lang.String.format(mboundView11.getResources().getString(R.string.tower_rotation_angle_by), statisticRotationAngle);
                    // read @string/tower_lift_by
                    stringFormatLiftMoment = java.lang.String.format(mboundView9.getResources().getString(R.string.tower_lift_by), statisticMoment);
                    // read @string/tower_lift_by
                    stringFormatLiftWeight = java.lang.String.format(mboundView8.getResources().getString(R.string.tower_lift_by), statisticWeight);
                    // read @string/tower_wind_speed_by
                    stringFormatWindSpeed = java.lang.String.format(mboundView12.getResources().getString(R.string.tower_wind_speed_by), statisticWindSpeed);
                    // read @string/tower_horizontal_by
                    stringFormatHorizontal = java.lang.String.format(mboundView16.getResources().getString(R.string.tower_horizontal_by), statisticHorizontalInclination);
                    // read @string/driver_id_by
                    stringFormatDriverCard = java.lang.String.format(mboundView7.getResources().getString(R.string.driver_id_by), statisticDriverCard);
                    // read @string/driver_name_by
                    stringFormatDriverName = java.lang.String.format(mboundView5.getResources().getString(R.string.driver_name_by), statisticDriverName);
                    // read @string/driver_phone_by
                    stringFormatDriverPhone = java.lang.String.format(mboundView6.getResources().getString(R.string.driver_phone_by), statisticDriverPhone);
                    // read @string/tower_amplitude_by
                    stringFormatAmplitude = java.lang.String.format(mboundView14.getResources().getString(R.string.tower_amplitude_by), statisticTrolleyLuffing);
                    // read @string/tower_hook_height_by
                    stringFormatHookHeight = java.lang.String.format(mboundView10.getResources().getString(R.string.tower_hook_height_by), statisticHookHeight);
                    // read @string/tower_wind_class_by
                    stringFormatWindClass = java.lang.String.format(mboundView13.getResources().getString(R.string.tower_wind_class_by), statisticWindClass);
                    // read @string/tower_arm_speed_by
                    stringFormatArmSpeed = java.lang.String.format(mboundView19.getResources().getString(R.string.tower_arm_speed_by), statisticTrolleyTravelSpeed);
                    // read @string/tower_speed_by
                    stringFormatBoomSpeed = java.lang.String.format(mboundView15.getResources().getString(R.string.tower_speed_by), statisticBoomSlewingSpeed);
                    // read @string/tower_hook_speed_by
                    stringFormatHookSpeed = java.lang.String.format(mboundView17.getResources().getString(R.string.tower_hook_speed_by), statisticHookLiftingSpeed);
                    // read @string/tower_temperature_by
                    stringFormatTemperature = java.lang.String.format(mboundView18.getResources().getString(R.string.tower_temperature_by), statisticTemperature);
            }
            // Driver image group: 0xc2 adds this field's own bit 0x2 to the fragment and
            // full-invalidate bits, and registration under id 1 routes its changes to
            // onChangeDriverImg.
            if ((dirtyFlags & 0xc2L) != 0) {
                    // read fragment.driverImg
                    androidx.databinding.ObservableField<java.lang.String> fragmentDriverImg = (fragment != null) ? fragment.getDriverImgField() : null;
                    updateRegistration(1, fragmentDriverImg);
                    // read fragment.driverImg.get()
                    driverImg = (fragmentDriverImg != null) ? fragmentDriverImg.get() : null;
            }
            // safeUnbox turns a null Boolean from a missing fragment, field or value into false,
            // so by default the list is hidden and the empty text shown. The two visibilities are
            // always opposites: true gives the list VISIBLE and the empty text GONE.
            if ((dirtyFlags & 0xc4L) != 0) {
                    // read fragment.hasEvents
                    androidx.databinding.ObservableField<java.lang.Boolean> fragmentHasEvents = (fragment != null) ? fragment.getHasEventsField() : null;
                    updateRegistration(2, fragmentHasEvents);
                    // read fragment.hasEvents.get()
                    boolean hasEvents = androidx.databinding.ViewDataBinding.safeUnbox((fragmentHasEvents != null) ? fragmentHasEvents.get() : null);
                // Repeats the enclosing test, so it always passes. The chosen branch is recorded
                // as the bit pair 0x200 and 0x800, or 0x100 and 0x400, in the local copy only.
                if((dirtyFlags & 0xc4L) != 0) {
                    if(hasEvents) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read fragment.hasEvents.get() ? View.GONE : View.VISIBLE
                    emptyVisibility = hasEvents ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read fragment.hasEvents.get() ? View.VISIBLE : View.GONE
                    listVisibility = hasEvents ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Group image group under mask 0xc8, registered as id 3 so its changes reach
            // onChangeGroupImg.
            if ((dirtyFlags & 0xc8L) != 0) {
                    // read fragment.groupImg
                    androidx.databinding.ObservableField<java.lang.String> fragmentGroupImg = (fragment != null) ? fragment.getGroupImgField() : null;
                    updateRegistration(3, fragmentGroupImg);
                    // read fragment.groupImg.get()
                    groupImg = (fragmentGroupImg != null) ? fragmentGroupImg.get() : null;
            }
            // Selected tower group under mask 0xd0 (0x10 plus 0x40 and 0x80), registered as id 4
            // so its changes reach onChangeSelectedTower.
            if ((dirtyFlags & 0xd0L) != 0) {
                    // read fragment.selectedTower
                    androidx.databinding.ObservableField<cn.cd.gfdz.smartconstruction.model.TowerBean> fragmentSelectedTower = (fragment != null) ? fragment.getSelectedTowerField() : null;
                    updateRegistration(4, fragmentSelectedTower);
                    // read fragment.selectedTower.get()
                    cn.cd.gfdz.smartconstruction.model.TowerBean selectedTower = (fragmentSelectedTower != null) ? fragmentSelectedTower.get() : null;


                // With no selected tower, the name and model stay null and are written that way to
                // their two text views.
                if (selectedTower != null) {
                    // read selectedTower.getTcModelNum()
                    selectedTowerTcModelNum = selectedTower.getTcModelNum();
                    // read selectedTower.getTcName()
                    selectedTowerTcName = selectedTower.getTcName();
                }
            }
        }
        // The recycler and the title share listVisibility while mboundView20 takes the opposite,
        // so either the list or the empty text shows. For example, hasEvents true gives VISIBLE,
        // GONE and VISIBLE in that order.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.firstRecycler.setVisibility(listVisibility);
            this.mboundView20.setVisibility(emptyVisibility);
            this.statisticTitle.setVisibility(listVisibility);
        }
        // Passes the group image value, which may be null, to the shared image loader for
        // mboundView1.
        if ((dirtyFlags & 0xc8L) != 0) {

            cn.cd.gfdz.smartconstruction.general.viewmodel.RecyclerViewModel.ImageLoader.loadImage(this.mboundView1, groupImg);
        }
        // Writes all fifteen statistic labels together, since they are computed as one group from
        // a single bean.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, stringFormatHookHeight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, stringFormatRotationAngle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, stringFormatWindSpeed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, stringFormatWindClass);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, stringFormatAmplitude);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, stringFormatBoomSpeed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, stringFormatHorizontal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, stringFormatHookSpeed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, stringFormatTemperature);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, stringFormatArmSpeed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringFormatDriverName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringFormatDriverPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stringFormatDriverCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, stringFormatLiftWeight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, stringFormatLiftMoment);
        }
        // The tower name goes to mboundView2 and the model number to mboundView3.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, selectedTowerTcName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, selectedTowerTcModelNum);
        }
        // The driver image is loaded into mboundView4 by the same loader used for the group image.
        if ((dirtyFlags & 0xc2L) != 0) {

            cn.cd.gfdz.smartconstruction.general.viewmodel.RecyclerViewModel.ImageLoader.loadImage(this.mboundView4, driverImg);
        }
    }
}
