package com.rallelin.app.roomdb;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.TypeConverters;
import android.arch.persistence.room.migration.Migration;

import com.rallelin.app.announcements.AnnouncementsDao;
import com.rallelin.app.announcements.apimodel.AnnouncementsListItem;
import com.rallelin.app.announcements.apimodel.Attachment;
import com.rallelin.app.announcements.apimodel.DeletedItem;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.clinicalpearl.ClinicalPearlDao;
import com.rallelin.app.clinicalpearl.api.ClinicalPearlResp;
import com.rallelin.app.committee.CommitteeDao;
import com.rallelin.app.committee.apimodel.CommitteeListItem;
import com.rallelin.app.dashboard.dao.DashboardItemDao;
import com.rallelin.app.dashboard.models.DashboardItemModel;
import com.rallelin.app.edirectory.EdirectoryDao;
import com.rallelin.app.edirectory.ProfileQrCodeDao;
import com.rallelin.app.edirectory.apimodel.EdirectoryItem;
import com.rallelin.app.edirectory.apimodel.ProfileScanItem;
import com.rallelin.app.event.apimodels.req.EventsItem;
import com.rallelin.app.event.apimodels.resp.AttendedUsers;
import com.rallelin.app.event.apimodels.resp.CommentItem;
import com.rallelin.app.event.apimodels.resp.EventListItem;
import com.rallelin.app.event.apimodels.resp.QRCodeScanItem;
import com.rallelin.app.event.apimodels.resp.RatingSummaryItem;
import com.rallelin.app.event.apimodels.resp.Ratting;
import com.rallelin.app.event.dao.AttendedEventDao;
import com.rallelin.app.event.dao.AttendedUsersDao;
import com.rallelin.app.event.dao.CommentDao;
import com.rallelin.app.event.dao.EventDao;
import com.rallelin.app.event.dao.QRCodeDao;
import com.rallelin.app.event.dao.RatingSummaryDao;
import com.rallelin.app.event.model.NotesModel;
import com.rallelin.app.exhibitor.ExhibitorDao;
import com.rallelin.app.exhibitor.apimodel.ExhibitorsItem;
import com.rallelin.app.ipl.IplDao;
import com.rallelin.app.ipl.apimodels.IplGroupsItem;
import com.rallelin.app.ipl.apimodels.IplSettingsItem;
import com.rallelin.app.ipl.apimodels.IplSpeakerItem;
import com.rallelin.app.ipl.model.ContentRatingModel;
import com.rallelin.app.keypersons.PersonDao;
import com.rallelin.app.keypersons.api.KeyPersonListItem;
import com.rallelin.app.keypersons.api.TagWiseDesignationsItem;
import com.rallelin.app.meal.MealDao;
import com.rallelin.app.meal.apimodel.MealItem;
import com.rallelin.app.notes.NotesDao;
import com.rallelin.app.notification.NotificationDao;
import com.rallelin.app.notification.apimodel.NotificationItem;
import com.rallelin.app.presenter.PresenterDao;
import com.rallelin.app.presenter.apimodel.PresenterListItem;
import com.rallelin.app.quizandpols.apimodels.QuestionAnswersItem;
import com.rallelin.app.quizandpols.apimodels.QuestionCategories;
import com.rallelin.app.quizandpols.dao.QuizDao;
import com.rallelin.app.quizandpols.model.AttemptedModel;
import com.rallelin.app.roomdb.dao.AttachmentsDao;
import com.rallelin.app.roomdb.dao.ConferenceDao;
import com.rallelin.app.roomdb.typeconverters.CommentUserConverter;
import com.rallelin.app.roomdb.typeconverters.EmailItemConverter;
import com.rallelin.app.roomdb.typeconverters.EventKeyPeopleListConverter;
import com.rallelin.app.roomdb.typeconverters.HallListConverter;
import com.rallelin.app.roomdb.typeconverters.LinkTypeListConverter;
import com.rallelin.app.roomdb.typeconverters.MealDetailConverter;
import com.rallelin.app.roomdb.typeconverters.ResearchPaperConverter;
import com.rallelin.app.roomdb.typeconverters.SocialProfileConverter;
import com.rallelin.app.roomdb.typeconverters.StringConverter;
import com.rallelin.app.roomdb.typeconverters.TagListConverter;
import com.rallelin.app.speaker.SpeakerDao;
import com.rallelin.app.speaker.apimodel.SpeakerListItem;
import com.rallelin.app.sync.apimodels.BeaconsItem;
import com.rallelin.app.sync.apimodels.Conference;
import com.rallelin.app.sync.apimodels.ConferenceSettings;
import com.rallelin.app.sync.apimodels.LayoutDetailsItem;
import com.rallelin.app.sync.apimodels.LocationsItem;
import com.rallelin.app.sync.apimodels.MasterItem;
import com.rallelin.app.sync.apimodels.ModuleSettingItem;
import com.rallelin.app.sync.apimodels.TagsWithColorItem;
import com.rallelin.app.sync.dao.MasterDao;
import com.rallelin.app.tag.TagsDao;
import com.rallelin.app.util.AppConstant;
import com.rallelin.app.vanue.VenueDao;
import com.rallelin.app.youtubevideo.YoutubeDao;
import com.rallelin.app.youtubevideo.apimodel.YoutubeListItem;

