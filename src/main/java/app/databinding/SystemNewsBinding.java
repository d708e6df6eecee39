/*
 * Shows a system news item from the view model's LiveData in two text views. Bit 0x1 marks a
 * change in the news value, 0x2 a new view model and 0x4 a full invalidation. Any of these makes
 * executeBindings fetch the LiveData again, re-register it in slot 0 and write the title and the
 * description. When the model, the LiveData or the value is null, both texts are set to null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import cn.cd.gfdz.smartconstruction.BR;
import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;
import cn.cd.gfdz.smartconstruction.model.SystemNewsBean;

public class SystemNewsBinding extends MessageBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sparseViews;

    private long dirtyFlags = -1L;

    private final LinearLayout linearLayout;

    public SystemNewsBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots. Index 0 is the root, indices 3 to 8 come from the id map, and the two tagged
        // text views written by executeBindings fill indices 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, sparseViews));
    }

    private SystemNewsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, for the news LiveData.
        super(bindingComponent, root, 1, ((LinearLayout)bindings[3]), ((LinearLayout)bindings[6]), ((TextView)bindings[4]), ((TextView)bindings[7]), ((TextView)bindings[1]), ((TextView)bindings[5]), ((TextView)bindings[8]), ((TextView)bindings[2]));

        this.linearLayout = (LinearLayout)bindings[0];
        this.linearLayout.setTag(null);
        this.timeView.setTag(null);
        this.actionView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeNews(androidx.lifecycle.MutableLiveData<SystemNewsBean> liveData, int n) {
        // Field id 0 sets bit 0x1, which is inside mask 7, so both texts are refreshed on the next
        // pass.
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;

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

    /**
     * Bit 0x2 makes the next pass ask the new model for its LiveData instead of going on observing
     * the old one.
     */
    public void setViewModel(BaseViewModelImpl viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String title;
        String msg;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BaseViewModelImpl viewModel = this.viewModel;
        if ((dirtyFlags & 7L) != 0L) {
            LiveData<SystemNewsBean> newsLiveData = null;
            if (viewModel != null) {
                newsLiveData = viewModel.getSystemNews();
            }
            // Registering in slot 0 replaces any earlier LiveData, so after a model swap, updates
            // from the old source are no longer observed.
            updateLiveDataRegistration(0, newsLiveData);
            SystemNewsBean news = null;
            if (newsLiveData != null) {
                news = newsLiveData.getValue();
            }
            // The title goes to timeView and the description goes to actionView.
            if (news != null) {
                msg = news.getNewsDescribe();
                title = news.getTitle();
            } else {
                msg = null;
                title = null;
            }
        } else {
            msg = null;
            title = null;
        }
        if ((dirtyFlags & 7L) != 0L) {
            TextViewBindingAdapter.setText(this.timeView, title);
            TextViewBindingAdapter.setText(this.actionView ,msg);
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
            // Bit 0x4 lies in mask 7, so an invalidation rewrites both texts.
            this.dirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; every other slot reports no change.
        return localFieldId == 0 && onChangeNews((androidx.lifecycle.MutableLiveData)object, fieldId);
    }

    static {
        sparseViews = new SparseIntArray();
        // These six views are located by id and placed in slots 3 to 8 for the superclass
        // constructor.
        sparseViews.put(R.id.ll_sys_notify, 3);
        sparseViews.put(R.id.tv_msgs, 4);
        sparseViews.put(R.id.tv_time, 5);
        sparseViews.put(R.id.ll_sys_warning, 6);
        sparseViews.put(R.id.tv_news, 7);
        sparseViews.put(R.id.tv_time_warning, 8);
    }
}
