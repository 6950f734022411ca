/*
 * Binds the gestures settings screen under a CoordinatorLayout root: two matching sets of
 * controls, one for double tap and one for three-finger tap, each with a title, a description, a
 * RadioGroup and four RadioButton options, plus a toolbar. bind looks up all fifteen views in
 * field order and throws a NullPointerException naming the first id not found. Callers therefore
 * get either a binding with every field set or an exception, never a partly filled binding.
 */
package landscape.wallpaper.live.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import landscape.wallpaper.live.R;

public final class GesturesFragmentBinding {
  private final CoordinatorLayout rootView;

  /**
   * RadioGroup for the double-tap action; its option buttons are bound as separate fields so each
   * can be read or checked directly.
   */
  public final RadioGroup doubleTapAction;

  public final TextView doubleTapDescription;

  /**
   * The four double-tap options are next, none, temporary disable and view details; their resource
   * ids are what RadioGroup.getCheckedRadioButtonId returns when one of them is checked.
   */
  public final RadioButton doubleTapNext;

  public final RadioButton doubleTapNone;

  public final RadioButton doubleTapTemporaryDisable;

  public final TextView doubleTapTitle;

  public final RadioButton doubleTapViewDetails;

  /**
   * The three-finger fields mirror the double-tap ones field for field, so code written for one
   * gesture carries over by swapping the prefix.
   */
  public final RadioGroup threeFingerTapAction;

  public final TextView threeFingerTapDescription;

  public final RadioButton threeFingerTapNext;

  public final RadioButton threeFingerTapNone;

  public final RadioButton threeFingerTapTemporaryDisable;

  public final TextView threeFingerTapTitle;

  public final RadioButton threeFingerTapViewDetails;

  public final Toolbar toolbar;

  private GesturesFragmentBinding(CoordinatorLayout rootView, RadioGroup doubleTapAction,
      TextView doubleTapDescription, RadioButton doubleTapNext, RadioButton doubleTapNone,
      RadioButton doubleTapTemporaryDisable, TextView doubleTapTitle,
      RadioButton doubleTapViewDetails, RadioGroup threeFingerTapAction,
      TextView threeFingerTapDescription, RadioButton threeFingerTapNext,
      RadioButton threeFingerTapNone, RadioButton threeFingerTapTemporaryDisable,
      TextView threeFingerTapTitle, RadioButton threeFingerTapViewDetails, Toolbar toolbar) {
    this.rootView = rootView;
    this.doubleTapAction = doubleTapAction;
    this.doubleTapDescription = doubleTapDescription;
    this.doubleTapNext = doubleTapNext;
    this.doubleTapNone = doubleTapNone;
    this.doubleTapTemporaryDisable = doubleTapTemporaryDisable;
    this.doubleTapTitle = doubleTapTitle;
    this.doubleTapViewDetails = doubleTapViewDetails;
    this.threeFingerTapAction = threeFingerTapAction;
    this.threeFingerTapDescription = threeFingerTapDescription;
    this.threeFingerTapNext = threeFingerTapNext;
    this.threeFingerTapNone = threeFingerTapNone;
    this.threeFingerTapTemporaryDisable = threeFingerTapTemporaryDisable;
    this.threeFingerTapTitle = threeFingerTapTitle;
    this.threeFingerTapViewDetails = threeFingerTapViewDetails;
    this.toolbar = toolbar;
  }

  public static GesturesFragmentBinding bind(View rootView) {
    // Leaving the labeled block means a required view is missing; id names it.
    int id;
    missingId: {
      // Double-tap views are checked first, then the three-finger ones, then the toolbar; for
      // example, if three_finger_tap_title and toolbar are both absent, the message names
      // three_finger_tap_title.
      RadioGroup doubleTapAction = rootView.findViewById(R.id.double_tap_action);
      if (doubleTapAction == null) {
        id = R.id.double_tap_action;
        break missingId;
      }

      TextView doubleTapDescription = rootView.findViewById(R.id.double_tap_description);
      if (doubleTapDescription == null) {
        id = R.id.double_tap_description;
        break missingId;
      }

      RadioButton doubleTapNext = rootView.findViewById(R.id.double_tap_next);
      if (doubleTapNext == null) {
        id = R.id.double_tap_next;
        break missingId;
      }

      RadioButton doubleTapNone = rootView.findViewById(R.id.double_tap_none);
      if (doubleTapNone == null) {
        id = R.id.double_tap_none;
        break missingId;
      }

      RadioButton doubleTapTemporaryDisable = rootView.findViewById(R.id.double_tap_temporary_disable);
      if (doubleTapTemporaryDisable == null) {
        id = R.id.double_tap_temporary_disable;
        break missingId;
      }

      TextView doubleTapTitle = rootView.findViewById(R.id.double_tap_title);
      if (doubleTapTitle == null) {
        id = R.id.double_tap_title;
        break missingId;
      }

      RadioButton doubleTapViewDetails = rootView.findViewById(R.id.double_tap_view_details);
      if (doubleTapViewDetails == null) {
        id = R.id.double_tap_view_details;
        break missingId;
      }

      // The three-finger lookups follow the same seven-view order as the double-tap ones: group,
      // description, next, none, temporary disable, title, view details.
      RadioGroup threeFingerTapAction = rootView.findViewById(R.id.three_finger_tap_action);
      if (threeFingerTapAction == null) {
        id = R.id.three_finger_tap_action;
        break missingId;
      }

      TextView threeFingerTapDescription = rootView.findViewById(R.id.three_finger_tap_description);
      if (threeFingerTapDescription == null) {
        id = R.id.three_finger_tap_description;
        break missingId;
      }

      RadioButton threeFingerTapNext = rootView.findViewById(R.id.three_finger_tap_next);
      if (threeFingerTapNext == null) {
        id = R.id.three_finger_tap_next;
        break missingId;
      }

      RadioButton threeFingerTapNone = rootView.findViewById(R.id.three_finger_tap_none);
      if (threeFingerTapNone == null) {
        id = R.id.three_finger_tap_none;
        break missingId;
      }

      RadioButton threeFingerTapTemporaryDisable = rootView.findViewById(R.id.three_finger_tap_temporary_disable);
      if (threeFingerTapTemporaryDisable == null) {
        id = R.id.three_finger_tap_temporary_disable;
        break missingId;
      }

      TextView threeFingerTapTitle = rootView.findViewById(R.id.three_finger_tap_title);
      if (threeFingerTapTitle == null) {
        id = R.id.three_finger_tap_title;
        break missingId;
      }

      RadioButton threeFingerTapViewDetails = rootView.findViewById(R.id.three_finger_tap_view_details);
      if (threeFingerTapViewDetails == null) {
        id = R.id.three_finger_tap_view_details;
        break missingId;
      }

      // The toolbar is checked last, so a layout missing only it fails after all fourteen gesture
      // views have resolved.
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }

      // Reached only when all fifteen lookups found a view; the cast requires the root to be a
      // CoordinatorLayout.
      return new GesturesFragmentBinding((CoordinatorLayout) rootView, doubleTapAction,
          doubleTapDescription, doubleTapNext, doubleTapNone, doubleTapTemporaryDisable,
          doubleTapTitle, doubleTapViewDetails, threeFingerTapAction, threeFingerTapDescription,
          threeFingerTapNext, threeFingerTapNone, threeFingerTapTemporaryDisable,
          threeFingerTapTitle, threeFingerTapViewDetails, toolbar);
    }
    // getResourceName gives the full package:id/name form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
