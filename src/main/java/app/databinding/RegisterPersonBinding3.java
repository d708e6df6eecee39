/*
 * Abstract binding for the layout_rgst_person_2 screen. The constructor stores eight views, among
 * them a CameraX PreviewView, in final public fields, and the static helpers attach such a binding
 * to a view that already holds the layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;
import cn.cd.gfdz.smartconstruction.register.ui.FragmentRegisterPerson2;

public abstract class RegisterPersonBinding3 extends ViewDataBinding {
    // views
    public final android.widget.Button btn;
    public final android.widget.ImageView ivTake;
    public final android.widget.ImageView iv;
    public final androidx.camera.view.PreviewView previewView;
    public final android.widget.Button btnCancel;
    public final android.widget.Button btnRetake;
    public final android.widget.Button btnPhoto;
    public final android.widget.ImageView ivSwitch;
    // variables
    protected FragmentRegisterPerson2 fragment;
    protected BaseViewModelImpl viewModel;

    /**
     * Arguments are assigned to fields by position, so a subclass must supply them in this exact
     * order.
     */
    protected RegisterPersonBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btn, android.widget.ImageView ivTake, android.widget.ImageView iv, androidx.camera.view.PreviewView previewView, android.widget.Button btnCancel, android.widget.Button btnRetake, android.widget.Button btnPhoto, android.widget.ImageView ivSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.ivTake = ivTake;
        this.iv = iv;
        this.previewView = previewView;
        this.btnCancel = btnCancel;
        this.btnRetake = btnRetake;
        this.btnPhoto = btnPhoto;
        this.ivSwitch = ivSwitch;
    }

    /**
     * Abstract setter for the FragmentRegisterPerson2 variable; concrete bindings supply the body.
     */
    public abstract void setPerson(FragmentRegisterPerson2 Fragment);

    /**
     * Binds with the default component from DataBindingUtil; the view must already contain the
     * layout.
     */
    public static RegisterPersonBinding3 inflate(View view) {
        return inflate2(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RegisterPersonBinding3 inflate2(View view, Object _bindingComponent) {
        return (RegisterPersonBinding3) ViewDataBinding.bind(_bindingComponent, view, R.layout.layout_rgst_person_2);
    }

}
