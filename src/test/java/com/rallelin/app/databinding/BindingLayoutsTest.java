/*
 * Checks the data binding setup in two ways. The first test reads the tag-to-layout maps from the
 * app's and the custom widgets' generated binder mappers by reflection. It inflates each layout
 * under the qualifiers named in its folder and collects every mismatch, null view or exception
 * rather than stopping at the first, so one message lists every broken layout. The second test
 * inflates a comment row, binds a CommentModel and flips its expandable text state, then confirms
 * that each change reaches the views.
 */
package com.rallelin.app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.rallelin.app.AppTestBase;
import com.rallelin.app.R;
import com.rallelin.app.event.model.CommentModel;
import com.rallelin.app.event.model.ExpandableTextModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class BindingLayoutsTest extends AppTestBase {

    /** Root tag ("layout-sw600dp/dashboard_constrain_0") to layout id, as each mapper keeps them. */
    @SuppressWarnings("unchecked")
    private static Map<String, Integer> mappedTags(Class<?> mapper) throws Exception {
        // The map is held by a static nested class named InnerLayoutIdLookup inside each mapper,
        // and its static field sKeys is read with a null receiver.
        Class<?> lookup = Class.forName(mapper.getName() + "$InnerLayoutIdLookup");
        Field keys = lookup.getDeclaredField("sKeys");
        keys.setAccessible(true);
        return (Map<String, Integer>) keys.get(null);
    }

    private static Context themed(String qualifiers) {
        // Setting qualifiers changes the global Robolectric configuration, and wrapping the
        // application in AppTheme lets themed attributes in the layouts resolve.
        RuntimeEnvironment.setQualifiers(qualifiers);
        return new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    }

    /** The binding's views and included bindings that are null. */
    private static List<String> unboundFields(ViewDataBinding binding) throws Exception {
        List<String> unbound = new ArrayList<>();
        // Walks up from the concrete Impl class through its generated parent binding, and stops
        // before ViewDataBinding so that the base class's own fields are not checked.
        for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                boolean bindsView = View.class.isAssignableFrom(field.getType())
                        || ViewDataBinding.class.isAssignableFrom(field.getType());
                // Static fields are skipped because they belong to the class, not to this inflated
                // instance.
                if (bindsView && !Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    if (field.get(binding) == null) unbound.add(field.getName());
                }
            }
        }
        return unbound;
    }

    @Test
    public void everyMappedLayoutInflatesToItsBindingWithEveryViewBound() throws Exception {
        // A TreeMap sorts the tags so faults come out in a stable order, and putAll lets a widgets
        // tag replace an app tag with the same name.
        Map<String, Integer> tags = new TreeMap<>(mappedTags(com.rallelin.app.DataBinderMapperImpl.class));
        tags.putAll(mappedTags(com.rallelin.customwidgets.DataBinderMapperImpl.class));
        // The merged count is pinned, so adding or removing a bound layout in either module makes
        // this assertion fail until the number is updated.
        assertEquals(158, tags.size());

        // the scanner layouts hold QRCodeReaderView, which needs a camera
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        List<String> faults = new ArrayList<>();
        for (Map.Entry<String, Integer> entry : tags.entrySet()) {
            String tag = entry.getKey();
            // For layout-sw600dp/dashboard_constrain_0, folder is layout-sw600dp and qualifiers
            // becomes sw600dp, while a plain layout folder has no hyphen and so gives no
            // qualifiers.
            String folder = tag.substring(0, tag.indexOf('/'));
            String qualifiers = folder.contains("-") ? folder.substring(folder.indexOf('-') + 1) : "";
            // the folder variant's class, e.g. DashboardConstrainBindingSw600dpImpl
            String classEnd = "Binding" + (qualifiers.isEmpty() ? ""
                    : Character.toUpperCase(qualifiers.charAt(0)) + qualifiers.substring(1)) + "Impl";
            try {
                Context context = themed(qualifiers);
                // A parent with attachToParent false lets layout params resolve without adding the
                // view to it.
                ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), entry.getValue(),
                        new FrameLayout(context), false);
                if (binding == null) {
                    faults.add(tag + ": no binding");
                } else if (!binding.getClass().getSimpleName().endsWith(classEnd)) {
                    faults.add(tag + ": got " + binding.getClass().getSimpleName());
                } else if (!unboundFields(binding).isEmpty()) {
                    faults.add(tag + ": unbound " + unboundFields(binding));
                }
            } catch (RuntimeException e) {
                // An exception during inflation becomes that tag's fault, so the loop goes on to
                // the remaining layouts.
                faults.add(tag + ": " + e);
            }
        }
        // The message gives the count and then each fault on its own line.
        assertTrue(faults.size() + " layouts fail:\n" + String.join("\n", faults), faults.isEmpty());
    }

    @Test
    public void aChangedRowModelReachesTheRowsViews() {
        RowCommentBinding row = DataBindingUtil.inflate(LayoutInflater.from(themed("")), R.layout.row_comment, null, false);
        CommentModel comment = new CommentModel();
        comment.setComment("Great talk");
        row.setCommentModel(comment);
        // executePendingBindings applies the model now rather than on the next frame, so the views
        // can be checked straight away.
        row.executePendingBindings();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.readMore), row.expandCollapse.getText().toString());
        assertEquals(View.VISIBLE, row.collapsedText.getVisibility());
        assertEquals(View.GONE, row.expandedText.getVisibility());

        // The expandable state comes from the comment model itself, and changing it alone, without
        // setting the model on the row again, must still update the row.
        ExpandableTextModel readMore = comment.getExpandableTextModel();
        readMore.setExpanded(true);
        row.executePendingBindings();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.readLess), row.expandCollapse.getText().toString());
        assertEquals(View.GONE, row.collapsedText.getVisibility());
        assertEquals(View.VISIBLE, row.expandedText.getVisibility());
    }
}
