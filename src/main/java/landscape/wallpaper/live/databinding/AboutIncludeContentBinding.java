/*
 * Wraps an already inflated view tree whose root is a ScrollView, resolving four required children
 * by ID into final fields. There is no inflate method, so callers such as AboutActivityBinding
 * pass an existing view to bind.
 */
package landscape.wallpaper.live.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;

import landscape.wallpaper.live.R;

public final class AboutIncludeContentBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton androidExperimentLink;

  @NonNull
  public final FragmentContainerView animatedLogoFragment;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final TextView body;

  private AboutIncludeContentBinding(@NonNull ScrollView rootView,
      @NonNull ImageButton androidExperimentLink,
      @NonNull FragmentContainerView animatedLogoFragment, @NonNull TextView appVersion,
      @NonNull TextView body) {
    this.rootView = rootView;
    this.androidExperimentLink = androidExperimentLink;
    this.animatedLogoFragment = animatedLogoFragment;
    this.appVersion = appVersion;
    this.body = body;
  }

  @NonNull
  public static AboutIncludeContentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run link, logo fragment, version, body. The first one missing ends the block, and
    // its ID names the thrown exception.
    missingId: {
      id = R.id.android_experiment_link;
      ImageButton androidExperimentLink = rootView.findViewById(id);
      if (androidExperimentLink == null) {
        break missingId;
      }

      id = R.id.animated_logo_fragment;
      FragmentContainerView animatedLogoFragment = rootView.findViewById(id);
      if (animatedLogoFragment == null) {
        break missingId;
      }

      id = R.id.app_version;
      TextView appVersion = rootView.findViewById(id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      // rootView must itself be a ScrollView, or this cast throws ClassCastException.
      return new AboutIncludeContentBinding((ScrollView) rootView, androidExperimentLink,
          animatedLogoFragment, appVersion, body);
    }
    // getResourceName turns the numeric ID into "package:type/name" text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
