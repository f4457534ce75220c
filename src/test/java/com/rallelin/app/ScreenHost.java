/*
 * Test helpers that put a module's fragment, built by FragmentFactory, into a
 * FragmentContainerActivity started under Robolectric, drain the main looper so its loading
 * finishes, and read what its first RecyclerView shows. show commits into the container's
 * frameContainer, so it needs an activity that host has already set up. list and screenText find
 * the first RecyclerView by a depth-first walk and lay it out at a fixed size so its rows are
 * bound. rowText then collects the visible texts of one row, and json turns single-quoted JSON
 * into objects with Gson.
 */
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

import org.robolectric.Robolectric;

import java.lang.reflect.Type;

/**
 * Shows a module's screen as the dashboard does (FragmentFactory) inside FragmentContainerActivity,
 * and reads its list.
 */
public final class ScreenHost {

    private ScreenHost() {
    }

    /**
     * Every single quote becomes a double quote before parsing, so tests can write JSON in Java
     * strings without escapes; an apostrophe inside a value is turned into a double quote as well.
     */
    public static <T> T json(String json, Type type) {
        return new Gson().fromJson(json.replace('\'', '"'), type);
    }

    public static FragmentContainerActivity host() {
        // Runs the container activity through its whole start-up (create, start, resume, visible),
        // with an int extra module_type of 5.
        return Robolectric.buildActivity(FragmentContainerActivity.class,
                new Intent().putExtra("module_type", 5)).setup().get();
    }

    public static BaseFragment show(FragmentContainerActivity host, int module, String code, Bundle args) {
        BaseFragment fragment = FragmentFactory.getFragment(module, args, code);
        // commitNow runs the replace at once, so the fragment has its view before idle runs; the
        // fragment returned is the one FragmentFactory built from module, args and code.
        host.getSupportFragmentManager().beginTransaction().replace(R.id.frameContainer, fragment).commitNow();
        idle();
        return fragment;
    }

    public static void idle() {
        // Runs the main looper twenty times with a 20 ms sleep between runs, about 400 ms in all,
        // so results that background threads post back get run; an interrupt ends the wait early
        // and skips the final run.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
        // One more run picks up anything posted during the last sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first list in the fragment's views, laid out so that its rows exist. */
    public static RecyclerView list(Fragment fragment) {
        return laidOut(find(fragment.getView()));
    }

    /** The texts of all rows of the first list on the screen, each followed by "|". */
    public static String screenText(Activity screen) {
        // The whole window is searched, so only the first list in depth-first order is read; with
        // no list, find gives null and laidOut throws.
        RecyclerView list = laidOut(find(screen.getWindow().getDecorView()));
        StringBuilder text = new StringBuilder();
        // Each row text already ends with '|' after every TextView, so a row showing A and B adds
        // "A|B||".
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            text.append(rowText(list, i)).append('|');
        return text.toString();
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // A fixed 480 by 4000 pixel measure gives the layout manager room to bind rows, so
        // findViewHolderForAdapterPosition finds them; rows below that height stay unbound.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        list.requestLayout(); // the next pass puts the list back in its place on the screen
        return list;
    }

    /** The texts a row shows, joined with "|". */
    public static String rowText(RecyclerView list, int position) {
        StringBuilder text = new StringBuilder();
        // findViewHolderForAdapterPosition returns null for a row that is not bound, so asking for
        // such a row throws here.
        collect(list.findViewHolderForAdapterPosition(position).itemView, text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        // Hidden or gone TextViews add nothing. Buttons and EditTexts are TextViews, so their text
        // counts too, and ViewGroups are walked in child order.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            text.append(((TextView) view).getText()).append('|');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    private static RecyclerView find(View view) {
        // Depth-first, children in index order; view itself counts, the first RecyclerView met is
        // returned, and null means there is none.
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
