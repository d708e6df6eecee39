/*
 * Holds the four buttons of a person-management layout for its parent binding and binds no data.
 * There are no variables or observed fields, so executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import cn.cd.gfdz.smartconstruction.R;

public class PersonManageBinding2 extends FourButtonBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // These ids give the four buttons binding indices 1 to 4, even though no expression binds
        // them; index 0 is the root layout.
        sViewsWithIds.put(R.id.manage_person3_modify, 1);
        sViewsWithIds.put(R.id.manage_person3_modify_confirm, 2);
        sViewsWithIds.put(R.id.manage_person3_cancel, 3);
        sViewsWithIds.put(R.id.manage_person3_pic_upload, 4);
    }

    // views
    private final android.widget.LinearLayout rootLayout;

    private long dirtyFlags = -1L;


    public PersonManageBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PersonManageBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed slots matches the empty onFieldChange. The buttons go to the parent in index
        // order 3, 1, 2, 4: the views with ids manage_person3_cancel, manage_person3_modify,
        // manage_person3_modify_confirm and manage_person3_pic_upload.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[3]
                , (android.widget.Button) bindings[1]
                , (android.widget.Button) bindings[2]
                , (android.widget.Button) bindings[4]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Reports every variable id as set, although nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so clearing the flag is enough to make hasPendingBindings
        // return false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
