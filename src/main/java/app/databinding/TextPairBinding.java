/*
 * Binds a title text, a content text and a click handler to the view model. Bits 0x1 and 0x2 mark
 * changes to the title and content LiveData, 0x4 marks a new view model and 0x8 a full
 * invalidation. executeBindings checks three masks. Mask 12 (a new model or an invalidation)
 * rebuilds the click listener, 13 adds the title change and 14 adds the content change, so a title
 * update alone rewrites only the title text. Clicking the inner layout calls the view model's
 * onViewDismissed with the clicked view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import cn.cd.gfdz.smartconstruction.BR;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;

public class TextPairBinding extends ViewModelBinding6 {
    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray sparseViews = null;

    private final TextView contentText;
    private final LinearLayout linearLayout;
    private final RelativeLayout rootLayout;
    private final TextView titleText;

    /**
     * Created once and reused across passes. Each pass under mask 12 only swaps the view model it
     * points to.
     */
    private TextPairBinding.ViewModelClickListener clickListener;

    private long dirtyFlags = -1L;

    public TextPairBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots, all tagged: the root layout, the clickable inner layout and the two texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, sparseViews));
    }

    private TextPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the title LiveData and 1 for the content LiveData.
        super(bindingComponent, root, 2);
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.linearLayout = (LinearLayout)bindings[1];
        this.linearLayout.setTag(null);
        this.titleText = (TextView)bindings[2];
        this.titleText.setTag(null);
        this.contentText = (TextView)bindings[3];
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<String> liveData, int n) {
        // Field id 0 sets bit 0x1, which lies only in mask 13, so the content text and the
        // listener are left alone.
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeContent(androidx.lifecycle.MutableLiveData<String> liveData, int n) {
        // Bit 0x2 lies only in mask 14, so only the content text is rewritten.
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        if (BR.viewModel == variableId) {
            setViewModel((BaseViewModelImpl) object);
            return true;
        }
        return false;
    }

    public void setViewModel(BaseViewModelImpl viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BaseViewModelImpl viewModel = this.viewModel;
        TextPairBinding.ViewModelClickListener onClickViewmodel = null;
        String title = null;
        String content = null;
        // Mask 15 covers every bit. With none set, all three locals stay null and no view is
        // written.
        if ((15L & dirtyFlags) != 0L) {
            // When the model is null the listener stays null, and the setOnClickListener call
            // below then removes any click handler.
            if ((dirtyFlags & 12L) != 0L) {
                if (viewModel != null) {
                    ViewModelClickListener listener = this.clickListener;
                    if (listener == null) {
                        listener = new ViewModelClickListener();
                        this.clickListener = listener;
                    }
                    onClickViewmodel = listener.withViewModel(viewModel);
                }
            }
            if ((13L & dirtyFlags) != 0L) {
                LiveData<String> titleLiveData = null;
                if (viewModel != null) {
                    // The title comes from getSearchText. A null model registers null in slot 0
                    // and leaves the title null.
                    titleLiveData = viewModel.getSearchText();
                }
                updateLiveDataRegistration(0, titleLiveData);
                if (titleLiveData != null) {
                    title = titleLiveData.getValue();
                }
            }
            if ((14L & dirtyFlags) != 0L) {
                LiveData<String> contentLiveData = null;
                if (viewModel != null) {
                    // The content comes from getHintText and is observed in slot 1.
                    contentLiveData = viewModel.getHintText();
                }
                updateLiveDataRegistration(1, contentLiveData);
                if (contentLiveData != null) {
                    content = contentLiveData.getValue();
                }
            }
        }
        if ((12L & dirtyFlags) != 0L) {
            this.linearLayout.setOnClickListener(onClickViewmodel);
        }
        if ((13L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 14L) != 0L) {
            TextViewBindingAdapter.setText(this.contentText, content);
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
            // 0x8 is in all three masks, so an invalidation rewrites the listener and both texts.
            this.dirtyFlags = 0x8L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
            case 1:
                return this.onChangeContent((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 0:
                return this.onChangeTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
    }

    /**
     * Forwards clicks to the view model it was last given. The binding caches one instance in
     * clickListener.
     */
    public static class ViewModelClickListener implements View.OnClickListener {
        private BaseViewModelImpl viewModel;

        public TextPairBinding.ViewModelClickListener withViewModel(BaseViewModelImpl viewModel) {
            this.viewModel = viewModel;
            // Returning null for a null model lets the result go straight into setOnClickListener
            // and remove the handler.
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            // This instance is only attached after withViewModel got a non-null model, which is
            // the one used here.
            this.viewModel.onViewDismissed(view);
        }
    }
}
