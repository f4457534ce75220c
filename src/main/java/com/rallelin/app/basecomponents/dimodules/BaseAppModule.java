/*
 * Registers the app's activities and fragments with dagger-android so each can be member-injected.
 * Every abstract method marked @ContributesAndroidInjector makes Dagger create a subcomponent for
 * the type it returns. It binds that subcomponent's builder, as an AndroidInjector.Factory, into a
 * map keyed by the class: activities go into the Activity map and support fragments into the
 * support Fragment map, as the BaseAppModule_ modules below show. When a screen asks to be
 * injected, the injector looks up its exact runtime class in these maps, so a class with no method
 * here gets no factory. The method name, not the return type, names the module Dagger creates for
 * each entry, e.g. aboutFragment() gives BaseAppModule_AboutFragment.
 */
package com.rallelin.app.basecomponents.dimodules;

import android.app.Fragment;

import com.rallelin.app.UnAuthenticateFragment;
import com.rallelin.app.about.view.AboutFragment;
import com.rallelin.app.announcements.AnnouncementDetailActivity;
import com.rallelin.app.announcements.AnnouncementListFragment;
import com.rallelin.app.attachments.AttachmentListFragment;
import com.rallelin.app.basecomponents.archcomponent.NoDataFragment;
import com.rallelin.app.basecomponents.tabcontainer.TabContainerFragment;
import com.rallelin.app.chat.ChatListFragment;
import com.rallelin.app.clinicalpearl.view.ClinicalPearlDetailActivity;
import com.rallelin.app.clinicalpearl.view.ClinicalPearlListFragment;
import com.rallelin.app.committee.CommitteeDetailActivity;
import com.rallelin.app.committee.CommitteeExpandListFragment;
import com.rallelin.app.committee.CommitteeListFragment;
import com.rallelin.app.contactus.ContactUsFragment;
import com.rallelin.app.dashboard.types.CircularDashboard;
import com.rallelin.app.dashboard.types.DashboardPagerFragment;
import com.rallelin.app.dashboard.types.DrawerFragment;
import com.rallelin.app.dashboard.types.GridCardDashboard;
import com.rallelin.app.dashboard.types.GridDashboard;
import com.rallelin.app.dashboard.types.HoneyCombDashboard;
import com.rallelin.app.dashboard.types.SkeletonDashboard;
import com.rallelin.app.dashboard.types.SliderBottombarDashboard;
import com.rallelin.app.edirectory.DirectoryDetailActivity;
import com.rallelin.app.edirectory.EdirectoryListFragment;
import com.rallelin.app.edirectory.EdirectorySelectionListFragment;
import com.rallelin.app.edirectory.ScanedContactListFragment;
import com.rallelin.app.event.view.CalendarActivity;
import com.rallelin.app.event.view.EventDetailActivity;
import com.rallelin.app.event.view.EventListFragment;
import com.rallelin.app.event.view.FilterActivity;
import com.rallelin.app.event.view.LiveCaseEventListFragment;
import com.rallelin.app.event.view.LiveStreamCenterFragment;
import com.rallelin.app.exhibitor.ExhibitorDetailActivity;
import com.rallelin.app.exhibitor.ExhibitorListFragment;
import com.rallelin.app.halllayout.view.HallLayoutFragment;
import com.rallelin.app.imageslider.view.ImageSliderActivity;
import com.rallelin.app.ipl.GroupRatingFragment;
import com.rallelin.app.ipl.GroupsFragment;
import com.rallelin.app.ipl.SpeakerRatingListFragment;
import com.rallelin.app.keypersons.view.KeyPeopleDetailActivity;
import com.rallelin.app.keypersons.view.KeyPeopleListFragment;
import com.rallelin.app.linktype.view.LinkTypeListFragment;
import com.rallelin.app.main.MainActivity;
import com.rallelin.app.main.SplashActivity;
import com.rallelin.app.meal.MealListFragment;
import com.rallelin.app.notes.AddNoteActivity;
import com.rallelin.app.notes.NoteListFragment;
import com.rallelin.app.notification.view.FragmentContainerActivity;
import com.rallelin.app.notification.view.NotificationListFragment;
import com.rallelin.app.notification.view.NotificationMessageActivity;
import com.rallelin.app.otp.models.OtpActivity;
import com.rallelin.app.presenter.view.PresenterListFragment;
import com.rallelin.app.quizandpols.view.QuestionAnswerActivity;
import com.rallelin.app.quizandpols.view.QuizListFragment;
import com.rallelin.app.quizandpols.view.QuizPagerFragment;
import com.rallelin.app.scan.view.EventScannerActivity;
import com.rallelin.app.scan.view.ScanneFragment;
import com.rallelin.app.signin.SignInActivity;
import com.rallelin.app.signup.SignUpActivity;
import com.rallelin.app.sos.view.SosActivity;
import com.rallelin.app.sos.view.SosOnActivity;
import com.rallelin.app.speaker.view.SpeakerDetailActivity;
import com.rallelin.app.speaker.view.SpeakerListFragment;
import com.rallelin.app.vanue.VenueListFragment;
import com.rallelin.app.webactivity.ActivityWebView;
import com.rallelin.app.webactivity.WebViewFragment;
import com.rallelin.app.youtubevideo.LiveStreamingListFragment;
import com.rallelin.app.youtubevideo.YoutubeListFragment;

