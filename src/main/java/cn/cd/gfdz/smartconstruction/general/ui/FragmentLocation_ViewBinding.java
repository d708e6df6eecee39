/*
 * Connects a FragmentLocation to its layout by looking up the map view, the list and the search
 * box into the fragment's fields; no click handlers are attached.
 */
package cn.cd.gfdz.smartconstruction.general.ui;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import cn.cd.gfdz.mylibrary.view.customview.CustomRecyclerView;
import cn.cd.gfdz.smartconstruction.R;

import com.amap.api.maps.MapView;

import butterknife.internal.Utils;

public final class FragmentLocation_ViewBinding implements Unbinder {
    private FragmentLocation target;

    public FragmentLocation_ViewBinding(FragmentLocation target, View source) {
        this.target = target;

        target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
        target.crv = Utils.findRequiredViewAsType(source, R.id.crv, "field 'crv'", CustomRecyclerView.class);
        target.search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'search'", EditText.class);
    }

    @Override
    public void unbind() {
        // Only the binding's own reference is dropped, and a second call throws because target is
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
    }
}
