/*
 * Abstract binding base for the layout_tower_detail layout. It exposes the back ImageView and
 * holds a TowerActivity that subclasses bind through setActivity. The static inflate methods
 * create a binding by inflating that layout with no parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.manage.managedevice.ui.TowerActivity;

public abstract class TowerDetailBindingBase extends ViewDataBinding {

    public final ImageView backImage;

    protected TowerActivity activity;

    protected TowerDetailBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView backImage) {
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
    }

    public abstract void setActivity(TowerActivity activity);

    public static TowerDetailBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static TowerDetailBindingBase inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with a null parent and attachToParent false, so the caller must add the
        // returned root view to a container itself.
        return ((TowerDetailBindingBase)inflateInternal(inflater, R.layout.layout_tower_detail, null, false, bindingComponent));
    }
}
