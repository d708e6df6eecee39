/*
 * Abstract binding for the layout that adds a personal child account. It exposes three text
 * inputs, a checkbox, a save button, three images, eleven row layouts and a title as public final
 * fields, and it keeps a BaseViewModelImpl slot. The constructor only forwards base arguments and
 * stores each view in the order given. The static inflate helpers attach to an already inflated
 * root through ViewDataBinding.bind with layout_personal_child_account_add, and setViewModel is
 * left to the concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;

public abstract class PersonalChildAccountAddBinding extends ViewDataBinding {
    public final Button saveButton;
    public final CheckBox enableCheckBox;
    public final EditText nameInput;
    public final EditText phoneInput;
    public final EditText passwordInput;
    public final ImageView avatarImage;
    public final ImageView clearNameImage;
    public final ImageView clearPhoneImage;
    public final LinearLayout nameRow;
    public final LinearLayout phoneRow;
    public final LinearLayout passwordRow;
    public final LinearLayout roleRow;
    public final LinearLayout deptRow;
    public final LinearLayout areaRow;
    public final LinearLayout permissionRow;
    public final LinearLayout statusRow;
    public final LinearLayout remarkRow;
    public final LinearLayout extraRow;
    public final LinearLayout footerRow;
    public final TextView titleText;
     /**
      * Set by the subclass's setViewModel so its binding expressions can read it.
      */
     protected BaseViewModelImpl viewModel;

    /**
     * The twenty view arguments are positional. A subclass passing them in another order would
     * put, for example, phoneInput into nameInput with no compile error, because several share a
     * type.
     */
    protected PersonalChildAccountAddBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button saveButton
        , CheckBox enableCheckBox
        , EditText nameInput
        , EditText phoneInput
        , EditText passwordInput
        , ImageView avatarImage
        , ImageView clearNameImage
        , ImageView clearPhoneImage
        , LinearLayout nameRow
        , LinearLayout phoneRow
        , LinearLayout passwordRow
        , LinearLayout roleRow
        , LinearLayout deptRow
        , LinearLayout areaRow
        , LinearLayout permissionRow
        , LinearLayout statusRow
        , LinearLayout remarkRow
        , LinearLayout extraRow
        , LinearLayout footerRow
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.enableCheckBox = enableCheckBox;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.passwordInput = passwordInput;
        this.avatarImage = avatarImage;
        this.clearNameImage = clearNameImage;
        this.clearPhoneImage = clearPhoneImage;
        this.nameRow = nameRow;
        this.phoneRow = phoneRow;
        this.passwordRow = passwordRow;
        this.roleRow = roleRow;
        this.deptRow = deptRow;
        this.areaRow = areaRow;
        this.permissionRow = permissionRow;
        this.statusRow = statusRow;
        this.remarkRow = remarkRow;
        this.extraRow = extraRow;
        this.footerRow = footerRow;
        this.titleText = titleText;
    }

    public static PersonalChildAccountAddBinding inflate(View root) {
        // Uses the default binding component.
        return inflate(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonalChildAccountAddBinding inflate(View root,
        Object bindingComponent) {
        // Despite its name this does not inflate; it binds an existing root, and the cast expects
        // the binding registered for that layout to be this type.
        return (PersonalChildAccountAddBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.layout_personal_child_account_add);
    }

    /**
     * The concrete subclass stores the model and schedules whatever rebinding its expressions
     * need.
     */
    public abstract void setViewModel(BaseViewModelImpl viewModel);
}
