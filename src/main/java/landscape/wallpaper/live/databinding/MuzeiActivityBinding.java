/*
 * Holds typed references to the two fragment containers of the muzei_activity layout, whose root
 * must be a FrameLayout. Callers either inflate the layout through one of the inflate overloads,
 * both of which end in bind, or call bind on a view that is already inflated. bind looks up each
 * required child by ID and throws if one is absent, so a built binding never holds a null view.
 */
package landscape.wallpaper.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import landscape.wallpaper.live.R;

public final class MuzeiActivityBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final FragmentContainerView localRenderContainer;

  private MuzeiActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView container, @NonNull FragmentContainerView localRenderContainer) {
    this.rootView = rootView;
    this.container = container;
    this.localRenderContainer = localRenderContainer;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MuzeiActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and the caller must add it to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MuzeiActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the view is added by hand below. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.muzei_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MuzeiActivityBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID that failed. For
    // example, if container is found but local_render_container is not, the message names
    // local_render_container.
    missingId: {
      id = R.id.container;
      FragmentContainerView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.local_render_container;
      FragmentContainerView localRenderContainer = rootView.findViewById(id);
      if (localRenderContainer == null) {
        break missingId;
      }

      // Assumes the layout root is a FrameLayout; any other root type throws ClassCastException
      // here.
      return new MuzeiActivityBinding((FrameLayout) rootView, container, localRenderContainer);
    }
    // Converts the numeric ID into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
