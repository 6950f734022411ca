/*
 * A plain View subclass with only the XML-inflation constructor, so layouts can name it; it adds
 * no behaviour of its own.
 */
package com.alrenor.wallpaper.live.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Overlay of the art detail screen that stands for the artwork's pan and zoom.
 */
public class PanScaleProxyView extends View {
    public PanScaleProxyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
