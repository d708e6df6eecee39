/*
 * Abstract binding for layout_manage_group3_export. It exposes a confirm button, two linear
 * layouts and a text view, and leaves setViewModel() to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;

public abstract class GroupExportBaseBinding extends ViewDataBinding {

    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final TextView text;
    protected BaseViewModelImpl viewModel;
    public final Button confirmButton;

    /**
     * The argument order differs from the field order, and each view is stored by name. viewModel
     * stays null until setViewModel() runs.
     */
    protected GroupExportBaseBinding(Object bindingComponent, View root
        , int localFieldCount
        , Button confirmButton
        , LinearLayout firstLayout
        , LinearLayout secondLayout
        , TextView text
        ) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.text = text;
    }

    public static GroupExportBaseBinding bind(View view) {
        // Delegates to the deprecated overload, with DataBindingUtil.getDefaultComponent() as the component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GroupExportBaseBinding bind(View view, Object component) {
        // The layout id selects the binding class, and the result is cast to this abstract type.
        return (GroupExportBaseBinding) ViewDataBinding.bind(component, view, R.layout.layout_manage_group3_export);
    }

    public abstract void setViewModel(BaseViewModelImpl viewModel);
}
