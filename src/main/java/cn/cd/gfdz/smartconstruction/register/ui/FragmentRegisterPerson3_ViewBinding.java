/*
 * Binds the final registration step. It injects five LinearLayouts (certificate add and content
 * areas, managed-person head and footer, registration footer) and ten EditTexts in ets. Ten
 * clickable controls (work type, train, group, subcontractor, person type and super work type
 * selectors, two bank-card upload buttons, the add-certificate area and complete) each send their
 * clicks to the fragment's single onClick(View). llAddCertificate is both a field and a click
 * source, so it is found once and reused. unbind() nulls the five layouts and ets, detaches all
 * ten listeners and throws on a repeated call.
 */
package cn.cd.gfdz.smartconstruction.register.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd.gfdz.smartconstruction.R;

public final class FragmentRegisterPerson3_ViewBinding implements Unbinder {
  private FragmentRegisterPerson3 target;

  /**
   * Each view* field mirrors one clickable control so unbind() can reach it. viewAddCertificate is
   * the same object as the fragment's llAddCertificate.
   */
  private View viewAddCertificate;

  private View viewSelectWorkType;

  private View viewSelectTrain;

  private View viewSelectGroup;

  private View viewSelectSubcontractor;

  private View viewSelectPersonType;

  private View viewSelectSuperWorkType;

  private View viewUploadFrontBank;

  private View viewUploadBackBank;

  private View viewComplete;

  public FragmentRegisterPerson3_ViewBinding(final FragmentRegisterPerson3 target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener. The description names both uses, so a
    // missing id reports each of them.
    view = Utils.findRequiredView(source, R.id.ll_rgst_person_3_add_certificate, "field 'llAddCertificate' and method 'onClick'");
    // castView checks that the found view is a LinearLayout and throws otherwise, so retyping this
    // layout element breaks binding.
    target.llAddCertificate = Utils.castView(view, R.id.ll_rgst_person_3_add_certificate, "field 'llAddCertificate'", LinearLayout.class);
    viewAddCertificate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These four layouts are injected without listeners; any change to them is made through the
    // fragment's fields.
    target.llCertificateContent = Utils.findRequiredViewAsType(source, R.id.ll_rgst_person_3_certificate_content, "field 'llCertificateContent'", LinearLayout.class);
    target.llManagePersonHead = Utils.findRequiredViewAsType(source, R.id.ll_manage_person_head, "field 'llManagePersonHead'", LinearLayout.class);
    target.llRgstFooter = Utils.findRequiredViewAsType(source, R.id.ll_rgst_person_footer, "field 'llRgstFooter'", LinearLayout.class);
    target.llManagePersonFooter = Utils.findRequiredViewAsType(source, R.id.ll_manage_person_footer, "field 'llManagePersonFooter'", LinearLayout.class);
    // From here each selector and button is looked up only for its click. The fragment holds no
    // field for it and sees it only as the View given to onClick.
    view = Utils.findRequiredView(source, R.id.ll_rgst_person_3_select_worke_type, "method 'onClick'");
    viewSelectWorkType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rgst_person_3_select_train, "method 'onClick'");
    viewSelectTrain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rgst_person_3_select_group, "method 'onClick'");
    viewSelectGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rgst_person_3_select_subcontractor, "method 'onClick'");
    viewSelectSubcontractor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rgst_person_3_select_person_type, "method 'onClick'");
    viewSelectPersonType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rgst_person_3_select_super_work_type, "method 'onClick'");
    viewSelectSuperWorkType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Both bank-card upload buttons forward to the same onClick, so the fragment tells front from
    // back by the clicked view.
    view = Utils.findRequiredView(source, R.id.btn_upload_front_bank, "method 'onClick'");
    viewUploadFrontBank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_upload_back_bank, "method 'onClick'");
    viewUploadBackBank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rgst_person_3_complete, "method 'onClick'");
    viewComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ets follows the id list (each id after et_rgst_person3_): 0 person_type, 1 is_super, 2
    // work_type, 3 phone, 4 subcontractor, 5 group, 6 train_status, 7 wage_card_number, 8
    // bank_namer, 9 wage_card_person_namer. All ten lookups are required, so the array always has
    // ten entries and each index maps to one input.
    target.ets = Utils.arrayFilteringNull((EditText) Utils.findRequiredViewAsType(source, R.id.et_rgst_person3_person_type, "field 'ets'", EditText.class), 
        (EditText) Utils.findRequiredViewAsType(source, R.id.et_rgst_person3_is_super, "field 'ets'", EditText.class), 
        (EditText) Utils.findRequiredViewAsType(source, R.id.et_rgst_person3_work_type, "field 'ets'", EditText.class), 
        (EditText) Utils.findRequiredViewAsType(source, R.id.et_rgst_person3_phone, "field 'ets'", EditText.class), 
        (EditText) Utils.findRequiredViewAsType(source, R.id.et_rgst_person3_subcontractor, "field 'ets'", EditText.class), 
        (EditText) Utils.findRequiredViewAsType(source, R.id.et_rgst_person3_group, "field 'ets'", EditText.class), 
        (EditText) Utils.findRequiredViewAsType(source, R.id.et_rgst_person3_train_status, "field 'ets'", EditText.class), 
        (EditText) Utils.findRequiredViewAsType(source, R.id.et_rgst_person3_wage_card_number, "field 'ets'", EditText.class), 
        (EditText) Utils.findRequiredViewAsType(source, R.id.et_rgst_person3_bank_namer, "field 'ets'", EditText.class), 
        (EditText) Utils.findRequiredViewAsType(source, R.id.et_rgst_person3_wage_card_person_namer, "field 'ets'", EditText.class));
  }

  @Override
  public void unbind() {
    FragmentRegisterPerson3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling llAddCertificate here does not touch viewAddCertificate. That separate reference to
    // the same view is cleared below, after its listener is removed.
    target.llAddCertificate = null;
    target.llCertificateContent = null;
    target.llManagePersonHead = null;
    target.llRgstFooter = null;
    target.llManagePersonFooter = null;
    target.ets = null;

    // Removing the listeners means taps on views that outlive this binding no longer reach the
    // fragment.
    viewAddCertificate.setOnClickListener(null);
    viewAddCertificate = null;
    viewSelectWorkType.setOnClickListener(null);
    viewSelectWorkType = null;
    viewSelectTrain.setOnClickListener(null);
    viewSelectTrain = null;
    viewSelectGroup.setOnClickListener(null);
    viewSelectGroup = null;
    viewSelectSubcontractor.setOnClickListener(null);
    viewSelectSubcontractor = null;
    viewSelectPersonType.setOnClickListener(null);
    viewSelectPersonType = null;
    viewSelectSuperWorkType.setOnClickListener(null);
    viewSelectSuperWorkType = null;
    viewUploadFrontBank.setOnClickListener(null);
    viewUploadFrontBank = null;
    viewUploadBackBank.setOnClickListener(null);
    viewUploadBackBank = null;
    viewComplete.setOnClickListener(null);
    viewComplete = null;
  }
}
