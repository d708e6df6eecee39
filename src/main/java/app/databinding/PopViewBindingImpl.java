/*
 * Connects a popup layout's ImageView click to a PopViewModel. setModel stores the model, sets
 * dirty bit 0x1 and requests a rebind. executeBindings then wraps the model in a reused
 * ClickHandler and installs it on the image, or sets a null listener when the model is null. The
 * handler forwards each click to the model's onButtonClick. No observables are registered, so only
 * setModel and invalidateAll (bit 0x2) cause work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import cn.cd.gfdz.smartconstruction.BR;

public class PopViewBindingImpl extends PopFaceSucBinding  {

    /**
     * Both tables are null, so mapBindings finds the root and the image purely by their binding
     * tags, filling two slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    // listeners
    private PopViewBindingImpl.ClickHandler mOldOAndroidxDatabindingViewDataBindingSafeUnboxObOnButtonClickAndroidViewViewJavaLangObjectAndroidViewView;
    /**
     * Bit 0x1 marks a new model and 0x2 a full invalidate. The initial -1 keeps the binding
     * pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public PopViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PopViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 since no observable is ever registered.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setModel((cn.cd.gfdz.smartconstruction.util.PopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(cn.cd.gfdz.smartconstruction.util.PopViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.cd.gfdz.smartconstruction.util.PopViewModel model = mModel;
        PopViewBindingImpl.ClickHandler androidxDatabindingViewDataBindingSafeUnboxObOnButtonClickAndroidViewViewJavaLangObjectAndroidViewViewModel = null;
        PopViewBindingImpl.ClickHandler androidxDatabindingViewDataBindingSafeUnboxObOnButtonClickAndroidViewViewJavaLangObjectAndroidViewViewModel_ = null;

        // 0x3 is the model bit plus the full-invalidate bit.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model both locals stay null, so the image's click listener is set to
            // null.
            if (model != null) {
                // reuse the cached click listener, bound to the current model
                androidxDatabindingViewDataBindingSafeUnboxObOnButtonClickAndroidViewViewJavaLangObjectAndroidViewViewModel = ((mOldOAndroidxDatabindingViewDataBindingSafeUnboxObOnButtonClickAndroidViewViewJavaLangObjectAndroidViewView == null) ? (mOldOAndroidxDatabindingViewDataBindingSafeUnboxObOnButtonClickAndroidViewViewJavaLangObjectAndroidViewView = new PopViewBindingImpl.ClickHandler()) : mOldOAndroidxDatabindingViewDataBindingSafeUnboxObOnButtonClickAndroidViewViewJavaLangObjectAndroidViewView).setValue(model);
                // The writer below reads this second local, which is set only when a model exists.
                androidxDatabindingViewDataBindingSafeUnboxObOnButtonClickAndroidViewViewJavaLangObjectAndroidViewViewModel_ = androidxDatabindingViewDataBindingSafeUnboxObOnButtonClickAndroidViewViewJavaLangObjectAndroidViewViewModel;
            }
        }
        // Uses the same mask as the reading step, so the listener is written exactly when it was
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(androidxDatabindingViewDataBindingSafeUnboxObOnButtonClickAndroidViewViewJavaLangObjectAndroidViewViewModel_);
        }
    }
    /**
     * One instance is cached per binding and retargeted on each pass instead of allocating a new
     * listener.
     */
    public static class ClickHandler implements android.view.View.OnClickListener {
        private cn.cd.gfdz.smartconstruction.util.PopViewModel value;
        /**
         * Returns null for a null model so the caller installs no listener; a non-null model
         * returns this same handler.
         */
        public ClickHandler setValue(cn.cd.gfdz.smartconstruction.util.PopViewModel value) {
            this.value = value;
            return value == null? null : this;
        }
        /**
         * Needs a non-null value. The binding installs this handler only after setValue was called
         * with a non-null model.
         */
        @Override
        public void onClick(android.view.View arg0) {
            value.onButtonClick(arg0);
        }
    }
}
