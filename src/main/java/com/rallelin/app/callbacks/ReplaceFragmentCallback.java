/*
 * Lets a screen ask its host to show another fragment under a tag, with an int title.
 */
package com.rallelin.app.callbacks;

import android.support.v4.app.Fragment;

public interface ReplaceFragmentCallback {
    void replaceFragment(Fragment fragment, String tag, int title);
}