import java.util.List;

/**
 * The schema is at version 1 with no exported schema. Adding or changing an entity needs a version
 * bump. The builder allows destructive fallback, so on a version mismatch without a registered
 * migration all local data is dropped.
 */
@Database(
        entities = {
                DashboardItemModel.class,
                MasterItem.class,
                Conference.class,
                ConferenceSettings.class,
                LocationsItem.class,
                ModuleSettingItem.class,
                LayoutDetailsItem.class,
                TagsWithColorItem.class,
                ExhibitorsItem.class,
                AnnouncementsListItem.class,
                Attachment.class,
                CommitteeListItem.class,
                EdirectoryItem.class,
                QuestionAnswersItem.class,
                YoutubeListItem.class,
                MealItem.class,
                QuestionCategories.class,
                SpeakerListItem.class,
                EventListItem.class,
                NotesModel.class,
                IplGroupsItem.class,
                IplSettingsItem.class,
                IplSpeakerItem.class,
                CommentItem.class,
                ContentRatingModel.class,
                Ratting.class,
                AttendedUsers.class,
                AttemptedModel.class,
                ClinicalPearlResp.ListItem.class,
                RatingSummaryItem.RatingParamsItem.class,
                QRCodeScanItem.class,
                EventsItem.class,
                PresenterListItem.class,
                NotificationItem.class,
                KeyPersonListItem.class,
                BeaconsItem.class,
                TagWiseDesignationsItem.class,
                ProfileScanItem.class
        },
        exportSchema = false,
        version = 1
)
@TypeConverters({TagListConverter.class,
        ResearchPaperConverter.class,
        MealDetailConverter.class,
        LinkTypeListConverter.class,
        SocialProfileConverter.class,
        StringConverter.class,
        CommentUserConverter.class,
        EmailItemConverter.class,
        HallListConverter.class,
        EventKeyPeopleListConverter.class

})
public abstract class RoomDb extends RoomDatabase {
    public abstract DashboardItemDao dashboardItemDao();

    public abstract MasterDao masterDao();

    public abstract TagsDao tagsDao();

    public abstract ConferenceDao conferenceDao();

    public abstract ExhibitorDao exhibitorDao();

    public abstract AnnouncementsDao announcementsDao();

    public abstract AttachmentsDao attachmentsDao();

    public abstract CommitteeDao committeeDao();

    public abstract EdirectoryDao edirectoryDao();

    public abstract ProfileQrCodeDao profileQrCodeDao();

    public abstract QuizDao quizDao();

    public abstract YoutubeDao youtubeDao();

    public abstract VenueDao venueDao();

    public abstract MealDao mealDao();

    public abstract SpeakerDao speakerDao();

    public abstract EventDao eventDao();

    public abstract NotesDao notesDao();

    public abstract IplDao iplDao();

    public abstract NotificationDao notificationDao();

    public abstract CommentDao commentDao();

    public abstract AttendedUsersDao attendedUsersDao();

    public abstract AttendedEventDao attendedEventDao();

    public abstract ClinicalPearlDao clinicalPearlDao();

    public abstract RatingSummaryDao ratingSummaryDao();

    public abstract QRCodeDao qrCodeDao();

    public abstract PresenterDao presenterDao();

    public abstract PersonDao personDao();


    // This lazy singleton is not synchronized. Two threads that first call getAppDataBase at the
    // same moment can each build their own instance.
    private static RoomDb INSTANCE = null;
    private static final String DATABASE_NAME = "com.rallelin.aiccrcog2020.db";

