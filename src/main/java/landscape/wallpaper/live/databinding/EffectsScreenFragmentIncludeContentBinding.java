/*
 * Binds the effects controls: three seek bars for blur, dim and grey amounts, each paired with a
 * title text view, plus a barrier. EffectsScreenFragmentBinding calls bind with its included
 * content view as the root, which must be a ConstraintLayout. Lookups run in field order and stop
 * at the first missing id, whose resource name goes into the thrown NullPointerException.
 */
package landscape.wallpaper.live.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import landscape.wallpaper.live.R;

public final class EffectsScreenFragmentIncludeContentBinding {
  private final ConstraintLayout rootView;

  /**
   * Fields come in slider and title pairs: blur, dim, grey.
   */
  public final SeekBar blurAmount;

  public final TextView blurAmountTitle;

  public final SeekBar dimAmount;

  public final TextView dimAmountTitle;

  public final SeekBar greyAmount;

  public final TextView greyAmountTitle;

  /**
   * A ConstraintLayout helper that positions other views relative to the views it references; it
   * draws nothing.
   */
  public final Barrier titleBarrier;

  private EffectsScreenFragmentIncludeContentBinding(ConstraintLayout rootView, SeekBar blurAmount,
      TextView blurAmountTitle, SeekBar dimAmount, TextView dimAmountTitle, SeekBar greyAmount,
      TextView greyAmountTitle, Barrier titleBarrier) {
    this.rootView = rootView;
    this.blurAmount = blurAmount;
    this.blurAmountTitle = blurAmountTitle;
    this.dimAmount = dimAmount;
    this.dimAmountTitle = dimAmountTitle;
    this.greyAmount = greyAmount;
    this.greyAmountTitle = greyAmountTitle;
    this.titleBarrier = titleBarrier;
  }

  public static EffectsScreenFragmentIncludeContentBinding bind(View rootView) {
    // Leaving the labeled block means a required view is missing; id names it.
    int id;
    missingId: {
      // Check order is blur slider, blur title, dim slider, dim title, grey slider, grey title,
      // barrier; for example, a layout missing both dim_amount_title and title_barrier reports
      // dim_amount_title.
      SeekBar blurAmount = rootView.findViewById(R.id.blur_amount);
      if (blurAmount == null) {
        id = R.id.blur_amount;
        break missingId;
      }

      TextView blurAmountTitle = rootView.findViewById(R.id.blur_amount_title);
      if (blurAmountTitle == null) {
        id = R.id.blur_amount_title;
        break missingId;
      }

      SeekBar dimAmount = rootView.findViewById(R.id.dim_amount);
      if (dimAmount == null) {
        id = R.id.dim_amount;
        break missingId;
      }

      TextView dimAmountTitle = rootView.findViewById(R.id.dim_amount_title);
      if (dimAmountTitle == null) {
        id = R.id.dim_amount_title;
        break missingId;
      }

      SeekBar greyAmount = rootView.findViewById(R.id.grey_amount);
      if (greyAmount == null) {
        id = R.id.grey_amount;
        break missingId;
      }

      TextView greyAmountTitle = rootView.findViewById(R.id.grey_amount_title);
      if (greyAmountTitle == null) {
        id = R.id.grey_amount_title;
        break missingId;
      }

      Barrier titleBarrier = rootView.findViewById(R.id.title_barrier);
      if (titleBarrier == null) {
        id = R.id.title_barrier;
        break missingId;
      }

      // Runs only when all seven views were found; the cast needs the include's root to be a
      // ConstraintLayout.
      return new EffectsScreenFragmentIncludeContentBinding((ConstraintLayout) rootView, blurAmount,
          blurAmountTitle, dimAmount, dimAmountTitle, greyAmount, greyAmountTitle, titleBarrier);
    }
    // getResourceName turns the id into its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
