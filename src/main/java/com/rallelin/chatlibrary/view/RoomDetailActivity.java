/*
 * Shows the details of one chat room, chosen by the intent's "threadId" extra. setData reads the
 * room from the local rooms database and fills the title and a sorted horizontal media strip. It
 * also builds the tab list from the fields that have content, either on the model or in the JSON
 * held in its reference id. initDetail then wires a four-column tab grid and a ViewPager that
 * share that list and keep one tab selected through each tab's selected flag. When the room is not
 * stored locally, the activity registers with the chat service and requests a thread sync behind a
 * progress dialog; when the thread list callback arrives it reloads, and closes itself if the room
 * is still missing.
 */
package com.rallelin.chatlibrary.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.user.customwidgets.CustomProgressDialog;
import com.example.user.customwidgets.util.CustomLinearLayoutManager;
import com.rallelin.chatlibrary.R;
import com.rallelin.chatlibrary.adapter.CaseTabsAdapter;
import com.rallelin.chatlibrary.adapter.LinkListAdapter;
import com.rallelin.chatlibrary.adapter.MediaAdapter;
import com.rallelin.chatlibrary.callback.OnItemClick;
import com.rallelin.chatlibrary.chat.ChatListCallback;
import com.rallelin.chatlibrary.chat.ChatService;
import com.rallelin.chatlibrary.chat.ChatServiceInstance;
import com.rallelin.chatlibrary.db.RoomsDbAdapter;
import com.rallelin.chatlibrary.model.CaseMediaModel;
import com.rallelin.chatlibrary.model.CaseTabs;
import com.rallelin.chatlibrary.model.ChatRoomModel;
import com.rallelin.chatlibrary.util.ChatPrefences;
import com.rallelin.chatlibrary.util.GroupMediaComparator;
import com.rallelin.chatlibrary.util.JSONData;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the chat service's list callback as well; only onThreadListReceived has a body, and the
 * other callback methods are empty.
 */
public class RoomDetailActivity extends AppCompatActivity implements View.OnClickListener,ChatListCallback {

    public final static String TAG = "View";
    public ViewPager viewPager;
    private TabLayout tabLayout;
    /**
     * Created anew by setupViewPager each time initDetail runs; the tab grid's click listener
     * calls notifyDataSetChanged on it.
     */
    private VpAdapter adapter;

    /**
     * Visible tabs in the order of the case_tabs resource array, rebuilt by setData and shared by
     * the tab grid, the pager adapter and both selection listeners; index i in this list is page i
     * in the pager.
     */
    private ArrayList<CaseTabs> tabs;
    private CaseTabsAdapter caseTabAdapter;
    private RecyclerView tabsRecyclerView;
    private MediaAdapter adapterOut;
    private RecyclerView mediaRecycler;
    private TextView etGroupMedia,txtTitle,txtDesc;
    /**
     * Attachments of the room shown in the media strip; handed to adapterOut once in onCreate and
     * refilled by setData.
     */
    private ArrayList<CaseMediaModel> imageList;
    /**
     * Set by setData and null when the thread is not in the local database; the page builders read
     * its title, description and reference id.
     */
    private ChatRoomModel model;
    /**
     * Stays null until initChatService runs, which is how onThreadListReceived knows this screen
     * asked for a sync.
     */
    private ChatService chatService;
    /**
     * Shown while a sync request is pending and hidden when the thread list arrives.
     */
    protected CustomProgressDialog progressDialog;
    private ImageView imgBack;
    /**
     * Inflates the pager pages in VpAdapter.instantiateItem.
     */
    private LayoutInflater imgInflater;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        progressDialog=new CustomProgressDialog(this);
        setContentView(R.layout.room_detail_activity);

