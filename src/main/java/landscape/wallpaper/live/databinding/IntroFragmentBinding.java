/*
 * Binds the intro screen: an activation button and two FragmentContainerView slots, one for an
 * animated logo and one for a demo. bind checks them in that order and throws a
 * NullPointerException naming the first missing id. The root is kept as a plain View, so the
 * layout's root type is not constrained.
 */
package landscape.wallpaper.live.databinding;

import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentContainerView;

import landscape.wallpaper.live.R;

public final class IntroFragmentBinding {
  private final View rootView;

  /**
   * Activation button; bind checks it first.
   */
  public final Button activateMuzei;

  /**
   * A FragmentContainerView only hosts a fragment; this field gives the container view, not the
   * fragment inside it.
   */
  public final FragmentContainerView animatedLogoFragment;

  public final FragmentContainerView demoView;

  private IntroFragmentBinding(View rootView, Button activateMuzei,
      FragmentContainerView animatedLogoFragment, FragmentContainerView demoView) {
    this.rootView = rootView;
    this.activateMuzei = activateMuzei;
    this.animatedLogoFragment = animatedLogoFragment;
    this.demoView = demoView;
  }

  public static IntroFragmentBinding bind(View rootView) {
    // Leaving the labeled block means a required view is missing; id names it.
    int id;
    missingId: {
      Button activateMuzei = rootView.findViewById(R.id.activate_muzei);
      if (activateMuzei == null) {
        id = R.id.activate_muzei;
        break missingId;
      }

      FragmentContainerView animatedLogoFragment = rootView.findViewById(R.id.animated_logo_fragment);
      if (animatedLogoFragment == null) {
        id = R.id.animated_logo_fragment;
        break missingId;
      }

      FragmentContainerView demoView = rootView.findViewById(R.id.demo_view);
      if (demoView == null) {
        id = R.id.demo_view;
        break missingId;
      }

      // rootView is passed without a cast, so any root view type is accepted.
      return new IntroFragmentBinding(rootView, activateMuzei, animatedLogoFragment, demoView);
    }
    // Converts the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
