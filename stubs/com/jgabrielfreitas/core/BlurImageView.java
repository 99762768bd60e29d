// Stand-in for the jgabrielfreitas BlurImageView library (not served here): the real one blurs its
// drawable with RenderScript, which Robolectric can't run, so this one leaves its drawable as it is.
package com.jgabrielfreitas.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class BlurImageView extends ImageView {

    public BlurImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Radius is ignored; the library blurs by it.
     */
    public void setBlur(int radius) {
    }
}
