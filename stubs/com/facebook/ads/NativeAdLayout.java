// Stand-in for Facebook Audience Network's NativeAdLayout (the real SDK is not served here):
// a plain FrameLayout, usable in XML layouts.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdLayout extends FrameLayout {

    public NativeAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
