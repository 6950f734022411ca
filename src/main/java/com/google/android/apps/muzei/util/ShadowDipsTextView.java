/*
 * A plain TextView subclass with only the XML-inflation constructor, so layouts can name it; it
 * adds no behaviour.
 */
package com.google.android.apps.muzei.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The text view of the art detail and tutorial layouts.
 */
public class ShadowDipsTextView extends TextView {
    public ShadowDipsTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
