/*
 * Binds a browse layout whose CoordinatorLayout root holds an icon, a title bar, a RecyclerView
 * list and a swipe-to-refresh container. Four children are looked up by ID and must exist, and the
 * fifth field is the root itself.
 */
package landscape.wallpaper.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import landscape.wallpaper.live.R;

public final class BrowseProviderFragmentBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final RelativeLayout appTitleBar;

  /**
   * The same object as rootView, so it is always present and needs no ID check.
   */
  @NonNull
  public final CoordinatorLayout browseCoordinator;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private BrowseProviderFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView appIcon, @NonNull RelativeLayout appTitleBar,
      @NonNull CoordinatorLayout browseCoordinator, @NonNull RecyclerView list,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appTitleBar = appTitleBar;
    this.browseCoordinator = browseCoordinator;
    this.list = list;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static BrowseProviderFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_icon;
      ImageView appIcon = rootView.findViewById(id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.app_title_bar;
      RelativeLayout appTitleBar = rootView.findViewById(id);
      if (appTitleBar == null) {
        break missingId;
      }

      // The root is cast without a lookup. A root that is not a CoordinatorLayout throws
      // ClassCastException here, before list and swipe_refresh are checked.
      CoordinatorLayout browseCoordinator = (CoordinatorLayout) rootView;

      // A missing list leaves id at R.id.list for the exception below.
      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as browseCoordinator.
      return new BrowseProviderFragmentBinding((CoordinatorLayout) rootView, appIcon, appTitleBar,
          browseCoordinator, list, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
