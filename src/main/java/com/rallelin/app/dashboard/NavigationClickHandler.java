/*
 * Turns a tap on a dashboard or navigation item into either a fragment to show or a started
 * activity. onNavigationItemClick checks the item's type code and the module's access level. It
 * launches profile, scanner, support chat or sign-in screens itself, or hands grouped items to
 * openDetails, and otherwise returns a fragment from getFragment or getUnAuthFragment. A null
 * return means an activity was started or nothing opened. getFragment reads special tags and tag
 * counts from the Room database, plus IPL state from preferences and config, to choose between
 * plain and tabbed fragments from FragmentFactory.
 */
package com.rallelin.app.dashboard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.basecomponents.archcomponent.BaseFragment;
import com.rallelin.app.config.AppConfigWrapper;
import com.rallelin.app.event.EventHelper;
import com.rallelin.app.event.view.EventDetailActivity;
import com.rallelin.app.factory.FragmentFactory;
import com.rallelin.app.roomdb.RoomDb;
import com.rallelin.app.scan.view.EventScannerActivity;
import com.rallelin.app.signin.SignInActivity;
import com.rallelin.app.signin.apimodels.UserDetail;
import com.rallelin.app.signup.SignUpActivity;
import com.rallelin.app.tag.TagId;
import com.rallelin.app.util.AlertDialogAndIntents;
import com.rallelin.app.util.AppConstant;
import com.rallelin.app.util.GetResources;
import com.rallelin.app.util.Validation;
import com.rallelin.chatlibrary.util.ChatConstants;
import com.rallelin.chatlibrary.view.RoomChatActivity;

import java.util.ArrayList;
import java.util.List;

public class NavigationClickHandler {

    public static BaseFragment onNavigationItemClick(Activity context, int module,
                                                     Bundle bundle, String moduleId, String typeCode, int categoryType, String id) {

            // The caller's bundle is reused rather than copied, so the module_id and module_type
            // written here are also seen by the caller.
            Bundle args = bundle != null ? bundle : new Bundle();
            args.putString("module_id", moduleId);

            // When categoryType is 2, the event branch and the final fallback open a detail screen
            // through openDetails instead of returning a fragment.
            boolean isEventWithTagAndCategoryGrouping = categoryType == 2;

            // access level of this module
            int accessType = AppConstant.canAccessModule(AppConfigWrapper.getInstance().getModuleSettings(module, typeCode, moduleId));

            // Edit Profile
            if (null != typeCode && typeCode.equalsIgnoreCase("PROFILE") && accessType != 3) {
                // A PROFILE item with access level 3 skips this branch and, further down, sends
                // the user to sign-in instead.
                AlertDialogAndIntents.startActivityWithTransition(context, new Intent(context, SignUpActivity.class).putExtra(GetResources.getString(R.string.isUpdate), true));

            } else if (null != typeCode && typeCode.equalsIgnoreCase("QRCODESCANNER") && accessType == 2) {
                // The scanner opens only at access level 2; at other levels the item falls through
                // to the access checks below.
                AlertDialogAndIntents.startActivityWithTransition(context,
                        new Intent(context, EventScannerActivity.class)
                        .putExtra("module_type_code", typeCode)
                        .putExtra("title", args.getString("title") != null ? args.getString("title") : ""));


            } else if (null != typeCode && typeCode.equalsIgnoreCase("SUPPORT")) {
                // The stored profile decides the support path: if there is no profile, the user
                // goes to sign-in; admins get a fragment; everyone else opens a chat room.
                UserDetail supportModule = BaseAppClass.getPreferences().getUserProfileData();

                if (supportModule != null) {
                    if (BaseAppClass.getPreferences().isUserAdmin()) {
                        if (args!= null) {
                            args.putInt("module_type", 30);
                        }
                        // Admins get the fragment for module 30, with module_type 30 also stored
                        // in the bundle.
                        return getFragment(context, 30, args, moduleId, typeCode);

                    } else {
                        // The thread id is null when the profile has no support thread, and the
                        // title falls back to an empty string when none was passed.
                        Intent chatIntent = RoomChatActivity
                                .getIntent(context,
                                        supportModule.getSupportThread() != null ? supportModule.getSupportThread().getId() : null,
                                        supportModule.getId(),
                                        args.getString("title") != null ? args.getString("title") : "",
                                        null,
                                        2,
                                        30, 1);
                        AlertDialogAndIntents.startActivityWithTransition(context, chatIntent);
                    }
                } else {
                    AlertDialogAndIntents.startActivityWithTransition(context, new Intent(context, SignInActivity.class).putExtra("from_navigation", true));
                }


            } else // is module type is Event
                if (module == 7 && null == typeCode) {
                    if (isEventWithTagAndCategoryGrouping) {
                        openDetails(context, module, typeCode, moduleId, id, args.getString("title") != null ? args.getString("title") : "");
                    } else {
                        return getFragment(context, module, args, moduleId, typeCode);
                    }
                } else
                    if (accessType == 1 || accessType == 3) {
                        if (accessType == 3) {
                            AlertDialogAndIntents.startActivityWithTransition(context, new Intent(context, SignInActivity.class).putExtra("from_navigation", true));

                            return null;
                        }

                        return getUnAuthFragment(args);
                    } else {
                    // if is associated event module
                    if (isEventWithTagAndCategoryGrouping) {
                        openDetails(context, module, typeCode, moduleId, id, args.getString("title") != null ? args.getString("title") : "");
                    } else {
                        return getFragment(context, module, args, moduleId, typeCode);
                    }
                }
        // Reached by every branch that started an activity or called openDetails.
        return null;
    }

