/*
 * Shows a PopViewModel's title and icon in a RelativeLayout holding one ImageView and one
 * TextView. Both values come from LiveData that executeBindings registers, the title at local id 0
 * and the icon at 1. A change sets a bit in mDirtyFlags, and the next executeBindings refreshes
 * only the view whose mask that bit hits. The text view is hidden whenever the title is null or
 * empty.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import cn.cd.gfdz.smartconstruction.BR;
import cn.cd.gfdz.smartconstruction.util.PopViewModel;

public class PopBinding extends PopStyleBinding2
{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final RelativeLayout mRootLayout;
    private final ImageView mPopIcon;
    private final TextView mPopText;
    /**
     * Bits: 0x1 is the title LiveData, 0x2 the icon LiveData, 0x4 the view model and 0x8 a full
     * refresh. All bits stay set until the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public PopBinding(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PopBinding(final DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Two observed locals, the title and icon LiveData; no views are passed up, because this
        // class holds them itself.
        super(bindingComponent, root, 2);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mPopIcon = (ImageView) bindings[1];
        this.mPopIcon.setTag("popIcon");
        this.mPopText = (TextView) bindings[2];
        this.mPopText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Local id 1. Only a value change (field 0) of the icon LiveData counts, and it marks 0x2.
     */
    private boolean onChangeIconDrawable(androidx.lifecycle.MutableLiveData<Drawable> LiveData, int fieldId)
    {
        switch (fieldId)
        {
            case 0:
            {
                synchronized (this)
                {
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 0. A value change of the title LiveData marks 0x1.
     */
    private boolean onChangeText(androidx.lifecycle.MutableLiveData<String> LiveData, int fieldId)
    {
        switch (fieldId)
        {
            case 0:
            {
                synchronized (this)
                {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        boolean variableSet = true;
        switch (variableId)
        {
            case 42:
                setViewModel((PopViewModel) variable);
            break;
            default:
                variableSet = false;
            break;
        }
        return variableSet;
    }

    /**
     * Marks 0x4, which is in both the title mask 0xd and the icon mask 0xe, so both values are
     * fetched and registered again from the new model.
     */
    public void setViewModel(PopViewModel viewModel)
    {
        this.viewModel = viewModel;
        synchronized (this)
        {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags;
        int textVisibility = 0;
        String titleText = null;
        android.graphics.drawable.Drawable iconDrawable = null;
        synchronized (this)
        {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PopViewModel viewModel = this.viewModel;
        // 0xf is the union of both masks; with none of these bits set, nothing is read.
        if ((dirtyFlags & 0xf) != 0)
        {



            // Title work uses bits 0x1, 0x4 and 0x8. Example: an icon change alone gives 0x2, and
            // 0x2 & 0xd = 0, so the title registration and text are left as they were.
            if ((dirtyFlags & 0xd) != 0)
            {

                LiveData<String> titleLiveData = null;
                if (viewModel != null)
                {
                    titleLiveData = viewModel.getTitle();
                }
                updateLiveDataRegistration(0, titleLiveData);


                if (titleLiveData != null)
                {
                    titleText = titleLiveData.getValue();
                }


                // A null title counts as length 0. Example: null or "" gives false and GONE; "OK"
                // gives 2 > 0 and VISIBLE.
                boolean titleVisible = (titleText != null ? titleText.length() : 0) > 0;



                if ((dirtyFlags & 0xd) != 0)
                {
                    if (titleVisible)
                    {
                        dirtyFlags |= 0x20;
                    }
                    else
                    {
                        dirtyFlags |= 0x10;
                    }
                }


                // the text view is hidden when there is no text
                textVisibility = titleVisible ? View.VISIBLE : View.GONE;
            }


            // Icon work uses 0x2, 0x4 and 0x8. A null view model or LiveData leaves iconDrawable
            // null and drops registration 1.
            if ((dirtyFlags & 0xe) != 0)
            {

                LiveData<Drawable> iconLiveData = null;
                if (viewModel != null)
                {
                    iconLiveData = viewModel.getIcon();
                }
                updateLiveDataRegistration(1, iconLiveData);


                if (iconLiveData != null)
                {
                    iconDrawable = iconLiveData.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xe) != 0)
        {
            ImageViewBindingAdapter.setImageDrawable(this.mPopIcon, iconDrawable);
        }
        if ((dirtyFlags & 0xd) != 0)
        {
            // Visibility and text are applied together from the same title read, so they always
            // agree.
            this.mPopText.setVisibility(textVisibility);
            TextViewBindingAdapter.setText(this.mPopText, titleText);
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (this.mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // 0x8 is in both masks, so a full refresh redoes the title, its visibility and the
            // icon.
            this.mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // The local ids match the updateLiveDataRegistration calls: 0 is the title and 1 the icon.
        switch (localFieldId)
        {
            case 0:
                return onChangeText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeIconDrawable((androidx.lifecycle.MutableLiveData<Drawable>) object, fieldId);
        }
        return false;
    }
}
