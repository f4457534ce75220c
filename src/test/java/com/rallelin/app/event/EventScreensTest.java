package com.rallelin.app.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.example.user.customwidgets.CustomRecyclerLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rallelin.app.AppTestBase;
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.event.apimodels.resp.CommentItem;
import com.rallelin.app.event.apimodels.resp.EventListItem;
import com.rallelin.app.event.apimodels.resp.PeoplesItem;
import com.rallelin.app.event.apimodels.resp.Ratting;
import com.rallelin.app.event.model.CommentModel;
import com.rallelin.app.event.model.RatingModel;
import com.rallelin.app.event.view.EventDetailActivity;
import com.rallelin.app.event.viewmodels.EventDetailViewModel;
import com.rallelin.app.notification.view.FragmentContainerActivity;
import com.rallelin.app.roomdb.RoomDb;
import com.rallelin.app.signin.apimodels.UserDetail;
import com.rallelin.app.speaker.model.SubListModel;
import com.rallelin.app.sync.apimodels.MasterItem;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

public class EventScreensTest extends AppTestBase {

    private static final String EVENT = "{\"id\":\"E\",\"title\":\"Keynote\",\"date\":1893456000000,"
            + "\"start_time\":1893488400000,\"end_time\":1893492000000,\"is_active\":true,"
            + "\"rating_types\":[{\"id\":\"r1\"}],"
            + "\"key_peoples\":[{\"label_id\":\"L1\",\"peoples\":[{\"id\":\"p2\",\"name\":\"zeta\"},{\"id\":\"p1\",\"name\":\"Alpha\"}]}]}";

    private static <T> T parse(String json, TypeToken<T> type) {
        return new Gson().fromJson(json, type.getType());
    }

    /** Idles the main looper until the condition holds (background DbCalls run on a pool). */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.call());
    }

    private static void storeEvent() {
        RoomDb.getAppDataBase().eventDao().insertAll(parse("[" + EVENT + "]", new TypeToken<List<EventListItem>>() {
        }));
    }

    @Test
    public void eventListShowsTheStoredEvents() throws Exception {
        storeEvent();
        final FragmentContainerActivity activity = Robolectric.buildActivity(FragmentContainerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FragmentContainerActivity.class).putExtra("module_type", 7)).setup().get();
        final RecyclerView list = ((CustomRecyclerLayout) activity.findViewById(R.id.recyclerLayout)).recyclerView;
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
            }
        });
        assertEquals(1, list.getAdapter().getItemCount());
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
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return viewModel.getModel().getEventListItem() != null && viewModel.getModel().isShowComment()
                        && viewModel.getItems().get(viewModel.getItems().size() - 1) instanceof SubListModel;
            }
        });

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
}
