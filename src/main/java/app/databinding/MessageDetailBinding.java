/*
 * Base binding for layout_message_detail. It exposes the message TextView and a bindable view
 * model field, and its static helpers bind existing views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;

public abstract class MessageDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageView;
  @Bindable
  protected BaseViewModelImpl viewModel;

  protected MessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageView = messageView;
  }

  @Deprecated
  public static MessageDetailBinding inflateInternal(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view already inflated from layout_message_detail; nothing is inflated here, and the
    // result is cast to this class.
    return (MessageDetailBinding)bind(bindingComponent, view, R.layout.layout_message_detail);
  }

  public static MessageDetailBinding inflate(@NonNull View view) {
    // Supplies the default binding component from DataBindingUtil.
    return inflateInternal(view, DataBindingUtil.getDefaultComponent());
  }
}
