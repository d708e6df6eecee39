/*
 * Binds a scrolling list screen to a fragment: four string fields read from the fragment (date
 * text, cloth count, hat count, line count) are shown in four text views and refreshed when any of
 * them changes. A field change, a new fragment or a full invalidation sets a bit in dirtyFlags.
 * The scheduled rebind then calls executeBindings, which takes and clears the bits under the lock,
 * re-reads only the fields whose masks match, re-registers their observers and writes the new
 * text. Bits 0x1, 0x2, 0x4 and 0x8 belong to the four fields, 0x20 to the fragment and 0x40 to
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.cd.gfdz.mylibrary.view.customview.CustomRecyclerView;
import cn.cd.gfdz.smartconstruction.BR;
import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;
import cn.cd.gfdz.smartconstruction.manage.managedevice.ui.FragmentManageAi1;

public class AiBinding extends LayoutAiListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots 5 to 11 of the bindings array so mapBindings can find them by id;
    // slots 0 to 4 are not listed here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_cloth, 5);
    sViewsWithIds.put(R.id.ll_hat, 6);
    sViewsWithIds.put(R.id.ll_line, 7);
    sViewsWithIds.put(R.id.crv_ai, 8);
    sViewsWithIds.put(R.id.ll_choose_date, 9);
    sViewsWithIds.put(R.id.crv_event, 10);
    sViewsWithIds.put(R.id.tv_more, 11);
  }
  // views
  @NonNull
  private final ScrollView scrollRoot;
  @NonNull
  private final TextView titleText;
  @NonNull
  private final TextView firstText;
  @NonNull
  private final TextView secondText;
  /**
   * Starts at -1, with all bits set, until the constructor's invalidateAll replaces it with 0x40.
   */
  private long dirtyFlags = -1;
  public AiBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for 12 slots, indices 0 through 11, matching the highest index cast below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private AiBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the count of observable local fields, one for each registration slot 0 to 3 used in
    // executeBindings; the order of the views passed here decides which superclass field each one
    // lands in.
    super(bindingComponent, root, 4
        , (CustomRecyclerView) bindings[8]
        , (CustomRecyclerView) bindings[10]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[7]
        , (TextView) bindings[11]
        , (TextView) bindings[1]
        );
    this.scrollRoot = (ScrollView) bindings[0];
    // Tags on the bound views are cleared once they are captured, and setRootTag then marks the
    // root so this binding can be found from it.
    this.scrollRoot.setTag(null);
    this.titleText = (TextView) bindings[2];
    this.titleText.setTag(null);
    this.firstText = (TextView) bindings[3];
    this.firstText.setTag(null);
    this.secondText = (TextView) bindings[4];
    this.secondText.setTag(null);
    this.moreText.setTag(null);
    setRootTag(root);
    // Sets 0x40 and schedules the first full bind, so all four texts are written before any field
    // has changed.
    invalidateAll();
  }

  /**
   * Handles registration slot 2, the hat count field; only fieldId 0 marks bit 0x4, which
   * executeBindings routes to secondText.
   */
  private boolean onChangeFirstField(final ObservableField<java.lang.String> FirstField, final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Handles slot 0, the date text field; bit 0x1 is routed to moreText.
   */
  private boolean onChangeSecondField(final ObservableField<java.lang.String> SecondField, final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Handles slot 3, the line count field; bit 0x8 is routed to titleText.
   */
  private boolean onChangeThirdField(final ObservableField<java.lang.String> ThirdField, final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Handles slot 1, the cloth count field; bit 0x2 is routed to firstText.
   */
  private boolean onChangeFourthField(final ObservableField<java.lang.String> FourthField, final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch(localFieldId) {
      case 0: {
        return onChangeSecondField((ObservableField<java.lang.String>)object, fieldId);
      }
      case 1: {
        return onChangeFourthField((ObservableField<java.lang.String>)object, fieldId);
      }
      case 2: {
        return onChangeFirstField((ObservableField<java.lang.String>)object, fieldId);
      }
      case 3: {
        return onChangeThirdField((ObservableField<java.lang.String>)object, fieldId);
      }
    }
    return false;
  }


  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than the view model or the fragment returns false, so the caller learns the
    // variable is not part of this layout.
    if (BR.viewModel == variableId) {
      setViewModel((BaseViewModelImpl) variable);
    }
    else if (BR.fragment == variableId) {
      setFragment((FragmentManageAi1) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable FragmentManageAi1 Fragment) {
    mFragment = Fragment;
    synchronized(this) {
      // Bit 0x20 is in every field mask, so the next executeBindings re-reads all four fields from
      // the new fragment and moves the observers onto its fields.
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.fragment);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable BaseViewModelImpl ViewModel) {
    // Only stores the view model; no dirty bit is set and no rebind is requested, as nothing in
    // executeBindings reads it.
    mViewModel = ViewModel;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so changes that arrive while views are being updated set
    // fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    FragmentManageAi1 fragment = mFragment;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxFragmentADialogFirstText = null;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxFragmentBDialogSecondText = null;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxFragmentBDialogThirdText = null;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxFragmentBDialogFourthText = null;

    // 0x6f is the union of the four field masks. Example: a cloth count change sets 0x2, passes
    // this test, matches only the 0x62 block below, and so only firstText is rewritten.
    if ((dirtyFlags & 0x6fL) != 0) {


        if ((dirtyFlags & 0x61L) != 0) {

                // read fragment.dialogFirstText
                androidx.databinding.ObservableField<java.lang.String> FragmentBDialogFirstText = null;
                if (fragment != null) {
                  FragmentBDialogFirstText = fragment.getDateText();
                }
                // Moves the slot 0 observer to the current field, or drops it when the fragment or
                // field is null, so changes in an old fragment's field no longer reach this
                // binding.
                updateRegistration(0, FragmentBDialogFirstText);


                // A null fragment or field leaves the text null, which clears moreText.
                if (FragmentBDialogFirstText != null) {
                  androidxDatabindingViewDataBindingSafeUnboxFragmentADialogFirstText = FragmentBDialogFirstText.get();
                }
        }

      if ((dirtyFlags & 0x62L) != 0) {

                // read fragment.dialogSecondText
                androidx.databinding.ObservableField<java.lang.String> FragmentBDialogSecondText = null;
                if (fragment != null) {
                  FragmentBDialogSecondText = fragment.getClothCount();
                }
                updateRegistration(1, FragmentBDialogSecondText);


                if (FragmentBDialogSecondText != null) {
                  androidxDatabindingViewDataBindingSafeUnboxFragmentBDialogSecondText = FragmentBDialogSecondText.get();
                }
      }
      if ((dirtyFlags & 0x64L) != 0) {

                // read fragment.dialogThirdText
                androidx.databinding.ObservableField<java.lang.String> FragmentBDialogThirdText = null;
                if (fragment != null) {
                  FragmentBDialogThirdText = fragment.getHatCount();
                }
                updateRegistration(2, FragmentBDialogThirdText);


                if (FragmentBDialogThirdText != null) {
                  androidxDatabindingViewDataBindingSafeUnboxFragmentBDialogThirdText = FragmentBDialogThirdText.get();
                }
      }
      if ((dirtyFlags & 0x68L) != 0) {

                // read fragment.dialogFourthText
                androidx.databinding.ObservableField<java.lang.String> FragmentBDialogFourthText = null;
                if (fragment != null) {
                  FragmentBDialogFourthText = fragment.getLineCount();
                }
                updateRegistration(3, FragmentBDialogFourthText);


                if (FragmentBDialogFourthText != null) {
                  androidxDatabindingViewDataBindingSafeUnboxFragmentBDialogFourthText = FragmentBDialogFourthText.get();
                }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x68L) != 0) {

      // Each view is written only when its own mask matches, using the values captured above:
      // titleText with 0x68, firstText with 0x62, secondText with 0x64 and moreText with 0x61.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, androidxDatabindingViewDataBindingSafeUnboxFragmentBDialogFourthText);
    }
    if ((dirtyFlags & 0x62L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, androidxDatabindingViewDataBindingSafeUnboxFragmentBDialogSecondText);
    }
    if ((dirtyFlags & 0x64L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, androidxDatabindingViewDataBindingSafeUnboxFragmentBDialogThirdText);
    }
    if ((dirtyFlags & 0x61L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moreText, androidxDatabindingViewDataBindingSafeUnboxFragmentADialogFirstText);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    // True while any dirty bit is still set, that is between a change or invalidateAll and the
    // next executeBindings.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs; 0x40 alone satisfies every field mask and forces a full re-read.
      dirtyFlags = 0x40L;
    }
    requestRebind();
  }
}
