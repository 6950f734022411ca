/*
 * Holds integer resource IDs for this package's strings as static final fields; two of them are
 * assigned in a static initializer rather than where they are declared.
 */
package com.google.android.apps.muzei.single;

public final class R$string {
    public static final int single_default_artwork_title;
    public final static int single_description = 2131951849;
    public static final int single_get_content_failure;
    public final static int single_title = 2131951851;
    public final static int status_bar_notification_info_overflow = 2131951852;
    
    static {
        single_default_artwork_title = 2131951848;
        single_get_content_failure = 2131951850;
    }
}
