/*
 * Binds a FrameLayout-rooted effects screen that wraps an included content layout. bind finds the
 * include by its content id and hands it to the include's own binding, which resolves the seek
 * bars and titles, so a missing child view is reported by that nested bind.
 */
package landscape.wallpaper.live.databinding;

import android.view.View;
import android.widget.FrameLayout;

import landscape.wallpaper.live.R;

public final class EffectsScreenFragmentBinding {
  private final FrameLayout rootView;

  /**
   * Nested binding for the included layout rather than a plain view.
   */
  public final EffectsScreenFragmentIncludeContentBinding content;

  private EffectsScreenFragmentBinding(FrameLayout rootView,
      EffectsScreenFragmentIncludeContentBinding content) {
    this.rootView = rootView;
    this.content = content;
  }

  public static EffectsScreenFragmentBinding bind(View rootView) {
    // Leaving the labeled block means a required view is missing; id names it.
    int id;
    missingId: {
      View content = rootView.findViewById(R.id.content);
      if (content == null) {
        id = R.id.content;
        break missingId;
      }
      // A NullPointerException for a view missing inside the include is thrown by this call and
      // passes through unchanged.
      EffectsScreenFragmentIncludeContentBinding binding_content = EffectsScreenFragmentIncludeContentBinding.bind(content);

      return new EffectsScreenFragmentBinding((FrameLayout) rootView, binding_content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
