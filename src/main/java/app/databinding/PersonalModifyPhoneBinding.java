/*
 * Abstract binding for the personal modify-phone layout. It exposes two buttons, two EditTexts, an
 * ImageView and three LinearLayouts as public final fields and holds a BaseViewModelImpl for
 * subclasses. The constructor forwards the component, view and observed-slot count, then stores
 * each view it receives. The static inflate methods wrap an existing view with
 * ViewDataBinding.bind against layout_personal_modify_phone instead of inflating one.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;

public abstract class PersonalModifyPhoneBinding extends ViewDataBinding {

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final EditText mPhoneEdit;

    @NonNull
    public final EditText secondInput;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final LinearLayout thirdLayout;

    protected BaseViewModelImpl mViewModel;

    protected PersonalModifyPhoneBinding(Object component, View view, int count,
                                         Button firstButton, Button secondButton, EditText mPhoneEdit, EditText secondInput,
                                         ImageView imageView, LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout) {
        super(component, view, count);

        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.mPhoneEdit = mPhoneEdit;
        this.secondInput = secondInput;
        this.imageView = imageView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
    }


    @NonNull
    public static PersonalModifyPhoneBinding inflate(@NonNull View view) {
        // Uses the default DataBindingComponent set on DataBindingUtil, which may be null.
        return inflate(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PersonalModifyPhoneBinding inflate(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding returned for this layout id being a
        // PersonalModifyPhoneBinding subclass.
        return (PersonalModifyPhoneBinding) ViewDataBinding.bind(component, view, R.layout.layout_personal_modify_phone);
    }

}
