/*
 * Binds a scrollable dialog layout holding interval radio buttons, their RadioGroup and a wifi
 * checkbox, all required, to final fields. bind resolves each by ID from the given root in order
 * of ID name and throws NullPointerException naming the first ID not found. A successful call
 * returns a binding in which all ten child views are set.
 */
package landscape.wallpaper.live.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import landscape.wallpaper.live.R;

public final class AutoAdvanceDialogFragmentBinding {
  /**
   * bind casts the passed view to NestedScrollView, so a root of another class throws
   * ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RadioButton interval15m;

  @NonNull
  public final RadioButton interval1h;

  @NonNull
  public final RadioButton interval24h;

  @NonNull
  public final RadioButton interval30m;

  @NonNull
  public final RadioButton interval3h;

  @NonNull
  public final RadioButton interval6h;

  @NonNull
  public final RadioButton interval72h;

  /**
   * The group and its buttons are found independently from the root. bind does not check that the
   * buttons are children of the group.
   */
  @NonNull
  public final RadioGroup intervalGroup;

  @NonNull
  public final RadioButton intervalNever;

  @NonNull
  public final CheckBox useWifi;

  private AutoAdvanceDialogFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull RadioButton interval15m, @NonNull RadioButton interval1h,
      @NonNull RadioButton interval24h, @NonNull RadioButton interval30m,
      @NonNull RadioButton interval3h, @NonNull RadioButton interval6h,
      @NonNull RadioButton interval72h, @NonNull RadioGroup intervalGroup,
      @NonNull RadioButton intervalNever, @NonNull CheckBox useWifi) {
    this.rootView = rootView;
    this.interval15m = interval15m;
    this.interval1h = interval1h;
    this.interval24h = interval24h;
    this.interval30m = interval30m;
    this.interval3h = interval3h;
    this.interval6h = interval6h;
    this.interval72h = interval72h;
    this.intervalGroup = intervalGroup;
    this.intervalNever = intervalNever;
    this.useWifi = useWifi;
  }

  @NonNull
  public static AutoAdvanceDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order follows ID names as strings, so interval_24h is checked before interval_30m and
      // interval_3h. When several are missing, the earliest here is the one reported.
      id = R.id.interval_15m;
      RadioButton interval15m = rootView.findViewById(id);
      if (interval15m == null) {
        break missingId;
      }

      id = R.id.interval_1h;
      RadioButton interval1h = rootView.findViewById(id);
      if (interval1h == null) {
        break missingId;
      }

      id = R.id.interval_24h;
      RadioButton interval24h = rootView.findViewById(id);
      if (interval24h == null) {
        break missingId;
      }

      id = R.id.interval_30m;
      RadioButton interval30m = rootView.findViewById(id);
      if (interval30m == null) {
        break missingId;
      }

      id = R.id.interval_3h;
      RadioButton interval3h = rootView.findViewById(id);
      if (interval3h == null) {
        break missingId;
      }

      id = R.id.interval_6h;
      RadioButton interval6h = rootView.findViewById(id);
      if (interval6h == null) {
        break missingId;
      }

      id = R.id.interval_72h;
      RadioButton interval72h = rootView.findViewById(id);
      if (interval72h == null) {
        break missingId;
      }

      id = R.id.interval_group;
      RadioGroup intervalGroup = rootView.findViewById(id);
      if (intervalGroup == null) {
        break missingId;
      }

      id = R.id.interval_never;
      RadioButton intervalNever = rootView.findViewById(id);
      if (intervalNever == null) {
        break missingId;
      }

      id = R.id.use_wifi;
      CheckBox useWifi = rootView.findViewById(id);
      if (useWifi == null) {
        break missingId;
      }

      // The cast and construction happen only after all ten lookups succeed, so no partly filled
      // binding is returned.
      return new AutoAdvanceDialogFragmentBinding((NestedScrollView) rootView, interval15m,
          interval1h, interval24h, interval30m, interval3h, interval6h, interval72h, intervalGroup,
          intervalNever, useWifi);
    }
    // id still holds the ID whose lookup failed, for example R.id.use_wifi if only the checkbox is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
