/*
 * Holds one int id for each bindable name used by the app's data-binding layouts and models, with
 * _all as the catch-all id. In Android data binding these ids are what setVariable and
 * notifyPropertyChanged take, so a layout variable or observable property is addressed by number
 * rather than by string. Many names come in two forms that differ only in the case of the first
 * letter. Each form carries its own number, so the two are never interchangeable. The constants
 * are listed by name rather than by value, so an id cannot be inferred from its position in the
 * list.
 */
package com.rallelin.app;

/**
 * Every member is a static final int initialised with a literal, so Java inlines each value into
 * the classes that read it; changing a number takes effect only in classes recompiled against the
 * new value.
 */
public class BR {
  /**
   * _all is 0, the id data binding uses to signal that every bindable property changed at once
   * instead of a single named one.
   */
  public static final int _all = 0;

  /**
   * CommitteeListItem (44) and committeeListItem (123) are separate ids; passing 44 where a layout
   * declares the lower-case variable addresses a different variable altogether.
   */
  public static final int CommitteeListItem = 44;

  public static final int DirectoryDetailViewModel = 23;

  public static final int EdirectoryItem = 111;

  public static final int ExhibitorsItem = 120;

  public static final int FormItemModel = 97;

  public static final int LinksItem = 154;

  public static final int ListModel = 82;

  public static final int LocationsItem = 168;

  public static final int MealDetail = 51;

  public static final int MealItem = 118;

  public static final int MediaPopupModel = 8;

  public static final int OtpModel = 88;

  public static final int QrCodeModel = 110;

  public static final int ResearchPaperModel = 11;

  public static final int SignInModel = 40;

  public static final int SignUpModel = 25;

  public static final int TagsWithColorItem = 75;

  public static final int UserDetail = 53;

  /**
   * VenueAttendanceModel is 149 while venueAttendanceModel further down is 87; only the case of
   * the first letter decides which one a caller gets.
   */
  public static final int VenueAttendanceModel = 149;

  public static final int YoutubeListItem = 78;

  public static final int allConditionApply = 140;

  public static final int announcementDetailViewModel = 27;

  public static final int announcementsListItem = 32;

  public static final int attachment = 134;

  public static final int attemptedCount = 167;

  public static final int attending = 138;

  public static final int audio = 6;

  public static final int blockingCount = 156;

  public static final int btmVisible = 98;

  public static final int btnText = 148;

  public static final int buttonText = 26;

  public static final int camera = 7;

  public static final int chatCount = 96;

  public static final int color = 125;

  public static final int comment = 162;

  public static final int commentModel = 69;

  /**
   * Lower-case twin of CommitteeListItem above, numbered independently (123 against 44).
   */
  public static final int committeeListItem = 123;

  public static final int contact = 2;

  public static final int contactModel = 124;

  public static final int countryCode = 56;

  public static final int countryIsoCode = 126;

  public static final int currentPos = 10;

  public static final int dashboard = 22;

  public static final int dashboardViewModel = 12;

  public static final int descMessage = 77;

  public static final int detailRowReadMoreModel = 50;

  public static final int directoryDetailRowModel = 16;

  public static final int directoryDetailViewModel = 72;

  public static final int drawableBack = 153;

  public static final int edirectoryItem = 144;

  public static final int edit = 29;

  public static final int email = 64;

  public static final int emailLogin = 106;

  public static final int eventDetailViewModel = 132;

  public static final int eventEmpty = 151;

  public static final int eventListItem = 147;

  public static final int eventListKeyPeople = 107;

  public static final int eventListModel = 113;

  public static final int exhibitorsItem = 90;

  public static final int expand = 112;

  public static final int expanded = 133;

  public static final int file = 1;

  public static final int filtered = 14;

  public static final int formItemModel = 58;

  public static final int galary = 4;

  public static final int graphActivityModel = 43;

  public static final int groupItem = 103;

  public static final int hasChilds = 141;

  public static final int header = 116;

  public static final int headerTextRowModel = 74;

  public static final int imageModel = 95;

  public static final int imageSliderModel = 66;

  public static final int imageUrl = 139;

  public static final int iplGroupsItem = 38;

