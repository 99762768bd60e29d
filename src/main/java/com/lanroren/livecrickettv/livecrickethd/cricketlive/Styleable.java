package com.lanroren.livecrickettv.livecrickethd.cricketlive;

// The styleable arrays of the custom-font views: index 0 is the font file under assets/font/.
public final class Styleable {
    public static final int[] CustomButton = R.styleable.CustomButton;
    public static final int[] CustomTextView = R.styleable.CustomTextView;
}
