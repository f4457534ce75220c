package com.rallelin.app.event;

import static com.rallelin.app.MockApi.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.user.customwidgets.CustomRecyclerLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rallelin.app.AppTestBase;
import com.rallelin.app.MockApi;
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.event.apimodels.resp.CommentItem;
import com.rallelin.app.event.apimodels.resp.EventListItem;
import com.rallelin.app.event.apimodels.resp.PeoplesItem;
import com.rallelin.app.event.apimodels.resp.Ratting;
import com.rallelin.app.event.model.CommentModel;
import com.rallelin.app.event.model.RatingModel;
import com.rallelin.app.event.view.CalendarActivity;
import com.rallelin.app.event.view.EventDetailActivity;
import com.rallelin.app.event.view.FilterActivity;
import com.rallelin.app.event.view.LiveStreamCenterFragment;
import com.rallelin.app.event.viewmodels.EventDetailViewModel;
import com.rallelin.app.notification.view.FragmentContainerActivity;
import com.rallelin.app.roomdb.RoomDb;
import com.rallelin.app.scan.view.EventScannerActivity;
import com.rallelin.app.scan.view.ScanneFragment;
import com.rallelin.app.signin.apimodels.UserDetail;
import com.rallelin.app.speaker.model.SubListModel;
import com.rallelin.app.sync.apimodels.MasterItem;
import com.rallelin.app.sync.apimodels.TagsWithColorItem;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

public class EventScreensTest extends AppTestBase {

    private static final String EVENT = "{\"id\":\"E\",\"title\":\"Keynote\",\"date\":1893456000000,"
            + "\"start_time\":1893488400000,\"end_time\":1893492000000,\"is_active\":true,"
            + "\"rating_types\":[{\"id\":\"r1\"}],"
            + "\"key_peoples\":[{\"label_id\":\"L1\",\"peoples\":[{\"id\":\"p2\",\"name\":\"zeta\"},{\"id\":\"p1\",\"name\":\"Alpha\"}]}]}";

    private static <T> T parse(String json, TypeToken<T> type) {
        return new Gson().fromJson(json, type.getType());
    }


