/*
 * Maps a layout resource id to a newly created row holder for list and grid screens. getViewHolder
 * inflates the layout first, then switches on the same id to pick which BaseViewHolder subclass
 * wraps the inflated view. One int therefore both names the layout to draw and selects the class
 * that handles it. The class holds no state: each call inflates a fresh view and builds a fresh
 * holder. Ids with no case fall through to a progress bar holder instead of failing.
 */
package com.rallelin.app.factory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallelin.app.R;
import com.rallelin.app.announcements.AnnouncementViewHolder;
import com.rallelin.app.basecomponents.archcomponent.BaseViewHolder;
import com.rallelin.app.basecomponents.archcomponent.ProgressBarHolder;
import com.rallelin.app.clinicalpearl.view.ClinicalPearlListViewHolder;
import com.rallelin.app.committee.viewholder.CommitteeGridViewHolder;
import com.rallelin.app.committee.viewholder.CommitteeListViewHolder;
import com.rallelin.app.committee.viewholder.CommitteeTableViewHolder;
import com.rallelin.app.customdialog.viewholders.ListViewHolder;
import com.rallelin.app.dashboard.viewholders.DashboardSliderViewHolder;
import com.rallelin.app.dashboard.viewholders.DrawerDividerViewHolder;
import com.rallelin.app.dashboard.viewholders.DrawerSmartConsultantViewHolder;
import com.rallelin.app.dashboard.viewholders.DrawerViewHolder;
import com.rallelin.app.dashboard.viewholders.GridCardCellViewHolder;
import com.rallelin.app.dashboard.viewholders.GridCellViewHolder;
import com.rallelin.app.dashboard.viewholders.GridCellWithImageViewHolder;
import com.rallelin.app.dashboard.viewholders.GridDashbordStripeViewHolder;
import com.rallelin.app.edirectory.viewholder.DirectoryDetailViewHolder;
import com.rallelin.app.edirectory.viewholder.EdirectoryListViewHolder;
import com.rallelin.app.edirectory.viewholder.EdirectorySelectionListViewHolder;
import com.rallelin.app.edirectory.viewholder.ScanedContactListViewHolder;
import com.rallelin.app.event.viewholders.CommentViewHolder;
import com.rallelin.app.event.viewholders.ContactsViewHolder;
import com.rallelin.app.event.viewholders.EventDetailKeyPeopleViewHolder;
import com.rallelin.app.event.viewholders.EventDetailViewHolder;
import com.rallelin.app.event.viewholders.EventListKeyPeopleViewHolder;
import com.rallelin.app.event.viewholders.EventListViewHolder;
import com.rallelin.app.event.viewholders.FilterViewHolder;
import com.rallelin.app.event.viewholders.GetDirectionsViewHolder;
import com.rallelin.app.event.viewholders.LayoutDetailViewHolder;
import com.rallelin.app.event.viewholders.ParentEventViewHolder;
import com.rallelin.app.event.viewholders.RatingViewHolder;
import com.rallelin.app.event.viewholders.StartTimeViewHolder;
import com.rallelin.app.event.viewholders.TagColorViewHolder;
import com.rallelin.app.exhibitor.viewholder.ExhibitorsViewHolder;
import com.rallelin.app.exhibitor.viewholder.HeaderTextViewHolder;
import com.rallelin.app.ipl.viewholders.GroupRateViewHolder;
import com.rallelin.app.ipl.viewholders.GroupViewHolder;
import com.rallelin.app.keypersons.view.KeyPeopleGridViewHolder;
import com.rallelin.app.keypersons.view.KeyPeopleWithEventListViewHolder;
import com.rallelin.app.linktype.viewholder.LinkTypeListViewHolder;
import com.rallelin.app.meal.viewholder.MealDetailViewHolder;
import com.rallelin.app.meal.viewholder.MealHeaderViewHolder;
import com.rallelin.app.meal.viewholder.MealTypeViewHolder;
import com.rallelin.app.notification.viewholder.NotificationViewHolder;
import com.rallelin.app.presenter.view.PresenterItemViewHolder;
import com.rallelin.app.presenter.view.PresenterTableViewHolder;
import com.rallelin.app.quizandpols.view.OptionViewHolder;
import com.rallelin.app.quizandpols.view.QuizListViewHolder;
import com.rallelin.app.signup.viewholders.FormAddressEditTextViewHolder;
import com.rallelin.app.signup.viewholders.FormEditTextViewHolder;
import com.rallelin.app.signup.viewholders.FormLabelViewHolder;
import com.rallelin.app.signup.viewholders.FormPrefixEditTextViewHolder;
import com.rallelin.app.signup.viewholders.FormProfileViewHolder;
import com.rallelin.app.signup.viewholders.FormResearchPaperViewHolder;
import com.rallelin.app.signup.viewholders.FormTextViewHolder;
import com.rallelin.app.signup.viewholders.QRCodeViewHolder;
import com.rallelin.app.signup.viewholders.ResearchPaperViewHolder;
import com.rallelin.app.speaker.view.SpeakerListViewHolder;
import com.rallelin.app.speaker.view.SpeakerWithEventListViewHolder;
import com.rallelin.app.speaker.view.UserListViewHolder;
import com.rallelin.app.toolbar.ToolbarNotificationRowViewHolder;
import com.rallelin.app.toolbar.ToolbarViewHolder;
import com.rallelin.app.vanue.viewholder.VenueListViewHolder;
import com.rallelin.app.viewholders.AttachmentViewHolder;
import com.rallelin.app.viewholders.CircleImageViewHolder;
import com.rallelin.app.viewholders.DetailReadMoreViewHolder;
import com.rallelin.app.viewholders.DetailViewHolder;
import com.rallelin.app.viewholders.EmailViewHolder;
import com.rallelin.app.viewholders.EventQRCodeViewHolder;
import com.rallelin.app.viewholders.EventVenueAttandanceViewHolder;
import com.rallelin.app.viewholders.ImageViewHolder;
import com.rallelin.app.viewholders.KeyValueViewHolder;
import com.rallelin.app.viewholders.NotesViewHolder;
import com.rallelin.app.viewholders.ProfileViewHolder;
import com.rallelin.app.viewholders.SubListViewHolder;
import com.rallelin.app.viewholders.ThumbnailViewHolder;
import com.rallelin.app.viewholders.TitleViewHolder;
import com.rallelin.app.youtubevideo.viewholder.LiveStreamingHallViewHolder;
import com.rallelin.app.youtubevideo.viewholder.LiveStreamingViewHolder;
import com.rallelin.app.youtubevideo.viewholder.YoutubeListViewHolder;

