/*
 * Abstract binding holder for a layout with two buttons; a subclass constructor passes in both
 * inflated buttons, and the final fields expose them to callers.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonsBinding extends ViewDataBinding {
  public final Button btnConfirm;

  public final Button btnConfirmModify;

  protected ButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnConfirm,
      Button btnConfirmModify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnConfirmModify = btnConfirmModify;
  }
}
