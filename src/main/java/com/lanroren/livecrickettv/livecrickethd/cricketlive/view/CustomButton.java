/*
 * A Button that reads a font file name from its layout attributes during construction and, if one
 * is given, sets the typeface loaded from assets under "font/".
 */
package com.lanroren.livecrickettv.livecrickethd.cricketlive.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

import com.lanroren.livecrickettv.livecrickethd.cricketlive.R;

public class CustomButton extends Button {
    public CustomButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        applyCustomFont(attributeSet);
    }

    // Loads the typeface named by the first styled attribute from the assets' font folder.
    public final void applyCustomFont(AttributeSet attributeSet) {
        if (!(attributeSet == null)) {
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, R.styleable.CustomButton);
            String string = obtainStyledAttributes.getString(R.styleable.CustomButton_fontName);
            if (!(string == null)) {
                try {
                    // A missing or unreadable file throws; the error is only printed and the
                    // current typeface stays, so inflation still succeeds.
                    setTypeface(Typeface.createFromAsset(getContext().getAssets(), "font/" + string));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Recycled whether or not a name was found; the TypedArray must not be read after
            // this.
            obtainStyledAttributes.recycle();
        }
    }
}