    public static RoomDb getAppDataBase() {

        if (INSTANCE == null) {
            // The application context is used so the database outlives any activity. Queries are
            // allowed on the main thread, which is why the view model's scoring can run
            // synchronously.
            INSTANCE = Room.databaseBuilder(BaseAppClass.getInstance(),
                    RoomDb.class, DATABASE_NAME)
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build();
        }

        return INSTANCE;
    }

    // This only drops the static reference and does not close the database. The next
    // getAppDataBase call builds a fresh instance.
    public static void destroyInstance() {
        INSTANCE = null;
    }

    // eventType is the sync event code telling which table the deleted records belong to
    public void deleteItem(List<DeletedItem> data, int eventType) {

        // Null or empty input is a no-op.
        if (!AppConstant.isListNotEmpty(data)) return;

        for (int i = 0; i < data.size(); i++) {

            // The switch runs once per record, so one eventType applies to the whole batch. An
            // unknown eventType deletes nothing and raises no error.
            switch (eventType) {
                case 1: // dashboard item
                    dashboardItemDao().deleteItem(data.get(i).getRecordId());
                    break;
                case 21: // tag
                    tagsDao().delete(data.get(i).getRecordId());
                    break;
                case 4: // attachment
                    attachmentsDao().delete(data.get(i).getRecordId());
                    break;
                case 3: // youtube
                    youtubeDao().delete(data.get(i).getRecordId());
                    break;
                case 5: // e-directory
                    edirectoryDao().delete(data.get(i).getRecordId());
                    break;
                case 9: // quiz category
                    quizDao().deleteCategory(data.get(i).getRecordId());
                    break;
                case 10: // quiz question
                    quizDao().deleteQuestion(data.get(i).getRecordId());
                    break;
                case 11: // committee
                    committeeDao().delete(data.get(i).getRecordId());
                    break;
                case 6: // speaker
                    speakerDao().delete(data.get(i).getRecordId());
                    break;

                // Removing a key person also removes that person's tag-wise designations, so no
                // orphan rows remain in the designation table.
                case 38: // key person
                    personDao().delete(data.get(i).getRecordId());
                    personDao().removeTagWiseDesignationByPersonId(data.get(i).getRecordId());
                    break;
                case 7: // event
                    eventDao().delete(data.get(i).getRecordId());
                    break;

                case 35: // notes
                    notesDao().delete(data.get(i).getRecordId());
                    break;
                case 36: // presenters
                    presenterDao().delete(data.get(i).getRecordId());
                    break;

                case 14: // ipl groups
                    iplDao().deleteGroup(data.get(i).getRecordId());
                    break;
                case 13: // ipl settings
                    iplDao().deleteSettings(data.get(i).getRecordId());
                    break;
                case 15: // ipl speakers
                    iplDao().deleteSpeakers(data.get(i).getRecordId());
                    break;
                case 12: // meal
                    mealDao().delete(data.get(i).getRecordId());
                    break;
                case 16: // exhibitor
                    exhibitorDao().delete(data.get(i).getRecordId());
                    break;
                case 18: // clinical pearl
                    clinicalPearlDao().delete(data.get(i).getRecordId());
                    break;
                case 17: // announcements
                    announcementsDao().delete(data.get(i).getRecordId());
                    break;
                case 19: // master
                    masterDao().delete(data.get(i).getRecordId());
                    break;
            }
        }
        ;

    }

    public void deleteAll() {
        // Clears every table through the singleton rather than this instance, so with two
        // instances the wrong one could be cleared. Room does not allow this on the main thread.
        getAppDataBase().clearAllTables();
    }


    // This migration is never added to the builder, and the database stays at version 1, so it
    // never runs. Any real upgrade uses the destructive fallback.
    static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Any failing ALTER, such as a column that already exists, is swallowed. Statements
            // after it are skipped, so the schema may end up partly applied.
            try {
                database.execSQL("ALTER TABLE tbl_speakers ADD COLUMN location TEXT");
                database.execSQL("ALTER TABLE tbl_speakers ADD COLUMN name_prefix TEXT");
                database.execSQL("ALTER TABLE committee ADD COLUMN name_prefix TEXT");
                database.execSQL("ALTER TABLE tbl_notes ADD COLUMN reference_detail TEXT");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

}