public class ViewHolderFactory {


    /**
     * rowId must be a layout resource id, because it is inflated before any case is checked. An
     * int that is not a layout fails inside inflate and never reaches the default branch. The
     * context supplies the LayoutInflater, so theme attributes in the layout resolve against it.
     * Parent is used only to build the root's layout params.
     */
    public static BaseViewHolder getViewHolder(Context context, ViewGroup parent, int rowId) {
        // attachToRoot is false, so the returned view is the inflated root rather than parent, and
        // it is not added to parent here. Parent only supplies layout params for that root.
        View view = LayoutInflater.from(context).inflate(rowId, parent, false);
        BaseViewHolder viewHolder;
        // Case labels must be compile-time constants, so this switch depends on R.layout fields
        // being final in this module. Two layouts sharing a value would not compile. The order of
        // cases has no effect because every case ends in break.
        switch (rowId) {

            // Each case hands the already inflated view to one holder constructor, so the holder
            // is always built over the layout named in its own case label. Changing a label
            // without its holder pairs a class with a different layout.
            case R.layout.cell_contacts:
                viewHolder = new ContactsViewHolder(view);
                break;

            // Four dashboard grid layouts get four separate holders. The slider dashboard cell
            // goes to the stripe holder, while DashboardSliderViewHolder is paired with
            // row_dashboard_slider_card further down.
            case R.layout.cell_grid:
                viewHolder = new GridCellViewHolder(view);
                break;

            case R.layout.cell_grid_image:
                viewHolder = new GridCellWithImageViewHolder(view);
                break;

            case R.layout.cell_grid_slider_dashboard:
                viewHolder = new GridDashbordStripeViewHolder(view);
                break;

            case R.layout.cell_grid_card:
                viewHolder = new GridCardCellViewHolder(view);
                break;

            case R.layout.row_attachment:
                viewHolder = new AttachmentViewHolder(view);
                break;

            case R.layout.row_email:
                viewHolder = new EmailViewHolder(view);
                break;

            // Toolbar and drawer rows each have their own holder. The toolbar notification row is
            // a separate layout with its own case further down.
            case R.layout.row_toolbar_item:
                viewHolder = new ToolbarViewHolder(view);
                break;

            case R.layout.row_drawer_item:
                viewHolder = new DrawerViewHolder(view);
                break;

            case R.layout.row_drawer_divider_item:
                viewHolder = new DrawerDividerViewHolder(view);
                break;

            case R.layout.row_drawer_smart_consultant_item:
                viewHolder = new DrawerSmartConsultantViewHolder(view);
                break;

            // Plain detail text and the read-more variant are separate layouts with separate
            // holders, so the row id passed in decides between them.
            case R.layout.row_detail_title:
                viewHolder = new TitleViewHolder(view);
                break;

            case R.layout.row_detail_text:
                viewHolder = new DetailViewHolder(view);
                break;

            case R.layout.row_detail_text_read_more:
                viewHolder = new DetailReadMoreViewHolder(view);
                break;

            case R.layout.row_comment:
                viewHolder = new CommentViewHolder(view);
                break;

            case R.layout.row_get_directions:
                viewHolder = new GetDirectionsViewHolder(view);
                break;

            // This QR code row uses the signup package holder. The event QR code row below is a
            // different layout, mapped to EventQRCodeViewHolder from the shared viewholders
            // package.
            case R.layout.row_qr_code:
                viewHolder = new QRCodeViewHolder(view);
                break;

            case R.layout.row_filter:
                viewHolder = new FilterViewHolder(view);
                break;

            // The speaker list row maps to SpeakerListViewHolder. The speaker-with-event and user
            // rows further down have their own holders from the same speaker package.
            case R.layout.row_speker_list:
                viewHolder = new SpeakerListViewHolder(view);
                break;

            case R.layout.row_presenter_item:
                viewHolder = new PresenterItemViewHolder(view);
                break;

            case R.layout.row_presenter_table:
                viewHolder = new PresenterTableViewHolder(view);
                break;

            case R.layout.row_notification:
                viewHolder = new NotificationViewHolder(view);
                break;

            case R.layout.row_venue:
                viewHolder = new VenueListViewHolder(view);
                break;

            // The three e-directory layouts (list, selection list and detail) each have their own
            // holder. Scanned contacts come later, with ScanedContactListViewHolder.
            case R.layout.row_edirectory:
                viewHolder = new EdirectoryListViewHolder(view);
                break;

            case R.layout.row_edirectory_selection:
                viewHolder = new EdirectorySelectionListViewHolder(view);
                break;

            case R.layout.row_directory_detail:
                viewHolder = new DirectoryDetailViewHolder(view);
                break;

            // Form rows map to holders from the signup package. In the two research paper cases
            // below, the edit layout goes to ResearchPaperViewHolder and the add layout goes to
            // FormResearchPaperViewHolder.
            case R.layout.row_form_address:
                viewHolder = new FormAddressEditTextViewHolder(view);
                break;

            case R.layout.row_form_edittext:
                viewHolder = new FormEditTextViewHolder(view);
                break;

            case R.layout.row_form_text:
                viewHolder = new FormTextViewHolder(view);
                break;

            case R.layout.row_form_label:
                viewHolder = new FormLabelViewHolder(view);
                break;

            case R.layout.row_form_prefix_edittext:
                viewHolder = new FormPrefixEditTextViewHolder(view);
                break;

            case R.layout.row_form_profile:
                viewHolder = new FormProfileViewHolder(view);
                break;

            case R.layout.row_edit_research_paper:
                viewHolder = new ResearchPaperViewHolder(view);
                break;

            case R.layout.row_add_research_paper:
                viewHolder = new FormResearchPaperViewHolder(view);
                break;

            case R.layout.row_exhibitors:
                viewHolder = new ExhibitorsViewHolder(view);
                break;

            case R.layout.row_announcements:
                viewHolder = new AnnouncementViewHolder(view);
                break;

            // Live streaming and streaming hall rows use two different holders from the
            // youtubevideo package, as does the YouTube list row further down.
            case R.layout.row_live_streaming:
                viewHolder = new LiveStreamingViewHolder(view);
                break;

            case R.layout.row_live_streaming_hall:
                viewHolder = new LiveStreamingHallViewHolder(view);
                break;

            case R.layout.row_committee_grid:
                viewHolder = new CommitteeGridViewHolder(view);
                break;

            case R.layout.row_committee_list:
                viewHolder = new CommitteeListViewHolder(view);
                break;

            // The expand-view committee layout is paired with the table holder, so the holder and
            // layout names differ here.
            case R.layout.row_committee_expandview:
                viewHolder = new CommitteeTableViewHolder(view);
                break;


            //event module

            case R.layout.row_event_list:
                // Event list and event detail rows are distinct layouts with distinct holders. Key
                // people rows for the list and for the detail each have their own case too.
                viewHolder = new EventListViewHolder(view);
                break;

            case R.layout.row_event_details:
                viewHolder = new EventDetailViewHolder(view);
                break;

            case R.layout.row_event_qr_code:
                viewHolder = new EventQRCodeViewHolder(view);
                break;

            case R.layout.row_event_tag:
                viewHolder = new TagColorViewHolder(view);
                break;

            case R.layout.row_clinical_pearl:
                viewHolder = new ClinicalPearlListViewHolder(view);
                break;

            case R.layout.cell_layout_details:
                viewHolder = new LayoutDetailViewHolder(view);
                break;

            case R.layout.row_link_type:
                viewHolder = new LinkTypeListViewHolder(view);
                break;

            case R.layout.row_event_key_peoples:
                viewHolder = new EventListKeyPeopleViewHolder(view);
                break;

            case R.layout.row_event_detail_key_people:
                viewHolder = new EventDetailKeyPeopleViewHolder(view);
                break;


            case R.layout.row_rating:
                viewHolder = new RatingViewHolder(view);
                break;

            case R.layout.row_youtube:
                viewHolder = new YoutubeListViewHolder(view);
                break;

            case R.layout.row_quiz_list:
                viewHolder = new QuizListViewHolder(view);
                break;

            case R.layout.row_header_text:
                viewHolder = new HeaderTextViewHolder(view);
                break;

            // Meal header, detail and type rows are three layouts with three holders from the meal
            // package.
            case R.layout.row_meal_header:
                viewHolder = new MealHeaderViewHolder(view);
                break;

            case R.layout.row_meal_detail:
                viewHolder = new MealDetailViewHolder(view);
                break;

            case R.layout.row_meal_type:
                viewHolder = new MealTypeViewHolder(view);
                break;

            // The quiz answer layout is the only id here without the row_ or cell_ prefix, so a
            // search by prefix will not find it. It maps to OptionViewHolder.
            case R.layout.quiz_ans_row:
                viewHolder = new OptionViewHolder(view);
                break;

            case R.layout.row_keypeople_grid:
                viewHolder = new KeyPeopleGridViewHolder(view);
                break;

            case R.layout.row_sub_recycler:
                viewHolder = new SubListViewHolder(view);
                break;

            // The speaker profile layout uses the generic ProfileViewHolder from the shared
            // viewholders package, not a speaker package class.
            case R.layout.row_speaker_profile:
                viewHolder = new ProfileViewHolder(view);
                break;

            case R.layout.row_key_people_with_event:
                viewHolder = new KeyPeopleWithEventListViewHolder(view);
                break;

            case R.layout.row_toolbar_notification_item:
                viewHolder = new ToolbarNotificationRowViewHolder(view);
                break;

            case R.layout.row_notes:
                viewHolder = new NotesViewHolder(view);
                break;

            // row_list_item maps to the ListViewHolder from the customdialog package.
            case R.layout.row_list_item:
                viewHolder = new ListViewHolder(view);
                break;

            case R.layout.row_speaker_with_event:
                viewHolder = new SpeakerWithEventListViewHolder(view);
                break;

            case R.layout.row_user:
                viewHolder = new UserListViewHolder(view);
                break;

            case R.layout.row_event_venue_attendance:
                viewHolder = new EventVenueAttandanceViewHolder(view);
                break;

            case R.layout.row_dashboard_slider_card:
                viewHolder = new DashboardSliderViewHolder(view);
                break;

            // Group rating and group name rows both use holders from the ipl package.
            case R.layout.row_group_rating:
                viewHolder = new GroupRateViewHolder(view);
                break;

            case R.layout.row_group_name:
                viewHolder = new GroupViewHolder(view);
                break;
            case R.layout.row_circle_image_text:
                viewHolder = new CircleImageViewHolder(view);
                break;

            case R.layout.row_scaned_contact:
                viewHolder = new ScanedContactListViewHolder(view);
                break;

            // Thumbnail, single image and key-value rows use shared holders from the viewholders
            // package.
            case R.layout.row_thumbnails:
                viewHolder = new ThumbnailViewHolder(view);
                break;

            case R.layout.row_image:
                viewHolder = new ImageViewHolder(view);
                break;

            case R.layout.row_key_value:
                viewHolder = new KeyValueViewHolder(view);
                break;

            case R.layout.row_parent_event:
                viewHolder = new ParentEventViewHolder(view);
                break;

            // Parent event and start time rows use holders from the event package, as the event
            // module rows above do.
            case R.layout.row_start_time:
                viewHolder = new StartTimeViewHolder(view);
                break;

            // Any layout id not listed, including a newly added one, is still inflated and then
            // wrapped in ProgressBarHolder without an error. A missing case therefore shows up
            // only as that holder over the wrong layout.
            default:
                viewHolder = new ProgressBarHolder(view);
                break;
        }

        // Never null: the default branch makes the switch assign viewHolder on every path, which
        // Java's definite assignment check requires before this return.
        return viewHolder;
    }
}
