/*
 * Declares the abstract binding for an about-app screen, with one edit text and two linear layouts
 * as public final fields. It keeps a fragment and a view model for subclasses. Only setFragment is
 * abstract, so a concrete binding must accept the fragment. The static bind methods attach an
 * inflated view through layout_personal_about_app.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;
import cn.cd.gfdz.smartconstruction.personal.ui.FragmentPersonalAbout;

public abstract class PersonalAboutAppBinding extends ViewDataBinding {

    public final EditText editText;

    public final LinearLayout linearLayout1;

    public final LinearLayout linearLayout2;

    /**
     * Set through setFragment and left for the concrete binding to use in its expressions or
     * handlers.
     */
    protected FragmentPersonalAbout fragment;

    protected BaseViewModelImpl viewModel;

    protected PersonalAboutAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText editText, LinearLayout linearLayout1, LinearLayout linearLayout2) {
        // Stores the three views unchanged after the superclass is given the observed-field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
    }

    public abstract void setFragment(FragmentPersonalAbout fragment);

    public static PersonalAboutAppBinding bind(View view) {
        // Delegates to the component overload with the default DataBindingComponent.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonalAboutAppBinding bind(View view, Object component) {
        // Binds the existing view against layout_personal_about_app and casts the result to this
        // type.
        return (PersonalAboutAppBinding) ViewDataBinding.bind(component, view, R.layout.layout_personal_about_app);
    }
}
