/*
 * Binds an AI event detail layout to a view model. The image view shows whatever the model's
 * event-detail LiveData lists as files, and tapping the linear layout calls the model's
 * onViewDismissed. Setters and the LiveData callback record changes as bits in dirtyFlags.
 * executeBindings later takes and clears those bits under the object lock and redoes only the
 * affected work. Bit 0x1 marks a new event value, 0x2 a new view model and 0x4 a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import cn.cd.gfdz.smartconstruction.BR;

import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;
import cn.cd.gfdz.smartconstruction.general.viewmodel.RecyclerViewModel;
import cn.cd.gfdz.smartconstruction.model.AIEventDetailBean;

/**
 * ImageBinding supplies the imageView and viewModel fields this class writes. The super call below
 * registers one observed slot, the event LiveData.
 */
public class AiEventDetailBinding2 extends ImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout relativeRoot;
    @NonNull
    private final LinearLayout linearRoot;
    @Nullable
    private AiEventDetailClickListener clickListener;
    private long dirtyFlags = -1;

    public AiEventDetailBinding2(@Nullable DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        // mapBindings returns three views, which the private constructor reads as 0 the relative
        // root, 1 the linear layout and 2 the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));

    }

    private AiEventDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageView) bindings[2]
        );
        // Clears the tags mapBindings used to locate these views. invalidateAll then schedules the
        // first full bind with flags 0x4.
        this.imageView.setTag(null);
        this.relativeRoot = (RelativeLayout) bindings[0];
        this.relativeRoot.setTag(null);
        this.linearRoot = (LinearLayout) bindings[1];
        this.linearRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData<AIEventDetailBean> data, int fieldId) {
        // Only fieldId 0, the whole-value change, counts. Marking 0x1 makes the next pass reload
        // the image but leaves the click listener alone.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment rather than an OR. 0x4 falls inside both masks in
            // executeBindings, so every view is rewritten on the next pass.
            dirtyFlags = 4L;
        }
        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((BaseViewModelImpl) value);
        } else {
            variableSet = false;
        }
        return variableSet;

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return switch (localFieldId) {
            case 0 -> onChangeViewModelData((androidx.lifecycle.MutableLiveData<AIEventDetailBean>) object, fieldId);

            default -> false;
        };

    }

    public void setViewModel(@Nullable BaseViewModelImpl viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x2 falls inside both 0x7 and 0x6, so a new view model both reattaches the click
            // listener and reloads the image.
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags_local = 0;
        // Copying and resetting under the lock means a change arriving mid-bind sets fresh bits
        // for another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags_local = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        BaseViewModelImpl viewModel = this.viewModel;
        String filesData1 = null;

        LiveData<AIEventDetailBean> viewModelData = null;
        AiEventDetailClickListener viewModelViewDismissedAndroidViewViewOnClickListener = null;


        if ((dirtyFlags_local & 0X7L) != 0) {

            // 0x6 is view model or full rebind. A data-only change, 0x1, gives 0x1 & 0x6 = 0 and
            // skips this, while 0x1 & 0x7 is nonzero and still reloads the image.
            if (((dirtyFlags_local & 0X6L) != 0) && viewModel != null) {

                // read viewModel::onViewDismissed
                if (clickListener == null) {
                    // One listener is created lazily and reused, with only its view model swapped.
                    clickListener = new AiEventDetailClickListener();
                }
                viewModelViewDismissedAndroidViewViewOnClickListener = clickListener.setViewModel(viewModel);
            }


            if (viewModel != null) {
                // read viewModel.getAiEventDetail()
                viewModelData = viewModel.getAiEventDetail();
            }
            // Registering a null LiveData when no view model is set drops observation of any
            // previous model's data.
            updateLiveDataRegistration(0, viewModelData);

            AIEventDetailBean aIEventBean = viewModelData != null ? viewModelData.getValue() : null;

            final String aIEventBeanFiles = aIEventBean != null ? aIEventBean.getFiles() : null;
            filesData1 = aIEventBeanFiles;
        }

        if ((dirtyFlags_local & 0X7L) != 0) {
            RecyclerViewModel.ImageLoader.loadImage(this.imageView, filesData1);
        }
        if ((dirtyFlags_local & 0X6L) != 0) {
            // When viewModel is null the local stays null, so the linear layout's click listener
            // is removed.
            this.linearRoot.setOnClickListener(viewModelViewDismissedAndroidViewViewOnClickListener);
        }

    }

    public static class AiEventDetailClickListener implements View.OnClickListener {
        private BaseViewModelImpl viewModel;

        public AiEventDetailClickListener setViewModel(@Nullable BaseViewModelImpl viewModel) {
            this.viewModel = viewModel;
            // Returns null for a null view model so the result can go straight to
            // setOnClickListener and clear the listener.
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.onViewDismissed(arg0);
        }

    }
}
