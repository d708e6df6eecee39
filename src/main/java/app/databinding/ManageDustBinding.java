/*
 * Binds a scrollable dust-monitor screen to four observable fields on FragmentManageDust1: the
 * selected device's name, model number and network status, a selected-date string, six weather
 * readings formatted with unit strings, and a Boolean that chooses between a list and a text view.
 * Setters and field-change callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the same lock. It re-reads only the
 * groups whose bits are set, re-registers the fields it read, and writes only the views those
 * groups feed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.mylibrary.view.customview.CustomRecyclerView;
import cn.cd.gfdz.smartconstruction.BR;
import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;
import cn.cd.gfdz.smartconstruction.manage.managedevice.ui.FragmentManageDust1;
import cn.cd.gfdz.smartconstruction.model.DustBean;
import cn.cd.gfdz.smartconstruction.model.DustStatisticBean;

public class ManageDustBinding extends Dust1BaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views found by resource id rather than by binding tag go into slots 13 to 16 of the bindings
     * array, after the root at slot 0 and the twelve tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_dust_change, 13);
        sViewsWithIds.put(R.id.ll_choose_date, 14);
        sViewsWithIds.put(R.id.tv_current, 15);
        sViewsWithIds.put(R.id.tv_dust_more, 16);
    }

    /**
     * Tagged views that executeBindings writes; the constructor clears each one's binding tag
     * after capturing it.
     */
    private final TextView tvDustName;
    private final TextView tvDustValue;
    /**
     * This is the slot-11 view whose visibility is the opposite of the list's; it is a different
     * slot from the id-mapped view at 16 that goes to the superclass.
     */
    private final TextView tvDustMore;
    private final TextView tvModelNum;
    private final TextView tvNetStatus;
    private final TextView tvWindSpeed;
    private final TextView tvWindDirection;
    private final TextView tvNoise;
    private final TextView tvTemperature;
    private final TextView tvHumidity;
    private final TextView tvPressure;
    private final ScrollView scrollRoot;

    /**
     * One bit per source: 0x1 to 0x8 for the four observable fields, 0x20 for the fragment and
     * 0x40 for a full refresh. The initial -1 is overwritten with 0x40 by invalidateAll in the
     * constructor, and every access holds the lock on this binding.
     */
    private long mDirtyFlags = -1L;

    public ManageDustBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 17 slots: the root, twelve tagged views and four id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, sViewsWithIds));
    }

    private ManageDustBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // The 4 passed up is the number of observable-field slots, matching ids 0 to 3 in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
                , (CustomRecyclerView) bindings[12]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[13]
                , (TextView) bindings[15]
                , (TextView) bindings[16]);
        // Tags are cleared once each view has been captured, so the layout's binding markers do
        // not stay on the views.
        this.recyclerView.setTag(null);
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.tvDustName = (TextView) bindings[1];
        this.tvDustName.setTag(null);
        this.tvDustValue = (TextView) bindings[10];
        this.tvDustValue.setTag(null);
        this.tvDustMore = (TextView) bindings[11];
        this.tvDustMore.setTag(null);
        this.tvModelNum = (TextView) bindings[2];
        this.tvModelNum.setTag(null);
        this.tvNetStatus = (TextView) bindings[3];
        this.tvNetStatus.setTag(null);
        this.tvWindSpeed = (TextView) bindings[4];
        this.tvWindSpeed.setTag(null);
        this.tvWindDirection = (TextView) bindings[5];
        this.tvWindDirection.setTag(null);
        this.tvNoise = (TextView) bindings[6];
        this.tvNoise.setTag(null);
        this.tvTemperature = (TextView) bindings[7];
        this.tvTemperature.setTag(null);
        this.tvHumidity = (TextView) bindings[8];
        this.tvHumidity.setTag(null);
        this.tvPressure = (TextView) bindings[9];
        this.tvPressure.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every view even before a fragment is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x40 lies inside every group mask (0x61, 0x62, 0x64,
            // 0x68), so it alone makes the next pass rewrite every view.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means a pass is owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches on the BR id and returns false for ids this layout does not declare, so a
        // caller can tell an unknown variable from a set one.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((BaseViewModelImpl) variable);
        } else if (BR.fragment == variableId) {
            setFragment((FragmentManageDust1) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable FragmentManageDust1 fragment) {
        this.fragment = fragment;
        synchronized (this) {
            // 0x20 is in every group mask, so a new fragment forces all four fields to be re-read
            // and re-registered against that fragment's objects.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable BaseViewModelImpl viewModel) {
        // Only stores the reference: no dirty bit, no rebind, and executeBindings never reads
        // viewModel.
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; each cast relies on that slot
        // holding the field type registered there.
        switch (localFieldId) {
            case 0:
                return onChangeSelectedDate((ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeDustBean((ObservableField<cn.cd.gfdz.smartconstruction.model.DustBean>) object, fieldId);
            case 2:
                return onChangeDustStatistic((ObservableField<cn.cd.gfdz.smartconstruction.model.DustStatisticBean>) object, fieldId);
            case 3:
                return onChangeLoading((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSelectedDate(ObservableField<String> selectedDate, int fieldId) {
        // Only fieldId 0, the whole-field notification, sets the bit; returning true makes the
        // base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDustBean(ObservableField<DustBean> dustBean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDustStatistic(ObservableField<DustStatisticBean> dustStatistic, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoading(ObservableField<Boolean> workStatus, int fieldId) {
        // This follows the same rule as the other handlers, setting bit 0x8, which feeds only the
        // visibility group.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while views are written sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fragment is read once, so every group in this pass uses the same instance; a null
        // fragment yields null values rather than an exception.
        cn.cd.gfdz.smartconstruction.manage.managedevice.ui.FragmentManageDust1 fragment = this.fragment;
        int visibility = 0;
        java.lang.String selectedDateValue;
        java.lang.String windDirection;
        java.lang.String pressureText;
        java.lang.String noiseText;
        java.lang.String humidityText;
        java.lang.String windSpeedText;
        int tvDustMoreVisibility;
        java.lang.String netStatus;
        java.lang.String temperatureText;
        java.lang.String modelNum;
        java.lang.String dustName;

        // 0x6f is the union of the four group masks; if none of their bits is set, no view is
        // written.
        if ((dirtyFlags & 0x6fL) != 0) {
            // 0x61 is full refresh, fragment and date field together; the date group reruns when
            // any of those changes.
            if ((dirtyFlags & 0x61L) != 0) {
                // read fragment.getSelectedDate()
                androidx.databinding.ObservableField<java.lang.String> selectedDate = fragment != null ? fragment.getSelectedDate() : null;
                // Re-registering on each pass moves the listener to whatever field the current
                // fragment returns, or drops it when that is null.
                updateRegistration(0, selectedDate);
                // read fragment.getSelectedDate().get()
                selectedDateValue = selectedDate != null ? selectedDate.get() : null;
            } else {
                selectedDateValue = null;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                // read fragment.getSelectedDust()
                androidx.databinding.ObservableField<cn.cd.gfdz.smartconstruction.model.DustBean> dustBean = fragment != null ? fragment.getSelectedDust() : null;
                updateRegistration(1, dustBean);
                // read fragment.getSelectedDust().get()
                cn.cd.gfdz.smartconstruction.model.DustBean selectedDust = dustBean != null ? dustBean.get() : null;
                // A null device clears all three texts instead of leaving stale values.
                if (selectedDust != null) {
                    netStatus = selectedDust.getNetStatus();
                    dustName = selectedDust.getDustName();
                    modelNum = selectedDust.getModelNum();
                } else {
                    modelNum = null;
                    netStatus = null;
                    dustName = null;
                }
            } else {
                modelNum = null;
                netStatus = null;
                dustName = null;
            }
            // Example: with only bit 0x4 set, 0x6f and 0x64 are nonzero while 0x61, 0x62 and 0x68
            // are zero, so only the six weather views are rewritten.
            if ((dirtyFlags & 0x64L) != 0) {
                // read fragment.getDustStatistic()
                androidx.databinding.ObservableField<cn.cd.gfdz.smartconstruction.model.DustStatisticBean> dustStatistic = fragment != null ? fragment.getDustStatistic() : null;
                updateRegistration(2, dustStatistic);
                // read fragment.getDustStatistic().get()
                cn.cd.gfdz.smartconstruction.model.DustStatisticBean statistic = dustStatistic != null ? dustStatistic.get() : null;
                java.lang.Number pressure;
                java.lang.Number noise;
                java.lang.Number humidity;
                java.lang.Number temperature;
                java.lang.Number windSpeed;
                if (statistic != null) {
                    windDirection = statistic.getWindDirection();
                    pressure = statistic.getPressure();
                    noise = statistic.getNoise();
                    humidity = statistic.getHumidity();
                    temperature = statistic.getTemperature();
                    windSpeed = statistic.getWindSpeed();
                } else {
                    windSpeed = null;
                    windDirection = null;
                    pressure = null;
                    noise = null;
                    humidity = null;
                    temperature = null;
                }
                // Each reading goes through its unit resource string, so the view shows the value
                // with its unit; a null statistic still runs through these formats.
                pressureText = String.format(tvPressure.getResources().getString(R.string.unit_kpa_by), pressure);
                noiseText = String.format(tvNoise.getResources().getString(R.string.unit_d_p_by), noise);
                humidityText = String.format(tvHumidity.getResources().getString(R.string.unit_r_h_by), humidity);
                temperatureText = String.format(tvTemperature.getResources().getString(R.string.unit_degree_by), temperature);
                windSpeedText = String.format(tvWindSpeed.getResources().getString(R.string.unit_m_s_by), windSpeed);
            } else {
                temperatureText = null;
                windSpeedText = null;
                windDirection = null;
                noiseText = null;
                humidityText = null;
                pressureText = null;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                // read fragment.getEventsAvailable()
                androidx.databinding.ObservableField<java.lang.Boolean> workStatus = fragment != null ? fragment.getEventsAvailable() : null;
                updateRegistration(3, workStatus);
                // read androidx.databinding.ViewDataBinding.safeUnbox(fragment.getEventsAvailable().get())
                boolean working = ViewDataBinding.safeUnbox(workStatus != null ? workStatus.get() : null);

                if ((dirtyFlags & 0x68L) != 0) {
                    if (working) {
                        dirtyFlags |= 0x100L | 0x400L;
                    } else {
                        dirtyFlags |= 0x80L | 0x200L;
                    }
                }

                // the list shows while working, the other text otherwise
                int recyclerViewVisibility = working ? View.VISIBLE : View.GONE;
                // A null field or value unboxes to false. visibility starts at 0 (View.VISIBLE).
                // When working, the list gets VISIBLE and tvDustMore gets GONE; otherwise the list
                // gets GONE and tvDustMore keeps 0. The final swap leaves the list's value in
                // visibility for the write below.
                if (working) {
                    visibility = View.GONE;
                }
                tvDustMoreVisibility = visibility;
                visibility = recyclerViewVisibility;
            } else {
                tvDustMoreVisibility = 0;
            }
        } else {
            // These defaults only give every local a value; every write below is guarded by a
            // sub-mask of 0x6f, so none runs on this path.
            tvDustMoreVisibility = 0;
            modelNum = null;
            netStatus = null;
            selectedDateValue = null;
            windSpeedText = null;
            temperatureText = null;
            windDirection = null;
            noiseText = null;
            humidityText = null;
            pressureText = null;
            dustName = null;
        }
        // Each write reuses its group's mask, so a view is touched only when its inputs were
        // recomputed in this pass.
        if ((dirtyFlags & 0x68L) != 0) {
            this.recyclerView.setVisibility(visibility);
            this.tvDustMore.setVisibility(tvDustMoreVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDustName, dustName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvModelNum, modelNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNetStatus, netStatus);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // tvDustValue receives the selected-date string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDustValue, selectedDateValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWindSpeed, windSpeedText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWindDirection, windDirection);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoise, noiseText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTemperature, temperatureText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHumidity, humidityText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPressure, pressureText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): fragment.selectedDate
        flag 1 (0x2L): fragment.selectedDust
        flag 2 (0x4L): fragment.dustStatistic
        flag 3 (0x8L): fragment.workStatus
        flag 5 (0x20L): fragment
        flag 6 (0x40L): null
    flag mapping end*/
}
