/*
 * Keeps two observable values, a LiveData index that starts at 1 and a data-binding checked flag
 * that starts false, both exposed by getters for observers.
 */
package cn.cd.gfdz.smartconstruction.calendar.viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;

public final class CalendarItemViewModel extends BaseViewModelImpl {
    private MutableLiveData<Integer> selectedIndex = new MutableLiveData<>(1);
    private ObservableField<Boolean> checked = new ObservableField<>(false);

    public MutableLiveData<Integer> getSelectedIndex() {
        return selectedIndex;
    }

    public ObservableField<Boolean> getChecked() {
        return checked;
    }
}
