/*
 * Binds an LED detail screen to a BaseViewModelImpl: ten views come from mapBindings, setViewModel
 * and LiveData updates set bits in dirtyFlags, and executeBindings later reads and clears those
 * bits to decide what to refresh. Each pass reads viewModel.getLedDetail(), registers that
 * LiveData as observed field 0, takes the bean's fields and writes them as text, picking the state
 * string from showType. Two cached listener objects forward clicks on the button row and the
 * action button to the view model. Bit 0x1 marks a LiveData change, 0x2 a new view model and 0x4 a
 * full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.cd.gfdz.smartconstruction.BR;
import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;
import cn.cd.gfdz.smartconstruction.model.LedDetailBean;

public class LedDetailBinding extends BaseViewModelBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private final RelativeLayout rootLayout;

  private final LinearLayout buttonRow;

  private final TextView nameLabel;

  private final TextView createTimeText;

  private final Button actionButton;

  private final TextView deviceCodeText;

  private final TextView deviceNameText;

  private final TextView deviceModelText;

  private final TextView stateText;

  private final TextView sizeText;

  /**
   * Cached listener for buttonRow, created once and rebound to each new view model.
   */
  private SecondActionClickListener nodeMapping;

  private FirstActionClickListener clickListenerCache;

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4 so the first
   * pass refreshes both listeners and text.
   */
  private long dirtyFlags = -1L;

  public LedDetailBinding(DataBindingComponent bindingComponent, View root) {
    // Maps exactly ten views with no included layouts or extra ids; the private constructor reads
    // them by index 0 to 9.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private LedDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Declares one local observable field, slot 0, which executeBindings points at the ledDetail
    // LiveData.
    super(bindingComponent, root, 1);
    this.rootLayout = (RelativeLayout) bindings[0];
    // Each view's tag served only to locate it during mapping, so it is cleared once the view is
    // captured.
    this.rootLayout.setTag(null);
    this.buttonRow = (LinearLayout) bindings[1];
    this.buttonRow.setTag(null);
    this.nameLabel = (TextView) bindings[2];
    this.nameLabel.setTag(null);
    this.createTimeText = (TextView) bindings[3];
    this.createTimeText.setTag(null);
    this.actionButton = (Button) bindings[4];
    this.actionButton.setTag(null);
    this.deviceCodeText = (TextView) bindings[5];
    this.deviceCodeText.setTag(null);
    this.deviceNameText = (TextView) bindings[6];
    this.deviceNameText.setTag(null);
    this.deviceModelText = (TextView) bindings[7];
    this.deviceModelText.setTag(null);
    this.stateText = (TextView) bindings[8];
    this.stateText.setTag(null);
    this.sizeText = (TextView) bindings[9];
    this.sizeText.setTag(null);
    // Marks the root as belonging to this binding, then invalidateAll schedules the first full
    // pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero bit means a pass is still owed.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, since 0x4 alone already falls inside both masks 0x6 and 0x7 and
      // so selects every refresh branch.
      dirtyFlags = 4L;
    }
    requestRebind();
  }

  private boolean onLiveDataChanged(MutableLiveData<LedDetailBean> liveData,
      int fieldId) {
    // Only fieldId 0 sets 0x1; any other id is ignored and reported as unhandled.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only observed field, registered in executeBindings through
        // updateLiveDataRegistration.
        return onLiveDataChanged((MutableLiveData<LedDetailBean>) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only BR.viewModel is accepted; a value of another type fails the cast with
    // ClassCastException, and any other id returns false so the caller knows nothing was set.
    if (BR.viewModel == variableId) {
      setViewModel((BaseViewModelImpl) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(BaseViewModelImpl viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // 0x2 makes the next pass rebuild the listeners as well as the text.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock, so changes that arrive during this pass set
    // fresh bits and get another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Read once, so the whole pass works with a single view model.
    BaseViewModelImpl viewModel = this.viewModel;
    int oldShowType = 0;
    String oldDeviceName = null;
    String oldLedDeviceUniqueCode = null;
    String oldLedDeviceNameAsText = null;
    boolean isHand = false;
    Integer showType = null;
    Integer oldWidth = null;
    String oldLedCreateDate = null;
    Integer oldHeight = null;
    SecondActionClickListener secondActionListener = null;
    LiveData<LedDetailBean> viewModelGetLedDetailGetValue = null;
    FirstActionClickListener firstActionListener = null;
    String oldLedDeviceModelAsText = null;
    String oldLedSizeAsText = null;
    String stateTextValue = null;

    if ((dirtyFlags & 0x7L) != 0) {
      // Listeners are rebuilt only for a new view model or a full invalidation; with a null view
      // model both stay null and the click handlers are cleared below.
      if ((dirtyFlags & 0x6L) != 0) {
        if (viewModel != null) {
          // Listener objects are made on first use and reused on later passes.
          if (nodeMapping == null) {
            nodeMapping = new SecondActionClickListener();
          }
          secondActionListener = nodeMapping.bindViewModel(viewModel);
          if (clickListenerCache == null) {
            clickListenerCache = new FirstActionClickListener();
          }
          firstActionListener = clickListenerCache.bindViewModel(viewModel);
        }
      }
      if (viewModel != null) {
        // read viewModel.ledDetail
        viewModelGetLedDetailGetValue = viewModel.getLedDetail();
      }
      // Points observed slot 0 at the current LiveData; a null value drops the old registration,
      // so a replaced view model's LiveData stops setting 0x1.
      updateLiveDataRegistration(0, viewModelGetLedDetailGetValue);

      if (viewModelGetLedDetailGetValue != null) {
        // read viewModel.ledDetail.getValue()
        LedDetailBean ledDetailBeanGetValue = viewModelGetLedDetailGetValue.getValue();
        // With no value yet, every field stays null and showType falls back to 0 below.
        if (ledDetailBeanGetValue != null) {
          // read viewModel.ledDetail.getValue().showType
          showType = ledDetailBeanGetValue.getShowType();
          // read viewModel.ledDetail.getValue().deviceUniqueCode
          oldLedDeviceUniqueCode = ledDetailBeanGetValue.getDeviceUniqueCode();
          // read viewModel.ledDetail.getValue().deviceName
          oldDeviceName = ledDetailBeanGetValue.getDeviceName();
          // read viewModel.ledDetail.getValue().createTime
          oldLedCreateDate = ledDetailBeanGetValue.getCreateTime();
          // read viewModel.ledDetail.getValue().width
          oldWidth = ledDetailBeanGetValue.getWidth();
          // read viewModel.ledDetail.getValue().deviceModel
          oldLedDeviceModelAsText = ledDetailBeanGetValue.getDeviceModel();
          // read viewModel.ledDetail.getValue().height
          oldHeight = ledDetailBeanGetValue.getHeight();
        }
      }

      // read ViewDataBinding.safeUnbox(viewModel.ledDetail.getValue().showType)
      oldShowType = ViewDataBinding.safeUnbox(showType);
      // read String.format(nameLabel.getResources().getString(R.string.device_name_by), oldDeviceName)
      oldLedDeviceNameAsText = String.format(nameLabel.getResources().getString(R.string.device_name_by), oldDeviceName);
      // read String.format(sizeText.getResources().getString(R.string.size_by), oldWidth, oldHeight)
      oldLedSizeAsText = String.format(sizeText.getResources().getString(R.string.size_by), oldWidth, oldHeight);

      // safeUnbox maps a null showType to 0, so only an explicit 1 selects the hand string; for
      // example null or 2 both give auto.
      isHand = (oldShowType) == (1);
      if ((dirtyFlags & 0x7L) != 0) {
        if (isHand) {
          dirtyFlags |= 0x10L;
        }
        else {
          dirtyFlags |= 0x8L;
        }
      }
      if (isHand) {
        // read stateText.getResources().getString(R.string.hand)
        stateTextValue = stateText.getResources().getString(R.string.hand);
      }
      else {
        // read stateText.getResources().getString(R.string.auto)
        stateTextValue = stateText.getResources().getString(R.string.auto);
      }
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {
      // Runs only on 0x2 or 0x4, so a LiveData-only change (0x1) leaves the current listeners in
      // place.
      this.buttonRow.setOnClickListener(secondActionListener);
      this.actionButton.setOnClickListener(firstActionListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Text is rewritten on any of the three bits; nameLabel and sizeText use format strings
      // filled with the device name and with width then height.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameLabel, oldLedDeviceNameAsText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeText, oldLedCreateDate);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceCodeText, oldLedDeviceUniqueCode);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceNameText, oldDeviceName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceModelText, oldLedDeviceModelAsText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateText, stateTextValue);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeText, oldLedSizeAsText);
    }
  }
  // Listener Stub Implementations
  public static class SecondActionClickListener implements View.OnClickListener {
    /**
     * View model that clicks are forwarded to; set by bindViewModel before the listener is
     * attached.
     */
    private BaseViewModelImpl value;
    public SecondActionClickListener bindViewModel(
        BaseViewModelImpl value) {
      this.value = value;
      // Returning null for a null view model lets the caller pass the result straight to
      // setOnClickListener to clear the handler, so onClick only runs with a non-null value.
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      // Forwards the clicked view to onViewDismissed.
      this.value.onViewDismissed(arg0);
    }
  }
  /**
   * Same pattern as SecondActionClickListener, attached to actionButton.
   */
  public static class FirstActionClickListener implements View.OnClickListener {
    private BaseViewModelImpl value;
    public FirstActionClickListener bindViewModel(
        BaseViewModelImpl value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      // Forwards the clicked view to onViewHidden.
      this.value.onViewHidden(arg0);
    }
  }
}
