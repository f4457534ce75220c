// Stand-in for the android.viewbinding.ViewBinding interface of the view binding library, which
// com.android.databinding:library's ViewDataBinding implements; no registry serves it here.
package android.viewbinding;

import android.support.annotation.NonNull;
import android.view.View;

/** A binding of one inflated layout. */
public interface ViewBinding {
    /** The outermost view of the bound layout. */
    @NonNull
    View getRoot();
}
