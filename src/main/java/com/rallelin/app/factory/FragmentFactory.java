/*
 * Turns a module's numeric type, or its string code when the app config asks for it, into the
 * BaseFragment that shows that module, and fills that fragment's argument bundle. getFragment asks
 * AppConfigWrapper.shallCheckCode which of two private lookup switches to use, then writes the
 * numeric type into the arguments. getTabFragment does no lookup: it always wraps the module in a
 * TabContainerFragment and passes the identity through arguments only. Both switches fall back to
 * NoDataFragment for unknown input. Only the code lookup can yield null, when a web view link is
 * handed to the browser instead.
 */
package com.rallelin.app.factory;

import android.os.Bundle;

import com.rallelin.app.R;
import com.rallelin.app.UnAuthenticateFragment;
import com.rallelin.app.about.view.AboutFragment;
import com.rallelin.app.announcements.AnnouncementListFragment;
import com.rallelin.app.attachments.AttachmentListFragment;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.basecomponents.archcomponent.BaseFragment;
import com.rallelin.app.basecomponents.archcomponent.NoDataFragment;
import com.rallelin.app.basecomponents.tabcontainer.TabContainerFragment;
import com.rallelin.app.chat.ChatListFragment;
import com.rallelin.app.clinicalpearl.view.ClinicalPearlListFragment;
import com.rallelin.app.committee.CommitteeExpandListFragment;
import com.rallelin.app.committee.CommitteeListFragment;
import com.rallelin.app.config.AppConfigWrapper;
import com.rallelin.app.contactus.ContactUsFragment;
import com.rallelin.app.edirectory.EdirectoryListFragment;
import com.rallelin.app.edirectory.ScanedContactListFragment;
import com.rallelin.app.event.view.EventListFragment;
import com.rallelin.app.event.view.LiveCaseEventListFragment;
import com.rallelin.app.event.view.LiveStreamCenterFragment;
import com.rallelin.app.exhibitor.ExhibitorListFragment;
import com.rallelin.app.halllayout.view.HallLayoutFragment;
import com.rallelin.app.ipl.GroupRatingFragment;
import com.rallelin.app.ipl.GroupsFragment;
import com.rallelin.app.ipl.SpeakerRatingListFragment;
import com.rallelin.app.keypersons.view.KeyPeopleListFragment;
import com.rallelin.app.linktype.view.LinkTypeListFragment;
import com.rallelin.app.meal.MealListFragment;
import com.rallelin.app.notes.NoteListFragment;
import com.rallelin.app.notification.view.NotificationListFragment;
import com.rallelin.app.presenter.view.PresenterListFragment;
import com.rallelin.app.quizandpols.view.QuizListFragment;
import com.rallelin.app.speaker.view.SpeakerListFragment;
import com.rallelin.app.util.AlertDialogAndIntents;
import com.rallelin.app.util.GetResources;
import com.rallelin.app.util.Validation;
import com.rallelin.app.vanue.VenueListFragment;
import com.rallelin.app.webactivity.WebViewFragment;
import com.rallelin.app.youtubevideo.LiveStreamingListFragment;
import com.rallelin.app.youtubevideo.YoutubeListFragment;

/**
 * Job - getting fragment
 */

public class FragmentFactory {
    /**
     * Callers must handle a null result, which the code path returns for a YouTube "WEBVIEW" link
     * after opening the browser. A non-null bundle passed in is changed in place and becomes the
     * fragment's arguments, so the caller's own bundle ends up holding "module_type".
     */
    public static BaseFragment getFragment(int module_type, Bundle bundle, String module_type_code) {
        BaseFragment baseFragment;

        // When shallCheckCode reports true, the string code alone picks the fragment and
        // module_type is only stored as an argument. Otherwise the code is ignored and the numeric
        // switch decides.
        if (AppConfigWrapper.getInstance().shallCheckCode(module_type, module_type_code))
            baseFragment = getFragmentUsingModuleCode(module_type_code, bundle);
        else
            baseFragment = getFragmentUsingModuleType(module_type);

        // When absent, the bundle is taken from the fragment's default arguments or created here,
        // so "module_type" is always present in the arguments, even for fragments picked by code.
        if (bundle == null)
            bundle = baseFragment != null && baseFragment.getArguments() != null
                    ? baseFragment.getArguments() : new Bundle();
        // Written after the lookup, so it overwrites any "module_type" already in the caller's
        // bundle.
        bundle.putInt("module_type", module_type);

        // Guards the null returned for YouTube web view links. In that case the bundle has still
        // been updated, but it is attached to nothing.
        if (baseFragment != null)
            baseFragment.setArguments(bundle);
        return baseFragment;
    }

    /**
     * The result is always a TabContainerFragment. A caller's bundle is changed in place, and
     * "module_type_code" is added only when shallCheckCode agrees, so with the check off the code
     * reaches the container only if the caller already put it in the bundle.
     */
    public static BaseFragment getTabFragment(int module_type, Bundle bundle, String module_type_code) {
        BaseFragment tabFragment = new TabContainerFragment();

        if (bundle == null)
            bundle = new Bundle();
        bundle.putInt("module_type", module_type);

        if (AppConfigWrapper.getInstance().shallCheckCode(module_type, module_type_code))
            bundle.putString("module_type_code", module_type_code);

        tabFragment.setArguments(bundle);
        return tabFragment;
    }

