/*
 * Gives typed access to a row describing a legacy source: an icon, a title, app-info and
 * send-feedback buttons, and a barrier, under a ConstraintLayout root. inflate creates the row
 * unattached, adds it to the parent only on request, then calls bind. bind checks the five views
 * in order and throws a NullPointerException naming the first missing id.
 */
package landscape.wallpaper.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import landscape.wallpaper.live.R;

public final class LegacySourceInfoItemBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final Button appInfo;

  /**
   * A Barrier positions other views relative to the views it references and draws nothing itself.
   */
  public final Barrier buttonBar;

  public final ImageView icon;

  public final Button sendFeedback;

  public final TextView title;

  private LegacySourceInfoItemBinding(ConstraintLayout rootView, Button appInfo, Barrier buttonBar,
      ImageView icon, Button sendFeedback, TextView title) {
    this.rootView = rootView;
    this.appInfo = appInfo;
    this.buttonBar = buttonBar;
    this.icon = icon;
    this.sendFeedback = sendFeedback;
    this.title = title;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LegacySourceInfoItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params for that parent;
    // addView attaches only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.legacy_source_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LegacySourceInfoItemBinding bind(View rootView) {
    // Leaving the labeled block means a required view is missing; id names it.
    int id;
    missingId: {
      // Order is app info, button bar, icon, send feedback, title; for example, a row lacking both
      // icon and title reports icon.
      Button appInfo = rootView.findViewById(R.id.app_info);
      if (appInfo == null) {
        id = R.id.app_info;
        break missingId;
      }

      Barrier buttonBar = rootView.findViewById(R.id.button_bar);
      if (buttonBar == null) {
        id = R.id.button_bar;
        break missingId;
      }

      ImageView icon = rootView.findViewById(R.id.icon);
      if (icon == null) {
        id = R.id.icon;
        break missingId;
      }

      Button sendFeedback = rootView.findViewById(R.id.send_feedback);
      if (sendFeedback == null) {
        id = R.id.send_feedback;
        break missingId;
      }

      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      // Built only after all five lookups succeed, so no public field is null.
      return new LegacySourceInfoItemBinding((ConstraintLayout) rootView, appInfo, buttonBar, icon,
          sendFeedback, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
