/*
 * Binds a popup that wraps an included recycler binding (popupContent) below a title row, which
 * also serves as the confirm click target. A RecyclerViewModel set through setVariable or
 * setViewModel is forwarded to the included binding. Its tip-message LiveData is observed in slot
 * 1 and sets both the title text and whether the row is shown. Changes arrive through
 * onFieldChange as dirty bits. executeBindings turns the collected bits into view updates, then
 * runs the included binding's own pass right after.
 */
package app.databinding;

import android.view.View;

import androidx.lifecycle.LiveData;
import cn.cd.gfdz.smartconstruction.BR;

import cn.cd.gfdz.smartconstruction.general.viewmodel.RecyclerViewModel;

public class PopupRecyclerBinding extends PopStyleBinding3 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Five views are mapped. The view at index 1 (mboundView1) hosts the layout_pop_rcv
        // include, whose binding lands in bindings slot 4 and becomes popupContent.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1
            , new String[] {"layout_pop_rcv"}
            , new int[] {4}
            , new int[] {cn.cd.gfdz.smartconstruction.R.layout.layout_pop_rcv});
        sViewsWithIds = null;
    }
    /**
     * One instance is reused across rebinds. bind swaps in the current model and returns null for
     * a null model, so setOnClickListener then clears the listener instead of installing one with
     * no model to call.
     */
    public static class ClickListener implements android.view.View.OnClickListener{
        private cn.cd.gfdz.smartconstruction.general.viewmodel.RecyclerViewModel model;
        public ClickListener bind(cn.cd.gfdz.smartconstruction.general.viewmodel.RecyclerViewModel model){
            this.model = model;
            return this.model == null ? null:this;
        }


        @Override
        public void onClick(android.view.View view) {
            model.onConfirmClick(view);
        }
    }

    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.TextView mboundView3;
    private ClickListener clickHandler;

    public PopupRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PopupRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches the included binding and slot 1 watches the title
        // LiveData, matching OBJ_IncludedLayout and OBJ_title.
        super(bindingComponent, root, 2
                , (SearchRecyclerBaseBinding) bindings[4]
        );
        // Registering the include as contained routes its changes to onFieldChange under slot 0
        // and makes this binding responsible for running its pass.
        setContainedBinding(this.popupContent);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private static final int OBJ_IncludedLayout = 0;
    private static final int OBJ_title = 1;

    /**
     * Bit layout: 0x1 include changed, 0x2 title value changed, 0x4 view model replaced, 0x8 full
     * invalidate. All bits start set until the constructor's invalidateAll narrows them to 0x8.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
               // 0x8 is part of both masks in executeBindings (0xe and 0xc), so a full invalidate
               // redoes the listener, view model and title steps.
               mDirtyFlags = 0x8L ;
         }
        // The include is invalidated as well, so the next pass also rebinds it from scratch.
        popupContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because this binding runs the
        // include's pass.
        if (popupContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only whole-object notifications (BR._all) mark the include dirty. Returning true lets the
     * base class schedule a rebind.
     */
    private boolean onChangeIncludedLayout(SearchRecyclerBaseBinding IncludedLayout, int fieldId) {
        if (fieldId == cn.cd.gfdz.smartconstruction.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Called when the observed title LiveData emits. The 0x2 bit then reaches the visibility and
     * text step through mask 0xe.
     */
    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> title, int fieldId) {
        if (fieldId == cn.cd.gfdz.smartconstruction.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets LiveData observed inside the include follow the same lifecycle
        // as this popup.
        this.popupContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // view model variable
        if (BR.viewModel == variableId) {
            setViewModel((cn.cd.gfdz.smartconstruction.general.viewmodel.RecyclerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(cn.cd.gfdz.smartconstruction.general.viewmodel.RecyclerViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        // 0x4 is in both the forwarding mask (0xc) and the title mask (0xe), so swapping models
        // rewires the click target and the observed message together.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecyclerViewModel viewModel = this.viewModel;
        int titleVisibility = 0;
        java.lang.String title1 = null;
        ClickListener viewModelOnConfirmClickAndroidViewView = null;

        // 0xe covers title, view model and full invalidate. A change to the include alone (0x1)
        // skips this block and only runs the include's pass.
        long titleDirty = dirtyFlags & 0xeL;
        if (titleDirty != 0) {
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                if (this.clickHandler == null) {
                    this.clickHandler = new ClickListener();
                }
                viewModelOnConfirmClickAndroidViewView = this.clickHandler.bind(viewModel);
            }

            // Re-registering slot 1 drops the old model's LiveData when the model changes. A null
            // LiveData unregisters the slot.
            LiveData title = (viewModel != null) ? viewModel.getTipMessage() : null;
            updateLiveDataRegistration(1, title);

            title1 = (title != null) ? (java.lang.String) title.getValue() : null;

            boolean titleNotNull = title1 != null;

            if (titleDirty != 0) {
                if(titleNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Example: a null message hides the row (GONE) and clears the text. A message "Saved"
            // shows the row with that text.
            titleVisibility = titleNotNull ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Runs only on 0x4 or 0x8. A null view model passes null to the include and clears the
            // click listener, because the handler was never bound.
            this.popupContent.setViewModel(viewModel);
            this.mboundView2.setOnClickListener(viewModelOnConfirmClickAndroidViewView);
        }
        if((dirtyFlags & 0xeL) != 0) {
            this.mboundView2.setVisibility(titleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, title1);
        }
        // Runs the include's pending bindings after the view model was handed to it above.
        executeBindingsOn(this.popupContent);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case OBJ_IncludedLayout :
                return onChangeIncludedLayout((SearchRecyclerBaseBinding) object, fieldId);
            case OBJ_title :
                return onChangeTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
}