import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

/**
 * Dagger module contributing Android injectors for the app's activities and fragments.
 */
@Module
public abstract class BaseAppModule {




    /**
     * Static, so Dagger can call it without an instance of this abstract module. It hands back the
     * Fragment it is given unchanged and creates nothing of its own. It takes the framework
     * android.app.Fragment, not the support Fragment used as the key type for the fragment
     * injectors.
     */
    @Provides
    public static Fragment getFragment(Fragment fragment) {
        return fragment;
    }

    @ContributesAndroidInjector
    abstract CircularDashboard circularDashboard();

    @ContributesAndroidInjector
    abstract GridDashboard gridDashboard();

    @ContributesAndroidInjector
    abstract GridCardDashboard gridCardDashboard();

    @ContributesAndroidInjector
    abstract SkeletonDashboard skeletonDashboard();

    @ContributesAndroidInjector
    abstract HoneyCombDashboard honeyCombDashboard();

    @ContributesAndroidInjector
    abstract DrawerFragment drawerFragment();

    @ContributesAndroidInjector
    abstract SliderBottombarDashboard sliderBottombarDashboard();

    @ContributesAndroidInjector
    abstract DashboardPagerFragment dashboardPagerFragment();

    @ContributesAndroidInjector
    abstract AboutFragment aboutFragment();

    /**
     * Activities such as MainActivity are keyed with ActivityKey into the Activity map, while the
     * fragments above use the support FragmentKey. The map is chosen by the returned type, so the
     * order of these methods does not matter.
     */
    @ContributesAndroidInjector
    abstract MainActivity mainActivity();


    @ContributesAndroidInjector
    abstract ContactUsFragment contactUsFragment();

    @ContributesAndroidInjector
    abstract WebViewFragment webViewFragment();

    @ContributesAndroidInjector
    abstract ActivityWebView activityWebView();

    @ContributesAndroidInjector
    abstract TabContainerFragment tabContainerFragment();

    @ContributesAndroidInjector
    abstract AnnouncementListFragment announcementListFragment();

    @ContributesAndroidInjector
    abstract NotificationListFragment notificationListFragment();

    /**
     * The method name and the returned type need not match. This one returns
     * AnnouncementDetailActivity, so the binding is keyed with
     * ActivityKey(AnnouncementDetailActivity), but the module Dagger creates is named after the
     * method: BaseAppModule_AnnouncementDetailFragment.
     */
    @ContributesAndroidInjector
    abstract AnnouncementDetailActivity announcementDetailFragment();

    @ContributesAndroidInjector
    abstract DirectoryDetailActivity directoryDetailActivity();

    @ContributesAndroidInjector
    abstract EdirectoryListFragment edirectoryListFragment();

    @ContributesAndroidInjector
    abstract ScanedContactListFragment scanedContactListFragment();

    @ContributesAndroidInjector
    abstract SpeakerListFragment speakerListFragment();

    @ContributesAndroidInjector
    abstract SpeakerDetailActivity speakerDetailActivity();

    @ContributesAndroidInjector
    abstract EventListFragment eventListFragment();

    @ContributesAndroidInjector
    abstract AttachmentListFragment attachmentListFragment();

    /**
     * Sign-in related screens get their own entry like any other screen. Membership in the map
     * does not depend on whether a user is signed in, since the module holds only class-to-factory
     * bindings.
     */
    @ContributesAndroidInjector
    abstract SplashActivity splashActivity();

    @ContributesAndroidInjector
    abstract SignInActivity signInActivity();

    @ContributesAndroidInjector
    abstract EventScannerActivity eventScannerActivity();