        imgInflater= (LayoutInflater) getSystemService( Context.LAYOUT_INFLATER_SERVICE );
        tabsRecyclerView=findViewById(R.id.tabsRecyclerView);
        txtDesc=findViewById(R.id.txtDesc);
        txtTitle=findViewById(R.id.txtTitle);
        tabLayout = (TabLayout) findViewById(R.id.tab);
        viewPager =  (ViewPager) findViewById(R.id.vpCase);
        etGroupMedia=findViewById(R.id.etGroupMedia);
        mediaRecycler=findViewById(R.id.mediaRecycler);
        imgBack=findViewById(R.id.imgBack);
        imageList=new ArrayList<>();
        mediaRecycler.setHasFixedSize(true);
        mediaRecycler.setLayoutManager(new CustomLinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        imgBack.setOnClickListener(this);

        // The media adapter gets the thread id from the intent, and its item click callback does
        // nothing.
        adapterOut=new MediaAdapter(this,imageList, getIntent().getStringExtra("threadId"),false,true, new OnItemClick() {
            @Override
            public void onClick(int pos, int subpos) {
            }
        });
        mediaRecycler.setAdapter(adapterOut);

        // The first load passes false, so a room missing from the database triggers a sync instead
        // of closing the screen.
        setData(false);
    }



