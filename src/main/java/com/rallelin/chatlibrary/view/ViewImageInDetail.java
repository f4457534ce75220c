/*
 * Shows a swipeable, zoomable gallery of images that arrive as a JSON array string in the
 * IMAGE_ARRAY extra, opened at the index in CURRENT_POS. A background task parses each array entry
 * into an ImagesDataModel in imageDataList. Only after parsing ends does onPostExecute attach the
 * pager adapter and jump to the start page, so the adapter never sees a half-built list. Each page
 * loads from a local file through Glide, or from a remote path joined to the stored API base
 * through ChatConstants.loadImage. Without the extra the activity closes at once.
 */
package com.rallelin.chatlibrary.view;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.CircularProgressDrawable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.user.customwidgets.TouchImageView;
import com.example.user.customwidgets.util.OnPageClickListener;
import com.rallelin.chatlibrary.R;
import com.rallelin.chatlibrary.util.ChatConstants;
import com.rallelin.chatlibrary.util.ChatPrefences;
import com.rallelin.chatlibrary.util.JSONData;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;

public class ViewImageInDetail extends AppCompatActivity {

    private ViewPager pager;
    private ImageView imgDownloadBtn;

    public static final String IMAGE_ARRAY = "imgArray";
    public static final String CURRENT_POS = "pos";
    public static final String IS_FROM_CHAT = "isFromChat";

    /**
     * Filled on the background thread, then handed by reference to ImageSliderAdapter, which reads
     * it for page count and per-page paths.
     */
    ArrayList<ImagesDataModel> imageDataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_image_in_detail);
        initViews();
    }

    public void initViews() {
        pager = (ViewPager) findViewById(R.id.pager);
        imgDownloadBtn = (ImageView) findViewById(R.id.imgDownloadBtn);
        imgDownloadBtn.setVisibility(View.GONE);
        // Read here, before the task starts, so onPostExecute can use it; it defaults to the first
        // page when the extra is absent.
        final int currentPos = getIntent().getIntExtra(CURRENT_POS, 0);
        if (getIntent().hasExtra(IMAGE_ARRAY)) {
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... voids) {
                    try {
                        // Any failure while parsing, including a missing or malformed entry, is
                        // caught below; entries added before it stay in the list, so the pager may
                        // show fewer pages or none.
                        JSONArray jsonArray = new JSONArray(getIntent().getStringExtra(IMAGE_ARRAY));
                        for (int i = 0; i < jsonArray.length(); i++) {
                            ImagesDataModel dataModel=new ImagesDataModel();
                            // The JSON key names come from string resources, so the sender must
                            // build its objects with the same keys.
                            dataModel.setPath(JSONData.getString(jsonArray.getJSONObject(i),getString(R.string.imageUrl)));
                            dataModel.setLocalPathAvailable(JSONData.getBoolean(jsonArray.getJSONObject(i),getString(R.string.isLocalPathAvailable)));
                            imageDataList.add(dataModel);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(Void aVoid) {
                    super.onPostExecute(aVoid);
                    // No page-click listener is given, so taps on pages go unhandled.
                    pager.setAdapter(new ImageSliderAdapter(ViewImageInDetail.this, imageDataList, null));
                    pager.setCurrentItem(currentPos);
                }
            }.execute();
        } else {
            // Without an image array there is nothing to show.
            finish();
        }
    }


    /**
     * Builds one zoomable image view per position from the shared list; each page's view is its
     * own key object.
     */
    public class ImageSliderAdapter extends PagerAdapter {
        private ArrayList<ImagesDataModel> urls;
        private Context context;
        private OnPageClickListener pageClickListener;

        public ImageSliderAdapter(Context context, ArrayList<ImagesDataModel> urls, OnPageClickListener pageClickListener) {
            this.urls = urls;
            this.context = context;
            this.pageClickListener = pageClickListener;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            TouchImageView imageView = new TouchImageView(context);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context);
            // The spinner serves as the placeholder until the image arrives; failures fall back to
            // the placeholder image drawable.
            circularProgressDrawable.setCenterRadius(30f);
            circularProgressDrawable.setStrokeWidth(5f);
            circularProgressDrawable.setColorSchemeColors(getResources().getColor(R.color.actionbar));
            circularProgressDrawable.start();

            RequestOptions requestOptions = new RequestOptions().placeholder(circularProgressDrawable).error(R.drawable.place_holder_image).fitCenter();

            // Local entries hold a file path; remote entries hold a path relative to the API base,
            // e.g. base B and path P are loaded as B + P.
            if (urls.get(position).isLocalPathAvailable()) {
                Glide.with(ViewImageInDetail.this).load(new File(urls.get(position).getPath())).apply(requestOptions).into(imageView);
            } else {
                ChatConstants.loadImage(ViewImageInDetail.this, imageView, ChatPrefences.getApi(ViewImageInDetail.this) + urls.get(position).getPath(), circularProgressDrawable, getResources().getDrawable(R.drawable.place_holder_image), false);
            }

            // Clamps the insertion index to the current child count: with 2 children and position
            // 3 the view is appended at index 2, while position 1 inserts it at index 1.
            container.addView(imageView, container.getChildCount() <= position ? container.getChildCount() : position);
            return imageView;
        }

        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The key returned by instantiateItem is the view itself, so it can be removed
            // directly.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    /**
     * Parsed from each array entry; the flag defaults to false, so a remote path is assumed unless
     * the entry says otherwise.
     */
    private class ImagesDataModel {
        String path;
        boolean isLocalPathAvailable=false;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public boolean isLocalPathAvailable() {
            return isLocalPathAvailable;
        }

        public void setLocalPathAvailable(boolean localPathAvailable) {
            isLocalPathAvailable = localPathAvailable;
        }
    }
}
