/*
 * Declares the abstract binding for a person-detail form layout and holds public final references
 * to its 47 views. These are six buttons, seventeen edit texts, four image views, eleven linear
 * layouts, two relative layouts and four text views. A concrete subclass supplies those views
 * through the constructor and implements setViewModel. The static bind methods attach an already
 * inflated view to this binding through layout_manage_person_detail and return it cast to this
 * type.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;

public abstract class ManagePersonDetailBinding extends ViewDataBinding {

    /**
     * Buttons are numbered first to sixth in the order the constructor receives them.
     */
    public final Button firstButton;

    public final Button secondButton;

    public final Button thirdButton;

    public final Button fourthButton;

    public final Button fifthButton;

    public final Button sixthButton;

    /**
     * Edit texts run from editText1 to editText17 in constructor order. Callers can read and write
     * their text directly, since no value binding is declared here.
     */
    public final EditText editText1;

    public final EditText editText2;

    public final EditText editText3;

    public final EditText editText4;

    public final EditText editText5;

    public final EditText editText6;

    public final EditText editText7;

    public final EditText editText8;

    public final EditText editText9;

    public final EditText editText10;

    public final EditText editText11;

    public final EditText editText12;

    public final EditText editText13;

    public final EditText editText14;

    public final EditText editText15;

    public final EditText editText16;

    public final EditText editText17;

    /**
     * imageView1 to imageView4, in constructor parameter order.
     */
    public final ImageView imageView1;

    public final ImageView imageView2;

    public final ImageView imageView3;

    public final ImageView imageView4;

    /**
     * linearLayout1 to linearLayout11, in constructor parameter order.
     */
    public final LinearLayout linearLayout1;

    public final LinearLayout linearLayout2;

    public final LinearLayout linearLayout3;

    public final LinearLayout linearLayout4;

    public final LinearLayout linearLayout5;

    public final LinearLayout linearLayout6;

    public final LinearLayout linearLayout7;

    public final LinearLayout linearLayout8;

    public final LinearLayout linearLayout9;

    public final LinearLayout linearLayout10;

    public final LinearLayout linearLayout11;

    /**
     * relativeLayout1 and relativeLayout2, in constructor parameter order.
     */
    public final RelativeLayout relativeLayout1;

    public final RelativeLayout relativeLayout2;

    /**
     * textView1 to textView4, in constructor parameter order.
     */
    public final TextView textView1;

    public final TextView textView2;

    public final TextView textView3;

    public final TextView textView4;

    /**
     * Holds the bound view model for subclasses; this class declares only the setter, so how the
     * value is used is up to the implementation.
     */
    protected BaseViewModelImpl viewModel;

    protected ManagePersonDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button firstButton, Button secondButton, Button thirdButton, Button fourthButton,
        Button fifthButton, Button sixthButton, EditText editText1, EditText editText2,
        EditText editText3, EditText editText4, EditText editText5, EditText editText6,
        EditText editText7, EditText editText8, EditText editText9, EditText editText10,
        EditText editText11, EditText editText12, EditText editText13, EditText editText14,
        EditText editText15, EditText editText16, EditText editText17, ImageView imageView1,
        ImageView imageView2, ImageView imageView3, ImageView imageView4,
        LinearLayout linearLayout1, LinearLayout linearLayout2, LinearLayout linearLayout3,
        LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6,
        LinearLayout linearLayout7, LinearLayout linearLayout8, LinearLayout linearLayout9,
        LinearLayout linearLayout10, LinearLayout linearLayout11, RelativeLayout relativeLayout1,
        RelativeLayout relativeLayout2, TextView textView1, TextView textView2, TextView textView3,
        TextView textView4) {
        // _localFieldCount sizes the superclass's table of observed fields; every view argument is
        // then stored unchanged, in parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.sixthButton = sixthButton;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.editText5 = editText5;
        this.editText6 = editText6;
        this.editText7 = editText7;
        this.editText8 = editText8;
        this.editText9 = editText9;
        this.editText10 = editText10;
        this.editText11 = editText11;
        this.editText12 = editText12;
        this.editText13 = editText13;
        this.editText14 = editText14;
        this.editText15 = editText15;
        this.editText16 = editText16;
        this.editText17 = editText17;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.linearLayout6 = linearLayout6;
        this.linearLayout7 = linearLayout7;
        this.linearLayout8 = linearLayout8;
        this.linearLayout9 = linearLayout9;
        this.linearLayout10 = linearLayout10;
        this.linearLayout11 = linearLayout11;
        this.relativeLayout1 = relativeLayout1;
        this.relativeLayout2 = relativeLayout2;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }

    /**
     * Implemented by the concrete binding, which decides whether setting the model triggers a
     * rebind.
     */
    public abstract void setViewModel(BaseViewModelImpl viewModel);

    public static ManagePersonDetailBinding bind(View view) {
        // Uses the application-wide default DataBindingComponent from DataBindingUtil.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ManagePersonDetailBinding bind(View view, Object component) {
        // Resolves the binding for the given root view against layout_manage_person_detail and
        // casts the result to this class.
        return (ManagePersonDetailBinding) ViewDataBinding.bind(component, view, cn.cd.gfdz.smartconstruction.R.layout.layout_manage_person_detail);
    }
}
