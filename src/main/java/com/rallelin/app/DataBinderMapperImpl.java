/*
 * Resolves Android layout resource ids and view tags to this module's data binding classes, and
 * answers the runtime's reverse lookups. A layout id first passes through
 * INTERNAL_LAYOUT_ID_LOOKUP, which turns it into a local number from 1 to 152. getDataBinder then
 * switches on that number, checks the root view's tag and constructs the matching BindingImpl.
 * getLayoutId maps a tag string back to a layout id through InnerLayoutIdLookup, and
 * convertBrIdToString turns a bindable id into its name through InnerBrLookup. The three tables
 * are static and filled once when their class is initialized; collectDependencies returns mappers
 * for two further modules.
 */
package com.rallelin.app;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.rallelin.app.databinding.ActivityAddNoteBindingImpl;
import com.rallelin.app.databinding.ActivityCalendarBindingImpl;
import com.rallelin.app.databinding.ActivityClinicalPearlDetailsBindingImpl;
import com.rallelin.app.databinding.ActivityDirectoryDetailsBindingImpl;
import com.rallelin.app.databinding.ActivityEventDetailsBindingImpl;
import com.rallelin.app.databinding.ActivityEventScannerBindingImpl;
import com.rallelin.app.databinding.ActivityExhibitorDetailBindingImpl;
import com.rallelin.app.databinding.ActivityFilterBindingImpl;
import com.rallelin.app.databinding.ActivityFragContainerBindingImpl;
import com.rallelin.app.databinding.ActivityGetOtpBindingImpl;
import com.rallelin.app.databinding.ActivityGrpDetailBindingImpl;
import com.rallelin.app.databinding.ActivityImageSliderBindingImpl;
import com.rallelin.app.databinding.ActivityKeyPeopleDetailsBindingImpl;
import com.rallelin.app.databinding.ActivityMainBindingImpl;
import com.rallelin.app.databinding.ActivityNotificationMessageBindingImpl;
import com.rallelin.app.databinding.ActivityPollsBindingImpl;
import com.rallelin.app.databinding.ActivitySigninBindingImpl;
import com.rallelin.app.databinding.ActivitySignupBindingImpl;
import com.rallelin.app.databinding.ActivitySosBindingImpl;
import com.rallelin.app.databinding.ActivitySosOnBindingImpl;
import com.rallelin.app.databinding.ActivitySpeakerDetailsBindingImpl;
import com.rallelin.app.databinding.ActivitySplashBindingImpl;
import com.rallelin.app.databinding.ActivityViewGraphBindingImpl;
import com.rallelin.app.databinding.ActivityWebViewBindingImpl;
import com.rallelin.app.databinding.BaseDashboardLayoutBindingImpl;
import com.rallelin.app.databinding.CellContactsBindingImpl;
import com.rallelin.app.databinding.CellGridBindingImpl;
import com.rallelin.app.databinding.CellGridCardBindingImpl;
import com.rallelin.app.databinding.CellGridImageBindingImpl;
import com.rallelin.app.databinding.CellGridSliderDashboardBindingImpl;
import com.rallelin.app.databinding.CellLayoutDetailsBindingImpl;
import com.rallelin.app.databinding.DashboardCircularBindingImpl;
import com.rallelin.app.databinding.DashboardConstrainBindingImpl;
import com.rallelin.app.databinding.DashboardConstrainBindingSw600dpImpl;
import com.rallelin.app.databinding.DashboardConstrainBindingSw720dpImpl;
import com.rallelin.app.databinding.DashboardConstrainBindingXhdpiImpl;
import com.rallelin.app.databinding.DashboardConstrainBindingXxhdpiImpl;
import com.rallelin.app.databinding.DashboardConstrainBindingXxxhdpiImpl;
import com.rallelin.app.databinding.DashboardGridBindingImpl;
import com.rallelin.app.databinding.DashboardGridCardBindingImpl;
import com.rallelin.app.databinding.DashboardHoneyCombBindingImpl;
import com.rallelin.app.databinding.DashboardSliderBottombarBindingImpl;
import com.rallelin.app.databinding.DialogSpeakerQueryBindingImpl;
import com.rallelin.app.databinding.ExhibitorDetailBindingImpl;
import com.rallelin.app.databinding.FragmentAboutUsBindingImpl;
import com.rallelin.app.databinding.FragmentAnnouncementDetailsBindingImpl;
import com.rallelin.app.databinding.FragmentAnnouncementListBindingImpl;
import com.rallelin.app.databinding.FragmentAttachmentListBindingImpl;
import com.rallelin.app.databinding.FragmentChatListBindingImpl;
import com.rallelin.app.databinding.FragmentCommitteeListBindingImpl;
import com.rallelin.app.databinding.FragmentContactUsBindingImpl;
import com.rallelin.app.databinding.FragmentDashboardPagerBindingImpl;
import com.rallelin.app.databinding.FragmentDrawerBindingImpl;
import com.rallelin.app.databinding.FragmentEdirectoryListBindingImpl;
import com.rallelin.app.databinding.FragmentEdirectoryListSelectionBindingImpl;
import com.rallelin.app.databinding.FragmentEventlistBindingImpl;
import com.rallelin.app.databinding.FragmentExhibitorsBindingImpl;
import com.rallelin.app.databinding.FragmentGroupRatingBindingImpl;
import com.rallelin.app.databinding.FragmentHallLayoutBindingImpl;
import com.rallelin.app.databinding.FragmentKeyPeopleListBindingImpl;
import com.rallelin.app.databinding.FragmentLinkTypeBindingImpl;
import com.rallelin.app.databinding.FragmentLiveStreamCenterBindingImpl;
import com.rallelin.app.databinding.FragmentMealBindingImpl;
import com.rallelin.app.databinding.FragmentNoDataBindingImpl;
import com.rallelin.app.databinding.FragmentNotesListBindingImpl;
import com.rallelin.app.databinding.FragmentNotificationListBindingImpl;
import com.rallelin.app.databinding.FragmentPresenterListBindingImpl;
import com.rallelin.app.databinding.FragmentQuizListBindingImpl;
import com.rallelin.app.databinding.FragmentScanedContactListBindingImpl;
import com.rallelin.app.databinding.FragmentSkeletonDashboardBindingImpl;
import com.rallelin.app.databinding.FragmentSpeakerListBindingImpl;
import com.rallelin.app.databinding.FragmentTabContainerBindingImpl;
import com.rallelin.app.databinding.FragmentUnauthBindingImpl;
import com.rallelin.app.databinding.FragmentVenueListBindingImpl;
import com.rallelin.app.databinding.FragmentWebViewBindingImpl;
import com.rallelin.app.databinding.FragmentYoutubeBindingImpl;
import com.rallelin.app.databinding.ImageSliderBindingImpl;
import com.rallelin.app.databinding.LayoutSkeletonBottombarBindingImpl;
import com.rallelin.app.databinding.ListPopupBindingImpl;
import com.rallelin.app.databinding.QuizAnsMainBindingImpl;
import com.rallelin.app.databinding.QuizAnsRowBindingImpl;
import com.rallelin.app.databinding.RowAddResearchPaperBindingImpl;
import com.rallelin.app.databinding.RowAnnouncementsBindingImpl;
import com.rallelin.app.databinding.RowAttachmentBindingImpl;
import com.rallelin.app.databinding.RowCircleImageTextBindingImpl;
import com.rallelin.app.databinding.RowClinicalPearlBindingImpl;
import com.rallelin.app.databinding.RowCommentBindingImpl;
import com.rallelin.app.databinding.RowCommitteeExpandviewBindingImpl;
import com.rallelin.app.databinding.RowCommitteeGridBindingImpl;
import com.rallelin.app.databinding.RowCommitteeListBindingImpl;
import com.rallelin.app.databinding.RowDashboardSliderCardBindingImpl;
import com.rallelin.app.databinding.RowDetailTextBindingImpl;
import com.rallelin.app.databinding.RowDetailTextReadMoreBindingImpl;
import com.rallelin.app.databinding.RowDetailTitleBindingImpl;
import com.rallelin.app.databinding.RowDirectoryDetailBindingImpl;
import com.rallelin.app.databinding.RowDrawerDividerItemBindingImpl;
import com.rallelin.app.databinding.RowDrawerItemBindingImpl;
import com.rallelin.app.databinding.RowDrawerSmartConsultantItemBindingImpl;
import com.rallelin.app.databinding.RowEdirectoryBindingImpl;
import com.rallelin.app.databinding.RowEdirectorySelectionBindingImpl;
import com.rallelin.app.databinding.RowEditResearchPaperBindingImpl;
import com.rallelin.app.databinding.RowEmailBindingImpl;
import com.rallelin.app.databinding.RowEventDetailKeyPeopleBindingImpl;
import com.rallelin.app.databinding.RowEventDetailsBindingImpl;
import com.rallelin.app.databinding.RowEventKeyPeoplesBindingImpl;
import com.rallelin.app.databinding.RowEventListBindingImpl;
import com.rallelin.app.databinding.RowEventQrCodeBindingImpl;
import com.rallelin.app.databinding.RowEventTagBindingImpl;
import com.rallelin.app.databinding.RowEventVenueAttendanceBindingImpl;
import com.rallelin.app.databinding.RowExhibitorsBindingImpl;
import com.rallelin.app.databinding.RowFilterBindingImpl;
import com.rallelin.app.databinding.RowFormAddressBindingImpl;
import com.rallelin.app.databinding.RowFormEdittextBindingImpl;
import com.rallelin.app.databinding.RowFormLabelBindingImpl;
import com.rallelin.app.databinding.RowFormPrefixEdittextBindingImpl;
import com.rallelin.app.databinding.RowFormProfileBindingImpl;
import com.rallelin.app.databinding.RowFormTextBindingImpl;
import com.rallelin.app.databinding.RowGetDirectionsBindingImpl;
import com.rallelin.app.databinding.RowGroupNameBindingImpl;
import com.rallelin.app.databinding.RowGroupRatingBindingImpl;
import com.rallelin.app.databinding.RowHeaderTextBindingImpl;
import com.rallelin.app.databinding.RowImageBindingImpl;
import com.rallelin.app.databinding.RowKeyPeopleListBindingImpl;
import com.rallelin.app.databinding.RowKeyPeopleWithEventBindingImpl;
import com.rallelin.app.databinding.RowKeyValueBindingImpl;
import com.rallelin.app.databinding.RowKeypeopleGridBindingImpl;
import com.rallelin.app.databinding.RowLinkTypeBindingImpl;
import com.rallelin.app.databinding.RowListItemBindingImpl;
import com.rallelin.app.databinding.RowLiveStreamingBindingImpl;
import com.rallelin.app.databinding.RowLiveStreamingHallBindingImpl;
import com.rallelin.app.databinding.RowMealDetailBindingImpl;
import com.rallelin.app.databinding.RowMealHeaderBindingImpl;
import com.rallelin.app.databinding.RowMealTypeBindingImpl;
import com.rallelin.app.databinding.RowNotesBindingImpl;
import com.rallelin.app.databinding.RowNotificationBindingImpl;
import com.rallelin.app.databinding.RowParentEventBindingImpl;
import com.rallelin.app.databinding.RowPresenterItemBindingImpl;
import com.rallelin.app.databinding.RowPresenterTableBindingImpl;
import com.rallelin.app.databinding.RowQrCodeBindingImpl;
import com.rallelin.app.databinding.RowQuizListBindingImpl;
import com.rallelin.app.databinding.RowRatingBindingImpl;
import com.rallelin.app.databinding.RowScanedContactBindingImpl;
import com.rallelin.app.databinding.RowSpeakerProfileBindingImpl;
import com.rallelin.app.databinding.RowSpeakerWithEventBindingImpl;
import com.rallelin.app.databinding.RowSpekerListBindingImpl;
import com.rallelin.app.databinding.RowStartTimeBindingImpl;
import com.rallelin.app.databinding.RowSubRecyclerBindingImpl;
import com.rallelin.app.databinding.RowThumbnailsBindingImpl;
import com.rallelin.app.databinding.RowToolbarItemBindingImpl;
import com.rallelin.app.databinding.RowToolbarNotificationItemBindingImpl;
import com.rallelin.app.databinding.RowUserBindingImpl;
import com.rallelin.app.databinding.RowVenueBindingImpl;
import com.rallelin.app.databinding.RowYoutubeBindingImpl;
import com.rallelin.app.databinding.ScannerFragmentBindingImpl;
import com.rallelin.app.databinding.ToolbarLayoutBasicBindingImpl;
import com.rallelin.app.databinding.ToolbarLayoutBindingImpl;
import com.rallelin.app.databinding.ToolbarLayoutNewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the data binding library's DataBinderMapper, so its five overrides are the entry
 * points the library uses for this module's layouts. It keeps no instance state. Each lookup
 * method reads one of the static tables, so any instance answers the same as any other. The tables
 * are written only inside static initializers and are only read afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold.
   * getDataBinder treats only values above 0 as known layouts, so a constant of 0 could never be
   * told apart from a miss. The 152 constants run from 1 upward without gaps, in the alphabetical
   * order of the layout names.
   */
  private static final int LAYOUT_ACTIVITYADDNOTE = 1;

  private static final int LAYOUT_ACTIVITYCALENDAR = 2;

  private static final int LAYOUT_ACTIVITYCLINICALPEARLDETAILS = 3;

  private static final int LAYOUT_ACTIVITYDIRECTORYDETAILS = 4;

  private static final int LAYOUT_ACTIVITYEVENTDETAILS = 5;

  private static final int LAYOUT_ACTIVITYEVENTSCANNER = 6;

  private static final int LAYOUT_ACTIVITYEXHIBITORDETAIL = 7;

  private static final int LAYOUT_ACTIVITYFILTER = 8;

  private static final int LAYOUT_ACTIVITYFRAGCONTAINER = 9;

  private static final int LAYOUT_ACTIVITYGETOTP = 10;

  private static final int LAYOUT_ACTIVITYGRPDETAIL = 11;

  private static final int LAYOUT_ACTIVITYIMAGESLIDER = 12;

  private static final int LAYOUT_ACTIVITYKEYPEOPLEDETAILS = 13;

  /**
   * Local id 14. This is the value INTERNAL_LAYOUT_ID_LOOKUP returns for R.layout.activity_main,
   * and the switch in getDataBinder uses it to reach the case that checks for
   * layout/activity_main_0.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 14;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONMESSAGE = 15;

  private static final int LAYOUT_ACTIVITYPOLLS = 16;

  private static final int LAYOUT_ACTIVITYSIGNIN = 17;

  private static final int LAYOUT_ACTIVITYSIGNUP = 18;

  private static final int LAYOUT_ACTIVITYSOS = 19;

  private static final int LAYOUT_ACTIVITYSOSON = 20;

  private static final int LAYOUT_ACTIVITYSPEAKERDETAILS = 21;

  private static final int LAYOUT_ACTIVITYSPLASH = 22;

  private static final int LAYOUT_ACTIVITYVIEWGRAPH = 23;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 24;

  private static final int LAYOUT_BASEDASHBOARDLAYOUT = 25;

  private static final int LAYOUT_CELLCONTACTS = 26;

  private static final int LAYOUT_CELLGRID = 27;

  private static final int LAYOUT_CELLGRIDCARD = 28;

  private static final int LAYOUT_CELLGRIDIMAGE = 29;

  private static final int LAYOUT_CELLGRIDSLIDERDASHBOARD = 30;

  private static final int LAYOUT_CELLLAYOUTDETAILS = 31;

  private static final int LAYOUT_DASHBOARDCIRCULAR = 32;

  /**
   * The one local id whose case accepts more than one tag. Six resource folders of
   * dashboard_constrain share this number, and the view tag chooses among six binding classes.
   */
  private static final int LAYOUT_DASHBOARDCONSTRAIN = 33;

  private static final int LAYOUT_DASHBOARDGRID = 34;

  private static final int LAYOUT_DASHBOARDGRIDCARD = 35;

  private static final int LAYOUT_DASHBOARDHONEYCOMB = 36;

  private static final int LAYOUT_DASHBOARDSLIDERBOTTOMBAR = 37;

  private static final int LAYOUT_DIALOGSPEAKERQUERY = 38;

  private static final int LAYOUT_EXHIBITORDETAIL = 39;

  /**
   * First fragment layout, local id 40. The gap from the activity ids is filled by the
   * base_dashboard, cell_, dashboard_ and dialog_ layouts, which sort between activity_ and
   * fragment_.
   */
  private static final int LAYOUT_FRAGMENTABOUTUS = 40;

  private static final int LAYOUT_FRAGMENTANNOUNCEMENTDETAILS = 41;

  private static final int LAYOUT_FRAGMENTANNOUNCEMENTLIST = 42;

  private static final int LAYOUT_FRAGMENTATTACHMENTLIST = 43;

  private static final int LAYOUT_FRAGMENTCHATLIST = 44;

  private static final int LAYOUT_FRAGMENTCOMMITTEELIST = 45;

  private static final int LAYOUT_FRAGMENTCONTACTUS = 46;

  private static final int LAYOUT_FRAGMENTDASHBOARDPAGER = 47;

  private static final int LAYOUT_FRAGMENTDRAWER = 48;

  private static final int LAYOUT_FRAGMENTEDIRECTORYLIST = 49;

  private static final int LAYOUT_FRAGMENTEDIRECTORYLISTSELECTION = 50;

  private static final int LAYOUT_FRAGMENTEVENTLIST = 51;

  private static final int LAYOUT_FRAGMENTEXHIBITORS = 52;

  private static final int LAYOUT_FRAGMENTGROUPRATING = 53;

  private static final int LAYOUT_FRAGMENTHALLLAYOUT = 54;

  private static final int LAYOUT_FRAGMENTKEYPEOPLELIST = 55;

  private static final int LAYOUT_FRAGMENTLINKTYPE = 56;

  private static final int LAYOUT_FRAGMENTLIVESTREAMCENTER = 57;

  private static final int LAYOUT_FRAGMENTMEAL = 58;

  private static final int LAYOUT_FRAGMENTNODATA = 59;

  private static final int LAYOUT_FRAGMENTNOTESLIST = 60;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONLIST = 61;

  private static final int LAYOUT_FRAGMENTPRESENTERLIST = 62;

  private static final int LAYOUT_FRAGMENTQUIZLIST = 63;

  private static final int LAYOUT_FRAGMENTSCANEDCONTACTLIST = 64;

  private static final int LAYOUT_FRAGMENTSKELETONDASHBOARD = 65;

  private static final int LAYOUT_FRAGMENTSPEAKERLIST = 66;

  private static final int LAYOUT_FRAGMENTTABCONTAINER = 67;

  private static final int LAYOUT_FRAGMENTUNAUTH = 68;

  private static final int LAYOUT_FRAGMENTVENUELIST = 69;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 70;

  private static final int LAYOUT_FRAGMENTYOUTUBE = 71;

  private static final int LAYOUT_IMAGESLIDER = 72;

  private static final int LAYOUT_LAYOUTSKELETONBOTTOMBAR = 73;

  private static final int LAYOUT_LISTPOPUP = 74;

  private static final int LAYOUT_QUIZANSMAIN = 75;

  private static final int LAYOUT_QUIZANSROW = 76;

  private static final int LAYOUT_ROWADDRESEARCHPAPER = 77;

  private static final int LAYOUT_ROWANNOUNCEMENTS = 78;

  private static final int LAYOUT_ROWATTACHMENT = 79;

  private static final int LAYOUT_ROWCIRCLEIMAGETEXT = 80;

  private static final int LAYOUT_ROWCLINICALPEARL = 81;

  private static final int LAYOUT_ROWCOMMENT = 82;

  private static final int LAYOUT_ROWCOMMITTEEEXPANDVIEW = 83;

  private static final int LAYOUT_ROWCOMMITTEEGRID = 84;

  private static final int LAYOUT_ROWCOMMITTEELIST = 85;

  private static final int LAYOUT_ROWDASHBOARDSLIDERCARD = 86;

  private static final int LAYOUT_ROWDETAILTEXT = 87;

  private static final int LAYOUT_ROWDETAILTEXTREADMORE = 88;

  private static final int LAYOUT_ROWDETAILTITLE = 89;

  private static final int LAYOUT_ROWDIRECTORYDETAIL = 90;

  private static final int LAYOUT_ROWDRAWERDIVIDERITEM = 91;

  private static final int LAYOUT_ROWDRAWERITEM = 92;

  private static final int LAYOUT_ROWDRAWERSMARTCONSULTANTITEM = 93;

  private static final int LAYOUT_ROWEDIRECTORY = 94;

  private static final int LAYOUT_ROWEDIRECTORYSELECTION = 95;

  private static final int LAYOUT_ROWEDITRESEARCHPAPER = 96;

  private static final int LAYOUT_ROWEMAIL = 97;

  private static final int LAYOUT_ROWEVENTDETAILKEYPEOPLE = 98;

  private static final int LAYOUT_ROWEVENTDETAILS = 99;

  private static final int LAYOUT_ROWEVENTKEYPEOPLES = 100;

  private static final int LAYOUT_ROWEVENTLIST = 101;

  private static final int LAYOUT_ROWEVENTQRCODE = 102;

  private static final int LAYOUT_ROWEVENTTAG = 103;

  private static final int LAYOUT_ROWEVENTVENUEATTENDANCE = 104;

  private static final int LAYOUT_ROWEXHIBITORS = 105;

  private static final int LAYOUT_ROWFILTER = 106;

  private static final int LAYOUT_ROWFORMADDRESS = 107;

  private static final int LAYOUT_ROWFORMEDITTEXT = 108;

  private static final int LAYOUT_ROWFORMLABEL = 109;

  private static final int LAYOUT_ROWFORMPREFIXEDITTEXT = 110;

  private static final int LAYOUT_ROWFORMPROFILE = 111;

  private static final int LAYOUT_ROWFORMTEXT = 112;

  private static final int LAYOUT_ROWGETDIRECTIONS = 113;

  private static final int LAYOUT_ROWGROUPNAME = 114;

  private static final int LAYOUT_ROWGROUPRATING = 115;

  private static final int LAYOUT_ROWHEADERTEXT = 116;

  private static final int LAYOUT_ROWIMAGE = 117;

  private static final int LAYOUT_ROWKEYPEOPLELIST = 118;

  private static final int LAYOUT_ROWKEYPEOPLEWITHEVENT = 119;

  private static final int LAYOUT_ROWKEYVALUE = 120;

  /**
   * Comes after ROWKEYVALUE rather than beside the other key people rows because the names sort as
   * text. In row_key_value the character after row_key is an underscore, which sorts before the
   * letter p of row_keypeople_grid.
   */
  private static final int LAYOUT_ROWKEYPEOPLEGRID = 121;

  private static final int LAYOUT_ROWLINKTYPE = 122;

  private static final int LAYOUT_ROWLISTITEM = 123;

  private static final int LAYOUT_ROWLIVESTREAMING = 124;

  private static final int LAYOUT_ROWLIVESTREAMINGHALL = 125;

  private static final int LAYOUT_ROWMEALDETAIL = 126;

  private static final int LAYOUT_ROWMEALHEADER = 127;

  private static final int LAYOUT_ROWMEALTYPE = 128;

  private static final int LAYOUT_ROWNOTES = 129;

  private static final int LAYOUT_ROWNOTIFICATION = 130;

  private static final int LAYOUT_ROWPARENTEVENT = 131;

  private static final int LAYOUT_ROWPRESENTERITEM = 132;

  private static final int LAYOUT_ROWPRESENTERTABLE = 133;

  private static final int LAYOUT_ROWQRCODE = 134;

  private static final int LAYOUT_ROWQUIZLIST = 135;

  private static final int LAYOUT_ROWRATING = 136;

  private static final int LAYOUT_ROWSCANEDCONTACT = 137;

  private static final int LAYOUT_ROWSPEAKERPROFILE = 138;

  private static final int LAYOUT_ROWSPEAKERWITHEVENT = 139;

  private static final int LAYOUT_ROWSPEKERLIST = 140;

  private static final int LAYOUT_ROWSTARTTIME = 141;

  private static final int LAYOUT_ROWSUBRECYCLER = 142;

  private static final int LAYOUT_ROWTHUMBNAILS = 143;

  private static final int LAYOUT_ROWTOOLBARITEM = 144;

  private static final int LAYOUT_ROWTOOLBARNOTIFICATIONITEM = 145;

  private static final int LAYOUT_ROWUSER = 146;

  private static final int LAYOUT_ROWVENUE = 147;

  private static final int LAYOUT_ROWYOUTUBE = 148;

  private static final int LAYOUT_SCANNERFRAGMENT = 149;

  private static final int LAYOUT_TOOLBARLAYOUT = 150;

  private static final int LAYOUT_TOOLBARLAYOUTBASIC = 151;

  /**
   * Highest local id. 152 is also the number of puts into INTERNAL_LAYOUT_ID_LOOKUP and the
   * capacity it is created with, so the array is sized for every entry up front.
   */
  private static final int LAYOUT_TOOLBARLAYOUTNEW = 152;

  /**
   * Translates a layout's resource id, whose value comes from R and is not known to this class,
   * into the dense local id the switch in getDataBinder uses. SparseIntArray keeps sorted int keys
   * without boxing. Its get returns 0 for an unknown resource id, which is how layouts of other
   * modules end up with a null result.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(152);

  static {
    // Runs once, when the class is initialized, before any method can read the table. Each put
    // pairs R.layout.x with the constant of the matching name. A new layout needs a constant, a
    // put here, a case in getDataBinder and a tag entry in InnerLayoutIdLookup. Without the put,
    // getDataBinder returns null for it. Without the case, it also returns null. Without the tag
    // entry, getLayoutId returns 0 for its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_note, LAYOUT_ACTIVITYADDNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calendar, LAYOUT_ACTIVITYCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clinical_pearl_details, LAYOUT_ACTIVITYCLINICALPEARLDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_directory_details, LAYOUT_ACTIVITYDIRECTORYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_details, LAYOUT_ACTIVITYEVENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_scanner, LAYOUT_ACTIVITYEVENTSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exhibitor_detail, LAYOUT_ACTIVITYEXHIBITORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter, LAYOUT_ACTIVITYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_frag_container, LAYOUT_ACTIVITYFRAGCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_otp, LAYOUT_ACTIVITYGETOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_grp_detail, LAYOUT_ACTIVITYGRPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_slider, LAYOUT_ACTIVITYIMAGESLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_key_people_details, LAYOUT_ACTIVITYKEYPEOPLEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_message, LAYOUT_ACTIVITYNOTIFICATIONMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_polls, LAYOUT_ACTIVITYPOLLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signin, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signup, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sos, LAYOUT_ACTIVITYSOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sos_on, LAYOUT_ACTIVITYSOSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_speaker_details, LAYOUT_ACTIVITYSPEAKERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_graph, LAYOUT_ACTIVITYVIEWGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dashboard_layout, LAYOUT_BASEDASHBOARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_contacts, LAYOUT_CELLCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_grid, LAYOUT_CELLGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_grid_card, LAYOUT_CELLGRIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_grid_image, LAYOUT_CELLGRIDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_grid_slider_dashboard, LAYOUT_CELLGRIDSLIDERDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_layout_details, LAYOUT_CELLLAYOUTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_circular, LAYOUT_DASHBOARDCIRCULAR);
    // Only one put for dashboard_constrain, although six tags name it. All its resource folders
    // share the single id R.layout.dashboard_constrain, as the six entries in InnerLayoutIdLookup
    // show. The folder is told apart later, from the view tag rather than from the id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_constrain, LAYOUT_DASHBOARDCONSTRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_grid, LAYOUT_DASHBOARDGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_grid_card, LAYOUT_DASHBOARDGRIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_honey_comb, LAYOUT_DASHBOARDHONEYCOMB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_slider_bottombar, LAYOUT_DASHBOARDSLIDERBOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_speaker_query, LAYOUT_DIALOGSPEAKERQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exhibitor_detail, LAYOUT_EXHIBITORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_us, LAYOUT_FRAGMENTABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_announcement_details, LAYOUT_FRAGMENTANNOUNCEMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_announcement_list, LAYOUT_FRAGMENTANNOUNCEMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attachment_list, LAYOUT_FRAGMENTATTACHMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_list, LAYOUT_FRAGMENTCHATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_committee_list, LAYOUT_FRAGMENTCOMMITTEELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard_pager, LAYOUT_FRAGMENTDASHBOARDPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drawer, LAYOUT_FRAGMENTDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edirectory_list, LAYOUT_FRAGMENTEDIRECTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edirectory_list_selection, LAYOUT_FRAGMENTEDIRECTORYLISTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eventlist, LAYOUT_FRAGMENTEVENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exhibitors, LAYOUT_FRAGMENTEXHIBITORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_rating, LAYOUT_FRAGMENTGROUPRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hall_layout, LAYOUT_FRAGMENTHALLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_key_people_list, LAYOUT_FRAGMENTKEYPEOPLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_link_type, LAYOUT_FRAGMENTLINKTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_stream_center, LAYOUT_FRAGMENTLIVESTREAMCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meal, LAYOUT_FRAGMENTMEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_no_data, LAYOUT_FRAGMENTNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notes_list, LAYOUT_FRAGMENTNOTESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_list, LAYOUT_FRAGMENTNOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_presenter_list, LAYOUT_FRAGMENTPRESENTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quiz_list, LAYOUT_FRAGMENTQUIZLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scaned_contact_list, LAYOUT_FRAGMENTSCANEDCONTACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_skeleton_dashboard, LAYOUT_FRAGMENTSKELETONDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_speaker_list, LAYOUT_FRAGMENTSPEAKERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_container, LAYOUT_FRAGMENTTABCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unauth, LAYOUT_FRAGMENTUNAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_venue_list, LAYOUT_FRAGMENTVENUELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_youtube, LAYOUT_FRAGMENTYOUTUBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_slider, LAYOUT_IMAGESLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_skeleton_bottombar, LAYOUT_LAYOUTSKELETONBOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_popup, LAYOUT_LISTPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quiz_ans_main, LAYOUT_QUIZANSMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quiz_ans_row, LAYOUT_QUIZANSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_add_research_paper, LAYOUT_ROWADDRESEARCHPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_announcements, LAYOUT_ROWANNOUNCEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_attachment, LAYOUT_ROWATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_circle_image_text, LAYOUT_ROWCIRCLEIMAGETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_clinical_pearl, LAYOUT_ROWCLINICALPEARL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_comment, LAYOUT_ROWCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_committee_expandview, LAYOUT_ROWCOMMITTEEEXPANDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_committee_grid, LAYOUT_ROWCOMMITTEEGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_committee_list, LAYOUT_ROWCOMMITTEELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_dashboard_slider_card, LAYOUT_ROWDASHBOARDSLIDERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_detail_text, LAYOUT_ROWDETAILTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_detail_text_read_more, LAYOUT_ROWDETAILTEXTREADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_detail_title, LAYOUT_ROWDETAILTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_directory_detail, LAYOUT_ROWDIRECTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_drawer_divider_item, LAYOUT_ROWDRAWERDIVIDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_drawer_item, LAYOUT_ROWDRAWERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_drawer_smart_consultant_item, LAYOUT_ROWDRAWERSMARTCONSULTANTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_edirectory, LAYOUT_ROWEDIRECTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_edirectory_selection, LAYOUT_ROWEDIRECTORYSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_edit_research_paper, LAYOUT_ROWEDITRESEARCHPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_email, LAYOUT_ROWEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_event_detail_key_people, LAYOUT_ROWEVENTDETAILKEYPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_event_details, LAYOUT_ROWEVENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_event_key_peoples, LAYOUT_ROWEVENTKEYPEOPLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_event_list, LAYOUT_ROWEVENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_event_qr_code, LAYOUT_ROWEVENTQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_event_tag, LAYOUT_ROWEVENTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_event_venue_attendance, LAYOUT_ROWEVENTVENUEATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_exhibitors, LAYOUT_ROWEXHIBITORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_filter, LAYOUT_ROWFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_form_address, LAYOUT_ROWFORMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_form_edittext, LAYOUT_ROWFORMEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_form_label, LAYOUT_ROWFORMLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_form_prefix_edittext, LAYOUT_ROWFORMPREFIXEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_form_profile, LAYOUT_ROWFORMPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_form_text, LAYOUT_ROWFORMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_get_directions, LAYOUT_ROWGETDIRECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_group_name, LAYOUT_ROWGROUPNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_group_rating, LAYOUT_ROWGROUPRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_header_text, LAYOUT_ROWHEADERTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_image, LAYOUT_ROWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_key_people_list, LAYOUT_ROWKEYPEOPLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_key_people_with_event, LAYOUT_ROWKEYPEOPLEWITHEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_key_value, LAYOUT_ROWKEYVALUE);
    // Maps row_keypeople_grid to 121. Because the keys are resource ids rather than the local
    // constants, the put order here does not have to match the numbering; SparseIntArray sorts its
    // keys whatever order they arrive in.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_keypeople_grid, LAYOUT_ROWKEYPEOPLEGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_link_type, LAYOUT_ROWLINKTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_list_item, LAYOUT_ROWLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_live_streaming, LAYOUT_ROWLIVESTREAMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_live_streaming_hall, LAYOUT_ROWLIVESTREAMINGHALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_meal_detail, LAYOUT_ROWMEALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_meal_header, LAYOUT_ROWMEALHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_meal_type, LAYOUT_ROWMEALTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_notes, LAYOUT_ROWNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_notification, LAYOUT_ROWNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_parent_event, LAYOUT_ROWPARENTEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_presenter_item, LAYOUT_ROWPRESENTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_presenter_table, LAYOUT_ROWPRESENTERTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_qr_code, LAYOUT_ROWQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_quiz_list, LAYOUT_ROWQUIZLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_rating, LAYOUT_ROWRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_scaned_contact, LAYOUT_ROWSCANEDCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_speaker_profile, LAYOUT_ROWSPEAKERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_speaker_with_event, LAYOUT_ROWSPEAKERWITHEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_speker_list, LAYOUT_ROWSPEKERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_start_time, LAYOUT_ROWSTARTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_sub_recycler, LAYOUT_ROWSUBRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_thumbnails, LAYOUT_ROWTHUMBNAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_toolbar_item, LAYOUT_ROWTOOLBARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_toolbar_notification_item, LAYOUT_ROWTOOLBARNOTIFICATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_user, LAYOUT_ROWUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_venue, LAYOUT_ROWVENUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_youtube, LAYOUT_ROWYOUTUBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scanner_fragment, LAYOUT_SCANNERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_layout, LAYOUT_TOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_layout_basic, LAYOUT_TOOLBARLAYOUTBASIC);
    // Last of the 152 puts. Once this block ends, the table is only read.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_layout_new, LAYOUT_TOOLBARLAYOUTNEW);
  }

  /**
   * Builds the binding for a single root view. The caller supplies the layout's resource id and
   * the inflated root. The id selects a case, the root's tag must equal the tag expected for that
   * layout, and the case constructs the BindingImpl with the given component and view. There are
   * three outcomes: a binding for a known id with a matching tag, null for an id this class does
   * not hold, and an exception for a known id whose tag is missing or different.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A miss yields 0. For example, R.layout.activity_main yields 14, while an id from another
    // module, or any int never put in the table, yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive local ids reach the tag check. For a layout this table lacks, the view's tag
    // is never read and the method goes straight to the final null.
    if(localizedLayoutId > 0) {
      // The tag is read once and held in a final local, so every comparison in the chosen case
      // uses the same object. The tags expected here carry a resource folder, the layout name and
      // a _0 suffix, for example layout/activity_main_0.
      final Object tag = view.getTag();
      // A known layout whose root has no tag is an error rather than a miss. The RuntimeException
      // stops the caller here, because returning null would look the same as an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 152 local ids has a case, and every case either returns a new binding or
      // throws. So once a positive id enters the switch, control never leaves it normally. The
      // only way to the final null is a lookup result of 0.
      switch(localizedLayoutId) {
        // Shows the pattern every case but dashboard_constrain follows: one equals test against
        // the expected tag. The test is called on the literal, so a tag that is not a String
        // simply fails it instead of causing a ClassCastException. For R.layout.activity_add_note
        // the tag must be exactly layout/activity_add_note_0.
        case  LAYOUT_ACTIVITYADDNOTE: {
          if ("layout/activity_add_note_0".equals(tag)) {
            // Constructed from the caller's component and root view as given. This method reads
            // nothing from either beyond the tag, and leaves everything else to the BindingImpl
            // constructor.
            return new ActivityAddNoteBindingImpl(component, view);
          }
          // Reached when the tag is present but different. For example, a root tagged
          // layout/activity_calendar_0 passed with R.layout.activity_add_note gives "The tag for
          // activity_add_note is invalid. Received: layout/activity_calendar_0". The concatenation
          // uses the tag's toString, so a non-String tag is shown as its toString form.
          throw new IllegalArgumentException("The tag for activity_add_note is invalid. Received: " + tag);
        }
        // Local id 2. A matching tag returns a new ActivityCalendarBindingImpl on every call.
        // Nothing is cached here, so two calls with the same view build two separate binding
        // objects.
        case  LAYOUT_ACTIVITYCALENDAR: {
          if ("layout/activity_calendar_0".equals(tag)) {
            return new ActivityCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLINICALPEARLDETAILS: {
          if ("layout/activity_clinical_pearl_details_0".equals(tag)) {
            return new ActivityClinicalPearlDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clinical_pearl_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIRECTORYDETAILS: {
          if ("layout/activity_directory_details_0".equals(tag)) {
            return new ActivityDirectoryDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_directory_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVENTDETAILS: {
          if ("layout/activity_event_details_0".equals(tag)) {
            return new ActivityEventDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_event_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVENTSCANNER: {
          if ("layout/activity_event_scanner_0".equals(tag)) {
            return new ActivityEventScannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_event_scanner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXHIBITORDETAIL: {
          if ("layout/activity_exhibitor_detail_0".equals(tag)) {
            return new ActivityExhibitorDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exhibitor_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILTER: {
          if ("layout/activity_filter_0".equals(tag)) {
            return new ActivityFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRAGCONTAINER: {
          if ("layout/activity_frag_container_0".equals(tag)) {
            return new ActivityFragContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_frag_container is invalid. Received: " + tag);
        }
        // The tag accepted here, layout/activity_get_otp_0, is also a key of InnerLayoutIdLookup.
        // So getLayoutId on this tag returns R.layout.activity_get_otp, and that id fed back into
        // this method reaches this very case.
        case  LAYOUT_ACTIVITYGETOTP: {
          if ("layout/activity_get_otp_0".equals(tag)) {
            return new ActivityGetOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_get_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGRPDETAIL: {
          if ("layout/activity_grp_detail_0".equals(tag)) {
            return new ActivityGrpDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_grp_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGESLIDER: {
          if ("layout/activity_image_slider_0".equals(tag)) {
            return new ActivityImageSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKEYPEOPLEDETAILS: {
          if ("layout/activity_key_people_details_0".equals(tag)) {
            return new ActivityKeyPeopleDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_key_people_details is invalid. Received: " + tag);
        }
        // Traced example: getDataBinder(component, root, R.layout.activity_main) gets 14 from the
        // lookup, passes the positive test, finds a non-null tag and enters this case. It returns
        // ActivityMainBindingImpl only if the tag is exactly layout/activity_main_0.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONMESSAGE: {
          if ("layout/activity_notification_message_0".equals(tag)) {
            return new ActivityNotificationMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOLLS: {
          if ("layout/activity_polls_0".equals(tag)) {
            return new ActivityPollsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_polls is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNIN: {
          if ("layout/activity_signin_0".equals(tag)) {
            return new ActivitySigninBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signin is invalid. Received: " + tag);
        }
        // Kept apart from the signin case by exact equality. layout/activity_signin_0 differs from
        // layout/activity_signup_0 in one letter and fails this test, so a signin root passed with
        // the signup id throws instead of being bound as the wrong class.
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_signup_0".equals(tag)) {
            return new ActivitySignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOS: {
          if ("layout/activity_sos_0".equals(tag)) {
            return new ActivitySosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sos is invalid. Received: " + tag);
        }
        // layout/activity_sos_0 does not match here, even though activity_sos is a prefix of
        // activity_sos_on. equals compares whole strings, so each of the two layouts accepts only
        // its own tag.
        case  LAYOUT_ACTIVITYSOSON: {
          if ("layout/activity_sos_on_0".equals(tag)) {
            return new ActivitySosOnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sos_on is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPEAKERDETAILS: {
          if ("layout/activity_speaker_details_0".equals(tag)) {
            return new ActivitySpeakerDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_speaker_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWGRAPH: {
          if ("layout/activity_view_graph_0".equals(tag)) {
            return new ActivityViewGraphBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_graph is invalid. Received: " + tag);
        }
        // activity_web_view (local id 24) and fragment_web_view (local id 70) are different
        // layouts with different binding classes. Their tags differ in the name part, so neither
        // case accepts the other's root.
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        // First layout after the activity_ group, local id 25. Its tag,
        // layout/base_dashboard_layout_0, gives a BaseDashboardLayoutBindingImpl.
        case  LAYOUT_BASEDASHBOARDLAYOUT: {
          if ("layout/base_dashboard_layout_0".equals(tag)) {
            return new BaseDashboardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dashboard_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLCONTACTS: {
          if ("layout/cell_contacts_0".equals(tag)) {
            return new CellContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_contacts is invalid. Received: " + tag);
        }
        // cell_grid, cell_grid_card and cell_grid_image have three separate cases. The tag must
        // end exactly in cell_grid_0, so a cell_grid_card root passed with this id throws.
        case  LAYOUT_CELLGRID: {
          if ("layout/cell_grid_0".equals(tag)) {
            return new CellGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLGRIDCARD: {
          if ("layout/cell_grid_card_0".equals(tag)) {
            return new CellGridCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_grid_card is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLGRIDIMAGE: {
          if ("layout/cell_grid_image_0".equals(tag)) {
            return new CellGridImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_grid_image is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLGRIDSLIDERDASHBOARD: {
          if ("layout/cell_grid_slider_dashboard_0".equals(tag)) {
            return new CellGridSliderDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_grid_slider_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLLAYOUTDETAILS: {
          if ("layout/cell_layout_details_0".equals(tag)) {
            return new CellLayoutDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_layout_details is invalid. Received: " + tag);
        }
        // Local id 32, the last single-tag case before dashboard_constrain. The dashboard_ layouts
        // differ in shape: this one and the ones after accept one tag each, while the next case
        // accepts six.
        case  LAYOUT_DASHBOARDCIRCULAR: {
          if ("layout/dashboard_circular_0".equals(tag)) {
            return new DashboardCircularBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_circular is invalid. Received: " + tag);
        }
        // The only multi-folder case. All six tags arrive with the same layoutId, so the switch
        // alone cannot choose the class; the folder part of the tag does. The tests are
        // independent exact comparisons, so their order changes only how many comparisons run, not
        // which class is chosen. Example: a tag of layout-sw600dp/dashboard_constrain_0 fails the
        // first four tests and gets DashboardConstrainBindingSw600dpImpl at the fifth.
        case  LAYOUT_DASHBOARDCONSTRAIN: {
          // Tag from the layout-xxxhdpi folder, giving DashboardConstrainBindingXxxhdpiImpl.
          // Matching uses the whole string, so layout-xxhdpi/dashboard_constrain_0 fails this test
          // despite differing by one letter, and is caught by the last test instead.
          if ("layout-xxxhdpi/dashboard_constrain_0".equals(tag)) {
            return new DashboardConstrainBindingXxxhdpiImpl(component, view);
          }
          // sw720dp and sw600dp have separate tags and separate classes, and neither test accepts
          // the other's tag.
          if ("layout-sw720dp/dashboard_constrain_0".equals(tag)) {
            return new DashboardConstrainBindingSw720dpImpl(component, view);
          }
          // Tag from the unqualified layout folder, giving the plain
          // DashboardConstrainBindingImpl. Sitting third among qualified folders does no harm,
          // since no tag can equal two of these literals.
          if ("layout/dashboard_constrain_0".equals(tag)) {
            return new DashboardConstrainBindingImpl(component, view);
          }
          // xhdpi, xxhdpi and xxxhdpi each have a class of their own. A tag naming any folder not
          // among these six fails every test and reaches the throw below.
          if ("layout-xhdpi/dashboard_constrain_0".equals(tag)) {
            return new DashboardConstrainBindingXhdpiImpl(component, view);
          }
          if ("layout-sw600dp/dashboard_constrain_0".equals(tag)) {
            return new DashboardConstrainBindingSw600dpImpl(component, view);
          }
          // Last of the six accepted folders, giving DashboardConstrainBindingXxhdpiImpl.
          if ("layout-xxhdpi/dashboard_constrain_0".equals(tag)) {
            return new DashboardConstrainBindingXxhdpiImpl(component, view);
          }
          // The message names only dashboard_constrain. The received tag appended to it shows
          // which folder was seen. Example: layout-land/dashboard_constrain_0 gives "The tag for
          // dashboard_constrain is invalid. Received: layout-land/dashboard_constrain_0".
          throw new IllegalArgumentException("The tag for dashboard_constrain is invalid. Received: " + tag);
        }
        // Back to a single test after the multi-folder case. Only the layout folder is accepted
        // for dashboard_grid, so a root tagged layout-sw600dp/dashboard_grid_0 throws here.
        case  LAYOUT_DASHBOARDGRID: {
          if ("layout/dashboard_grid_0".equals(tag)) {
            return new DashboardGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_grid is invalid. Received: " + tag);
        }
        // dashboard_grid_card, local id 35, has its own case and class. Its tag shares the
        // dashboard_grid prefix with the previous case but not the full string.
        case  LAYOUT_DASHBOARDGRIDCARD: {
          if ("layout/dashboard_grid_card_0".equals(tag)) {
            return new DashboardGridCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_grid_card is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDHONEYCOMB: {
          if ("layout/dashboard_honey_comb_0".equals(tag)) {
            return new DashboardHoneyCombBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_honey_comb is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDSLIDERBOTTOMBAR: {
          if ("layout/dashboard_slider_bottombar_0".equals(tag)) {
            return new DashboardSliderBottombarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_slider_bottombar is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSPEAKERQUERY: {
          if ("layout/dialog_speaker_query_0".equals(tag)) {
            return new DialogSpeakerQueryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_speaker_query is invalid. Received: " + tag);
        }
        // exhibitor_detail (local id 39) and activity_exhibitor_detail (local id 7) are distinct
        // layouts. The first gives ExhibitorDetailBindingImpl and the second
        // ActivityExhibitorDetailBindingImpl, and their tags differ by the activity_ prefix.
        case  LAYOUT_EXHIBITORDETAIL: {
          if ("layout/exhibitor_detail_0".equals(tag)) {
            return new ExhibitorDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exhibitor_detail is invalid. Received: " + tag);
        }
        // First fragment case, local id 40. From here to fragment_youtube at 71, the fragment_
        // layouts follow in name order, each with one tag in the layout folder.
        case  LAYOUT_FRAGMENTABOUTUS: {
          if ("layout/fragment_about_us_0".equals(tag)) {
            return new FragmentAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANNOUNCEMENTDETAILS: {
          if ("layout/fragment_announcement_details_0".equals(tag)) {
            return new FragmentAnnouncementDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_announcement_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANNOUNCEMENTLIST: {
          if ("layout/fragment_announcement_list_0".equals(tag)) {
            return new FragmentAnnouncementListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_announcement_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTATTACHMENTLIST: {
          if ("layout/fragment_attachment_list_0".equals(tag)) {
            return new FragmentAttachmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_attachment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATLIST: {
          if ("layout/fragment_chat_list_0".equals(tag)) {
            return new FragmentChatListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMITTEELIST: {
          if ("layout/fragment_committee_list_0".equals(tag)) {
            return new FragmentCommitteeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_committee_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTUS: {
          if ("layout/fragment_contact_us_0".equals(tag)) {
            return new FragmentContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARDPAGER: {
          if ("layout/fragment_dashboard_pager_0".equals(tag)) {
            return new FragmentDashboardPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRAWER: {
          if ("layout/fragment_drawer_0".equals(tag)) {
            return new FragmentDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drawer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDIRECTORYLIST: {
          if ("layout/fragment_edirectory_list_0".equals(tag)) {
            return new FragmentEdirectoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edirectory_list is invalid. Received: " + tag);
        }
        // Separate from fragment_edirectory_list just above. The _selection part sits before the
        // _0 suffix, so each tag ends differently and matches only its own case.
        case  LAYOUT_FRAGMENTEDIRECTORYLISTSELECTION: {
          if ("layout/fragment_edirectory_list_selection_0".equals(tag)) {
            return new FragmentEdirectoryListSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edirectory_list_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEVENTLIST: {
          if ("layout/fragment_eventlist_0".equals(tag)) {
            return new FragmentEventlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_eventlist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXHIBITORS: {
          if ("layout/fragment_exhibitors_0".equals(tag)) {
            return new FragmentExhibitorsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exhibitors is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPRATING: {
          if ("layout/fragment_group_rating_0".equals(tag)) {
            return new FragmentGroupRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHALLLAYOUT: {
          if ("layout/fragment_hall_layout_0".equals(tag)) {
            return new FragmentHallLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hall_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKEYPEOPLELIST: {
          if ("layout/fragment_key_people_list_0".equals(tag)) {
            return new FragmentKeyPeopleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_key_people_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLINKTYPE: {
          if ("layout/fragment_link_type_0".equals(tag)) {
            return new FragmentLinkTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_link_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVESTREAMCENTER: {
          if ("layout/fragment_live_stream_center_0".equals(tag)) {
            return new FragmentLiveStreamCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_stream_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEAL: {
          if ("layout/fragment_meal_0".equals(tag)) {
            return new FragmentMealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_meal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNODATA: {
          if ("layout/fragment_no_data_0".equals(tag)) {
            return new FragmentNoDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_no_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTESLIST: {
          if ("layout/fragment_notes_list_0".equals(tag)) {
            return new FragmentNotesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notes_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONLIST: {
          if ("layout/fragment_notification_list_0".equals(tag)) {
            return new FragmentNotificationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRESENTERLIST: {
          if ("layout/fragment_presenter_list_0".equals(tag)) {
            return new FragmentPresenterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_presenter_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUIZLIST: {
          if ("layout/fragment_quiz_list_0".equals(tag)) {
            return new FragmentQuizListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quiz_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCANEDCONTACTLIST: {
          if ("layout/fragment_scaned_contact_list_0".equals(tag)) {
            return new FragmentScanedContactListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scaned_contact_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSKELETONDASHBOARD: {
          if ("layout/fragment_skeleton_dashboard_0".equals(tag)) {
            return new FragmentSkeletonDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_skeleton_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPEAKERLIST: {
          if ("layout/fragment_speaker_list_0".equals(tag)) {
            return new FragmentSpeakerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_speaker_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABCONTAINER: {
          if ("layout/fragment_tab_container_0".equals(tag)) {
            return new FragmentTabContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUNAUTH: {
          if ("layout/fragment_unauth_0".equals(tag)) {
            return new FragmentUnauthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_unauth is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVENUELIST: {
          if ("layout/fragment_venue_list_0".equals(tag)) {
            return new FragmentVenueListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_venue_list is invalid. Received: " + tag);
        }
        // fragment_web_view, local id 70, the fragment counterpart of activity_web_view at 24. The
        // binding class is FragmentWebViewBindingImpl.
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_web_view_0".equals(tag)) {
            return new FragmentWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYOUTUBE: {
          if ("layout/fragment_youtube_0".equals(tag)) {
            return new FragmentYoutubeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_youtube is invalid. Received: " + tag);
        }
        // image_slider (local id 72) is a different layout from activity_image_slider (local id
        // 12), and each has its own binding class.
        case  LAYOUT_IMAGESLIDER: {
          if ("layout/image_slider_0".equals(tag)) {
            return new ImageSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSKELETONBOTTOMBAR: {
          if ("layout/layout_skeleton_bottombar_0".equals(tag)) {
            return new LayoutSkeletonBottombarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_skeleton_bottombar is invalid. Received: " + tag);
        }
        // As in every case, component is passed to the constructor without being checked. Whatever
        // the caller supplies, including null, reaches ListPopupBindingImpl unchanged from this
        // method.
        case  LAYOUT_LISTPOPUP: {
          if ("layout/list_popup_0".equals(tag)) {
            return new ListPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_QUIZANSMAIN: {
          if ("layout/quiz_ans_main_0".equals(tag)) {
            return new QuizAnsMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quiz_ans_main is invalid. Received: " + tag);
        }
        // quiz_ans_row and quiz_ans_main, the case just above, are numbered 76 and 75 because main
        // sorts before row. Each accepts only its own tag.
        case  LAYOUT_QUIZANSROW: {
          if ("layout/quiz_ans_row_0".equals(tag)) {
            return new QuizAnsRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quiz_ans_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWADDRESEARCHPAPER: {
          if ("layout/row_add_research_paper_0".equals(tag)) {
            return new RowAddResearchPaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_add_research_paper is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWANNOUNCEMENTS: {
          if ("layout/row_announcements_0".equals(tag)) {
            return new RowAnnouncementsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_announcements is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWATTACHMENT: {
          if ("layout/row_attachment_0".equals(tag)) {
            return new RowAttachmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_attachment is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCIRCLEIMAGETEXT: {
          if ("layout/row_circle_image_text_0".equals(tag)) {
            return new RowCircleImageTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_circle_image_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCLINICALPEARL: {
          if ("layout/row_clinical_pearl_0".equals(tag)) {
            return new RowClinicalPearlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_clinical_pearl is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCOMMENT: {
          if ("layout/row_comment_0".equals(tag)) {
            return new RowCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCOMMITTEEEXPANDVIEW: {
          if ("layout/row_committee_expandview_0".equals(tag)) {
            return new RowCommitteeExpandviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_committee_expandview is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCOMMITTEEGRID: {
          if ("layout/row_committee_grid_0".equals(tag)) {
            return new RowCommitteeGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_committee_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCOMMITTEELIST: {
          if ("layout/row_committee_list_0".equals(tag)) {
            return new RowCommitteeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_committee_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDASHBOARDSLIDERCARD: {
          if ("layout/row_dashboard_slider_card_0".equals(tag)) {
            return new RowDashboardSliderCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_dashboard_slider_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDETAILTEXT: {
          if ("layout/row_detail_text_0".equals(tag)) {
            return new RowDetailTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_detail_text is invalid. Received: " + tag);
        }
        // row_detail_text_read_more has its own case. A root tagged layout/row_detail_text_0
        // passed with this id throws, because the tag must include _read_more before the suffix.
        case  LAYOUT_ROWDETAILTEXTREADMORE: {
          if ("layout/row_detail_text_read_more_0".equals(tag)) {
            return new RowDetailTextReadMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_detail_text_read_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDETAILTITLE: {
          if ("layout/row_detail_title_0".equals(tag)) {
            return new RowDetailTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_detail_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDIRECTORYDETAIL: {
          if ("layout/row_directory_detail_0".equals(tag)) {
            return new RowDirectoryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_directory_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDRAWERDIVIDERITEM: {
          if ("layout/row_drawer_divider_item_0".equals(tag)) {
            return new RowDrawerDividerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_drawer_divider_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDRAWERITEM: {
          if ("layout/row_drawer_item_0".equals(tag)) {
            return new RowDrawerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_drawer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDRAWERSMARTCONSULTANTITEM: {
          if ("layout/row_drawer_smart_consultant_item_0".equals(tag)) {
            return new RowDrawerSmartConsultantItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_drawer_smart_consultant_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWEDIRECTORY: {
          if ("layout/row_edirectory_0".equals(tag)) {
            return new RowEdirectoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_edirectory is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWEDIRECTORYSELECTION: {
          if ("layout/row_edirectory_selection_0".equals(tag)) {
            return new RowEdirectorySelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_edirectory_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWEDITRESEARCHPAPER: {
          if ("layout/row_edit_research_paper_0".equals(tag)) {
            return new RowEditResearchPaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_edit_research_paper is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWEMAIL: {
          if ("layout/row_email_0".equals(tag)) {
            return new RowEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_email is invalid. Received: " + tag);
        }
        // Tag layout/row_event_detail_key_people_0. It sorts before row_event_details (local id
        // 99) because the underscore after detail sorts before the s of details.
        case  LAYOUT_ROWEVENTDETAILKEYPEOPLE: {
          if ("layout/row_event_detail_key_people_0".equals(tag)) {
            return new RowEventDetailKeyPeopleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_event_detail_key_people is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWEVENTDETAILS: {
          if ("layout/row_event_details_0".equals(tag)) {
            return new RowEventDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_event_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWEVENTKEYPEOPLES: {
          if ("layout/row_event_key_peoples_0".equals(tag)) {
            return new RowEventKeyPeoplesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_event_key_peoples is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWEVENTLIST: {
          if ("layout/row_event_list_0".equals(tag)) {
            return new RowEventListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_event_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWEVENTQRCODE: {
          if ("layout/row_event_qr_code_0".equals(tag)) {
            return new RowEventQrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_event_qr_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWEVENTTAG: {
          if ("layout/row_event_tag_0".equals(tag)) {
            return new RowEventTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_event_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWEVENTVENUEATTENDANCE: {
          if ("layout/row_event_venue_attendance_0".equals(tag)) {
            return new RowEventVenueAttendanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_event_venue_attendance is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWEXHIBITORS: {
          if ("layout/row_exhibitors_0".equals(tag)) {
            return new RowExhibitorsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_exhibitors is invalid. Received: " + tag);
        }
        // row_filter (local id 106) is a different layout from activity_filter (local id 8); the
        // two tags and classes are unrelated.
        case  LAYOUT_ROWFILTER: {
          if ("layout/row_filter_0".equals(tag)) {
            return new RowFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFORMADDRESS: {
          if ("layout/row_form_address_0".equals(tag)) {
            return new RowFormAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_form_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFORMEDITTEXT: {
          if ("layout/row_form_edittext_0".equals(tag)) {
            return new RowFormEdittextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_form_edittext is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFORMLABEL: {
          if ("layout/row_form_label_0".equals(tag)) {
            return new RowFormLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_form_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFORMPREFIXEDITTEXT: {
          if ("layout/row_form_prefix_edittext_0".equals(tag)) {
            return new RowFormPrefixEdittextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_form_prefix_edittext is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFORMPROFILE: {
          if ("layout/row_form_profile_0".equals(tag)) {
            return new RowFormProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_form_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFORMTEXT: {
          if ("layout/row_form_text_0".equals(tag)) {
            return new RowFormTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_form_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWGETDIRECTIONS: {
          if ("layout/row_get_directions_0".equals(tag)) {
            return new RowGetDirectionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_get_directions is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWGROUPNAME: {
          if ("layout/row_group_name_0".equals(tag)) {
            return new RowGroupNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_group_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWGROUPRATING: {
          if ("layout/row_group_rating_0".equals(tag)) {
            return new RowGroupRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_group_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWHEADERTEXT: {
          if ("layout/row_header_text_0".equals(tag)) {
            return new RowHeaderTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_header_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWIMAGE: {
          if ("layout/row_image_0".equals(tag)) {
            return new RowImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWKEYPEOPLELIST: {
          if ("layout/row_key_people_list_0".equals(tag)) {
            return new RowKeyPeopleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_key_people_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWKEYPEOPLEWITHEVENT: {
          if ("layout/row_key_people_with_event_0".equals(tag)) {
            return new RowKeyPeopleWithEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_key_people_with_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWKEYVALUE: {
          if ("layout/row_key_value_0".equals(tag)) {
            return new RowKeyValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_key_value is invalid. Received: " + tag);
        }
        // Local id 121, placed out of the key people run by name sorting. The class name
        // RowKeypeopleGridBindingImpl keeps the layout's spelling without an underscore between
        // key and people.
        case  LAYOUT_ROWKEYPEOPLEGRID: {
          if ("layout/row_keypeople_grid_0".equals(tag)) {
            return new RowKeypeopleGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_keypeople_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLINKTYPE: {
          if ("layout/row_link_type_0".equals(tag)) {
            return new RowLinkTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_link_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLISTITEM: {
          if ("layout/row_list_item_0".equals(tag)) {
            return new RowListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLIVESTREAMING: {
          if ("layout/row_live_streaming_0".equals(tag)) {
            return new RowLiveStreamingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_live_streaming is invalid. Received: " + tag);
        }
        // row_live_streaming_hall is a separate layout from row_live_streaming just above, with
        // its own tag and RowLiveStreamingHallBindingImpl.
        case  LAYOUT_ROWLIVESTREAMINGHALL: {
          if ("layout/row_live_streaming_hall_0".equals(tag)) {
            return new RowLiveStreamingHallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_live_streaming_hall is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMEALDETAIL: {
          if ("layout/row_meal_detail_0".equals(tag)) {
            return new RowMealDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_meal_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMEALHEADER: {
          if ("layout/row_meal_header_0".equals(tag)) {
            return new RowMealHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_meal_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMEALTYPE: {
          if ("layout/row_meal_type_0".equals(tag)) {
            return new RowMealTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_meal_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWNOTES: {
          if ("layout/row_notes_0".equals(tag)) {
            return new RowNotesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_notes is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWNOTIFICATION: {
          if ("layout/row_notification_0".equals(tag)) {
            return new RowNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPARENTEVENT: {
          if ("layout/row_parent_event_0".equals(tag)) {
            return new RowParentEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_parent_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPRESENTERITEM: {
          if ("layout/row_presenter_item_0".equals(tag)) {
            return new RowPresenterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_presenter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPRESENTERTABLE: {
          if ("layout/row_presenter_table_0".equals(tag)) {
            return new RowPresenterTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_presenter_table is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWQRCODE: {
          if ("layout/row_qr_code_0".equals(tag)) {
            return new RowQrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_qr_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWQUIZLIST: {
          if ("layout/row_quiz_list_0".equals(tag)) {
            return new RowQuizListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_quiz_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWRATING: {
          if ("layout/row_rating_0".equals(tag)) {
            return new RowRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSCANEDCONTACT: {
          if ("layout/row_scaned_contact_0".equals(tag)) {
            return new RowScanedContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_scaned_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSPEAKERPROFILE: {
          if ("layout/row_speaker_profile_0".equals(tag)) {
            return new RowSpeakerProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_speaker_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSPEAKERWITHEVENT: {
          if ("layout/row_speaker_with_event_0".equals(tag)) {
            return new RowSpeakerWithEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_speaker_with_event is invalid. Received: " + tag);
        }
        // The class name RowSpekerListBindingImpl and the tag layout/row_speker_list_0 both keep
        // the layout's spelling. This spelling also places it after row_speaker_with_event in the
        // numbering.
        case  LAYOUT_ROWSPEKERLIST: {
          if ("layout/row_speker_list_0".equals(tag)) {
            return new RowSpekerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_speker_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSTARTTIME: {
          if ("layout/row_start_time_0".equals(tag)) {
            return new RowStartTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_start_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSUBRECYCLER: {
          if ("layout/row_sub_recycler_0".equals(tag)) {
            return new RowSubRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_sub_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTHUMBNAILS: {
          if ("layout/row_thumbnails_0".equals(tag)) {
            return new RowThumbnailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_thumbnails is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTOOLBARITEM: {
          if ("layout/row_toolbar_item_0".equals(tag)) {
            return new RowToolbarItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_toolbar_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTOOLBARNOTIFICATIONITEM: {
          if ("layout/row_toolbar_notification_item_0".equals(tag)) {
            return new RowToolbarNotificationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_toolbar_notification_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWUSER: {
          if ("layout/row_user_0".equals(tag)) {
            return new RowUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWVENUE: {
          if ("layout/row_venue_0".equals(tag)) {
            return new RowVenueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_venue is invalid. Received: " + tag);
        }
        // row_youtube, local id 148, is distinct from fragment_youtube at 71; each accepts only
        // its own tag.
        case  LAYOUT_ROWYOUTUBE: {
          if ("layout/row_youtube_0".equals(tag)) {
            return new RowYoutubeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_youtube is invalid. Received: " + tag);
        }
        // scanner_fragment starts with s, so it is numbered 149 near the end rather than among the
        // fragment_ layouts.
        case  LAYOUT_SCANNERFRAGMENT: {
          if ("layout/scanner_fragment_0".equals(tag)) {
            return new ScannerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scanner_fragment is invalid. Received: " + tag);
        }
        // toolbar_layout, toolbar_layout_basic and toolbar_layout_new are three cases. Only
        // layout/toolbar_layout_0 matches here, since the two longer tags add a word before the
        // suffix.
        case  LAYOUT_TOOLBARLAYOUT: {
          if ("layout/toolbar_layout_0".equals(tag)) {
            return new ToolbarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARLAYOUTBASIC: {
          if ("layout/toolbar_layout_basic_0".equals(tag)) {
            return new ToolbarLayoutBasicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_layout_basic is invalid. Received: " + tag);
        }
        // Last case, local id 152, matching the last constant and the last put in
        // INTERNAL_LAYOUT_ID_LOOKUP.
        case  LAYOUT_TOOLBARLAYOUTNEW: {
          if ("layout/toolbar_layout_new_0".equals(tag)) {
            return new ToolbarLayoutNewBindingImpl(component, view);
          }
          // Last throw of the switch. Like every other case, it leaves the method either with a
          // binding or with this exception, never by falling out of the switch.
          throw new IllegalArgumentException("The tag for toolbar_layout_new is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, since every case inside the switch returns or
    // throws. So null means this mapper has no entry for layoutId, and on this path the view's tag
    // was never examined.
    return null;
  }

  /**
   * Overload for inflation that yields several root views instead of one. It uses the same lookup
   * and checks the first view's tag, but its switch has no case labels. For every layout in this
   * table it therefore returns null once the tag check passes, so none of the 152 layouts is bound
   * through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always a valid
    // index.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload: 0 for any id never put in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags of the other roots are not checked. If
      // views[0] itself is null, this call throws NullPointerException, since only the array was
      // tested.
      final Object tag = views[0].getTag();
      // A known layout whose first root has no tag throws, just as in the single-view overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels, every local id drops through to the null below.
      switch(localizedLayoutId) {
      }
    }
    // Shared exit for unknown ids and, given the empty switch, for known ids whose first root has
    // a tag.
    return null;
  }

  /**
   * Reverse of the tag check. A tag such as layout/row_user_0 returns R.layout.row_user. A null
   * tag, or one that is not among the 157 keys of InnerLayoutIdLookup, returns 0. All six
   * dashboard_constrain tags give the same id, so the answer identifies the layout but not the
   * folder.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly, the same answer as an unknown tag, without touching the map.
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a nested class, so its map is built on first access here, by the
    // first non-null call, not when the outer class loads for getDataBinder.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null test; returning tmpVal directly would throw
    // NullPointerException for an unknown tag. 0 can mark a miss because a valid Android resource
    // id is never 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable id into the property name stored in InnerBrLookup, for example 18 into model
   * and 115 into viewModel. Ids outside 0 to 168 return null rather than throwing, because
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup and fills all 169 names. Later calls only search
    // the sorted keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Returned as is, so a miss reaches the caller as null.
    return tmpVal;
  }

  /**
   * Lists other mappers to be consulted besides this one: the library's baseAdapters mapper and
   * the mapper of com.rallelin.customwidgets, in that order. Layouts of those modules are absent
   * from the tables here, so this class returns null for them, and only their own mappers can
   * build their bindings.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds. Every call makes a new list and new mapper instances;
    // nothing is stored in a field.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Written with the full package because both dependencies share the simple name
    // DataBinderMapperImpl with this class, so importing them would clash.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper of the com.rallelin.customwidgets module, added second; the list keeps the order of
    // the adds.
    result.add(new com.rallelin.customwidgets.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names of the bindable ids, kept in a separate nested class. The table is therefore built only
   * when convertBrIdToString is first called, not when the outer class loads. Keys 0 to 168 are
   * dense and put in ascending order, so each put lands at the end of SparseArray's sorted storage
   * without shifting earlier entries.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 170 is at least the 169 entries, so the array is large enough from the start.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(170);

    static {
      // Id 0 is _all, the data binding library's name for all properties of an object at once, not
      // a single field.
      sKeys.put(0, "_all");
      sKeys.put(1, "file");
      sKeys.put(2, "contact");
      sKeys.put(3, "mediaPopupModel");
      sKeys.put(4, "galary");
      sKeys.put(5, "video");
      sKeys.put(6, "audio");
      sKeys.put(7, "camera");
      // MediaPopupModel at 8 and mediaPopupModel at 3 are separate ids. Names are case-sensitive,
      // so converting 3 never yields the capitalized form, and the reverse holds for 8.
      sKeys.put(8, "MediaPopupModel");
      sKeys.put(9, "presenterListItem");
      sKeys.put(10, "currentPos");
      sKeys.put(11, "ResearchPaperModel");
      sKeys.put(12, "dashboardViewModel");
      sKeys.put(13, "score");
      sKeys.put(14, "filtered");
      sKeys.put(15, "showPopup");
      sKeys.put(16, "directoryDetailRowModel");
      sKeys.put(17, "showQrCode");
      sKeys.put(18, "model");
      sKeys.put(19, "text");
      sKeys.put(20, "showSendReq");
      sKeys.put(21, "showReqLayout");
      sKeys.put(22, "dashboard");
      sKeys.put(23, "DirectoryDetailViewModel");
      sKeys.put(24, "listModel");
      sKeys.put(25, "SignUpModel");
      sKeys.put(26, "buttonText");
      sKeys.put(27, "announcementDetailViewModel");
      sKeys.put(28, "notificationCount");
      sKeys.put(29, "edit");
      sKeys.put(30, "mealItem");
      sKeys.put(31, "subListModel");
      sKeys.put(32, "announcementsListItem");
      sKeys.put(33, "showFilterSelection");
      sKeys.put(34, "notesModel");
      sKeys.put(35, "showChat");
      sKeys.put(36, "showFilter");
      sKeys.put(37, "showButton");
      sKeys.put(38, "iplGroupsItem");
      sKeys.put(39, "quizActivityModel");
      sKeys.put(40, "SignInModel");
      sKeys.put(41, "otpModel");
      sKeys.put(42, "showCall");
      sKeys.put(43, "graphActivityModel");
      sKeys.put(44, "CommitteeListItem");
      sKeys.put(45, "keyPersonDetailViewModel");
      sKeys.put(46, "showBack");
      sKeys.put(47, "showReqMsg");
      sKeys.put(48, "requestMsg");
      sKeys.put(49, "toolbarItemModel");
      sKeys.put(50, "detailRowReadMoreModel");
      sKeys.put(51, "MealDetail");
      sKeys.put(52, "makeImageVisible");
      sKeys.put(53, "UserDetail");
      sKeys.put(54, "showFloatingButton");
      sKeys.put(55, "search");
      sKeys.put(56, "countryCode");
      sKeys.put(57, "textEllipsized");
      sKeys.put(58, "formItemModel");
      sKeys.put(59, "speakerMessageModel");
      sKeys.put(60, "linksItem");
      sKeys.put(61, "showContactDetail");
      sKeys.put(62, "showProfile");
      sKeys.put(63, "speakerListItem");
      sKeys.put(64, "email");
      sKeys.put(65, "locationsItem");
      sKeys.put(66, "imageSliderModel");
      sKeys.put(67, "questionCategories");
      sKeys.put(68, "menuTitle");
      sKeys.put(69, "commentModel");
      sKeys.put(70, "topMessage");
      sKeys.put(71, "showComment");
      sKeys.put(72, "directoryDetailViewModel");
      sKeys.put(73, "url");
      sKeys.put(74, "headerTextRowModel");
      sKeys.put(75, "TagsWithColorItem");
      // mealDetail at 76 and MealDetail at 51 are two entries that differ only in case; each id
      // returns exactly the spelling stored for it.
      sKeys.put(76, "mealDetail");
      sKeys.put(77, "descMessage");
      sKeys.put(78, "YoutubeListItem");
      sKeys.put(79, "signInModel");
      sKeys.put(80, "showPager");
      sKeys.put(81, "vanueAttendence");
      sKeys.put(82, "ListModel");
      sKeys.put(83, "keyValueModel");
      sKeys.put(84, "progress");
      sKeys.put(85, "speakerDetailViewModel");
      sKeys.put(86, "open");
      sKeys.put(87, "venueAttendanceModel");
      sKeys.put(88, "OtpModel");
      sKeys.put(89, "showInfo");
      sKeys.put(90, "exhibitorsItem");
      sKeys.put(91, "layoutDetailsItem");
      sKeys.put(92, "sliderImages");
      sKeys.put(93, "userDetail");
      sKeys.put(94, "showNotification");
      sKeys.put(95, "imageModel");
      sKeys.put(96, "chatCount");
      sKeys.put(97, "FormItemModel");
      sKeys.put(98, "btmVisible");
      sKeys.put(99, "showMail");
      sKeys.put(100, "selected");
      sKeys.put(101, "presenterTableModel");
      sKeys.put(102, "vanueAttendenceAdded");
      sKeys.put(103, "groupItem");
      sKeys.put(104, "toolbarModel");
      sKeys.put(105, "ratingModel");
      sKeys.put(106, "emailLogin");
      sKeys.put(107, "eventListKeyPeople");
      sKeys.put(108, "strBottomImgTag");
      sKeys.put(109, "query");
      sKeys.put(110, "QrCodeModel");
      sKeys.put(111, "EdirectoryItem");
      sKeys.put(112, "expand");
      sKeys.put(113, "eventListModel");
      sKeys.put(114, "name");
      // viewModel at 115 is one name among several model names; converting 115 returns it, while
      // 12 returns dashboardViewModel.
      sKeys.put(115, "viewModel");
      sKeys.put(116, "header");
      sKeys.put(117, "position");
      sKeys.put(118, "MealItem");
      sKeys.put(119, "researchPaperModel");
      sKeys.put(120, "ExhibitorsItem");
      sKeys.put(121, "option");
      sKeys.put(122, "note");
      sKeys.put(123, "committeeListItem");
      sKeys.put(124, "contactModel");
      sKeys.put(125, "color");
      sKeys.put(126, "countryIsoCode");
      sKeys.put(127, "mobileHint");
      sKeys.put(128, "showRefresh");
      sKeys.put(129, "title");
      sKeys.put(130, "showNotificationCount");
      sKeys.put(131, "showCalendar");
      sKeys.put(132, "eventDetailViewModel");
      sKeys.put(133, "expanded");
      sKeys.put(134, "attachment");
      sKeys.put(135, "rate");
      sKeys.put(136, "tagsWithColorItem");
      sKeys.put(137, "showSearch");
      sKeys.put(138, "attending");
      sKeys.put(139, "imageUrl");
      sKeys.put(140, "allConditionApply");
      sKeys.put(141, "hasChilds");
      sKeys.put(142, "otpMessage");
      sKeys.put(143, "peoplesItem");
      sKeys.put(144, "edirectoryItem");
      sKeys.put(145, "listItem");
      sKeys.put(146, "mainActivityModel");
      sKeys.put(147, "eventListItem");
      sKeys.put(148, "btnText");
      sKeys.put(149, "VenueAttendanceModel");
      sKeys.put(150, "skeletonBottomBarModel");
      sKeys.put(151, "eventEmpty");
      sKeys.put(152, "showFloarPlan");
      sKeys.put(153, "drawableBack");
      sKeys.put(154, "LinksItem");
      sKeys.put(155, "message");
      sKeys.put(156, "blockingCount");
      sKeys.put(157, "thumbnailRowModel");
      sKeys.put(158, "profileModel");
      sKeys.put(159, "signUpModel");
      sKeys.put(160, "qrCodeModel");
      sKeys.put(161, "youtubeListItem");
      sKeys.put(162, "comment");
      sKeys.put(163, "personMapModel");
      sKeys.put(164, "showAttachment");
      sKeys.put(165, "seledted");
      sKeys.put(166, "quizListViewModel");
      sKeys.put(167, "attemptedCount");
      // Last name, id 168. Any id of 169 or more falls outside the table and converts to null.
      sKeys.put(168, "LocationsItem");
    }
  }

  /**
   * Maps each tag string back to its layout resource id for getLayoutId. It has 157 keys for 152
   * layouts because dashboard_constrain contributes six tags, one per resource folder, all mapped
   * to the same id. Every other layout has a single tag in the layout folder.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 157 equals the key count. HashMap rounds it up to a power of two, 256,
     * whose resize threshold at the default load factor is 192, so the 157 keys fit without
     * rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(157);

    static {
      // Keys are the exact tags getDataBinder compares against, so each key here and the literal
      // in the matching case must stay identical. For example, layout/activity_add_note_0 appears
      // both here and in the first case.
      sKeys.put("layout/activity_add_note_0", com.rallelin.app.R.layout.activity_add_note);
      sKeys.put("layout/activity_calendar_0", com.rallelin.app.R.layout.activity_calendar);
      sKeys.put("layout/activity_clinical_pearl_details_0", com.rallelin.app.R.layout.activity_clinical_pearl_details);
      sKeys.put("layout/activity_directory_details_0", com.rallelin.app.R.layout.activity_directory_details);
      sKeys.put("layout/activity_event_details_0", com.rallelin.app.R.layout.activity_event_details);
      sKeys.put("layout/activity_event_scanner_0", com.rallelin.app.R.layout.activity_event_scanner);
      sKeys.put("layout/activity_exhibitor_detail_0", com.rallelin.app.R.layout.activity_exhibitor_detail);
      sKeys.put("layout/activity_filter_0", com.rallelin.app.R.layout.activity_filter);
      sKeys.put("layout/activity_frag_container_0", com.rallelin.app.R.layout.activity_frag_container);
      sKeys.put("layout/activity_get_otp_0", com.rallelin.app.R.layout.activity_get_otp);
      sKeys.put("layout/activity_grp_detail_0", com.rallelin.app.R.layout.activity_grp_detail);
      sKeys.put("layout/activity_image_slider_0", com.rallelin.app.R.layout.activity_image_slider);
      sKeys.put("layout/activity_key_people_details_0", com.rallelin.app.R.layout.activity_key_people_details);
      sKeys.put("layout/activity_main_0", com.rallelin.app.R.layout.activity_main);
      sKeys.put("layout/activity_notification_message_0", com.rallelin.app.R.layout.activity_notification_message);
      sKeys.put("layout/activity_polls_0", com.rallelin.app.R.layout.activity_polls);
      sKeys.put("layout/activity_signin_0", com.rallelin.app.R.layout.activity_signin);
      sKeys.put("layout/activity_signup_0", com.rallelin.app.R.layout.activity_signup);
      sKeys.put("layout/activity_sos_0", com.rallelin.app.R.layout.activity_sos);
      sKeys.put("layout/activity_sos_on_0", com.rallelin.app.R.layout.activity_sos_on);
      sKeys.put("layout/activity_speaker_details_0", com.rallelin.app.R.layout.activity_speaker_details);
      sKeys.put("layout/activity_splash_0", com.rallelin.app.R.layout.activity_splash);
      sKeys.put("layout/activity_view_graph_0", com.rallelin.app.R.layout.activity_view_graph);
      sKeys.put("layout/activity_web_view_0", com.rallelin.app.R.layout.activity_web_view);
      sKeys.put("layout/base_dashboard_layout_0", com.rallelin.app.R.layout.base_dashboard_layout);
      sKeys.put("layout/cell_contacts_0", com.rallelin.app.R.layout.cell_contacts);
      sKeys.put("layout/cell_grid_0", com.rallelin.app.R.layout.cell_grid);
      sKeys.put("layout/cell_grid_card_0", com.rallelin.app.R.layout.cell_grid_card);
      sKeys.put("layout/cell_grid_image_0", com.rallelin.app.R.layout.cell_grid_image);
      sKeys.put("layout/cell_grid_slider_dashboard_0", com.rallelin.app.R.layout.cell_grid_slider_dashboard);
      sKeys.put("layout/cell_layout_details_0", com.rallelin.app.R.layout.cell_layout_details);
      sKeys.put("layout/dashboard_circular_0", com.rallelin.app.R.layout.dashboard_circular);
      // Start of the six dashboard_constrain entries. The keys differ only in folder and all
      // values are the same id, so getLayoutId cannot say which folder a tag came from;
      // getDataBinder makes that choice from the tag itself.
      sKeys.put("layout-xxxhdpi/dashboard_constrain_0", com.rallelin.app.R.layout.dashboard_constrain);
      sKeys.put("layout-sw720dp/dashboard_constrain_0", com.rallelin.app.R.layout.dashboard_constrain);
      // The unqualified folder's tag, listed third as in getDataBinder. In a HashMap the put order
      // has no effect on lookups.
      sKeys.put("layout/dashboard_constrain_0", com.rallelin.app.R.layout.dashboard_constrain);
      sKeys.put("layout-xhdpi/dashboard_constrain_0", com.rallelin.app.R.layout.dashboard_constrain);
      sKeys.put("layout-sw600dp/dashboard_constrain_0", com.rallelin.app.R.layout.dashboard_constrain);
      // Last of the six dashboard_constrain keys. After it, each layout again has one key.
      sKeys.put("layout-xxhdpi/dashboard_constrain_0", com.rallelin.app.R.layout.dashboard_constrain);
      sKeys.put("layout/dashboard_grid_0", com.rallelin.app.R.layout.dashboard_grid);
      sKeys.put("layout/dashboard_grid_card_0", com.rallelin.app.R.layout.dashboard_grid_card);
      sKeys.put("layout/dashboard_honey_comb_0", com.rallelin.app.R.layout.dashboard_honey_comb);
      sKeys.put("layout/dashboard_slider_bottombar_0", com.rallelin.app.R.layout.dashboard_slider_bottombar);
      sKeys.put("layout/dialog_speaker_query_0", com.rallelin.app.R.layout.dialog_speaker_query);
      sKeys.put("layout/exhibitor_detail_0", com.rallelin.app.R.layout.exhibitor_detail);
      sKeys.put("layout/fragment_about_us_0", com.rallelin.app.R.layout.fragment_about_us);
      sKeys.put("layout/fragment_announcement_details_0", com.rallelin.app.R.layout.fragment_announcement_details);
      sKeys.put("layout/fragment_announcement_list_0", com.rallelin.app.R.layout.fragment_announcement_list);
      sKeys.put("layout/fragment_attachment_list_0", com.rallelin.app.R.layout.fragment_attachment_list);
      sKeys.put("layout/fragment_chat_list_0", com.rallelin.app.R.layout.fragment_chat_list);
      sKeys.put("layout/fragment_committee_list_0", com.rallelin.app.R.layout.fragment_committee_list);
      sKeys.put("layout/fragment_contact_us_0", com.rallelin.app.R.layout.fragment_contact_us);
      sKeys.put("layout/fragment_dashboard_pager_0", com.rallelin.app.R.layout.fragment_dashboard_pager);
      sKeys.put("layout/fragment_drawer_0", com.rallelin.app.R.layout.fragment_drawer);
      sKeys.put("layout/fragment_edirectory_list_0", com.rallelin.app.R.layout.fragment_edirectory_list);
      sKeys.put("layout/fragment_edirectory_list_selection_0", com.rallelin.app.R.layout.fragment_edirectory_list_selection);
      sKeys.put("layout/fragment_eventlist_0", com.rallelin.app.R.layout.fragment_eventlist);
      sKeys.put("layout/fragment_exhibitors_0", com.rallelin.app.R.layout.fragment_exhibitors);
      sKeys.put("layout/fragment_group_rating_0", com.rallelin.app.R.layout.fragment_group_rating);
      sKeys.put("layout/fragment_hall_layout_0", com.rallelin.app.R.layout.fragment_hall_layout);
      sKeys.put("layout/fragment_key_people_list_0", com.rallelin.app.R.layout.fragment_key_people_list);
      sKeys.put("layout/fragment_link_type_0", com.rallelin.app.R.layout.fragment_link_type);
      sKeys.put("layout/fragment_live_stream_center_0", com.rallelin.app.R.layout.fragment_live_stream_center);
      sKeys.put("layout/fragment_meal_0", com.rallelin.app.R.layout.fragment_meal);
      sKeys.put("layout/fragment_no_data_0", com.rallelin.app.R.layout.fragment_no_data);
      sKeys.put("layout/fragment_notes_list_0", com.rallelin.app.R.layout.fragment_notes_list);
      sKeys.put("layout/fragment_notification_list_0", com.rallelin.app.R.layout.fragment_notification_list);
      sKeys.put("layout/fragment_presenter_list_0", com.rallelin.app.R.layout.fragment_presenter_list);
      sKeys.put("layout/fragment_quiz_list_0", com.rallelin.app.R.layout.fragment_quiz_list);
      sKeys.put("layout/fragment_scaned_contact_list_0", com.rallelin.app.R.layout.fragment_scaned_contact_list);
      sKeys.put("layout/fragment_skeleton_dashboard_0", com.rallelin.app.R.layout.fragment_skeleton_dashboard);
      sKeys.put("layout/fragment_speaker_list_0", com.rallelin.app.R.layout.fragment_speaker_list);
      sKeys.put("layout/fragment_tab_container_0", com.rallelin.app.R.layout.fragment_tab_container);
      sKeys.put("layout/fragment_unauth_0", com.rallelin.app.R.layout.fragment_unauth);
      sKeys.put("layout/fragment_venue_list_0", com.rallelin.app.R.layout.fragment_venue_list);
      sKeys.put("layout/fragment_web_view_0", com.rallelin.app.R.layout.fragment_web_view);
      sKeys.put("layout/fragment_youtube_0", com.rallelin.app.R.layout.fragment_youtube);
      sKeys.put("layout/image_slider_0", com.rallelin.app.R.layout.image_slider);
      sKeys.put("layout/layout_skeleton_bottombar_0", com.rallelin.app.R.layout.layout_skeleton_bottombar);
      sKeys.put("layout/list_popup_0", com.rallelin.app.R.layout.list_popup);
      sKeys.put("layout/quiz_ans_main_0", com.rallelin.app.R.layout.quiz_ans_main);
      sKeys.put("layout/quiz_ans_row_0", com.rallelin.app.R.layout.quiz_ans_row);
      sKeys.put("layout/row_add_research_paper_0", com.rallelin.app.R.layout.row_add_research_paper);
      sKeys.put("layout/row_announcements_0", com.rallelin.app.R.layout.row_announcements);
      sKeys.put("layout/row_attachment_0", com.rallelin.app.R.layout.row_attachment);
      sKeys.put("layout/row_circle_image_text_0", com.rallelin.app.R.layout.row_circle_image_text);
      sKeys.put("layout/row_clinical_pearl_0", com.rallelin.app.R.layout.row_clinical_pearl);
      sKeys.put("layout/row_comment_0", com.rallelin.app.R.layout.row_comment);
      sKeys.put("layout/row_committee_expandview_0", com.rallelin.app.R.layout.row_committee_expandview);
      sKeys.put("layout/row_committee_grid_0", com.rallelin.app.R.layout.row_committee_grid);
      sKeys.put("layout/row_committee_list_0", com.rallelin.app.R.layout.row_committee_list);
      sKeys.put("layout/row_dashboard_slider_card_0", com.rallelin.app.R.layout.row_dashboard_slider_card);
      sKeys.put("layout/row_detail_text_0", com.rallelin.app.R.layout.row_detail_text);
      sKeys.put("layout/row_detail_text_read_more_0", com.rallelin.app.R.layout.row_detail_text_read_more);
      sKeys.put("layout/row_detail_title_0", com.rallelin.app.R.layout.row_detail_title);
      sKeys.put("layout/row_directory_detail_0", com.rallelin.app.R.layout.row_directory_detail);
      sKeys.put("layout/row_drawer_divider_item_0", com.rallelin.app.R.layout.row_drawer_divider_item);
      sKeys.put("layout/row_drawer_item_0", com.rallelin.app.R.layout.row_drawer_item);
      sKeys.put("layout/row_drawer_smart_consultant_item_0", com.rallelin.app.R.layout.row_drawer_smart_consultant_item);
      sKeys.put("layout/row_edirectory_0", com.rallelin.app.R.layout.row_edirectory);
      sKeys.put("layout/row_edirectory_selection_0", com.rallelin.app.R.layout.row_edirectory_selection);
      sKeys.put("layout/row_edit_research_paper_0", com.rallelin.app.R.layout.row_edit_research_paper);
      sKeys.put("layout/row_email_0", com.rallelin.app.R.layout.row_email);
      sKeys.put("layout/row_event_detail_key_people_0", com.rallelin.app.R.layout.row_event_detail_key_people);
      sKeys.put("layout/row_event_details_0", com.rallelin.app.R.layout.row_event_details);
      sKeys.put("layout/row_event_key_peoples_0", com.rallelin.app.R.layout.row_event_key_peoples);
      sKeys.put("layout/row_event_list_0", com.rallelin.app.R.layout.row_event_list);
      sKeys.put("layout/row_event_qr_code_0", com.rallelin.app.R.layout.row_event_qr_code);
      sKeys.put("layout/row_event_tag_0", com.rallelin.app.R.layout.row_event_tag);
      sKeys.put("layout/row_event_venue_attendance_0", com.rallelin.app.R.layout.row_event_venue_attendance);
      sKeys.put("layout/row_exhibitors_0", com.rallelin.app.R.layout.row_exhibitors);
      sKeys.put("layout/row_filter_0", com.rallelin.app.R.layout.row_filter);
      sKeys.put("layout/row_form_address_0", com.rallelin.app.R.layout.row_form_address);
      sKeys.put("layout/row_form_edittext_0", com.rallelin.app.R.layout.row_form_edittext);
      sKeys.put("layout/row_form_label_0", com.rallelin.app.R.layout.row_form_label);
      sKeys.put("layout/row_form_prefix_edittext_0", com.rallelin.app.R.layout.row_form_prefix_edittext);
      sKeys.put("layout/row_form_profile_0", com.rallelin.app.R.layout.row_form_profile);
      sKeys.put("layout/row_form_text_0", com.rallelin.app.R.layout.row_form_text);
      sKeys.put("layout/row_get_directions_0", com.rallelin.app.R.layout.row_get_directions);
      sKeys.put("layout/row_group_name_0", com.rallelin.app.R.layout.row_group_name);
      sKeys.put("layout/row_group_rating_0", com.rallelin.app.R.layout.row_group_rating);
      sKeys.put("layout/row_header_text_0", com.rallelin.app.R.layout.row_header_text);
      sKeys.put("layout/row_image_0", com.rallelin.app.R.layout.row_image);
      sKeys.put("layout/row_key_people_list_0", com.rallelin.app.R.layout.row_key_people_list);
      sKeys.put("layout/row_key_people_with_event_0", com.rallelin.app.R.layout.row_key_people_with_event);
      sKeys.put("layout/row_key_value_0", com.rallelin.app.R.layout.row_key_value);
      sKeys.put("layout/row_keypeople_grid_0", com.rallelin.app.R.layout.row_keypeople_grid);
      sKeys.put("layout/row_link_type_0", com.rallelin.app.R.layout.row_link_type);
      sKeys.put("layout/row_list_item_0", com.rallelin.app.R.layout.row_list_item);
      sKeys.put("layout/row_live_streaming_0", com.rallelin.app.R.layout.row_live_streaming);
      sKeys.put("layout/row_live_streaming_hall_0", com.rallelin.app.R.layout.row_live_streaming_hall);
      sKeys.put("layout/row_meal_detail_0", com.rallelin.app.R.layout.row_meal_detail);
      sKeys.put("layout/row_meal_header_0", com.rallelin.app.R.layout.row_meal_header);
      sKeys.put("layout/row_meal_type_0", com.rallelin.app.R.layout.row_meal_type);
      sKeys.put("layout/row_notes_0", com.rallelin.app.R.layout.row_notes);
      sKeys.put("layout/row_notification_0", com.rallelin.app.R.layout.row_notification);
      sKeys.put("layout/row_parent_event_0", com.rallelin.app.R.layout.row_parent_event);
      sKeys.put("layout/row_presenter_item_0", com.rallelin.app.R.layout.row_presenter_item);
      sKeys.put("layout/row_presenter_table_0", com.rallelin.app.R.layout.row_presenter_table);
      sKeys.put("layout/row_qr_code_0", com.rallelin.app.R.layout.row_qr_code);
      sKeys.put("layout/row_quiz_list_0", com.rallelin.app.R.layout.row_quiz_list);
      sKeys.put("layout/row_rating_0", com.rallelin.app.R.layout.row_rating);
      sKeys.put("layout/row_scaned_contact_0", com.rallelin.app.R.layout.row_scaned_contact);
      sKeys.put("layout/row_speaker_profile_0", com.rallelin.app.R.layout.row_speaker_profile);
      sKeys.put("layout/row_speaker_with_event_0", com.rallelin.app.R.layout.row_speaker_with_event);
      sKeys.put("layout/row_speker_list_0", com.rallelin.app.R.layout.row_speker_list);
      sKeys.put("layout/row_start_time_0", com.rallelin.app.R.layout.row_start_time);
      sKeys.put("layout/row_sub_recycler_0", com.rallelin.app.R.layout.row_sub_recycler);
      sKeys.put("layout/row_thumbnails_0", com.rallelin.app.R.layout.row_thumbnails);
      sKeys.put("layout/row_toolbar_item_0", com.rallelin.app.R.layout.row_toolbar_item);
      sKeys.put("layout/row_toolbar_notification_item_0", com.rallelin.app.R.layout.row_toolbar_notification_item);
      sKeys.put("layout/row_user_0", com.rallelin.app.R.layout.row_user);
      sKeys.put("layout/row_venue_0", com.rallelin.app.R.layout.row_venue);
      sKeys.put("layout/row_youtube_0", com.rallelin.app.R.layout.row_youtube);
      sKeys.put("layout/scanner_fragment_0", com.rallelin.app.R.layout.scanner_fragment);
      sKeys.put("layout/toolbar_layout_0", com.rallelin.app.R.layout.toolbar_layout);
      sKeys.put("layout/toolbar_layout_basic_0", com.rallelin.app.R.layout.toolbar_layout_basic);
      // Last entry. Every value here is a resource id from R, not one of the local ids 1 to 152,
      // so a result of getLayoutId can be passed straight back to getDataBinder as layoutId.
      sKeys.put("layout/toolbar_layout_new_0", com.rallelin.app.R.layout.toolbar_layout_new);
    }
  }
}
