/*
 * Binds a clickable row to a view model: the view model's search text LiveData is shown in
 * titleView, and a tap on the root layout calls the view model's onViewDismissed. Bit 1 of
 * dirtyFlags marks a LiveData change, bit 2 a new view model and bit 4 a full invalidation.
 * executeBindings snapshots the bits, rebuilds the click listener only for bits 2 or 4, and
 * refreshes the text for any of them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import cn.cd.gfdz.smartconstruction.BR;

import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;

public class ClickTextBinding extends SimpleTextBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes =null;


  /**
   * Null, so mapBindings fills both slots from tagged views alone.
   */
  @Nullable

  private static final SparseIntArray sViewsWithIds =null;


  @NonNull

  private final RelativeLayout rootLayout;

  /**
   * Created once and reused; each rebind only swaps the view model it calls.
   */
  private ClickListenerImpl clickListener;

  private long dirtyFlags = -1;


  public ClickTextBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root)
  {
    // Two slots: 0 is the root layout and 1 the title view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ClickTextBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings)
  {
    // One local field, the LiveData registered in slot 0.
    super(bindingComponent, root, 1,(android.widget.TextView) bindings[1]);


    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);


    this.titleView.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings()
  {
    synchronized(this)
    {
      if(this.dirtyFlags != 0)
      {
        return true;
      }
    }

    return false;
  }

  @Override
  public void invalidateAll()
  {
    synchronized(this)
    {
      this.dirtyFlags = 4;
    }

    requestRebind();
  }

  /**
   * Called for slot 0 when the search text LiveData emits; fieldId 0 sets bit 1, which refreshes
   * the text but leaves the click listener alone.
   */
  private boolean onChangeData(final MutableLiveData<String> localData, final int fieldId)
  {
    if(fieldId == 0)
    {
      synchronized(this)
      {
        this.dirtyFlags |= 1;
      }

      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId)
  {
    switch(localFieldId)
    {
      case 0:
      {
        return onChangeData((MutableLiveData<String>) object, fieldId);
      }
    }

    return false;
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable)
  {
    boolean variableSet = true;
    // Only variable id 42 is accepted and handed to setViewModel; any other id returns false.
    if(42 == variableId)
    {
      setViewModel((BaseViewModelImpl) variable);
    }
    else
    {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable final BaseViewModelImpl variable)
  {
    mViewModel = variable;
    synchronized(this)
    {
      // Bit 2 makes the next pass rebuild both the listener and the LiveData registration against
      // the new model.
      dirtyFlags |= 2;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings()
  {

    long dirtyFlags = 0;
    synchronized(this)
    {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    final BaseViewModelImpl viewModel = mViewModel;
    java.lang.String data = null;

    ClickListenerImpl viewModelOnViewDismissedAndroidViewViewAndroidViewOnClickListener = null;

    if((dirtyFlags & 7) != 0)
    {


      // With a null model the listener variable stays null, so the root's click listener is
      // cleared below.
      if(((dirtyFlags & 6) != 0) && (viewModel != null))
      {

        if(this.clickListener == null)
        {
          this.clickListener = new ClickListenerImpl();
        }
        viewModelOnViewDismissedAndroidViewViewAndroidViewOnClickListener = this.clickListener.setViewModel(viewModel);
      }

      LiveData<String> liveData = null;
      if(viewModel != null)
      {
        liveData = viewModel.getSearchText();
      }

      // Re-registers slot 0 on each pass, moving the observer to the current model's LiveData or
      // removing it when there is none.
      updateLiveDataRegistration(0, liveData);


      if(liveData != null)
      {
        java.lang.String ddd = liveData.getValue();
        data = ddd;
      }
    }
    // batch finished
    if((dirtyFlags & 6) != 0)
    {


      // Skipped when only bit 1 is set, because a text change does not alter the listener.
      this.rootLayout.setOnClickListener(viewModelOnViewDismissedAndroidViewViewAndroidViewOnClickListener);
    }
    if((dirtyFlags & 7) != 0)
    {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, data);


    }
  }






  public static class ClickListenerImpl implements android.view.View.OnClickListener{
    private BaseViewModelImpl viewModel;
    public ClickListenerImpl setViewModel(final BaseViewModelImpl viewModel) {
      this.viewModel = viewModel;
      // Returns null instead of itself for a null model, so the caller installs no listener that
      // would call into a missing model.
      return viewModel == null ? null : this;
    }
    @Override
    public void onClick(final View arg0) {
      this.viewModel.onViewDismissed(arg0);
    }
  }
}
