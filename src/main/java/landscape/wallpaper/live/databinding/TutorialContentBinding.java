/*
 * Binds the five required views of the tutorial content layout: a LinearLayout root holding an
 * icon frame, an image and three ShadowDipsTextView texts. There is no inflate here, so a binding
 * comes only from bind on an existing view; TutorialFragmentBinding calls it for its nested
 * content view. Lookups run in field order and stop at the first missing view.
 */
package landscape.wallpaper.live.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.apps.muzei.util.ShadowDipsTextView;

import landscape.wallpaper.live.R;

public final class TutorialContentBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout iconAffordance;

  @NonNull
  public final ImageView iconEmanate;

  @NonNull
  public final ShadowDipsTextView iconText;

  @NonNull
  public final ShadowDipsTextView mainText;

  @NonNull
  public final ShadowDipsTextView subText;

  private TutorialContentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout iconAffordance, @NonNull ImageView iconEmanate,
      @NonNull ShadowDipsTextView iconText, @NonNull ShadowDipsTextView mainText,
      @NonNull ShadowDipsTextView subText) {
    this.rootView = rootView;
    this.iconAffordance = iconAffordance;
    this.iconEmanate = iconEmanate;
    this.iconText = iconText;
    this.mainText = mainText;
    this.subText = subText;
  }

  @NonNull
  public static TutorialContentBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    // Suppose icon_affordance and icon_emanate are found but icon_text is not. The block breaks
    // with id set to R.id.icon_text, main_text and sub_text are never looked up, and the exception
    // names icon_text.
    missingId: {
      id = R.id.icon_affordance;
      // findViewById searches rootView and its descendants. Its generic result is cast to
      // FrameLayout here, so a view of another type under this ID throws ClassCastException.
      FrameLayout iconAffordance = rootView.findViewById(id);
      if (iconAffordance == null) {
        break missingId;
      }

      id = R.id.icon_emanate;
      ImageView iconEmanate = rootView.findViewById(id);
      if (iconEmanate == null) {
        break missingId;
      }

      id = R.id.icon_text;
      ShadowDipsTextView iconText = rootView.findViewById(id);
      if (iconText == null) {
        break missingId;
      }

      id = R.id.main_text;
      ShadowDipsTextView mainText = rootView.findViewById(id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.sub_text;
      ShadowDipsTextView subText = rootView.findViewById(id);
      if (subText == null) {
        break missingId;
      }

      // Requires a LinearLayout root. In the nested case, this root is the fragment layout's view
      // with ID content.
      return new TutorialContentBinding((LinearLayout) rootView, iconAffordance, iconEmanate,
          iconText, mainText, subText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message holds the full resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
