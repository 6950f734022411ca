/*
 * Holds typed references to seventeen named views of the art detail layout plus its FrameLayout
 * root, gathered in one bind call over an already inflated tree. Lookups run in order of ID name,
 * and each null stops the scan. The exception names only that first missing ID, so a layout
 * lacking several views reports them one at a time. Fields are final and set only through the
 * private constructor, so a returned binding has every view present.
 */
package landscape.wallpaper.live.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.ActionMenuView;

import com.google.android.apps.muzei.util.ShadowDipsTextView;
import com.alrenor.wallpaper.live.util.AnimatedMuzeiLoadingSpinnerView;
import com.alrenor.wallpaper.live.util.PanScaleProxyView;

import landscape.wallpaper.live.R;

public final class ArtDetailFragmentBinding {
  /**
   * The layout root, stored from the cast in bind; unlike the children it is not looked up by ID.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton applyWallpaper;

  @NonNull
  public final ShadowDipsTextView attribution;

  /**
   * A ViewAnimator shows one child at a time, so the background area switches between its children
   * rather than stacking them.
   */
  @NonNull
  public final ViewAnimator backgroundImageContainer;

  @NonNull
  public final ShadowDipsTextView byline;

  @NonNull
  public final LinearLayout chromeContainer;

  @NonNull
  public final FrameLayout imageLoadingContainer;

  @NonNull
  public final AnimatedMuzeiLoadingSpinnerView imageLoadingIndicator;

  @NonNull
  public final LinearLayout metadata;

  @NonNull
  public final ImageButton nextArtwork;

  @NonNull
  public final ActionMenuView overflowMenu;

  @NonNull
  public final LinearLayout paddingLayout;

  @NonNull
  public final PanScaleProxyView panScaleProxy;

  @NonNull
  public final View scrim;

  @NonNull
  public final View singleCover;

  @NonNull
  public final Button testBtn;

  @NonNull
  public final Button testBtn2;

  @NonNull
  public final ShadowDipsTextView title;

  /**
   * Arguments follow the same order as the lookups in bind, so adding a view means adding it at
   * matching positions here and in the constructor call.
   */
  private ArtDetailFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton applyWallpaper, @NonNull ShadowDipsTextView attribution,
      @NonNull ViewAnimator backgroundImageContainer, @NonNull ShadowDipsTextView byline,
      @NonNull LinearLayout chromeContainer, @NonNull FrameLayout imageLoadingContainer,
      @NonNull AnimatedMuzeiLoadingSpinnerView imageLoadingIndicator,
      @NonNull LinearLayout metadata, @NonNull ImageButton nextArtwork,
      @NonNull ActionMenuView overflowMenu, @NonNull LinearLayout paddingLayout,
      @NonNull PanScaleProxyView panScaleProxy, @NonNull View scrim, @NonNull View singleCover,
      @NonNull Button testBtn, @NonNull Button testBtn2, @NonNull ShadowDipsTextView title) {
    this.rootView = rootView;
    this.applyWallpaper = applyWallpaper;
    this.attribution = attribution;
    this.backgroundImageContainer = backgroundImageContainer;
    this.byline = byline;
    this.chromeContainer = chromeContainer;
    this.imageLoadingContainer = imageLoadingContainer;
    this.imageLoadingIndicator = imageLoadingIndicator;
    this.metadata = metadata;
    this.nextArtwork = nextArtwork;
    this.overflowMenu = overflowMenu;
    this.paddingLayout = paddingLayout;
    this.panScaleProxy = panScaleProxy;
    this.scrim = scrim;
    this.singleCover = singleCover;
    this.testBtn = testBtn;
    this.testBtn2 = testBtn2;
    this.title = title;
  }

  @NonNull
  public static ArtDetailFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Apart from the return, a break is the only way out of this labeled block. id is reassigned
    // before each lookup, so after a break it names the view that was not found. Example: if
    // next_artwork is absent, id equals R.id.next_artwork and the message is "Missing required
    // view with ID: " plus its resource name.
    missingId: {
      id = R.id.apply_wallpaper;
      ImageButton applyWallpaper = rootView.findViewById(id);
      if (applyWallpaper == null) {
        break missingId;
      }

      id = R.id.attribution;
      ShadowDipsTextView attribution = rootView.findViewById(id);
      if (attribution == null) {
        break missingId;
      }

      id = R.id.background_image_container;
      ViewAnimator backgroundImageContainer = rootView.findViewById(id);
      if (backgroundImageContainer == null) {
        break missingId;
      }

      id = R.id.byline;
      ShadowDipsTextView byline = rootView.findViewById(id);
      if (byline == null) {
        break missingId;
      }

      id = R.id.chrome_container;
      LinearLayout chromeContainer = rootView.findViewById(id);
      if (chromeContainer == null) {
        break missingId;
      }

      id = R.id.image_loading_container;
      FrameLayout imageLoadingContainer = rootView.findViewById(id);
      if (imageLoadingContainer == null) {
        break missingId;
      }

      id = R.id.image_loading_indicator;
      // Custom spinner type: a view under this ID of any other class fails with ClassCastException
      // at this assignment, not with the missing-ID exception.
      AnimatedMuzeiLoadingSpinnerView imageLoadingIndicator = rootView.findViewById(id);
      if (imageLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.metadata;
      LinearLayout metadata = rootView.findViewById(id);
      if (metadata == null) {
        break missingId;
      }

      id = R.id.next_artwork;
      ImageButton nextArtwork = rootView.findViewById(id);
      if (nextArtwork == null) {
        break missingId;
      }

      id = R.id.overflow_menu;
      ActionMenuView overflowMenu = rootView.findViewById(id);
      if (overflowMenu == null) {
        break missingId;
      }

      id = R.id.padding_layout;
      LinearLayout paddingLayout = rootView.findViewById(id);
      if (paddingLayout == null) {
        break missingId;
      }

      id = R.id.pan_scale_proxy;
      PanScaleProxyView panScaleProxy = rootView.findViewById(id);
      if (panScaleProxy == null) {
        break missingId;
      }

      id = R.id.scrim;
      // scrim and singleCover are declared as plain View, so a widget of any class satisfies their
      // lookups.
      View scrim = rootView.findViewById(id);
      if (scrim == null) {
        break missingId;
      }

      id = R.id.single_cover;
      View singleCover = rootView.findViewById(id);
      if (singleCover == null) {
        break missingId;
      }

      id = R.id.test_btn;
      Button testBtn = rootView.findViewById(id);
      if (testBtn == null) {
        break missingId;
      }

      id = R.id.test_btn2;
      Button testBtn2 = rootView.findViewById(id);
      if (testBtn2 == null) {
        break missingId;
      }

      id = R.id.title;
      ShadowDipsTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Every local passed here was checked non-null above, matching the constructor's @NonNull
      // parameters. The cast needs a FrameLayout root.
      return new ArtDetailFragmentBinding((FrameLayout) rootView, applyWallpaper, attribution,
          backgroundImageContainer, byline, chromeContainer, imageLoadingContainer,
          imageLoadingIndicator, metadata, nextArtwork, overflowMenu, paddingLayout, panScaleProxy,
          scrim, singleCover, testBtn, testBtn2, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
