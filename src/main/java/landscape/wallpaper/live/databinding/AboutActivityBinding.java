/*
 * Binds the about_activity layout to typed fields. inflate creates the view tree and bind looks up
 * each required child by ID, failing on the first one absent. The content field wraps a nested
 * binding for the included layout, so that layout's own checks run inside this bind.
 */
package landscape.wallpaper.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;

import landscape.wallpaper.live.R;

public final class AboutActivityBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AboutIncludeContentBinding content;

  @NonNull
  public final FragmentContainerView demoViewContainer;

  @NonNull
  public final Toolbar toolbar;

  private AboutActivityBinding(@NonNull FrameLayout rootView,
      @NonNull AboutIncludeContentBinding content, @NonNull FragmentContainerView demoViewContainer,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.demoViewContainer = demoViewContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from it, while attaching
    // is done just below. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.about_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing ID.
    // For example, no toolbar leaves R.id.toolbar for the message below.
    missingId: {
      id = R.id.content;
      View content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }
      // Throws from the nested bind if the included layout lacks any of its views, before the
      // container and toolbar are checked.
      AboutIncludeContentBinding binding_content = AboutIncludeContentBinding.bind(content);

      id = R.id.demo_view_container;
      FragmentContainerView demoViewContainer = rootView.findViewById(id);
      if (demoViewContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new AboutActivityBinding((FrameLayout) rootView, binding_content, demoViewContainer,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
