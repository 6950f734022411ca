/*
 * A plain View subclass with only the XML-inflation constructor, so layouts can name it; it adds
 * no behaviour.
 */
package com.alrenor.wallpaper.live.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The logo of the about and intro screens.
 */
public class AnimatedMuzeiLogoView extends View {
    public AnimatedMuzeiLogoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
