/*
 * Binds the effects screen's toolbar, tab strip and ViewPager2 from a layout whose root is a
 * LinearLayout. bind checks the tab layout, the toolbar and the pager in that order and throws a
 * NullPointerException naming the first one not found, so a returned binding has all three set.
 */
package landscape.wallpaper.live.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import landscape.wallpaper.live.R;

public final class EffectsFragmentBinding {
  /**
   * Set from the view passed to bind, cast to LinearLayout; a layout with another root type fails
   * with ClassCastException.
   */
  private final LinearLayout rootView;

  public final TabLayout tabLayout;

  public final Toolbar toolbar;

  public final ViewPager2 viewPager;

  private EffectsFragmentBinding(LinearLayout rootView, TabLayout tabLayout, Toolbar toolbar,
      ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public static EffectsFragmentBinding bind(View rootView) {
    // Leaving the labeled block means a required view is missing; id names it.
    int id;
    missingId: {
      // With both tab_layout and view_pager absent, the message names tab_layout, since it is
      // checked first.
      TabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        id = R.id.tab_layout;
        break missingId;
      }

      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }

      ViewPager2 viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        id = R.id.view_pager;
        break missingId;
      }

      // Reached only when all three lookups succeed.
      return new EffectsFragmentBinding((LinearLayout) rootView, tabLayout, toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
