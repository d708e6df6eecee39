/*
 * Abstract binding base for the group-add layout: it holds a submit button, four text inputs and
 * two rows, and declares setViewModel for subclasses to implement. The static bind methods wrap an
 * already inflated view, the one-argument form using the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;

public abstract class GroupAddBinding extends ViewDataBinding {

    public final Button submitButton;
    public final EditText groupNameInput;
    public final EditText groupCodeInput;
    public final EditText descriptionInput;
    public final EditText remarkInput;
    public final LinearLayout firstRow;
    public final LinearLayout secondRow;
    protected BaseViewModelImpl viewModel;

    /**
     * Arguments are positional and four share the EditText type, so swapping two of them compiles
     * but binds the wrong view to a field.
     */
    protected GroupAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              Button submitButton, EditText groupNameInput, EditText groupCodeInput,
                              EditText descriptionInput, EditText remarkInput, LinearLayout firstRow,
                              LinearLayout secondRow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.groupNameInput = groupNameInput;
        this.groupCodeInput = groupCodeInput;
        this.descriptionInput = descriptionInput;
        this.remarkInput = remarkInput;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
    }

    public static GroupAddBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GroupAddBinding bind(View view, Object bindingComponent) {
        // The layout id lets the data-binding mapper choose which concrete binding to create for
        // this view; the result is cast to this base type.
        return (GroupAddBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_manage_group2_add);
    }

    public abstract void setViewModel(BaseViewModelImpl viewModel);
}
