/*
 * Holds a typed reference to the one image view in the browse-provider item layout, whose root is
 * a CardView. inflate builds the layout unattached, adds it to the parent only on request, then
 * hands it to bind, which finds the image by id or throws a NullPointerException naming it.
 */
package landscape.wallpaper.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import landscape.wallpaper.live.R;

public final class BrowseProviderItemBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to CardView.
   */
  private final CardView rootView;

  public final ImageView image;

  private BrowseProviderItemBinding(CardView rootView, ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  public CardView getRoot() {
    return rootView;
  }

  public static BrowseProviderItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against the parent without attaching still gives the root layout params suited to
    // that parent; addView then attaches only when asked, and parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.browse_provider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BrowseProviderItemBinding bind(View rootView) {
    // Leaving the labeled block means a required view is missing; id names it.
    int id;
    missingId: {
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        id = R.id.image;
        break missingId;
      }
      return new BrowseProviderItemBinding((CardView) rootView, image);
    }
    // getResourceName turns the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