    /**
     * Only modules 7 and 27 build a target intent; any other module opens nothing.
     */
    private static void openDetails(Activity context, int module, String typeCode, String moduleId, String id, String title) {
        Intent intent = null;
        switch (module) {
            case 7:
                // Module 7 opens event details from the item id and module id. Module 27 opens a
                // chat room whose title is the capitalized item title.
                intent = EventDetailActivity.eventDetailIntent(context, id, moduleId);
                break;

            case 27:
                intent = RoomChatActivity
                        .getIntent(context, null, id, ChatConstants.getCaptializeString(title),
                                null, 2,
                                module, 1);
                break;
        }
        if (intent != null)
            AlertDialogAndIntents.startActivityWithTransition(context, intent);
    }

    /**
     * A title is set only when a new bundle has to be created. A bundle that is passed in is
     * forwarded unchanged, so it keeps whatever title it already holds. Either way the result is
     * FragmentFactory's fragment for module -100.
     */
    public static BaseFragment getUnAuthFragment(Bundle args) {
        if (args == null) {
            args = new Bundle();
            args.putString("title", BaseAppClass.getInstance().getString(R.string.un_auth_menu));
        }
        return FragmentFactory.getFragment(-100, args, null);
    }

    /**
     * Decision order: special tags first, then modules 9, 14 and 7 by number, then the module's
     * tag count. The first rule that matches returns. For example, module 3 with no special tags
     * and five tags in the tags table gets a tabbed fragment.
     */
    public static BaseFragment getFragment(Context context, int moduleType, Bundle bundle, String moduleId, String typeCode) {
        // Special tags for the module are stored as a JSON array of TagId. Their ids are collected
        // into the bundle under tag_ids.
        String specialTag = RoomDb.getAppDataBase().masterDao().getSpecialTags(moduleId);

        if (specialTag != null) {
            Gson gson = BaseAppClass.getComponent().getGson();
            List<TagId> tagIdsList = (ArrayList<TagId>) gson.fromJson(specialTag, new TypeToken<ArrayList<TagId>>() {
            }.getType());
            // A null or empty parsed list falls through to the module checks below, as if no tags
            // were stored.
            if (tagIdsList != null && tagIdsList.size() > 0) {
                if (bundle == null) {
                    bundle = new Bundle();
                }
                ArrayList<String> tagsIdsarrayList = new ArrayList<>();
                for (int i = 0; i < tagIdsList.size(); i++) {
                    tagsIdsarrayList.add(tagIdsList.get(i).getId());
                }
                bundle.putStringArrayList("tag_ids", tagsIdsarrayList);

                // When there are tags, module 11 with COMMITTEE_WITH_EXPANDVIEW and module 7 under
                // app type 2 without tagged events in association get plain fragments. Every other
                // module gets a tabbed one.
                if (moduleType == 11 && !Validation.isStringEmpty(typeCode) && typeCode.equals("COMMITTEE_WITH_EXPANDVIEW")) {
                    return FragmentFactory.getFragment(moduleType, bundle, typeCode);
                } else if (moduleType == 7 && EventHelper.getAppType() == 2 && !AppConfigWrapper.getInstance().isShowEventWithTagInAssociation()) {
                    return FragmentFactory.getFragment(moduleType, bundle, null);
                }
                return FragmentFactory.getTabFragment(moduleType, bundle, typeCode);
            }
        }

        // Module 9 is always tabbed and drops the type code.
        if (moduleType == 9) {
            return FragmentFactory.getTabFragment(9, bundle, null);

        } else if (moduleType == 14) {
            // only when IPL is activated
            if (AppConfigWrapper.getConference().getIplModuleActivation() != null && AppConfigWrapper.getConference().getIplModuleActivation().isIsActive()) {
                // Speaker feedback comes first, then group feedback through module 34. For
                // example, speaker submitted but group not submitted gives module 34. Only when
                // both are submitted does the user see a popup and the placeholder fragment.
                boolean isSpeakerFeedback = BaseAppClass.getPreferences().isIplSpeakerSubmitted();
                boolean isWinningFeedback = BaseAppClass.getPreferences().isIplGroupSubmitted();
                if (!isSpeakerFeedback) {
                    return FragmentFactory.getFragment(moduleType, bundle, null);
                }
                if (!isWinningFeedback) {
                    return FragmentFactory.getFragment(34, bundle, null);
                }

                // The popup is shown only when the context is an Activity. runOnUiThread runs it
                // at once on the UI thread and otherwise queues it there.
                if (context instanceof Activity) {
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            AlertDialogAndIntents.showSingeBtnPopUp(context, null, context.getString(R.string.you_have_already_submitted_ratings), context.getString(R.string.ok), null);
                        }
                    });
                }