    /** The row view at a position, after a layout pass of the list. */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(position);
    }

    private static void storeEvent() {
        RoomDb.getAppDataBase().eventDao().insertAll(parse("[" + EVENT + "]", new TypeToken<List<EventListItem>>() {
        }));
    }

    @Test
    public void eventListShowsTheStoredEventsWithTheirKeyPeople() throws Exception {
        storeEvent();
        RoomDb.getAppDataBase().masterDao().insertAll(parse("[{\"id\":\"L1\",\"name\":\"Speakers\"}]", new TypeToken<List<MasterItem>>() {
        }));
        final FragmentContainerActivity activity = Robolectric.buildActivity(FragmentContainerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FragmentContainerActivity.class).putExtra("module_type", 7)).setup().get();
        final RecyclerView list = ((CustomRecyclerLayout) activity.findViewById(R.id.recyclerLayout)).recyclerView;
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) row(list, 0).findViewById(R.id.details)).getChildCount());
    }

    @Test
    public void eventDetailBuildsRatingKeyPeopleAndCommentRows() throws Exception {
        UserDetail user = parse("{\"id\":\"u1\",\"is_authenticated\":true}", new TypeToken<UserDetail>() {
        });
        BaseAppClass.getPreferences().saveUserProfileData(user);
        storeEvent();
        RoomDb db = RoomDb.getAppDataBase();
        db.masterDao().insertAll(parse("[{\"id\":\"r1\",\"name\":\"Content\"},{\"id\":\"L1\",\"name\":\"Speakers\"}]",
                new TypeToken<List<MasterItem>>() {
                }));
        db.eventDao().insertOneRating(parse("{\"id\":\"rt\",\"reference_id\":\"E\",\"ratingType\":\"r1\",\"rating\":4}",
                new TypeToken<Ratting>() {
                }));
        db.commentDao().insertAll(parse("[{\"id\":\"cm\",\"event_id\":\"E\",\"comment\":\"Great talk\",\"approve_status\":2,"
                + "\"user_id\":{\"id\":\"u2\",\"name\":\"Dr. Rao\"}}]", new TypeToken<List<CommentItem>>() {
        }));

        EventDetailActivity activity = Robolectric.buildActivity(EventDetailActivity.class,
                EventDetailActivity.eventDetailIntent(RuntimeEnvironment.getApplication(), "E", null)).setup().get();
        final EventDetailViewModel viewModel = ViewModelProviders.of(activity).get(EventDetailViewModel.class);
        waitFor(() -> viewModel.getModel().getEventListItem() != null && viewModel.getModel().isShowComment()
                        && viewModel.getItems().get(viewModel.getItems().size() - 1) instanceof SubListModel);

        List<Integer> sections = new ArrayList<>();
        List<SubListModel> lists = new ArrayList<>();
        for (BaseRowModel row : viewModel.getItems()) {
            if (row instanceof SubListModel && ((SubListModel) row).getRowLayout() != R.layout.row_image) {
                sections.add(((SubListModel) row).getRowLayout());
                lists.add((SubListModel) row);
            }
        }
        assertEquals(Arrays.asList(R.layout.row_rating, R.layout.row_event_detail_key_people, R.layout.row_comment), sections);
        RatingModel rating = (RatingModel) lists.get(0).getList().get(0);
        assertEquals(4, rating.getRate());
        assertEquals("Content", rating.getTitle());
        assertEquals("Speakers", lists.get(1).getHeaderText());
        assertEquals("Alpha", ((PeoplesItem) lists.get(1).getList().get(0)).getName());
        CommentModel comment = (CommentModel) lists.get(2).getList().get(0);
        assertEquals("Great talk", comment.getComment());
        assertEquals("Dr. Rao", comment.getUserName());
        RecyclerView detail = activity.findViewById(R.id.detail);
        assertEquals(viewModel.getItems().size(), detail.getAdapter().getItemCount());
    }

    @Test
    public void filterReturnsTheCheckedTags() throws Exception {
        RoomDb.getAppDataBase().tagsDao().insertAllTagWithClr(parse("[{\"id\":\"t1\",\"tag\":\"Cardio\",\"module\":7,\"sequence\":1},"
                + "{\"id\":\"t2\",\"tag\":\"Neuro\",\"module\":7,\"sequence\":2}]", new TypeToken<List<TagsWithColorItem>>() {
        }));
        FilterActivity activity = Robolectric.buildActivity(FilterActivity.class, new Intent(RuntimeEnvironment.getApplication(), FilterActivity.class)
                .putStringArrayListExtra("tag_ids", new ArrayList<>(Arrays.asList("t1", "t2")))
                .putStringArrayListExtra(FilterActivity.EXTRA_FILTERS, new ArrayList<>(Arrays.asList("t2")))).setup().get();
        final RecyclerView list = activity.findViewById(R.id.filter);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        row(list, 0).performClick();
        activity.findViewById(R.id.applyBtn).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(Arrays.asList("t1", "t2"), shadowOf(activity).getResultIntent().getStringArrayListExtra("tag_ids"));
    }

    @Test
    public void calendarDayOpensTheEventListOfThatDay() throws Exception {
        BaseAppClass.getPreferences().saveConferenceId("conf");
        RoomDb.getAppDataBase().eventDao().insertAll(parse("[{\"id\":\"E1\",\"conference_id\":\"conf\",\"date\":1893456000000},"
                + "{\"id\":\"E2\",\"conference_id\":\"conf\",\"date\":1893542400000}]", new TypeToken<List<EventListItem>>() {
        }));
        CalendarActivity activity = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        final RecyclerView days = activity.findViewById(R.id.recyclerView);
        waitFor(() -> days.getAdapter().getItemCount() == 2);
        row(days, 1).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FragmentContainerActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("calendar", false));
        assertEquals("1893542400000", next.getStringExtra("data"));
    }

    @Test
    public void liveCasesListOnlyTheActiveEvents() throws Exception {
        BaseAppClass.getPreferences().saveConferenceId("conf");
        RoomDb.getAppDataBase().eventDao().insertAll(parse("[{\"id\":\"L1\",\"conference_id\":\"conf\",\"is_active\":true},"
                + "{\"id\":\"L2\",\"conference_id\":\"conf\",\"is_active\":false}]", new TypeToken<List<EventListItem>>() {
        }));
        FragmentContainerActivity activity = Robolectric.buildActivity(FragmentContainerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FragmentContainerActivity.class).putExtra("module_type", 7)
                        .putExtra("liveCaseCenter", true)).setup().get();
        final RecyclerView list = ((CustomRecyclerLayout) activity.findViewById(R.id.recyclerLayout)).recyclerView;
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void scannedEventCodeIsSentAndTheAttendanceStored() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        MockWebServer server = MockApi.start("{\"message\":\"Attendance marked\"}");
        final FragmentContainerActivity activity;
        try {
            activity = Robolectric.buildActivity(FragmentContainerActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), FragmentContainerActivity.class).putExtra("module_type", 5000)
                            .putExtra("eventIds", "E")).setup().get();
            ScanneFragment scanner = (ScanneFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frameContainer);
            scanner.onQRCodeRead("{\"code\":\"QR-E\"}", null);
            waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            waitFor(() -> activity.isFinishing());
            String sent = server.takeRequest().getBody().readUtf8();
            assertTrue(sent, sent.contains("QR-E") && sent.contains("\"E\""));
        } finally {
            MockApi.stop(server);
        }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(RoomDb.getAppDataBase().qrCodeDao().getQrCodeScanStateById("E") != null);
    }

    @Test
    public void streamCentreListsTheStreamedEventsUnderTheirLocation() throws Exception {
        BaseAppClass.getPreferences().saveConferenceId("conf");
        RoomDb.getAppDataBase().eventDao().insertAll(parse("[{\"id\":\"S1\",\"conference_id\":\"conf\",\"streaming_location_id\":\"hallA\"},"
                + "{\"id\":\"S2\",\"conference_id\":\"conf\",\"streaming_location_id\":\"hallA\"},{\"id\":\"N\",\"conference_id\":\"conf\"}]",
                new TypeToken<List<EventListItem>>() {
                }));
        FragmentContainerActivity host = MockApi.show(new LiveStreamCenterFragment());
        final RecyclerView list = ((CustomRecyclerLayout) host.findViewById(R.id.recyclerLayout)).recyclerView;
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("hallA", ((TextView) row(list, 0).findViewById(R.id.longDesc)).getText().toString());
    }

    @Test
    public void dashboardScannerShowsTheServerRefusalAndScansOn() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        MockWebServer server = MockApi.start();
        for (int i = 0; i < 2; i++)
            server.enqueue(new MockResponse().setResponseCode(400).setBody("{\"message\":\"Not this event\"}"));
        try {
            EventScannerActivity scanner = Robolectric.buildActivity(EventScannerActivity.class).setup().get();
            scanner.onQRCodeRead("{\"code\":\"QR-X\"}", null);
            waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
            AlertDialog popup = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("Not this event", ((TextView) popup.findViewById(android.R.id.message)).getText().toString());
            scanner.onQRCodeRead("{\"code\":\"QR-X\"}", null); // ignored while the message shows
            popup.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            scanner.onQRCodeRead("{\"code\":\"QR-X\"}", null);
            waitFor(() -> server.getRequestCount() == 2);
            assertFalse(scanner.isFinishing());
        } finally {
            MockApi.stop(server);
        }
    }
}
