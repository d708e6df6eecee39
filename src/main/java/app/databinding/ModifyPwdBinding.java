/*
 * Abstract binding base for the password-change layout: it holds old, new and confirm password
 * inputs with their eye icons and rows, check boxes for the old and new password, a code input and
 * row, and cancel and confirm buttons. A protected view model slot is left for subclasses, and the
 * static bind methods wrap an already inflated view.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;

public abstract class ModifyPwdBinding extends ViewDataBinding {

    public final Button cancelButton;
    public final EditText codeInput;
    public final Button confirmButton;
    public final ImageView confirmPwdEye;
    public final EditText confirmPwdInput;
    public final LinearLayout confirmPwdRow;
    public final LinearLayout codeRow;
    public final CheckBox newPwdVisible;
    public final ImageView newPwdEye;
    public final EditText newPwdInput;
    public final LinearLayout newPwdRow;
    public final CheckBox oldPwdVisible;
    public final ImageView oldPwdEye;
    public final EditText oldPwdInput;
    public final LinearLayout oldPwdRow;
    protected BaseViewModelImpl viewModel;

    /**
     * Parameters are grouped by widget type in old, new, confirm, code order, while the fields are
     * declared in a different order; swapping two arguments of the same type compiles and binds
     * the wrong view.
     */
    protected ModifyPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               Button cancelButton, Button confirmButton, CheckBox oldPwdVisible,
                               CheckBox newPwdVisible, EditText oldPwdInput, EditText newPwdInput,
                               EditText confirmPwdInput, EditText codeInput, ImageView oldPwdEye,
                               ImageView newPwdEye, ImageView confirmPwdEye, LinearLayout oldPwdRow,
                               LinearLayout newPwdRow, LinearLayout confirmPwdRow,
                               LinearLayout codeRow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.oldPwdVisible = oldPwdVisible;
        this.newPwdVisible = newPwdVisible;
        this.oldPwdInput = oldPwdInput;
        this.newPwdInput = newPwdInput;
        this.confirmPwdInput = confirmPwdInput;
        this.codeInput = codeInput;
        this.oldPwdEye = oldPwdEye;
        this.newPwdEye = newPwdEye;
        this.confirmPwdEye = confirmPwdEye;
        this.oldPwdRow = oldPwdRow;
        this.newPwdRow = newPwdRow;
        this.confirmPwdRow = confirmPwdRow;
        this.codeRow = codeRow;
    }

    public static ModifyPwdBinding bind(View view) {
        // Uses the default binding component from DataBindingUtil.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModifyPwdBinding bind(View view, Object bindingComponent) {
        // The layout id tells the data-binding mapper which concrete binding to create; the result
        // is cast to this base type.
        return (ModifyPwdBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_personal_modify_pwd);
    }
}
