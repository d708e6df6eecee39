/*
 * Abstract binding for the activity_test layout; its concrete subclass receives a TestActivity
 * through setActivity. inflate(LayoutInflater) takes the default component and delegates to the
 * two-argument form, which inflates R.layout.activity_test with no parent and attachToParent
 * false, so the caller has to attach the root view itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.util.TestActivity;

public abstract class TestActivityBinding extends ViewDataBinding {
  protected TestActivity activityTest;

  protected TestActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setActivity(TestActivity activity);

  public static TestActivityBinding inflate(LayoutInflater inflater) {
    return TestActivityBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TestActivityBinding inflate(LayoutInflater inflater,
      Object component) {
    return (TestActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_test, null, false, component);
  }
}
