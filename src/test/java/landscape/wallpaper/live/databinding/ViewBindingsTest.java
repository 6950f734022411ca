/*
 * For each layout name, finds its generated binding class and creates the binding by static
 * inflate when the class has the three-argument form, otherwise by inflating the layout and
 * calling bind. Each public instance field must then be the view found under the root by its id.
 * Clearing that id in turn must make bind throw NullPointerException with the resource name in its
 * message. learnMore is exempt from both checks and has its own test.
 */
package landscape.wallpaper.live.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alrenor.wallpaper.live.MainActivity;
import com.alrenor.wallpaper.live.settings.SPManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import landscape.wallpaper.live.R;

/**
 * Walks every binding: it binds (or inflates) its own layout and hands out its views, and bind on
 * a tree that lacks one of its ids throws NullPointerException naming that id.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewBindingsTest {
    /**
     * Every name must have a layout resource and a matching binding class; a missing one makes
     * bindingClass throw ClassNotFoundException.
     */
    private static final String[] LAYOUTS = {"about_activity", "about_include_content",
            "animated_logo_fragment", "art_detail_fragment", "auto_advance_dialog_fragment",
            "auto_advance_fragment", "browse_provider_fragment", "browse_provider_item",
            "choose_provider_fragment", "choose_provider_item", "effects_fragment",
            "effects_screen_fragment", "effects_screen_fragment_include_content",
            "gestures_fragment", "intro_fragment", "legacy_source_info_fragment",
            "legacy_source_info_item", "main_fragment", "muzei_activity", "tutorial_content",
            "tutorial_fragment"};

    private static Class<?> bindingClass(String layout) throws ClassNotFoundException {
        StringBuilder name = new StringBuilder();
        // Capitalises each underscore-separated word, so "auto_advance_dialog_fragment" becomes
        // "AutoAdvanceDialogFragment"; an empty word, from a doubled or leading underscore, makes
        // charAt throw StringIndexOutOfBoundsException.
        for (String word : layout.split("_")) {
            name.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        return Class.forName("landscape.wallpaper.live.databinding." + name + "Binding");
    }

    private static Object bind(Class<?> binding, View root) throws Exception {
        try {
            // bind is static, so the target is null; the reflected call wraps whatever bind throws
            // in InvocationTargetException.
            return binding.getMethod("bind", View.class).invoke(null, root);
        } catch (InvocationTargetException e) {
            // Rethrows the original cause so the NullPointerException catch in the test sees it
            // directly.
            throw (Exception) e.getCause();
        }
    }

    @Test
    public void everyBindingBindsItsLayoutAndNamesAMissingView() throws Exception {
        SPManager.sInstance = null;
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        LayoutInflater inflater = activity.getLayoutInflater();
        for (String layout : LAYOUTS) {
            Class<?> bindingClass = bindingClass(layout);
            // A fresh parent for each layout, so roots from earlier layouts are never in the tree.
            FrameLayout parent = new FrameLayout(activity);
            Object binding;
            View root;
            try {
                Method inflate = bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                binding = inflate.invoke(null, inflater, parent, true);
                root = (View) bindingClass.getMethod("getRoot").invoke(binding);
                // With attach true, the returned root must already be a child of this parent; the
                // layout name is the failure message.
                assertSame(layout, parent, root.getParent());
            } catch (NoSuchMethodException bindOnly) {
                // getIdentifier looks the layout up by name and gives 0 if there is none.
                int id = activity.getResources().getIdentifier(layout, "layout", activity.getPackageName());
                root = inflater.inflate(id, parent, false);
                binding = bind(bindingClass, root);
            }

            // getFields returns public fields only; static ones hold no view and are skipped.
            for (Field field : bindingClass.getFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                Object value = field.get(binding);
                // learnMore may legitimately be null, so it is left to learnMoreIsOptional.
                if (field.getName().equals("learnMore")) {
                    continue;
                }
                assertNotNull(layout + "." + field.getName(), value);
                // A field that is not a View is checked through the root's view with id content.
                View view = value instanceof View ? (View) value : root.findViewById(R.id.content);
                // The root itself is skipped; only views below it get the missing-id check.
                if (view == root) {
                    continue;
                }
                assertSame(layout + "." + field.getName(), view, root.findViewById(view.getId()));

                int id = view.getId();
                // With the id cleared, findViewById can no longer find this view, so bind must
                // throw.
                view.setId(View.NO_ID);
                try {
                    bind(bindingClass, root);
                    // fail throws AssertionError, which the NullPointerException catch does not
                    // take.
                    fail(layout + " bound without " + field.getName());
                } catch (NullPointerException expected) {
                    // The message carries the full resource name in the form package:id/entry.
                    assertEquals("Missing required view with ID: " + activity.getResources().getResourceName(id),
                            expected.getMessage());
                }
                // Restores the id so the next field's check starts from a complete tree; without
                // it, a later bind could fail on this view instead.
                view.setId(id);
            }
        }
    }

    @Test
    public void learnMoreIsOptional() {
        SPManager.sInstance = null;
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        View root = activity.getLayoutInflater().inflate(R.layout.legacy_source_info_fragment, null);
        // With learn_more's id cleared, bind still succeeds and leaves the field null.
        root.findViewById(R.id.learn_more).setId(View.NO_ID);
        assertNull(LegacySourceInfoFragmentBinding.bind(root).learnMore);
    }
}
