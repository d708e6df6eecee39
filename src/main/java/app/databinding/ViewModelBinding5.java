/*
 * Abstract binding base that only holds a bindable view model, for layouts that expose no view
 * fields of their own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;

public abstract class ViewModelBinding5 extends ViewDataBinding {
  @Bindable
  protected BaseViewModelImpl viewModel;

  protected ViewModelBinding5(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
