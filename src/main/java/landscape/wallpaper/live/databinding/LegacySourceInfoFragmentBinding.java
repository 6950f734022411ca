/*
 * Binds the legacy-source info screen: a list, a toolbar and an optional learn-more button under a
 * CoordinatorLayout root. bind requires the list and the toolbar and throws a NullPointerException
 * naming whichever is missing first, but it accepts a null button.
 */
package landscape.wallpaper.live.databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import landscape.wallpaper.live.R;

public final class LegacySourceInfoFragmentBinding {
  private final CoordinatorLayout rootView;

  /**
   * Can be null, unlike the other view fields here; callers must check it before use.
   */
  public final Button learnMore;

  public final RecyclerView list;

  public final Toolbar toolbar;

  private LegacySourceInfoFragmentBinding(CoordinatorLayout rootView, Button learnMore,
      RecyclerView list, Toolbar toolbar) {
    this.rootView = rootView;
    this.learnMore = learnMore;
    this.list = list;
    this.toolbar = toolbar;
  }

  public static LegacySourceInfoFragmentBinding bind(View rootView) {
    // Leaving the labeled block means a required view is missing; id names it.
    int id;
    missingId: {
      // Optional view: may be absent in some layout variants.
      Button learnMore = rootView.findViewById(R.id.learn_more);

      // Only the list and the toolbar go through the null check, in that order.
      RecyclerView list = rootView.findViewById(R.id.list);
      if (list == null) {
        id = R.id.list;
        break missingId;
      }

      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout.
      return new LegacySourceInfoFragmentBinding((CoordinatorLayout) rootView, learnMore, list,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
