/*
 * Loads one URL from its launch intent into a WebView, titles its toolbar from another intent
 * extra, and shows a progress bar while a page loads. The binding made in setupModelAndBinding is
 * used by the toolbar and view setup, so those hooks only work after it has run. Back steps
 * through the page history before closing with the shared transition, while the toolbar back icon
 * closes at once.
 */
package com.rallelin.app.webactivity;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseActivity;
import com.rallelin.app.databinding.ActivityWebViewBinding;
import com.rallelin.app.util.AlertDialogAndIntents;
import com.rallelin.app.util.GetResources;

/**
 * A web page in its own screen, e.g. an announcement that is a web page. Extras: "url" and the
 * title under the key R.string.name.
 */
public class ActivityWebView extends BaseActivity implements View.OnClickListener {

    private ActivityWebViewBinding binding;

    @Override
    protected void setUp() {
    }

    @Override
    protected void setupModelAndBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view);
    }

    @Override
    protected void setupToolBar() {
        binding.toolbar.imgBack.setOnClickListener(this);
        // The extra key is the resolved string of R.string.name, not the resource id, so the
        // sender must put the title under that same string.
        binding.toolbar.txtTitle.setText(getIntent().getStringExtra(GetResources.getString(R.string.name)));
    }

    @Override
    protected void setUpViews() {
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        // Setting a WebViewClient keeps link navigation inside this WebView, and its two callbacks
        // show the progress bar on page start and hide it on page finish.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                binding.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressBar.setVisibility(View.GONE);
            }
        });
        String url = getIntent().getStringExtra("url");
        // With no url extra nothing is loaded and the WebView stays blank.
        if (url != null)
            binding.webView.loadUrl(url);
    }

    @Override
    protected void setUpImageSliders() {
    }

    @Override
    protected void permissionsResult(int permissionReqCode) {
    }

    /**
     * Back goes back in the page history first.
     */
    @Override
    protected void closeActivity() {
        // Returning early makes one back press undo one page navigation; the screen closes only
        // once no history is left.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
            return;
        }
        AlertDialogAndIntents.closeActivityWithTransition(this);
    }

    @Override
    protected void cancelCalls() {
    }

    @Override
    public void onClick(View v) {
        // The icon bypasses closeActivity, so it leaves the screen even when page history exists.
        if (v.getId() == R.id.imgBack)
            AlertDialogAndIntents.closeActivityWithTransition(this);
    }
}