                return getUnAuthFragment(bundle);

            } else {

                if (context instanceof Activity) {
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            AlertDialogAndIntents.showSingeBtnPopUp(context, AppConfigWrapper.getInstance().getApplicationTitle(), context.getString(R.string.ipl_is_not_active), context.getString(R.string.ok), null);
                        }
                    });
                }

                // The bundle can still be null here, because only the special-tag path creates
                // one.
                if (bundle == null)
                    bundle = new Bundle();
                bundle.putString("msg", context.getString(R.string.ipl_is_not_active));

                // Module 0 receives the inactive-IPL message under msg.
                return FragmentFactory.getFragment(0, bundle, null);
            }

        }


        // Applies the same module 7 rule as the special-tag path, but without tag_ids and without
        // the type code.
        if (moduleType == 7) {
            if (EventHelper.getAppType() == 2 && !AppConfigWrapper.getInstance().isShowEventWithTagInAssociation()) {
                return FragmentFactory.getFragment(moduleType, bundle, null);
            } else {
                return FragmentFactory.getTabFragment(moduleType, bundle, null);
            }
        }

        // A module with no rows in the tags table gets a plain fragment; one or more tags gives a
        // tabbed fragment. Both keep the type code.
        int count = RoomDb.getAppDataBase().tagsDao().getCount(moduleType);
        if (count == 0) {
            return FragmentFactory.getFragment(moduleType, bundle, typeCode);
        } else {
            return FragmentFactory.getTabFragment(moduleType, bundle, typeCode);
        }
    }
}
