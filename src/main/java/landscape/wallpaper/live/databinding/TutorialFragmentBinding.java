/*
 * Binds the tutorial fragment layout: a FrameLayout root whose single required child, the view
 * with ID content, is bound in turn as a TutorialContentBinding.
 */
package landscape.wallpaper.live.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import landscape.wallpaper.live.R;

public final class TutorialFragmentBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TutorialContentBinding content;

  private TutorialFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull TutorialContentBinding content) {
    this.rootView = rootView;
    this.content = content;
  }

  @NonNull
  public static TutorialFragmentBinding bind(@NonNull View rootView) {
    // id holds the required view that was not found, for the error message.
    int id;
    missingId: {
      id = R.id.content;
      View content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }
      // If a child inside content is missing, the nested bind throws its own exception naming that
      // inner view, not content.
      TutorialContentBinding binding_content = TutorialContentBinding.bind(content);

      // Throws ClassCastException unless the layout root is a FrameLayout.
      return new TutorialFragmentBinding((FrameLayout) rootView, binding_content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
