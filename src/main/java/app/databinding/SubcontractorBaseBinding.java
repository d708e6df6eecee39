/*
 * Abstract binding for the layout_manage_subcontractor_2 form. It holds four EditText inputs, four
 * image views, two buttons, six linear layouts and a title, plus a protected view model that a
 * subclass fills. Each view field is final and set once by the constructor, and callers reach the
 * form through these public fields. The deprecated bind() looks up this layout id and casts the
 * result.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;

public abstract class SubcontractorBaseBinding extends ViewDataBinding {

    /**
     * Fields are declared out of numeric order, but the constructor takes the layouts first
     * through sixth in sequence.
     */
    public final LinearLayout firstLayout;
    public final LinearLayout fifthLayout;
    public final LinearLayout sixthLayout;
    public final TextView title;
    protected BaseViewModelImpl viewModel;
    public final Button firstButton;
    public final Button secondButton;
    public final EditText etInputFirst;
    public final EditText etInputSecond;
    public final EditText etInputThird;
    public final EditText etInputFourth;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final ImageView fourthImage;
    public final LinearLayout secondLayout;
    public final LinearLayout thirdLayout;
    public final LinearLayout fourthLayout;

    /**
     * Seventeen views arrive in this order: buttons, inputs, images, layouts, title. Each has
     * neighbours of the same type, so swapped positional arguments still compile and silently land
     * in the wrong field.
     */
    protected SubcontractorBaseBinding(Object bindingComponent, View root
        , int localFieldCount
        , Button firstButton
        , Button secondButton
        , EditText etInputFirst
        , EditText etInputSecond
        , EditText etInputThird
        , EditText etInputFourth
        , ImageView firstImage
        , ImageView secondImage
        , ImageView thirdImage
        , ImageView fourthImage
        , LinearLayout firstLayout
        , LinearLayout secondLayout
        , LinearLayout thirdLayout
        , LinearLayout fourthLayout
        , LinearLayout fifthLayout
        , LinearLayout sixthLayout
        , TextView title
        ) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.etInputFirst = etInputFirst;
        this.etInputSecond = etInputSecond;
        this.etInputThird = etInputThird;
        this.etInputFourth = etInputFourth;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.sixthLayout = sixthLayout;
        this.title = title;
    }

    /**
     * Delegates to the deprecated overload, with DataBindingUtil.getDefaultComponent() as the component.
     */
    public static SubcontractorBaseBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SubcontractorBaseBinding bind(View view, Object component) {
        // The cast assumes the view was inflated from layout_manage_subcontractor_2.
        return (SubcontractorBaseBinding) ViewDataBinding.bind(component, view, R.layout.layout_manage_subcontractor_2);
    }
}
