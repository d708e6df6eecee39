/*
 * Turns an Android layout resource id and its inflated root view into the matching ViewDataBinding
 * for 116 layouts of this module, and maps tag strings back to layout ids. getDataBinder looks the
 * resource id up in layoutIdMap to get a local index from 1 to 116. It then picks one of three
 * switch helpers by that index, and the helper checks the root view's tag against one expected
 * string before calling the binding's constructor. getLayoutId goes the other way through
 * LayoutTagMap, from a tag to a resource id. convertBrIdToString and collectDependencies supply
 * binding-variable names and the two other mappers that cover layouts absent from these tables.
 */
package cn.cd.gfdz.smartconstruction;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.AiEventDetailBinding;
import app.databinding.CameraFrameBinding;
import app.databinding.LedDetailBinding;
import app.databinding.WeighbridgeItemBinding;
import app.databinding.CalendarRecyclerBinding;
import app.databinding.ViewModelLinearBinding;
import app.databinding.CommitButtonBinding;
import app.databinding.OnlineStatusBinding;
import app.databinding.TowerScrapBinding;
import app.databinding.ItemCheckBindingImpl;
import app.databinding.FragmentContainerBindingImpl;
import app.databinding.CalendarBindingImpl;
import app.databinding.ManageLedBinding;
import app.databinding.PersonModifyDetailStepThreeBindingImpl;
import app.databinding.AboutBinding;
import app.databinding.CommitButtonsBinding;
import app.databinding.LiveWindowBinding;
import app.databinding.AiDeviceItemBinding;
import app.databinding.TwoTextViewBindingImpl;
import app.databinding.FragmentContainerBindingImpl2;
import app.databinding.CalendarMainBindingImpl;
import app.databinding.LoginBinding2;
import app.databinding.PersonAttendanceBinding;
import app.databinding.AccountSettingsBinding;
import app.databinding.ButtonBarBinding;
import app.databinding.WeighbridgeOneBinding;
import app.databinding.PersonModifyDetailBinding;
import app.databinding.FragmentContainerBinding5;
import app.databinding.CalendarDialogBinding;
import app.databinding.BannerProjectBinding;
import app.databinding.FragmentContainerBinding2;
import app.databinding.AccountEditBinding;
import app.databinding.CommitButtonBinding2;
import app.databinding.WeighbridgeDetailBinding;
import app.databinding.AiEventDetailBinding2;
import app.databinding.SystemNewsItemBinding;
import app.databinding.FragmentContainerBinding6Impl;
import app.databinding.CameraPreviewBinding;
import app.databinding.ManageGroupBinding;
import app.databinding.ManageStatisticsBinding;
import app.databinding.ModifyPhoneBinding;
import app.databinding.SearchBinding;
import app.databinding.PopDialogBinding;
import app.databinding.CalendarItemBinding2;
import app.databinding.ToggleItemBinding;
import app.databinding.ContainerBinding;
import app.databinding.DeviceManageBinding;
import app.databinding.ClassDetailBinding;
import app.databinding.FragmentContainerBinding8;
import app.databinding.UserModifyPwdBinding;
import app.databinding.RefreshListBinding;
import app.databinding.PopBinding;
import app.databinding.CertificateBinding;
import app.databinding.UserSwitchBinding;
import app.databinding.SnapBinding;
import app.databinding.RegisterPersonBinding;
import app.databinding.ManageDustBinding;
import app.databinding.ManageGroupBinding2;
import app.databinding.SubcontractorDetailAddBinding;
import app.databinding.SearchRecyclerBinding;
import app.databinding.ContainerBinding2;
import app.databinding.PopupRecyclerBinding;
import app.databinding.SubcontractorDetailBindingImpl;
import app.databinding.LoginBindingImpl;
import app.databinding.ElevatorDetailBindingImpl;
import app.databinding.ManageGroupBindingImpl;
import databinding.SubcontractorManageBindingImpl;
import app.databinding.ProjectDetailBinding;
import databinding.LoginInputBindingImpl;
import app.databinding.CalendarBinding;
import app.databinding.InfoBinding;
import app.databinding.SubcontractorBinding;
import app.databinding.AgreementDialogBinding;
import app.databinding.FaceInfoBinding;
import app.databinding.FragmentContainerBinding10;
import app.databinding.FragmentHostBinding3;
import app.databinding.SearchRecyclerBinding2;
import app.databinding.PasswordInputBinding;
import app.databinding.CalendarContainerBinding;
import app.databinding.ListItemBinding;
import app.databinding.ButtonItemBinding;
import app.databinding.RefreshLayoutBinding;
import app.databinding.LoginActivityBinding;
import app.databinding.PersonManageBinding;
import app.databinding.VideoManageBinding;
import app.databinding.RecyclerViewBinding2;
import app.databinding.LoginBinding5;
import app.databinding.PopDatePickerBinding;
import app.databinding.ItemTitleBinding;
import app.databinding.ClickTextBinding;
import app.databinding.AiBinding;
import app.databinding.GalleryBinding2;
import app.databinding.PersonSearchBinding;
import app.databinding.ContainerBinding4;
import app.databinding.PersonDetailBinding;
import app.databinding.FragmentTowerInfoBindingImpl;
import app.databinding.PopViewBindingImpl;
import app.databinding.RelativeBindingImpl;
import app.databinding.TextPairBinding;
import app.databinding.ImageBinding2;
import app.databinding.GalleryImageBinding;
import app.databinding.PersonAttendanceBinding2;
import app.databinding.SystemNewsBinding;
import app.databinding.RegisterPersonBinding4;
import app.databinding.TowerScrapBinding2;
import app.databinding.PopDialogBinding2;
import app.databinding.ClassListItemBinding;
import app.databinding.CameraItemBinding;
import app.databinding.RecyclerListBinding;
import app.databinding.GalleryImageBinding2;
import app.databinding.PersonManageBinding2;
import app.databinding.SystemMsgDetailBinding;
import app.databinding.PersonInfoBinding;
import app.databinding.FragmentManageUnload1Binding;
import app.databinding.ClassDetailItemBinding;
import app.databinding.SingleFragmentBinding;

