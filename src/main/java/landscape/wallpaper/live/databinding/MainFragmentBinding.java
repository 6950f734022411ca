/*
 * Binds the main screen's bottom navigation bar and a fragment container. bind checks the bar,
 * then the container, and throws a NullPointerException naming the first one missing. The root is
 * kept as a plain View with no cast.
 */
package landscape.wallpaper.live.databinding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import landscape.wallpaper.live.R;

public final class MainFragmentBinding {
  private final View rootView;

  public final BottomNavigationView bottomNav;

  public final FragmentContainerView container;

  private MainFragmentBinding(View rootView, BottomNavigationView bottomNav,
      FragmentContainerView container) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.container = container;
  }

  public static MainFragmentBinding bind(View rootView) {
    // Leaving the labeled block means a required view is missing; id names it.
    int id;
    missingId: {
      // If both views are absent, the message names bottom_nav, since it is checked first.
      BottomNavigationView bottomNav = rootView.findViewById(R.id.bottom_nav);
      if (bottomNav == null) {
        id = R.id.bottom_nav;
        break missingId;
      }

      FragmentContainerView container = rootView.findViewById(R.id.container);
      if (container == null) {
        id = R.id.container;
        break missingId;
      }

      // No cast on rootView, so any root type passes; the binding is built only when both lookups
      // succeed.
      return new MainFragmentBinding(rootView, bottomNav, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
