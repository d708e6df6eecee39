/*
 * Abstract binding that exposes one CustomCuttingFrameLayout as a public final field and keeps a
 * protected CameraViewModel for subclasses; the constructor hands the root and field count to
 * ViewDataBinding before storing the layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.mylibrary.view.customviewgroup.framelayout.CustomCuttingFrameLayout;
import cn.cd.gfdz.smartconstruction.general.viewmodel.CameraViewModel;

public abstract class CameraLayoutBinding extends ViewDataBinding {
  public final CustomCuttingFrameLayout cameraLayout;

  protected CameraViewModel cameraViewModel;

  protected CameraLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomCuttingFrameLayout cameraLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraLayout = cameraLayout;
  }
}
