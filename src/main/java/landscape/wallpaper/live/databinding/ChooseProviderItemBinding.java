/*
 * Gives typed access to the nine child views of a provider card: artwork, icon and selection
 * images, browse and settings buttons, title and description text, and two constraint barriers.
 * inflate creates the card unattached, adds it to the parent only on request, then calls bind.
 * bind resolves the views in a fixed order and stops at the first missing one, so the exception
 * names only that id even when several are absent.
 */
package landscape.wallpaper.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;

import landscape.wallpaper.live.R;

public final class ChooseProviderItemBinding {
  /**
   * Returned by getRoot; bind casts the given view to CardView, so the layout root must be one.
   */
  private final CardView rootView;

  public final ImageView artwork;

  public final Button browse;

  /**
   * A Barrier is a ConstraintLayout helper that positions other views relative to the views it
   * references; it draws nothing itself.
   */
  public final Barrier buttonBar;

  public final TextView description;

  public final Barrier header;

  public final ImageView icon;

  public final ImageView selected;

  public final Button settings;

  public final TextView title;

  private ChooseProviderItemBinding(CardView rootView, ImageView artwork, Button browse,
      Barrier buttonBar, TextView description, Barrier header, ImageView icon, ImageView selected,
      Button settings, TextView title) {
    this.rootView = rootView;
    this.artwork = artwork;
    this.browse = browse;
    this.buttonBar = buttonBar;
    this.description = description;
    this.header = header;
    this.icon = icon;
    this.selected = selected;
    this.settings = settings;
    this.title = title;
  }

  public CardView getRoot() {
    return rootView;
  }

  public static ChooseProviderItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params for that parent;
    // addView attaches only when asked.
    View root = inflater.inflate(R.layout.choose_provider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChooseProviderItemBinding bind(View rootView) {
    // Leaving the labeled block means a required view is missing; id names it.
    int id;
    missingId: {
      // Lookups run artwork, browse, button bar, description, header, icon, selected, settings,
      // title; for example, if both icon and title are missing, the message names icon.
      ImageView artwork = rootView.findViewById(R.id.artwork);
      if (artwork == null) {
        id = R.id.artwork;
        break missingId;
      }

      Button browse = rootView.findViewById(R.id.browse);
      if (browse == null) {
        id = R.id.browse;
        break missingId;
      }

      Barrier buttonBar = rootView.findViewById(R.id.button_bar);
      if (buttonBar == null) {
        id = R.id.button_bar;
        break missingId;
      }

      TextView description = rootView.findViewById(R.id.description);
      if (description == null) {
        id = R.id.description;
        break missingId;
      }

      Barrier header = rootView.findViewById(R.id.header);
      if (header == null) {
        id = R.id.header;
        break missingId;
      }

      ImageView icon = rootView.findViewById(R.id.icon);
      if (icon == null) {
        id = R.id.icon;
        break missingId;
      }

      ImageView selected = rootView.findViewById(R.id.selected);
      if (selected == null) {
        id = R.id.selected;
        break missingId;
      }

      Button settings = rootView.findViewById(R.id.settings);
      if (settings == null) {
        id = R.id.settings;
        break missingId;
      }

      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      // Built only after all nine lookups succeed, so every public view field is non-null.
      return new ChooseProviderItemBinding((CardView) rootView, artwork, browse, buttonBar,
          description, header, icon, selected, settings, title);
    }
    // getResourceName converts the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