    /**************************************************
     * The method used for getting fragment instance
     * by module type
     *
     * @param module_type - here module_type is given
     * @return the instance of a fragment
     ***************************************************/

    private static BaseFragment getFragmentUsingModuleType(int module_type) {
        // Each known numeric type maps to a fresh fragment instance, and types 27 and 30 share
        // ChatListFragment. Any type not listed, including zero, gets NoDataFragment, so this
        // method never returns null.
        switch (module_type) {
            case 4:
                return new AttachmentListFragment();

            case 5:
                return new EdirectoryListFragment();

            case 17:
                return new AnnouncementListFragment();

            case 27:
            case 30:
                return new ChatListFragment();


            case 11:
                return new CommitteeListFragment();

            case 12:
                return new MealListFragment();

            case 6:
                return new SpeakerListFragment();

            case 7:
                return new EventListFragment();

            case 16:
                return new ExhibitorListFragment();

            case 15:
                return new SpeakerRatingListFragment();

            case 34:
                return new GroupRatingFragment();

            case 9:
                return new QuizListFragment();

            case 14:
                return new GroupsFragment();

            case 101:
                return new VenueListFragment();

            case 100:
                return new AboutFragment();

            case 23:
                return new NotificationListFragment();

            case 38:
                return new KeyPeopleListFragment();

            case 36:
                return new PresenterListFragment();

            case 28:
                return new ContactUsFragment();

            case 18:
                return new ClinicalPearlListFragment();

            case -100:
                return new UnAuthenticateFragment();

            default:
                return new NoDataFragment();
        }

    }

    /**************************************************
     * The method used for getting fragment instance
     * by module code
     *
     * @param module_type_code - here module_type_code is given
     * @return the instance of a fragment
     ***************************************************/

    private static BaseFragment getFragmentUsingModuleCode(String module_type_code, Bundle bundle) {
        // Matching is exact and case-sensitive. A null code throws NullPointerException from the
        // string switch, so the code must be non-null here. Unknown codes get NoDataFragment.
        switch (module_type_code) {
            case "YOUTUBE":
                return new YoutubeListFragment();

            case "YOUTUBE_LIVE_STREAMING":
                return new LiveStreamingListFragment();

            case "LIVE_STREAMING_CENTER":
                return new LiveStreamCenterFragment();

            case "WEBVIEW":
                // A null bundle, or one with no url, always gives a plain WebViewFragment. Only a
                // non-empty url that Validation.isYoutubeUrl accepts is diverted.
                if (bundle != null) {
                    String url = bundle.getString("url");
                    // YouTube links are opened in the browser instead of a web view
                    if (!Validation.isStringEmpty(url) && Validation.isYoutubeUrl(url)) {
                        AlertDialogAndIntents.openBrowser(BaseAppClass.getInstance(), url);
                        // Null tells getFragment there is nothing to show, because the link was
                        // already handed to the browser through the application context.
                        return null;
                    }
                }

                return new WebViewFragment();

            case "LINK_TYPE":
                return new LinkTypeListFragment();

            case "PRESIDENT_MESSAGE":
                // A new bundle made here is set on the fragment, and getFragment reuses those
                // arguments, so this default url reaches the fragment.
                if (bundle == null) {
                    bundle = new Bundle();
                    bundle.putString("url", GetResources.getString(R.string.url_things_to_do_in_bang));
                    WebViewFragment fragment = new WebViewFragment();
                    fragment.setArguments(bundle);
                    return fragment;
                }
                // With a caller bundle no default url is set here. getFragment later attaches that
                // bundle, so its own "url", if any, is what the web view receives.
                return new WebViewFragment();

            // Behaves exactly like "PRESIDENT_MESSAGE" and uses the same default url resource when
            // no bundle is given.
            case "THINGS_TO_DO_IN_BANGALORE":
                if (bundle == null) {
                    bundle = new Bundle();
                    bundle.putString("url", GetResources.getString(R.string.url_things_to_do_in_bang));
                    WebViewFragment fragment = new WebViewFragment();
                    fragment.setArguments(bundle);
                    return fragment;
                }
                return new WebViewFragment();


            case "COMMITTEE_WITH_EXPANDVIEW":
                return new CommitteeExpandListFragment();

            case "NOTES":
                return new NoteListFragment();

            case "NOTIFICATION":
                return new NotificationListFragment();

            case "ABOUT":
                return new AboutFragment();

            // Shares ChatListFragment with numeric types 27 and 30, just as "NOTIFICATION" and
            // "ABOUT" reuse the fragments of types 23 and 100.
            case "SUPPORT":
                return new ChatListFragment();

            case "HALL_LAYOUT":
                return new HallLayoutFragment();

            case "SCANNEDUSER":
                return new ScanedContactListFragment();

            case "LIVE_CASE":
                return new LiveCaseEventListFragment();

            // Both codes open PresenterListFragment, the same fragment as numeric type 36.
            case "ACCEPTED_CASES":
            case "ABSTRACT_ACCEPTED":
                return new PresenterListFragment();

            default:
                return new NoDataFragment();
        }
    }

}