    @ContributesAndroidInjector
    abstract SignUpActivity signUpActivity();

    @ContributesAndroidInjector
    abstract OtpActivity otpActivity();

    @ContributesAndroidInjector
    abstract EventDetailActivity eventDetailActivity();


    @ContributesAndroidInjector
    abstract FilterActivity filterActivity();

    @ContributesAndroidInjector
    abstract ScanneFragment scanneFragment();
    @ContributesAndroidInjector
    abstract NoDataFragment noDataFragment();
    @ContributesAndroidInjector
    abstract LinkTypeListFragment linkTypeListFragment();
    /**
     * Returns VenueListFragment, so the map key is VenueListFragment.class, while the created
     * module takes the method's spelling, BaseAppModule_VanueListFragment.
     */
    @ContributesAndroidInjector
    abstract VenueListFragment vanueListFragment();
    @ContributesAndroidInjector
    abstract EdirectorySelectionListFragment edirectorySelectionListFragment();
    @ContributesAndroidInjector
    abstract LiveCaseEventListFragment liveCaseEventListFragment();
    @ContributesAndroidInjector
    abstract LiveStreamCenterFragment liveStreamCenterFragment();
    @ContributesAndroidInjector
    abstract CalendarActivity calendarActivity();
    @ContributesAndroidInjector
    abstract UnAuthenticateFragment unAuthenticateFragment();

    @ContributesAndroidInjector
    abstract CommitteeListFragment committeeListFragment();

    @ContributesAndroidInjector
    abstract CommitteeExpandListFragment committeeExpandListFragment();

    @ContributesAndroidInjector
    abstract CommitteeDetailActivity committeeDetailActivity();

    @ContributesAndroidInjector
    abstract ClinicalPearlListFragment clinicalPearlListFragment();

    @ContributesAndroidInjector
    abstract ClinicalPearlDetailActivity clinicalPearlDetailActivity();

    @ContributesAndroidInjector
    abstract ExhibitorListFragment exhibitorListFragment();

    @ContributesAndroidInjector
    abstract ExhibitorDetailActivity exhibitorDetailActivity();

    @ContributesAndroidInjector
    abstract ImageSliderActivity imageSliderActivity();



    @ContributesAndroidInjector
    abstract HallLayoutFragment hallLayoutFragment();

    @ContributesAndroidInjector
    abstract MealListFragment mealListFragment();

    @ContributesAndroidInjector
    abstract FragmentContainerActivity fragmentContainerActivity();


    @ContributesAndroidInjector
    abstract QuizListFragment quizListFragment();

    @ContributesAndroidInjector
    abstract QuizPagerFragment quizPagerFragment();
    @ContributesAndroidInjector
    abstract LiveStreamingListFragment liveStreamingListFragment();

    @ContributesAndroidInjector
    abstract YoutubeListFragment youtubeListFragment();

    @ContributesAndroidInjector
    abstract QuestionAnswerActivity questionAnswerActivity();

    @ContributesAndroidInjector
    abstract ChatListFragment chatListFragment();


    @ContributesAndroidInjector
    abstract PresenterListFragment presenterListFragment();


    @ContributesAndroidInjector
    abstract SosActivity sosActivity();

    @ContributesAndroidInjector
    abstract KeyPeopleListFragment keyPeopleListFragment();

    @ContributesAndroidInjector
    abstract KeyPeopleDetailActivity keyPeopleDetailActivity();


    @ContributesAndroidInjector
    abstract SpeakerRatingListFragment speakerRatingListFragment();


    @ContributesAndroidInjector
    abstract NoteListFragment noteListFragment();

    @ContributesAndroidInjector
    abstract AddNoteActivity addNoteActivity();

    @ContributesAndroidInjector
    abstract SosOnActivity sosOnActivity();

    @ContributesAndroidInjector
    abstract GroupRatingFragment groupRatingFragment();

    /**
     * Unlike its neighbours this method carries a get prefix, so its module is named
     * BaseAppModule_GetGroupsFragment. The key is still GroupsFragment.class, and the prefix has
     * no other effect.
     */
    @ContributesAndroidInjector
    abstract GroupsFragment getGroupsFragment();


    /**
     * Adding a new injectable screen means adding one such abstract method here. Removing one
     * drops that class's factory from the map, so a later injection request for it finds no entry.
     */
    @ContributesAndroidInjector
    abstract NotificationMessageActivity notificationMessageActivity();

}
