/*
 * Shows the page named by its "url" argument in a WebView inside a swipe-refresh layout. The
 * WebViewClient drives the progress bar, the refresh spinner and an error text: a new load hides
 * the error, and a failed one stops both indicators and shows the failure description. onRefresh
 * reloads the current page, and canWebViewGoBack plus webViewGoBack let the hosting screen step
 * back through page history before leaving.
 */
package com.rallelin.app.webactivity;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseFragment;
import com.rallelin.app.databinding.FragmentWebViewBinding;

/**
 * A web page of a menu (codes WEBVIEW, PRESIDENT_MESSAGE, THINGS_TO_DO_IN_BANGALORE); the page is
 * the "url" argument. Pull down or the toolbar's refresh reloads it, and back goes back in the
 * page history first.
 */
public class WebViewFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    private FragmentWebViewBinding binding;
    private String url;

    @Override
    public void onResume() {
        super.onResume();
        setTitle(tag);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_web_view, container, false);
        // Missing arguments and a missing key both leave url null, which later turns off both
        // loading and refreshing.
        url = getArguments() != null ? getArguments().getString("url") : null;
        binding.setModel(url);
        binding.swipeRefresh.setOnRefreshListener(this);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                binding.progressBar.setVisibility(View.VISIBLE);
                // A retry or reload clears the message from an earlier failure before the new
                // attempt.
                binding.errorMsg.setVisibility(View.GONE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressBar.setVisibility(View.GONE);
                // Stopping the spinner here ends a pull-to-refresh started through onRefresh.
                binding.swipeRefresh.setRefreshing(false);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                binding.progressBar.setVisibility(View.GONE);
                binding.swipeRefresh.setRefreshing(false);
                binding.errorMsg.setText(description);
                binding.errorMsg.setVisibility(View.VISIBLE);
            }
        });
        if (url != null)
            binding.webView.loadUrl(url);
        return binding.getRoot();
    }

    @Override
    public void onRefresh() {
        // Without a url there is nothing to reload, so the spinner the swipe gesture started is
        // stopped right away instead of spinning forever.
        if (url != null)
            binding.webView.reload();
        else
            binding.swipeRefresh.setRefreshing(false);
    }

    public boolean canWebViewGoBack() {
        // The null check answers false for calls made before onCreateView has created the binding.
        return binding != null && binding.webView.canGoBack();
    }

    public void webViewGoBack() {
        // Unlike canWebViewGoBack this has no null check, so it should only follow a true answer
        // from canWebViewGoBack.
        binding.webView.goBack();
    }

    @Override
    public void setToolbar() {
        // The title comes from the "title" argument; the remaining positional flags and values are
        // read by fragmentAction.
        if (fragmentAction != null)
            fragmentAction.setTitleAndToolbar(getArguments() != null ? getArguments().getString("title") : null, true, false, false, null, false, false, false, true, false,
                    false, false, false, false, false, null, false, false, null, null, 0, false);
    }

    @Override
    public void search(String search) {
    }

    @Override
    public void cancelCalls() {
    }

    @Override
    protected void permissionsResult(int requestCode) {
    }
}
