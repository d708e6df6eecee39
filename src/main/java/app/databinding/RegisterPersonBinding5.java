/*
 * Base binding for the layout_rgst_person_3 form. It exposes five buttons, ten edit texts and
 * eleven linear layouts as public final fields, all set once in the constructor, plus a bindable
 * view model. The static helpers wrap a view already inflated from that layout, and setViewModel
 * is left abstract for the concrete binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;

public abstract class RegisterPersonBinding5 extends ViewDataBinding {
    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final Button thirdButton;
    @NonNull
    public final Button fourthButton;
    @NonNull
    public final Button fifthButton;
    /**
     * The ten edit texts are numbered first to tenth, in the same order as the constructor
     * parameters.
     */
    @NonNull
    public final EditText firstEditText;
    @NonNull
    public final EditText secondEditText;
    @NonNull
    public final EditText thirdEditText;
    @NonNull
    public final EditText fourthEditText;
    @NonNull
    public final EditText fifthEditText;
    @NonNull
    public final EditText sixthEditText;
    @NonNull
    public final EditText seventhEditText;
    @NonNull
    public final EditText eighthEditText;
    @NonNull
    public final EditText ninthEditText;
    @NonNull
    public final EditText tenthEditText;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final LinearLayout thirdLayout;
    @NonNull
    public final LinearLayout fourthLayout;
    @NonNull
    public final LinearLayout fifthLayout;
    @NonNull
    public final LinearLayout sixthLayout;
    @NonNull
    public final LinearLayout seventhLayout;
    @NonNull
    public final LinearLayout eighthLayout;
    @NonNull
    public final LinearLayout ninthLayout;
    @NonNull
    public final LinearLayout tenthLayout;
    @NonNull
    public final LinearLayout eleventhLayout;
    @Bindable
    protected BaseViewModelImpl mViewModel;

    /**
     * Arguments are stored strictly in declaration order: buttons, then edit texts, then layouts.
     * Because many share a type, swapping two of the same type still compiles but wires the wrong
     * view to a field.
     */
    protected RegisterPersonBinding5(Object _bindingComponent, View _root, int _localFieldCount
        , Button firstButton
        , Button secondButton
        , Button thirdButton
        , Button fourthButton
        , Button fifthButton
        , EditText firstEditText
        , EditText secondEditText
        , EditText thirdEditText
        , EditText fourthEditText
        , EditText fifthEditText
        , EditText sixthEditText
        , EditText seventhEditText
        , EditText eighthEditText
        , EditText ninthEditText
        , EditText tenthEditText
        , LinearLayout firstLayout
        , LinearLayout secondLayout
        , LinearLayout thirdLayout
        , LinearLayout fourthLayout
        , LinearLayout fifthLayout
        , LinearLayout sixthLayout
        , LinearLayout seventhLayout
        , LinearLayout eighthLayout
        , LinearLayout ninthLayout
        , LinearLayout tenthLayout
        , LinearLayout eleventhLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.thirdEditText = thirdEditText;
        this.fourthEditText = fourthEditText;
        this.fifthEditText = fifthEditText;
        this.sixthEditText = sixthEditText;
        this.seventhEditText = seventhEditText;
        this.eighthEditText = eighthEditText;
        this.ninthEditText = ninthEditText;
        this.tenthEditText = tenthEditText;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.sixthLayout = sixthLayout;
        this.seventhLayout = seventhLayout;
        this.eighthLayout = eighthLayout;
        this.ninthLayout = ninthLayout;
        this.tenthLayout = tenthLayout;
        this.eleventhLayout = eleventhLayout;
    }

    @Deprecated
    public static RegisterPersonBinding5 inflateInternal(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds rather than inflates: the view must already come from layout_rgst_person_3, and
        // the result is cast to this class.
        return (RegisterPersonBinding5) bind(bindingComponent, view, R.layout.layout_rgst_person_3);
    }

    public static RegisterPersonBinding5 inflate(@NonNull View view) {
        // Same as inflateInternal, using the default binding component from DataBindingUtil.
        return inflateInternal(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Declared here so callers can set the view model through this type without knowing the
     * concrete binding class.
     */
    public abstract void setViewModel(@Nullable BaseViewModelImpl viewModel);

}
