/*
 * A plain View subclass with only the XML-inflation constructor, so layouts can name it; it adds
 * no behaviour of its own.
 */
package com.alrenor.wallpaper.live.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The indicator shown while an artwork loads.
 */
public class AnimatedMuzeiLoadingSpinnerView extends View {
    public AnimatedMuzeiLoadingSpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
