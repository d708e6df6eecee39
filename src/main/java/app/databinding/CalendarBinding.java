/*
 * Connects a calendar header layout to a CalendarViewModel: it shows the year and month as
 * formatted text, sends header button clicks to model methods, and passes the model to an included
 * calendar layout. Changes are tracked as bits in dirtyFlags. Setters and LiveData callbacks set
 * bits and request a rebind. executeBindings then takes and clears the bits and updates only the
 * views those bits cover. The included binding gets the same lifecycle owner, invalidation and
 * execution calls, so it stays in step with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import cn.cd.gfdz.smartconstruction.BR;
import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.calendar.viewmodel.CalendarViewModel;

public class CalendarBinding extends CalendarPopupBinding {

    /**
     * Says the root view, at binding slot 0, includes layout_calendar, whose binding is placed in
     * slot 7.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to their slot in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots: 0–6 for tagged views, 7 for the included calendar binding and 8 for the
        // ll_top view.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
                new String[]{"layout_calendar"},
                new int[]{7},
                new int[]{R.layout.layout_calendar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 8);
    }


    // views
    private final RelativeLayout rootLayout;
    private final ImageButton prevButton;
    private final ImageButton todayButton;
    private final ImageButton nextButton;
    private final ImageButton monthButton;
    // cached click listeners
    private MonthClickListener monthListener;
    private PrevClickListener prevListener;
    private TodayClickListener todayListener;
    private NextClickListener nextListener;
    private TitleClickListener titleListener;
    // dirty flag
    private long dirtyFlags = -1;

    public CalendarBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a nine-element array with views and included bindings found under
        // root, indexed by the slots set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CalendarBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 3 passed up is the number of local field ids, 0 to 2, that onFieldChange handles.
        super(bindingComponent, root, 3
                , (TextView) bindings[1]
                , (CalendarLayoutBinding) bindings[7]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[4]
        );
        this.titleText.setTag(null);
        // Registers the included binding as a child so its pending state and lifecycle are tied to
        // this binding.
        setContainedBinding(this.calendarLayout);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.prevButton = (ImageButton) bindings[2];
        this.prevButton.setTag(null);
        this.todayButton = (ImageButton) bindings[3];
        this.todayButton.setTag(null);
        this.nextButton = (ImageButton) bindings[5];
        this.nextButton.setTag(null);
        this.monthButton = (ImageButton) bindings[6];
        this.monthButton.setTag(null);
        this.yearMonthText.setTag(null);
        setRootTag(root);
        // Sets bit 0x10 so that the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-refresh bit: it falls inside both masks used in executeBindings
            // (0x1d and 0x18), so every view is written on the next pass.
            dirtyFlags = 0x10L;
        }
        calendarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending child rebind also counts as pending here, because executeBindings ends by
        // running the child's bindings.
        if (calendarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.viewModel is the only variable id accepted. Any other id returns false so the caller
        // knows the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((CalendarViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(CalendarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 marks a new model. It is in both masks, so the text, the listeners and the
            // child's model are all refreshed.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Only schedules a rebind; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes its LiveData under the same
        // lifecycle.
        calendarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the numbers given to updateLiveDataRegistration: 0 and 2 for the two
        // LiveData read from the model, 1 for the child binding. An unknown id returns false and
        // nothing is marked.
        switch (localFieldId) {
            case 0:
                return onChangeYear((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onChangeCalendarLayout((CalendarLayoutBinding) object, fieldId);
            case 2:
                return onChangeMonth((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeYear(androidx.lifecycle.MutableLiveData<Integer> Year, int fieldId) {
        // fieldId 0 is the whole-value change that LiveData reports. The method returns true so
        // the framework schedules a rebind, and bit 0x1 falls under mask 0x1d in executeBindings.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCalendarLayout(CalendarLayoutBinding CalendarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMonth(androidx.lifecycle.MutableLiveData<Integer> Month, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // view updates sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData<Integer> Year = null;
        Integer AndroidViewModelIntegerNullSafe = null;
        String CalendarViewModelStringF1BindingAdapterJavaLangStringRFYearAndMonth = null;
        LiveData<Integer> Month = null;
        CalendarViewModel viewModel = this.mViewModel;
        TitleClickListener titleListener = null;
        Integer AndroidViewModelIntegerNullSafe1 = null;
        MonthClickListener monthListener = null;
        PrevClickListener prevListener = null;
        TodayClickListener todayListener = null;
        NextClickListener nextListener = null;

        // 0x1d combines 0x1 and 0x4 (the LiveData at ids 0 and 2), 0x8 (new model) and 0x10 (full
        // refresh). For example, a change to the LiveData at id 0 sets 0x1: 0x1 & 0x1d is
        // non-zero, so the text is rebuilt, while 0x1 & 0x18 is zero, so the listeners are left
        // alone.
        if ((dirtyFlags & 0x1dL) != 0) {


                if (viewModel != null) {
                    // read CalendarViewModel.Month
                    Month = viewModel.getMonth();
                    // read CalendarViewModel.Year
                    Year = viewModel.getYear();
                }
                // Registering attaches an observer under the given local id, and passing null
                // drops an earlier registration. Both calls must run on every rebind so that a
                // replaced or null model stops feeding old values.
                updateLiveDataRegistration(0, Month);


                updateLiveDataRegistration(2, Year);


                if (Month != null) {
                    // read CalendarViewModel.Month.getValue()
                    AndroidViewModelIntegerNullSafe = Month.getValue();
                }

                if (Year != null) {
                    // read CalendarViewModel.Year.getValue()
                    AndroidViewModelIntegerNullSafe1 = Year.getValue();
                }

                // read @string/year_and_month
                CalendarViewModelStringF1BindingAdapterJavaLangStringRFYearAndMonth = this.yearMonthText

                        .getResources().getString(R.string.year_and_month);


                // read String.format(@string/year_and_month, CalendarViewModel.Year.getValue(), CalendarViewModel.Month.getValue())

                CalendarViewModelStringF1BindingAdapterJavaLangStringRFYearAndMonth = String.format(CalendarViewModelStringF1BindingAdapterJavaLangStringRFYearAndMonth, AndroidViewModelIntegerNullSafe1, AndroidViewModelIntegerNullSafe);

        }
        // Listeners change only when the model is replaced (0x8) or everything is refreshed
        // (0x10). The cached listener objects are reused and only given the new model. If the
        // model is null, every local listener stays null and the views below lose their click
        // handlers.
        if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read CalendarViewModel::onTitleClick
                    titleListener = (((this.titleListener == null) ? (this.titleListener = new TitleClickListener()) : this.titleListener).bind(viewModel));
                    // read CalendarViewModel::previousYear
                    monthListener = (((this.monthListener == null) ? (this.monthListener = new MonthClickListener()) : this.monthListener).bind(viewModel));
                    // read CalendarViewModel::nextYear
                    prevListener = (((this.prevListener == null) ? (this.prevListener = new PrevClickListener()) : this.prevListener).bind(viewModel));
                    // read CalendarViewModel::previousMonth
                    todayListener = (((this.todayListener == null) ? (this.todayListener = new TodayClickListener()) : this.todayListener).bind(viewModel));
                    // read CalendarViewModel::nextMonth
                    nextListener = (((this.nextListener == null) ? (this.nextListener = new NextClickListener()) : this.nextListener).bind(viewModel));
                }

        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.titleText.setOnClickListener(titleListener);
            // The child receives the same model in the same step, so both layouts switch models
            // together.
            this.calendarLayout.setViewModel(viewModel);
            this.prevButton.setOnClickListener(monthListener);
            this.todayButton.setOnClickListener(todayListener);
            this.nextButton.setOnClickListener(nextListener);
            this.monthButton.setOnClickListener(prevListener);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Written under the same mask as the computation above, so the string set here is
            // always the one just formatted.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yearMonthText, CalendarViewModelStringF1BindingAdapterJavaLangStringRFYearAndMonth);
        }
        // Runs the included binding's pending updates straight away, after this layout's own views
        // are written.
        executeBindingsOn(calendarLayout);
    }

    /**
     * Reusable click listener that forwards clicks to onTitleClick of whichever model was last
     * bound.
     */
    public static class TitleClickListener implements android.view.View.OnClickListener {
        private CalendarViewModel value;

        public TitleClickListener bind(CalendarViewModel value) {
            this.value = value;
            // Returns null for a null model, so the result can go straight to setOnClickListener
            // to clear the handler. onClick uses value without a check, and executeBindings
            // installs a listener only after binding a non-null model.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTitleClick(arg0);
        }
    }

    /**
     * Forwards clicks to previousYear on the bound model. It uses the same bind pattern, where a
     * null model gives no listener.
     */
    public static class MonthClickListener implements android.view.View.OnClickListener {
        private CalendarViewModel value;

        public MonthClickListener bind(CalendarViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.previousYear(arg0);
        }
    }

    /**
     * Forwards clicks to nextYear on the bound model. It has the same null-returning bind.
     */
    public static class PrevClickListener implements android.view.View.OnClickListener {
        private CalendarViewModel value;

        public PrevClickListener bind(CalendarViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.nextYear(arg0);
        }
    }

    /**
     * Forwards clicks to previousMonth on the bound model. It has the same null-returning bind.
     */
    public static class TodayClickListener implements android.view.View.OnClickListener {
        private CalendarViewModel value;

        public TodayClickListener bind(CalendarViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.previousMonth(arg0);
        }
    }

    /**
     * Forwards clicks to nextMonth on the bound model. It has the same null-returning bind.
     */
    public static class NextClickListener implements android.view.View.OnClickListener {
        private CalendarViewModel value;

        public NextClickListener bind(CalendarViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.nextMonth(arg0);
        }
    }
}