/**
 * The int constants below are the switch labels used by the three helper methods. Each one must
 * equal the value stored for the same layout in layoutIdMap, because getDataBinder switches on the
 * number the map returns, not on the resource id itself.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1 because SparseIntArray.get returns 0 for a key it does not hold. So 0
   * means the layout is not handled here, and getDataBinder's greater-than-zero test depends on no
   * real entry using it.
   */
  private static final int ACTIVITY_TEST = 1;
  /**
   * Indices 2 to 27 are the item_ layouts in alphabetical order of their names, and all of them
   * fall in the first band handled by createFirstGroupBinding.
   */
  private static final int ITEM_AI = 2;
  /**
   * The two AI event item layouts take adjacent indices 3 and 4 and build two separate classes,
   * AiEventDetailBinding and AiEventDetailBinding2.
   */
  private static final int ITEM_AI_EVENT_1 = 3;
  private static final int ITEM_AI_EVENT_2 = 4;
  private static final int ITEM_CALENDAR = 5;
  private static final int ITEM_CERTIFICATE_ADD = 6;
  private static final int ITEM_CHILD_ACCOUNT = 7;
  private static final int ITEM_DUST_EVENT = 8;
  private static final int ITEM_FACE = 9;
  private static final int ITEM_FACE_EVENT = 10;
  private static final int ITEM_FUNCTION = 11;
  private static final int ITEM_GROUP = 12;
  private static final int ITEM_GROUP_PERSON = 13;
  private static final int ITEM_LED = 14;
  private static final int ITEM_LOCATION = 15;
  private static final int ITEM_LOCATION_SEARCH = 16;
  private static final int ITEM_MANAGE_PERSON = 17;
  private static final int ITEM_MSG = 18;
  private static final int ITEM_PROJECT = 19;
  private static final int ITEM_SNAP = 20;
  private static final int ITEM_SUBCONTRACTOR = 21;
  private static final int ITEM_SUBCONTRACTOR_TYPE = 22;
  private static final int ITEM_TOWER_EVENT = 23;
  private static final int ITEM_TOWER_VIDEO = 24;
  private static final int ITEM_UNLOAD_EVENT = 25;
  private static final int ITEM_VIDEO = 26;
  private static final int ITEM_WEIGH = 27;
  /**
   * The layout_ layouts start here at 28 and run to 108, still in alphabetical order. Inserting a
   * new layout in the middle shifts every later number by one, which can move an entry across the
   * 50 or 100 boundary and so into a different helper method, whose switch would then need the
   * case.
   */
  private static final int LAYOUT_ACTIVITY_MAIN = 28;
  private static final int LAYOUT_ACTIVITY_MANAGE_DEVICE = 29;
  private static final int LAYOUT_ACTIVITY_MANAGE_GROUP = 30;
  private static final int LAYOUT_ACTIVITY_MANAGE_PERSON = 31;
  private static final int LAYOUT_ACTIVITY_MANAGE_PROJECT = 32;
  private static final int LAYOUT_ACTIVITY_PERSON_REGISTER = 33;
  private static final int LAYOUT_AGREEMENT = 34;
  private static final int LAYOUT_AGREEMENT_FIRST = 35;
  private static final int LAYOUT_AI_EVENT_LIST = 36;
  private static final int LAYOUT_AI_LIST = 37;
  private static final int LAYOUT_BANNER = 38;
  private static final int LAYOUT_BOTTOMSHEET_STYLE_1 = 39;
  private static final int LAYOUT_CALENDAR = 40;
  private static final int LAYOUT_CALENDAR_EXPORT = 41;
  private static final int LAYOUT_CALENDAR_MAIN = 42;
  private static final int LAYOUT_CALENDAR_PICK_MAIN = 43;
  private static final int LAYOUT_CAMERA = 44;
  private static final int LAYOUT_DEVICE_MANAGE_1 = 45;
  private static final int LAYOUT_DUST_1 = 46;
  private static final int LAYOUT_ELEVATOR_1 = 47;
  private static final int LAYOUT_FACE_1 = 48;
  private static final int LAYOUT_FORGET = 49;
  /**
   * Last index of the first band: (50 - 1) / 50 is 0, so its case must sit in
   * createFirstGroupBinding.
   */
  private static final int LAYOUT_GALLERY = 50;
  /**
   * First index of the second band: (51 - 1) / 50 is 1, so its case sits in
   * createSecondGroupBinding, not in the first helper.
   */
  private static final int LAYOUT_GALLERY_DETAIL = 51;
  private static final int LAYOUT_GALLERY_DETAIL2 = 52;
  private static final int LAYOUT_IMG_CUTTING = 53;
  private static final int LAYOUT_LED = 54;
  private static final int LAYOUT_LOGIN = 55;
  private static final int LAYOUT_MAIN = 56;
  private static final int LAYOUT_MANAGE_GROUP1_TOTAL = 57;
  private static final int LAYOUT_MANAGE_GROUP2_ADD = 58;
  private static final int LAYOUT_MANAGE_GROUP3_EXPORT = 59;
  private static final int LAYOUT_MANAGE_GROUP4_CHECK_DETAIL = 60;
  private static final int LAYOUT_MANAGE_GROUP_MAIN = 61;
  private static final int LAYOUT_MANAGE_PERSON1_TOTAL = 62;
  private static final int LAYOUT_MANAGE_PERSON2_SEARCH = 63;
  private static final int LAYOUT_MANAGE_PERSON3_ATTENDANCE = 64;
  private static final int LAYOUT_MANAGE_PERSON3_DETAIL = 65;
  private static final int LAYOUT_MANAGE_PERSON_CD_FAILED_MAIN = 66;
  private static final int LAYOUT_MANAGE_PERSON_DETAIL = 67;
  private static final int LAYOUT_MANAGE_PERSON_EXPORT = 68;
  private static final int LAYOUT_MANAGE_PERSON_MAIN = 69;
  private static final int LAYOUT_MANAGE_STATISTICS1 = 70;
  private static final int LAYOUT_MANAGE_STATISTICS_MAIN = 71;
  private static final int LAYOUT_MANAGE_SUBCONTRACTOR_2 = 72;
  private static final int LAYOUT_MANAGE_SUBCONTRACTOR_3 = 73;
  private static final int LAYOUT_MANAGE_SUBCONTRACTOR_MAIN = 74;
  private static final int LAYOUT_MANAGE_VIDEO1 = 75;
  private static final int LAYOUT_MANAGE_VIDEO_MAIN = 76;
  private static final int LAYOUT_MESSAGE = 77;
  private static final int LAYOUT_MESSAGE_DETAIL = 78;
  private static final int LAYOUT_OPEN_FILE = 79;
  private static final int LAYOUT_PERSONAL = 80;
  private static final int LAYOUT_PERSONAL_ABOUT_APP = 81;
  private static final int LAYOUT_PERSONAL_CHILD_ACCOUNT_ADD = 82;
  private static final int LAYOUT_PERSONAL_MODIFY_PHONE = 83;
  private static final int LAYOUT_PERSONAL_MODIFY_PWD = 84;
  private static final int LAYOUT_POP_RCV = 85;
  private static final int LAYOUT_PROJECT_CENTER = 86;
  private static final int LAYOUT_RCV = 87;
  private static final int LAYOUT_RCV_NEW = 88;
  /**
   * The seven rgst_person layouts take consecutive indices 89 to 95, and each builds a different
   * binding class.
   */
  private static final int LAYOUT_RGST_PERSON_1 = 89;
  private static final int LAYOUT_RGST_PERSON_2 = 90;
  private static final int LAYOUT_RGST_PERSON_3 = 91;
  private static final int LAYOUT_RGST_PERSON_4 = 92;
  private static final int LAYOUT_RGST_PERSON_5 = 93;
  private static final int LAYOUT_RGST_PERSON_6 = 94;
  private static final int LAYOUT_RGST_PERSON_7 = 95;
  private static final int LAYOUT_SEARCH = 96;
  private static final int LAYOUT_SPLASH = 97;
  private static final int LAYOUT_TEST = 98;
  private static final int LAYOUT_TEXT_INPUT_STYLE1 = 99;
  /**
   * Last index of the second band: (100 - 1) / 50 is 1.
   */
  private static final int LAYOUT_TEXT_INPUT_STYLE2 = 100;
  /**
   * First index of the third band: (101 - 1) / 50 is 2, which is why the third text input style is
   * handled by createThirdGroupBinding while styles 1 and 2 are handled by the second helper.
   */
  private static final int LAYOUT_TEXT_INPUT_STYLE3 = 101;
  private static final int LAYOUT_TOWER_1 = 102;
  private static final int LAYOUT_TOWER_DETAIL = 103;
  private static final int LAYOUT_UNLOAD_1 = 104;
  private static final int LAYOUT_VIDEO = 105;
  private static final int LAYOUT_VIDEO_DETAIL = 106;
  private static final int LAYOUT_WEIGHBRIDGE_1 = 107;
  private static final int LAYOUT_WEIGHBRIDGE_2 = 108;
  /**
   * The eight pop_style layouts take 109 to 116 and all land in the third band.
   */
  private static final int POP_STYLE_1 = 109;
  private static final int POP_STYLE_2 = 110;
  private static final int POP_STYLE_3 = 111;
  private static final int POP_STYLE_4 = 112;
  private static final int POP_STYLE_CALENDAR = 113;
  private static final int POP_STYLE_DATE_PICKER = 114;
  private static final int POP_STYLE_FACE_SUC = 115;
  /**
   * Highest index: (116 - 1) / 50 is 2. An index of 151 or more would give a band of 3, which
   * getDataBinder has no branch for and would answer with null.
   */
  private static final int POP_STYLE_SAVE_PIC = 116;

  /**
   * Keys are R.layout resource ids as passed to getDataBinder, and values are the local indices
   * above. The initial capacity of 116 equals the number of entries put in the static block, so
   * filling it does not need to grow the backing arrays.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(116);

  static {
    // Each put writes the index as a literal number equal to the constant of the same name, so
    // renumbering a constant means changing the matching literal here too. For example, item_ai
    // maps to 2, the value of ITEM_AI.
    layoutIdMap.put(R.layout.activity_test, 1);
    layoutIdMap.put(R.layout.item_ai, 2);
    layoutIdMap.put(R.layout.item_ai_event_1, 3);
    layoutIdMap.put(R.layout.item_ai_event_2, 4);
    layoutIdMap.put(R.layout.item_calendar, 5);
    layoutIdMap.put(R.layout.item_certificate_add, 6);
    layoutIdMap.put(R.layout.item_child_account, 7);
    layoutIdMap.put(R.layout.item_dust_event, 8);
    layoutIdMap.put(R.layout.item_face, 9);
    layoutIdMap.put(R.layout.item_face_event, 10);
    layoutIdMap.put(R.layout.item_function, 11);
    layoutIdMap.put(R.layout.item_group, 12);
    layoutIdMap.put(R.layout.item_group_person, 13);
    layoutIdMap.put(R.layout.item_led, 14);
    layoutIdMap.put(R.layout.item_location, 15);
    layoutIdMap.put(R.layout.item_location_search, 16);
    layoutIdMap.put(R.layout.item_manage_person, 17);
    layoutIdMap.put(R.layout.item_msg, 18);
    layoutIdMap.put(R.layout.item_project, 19);
    layoutIdMap.put(R.layout.item_snap, 20);
    layoutIdMap.put(R.layout.item_subcontractor, 21);
    layoutIdMap.put(R.layout.item_subcontractor_type, 22);
    layoutIdMap.put(R.layout.item_tower_event, 23);
    layoutIdMap.put(R.layout.item_tower_video, 24);
    layoutIdMap.put(R.layout.item_unload_event, 25);
    layoutIdMap.put(R.layout.item_video, 26);
    layoutIdMap.put(R.layout.item_weigh, 27);
    // The layout_ family starts at 28 here, the value of LAYOUT_ACTIVITY_MAIN, continuing straight
    // on from the item_ entries.
    layoutIdMap.put(R.layout.layout_activity_main, 28);
    layoutIdMap.put(R.layout.layout_activity_manage_device, 29);
    layoutIdMap.put(R.layout.layout_activity_manage_group, 30);
    layoutIdMap.put(R.layout.layout_activity_manage_person, 31);
    layoutIdMap.put(R.layout.layout_activity_manage_project, 32);
    layoutIdMap.put(R.layout.layout_activity_person_register, 33);
    layoutIdMap.put(R.layout.layout_agreement, 34);
    layoutIdMap.put(R.layout.layout_agreement_first, 35);
    layoutIdMap.put(R.layout.layout_ai_event_list, 36);
    layoutIdMap.put(R.layout.layout_ai_list, 37);
    layoutIdMap.put(R.layout.layout_banner, 38);
    layoutIdMap.put(R.layout.layout_bottomsheet_style_1, 39);
    layoutIdMap.put(R.layout.layout_calendar, 40);
    layoutIdMap.put(R.layout.layout_calendar_export, 41);
    layoutIdMap.put(R.layout.layout_calendar_main, 42);
    layoutIdMap.put(R.layout.layout_calendar_pick_main, 43);
    layoutIdMap.put(R.layout.layout_camera, 44);
    layoutIdMap.put(R.layout.layout_device_manage_1, 45);
    layoutIdMap.put(R.layout.layout_dust_1, 46);
    layoutIdMap.put(R.layout.layout_elevator_1, 47);
    layoutIdMap.put(R.layout.layout_face_1, 48);
    layoutIdMap.put(R.layout.layout_forget, 49);
    layoutIdMap.put(R.layout.layout_gallery, 50);
    // layout_gallery_detail maps to 51, the first value getDataBinder routes to the second helper
    // rather than the first.
    layoutIdMap.put(R.layout.layout_gallery_detail, 51);
    layoutIdMap.put(R.layout.layout_gallery_detail2, 52);
    layoutIdMap.put(R.layout.layout_img_cutting, 53);
    layoutIdMap.put(R.layout.layout_led, 54);
    layoutIdMap.put(R.layout.layout_login, 55);
    layoutIdMap.put(R.layout.layout_main, 56);
    layoutIdMap.put(R.layout.layout_manage_group1_total, 57);
    layoutIdMap.put(R.layout.layout_manage_group2_add, 58);
    layoutIdMap.put(R.layout.layout_manage_group3_export, 59);
    layoutIdMap.put(R.layout.layout_manage_group4_check_detail, 60);
    layoutIdMap.put(R.layout.layout_manage_group_main, 61);
    layoutIdMap.put(R.layout.layout_manage_person1_total, 62);
    layoutIdMap.put(R.layout.layout_manage_person2_search, 63);
    layoutIdMap.put(R.layout.layout_manage_person3_attendance, 64);
    layoutIdMap.put(R.layout.layout_manage_person3_detail, 65);
    layoutIdMap.put(R.layout.layout_manage_person_cd_failed_main, 66);
    layoutIdMap.put(R.layout.layout_manage_person_detail, 67);
    layoutIdMap.put(R.layout.layout_manage_person_export, 68);
    layoutIdMap.put(R.layout.layout_manage_person_main, 69);
    layoutIdMap.put(R.layout.layout_manage_statistics1, 70);
    layoutIdMap.put(R.layout.layout_manage_statistics_main, 71);
    layoutIdMap.put(R.layout.layout_manage_subcontractor_2, 72);
    layoutIdMap.put(R.layout.layout_manage_subcontractor_3, 73);
    layoutIdMap.put(R.layout.layout_manage_subcontractor_main, 74);
    layoutIdMap.put(R.layout.layout_manage_video1, 75);
    layoutIdMap.put(R.layout.layout_manage_video_main, 76);
    layoutIdMap.put(R.layout.layout_message, 77);
    layoutIdMap.put(R.layout.layout_message_detail, 78);
    layoutIdMap.put(R.layout.layout_open_file, 79);
    layoutIdMap.put(R.layout.layout_personal, 80);
    layoutIdMap.put(R.layout.layout_personal_about_app, 81);
    layoutIdMap.put(R.layout.layout_personal_child_account_add, 82);
    layoutIdMap.put(R.layout.layout_personal_modify_phone, 83);
    layoutIdMap.put(R.layout.layout_personal_modify_pwd, 84);
    layoutIdMap.put(R.layout.layout_pop_rcv, 85);
    layoutIdMap.put(R.layout.layout_project_center, 86);
    layoutIdMap.put(R.layout.layout_rcv, 87);
    layoutIdMap.put(R.layout.layout_rcv_new, 88);
    layoutIdMap.put(R.layout.layout_rgst_person_1, 89);
    layoutIdMap.put(R.layout.layout_rgst_person_2, 90);
    layoutIdMap.put(R.layout.layout_rgst_person_3, 91);
    layoutIdMap.put(R.layout.layout_rgst_person_4, 92);
    layoutIdMap.put(R.layout.layout_rgst_person_5, 93);
    layoutIdMap.put(R.layout.layout_rgst_person_6, 94);
    layoutIdMap.put(R.layout.layout_rgst_person_7, 95);
    layoutIdMap.put(R.layout.layout_search, 96);
    layoutIdMap.put(R.layout.layout_splash, 97);
    layoutIdMap.put(R.layout.layout_test, 98);
    // The three text input styles map to 99, 100 and 101, which straddle the boundary between the
    // second and third helper methods.
    layoutIdMap.put(R.layout.layout_text_input_style1, 99);
    layoutIdMap.put(R.layout.layout_text_input_style2, 100);
    layoutIdMap.put(R.layout.layout_text_input_style3, 101);
    layoutIdMap.put(R.layout.layout_tower_1, 102);
    layoutIdMap.put(R.layout.layout_tower_detail, 103);
    layoutIdMap.put(R.layout.layout_unload_1, 104);
    layoutIdMap.put(R.layout.layout_video, 105);
    layoutIdMap.put(R.layout.layout_video_detail, 106);
    layoutIdMap.put(R.layout.layout_weighbridge_1, 107);
    layoutIdMap.put(R.layout.layout_weighbridge_2, 108);
    // The pop_style resource ids map to 109 through 116, all inside the third band.
    layoutIdMap.put(R.layout.pop_style_1, 109);
    layoutIdMap.put(R.layout.pop_style_2, 110);
    layoutIdMap.put(R.layout.pop_style_3, 111);
    layoutIdMap.put(R.layout.pop_style_4, 112);
    layoutIdMap.put(R.layout.pop_style_calendar, 113);
    layoutIdMap.put(R.layout.pop_style_date_picker, 114);
    layoutIdMap.put(R.layout.pop_style_face_suc, 115);
    // The last put, 116, is the largest value this map can return; any resource id not put here
    // reads back as 0.
    layoutIdMap.put(R.layout.pop_style_save_pic, 116);
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Reading InnerBrLookup.sKeys initializes that nested class on the first call. An id outside
    // the five registered ones gets null back from SparseArray.get rather than an exception.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * A separate holder class lets the name table be built only when convertBrIdToString is first
   * used, since Java runs a nested class's static block on the first access to its non-constant
   * static field.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 5 matches the five names put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Keys are the BR ids of the binding variables and values are their names. _all, activity,
      // fragment, viewModel and view are the only names this mapper can return.
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.activity, "activity");
      sKeys.put(BR.fragment, "fragment");
      sKeys.put(BR.viewModel, "viewModel");
      sKeys.put(BR.view, "view");
    }
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list with two fresh mapper instances is built on each call; the capacity of 2 matches
    // the two adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper from the androidx data binding base adapters library, for the binding variables and
    // adapters that library defines.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper of the cn.cd.gfdz.mylibrary module. Layouts declared there are not keys of
    // layoutIdMap, so this class returns null for them and they have to be resolved through this
    // dependency.
    result.add(new cn.cd.gfdz.mylibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view by mapping the resource id to an index, checking the
   * tag, selecting a band and then running one helper's switch. It returns null for layouts this
   * module does not list.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A resource id from another module is not a key, so the lookup yields 0 and the whole branch
    // is skipped.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so each helper compares against the same object that
      // was null-checked here.
      final Object tag = view.getTag();
      // A missing tag fails here with RuntimeException before any helper runs, even for a listed
      // layout. A tag that is present but wrong is left to the helper, which throws
      // IllegalArgumentException instead.
      if(tag == null) {
        // The message carries no layout name; the per-layout messages in the helpers are produced
        // only once a tag exists.
        throw new RuntimeException("view must have a tag");
      }
      // ids 1-50, 51-100 and 101-116 are each handled by their own helper
      int groupIndex = (localizedLayoutId - 1) / 50;
      // Example: item_weigh has index 27, and (27 - 1) / 50 = 0 selects the first helper.
      // layout_manage_video1 has 75, and 74 / 50 = 1 selects the second. pop_style_save_pic has
      // 116, and 115 / 50 = 2 selects the third. Integer division truncates, and the minus one
      // keeps 50 and 100 at the top of their bands.
      if(groupIndex == 0) { 
        return createFirstGroupBinding(bindingComponent, view, localizedLayoutId, tag);
      }
      // Indices 51 to 100.
      if(groupIndex == 1) {
        return createSecondGroupBinding(bindingComponent, view, localizedLayoutId, tag);
      }
      // Indices 101 to 116.
      if(groupIndex == 2) {
        return createThirdGroupBinding(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    // Reached when the resource id is not in layoutIdMap. With the current tables, a listed layout
    // either gets a binding or an exception from the branches above.
    return null;
  }

  /**
   * Overload for a layout whose inflated root is several views instead of one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null at once, which also guarantees that views[0] exists for
    // the check below.
    if(views == null || views.length == 0) {
        return null;
    }
    // Same resource-id-to-index lookup as the single-view overload.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // Only the first view's tag is checked; a listed layout whose first view has no tag throws
    // RuntimeException.
    if(localizedLayoutId > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Every other path ends here. None of the 116 layouts in these tables is built from an array
    // of views, so this overload yields null for all of them once the tag check passes.
    return null;
  }

  /**
   * Reverse of the helpers' tag check: turns a root view tag string into the R.layout id that
   * getDataBinder expects.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching LayoutTagMap, so that nested class is not loaded for
    // it.
    if(tag == null) {
      return 0;
    }
    // The first use loads LayoutTagMap and runs its static block.
    Integer tmpInt = LayoutTagMap.tagToLayoutId.get(tag);
    // An unknown tag gives null from the map, which is turned into 0 so the caller gets the same
    // no-layout value as for a null tag. For example, "layout/item_ai_0" yields R.layout.item_ai,
    // while "layout/item_ai_1" yields 0.
    return tmpInt==null? 0: tmpInt;
  }

  /**
   * Handles indices 1 to 50. Each case accepts exactly one tag string and builds that layout's
   * binding from the component and root view. Any other tag makes it throw
   * IllegalArgumentException naming the layout and the tag it got. The tag is non-null here
   * because getDataBinder checked it.
   */
  private ViewDataBinding createFirstGroupBinding(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // The switch is on the local index, so each label must be the constant whose value layoutIdMap
    // stores for that layout.
    switch(localizedLayoutId) {
      // The binding class for a layout is fixed only by its case here and need not echo the layout
      // name: activity_test builds TowerScrapBinding.
      case  ACTIVITY_TEST: {
        // The literal is the receiver of equals, so a tag of any other type, such as an Integer,
        // simply fails the match and lands on the throw.
        if("layout/activity_test_0".equals(tag)) {
          return new TowerScrapBinding(bindingComponent, view);
        }
        // Example: a root view passed with R.layout.activity_test but tagged
        // "layout/activity_test_1" reaches this line, and the message ends with "Received:
        // layout/activity_test_1".
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      }
      case  ITEM_AI: {
        if("layout/item_ai_0".equals(tag)) {
          return new AiDeviceItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ai is invalid. Received: " + tag);
      }
      case  ITEM_AI_EVENT_1: {
        if("layout/item_ai_event_1_0".equals(tag)) {
          return new AiEventDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ai_event_1 is invalid. Received: " + tag);
      }
      case  ITEM_AI_EVENT_2: {
        if("layout/item_ai_event_2_0".equals(tag)) {
          return new AiEventDetailBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ai_event_2 is invalid. Received: " + tag);
      }
      // item_calendar builds CalendarItemBinding2, a class separate from the CalendarBinding built
      // for pop_style_4 in the third helper.
      case  ITEM_CALENDAR: {
        if("layout/item_calendar_0".equals(tag)) {
          return new CalendarItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar is invalid. Received: " + tag);
      }
      case  ITEM_CERTIFICATE_ADD: {
        if("layout/item_certificate_add_0".equals(tag)) {
          return new CertificateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_certificate_add is invalid. Received: " + tag);
      }
      case  ITEM_CHILD_ACCOUNT: {
        if("layout/item_child_account_0".equals(tag)) {
          return new UserSwitchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_child_account is invalid. Received: " + tag);
      }
      case  ITEM_DUST_EVENT: {
        if("layout/item_dust_event_0".equals(tag)) {
          return new InfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dust_event is invalid. Received: " + tag);
      }
      case  ITEM_FACE: {
        if("layout/item_face_0".equals(tag)) {
          return new ListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_face is invalid. Received: " + tag);
      }
      case  ITEM_FACE_EVENT: {
        if("layout/item_face_event_0".equals(tag)) {
          return new ItemTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_face_event is invalid. Received: " + tag);
      }
      case  ITEM_FUNCTION: {
        if("layout/item_function_0".equals(tag)) {
          // SubcontractorManageBindingImpl and LoginInputBindingImpl come from the package
          // databinding, not app.databinding like most bindings here.
          return new RelativeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_function is invalid. Received: " + tag);
      }
      case  ITEM_GROUP: {
        if("layout/item_group_0".equals(tag)) {
          return new ClassListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_group is invalid. Received: " + tag);
      }
      case  ITEM_GROUP_PERSON: {
        if("layout/item_group_person_0".equals(tag)) {
          return new ClassDetailItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_group_person is invalid. Received: " + tag);
      }
      case  ITEM_LED: {
        if("layout/item_led_0".equals(tag)) {
          return new LedDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_led is invalid. Received: " + tag);
      }
      case  ITEM_LOCATION: {
        if("layout/item_location_0".equals(tag)) {
          return new ItemCheckBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_location is invalid. Received: " + tag);
      }
      case  ITEM_LOCATION_SEARCH: {
        if("layout/item_location_search_0".equals(tag)) {
          return new TwoTextViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_location_search is invalid. Received: " + tag);
      }
      // item_manage_person builds PersonModifyDetailBinding, while layout_manage_person_detail in
      // the second helper builds PersonModifyDetailStepThreeBindingImpl; these are two separate
      // classes.
      case  ITEM_MANAGE_PERSON: {
        if("layout/item_manage_person_0".equals(tag)) {
          return new PersonModifyDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_manage_person is invalid. Received: " + tag);
      }
      case  ITEM_MSG: {
        if("layout/item_msg_0".equals(tag)) {
          return new SystemNewsItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_msg is invalid. Received: " + tag);
      }
      case  ITEM_PROJECT: {
        if("layout/item_project_0".equals(tag)) {
          return new ToggleItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_project is invalid. Received: " + tag);
      }
      case  ITEM_SNAP: {
        if("layout/item_snap_0".equals(tag)) {
          return new SnapBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_snap is invalid. Received: " + tag);
      }
      case  ITEM_SUBCONTRACTOR: {
        if("layout/item_subcontractor_0".equals(tag)) {
          return new SubcontractorDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_subcontractor is invalid. Received: " + tag);
      }
      case  ITEM_SUBCONTRACTOR_TYPE: {
        if("layout/item_subcontractor_type_0".equals(tag)) {
          return new SubcontractorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_subcontractor_type is invalid. Received: " + tag);
      }
      case  ITEM_TOWER_EVENT: {
        if("layout/item_tower_event_0".equals(tag)) {
          return new ButtonItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_tower_event is invalid. Received: " + tag);
      }
      case  ITEM_TOWER_VIDEO: {
        if("layout/item_tower_video_0".equals(tag)) {
          return new ClickTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_tower_video is invalid. Received: " + tag);
      }
      case  ITEM_UNLOAD_EVENT: {
        if("layout/item_unload_event_0".equals(tag)) {
          return new TextPairBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_unload_event is invalid. Received: " + tag);
      }
      case  ITEM_VIDEO: {
        if("layout/item_video_0".equals(tag)) {
          return new CameraItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
      }
      case  ITEM_WEIGH: {
        if("layout/item_weigh_0".equals(tag)) {
          return new WeighbridgeItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_weigh is invalid. Received: " + tag);
      }
      // First layout_ entry. The activity-level layouts from here to index 33 each build a
      // different container class, so each one is looked up separately.
      case  LAYOUT_ACTIVITY_MAIN: {
        if("layout/layout_activity_main_0".equals(tag)) {
          return new FragmentContainerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_MANAGE_DEVICE: {
        if("layout/layout_activity_manage_device_0".equals(tag)) {
          return new FragmentContainerBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_activity_manage_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_MANAGE_GROUP: {
        if("layout/layout_activity_manage_group_0".equals(tag)) {
          return new FragmentContainerBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_activity_manage_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_MANAGE_PERSON: {
        if("layout/layout_activity_manage_person_0".equals(tag)) {
          return new FragmentContainerBinding6Impl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_activity_manage_person is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_MANAGE_PROJECT: {
        if("layout/layout_activity_manage_project_0".equals(tag)) {
          return new ContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_activity_manage_project is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_PERSON_REGISTER: {
        if("layout/layout_activity_person_register_0".equals(tag)) {
          return new RegisterPersonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_activity_person_register is invalid. Received: " + tag);
      }
      // layout_agreement builds LoginBindingImpl, and layout_forget below builds
      // LoginActivityBinding. Login-named classes are spread over several unrelated layouts, so
      // find the class by its case here rather than by its name.
      case  LAYOUT_AGREEMENT: {
        if("layout/layout_agreement_0".equals(tag)) {
          return new LoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_AGREEMENT_FIRST: {
        if("layout/layout_agreement_first_0".equals(tag)) {
          return new AgreementDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_agreement_first is invalid. Received: " + tag);
      }
      case  LAYOUT_AI_EVENT_LIST: {
        if("layout/layout_ai_event_list_0".equals(tag)) {
          return new RefreshLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ai_event_list is invalid. Received: " + tag);
      }
      case  LAYOUT_AI_LIST: {
        if("layout/layout_ai_list_0".equals(tag)) {
          return new AiBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ai_list is invalid. Received: " + tag);
      }
      case  LAYOUT_BANNER: {
        if("layout/layout_banner_0".equals(tag)) {
          return new ImageBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEET_STYLE_1: {
        if("layout/layout_bottomsheet_style_1_0".equals(tag)) {
          return new RecyclerListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottomsheet_style_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_CALENDAR: {
        if("layout/layout_calendar_0".equals(tag)) {
          return new CalendarRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_CALENDAR_EXPORT: {
        if("layout/layout_calendar_export_0".equals(tag)) {
          return new CalendarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_calendar_export is invalid. Received: " + tag);
      }
      case  LAYOUT_CALENDAR_MAIN: {
        if("layout/layout_calendar_main_0".equals(tag)) {
          return new CalendarMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_calendar_main is invalid. Received: " + tag);
      }
      case  LAYOUT_CALENDAR_PICK_MAIN: {
        if("layout/layout_calendar_pick_main_0".equals(tag)) {
          return new CalendarDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_calendar_pick_main is invalid. Received: " + tag);
      }
      case  LAYOUT_CAMERA: {
        if("layout/layout_camera_0".equals(tag)) {
          return new CameraPreviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVICE_MANAGE_1: {
        if("layout/layout_device_manage_1_0".equals(tag)) {
          return new DeviceManageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_device_manage_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_DUST_1: {
        if("layout/layout_dust_1_0".equals(tag)) {
          return new ManageDustBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_dust_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ELEVATOR_1: {
        if("layout/layout_elevator_1_0".equals(tag)) {
          return new ElevatorDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_elevator_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FACE_1: {
        if("layout/layout_face_1_0".equals(tag)) {
          return new FaceInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_face_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FORGET: {
        if("layout/layout_forget_0".equals(tag)) {
          return new LoginActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_forget is invalid. Received: " + tag);
      }
      // Index 50, the last label in this helper; the next index, 51, is only ever sent to
      // createSecondGroupBinding.
      case  LAYOUT_GALLERY: {
        if("layout/layout_gallery_0".equals(tag)) {
          return new GalleryBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_gallery is invalid. Received: " + tag);
      }
    }
    // Reached only for an index with no label here. With the current tables, getDataBinder sends
    // this method only 1 to 50, and each of them has a case.
    return null;
  }

  /**
   * Handles indices 51 to 100 with the same accept-one-tag-or-throw pattern as the first helper.
   */
  private ViewDataBinding createSecondGroupBinding(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Index 51, the first value routed to this helper.
      case  LAYOUT_GALLERY_DETAIL: {
        if("layout/layout_gallery_detail_0".equals(tag)) {
          return new GalleryImageBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_gallery_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_GALLERY_DETAIL2: {
        if("layout/layout_gallery_detail2_0".equals(tag)) {
          return new GalleryImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_gallery_detail2 is invalid. Received: " + tag);
      }
      case  LAYOUT_IMG_CUTTING: {
        if("layout/layout_img_cutting_0".equals(tag)) {
          return new CameraFrameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_img_cutting is invalid. Received: " + tag);
      }
      case  LAYOUT_LED: {
        if("layout/layout_led_0".equals(tag)) {
          return new ManageLedBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_led is invalid. Received: " + tag);
      }
      // layout_login builds LoginBinding2. layout_agreement in the first helper and the text input
      // styles here and in the third helper build other login-named classes.
      case  LAYOUT_LOGIN: {
        if("layout/layout_login_0".equals(tag)) {
          return new LoginBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_login is invalid. Received: " + tag);
      }
      case  LAYOUT_MAIN: {
        if("layout/layout_main_0".equals(tag)) {
          return new BannerProjectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_main is invalid. Received: " + tag);
      }
      case  LAYOUT_MANAGE_GROUP1_TOTAL: {
        if("layout/layout_manage_group1_total_0".equals(tag)) {
          return new ManageGroupBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_manage_group1_total is invalid. Received: " + tag);
      }
      case  LAYOUT_MANAGE_GROUP2_ADD: {
        if("layout/layout_manage_group2_add_0".equals(tag)) {
          return new ClassDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_manage_group2_add is invalid. Received: " + tag);
      }
      case  LAYOUT_MANAGE_GROUP3_EXPORT: {
        if("layout/layout_manage_group3_export_0".equals(tag)) {
          return new ManageGroupBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_manage_group3_export is invalid. Received: " + tag);
      }
      case  LAYOUT_MANAGE_GROUP4_CHECK_DETAIL: {
        if("layout/layout_manage_group4_check_detail_0".equals(tag)) {
          return new ManageGroupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_manage_group4_check_detail is invalid. Received: " + tag);
      }
      // layout_manage_group_main builds FragmentContainerBinding10. Each *_main and activity
      // layout in these helpers has its own container class rather than sharing one.
      case  LAYOUT_MANAGE_GROUP_MAIN: {
        if("layout/layout_manage_group_main_0".equals(tag)) {
          return new FragmentContainerBinding10(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_manage_group_main is invalid. Received: " + tag);
      }
      // Indices 62 to 69 are the manage_person layouts. The numbered suffixes do not follow index
      // order: manage_person3_attendance at 64 builds PersonAttendanceBinding2, while
      // manage_person_export at 68 builds PersonAttendanceBinding.
      case  LAYOUT_MANAGE_PERSON1_TOTAL: {
        if("layout/layout_manage_person1_total_0".equals(tag)) {
          return new PersonManageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_manage_person1_total is invalid. Received: " + tag);
      }
      case  LAYOUT_MANAGE_PERSON2_SEARCH: {
        if("layout/layout_manage_person2_search_0".equals(tag)) {
          return new PersonSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_manage_person2_search is invalid. Received: " + tag);
      }
      case  LAYOUT_MANAGE_PERSON3_ATTENDANCE: {
        if("layout/layout_manage_person3_attendance_0".equals(tag)) {
          return new PersonAttendanceBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_manage_person3_attendance is invalid. Received: " + tag);
      }
      case  LAYOUT_MANAGE_PERSON3_DETAIL: {
        if("layout/layout_manage_person3_detail_0".equals(tag)) {
          return new PersonManageBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_manage_person3_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_MANAGE_PERSON_CD_FAILED_MAIN: {
        if("layout/layout_manage_person_cd_failed_main_0".equals(tag)) {
          return new FragmentContainerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_manage_person_cd_failed_main is invalid. Received: " + tag);
      }
      case  LAYOUT_MANAGE_PERSON_DETAIL: {
        if("layout/layout_manage_person_detail_0".equals(tag)) {
          return new PersonModifyDetailStepThreeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_manage_person_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_MANAGE_PERSON_EXPORT: {
        if("layout/layout_manage_person_export_0".equals(tag)) {
          return new PersonAttendanceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_manage_person_export is invalid. Received: " + tag);
      }
      case  LAYOUT_MANAGE_PERSON_MAIN: {
        if("layout/layout_manage_person_main_0".equals(tag)) {
          return new SingleFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_manage_person_main is invalid. Received: " + tag);
      }
      case  LAYOUT_MANAGE_STATISTICS1: {
        if("layout/layout_manage_statistics1_0".equals(tag)) {
          return new ManageStatisticsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_manage_statistics1 is invalid. Received: " + tag);
      }
      case  LAYOUT_MANAGE_STATISTICS_MAIN: {
        if("layout/layout_manage_statistics_main_0".equals(tag)) {
          return new FragmentContainerBinding8(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_manage_statistics_main is invalid. Received: " + tag);
      }
      case  LAYOUT_MANAGE_SUBCONTRACTOR_2: {
        if("layout/layout_manage_subcontractor_2_0".equals(tag)) {
          return new SubcontractorDetailAddBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_manage_subcontractor_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_MANAGE_SUBCONTRACTOR_3: {
        if("layout/layout_manage_subcontractor_3_0".equals(tag)) {
          return new SubcontractorManageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_manage_subcontractor_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_MANAGE_SUBCONTRACTOR_MAIN: {
        if("layout/layout_manage_subcontractor_main_0".equals(tag)) {
          return new FragmentHostBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_manage_subcontractor_main is invalid. Received: " + tag);
      }
      case  LAYOUT_MANAGE_VIDEO1: {
        if("layout/layout_manage_video1_0".equals(tag)) {
          return new VideoManageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_manage_video1 is invalid. Received: " + tag);
      }
      case  LAYOUT_MANAGE_VIDEO_MAIN: {
        if("layout/layout_manage_video_main_0".equals(tag)) {
          return new ContainerBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_manage_video_main is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGE: {
        if("layout/layout_message_0".equals(tag)) {
          return new SystemNewsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_message is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGE_DETAIL: {
        if("layout/layout_message_detail_0".equals(tag)) {
          return new SystemMsgDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_message_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_OPEN_FILE: {
        if("layout/layout_open_file_0".equals(tag)) {
          return new ViewModelLinearBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_open_file is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONAL: {
        if("layout/layout_personal_0".equals(tag)) {
          return new AccountSettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_personal is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONAL_ABOUT_APP: {
        if("layout/layout_personal_about_app_0".equals(tag)) {
          return new AboutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_personal_about_app is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONAL_CHILD_ACCOUNT_ADD: {
        if("layout/layout_personal_child_account_add_0".equals(tag)) {
          return new AccountEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_personal_child_account_add is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONAL_MODIFY_PHONE: {
        if("layout/layout_personal_modify_phone_0".equals(tag)) {
          return new ModifyPhoneBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_personal_modify_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONAL_MODIFY_PWD: {
        if("layout/layout_personal_modify_pwd_0".equals(tag)) {
          return new UserModifyPwdBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_personal_modify_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_POP_RCV: {
        if("layout/layout_pop_rcv_0".equals(tag)) {
          return new SearchRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_pop_rcv is invalid. Received: " + tag);
      }
      case  LAYOUT_PROJECT_CENTER: {
        if("layout/layout_project_center_0".equals(tag)) {
          return new ProjectDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_project_center is invalid. Received: " + tag);
      }
      case  LAYOUT_RCV: {
        if("layout/layout_rcv_0".equals(tag)) {
          return new SearchRecyclerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_rcv is invalid. Received: " + tag);
      }
      case  LAYOUT_RCV_NEW: {
        if("layout/layout_rcv_new_0".equals(tag)) {
          return new RecyclerViewBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_rcv_new is invalid. Received: " + tag);
      }
      // The seven registration-step layouts, from here to rgst_person_7, each build a different
      // class, from PersonDetailBinding to CommitButtonBinding2, so a step's binding type cannot
      // be inferred from its neighbours.
      case  LAYOUT_RGST_PERSON_1: {
        if("layout/layout_rgst_person_1_0".equals(tag)) {
          return new PersonDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_rgst_person_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_RGST_PERSON_2: {
        if("layout/layout_rgst_person_2_0".equals(tag)) {
          return new RegisterPersonBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_rgst_person_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_RGST_PERSON_3: {
        if("layout/layout_rgst_person_3_0".equals(tag)) {
          return new PersonInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_rgst_person_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_RGST_PERSON_4: {
        if("layout/layout_rgst_person_4_0".equals(tag)) {
          return new CommitButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_rgst_person_4 is invalid. Received: " + tag);
      }
      case  LAYOUT_RGST_PERSON_5: {
        if("layout/layout_rgst_person_5_0".equals(tag)) {
          return new CommitButtonsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_rgst_person_5 is invalid. Received: " + tag);
      }
      case  LAYOUT_RGST_PERSON_6: {
        if("layout/layout_rgst_person_6_0".equals(tag)) {
          return new ButtonBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_rgst_person_6 is invalid. Received: " + tag);
      }
      case  LAYOUT_RGST_PERSON_7: {
        if("layout/layout_rgst_person_7_0".equals(tag)) {
          return new CommitButtonBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_rgst_person_7 is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCH: {
        if("layout/layout_search_0".equals(tag)) {
          return new SearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_search is invalid. Received: " + tag);
      }
      // Tags are compared exactly. A view passed as layout_splash but tagged
      // "layout/layout_search_0" throws here, even though that string is a valid key in
      // LayoutTagMap.
      case  LAYOUT_SPLASH: {
        if("layout/layout_splash_0".equals(tag)) {
          return new RefreshListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_TEST: {
        if("layout/layout_test_0".equals(tag)) {
          return new ContainerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_test is invalid. Received: " + tag);
      }
      case  LAYOUT_TEXT_INPUT_STYLE1: {
        if("layout/layout_text_input_style1_0".equals(tag)) {
          // LoginInputBindingImpl is imported from the package databinding. The other two text
          // input styles build PasswordInputBinding and LoginBinding5.
          return new LoginInputBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_text_input_style1 is invalid. Received: " + tag);
      }
      // Index 100, the last label handled here; style 3 at 101 is in the next helper.
      case  LAYOUT_TEXT_INPUT_STYLE2: {
        if("layout/layout_text_input_style2_0".equals(tag)) {
          return new PasswordInputBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_text_input_style2 is invalid. Received: " + tag);
      }
    }
    // As in the first helper, this is reached only for an index with no label here. With the
    // current tables, getDataBinder sends 51 to 100, and each of them has a case.
    return null;
  }

  /**
   * Handles the remaining indices 101 to 116: the last text input style, the tower, unload, video
   * and weighbridge layouts, and the pop_style layouts.
   */
  private ViewDataBinding createThirdGroupBinding(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Index 101, the first routed here by (101 - 1) / 50 = 2.
      case  LAYOUT_TEXT_INPUT_STYLE3: {
        if("layout/layout_text_input_style3_0".equals(tag)) {
          return new LoginBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_text_input_style3 is invalid. Received: " + tag);
      }
      case  LAYOUT_TOWER_1: {
        if("layout/layout_tower_1_0".equals(tag)) {
          return new FragmentTowerInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_tower_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_TOWER_DETAIL: {
        if("layout/layout_tower_detail_0".equals(tag)) {
          return new TowerScrapBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_tower_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_UNLOAD_1: {
        if("layout/layout_unload_1_0".equals(tag)) {
          return new FragmentManageUnload1Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_unload_1 is invalid. Received: " + tag);
      }
      // layout_video builds OnlineStatusBinding and layout_video_detail builds LiveWindowBinding,
      // while item_video in the first helper builds CameraItemBinding.
      case  LAYOUT_VIDEO: {
        if("layout/layout_video_0".equals(tag)) {
          return new OnlineStatusBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_video is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEO_DETAIL: {
        if("layout/layout_video_detail_0".equals(tag)) {
          return new LiveWindowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_video_detail is invalid. Received: " + tag);
      }
      // The two weighbridge screens build WeighbridgeOneBinding and WeighbridgeDetailBinding, and
      // their list item, item_weigh, builds WeighbridgeItemBinding in the first helper.
      case  LAYOUT_WEIGHBRIDGE_1: {
        if("layout/layout_weighbridge_1_0".equals(tag)) {
          return new WeighbridgeOneBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_weighbridge_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_WEIGHBRIDGE_2: {
        if("layout/layout_weighbridge_2_0".equals(tag)) {
          return new WeighbridgeDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_weighbridge_2 is invalid. Received: " + tag);
      }
      // From here to the end come the pop_style layouts, indices 109 to 116.
      case  POP_STYLE_1: {
        if("layout/pop_style_1_0".equals(tag)) {
          return new PopDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_style_1 is invalid. Received: " + tag);
      }
      case  POP_STYLE_2: {
        if("layout/pop_style_2_0".equals(tag)) {
          return new PopBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_style_2 is invalid. Received: " + tag);
      }
      case  POP_STYLE_3: {
        if("layout/pop_style_3_0".equals(tag)) {
          return new PopupRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_style_3 is invalid. Received: " + tag);
      }
      // pop_style_4 builds CalendarBinding, a class distinct from the CalendarBindingImpl built
      // for layout_calendar_export in the first helper.
      case  POP_STYLE_4: {
        if("layout/pop_style_4_0".equals(tag)) {
          return new CalendarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_style_4 is invalid. Received: " + tag);
      }
      case  POP_STYLE_CALENDAR: {
        if("layout/pop_style_calendar_0".equals(tag)) {
          return new CalendarContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_style_calendar is invalid. Received: " + tag);
      }
      case  POP_STYLE_DATE_PICKER: {
        if("layout/pop_style_date_picker_0".equals(tag)) {
          return new PopDatePickerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_style_date_picker is invalid. Received: " + tag);
      }
      case  POP_STYLE_FACE_SUC: {
        if("layout/pop_style_face_suc_0".equals(tag)) {
          return new PopViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_style_face_suc is invalid. Received: " + tag);
      }
      // Index 116, the highest value layoutIdMap holds and the last label in any helper.
      case  POP_STYLE_SAVE_PIC: {
        if("layout/pop_style_save_pic_0".equals(tag)) {
          return new PopDialogBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_style_save_pic is invalid. Received: " + tag);
      }
    }
    // Reached only for an index with no label here. getDataBinder sends 101 to 116, and each of
    // them has a case.
    return null;
  }

  /**
   * Holder for the tag-to-layout table, loaded the first time getLayoutId looks up a non-null tag.
   */
  private static class LayoutTagMap {
    /**
     * An initial capacity of 116 is rounded up to a 128-slot table with a resize threshold of 96
     * at the default load factor of 0.75. So the 97th put doubles the table to 256 slots, once,
     * during loading.
     */
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(116);

    static {

      // Every key has the form "layout/<name>_0" and equals the string the helper case for that
      // layout compares with. Adding a layout needs a constant, a layoutIdMap entry, a helper case
      // and a key here, and all four must agree.
      tagToLayoutId.put("layout/activity_test_0", R.layout.activity_test);

      tagToLayoutId.put("layout/item_ai_0", R.layout.item_ai);

      tagToLayoutId.put("layout/item_ai_event_1_0", R.layout.item_ai_event_1);

      tagToLayoutId.put("layout/item_ai_event_2_0", R.layout.item_ai_event_2);

      tagToLayoutId.put("layout/item_calendar_0", R.layout.item_calendar);

      tagToLayoutId.put("layout/item_certificate_add_0", R.layout.item_certificate_add);

      tagToLayoutId.put("layout/item_child_account_0", R.layout.item_child_account);

      tagToLayoutId.put("layout/item_dust_event_0", R.layout.item_dust_event);

      tagToLayoutId.put("layout/item_face_0", R.layout.item_face);

      tagToLayoutId.put("layout/item_face_event_0", R.layout.item_face_event);

      tagToLayoutId.put("layout/item_function_0", R.layout.item_function);

      tagToLayoutId.put("layout/item_group_0", R.layout.item_group);

      tagToLayoutId.put("layout/item_group_person_0", R.layout.item_group_person);

      tagToLayoutId.put("layout/item_led_0", R.layout.item_led);

      tagToLayoutId.put("layout/item_location_0", R.layout.item_location);

      tagToLayoutId.put("layout/item_location_search_0", R.layout.item_location_search);

      tagToLayoutId.put("layout/item_manage_person_0", R.layout.item_manage_person);

      tagToLayoutId.put("layout/item_msg_0", R.layout.item_msg);

      tagToLayoutId.put("layout/item_project_0", R.layout.item_project);

      tagToLayoutId.put("layout/item_snap_0", R.layout.item_snap);

      tagToLayoutId.put("layout/item_subcontractor_0", R.layout.item_subcontractor);

      tagToLayoutId.put("layout/item_subcontractor_type_0", R.layout.item_subcontractor_type);

      tagToLayoutId.put("layout/item_tower_event_0", R.layout.item_tower_event);

      tagToLayoutId.put("layout/item_tower_video_0", R.layout.item_tower_video);

      tagToLayoutId.put("layout/item_unload_event_0", R.layout.item_unload_event);

      tagToLayoutId.put("layout/item_video_0", R.layout.item_video);

      tagToLayoutId.put("layout/item_weigh_0", R.layout.item_weigh);

      // The order of the puts does not affect HashMap lookups; the alphabetical order only mirrors
      // the constants.
      tagToLayoutId.put("layout/layout_activity_main_0", R.layout.layout_activity_main);

      tagToLayoutId.put("layout/layout_activity_manage_device_0", R.layout.layout_activity_manage_device);

      tagToLayoutId.put("layout/layout_activity_manage_group_0", R.layout.layout_activity_manage_group);

      tagToLayoutId.put("layout/layout_activity_manage_person_0", R.layout.layout_activity_manage_person);

      tagToLayoutId.put("layout/layout_activity_manage_project_0", R.layout.layout_activity_manage_project);

      tagToLayoutId.put("layout/layout_activity_person_register_0", R.layout.layout_activity_person_register);

      tagToLayoutId.put("layout/layout_agreement_0", R.layout.layout_agreement);

      tagToLayoutId.put("layout/layout_agreement_first_0", R.layout.layout_agreement_first);

      tagToLayoutId.put("layout/layout_ai_event_list_0", R.layout.layout_ai_event_list);

      tagToLayoutId.put("layout/layout_ai_list_0", R.layout.layout_ai_list);

      tagToLayoutId.put("layout/layout_banner_0", R.layout.layout_banner);

      tagToLayoutId.put("layout/layout_bottomsheet_style_1_0", R.layout.layout_bottomsheet_style_1);

      tagToLayoutId.put("layout/layout_calendar_0", R.layout.layout_calendar);

      tagToLayoutId.put("layout/layout_calendar_export_0", R.layout.layout_calendar_export);

      tagToLayoutId.put("layout/layout_calendar_main_0", R.layout.layout_calendar_main);

      tagToLayoutId.put("layout/layout_calendar_pick_main_0", R.layout.layout_calendar_pick_main);

      tagToLayoutId.put("layout/layout_camera_0", R.layout.layout_camera);

      tagToLayoutId.put("layout/layout_device_manage_1_0", R.layout.layout_device_manage_1);

      tagToLayoutId.put("layout/layout_dust_1_0", R.layout.layout_dust_1);

      tagToLayoutId.put("layout/layout_elevator_1_0", R.layout.layout_elevator_1);

      tagToLayoutId.put("layout/layout_face_1_0", R.layout.layout_face_1);

      tagToLayoutId.put("layout/layout_forget_0", R.layout.layout_forget);

      tagToLayoutId.put("layout/layout_gallery_0", R.layout.layout_gallery);

      tagToLayoutId.put("layout/layout_gallery_detail_0", R.layout.layout_gallery_detail);

      tagToLayoutId.put("layout/layout_gallery_detail2_0", R.layout.layout_gallery_detail2);

      tagToLayoutId.put("layout/layout_img_cutting_0", R.layout.layout_img_cutting);

      tagToLayoutId.put("layout/layout_led_0", R.layout.layout_led);

      tagToLayoutId.put("layout/layout_login_0", R.layout.layout_login);

      tagToLayoutId.put("layout/layout_main_0", R.layout.layout_main);

      tagToLayoutId.put("layout/layout_manage_group1_total_0", R.layout.layout_manage_group1_total);

      tagToLayoutId.put("layout/layout_manage_group2_add_0", R.layout.layout_manage_group2_add);

      tagToLayoutId.put("layout/layout_manage_group3_export_0", R.layout.layout_manage_group3_export);

      tagToLayoutId.put("layout/layout_manage_group4_check_detail_0", R.layout.layout_manage_group4_check_detail);

      tagToLayoutId.put("layout/layout_manage_group_main_0", R.layout.layout_manage_group_main);

      tagToLayoutId.put("layout/layout_manage_person1_total_0", R.layout.layout_manage_person1_total);

      tagToLayoutId.put("layout/layout_manage_person2_search_0", R.layout.layout_manage_person2_search);

      tagToLayoutId.put("layout/layout_manage_person3_attendance_0", R.layout.layout_manage_person3_attendance);

      tagToLayoutId.put("layout/layout_manage_person3_detail_0", R.layout.layout_manage_person3_detail);

      tagToLayoutId.put("layout/layout_manage_person_cd_failed_main_0", R.layout.layout_manage_person_cd_failed_main);

      tagToLayoutId.put("layout/layout_manage_person_detail_0", R.layout.layout_manage_person_detail);

      tagToLayoutId.put("layout/layout_manage_person_export_0", R.layout.layout_manage_person_export);

      tagToLayoutId.put("layout/layout_manage_person_main_0", R.layout.layout_manage_person_main);

      tagToLayoutId.put("layout/layout_manage_statistics1_0", R.layout.layout_manage_statistics1);

      tagToLayoutId.put("layout/layout_manage_statistics_main_0", R.layout.layout_manage_statistics_main);

      tagToLayoutId.put("layout/layout_manage_subcontractor_2_0", R.layout.layout_manage_subcontractor_2);

      tagToLayoutId.put("layout/layout_manage_subcontractor_3_0", R.layout.layout_manage_subcontractor_3);

      tagToLayoutId.put("layout/layout_manage_subcontractor_main_0", R.layout.layout_manage_subcontractor_main);

      tagToLayoutId.put("layout/layout_manage_video1_0", R.layout.layout_manage_video1);

      tagToLayoutId.put("layout/layout_manage_video_main_0", R.layout.layout_manage_video_main);

      tagToLayoutId.put("layout/layout_message_0", R.layout.layout_message);

      tagToLayoutId.put("layout/layout_message_detail_0", R.layout.layout_message_detail);

      tagToLayoutId.put("layout/layout_open_file_0", R.layout.layout_open_file);

      tagToLayoutId.put("layout/layout_personal_0", R.layout.layout_personal);

      tagToLayoutId.put("layout/layout_personal_about_app_0", R.layout.layout_personal_about_app);

      tagToLayoutId.put("layout/layout_personal_child_account_add_0", R.layout.layout_personal_child_account_add);

      tagToLayoutId.put("layout/layout_personal_modify_phone_0", R.layout.layout_personal_modify_phone);

      tagToLayoutId.put("layout/layout_personal_modify_pwd_0", R.layout.layout_personal_modify_pwd);

      tagToLayoutId.put("layout/layout_pop_rcv_0", R.layout.layout_pop_rcv);

      tagToLayoutId.put("layout/layout_project_center_0", R.layout.layout_project_center);

      tagToLayoutId.put("layout/layout_rcv_0", R.layout.layout_rcv);

      tagToLayoutId.put("layout/layout_rcv_new_0", R.layout.layout_rcv_new);

      tagToLayoutId.put("layout/layout_rgst_person_1_0", R.layout.layout_rgst_person_1);

      tagToLayoutId.put("layout/layout_rgst_person_2_0", R.layout.layout_rgst_person_2);

      tagToLayoutId.put("layout/layout_rgst_person_3_0", R.layout.layout_rgst_person_3);

      tagToLayoutId.put("layout/layout_rgst_person_4_0", R.layout.layout_rgst_person_4);

      tagToLayoutId.put("layout/layout_rgst_person_5_0", R.layout.layout_rgst_person_5);

      tagToLayoutId.put("layout/layout_rgst_person_6_0", R.layout.layout_rgst_person_6);

      tagToLayoutId.put("layout/layout_rgst_person_7_0", R.layout.layout_rgst_person_7);

      tagToLayoutId.put("layout/layout_search_0", R.layout.layout_search);

      tagToLayoutId.put("layout/layout_splash_0", R.layout.layout_splash);

      tagToLayoutId.put("layout/layout_test_0", R.layout.layout_test);

      // The three text input styles have keys here like any other layout, even though their
      // bindings are split across two helpers; this table has no bands.
      tagToLayoutId.put("layout/layout_text_input_style1_0", R.layout.layout_text_input_style1);

      tagToLayoutId.put("layout/layout_text_input_style2_0", R.layout.layout_text_input_style2);

      tagToLayoutId.put("layout/layout_text_input_style3_0", R.layout.layout_text_input_style3);

      tagToLayoutId.put("layout/layout_tower_1_0", R.layout.layout_tower_1);

      tagToLayoutId.put("layout/layout_tower_detail_0", R.layout.layout_tower_detail);

      tagToLayoutId.put("layout/layout_unload_1_0", R.layout.layout_unload_1);

      tagToLayoutId.put("layout/layout_video_0", R.layout.layout_video);

      tagToLayoutId.put("layout/layout_video_detail_0", R.layout.layout_video_detail);

      tagToLayoutId.put("layout/layout_weighbridge_1_0", R.layout.layout_weighbridge_1);

      tagToLayoutId.put("layout/layout_weighbridge_2_0", R.layout.layout_weighbridge_2);

      // The pop_style tags map straight to their resource ids, the same ids layoutIdMap turns into
      // 109 to 116.
      tagToLayoutId.put("layout/pop_style_1_0", R.layout.pop_style_1);

      tagToLayoutId.put("layout/pop_style_2_0", R.layout.pop_style_2);

      tagToLayoutId.put("layout/pop_style_3_0", R.layout.pop_style_3);

      tagToLayoutId.put("layout/pop_style_4_0", R.layout.pop_style_4);

      tagToLayoutId.put("layout/pop_style_calendar_0", R.layout.pop_style_calendar);

      tagToLayoutId.put("layout/pop_style_date_picker_0", R.layout.pop_style_date_picker);

      tagToLayoutId.put("layout/pop_style_face_suc_0", R.layout.pop_style_face_suc);

      // This is the 116th and last entry; a tag missing from this table makes getLayoutId return
      // 0.
      tagToLayoutId.put("layout/pop_style_save_pic_0", R.layout.pop_style_save_pic);
    }
  }
}
