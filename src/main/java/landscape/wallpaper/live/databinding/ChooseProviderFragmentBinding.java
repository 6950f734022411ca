/*
 * Binds the provider-chooser screen, whose root is a DrawerLayout holding a list, a coordinator
 * layout for the provider content and a toolbar. bind looks these up in turn and stores each id
 * before its lookup, so a failed lookup leaves id naming the missing view for the exception
 * message.
 */
package landscape.wallpaper.live.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import landscape.wallpaper.live.R;

public final class ChooseProviderFragmentBinding {
  private final DrawerLayout rootView;

  /**
   * Same object as the root, cast once and exposed under this name.
   */
  public final DrawerLayout drawer;

  public final RecyclerView list;

  public final CoordinatorLayout providerLayout;

  public final Toolbar toolbar;

  private ChooseProviderFragmentBinding(DrawerLayout rootView, DrawerLayout drawer,
      RecyclerView list, CoordinatorLayout providerLayout, Toolbar toolbar) {
    this.rootView = rootView;
    this.drawer = drawer;
    this.list = list;
    this.providerLayout = providerLayout;
    this.toolbar = toolbar;
  }

  public static ChooseProviderFragmentBinding bind(View rootView) {
    // Leaving the labeled block means a required view is missing; id names it.
    int id;
    missingId: {
      // Casting first means a root that is not a DrawerLayout throws ClassCastException before any
      // lookup runs.
      DrawerLayout drawer = (DrawerLayout) rootView;
      // id is set before each lookup instead of inside the null branch; either way it holds the
      // failing id when the block is left.
      id = R.id.list;
      RecyclerView list = rootView.findViewById(R.id.list);
      if (list == null) {
        break missingId;
      }

      id = R.id.provider_layout;
      CoordinatorLayout providerLayout = rootView.findViewById(R.id.provider_layout);
      if (providerLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed, so no public field is null.
      return new ChooseProviderFragmentBinding((DrawerLayout) rootView, drawer, list,
          providerLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
