/*
 * Binding for a LinearLayout root holding one Button. The button is located by id through the
 * sparse view map and handed to ButtonBinding. No variable or observable field drives any view,
 * and a rebind only resets the dirty flags to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.smartconstruction.R;

public class PersonAttendanceBinding2 extends ButtonBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sparseViews;

    private long dirtyFlags = -1L;

    private final LinearLayout linearLayout;

    public PersonAttendanceBinding2(DataBindingComponent bindingComponent, View root) {
        // Two slots: index 0 is the root LinearLayout and index 1 is the button found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, sparseViews));
    }

    private PersonAttendanceBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are reserved, so onFieldChange is never fed a field and always
        // returns false.
        super(bindingComponent, root, 0, ((Button)bindings[1]));

        this.linearLayout = (LinearLayout)bindings[0];
        this.linearLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Returns true for any variable id without storing the value, so every setVariable call
        // reports success.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sparseViews = new SparseIntArray();
        // Maps the button's layout id to slot 1, so mapBindings puts it at bindings[1] for the
        // superclass constructor.
        sparseViews.put(R.id.manage_person3_attendance, 1);
    }
}
