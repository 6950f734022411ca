/*
 * Resolves the logo layout's two required children, the animated logo view and the subtitle image,
 * from a root that must be a LinearLayout. A missing child raises NullPointerException naming its
 * ID.
 */
package landscape.wallpaper.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.alrenor.wallpaper.live.util.AnimatedMuzeiLogoView;

import landscape.wallpaper.live.R;

public final class AnimatedLogoFragmentBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AnimatedMuzeiLogoView animatedLogo;

  @NonNull
  public final ImageView logoSubtitle;

  private AnimatedLogoFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AnimatedMuzeiLogoView animatedLogo, @NonNull ImageView logoSubtitle) {
    this.rootView = rootView;
    this.animatedLogo = animatedLogo;
    this.logoSubtitle = logoSubtitle;
  }

  @NonNull
  public static AnimatedLogoFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.animated_logo;
      // The generic findViewById casts to the declared type, so a view of another class under this
      // ID throws ClassCastException rather than returning null.
      AnimatedMuzeiLogoView animatedLogo = rootView.findViewById(id);
      if (animatedLogo == null) {
        break missingId;
      }

      id = R.id.logo_subtitle;
      ImageView logoSubtitle = rootView.findViewById(id);
      if (logoSubtitle == null) {
        break missingId;
      }

      return new AnimatedLogoFragmentBinding((LinearLayout) rootView, animatedLogo, logoSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
