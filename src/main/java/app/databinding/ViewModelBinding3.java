/*
 * Abstract binding base that adds only a protected BaseViewModelImpl field to ViewDataBinding and
 * forwards its constructor arguments unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;

public abstract class ViewModelBinding3 extends ViewDataBinding {
  protected BaseViewModelImpl mViewModel;

  protected ViewModelBinding3(Object _bindingComponentBaseViewModel, View _root, int _localFieldCountBaseViewModel) {
    super(_bindingComponentBaseViewModel, _root, _localFieldCountBaseViewModel);
  }
}
