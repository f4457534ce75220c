package com.rallelin.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.rallelin.app.basecomponents.archcomponent.BaseFragment;
import com.rallelin.app.factory.FragmentFactory;
import com.rallelin.app.notification.view.FragmentContainerActivity;

import org.junit.Assert;
import org.robolectric.Robolectric;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.QueueDispatcher;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Shows a module's screen as the dashboard does (FragmentFactory) inside FragmentContainerActivity,
 * and reads its list.
 */
public final class ScreenHost {

    private static MockWebServer server;
    private static QueueDispatcher answers;

    /** Every connection (OkHttp's and HttpURLConnection's) goes to the current test server. */
    static {
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                MockWebServer current = server;
                return Collections.singletonList(current == null ? Proxy.NO_PROXY
                        : new Proxy(Proxy.Type.HTTP, new InetSocketAddress(current.getHostName(), current.getPort())));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
    }

    private ScreenHost() {
    }

    /** A server that answers the app's calls to its API host (api_base_url) in this test. */
    public static MockWebServer server() throws IOException {
        server = new MockWebServer();
        answers = new QueueDispatcher();
        answers.setFailFast(new MockResponse().setResponseCode(404).setBody("{}"));
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                // the host screen's own module sync is turned down
                return isSync(request) ? new MockResponse().setResponseCode(404).setBody("{}") : answers.dispatch(request);
            }
        });
        server.start();
        return server;
    }

    private static boolean isSync(RecordedRequest request) {
        return request.getRequestLine().contains("/sync/");
    }

    /** The next call the screen made, other than module syncs; null when none came. */
    public static RecordedRequest request() throws InterruptedException {
        RecordedRequest request;
        do {
            request = server.takeRequest(10, TimeUnit.SECONDS);
        } while (request != null && isSync(request));
        return request;
    }

    /** The server's answer to the screen's next call. */
    public static void answer(String json) {
        answers.enqueueResponse(new MockResponse().setBody(json.replace('\'', '"')));
    }

    public static void stopServer() throws IOException {
        if (server != null) {
            server.shutdown();
            server = null;
        }
    }

    public static <T> T json(String json, Type type) {
        return new Gson().fromJson(json.replace('\'', '"'), type);
    }

    public static FragmentContainerActivity host() {
        return Robolectric.buildActivity(FragmentContainerActivity.class,
                new Intent().putExtra("module_type", 5)).setup().get();
    }

    public static BaseFragment show(FragmentContainerActivity host, int module, String code, Bundle args) {
        BaseFragment fragment = FragmentFactory.getFragment(module, args, code);
        host.getSupportFragmentManager().beginTransaction().replace(R.id.frameContainer, fragment).commitNow();
        idle();
        return fragment;
    }

    public static void idle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first list in the fragment's views, laid out so that its rows exist. */
    public static RecyclerView list(Fragment fragment) {
        return laidOut(find(fragment.getView()));
    }

    /** The texts of all rows of the first list on the screen, each followed by "|". */
    public static String screenText(Activity screen) {
        RecyclerView list = laidOut(find(screen.getWindow().getDecorView()));
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            text.append(rowText(list, i)).append('|');
        return text.toString();
    }

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list;
    }

    /**
     * Shows the module's list, checks that its one row shows the text, taps the row and opens the
     * screen the tap starts.
     */
    public static Activity openOnlyRow(int module, String code, String shown) {
        FragmentContainerActivity host = host();
        RecyclerView list = list(show(host, module, code, new Bundle()));
        Assert.assertEquals(1, list.getAdapter().getItemCount());
        Assert.assertTrue(rowText(list, 0), rowText(list, 0).contains(shown));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        try {
            Activity detail = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            idle();
            return detail;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts a row shows, joined with "|". */
    public static String rowText(RecyclerView list, int position) {
        StringBuilder text = new StringBuilder();
        collect(list.findViewHolderForAdapterPosition(position).itemView, text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            text.append(((TextView) view).getText()).append('|');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    private static RecyclerView find(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
