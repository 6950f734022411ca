/*
 * Holds integer identifiers as static final int constants, one per name, for other code to refer
 * to by number. Every constant except two is set inline in its declaration. The two that are
 * assigned in the static block behave differently for callers, as noted there. The class declares
 * no methods.
 */
package coil.base;

public final class R$id {
    /**
     * Values rise with the names in plain string order, not numeric order:
     * accessibility_custom_action_1 is 2131361809, _10 is 2131361810, and _2 only comes after _19,
     * at 2131361820. Code should look these up by name and never compute one id from another.
     */
    public static final int accessibility_action_clickable_span = 2131361807;
    public static final int accessibility_custom_action_0 = 2131361808;
    public static final int accessibility_custom_action_1 = 2131361809;
    public static final int accessibility_custom_action_10 = 2131361810;
    public static final int accessibility_custom_action_11 = 2131361811;
    public static final int accessibility_custom_action_12 = 2131361812;
    public static final int accessibility_custom_action_13 = 2131361813;
    public static final int accessibility_custom_action_14 = 2131361814;
    public static final int accessibility_custom_action_15 = 2131361815;
    public static final int accessibility_custom_action_16 = 2131361816;
    public static final int accessibility_custom_action_17 = 2131361817;
    public static final int accessibility_custom_action_18 = 2131361818;
    public static final int accessibility_custom_action_19 = 2131361819;
    public static final int accessibility_custom_action_2 = 2131361820;
    public static final int accessibility_custom_action_20 = 2131361821;
    public static final int accessibility_custom_action_21 = 2131361822;
    public static final int accessibility_custom_action_22 = 2131361823;
    public static final int accessibility_custom_action_23 = 2131361824;
    public static final int accessibility_custom_action_24 = 2131361825;
    public static final int accessibility_custom_action_25 = 2131361826;
    public static final int accessibility_custom_action_26 = 2131361827;
    public static final int accessibility_custom_action_27 = 2131361828;
    public static final int accessibility_custom_action_28 = 2131361829;
    public static final int accessibility_custom_action_29 = 2131361830;
    public static final int accessibility_custom_action_3 = 2131361831;
    public static final int accessibility_custom_action_30 = 2131361832;
    public static final int accessibility_custom_action_31 = 2131361833;
    public static final int accessibility_custom_action_4 = 2131361834;
    public static final int accessibility_custom_action_5 = 2131361835;
    public static final int accessibility_custom_action_6 = 2131361836;
    public static final int accessibility_custom_action_7 = 2131361837;
    public static final int accessibility_custom_action_8 = 2131361838;
    public static final int accessibility_custom_action_9 = 2131361839;
    /**
     * The numbering has gaps here: it jumps from 2131361839 to 2131361849 and then skips values,
     * so neighbouring names are not a fixed distance apart either.
     */
    public static final int action_container = 2131361849;
    public static final int action_divider = 2131361851;
    public static final int action_image = 2131361853;
    public static final int action_text = 2131361863;
    public static final int actions = 2131361864;
    public static final int async = 2131361886;
    public static final int blocking = 2131361899;
    public static final int chronometer = 2131361933;
    /**
     * Declared as blank finals with no initialiser, so each must be assigned exactly once in the
     * static block below before the class finishes initialising. The compiler rejects both a
     * second assignment and a missing one.
     */
    public static final int coil_bitmap;
    public static final int coil_request_manager;
    public static final int dialog_button = 2131361965;
    public static final int forever = 2131362020;
    public static final int icon = 2131362038;
    public static final int icon_group = 2131362042;
    public static final int info = 2131362052;
    public static final int italic = 2131362063;
    public static final int line1 = 2131362075;
    public static final int line3 = 2131362076;
    public static final int normal = 2131362129;
    public static final int notification_background = 2131362130;
    public static final int notification_main_column = 2131362131;
    public static final int notification_main_column_container = 2131362132;
    public static final int right_icon = 2131362166;
    public static final int right_side = 2131362167;
    public static final int tag_accessibility_actions = 2131362267;
    public static final int tag_accessibility_clickable_spans = 2131362268;
    public static final int tag_accessibility_heading = 2131362269;
    public static final int tag_accessibility_pane_title = 2131362270;
    public static final int tag_screen_reader_focusable = 2131362271;
    public static final int tag_transition_group = 2131362273;
    public static final int tag_unhandled_key_event_manager = 2131362274;
    public static final int tag_unhandled_key_listeners = 2131362275;
    public static final int text = 2131362283;
    public static final int text2 = 2131362284;
    public static final int time = 2131362304;
    public static final int title = 2131362305;

    static {
        // Because these two are set in a static block rather than by a constant expression, they
        // are not compile-time constants. Other classes read them at run time instead of copying
        // the number in, and they cannot serve as case labels in a switch.
        coil_bitmap = 2131361938;
        coil_request_manager = 2131361939;
    }
}
