/*
 * Abstract binding for the pop_style_1 layout that keeps a PopViewModel for subclasses and
 * declares no view fields. Its inflate methods wrap an existing view through ViewDataBinding.bind,
 * and the one-argument form uses the default DataBindingComponent.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.util.PopViewModel;

public abstract class PopStyleBinding extends ViewDataBinding {

    protected PopViewModel mViewModel;

    protected PopStyleBinding(Object component, View view, int fieldCount) {
        super(component, view, fieldCount);
    }


    @NonNull
    public static PopStyleBinding inflate(@NonNull View view) {
        return inflate(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopStyleBinding inflate(@NonNull View view, @Nullable Object component) {
        return (PopStyleBinding) ViewDataBinding.bind(component, view, R.layout.pop_style_1);
    }
  }
