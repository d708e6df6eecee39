/*
 * Abstract binding base for a person registration form: it exposes seven edit fields, three
 * images, a submit button, two relative layouts and four text views as public final fields, plus a
 * bindable view model. A concrete subclass supplies the views to the constructor. Callers get an
 * instance through bind, which attaches to a view already inflated from layout_rgst_person_1.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;

public abstract class RegisterPersonBinding2 extends ViewDataBinding {
  @NonNull
  public final EditText firstEdit;

  @NonNull
  public final EditText secondEdit;

  @NonNull
  public final EditText thirdEdit;

  @NonNull
  public final EditText fourthEdit;

  @NonNull
  public final EditText fifthEdit;

  @NonNull
  public final EditText sixthEdit;

  @NonNull
  public final EditText seventhEdit;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final RelativeLayout firstLayout;

  @NonNull
  public final RelativeLayout secondLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  /**
   * Bindable view model kept for subclasses to read in their bindings.
   */
  @Bindable
  protected BaseViewModelImpl viewModel;

  protected RegisterPersonBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      EditText firstEdit, EditText secondEdit, EditText thirdEdit, EditText fourthEdit,
      EditText fifthEdit, EditText sixthEdit, EditText seventhEdit, ImageView firstImage,
      ImageView secondImage, ImageView thirdImage, Button submitButton,
      RelativeLayout firstLayout, RelativeLayout secondLayout, TextView firstText,
      TextView secondText, TextView thirdText, TextView fourthText) {
    // The local field count tells the base class how many observable fields the subclass may
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is stored once here, and the fields are final, so they cannot be swapped after
    // construction.
    this.firstEdit = firstEdit;
    this.secondEdit = secondEdit;
    this.thirdEdit = thirdEdit;
    this.fourthEdit = fourthEdit;
    this.fifthEdit = fifthEdit;
    this.sixthEdit = sixthEdit;
    this.seventhEdit = seventhEdit;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.submitButton = submitButton;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  public static RegisterPersonBinding2 bind(@NonNull View view) {
    // Uses the default binding component; the overload below lets a caller pass its own.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisterPersonBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for layout_rgst_person_1 is a subclass of this type.
    return (RegisterPersonBinding2)ViewDataBinding.bind(component, view, R.layout.layout_rgst_person_1);
  }
}
