// Stand-in for the jgabrielfreitas BlurImageView library (not served here): the real one blurs its
// drawable with RenderScript, which Robolectric can't run, so this one only keeps the radius.
package com.jgabrielfreitas.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class BlurImageView extends ImageView {

    private int blurRadius;

    public BlurImageView(Context context) {
        super(context);
    }

    public BlurImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setBlur(int radius) {
        this.blurRadius = radius;
    }
}
