/*
 * Abstract binding for the person registration layout: two buttons, three CustomNumView widgets
 * and a fragment container, with its view model typed as RegisterViewModel. It declares no setter,
 * so how viewModel is set is up to a subclass. bind() resolves the binding through the layout id.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import cn.cd.gfdz.mylibrary.view.customview.CustomNumView;
import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.register.viewmodel.RegisterViewModel;

public abstract class PersonRegisterBinding extends ViewDataBinding {

    /**
     * Protected with no setter here, so a subclass must assign it.
     */
    protected RegisterViewModel viewModel;
    public final FragmentContainerView fragmentContainer;
    public final Button firstButton;
    public final Button secondButton;
    public final CustomNumView firstNumView;
    public final CustomNumView secondNumView;
    public final CustomNumView thirdNumView;

    /**
     * Buttons and num views are neighbours of the same type, so a caller passing them by position
     * must keep this exact order or the fields get swapped silently.
     */
    protected PersonRegisterBinding(Object bindingComponent, View root
        , int localFieldCount
        , Button firstButton
        , Button secondButton
        , CustomNumView firstNumView
        , CustomNumView secondNumView
        , CustomNumView thirdNumView
        , FragmentContainerView fragmentContainer
        ) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstNumView = firstNumView;
        this.secondNumView = secondNumView;
        this.thirdNumView = thirdNumView;
        this.fragmentContainer = fragmentContainer;
    }

    public static PersonRegisterBinding bind(View view) {
        // Delegates to the deprecated overload, with DataBindingUtil.getDefaultComponent() as the component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonRegisterBinding bind(View view, Object component) {
        // The cast assumes the view was inflated from layout_activity_person_register.
        return (PersonRegisterBinding) ViewDataBinding.bind(component, view, R.layout.layout_activity_person_register);
    }
}
