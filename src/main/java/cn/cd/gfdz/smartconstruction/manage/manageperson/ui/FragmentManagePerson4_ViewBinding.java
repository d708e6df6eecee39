/*
 * Binds the FragmentManagePerson4 form layout: the constructor fills five LinearLayout fields and
 * a sixteen-element EditText array on the fragment, and routes clicks on twenty views to its
 * single onClick. Date fields, selection rows, bank upload buttons, photo views and the cancel,
 * confirm and complete buttons all share that handler, so onClick must branch on the view id.
 * Clickable views are kept in private fields, with the four photo views in idCardPhotos, so unbind
 * can detach each listener. unbind runs once, and a second call throws.
 */
package cn.cd.gfdz.smartconstruction.manage.manageperson.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import cn.cd.gfdz.smartconstruction.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class FragmentManagePerson4_ViewBinding implements Unbinder {
  private FragmentManagePerson4 target;

  private View llAddCertificate;

  private View etBirthModify;

  private View tvIssueTime;

  private View tvDueTime;

  private View btnManagePerson3Cancel;

  private View btnManagePerson3Sure;

  private View llSelectWorkType;

  private View llSelectTrain;

  private View llSelectGroup;

  private View llSelectSubcontractor;

  private View llSelectPersonType;

  private View llSelectSuperWorkType;

  private View btnUploadFrontBank;

  private View btnUploadBackBank;

  private View btnRgstPerson3Complete;

  private View ivModifyPhoto;

  /**
   * Holds the four photo views in the order the first loop visits them: tv_front, iv_front,
   * tv_back, iv_back. The size must equal that loop's id count, or photoIndex would run past the
   * end.
   */
  private View[] idCardPhotos = new View[4];

  public FragmentManagePerson4_ViewBinding(final FragmentManagePerson4 target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, because this one view is injected into
    // the fragment and is also given a click listener.
    view = Utils.findRequiredView(source, R.id.ll_rgst_person_3_add_certificate, "field 'llAddCertificate' and method 'onClick'");
    // castView throws unless the found view is a LinearLayout. The raw View stored next is the one
    // unbind detaches the listener from.
    target.llAddCertificate = Utils.castView(view, R.id.ll_rgst_person_3_add_certificate, "field 'llAddCertificate'", LinearLayout.class);
    llAddCertificate = view;
    // Clicks reach the fragment through the captured target until unbind removes this listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These four layouts are only injected and get no listener, so unbind just nulls them on the
    // fragment.
    target.llCertificateContent = Utils.findRequiredViewAsType(source, R.id.ll_rgst_person_3_certificate_content, "field 'llCertificateContent'", LinearLayout.class);
    target.llManagePersonHead = Utils.findRequiredViewAsType(source, R.id.ll_manage_person_head, "field 'llManagePersonHead'", LinearLayout.class);
    target.llRgstFooter = Utils.findRequiredViewAsType(source, R.id.ll_rgst_person_footer, "field 'llRgstFooter'", LinearLayout.class);
    target.llManagePersonFooter = Utils.findRequiredViewAsType(source, R.id.ll_manage_person_footer, "field 'llManagePersonFooter'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.et_birth_modify, "method 'onClick'");
    etBirthModify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_issue_time and tv_due_time share onClick with every other view, so the handler tells the
    // two dates apart only by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.tv_issue_time, "method 'onClick'");
    tvIssueTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_due_time, "method 'onClick'");
    tvDueTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_manage_person_3_cancel, "method 'onClick'");
    btnManagePerson3Cancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_manage_person_3_sure, "method 'onClick'");
    btnManagePerson3Sure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rgst_person_3_select_worke_type, "method 'onClick'");
    llSelectWorkType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rgst_person_3_select_train, "method 'onClick'");
    llSelectTrain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rgst_person_3_select_group, "method 'onClick'");
    llSelectGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rgst_person_3_select_subcontractor, "method 'onClick'");
    llSelectSubcontractor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rgst_person_3_select_person_type, "method 'onClick'");
    llSelectPersonType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rgst_person_3_select_super_work_type, "method 'onClick'");
    llSelectSuperWorkType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_upload_front_bank, "method 'onClick'");
    btnUploadFrontBank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_upload_back_bank, "method 'onClick'");
    btnUploadBackBank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The ID card photo views, joined to onClick as the registration screen joins its own.
    int photoIndex = 0;
    // photoIndex climbs from 0 to 3 across the four ids, so every slot of idCardPhotos is filled
    // once the loop ends, and unbind relies on that when it calls setOnClickListener on each
    // entry.
    for (int id : new int[] {R.id.tv_front, R.id.iv_front, R.id.tv_back, R.id.iv_back}) {
      view = Utils.findRequiredView(source, id, "method 'onClick'");
      idCardPhotos[photoIndex++] = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    view = Utils.findRequiredView(source, R.id.btn_rgst_person_3_complete, "method 'onClick'");
    btnRgstPerson3Complete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_modify_photo, "method 'onClick'");
    ivModifyPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The ID-card photo views, joined to onClick as the registration screen joins its own.
    for (int id : new int[]{R.id.iv_front, R.id.tv_front, R.id.iv_back, R.id.tv_back}) {
      // The same four ids are looked up again as optional. The first loop already required them,
      // so each lookup finds its view, and the new listener replaces the earlier one on that view.
      view = Utils.findOptionalViewAsType(source, id, "method 'onClick'", View.class);
      // idCardPhotos still holds these same views, so the loop in unbind clears these replacement
      // listeners too.
      if (view != null) view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    // The ets order is fixed by this list, from et_name at 0 to
    // et_rgst_person3_wage_card_person_namer at 15, and code that indexes ets depends on it. Every
    // entry is required, so the array keeps all 16.
    target.ets = Utils.arrayFilteringNull(new EditText[]{
        Utils.findRequiredViewAsType(source, R.id.et_name, "field 'ets'", EditText.class),
        Utils.findRequiredViewAsType(source, R.id.et_sex, "field 'ets'", EditText.class),
        Utils.findRequiredViewAsType(source, R.id.et_nation, "field 'ets'", EditText.class),
        Utils.findRequiredViewAsType(source, R.id.et_add, "field 'ets'", EditText.class),
        Utils.findRequiredViewAsType(source, R.id.et_id_no, "field 'ets'", EditText.class),
        Utils.findRequiredViewAsType(source, R.id.et_issue_depart, "field 'ets'", EditText.class),
        Utils.findRequiredViewAsType(source, R.id.et_rgst_person3_person_type, "field 'ets'", EditText.class),
        Utils.findRequiredViewAsType(source, R.id.et_rgst_person3_is_super, "field 'ets'", EditText.class),
        Utils.findRequiredViewAsType(source, R.id.et_rgst_person3_work_type, "field 'ets'", EditText.class),
        Utils.findRequiredViewAsType(source, R.id.et_rgst_person3_phone, "field 'ets'", EditText.class),
        Utils.findRequiredViewAsType(source, R.id.et_rgst_person3_subcontractor, "field 'ets'", EditText.class),
        Utils.findRequiredViewAsType(source, R.id.et_rgst_person3_group, "field 'ets'", EditText.class),
        Utils.findRequiredViewAsType(source, R.id.et_rgst_person3_train_status, "field 'ets'", EditText.class),
        Utils.findRequiredViewAsType(source, R.id.et_rgst_person3_wage_card_number, "field 'ets'", EditText.class),
        Utils.findRequiredViewAsType(source, R.id.et_rgst_person3_bank_namer, "field 'ets'", EditText.class),
        Utils.findRequiredViewAsType(source, R.id.et_rgst_person3_wage_card_person_namer, "field 'ets'", EditText.class)});
  }

  @Override
  public void unbind() {
    // The local copy lets the fragment's fields be cleared after this.target is nulled. Nulling
    // first makes a repeated unbind throw before any field is touched.
    FragmentManagePerson4 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These six lines mirror the fragment assignments in the constructor, so a newly injected
    // field needs a matching line here.
    target.llAddCertificate = null;
    target.llCertificateContent = null;
    target.llManagePersonHead = null;
    target.llRgstFooter = null;
    target.llManagePersonFooter = null;
    target.ets = null;

    // Each listener is removed before its field is nulled. In the reverse order,
    // setOnClickListener would be called on null and throw a NullPointerException.
    llAddCertificate.setOnClickListener(null);
    llAddCertificate = null;
    etBirthModify.setOnClickListener(null);
    etBirthModify = null;
    tvIssueTime.setOnClickListener(null);
    tvIssueTime = null;
    tvDueTime.setOnClickListener(null);
    tvDueTime = null;
    btnManagePerson3Cancel.setOnClickListener(null);
    btnManagePerson3Cancel = null;
    btnManagePerson3Sure.setOnClickListener(null);
    btnManagePerson3Sure = null;
    llSelectWorkType.setOnClickListener(null);
    llSelectWorkType = null;
    llSelectTrain.setOnClickListener(null);
    llSelectTrain = null;
    llSelectGroup.setOnClickListener(null);
    llSelectGroup = null;
    llSelectSubcontractor.setOnClickListener(null);
    llSelectSubcontractor = null;
    llSelectPersonType.setOnClickListener(null);
    llSelectPersonType = null;
    llSelectSuperWorkType.setOnClickListener(null);
    llSelectSuperWorkType = null;
    btnUploadFrontBank.setOnClickListener(null);
    btnUploadFrontBank = null;
    btnUploadBackBank.setOnClickListener(null);
    btnUploadBackBank = null;
    btnRgstPerson3Complete.setOnClickListener(null);
    btnRgstPerson3Complete = null;
    ivModifyPhoto.setOnClickListener(null);
    ivModifyPhoto = null;
    // The constructor filled all four slots, so no entry is null here. The array itself is then
    // dropped along with the other references.
    for (View photo : idCardPhotos) {
      photo.setOnClickListener(null);
    }
    idCardPhotos = null;
  }
}