  public static final int keyPersonDetailViewModel = 45;

  public static final int keyValueModel = 83;

  public static final int layoutDetailsItem = 91;

  public static final int linksItem = 60;

  public static final int listItem = 145;

  public static final int listModel = 24;

  public static final int locationsItem = 65;

  public static final int mainActivityModel = 146;

  public static final int makeImageVisible = 52;

  public static final int mealDetail = 76;

  public static final int mealItem = 30;

  public static final int mediaPopupModel = 3;

  public static final int menuTitle = 68;

  public static final int message = 155;

  public static final int mobileHint = 127;

  public static final int model = 18;

  public static final int name = 114;

  public static final int note = 122;

  public static final int notesModel = 34;

  public static final int notificationCount = 28;

  public static final int open = 86;

  public static final int option = 121;

  public static final int otpMessage = 142;

  public static final int otpModel = 41;

  public static final int peoplesItem = 143;

  public static final int personMapModel = 163;

  public static final int position = 117;

  public static final int presenterListItem = 9;

  public static final int presenterTableModel = 101;

  public static final int profileModel = 158;

  public static final int progress = 84;

  public static final int qrCodeModel = 160;

  public static final int query = 109;

  public static final int questionCategories = 67;

  public static final int quizActivityModel = 39;

  public static final int quizListViewModel = 166;

  public static final int rate = 135;

  public static final int ratingModel = 105;

  public static final int requestMsg = 48;

  public static final int researchPaperModel = 119;

  public static final int score = 13;

  public static final int search = 55;

  /**
   * selected (100) and seledted (165) differ by one letter and are distinct ids, so a value set
   * under one is never seen under the other.
   */
  public static final int selected = 100;

  public static final int seledted = 165;

  public static final int showAttachment = 164;

  /**
   * The show-prefixed ids from here to showSendReq are not numbered in sequence, e.g. showBack is
   * 46 and showButton is 37, so none can be found by counting from a neighbour.
   */
  public static final int showBack = 46;

  public static final int showButton = 37;

  public static final int showCalendar = 131;

  public static final int showCall = 42;

  public static final int showChat = 35;

  public static final int showComment = 71;

  public static final int showContactDetail = 61;

  public static final int showFilter = 36;

  public static final int showFilterSelection = 33;

  public static final int showFloarPlan = 152;

  public static final int showFloatingButton = 54;

  public static final int showInfo = 89;

  public static final int showMail = 99;

  public static final int showNotification = 94;

  public static final int showNotificationCount = 130;

  public static final int showPager = 80;

  public static final int showPopup = 15;

  public static final int showProfile = 62;

  public static final int showQrCode = 17;

  public static final int showRefresh = 128;

  public static final int showReqLayout = 21;

  public static final int showReqMsg = 47;

  public static final int showSearch = 137;

  public static final int showSendReq = 20;

  public static final int signInModel = 79;

  public static final int signUpModel = 159;

  public static final int skeletonBottomBarModel = 150;

  public static final int sliderImages = 92;

  public static final int speakerDetailViewModel = 85;

  public static final int speakerListItem = 63;

  public static final int speakerMessageModel = 59;

  public static final int strBottomImgTag = 108;

  public static final int subListModel = 31;

  public static final int tagsWithColorItem = 136;

  public static final int text = 19;

  public static final int textEllipsized = 57;

  public static final int thumbnailRowModel = 157;

  public static final int title = 129;

  public static final int toolbarItemModel = 49;

  public static final int toolbarModel = 104;

  public static final int topMessage = 70;

  public static final int url = 73;

  public static final int userDetail = 93;

  /**
   * vanueAttendence (81) and vanueAttendenceAdded (102) are their own ids, unrelated to
   * venueAttendanceModel (87) despite the similar names.
   */
  public static final int vanueAttendence = 81;

  public static final int vanueAttendenceAdded = 102;

  public static final int venueAttendanceModel = 87;

  public static final int video = 5;

  public static final int viewModel = 115;

  /**
   * youtubeListItem (161) is the lower-case twin of YoutubeListItem (78); like every other pair
   * here, the two numbers share nothing.
   */
  public static final int youtubeListItem = 161;
}
