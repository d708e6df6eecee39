/*
 * Abstract binding base for a layout with a CustomFrameLayout and two EditText fields, plus a
 * protected view model slot for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.mylibrary.view.customviewgroup.framelayout.CustomFrameLayout;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;

public abstract class FrameEditBinding extends ViewDataBinding {

    public final EditText codeInput;
    public final EditText keywordInput;
    public final CustomFrameLayout searchFrame;
    protected BaseViewModelImpl viewModel;

    /**
     * Parameter order (frame, keyword input, code input) differs from the field order, so callers
     * must pass the frame first.
     */
    protected FrameEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               CustomFrameLayout searchFrame, EditText keywordInput, EditText codeInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchFrame = searchFrame;
        this.keywordInput = keywordInput;
        this.codeInput = codeInput;
    }
}
