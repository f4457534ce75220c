/*
 * Binds layout attributes to Android views for data binding: remote and local images, visibility
 * rules, HTML text with links, colors, typefaces, sizes and dashboard icons and backgrounds.
 * Remote images go through loadImage, which normalises the URL, starts the bandwidth sampler and
 * hands the request to the app's shared Glide instance. The dashboard adapters pick between a
 * bundled drawable, found by name, and a remote icon. Both then end in either
 * imageUsingModuleStaticImage or loadImage.
 */
package com.rallelin.app.util;

import android.databinding.BindingAdapter;
import android.databinding.BindingConversion;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.URLSpan;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.example.user.customwidgets.log.Timber;
import com.facebook.network.connectionclass.DeviceBandwidthSampler;
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.dashboard.models.DashboardItemModel;

public class CustomBindingAdapter {


    @BindingAdapter(value = {"imageUrl", "placeHolder", "placeHolderError", "shouldNotFit", "isLocalPath"}, requireAll = false)
    public static void loadImage(ImageView view, String url, Drawable placeHolder, Drawable placeHolderError, boolean shouldNotFit, boolean isLocalPath) {
        if (url == null || url.isEmpty() || url.equalsIgnoreCase("http://api.service.example:1371")) {
            view.setImageDrawable(placeHolder);
            return;
        }
        url = url.trim();

        if (!url.startsWith("android.resource://")) {
            // The sampler is stopped in both listener callbacks, so each started request ends
            // sampling whether it succeeds or fails.
            DeviceBandwidthSampler.getInstance().startSampling();
            // relative paths are resolved against the API host
            if (!isLocalPath && !url.contains("http://api.service.example:1371") && !Patterns.WEB_URL.matcher(url).matches()) {
                url = "http://api.service.example:1371" + url;
            }
        }

        RequestOptions requestOptions = new RequestOptions()
                .placeholder(placeHolder)
                .error(placeHolderError);

        RequestBuilder<Drawable> load = BaseAppClass.getComponent().getGlide().load(url);
        // Returning false from both callbacks lets Glide go on and set the loaded drawable, or the
        // error drawable, on the view.
        load.apply(requestOptions).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                DeviceBandwidthSampler.getInstance().stopSampling();
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                DeviceBandwidthSampler.getInstance().stopSampling();
                return false;
            }
        }).into(view);
    }


    @BindingAdapter(value = "imageLocal", requireAll = false)
    public static void loadLocalImage(ImageView view, Drawable localImagePath) {
        view.setImageDrawable(localImagePath);
    }

    @BindingAdapter(value = "imageBitmap", requireAll = false)
    public static void loadBitmap(ImageView view, Bitmap node) {
        view.setImageBitmap(node);
    }

    @BindingAdapter(value = {"viewVisibility", "isNoData", "isApiRunning"}, requireAll = false)
    public static void toggleVisibility(View view, int dataCount, boolean isNoData, boolean isLoading) {
        if (isLoading) {
            view.setVisibility(View.GONE);
        } else if (isNoData) {
            view.setVisibility(dataCount > 0 ? View.GONE : View.VISIBLE);
        } else {
            view.setVisibility(dataCount > 0 ? View.VISIBLE : View.GONE);
        }

    }

    @BindingAdapter(value = {"viewVisibility", "isInvisible"}, requireAll = false)
    public static void setVisibility(View view, boolean viewVisibility, boolean isInvisible) {
        // When hidden, isInvisible picks INVISIBLE, which keeps the view's space, over GONE.
        view.setVisibility(viewVisibility ? View.VISIBLE : ((isInvisible) ? View.INVISIBLE : View.GONE));
    }

    @BindingAdapter(value = "setViewVisibility", requireAll = false)
    public static void setVisibility(View view, boolean viewVisibility) {
        view.setVisibility(viewVisibility ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("htmlText")
    public static void setHtmlText(TextView textView, String text) {
        if (text != null) {
            textView.setText(Html.fromHtml(text));
        }
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // Linkify runs after the HTML text is set, so it scans the final text, and the link
        // movement method makes those links clickable. Anchor links from the HTML are kept.
        CharSequence current = textView.getText();
        Spannable spannable = current instanceof Spannable ? (Spannable) current : SpannableString.valueOf(current);
        // The anchor spans' ranges and flags are recorded before Linkify runs, so each one can be
        // reattached at the same place afterwards.
        URLSpan[] htmlLinks = spannable.getSpans(0, spannable.length(), URLSpan.class);
        int[] starts = new int[htmlLinks.length];
        int[] ends = new int[htmlLinks.length];
        int[] flags = new int[htmlLinks.length];
        for (int i = 0; i < htmlLinks.length; i++) {
            starts[i] = spannable.getSpanStart(htmlLinks[i]);
            ends[i] = spannable.getSpanEnd(htmlLinks[i]);
            flags[i] = spannable.getSpanFlags(htmlLinks[i]);
        }
        Linkify.addLinks(spannable, Linkify.ALL);
        for (int i = 0; i < htmlLinks.length; i++) {
            spannable.setSpan(htmlLinks[i], starts[i], ends[i], flags[i]);
        }
        // When the text was not Spannable, a new copy was linked, so it has to be set back on the
        // view.
        if (spannable != current) {
            textView.setText(spannable);
        }
    }


    @BindingConversion
    public static ColorDrawable convertColorToDrawable(int color) {
        return color != 0 ? new ColorDrawable(color) : null;
    }

    @BindingConversion
    public static ColorDrawable convertStringColorToDrawable(String color) {
        // A null or empty string gives a null drawable. Anything else is turned into a color int
        // by GetResources.getIntColor.
        return color != null && color.length() > 0 ? new ColorDrawable(GetResources.getIntColor(color)) : null;
    }

    @BindingAdapter("android:typeface")
    public static void setTypeface(TextView view, final String fontName) {
        // With a null typeface, TextView.setTypeface(Typeface, int) uses the default font family
        // in the requested style.
        final Typeface typeface = null;
        // Any name other than "bold", including "italic", gives NORMAL style. A null fontName
        // also gives NORMAL style.
        switch (fontName == null ? "" : fontName) {
            case "bold":
                view.setTypeface(typeface, Typeface.BOLD);
                break;
            default:
                view.setTypeface(typeface, Typeface.NORMAL);
        }
    }

    @BindingAdapter("onPageChangeListener")
    public static void setOnPageChangeListener(ViewPager view, ViewPager.OnPageChangeListener listener) {
        Timber.i("ChangeListener %s !", "asdasd");
        view.addOnPageChangeListener(listener);
    }

    @BindingAdapter(value = "imageId", requireAll = false)
    public static void imageFromResID(ImageView view, int resID) {
        view.setImageResource(resID);
    }

    @BindingAdapter("txtColor")
    public static void setTextColor(TextView view, String resID) {
        view.setTextColor(GetResources.getIntColor(resID));
    }

    @BindingAdapter("hideWhenEmpty")
    public static void hideEmpty(View view, String value) {
        view.setVisibility(value == null || value.length() <= 0 ? View.GONE : View.VISIBLE);
    }

    @BindingAdapter("layoutWidth")
    public static void layoutWidth(View view, int width) {
        // The bound width is in dp and is converted to pixels. The view must already have layout
        // params. requestLayout is needed because changing the params object in place does not
        // trigger a new layout pass.
        view.getLayoutParams().width = AppConstant.dp2px(view.getContext(), width);
        view.requestLayout();
    }

    public static void imageUsingModuleStaticImage(ImageView view, String image) {
        // The name is lowercased and looked up as a drawable in the app package. For example,
        // "Home" looks for a drawable named "home". An empty name, the selectedStaticImage string,
        // or a lookup that returns 0 (not found) all fall back to the default placeholder.
        int resId_committed;
        if (!Validation.isStringEmpty(image) && !GetResources.getString(R.string.selectedStaticImage).equalsIgnoreCase(image)) {
            resId_committed = BaseAppClass.getInstance().getResources().getIdentifier(image.toLowerCase(), "drawable", BaseAppClass.getInstance().getPackageName());
        } else {
            resId_committed = R.drawable.ag_placeholder_default;
        }

        if (resId_committed == 0) {
            resId_committed = R.drawable.ag_placeholder_default;
        }

        view.setImageResource(resId_committed);
    }


    @BindingAdapter(value = "dashboardImage")
    public static void loadDashboardImages(ImageView view, DashboardItemModel dashboardItemModel) {

        if (dashboardItemModel != null) {
            Log.e("image", dashboardItemModel.getName()+"///"+dashboardItemModel.getStaticImage());
            // The bundled static image is used when the icon for the current selection state is
            // empty. Otherwise the remote icon is loaded, with the default placeholder shown while
            // loading and on error.
            if (!dashboardItemModel.isSelected() && Validation.isStringEmpty(dashboardItemModel.getIcon())) {
                imageUsingModuleStaticImage(view, dashboardItemModel.getStaticImage());
            } else if (dashboardItemModel.isSelected() && Validation.isStringEmpty(dashboardItemModel.getSelectedIcon())) {
                imageUsingModuleStaticImage(view, dashboardItemModel.getStaticImage());
            } else {
                Drawable defaultDrwable = GetResources.getDrawable(BaseAppClass.getInstance(), R.drawable.ag_placeholder_default);
                loadImage(view, dashboardItemModel.isSelected() ? dashboardItemModel.getSelectedIcon() : dashboardItemModel.getIcon(), defaultDrwable, defaultDrwable, false, false);
            }
        } else {
            // A null model goes through the static-image path with no name.
            imageUsingModuleStaticImage(view, null);
        }
    }

    @BindingAdapter("stringWithColon")
    public static void stringWithColon(TextView view, String str) {
        // A null str is concatenated as "null". For example, "Name" becomes "Name : ".
        view.setText(str + " " + ": ");
    }

    @BindingAdapter(value = "groupUI")
    public static void setGroupBackground(ImageView view, DashboardItemModel itemModel) {
        if (itemModel != null) {
            // A background image wins over a background color. When neither is set, the view is
            // left unchanged, so a reused view keeps its earlier background. Color.parseColor
            // throws IllegalArgumentException for a string it cannot parse.
            if (!Validation.isStringEmpty(itemModel.getPageBgImage())) {// if Background is image
                loadImage(view, itemModel.getPageBgImage(), null, null, false, false);
            } else if (!Validation.isStringEmpty(itemModel.getPageBgColor())) {
                view.setBackgroundColor(Color.parseColor(itemModel.getPageBgColor()));
            }
        }
    }


}
