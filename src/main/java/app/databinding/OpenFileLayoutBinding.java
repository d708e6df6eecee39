/*
 * Abstract binding for the open-file layout with a protected BaseViewModelImpl slot and no exposed
 * views. bind(View) takes DataBindingUtil's default component and delegates to the deprecated
 * two-argument bind, which resolves the binding for the view by R.layout.layout_open_file and
 * casts the result.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;

public abstract class OpenFileLayoutBinding extends ViewDataBinding {
  protected BaseViewModelImpl viewModel;

  protected OpenFileLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static OpenFileLayoutBinding bind(View view) {
    return OpenFileLayoutBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OpenFileLayoutBinding bind(View view, Object component) {
    return (OpenFileLayoutBinding) ViewDataBinding.bind(component, view, R.layout.layout_open_file);
  }
}