    /**
     * With isFinish false a missing room starts a sync; with isFinish true (the reload after the
     * sync answer) a still-missing room closes the activity, so each instance requests at most one
     * sync. Any exception in the block is logged and leaves the views as they were.
     */
    private void setData(boolean isFinish) {
        // Cleared first so the reload after a sync does not append the attachments a second time.
        imageList.clear();
        try {
            // The database is opened only for this one lookup and closed right after it.
            RoomsDbAdapter dbAdapter = new RoomsDbAdapter(this);
            dbAdapter.open();

            model = dbAdapter.getRoomData(getIntent().getStringExtra("threadId"), false);
            dbAdapter.close();

            if (model != null) {

                imageList.addAll(model.getAttachmentList());
                String titleTxt=model.getTitle()!=null?model.getTitle():"";
                txtTitle.setText(titleTxt);
                tabs = new ArrayList<>();
                String[] caseTabs = getResources().getStringArray(R.array.case_tabs);
                // Stays null when the reference id is not valid JSON or is null, and then the
                // history, diagnosis, treatment and links tabs are all skipped.
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(model.getReferenceId());

                } catch (JSONException e) {
                    e.printStackTrace();
                }catch (NullPointerException e){
                    e.printStackTrace();
                }

                // Each array entry becomes a tab only if it has content: titleDescription always,
                // title and description when the model field is non-empty, and history, diagnosis
                // and treatment when their key in the reference JSON holds a non-empty string.
                // Links is added when its JSON array has entries, and names matching none of these
                // are dropped.
                for (int x = 0; x < caseTabs.length; x++) {
                    if (caseTabs[x].equals(getString(R.string.titleDescription))) {
                        // The selected flag tests x, the index in the resource array, not the
                        // position in tabs; e.g. if the array starts with titleDescription, that
                        // tab begins selected.
                        tabs.add(new CaseTabs(caseTabs[x], x==0?true:false));
                    }else if (caseTabs[x].equals(getString(R.string.title)) && model.getTitle()!=null && model.getTitle().length()>0) {
                        // Inclusion depends on the model's title, while the page itself later
                        // reads the keyName entry of the reference JSON.
                        tabs.add(new CaseTabs(caseTabs[x],x==0?true:false));
                    }else if(caseTabs[x].equals(getString(R.string.description)) && model.getDesc()!=null && model.getDesc().length()>0) {
                        tabs.add(new CaseTabs(caseTabs[x],x==0?true:false));
                    }else if(caseTabs[x].equals(getString(R.string.history)) && jsonObject!=null && JSONData.getString(jsonObject, getString(R.string.keyPatientHistory)).length()>0) {
                        tabs.add(new CaseTabs(caseTabs[x],x==0?true:false));
                    }else if(caseTabs[x].equals(getString(R.string.diagnosis)) && jsonObject!=null &&  JSONData.getString(jsonObject, getString(R.string.keyConclusion)).length()>0) {
                        tabs.add(new CaseTabs(caseTabs[x],x==0?true:false));
                    }else if(caseTabs[x].equals(getString(R.string.treatment)) && jsonObject!=null &&  JSONData.getString(jsonObject, getString(R.string.keyTreatementFollowup)).length()>0) {
                        tabs.add(new CaseTabs(caseTabs[x],x==0?true:false));
                    }else if(caseTabs[x].equals(getString(R.string.links)) && jsonObject!=null && JSONData.getJSONArray(jsonObject, getString(R.string.keyLinks)).length()>0) {
                        tabs.add(new CaseTabs(caseTabs[x],x==0?true:false));
                    }
                }
                // A failing sort is swallowed, leaving the attachments in database order.
                try {
                    Collections.sort(imageList, new GroupMediaComparator());
                } catch (Exception e) {

                }

                // The strip and its label show or hide together, depending on whether any
                // attachment exists.
                if (imageList.size() > 0) {
                    mediaRecycler.setVisibility(View.VISIBLE);
                    etGroupMedia.setVisibility(View.VISIBLE);
                    mediaRecycler.getAdapter().notifyDataSetChanged();
                } else {
                    mediaRecycler.setVisibility(View.GONE);
                    etGroupMedia.setVisibility(View.GONE);
                }

                // Builds the pager and tab grid from tabs, so it must run after the loop above.
                initDetail();
            } else {
                if (isFinish) {
                    // Reached only from onThreadListReceived, when the room is still absent after
                    // a sync.
                    finish();
                    overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
                }else {
                    //ROOM NOT FOUND LOCALLY: REQUEST A THREAD SYNC,
                    //THE THREAD LIST CALLBACK THEN LOADS THE DATA AGAIN.
                    initChatService();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void initDetail() {
        setupViewPager();

        // Four tabs per row; a fifth tab wraps to a second row.
        GridLayoutManager lEx = new GridLayoutManager(RoomDetailActivity.this,4);
        tabsRecyclerView.setLayoutManager(lEx);

        // A tap marks only the tapped index as selected, redraws the grid and moves the pager;
        // when the page changes, the page listener from setupViewPager runs as well.
        caseTabAdapter=new CaseTabsAdapter(tabs, new OnItemClick() {
            @Override
            public void onClick(int position, int subpos) {
                for (int x=0;x<tabs.size();x++){
                    if (x==position){
                        tabs.get(x).setSelected(true);
                    }else {
                        tabs.get(x).setSelected(false);
                    }
                }
                caseTabAdapter.notifyDataSetChanged();
                viewPager.setCurrentItem(position);
                adapter.notifyDataSetChanged();
            }
        });
        tabsRecyclerView.setAdapter(caseTabAdapter);
    }

    /**
     * Uses the left_to_right / right_to_left transition shared by every exit path of this screen.
     */
    private void closeActivity() {
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    public void onBackPressed() {
        // super already finishes the activity; closeActivity then applies the custom exit
        // transition.
        super.onBackPressed();
        closeActivity();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar home arrow closes the screen the same way as back.
        if (id == android.R.id.home) {
            closeActivity();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The page count is read from tabs, so tabs must be built before this runs.
     */
    public void setupViewPager() {
        adapter = new VpAdapter();
        viewPager.setVisibility(View.VISIBLE);
        // A limit equal to the tab count keeps every created page alive, so instantiateItem
        // normally builds each page once.
        viewPager.setOffscreenPageLimit(tabs.size());
        viewPager.setAdapter(adapter);
        // The TabLayout takes its labels from VpAdapter.getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the grid in step with swipes: only the new page's tab stays selected, and
                // the grid scrolls to show it.
                for (int x=0;x<tabs.size();x++){
                    if (x==position){
                        tabs.get(x).setSelected(true);
                    }else {
                        tabs.get(x).setSelected(false);
                    }
                }

                tabsRecyclerView.getAdapter().notifyDataSetChanged();
                tabsRecyclerView.scrollToPosition(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Fills the combined title and description page: each label and value pair is shown only when
     * its model field is non-empty, and the links list appears when the reference JSON's "links"
     * array has entries.
     */
    private void setCaseDetailsData(View v) {
        TextView title = (TextView) v.findViewById(R.id.txtCaseName);
        TextView titleLabel = (TextView) v.findViewById(R.id.txtTitleLabel);
        TextView descLabel = (TextView) v.findViewById(R.id.txtDescLabel);
        TextView txtLiks = (TextView) v.findViewById(R.id.txtLiks);
        RecyclerView recyclerView = (RecyclerView) v.findViewById(R.id.recyclerView);
        NestedScrollView scrollView = (NestedScrollView) v.findViewById(R.id.scrollView);
        scrollView.setNestedScrollingEnabled(false);
        TextView desc = (TextView) v.findViewById(R.id.txtDesc);

        if (model.getTitle() != null && model.getTitle().length()>0) {
            titleLabel.setVisibility(View.VISIBLE);
            title.setVisibility(View.VISIBLE);
            title.setText(model.getTitle());
        } else {
            titleLabel.setVisibility(View.GONE);
            title.setVisibility(View.GONE);
        }

        if (model.getDesc() != null && model.getDesc().length()>0) {
            descLabel.setVisibility(View.VISIBLE);
            desc.setVisibility(View.VISIBLE);
            desc.setText(model.getDesc());
        } else {
            descLabel.setVisibility(View.GONE);
            desc.setVisibility(View.GONE);
        }

        // A parse failure, including a null reference id, is logged and leaves the links views at
        // their layout visibility.
        try {
            JSONObject jsonObject = new JSONObject(model.getReferenceId());
            final JSONArray links = JSONData.getJSONArray(jsonObject, "links");
            if (links.length() > 0) {
                txtLiks.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.VISIBLE);

                initRecyclerView(recyclerView,links);

            } else {
                txtLiks.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
            }
        } catch (JSONException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the links page from the reference JSON's keyLinks array and hides the list when that
     * array is empty.
     */
    private void setCaseLinks(View v) {
        RecyclerView recyclerView = (RecyclerView) v.findViewById(R.id.recyclerView);
        NestedScrollView scrollView = (NestedScrollView) v.findViewById(R.id.scrollView);
        scrollView.setNestedScrollingEnabled(false);

        try {
            JSONObject jsonObject = new JSONObject(model.getReferenceId());
            final JSONArray links = JSONData.getJSONArray(jsonObject, getString(R.string.keyLinks));
            if (links.length() > 0) {
                recyclerView.setVisibility(View.VISIBLE);

                initRecyclerView(recyclerView,links);
            } else {
                recyclerView.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Used by both pages that show links: a vertical list with nested scrolling off, whose link
     * clicks go to an empty callback.
     */
    private void initRecyclerView(RecyclerView recyclerView, JSONArray links) {
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new LinkListAdapter(this, links, new OnItemClick() {
            @Override
            public void onClick(int pos, int subpos) {
            }
        }));
    }

    /**
     * Fills a question-and-answer page with the text stored under the key tab in the reference
     * JSON, or shows the no-data view when that text is missing or blank.
     */
    private void setOtherTabs(View v, String tab) {
        RelativeLayout qaView = (RelativeLayout) v.findViewById(R.id.qAView);
        TextView txtQA = (TextView) v.findViewById(R.id.txtQA);
        TextView txtNoData = (TextView) v.findViewById(R.id.txtNoData);

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(model.getReferenceId());


        } catch (JSONException e) {
            e.printStackTrace();
        }catch (NullPointerException e) {
            e.printStackTrace();
        }

        // The default is empty text, so an unparsable or null reference id ends in the no-data
        // view.
        String data="";
        if (jsonObject!=null){
            data= JSONData.getString(jsonObject, tab);
        }

        // Text made only of spaces, such as "  ", counts as empty because it is trimmed first.
        if (data.trim().length()>0) {
            qaView.setVisibility(View.VISIBLE);
            txtNoData.setVisibility(View.GONE);
        } else {
            txtNoData.setVisibility(View.VISIBLE);
            qaView.setVisibility(View.GONE);
        }

        // The description key is shown as plain text; every other key is rendered as HTML.
        if (tab.equals(getString(R.string.keyDesc))) {
            txtQA.setText(data);
        }else {
            // Newlines become <br> because HTML rendering ignores raw line breaks; e.g. "a\nb"
            // becomes "a<br>b" and shows as two lines.
            String html = data;
            if (html.contains("\n"))
                html = html.replace("\n", "<br>");
            txtQA.setText(Html.fromHtml(html));
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.imgBack) {
            closeActivity();
        }
    }

    /**
     * Builds one page per entry in tabs, choosing the layout and the method that fills it by the
     * tab's name.
     */
    private class VpAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return tabs.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabs.get(position).getName();
        }

        /**
         * Each page spans the full pager width.
         */
        @Override
        public float getPageWidth(int position) {
            return 1f;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Pages are their own keys, because instantiateItem returns the view it adds.
            return arg0 == arg1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            View view=null;
            // Names are matched against the same string resources setData used, so each tab added
            // there maps to one branch here.
            if (tabs.get(position).getName().equals(getString(R.string.titleDescription))) {
                view = imgInflater.inflate(R.layout.case_detail, container, false);
                setCaseDetailsData(view);
            }else  if (tabs.get(position).getName().equals(getString(R.string.history))) {
                view = imgInflater.inflate(R.layout.case_qa, container, false);
                setOtherTabs(view, getString(R.string.keyPatientHistory));
            }else  if (tabs.get(position).getName().equals(getString(R.string.diagnosis))) {
                view = imgInflater.inflate(R.layout.case_qa, container, false);
                setOtherTabs(view, getString(R.string.keyConclusion));
            }else  if (tabs.get(position).getName().equals(getString(R.string.treatment))) {
                view = imgInflater.inflate(R.layout.case_qa, container, false);
                setOtherTabs(view, getString(R.string.keyTreatementFollowup));
            }else  if (tabs.get(position).getName().equals(getString(R.string.title))) {
                view = imgInflater.inflate(R.layout.case_qa, container, false);
                setOtherTabs(view, getString(R.string.keyName));
            }else  if (tabs.get(position).getName().equals(getString(R.string.description))) {
                view = imgInflater.inflate(R.layout.case_qa, container, false);
                setOtherTabs(view, getString(R.string.keyDesc));
            }else  if (tabs.get(position).getName().equals(getString(R.string.links))) {
                view = imgInflater.inflate(R.layout.case_links, container, false);
                setCaseLinks(view);
            }

            // The insert index is capped at the current child count; e.g. with 2 children, page 4
            // is appended at index 2 instead of using an index past the end.
            container.addView(view, container.getChildCount() > position ? position : container.getChildCount());


            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object is the view returned by instantiateItem for this position.
            container.removeView((FrameLayout) object);
        }
    }

    /**
     * Called after callGrpSyncListener's request; the thread list itself is not read here, and the
     * room is reloaded from the database instead.
     */
    @Override
    public void onThreadListReceived(JSONArray threadList, String mChatStatus) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.hide();
        }

        // chatService is set only by initChatService, so this reload runs only after this screen
        // asked for a sync; passing true closes the screen if the room is still absent.
        if (chatService!=null)
            setData(true);
    }

    @Override
    public void onThreadCreated(JSONObject newThread) {

    }

    @Override
    public void onMessageReceived(ChatRoomModel message) {

    }

    @Override
    public void onError(JSONObject errorMessage) {

    }

    @Override
    public void onMessageDeleted(String errorMessage, boolean isSuccess) {

    }

    @Override
    public void isConnected(boolean isConnected) {

    }

    @Override
    public void onMessageReceivedNewThread() {

    }

    /**
     * Registers this activity as the list callback when the shared service exists, then schedules
     * the sync request.
     */
    private void initChatService() {
        chatService = ChatServiceInstance.getInstance().getChatService();
        if (chatService != null) chatService.setChatListCallbackImpl(this);
        // The Handler is created on the main thread here, so the delayed request runs there about
        // 100 ms later.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                callGrpSyncListener();
            }
        }, 100);
    }

    /**
     * request a thread sync from the chat service
     */
    private void callGrpSyncListener() {
        // Without a service nothing is sent and no dialog is shown, so the screen stays without
        // room data.
        if (chatService != null) {
            if (progressDialog != null && !progressDialog.isShowing()) {
                progressDialog.show();
            }
            // Sends the int extra "updated_module" (0 when absent) and the user's admin flag from
            // ChatPrefences.
            chatService.threadSyncEmit(getIntent().getIntExtra("updated_module", 0), ChatPrefences.isUserAdmin(this));
        }
    }

}
