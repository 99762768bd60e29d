/*
 * Checks that CustomTextView and CustomButton read the fontName attribute and load that font from
 * the font folder of the assets, and that an unknown name keeps the platform default. font()
 * builds an AttributeSet holding just that attribute. family() reads back the font path that
 * Robolectric's Typeface shadow recorded.
 */
package com.lanroren.livecrickettv.livecrickethd.cricketlive.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.TextView;

import com.lanroren.livecrickettv.livecrickethd.cricketlive.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CustomFontViewsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static AttributeSet font(String name) {
        return Robolectric.buildAttributeSet().addAttribute(R.attr.fontName, name).build();
    }

    private static String family(Typeface typeface) {
        return shadowOf(typeface).getFontDescription().getFamilyName();
    }

    @Test
    public void customTextViewLoadsTheNamedFontFromAssets() {
        // The attribute value regular.ttf comes back as font/regular.ttf, so the view adds the
        // font folder to the name.
        assertEquals("font/regular.ttf", family(new CustomTextView(context, font("regular.ttf")).getTypeface()));
    }

    @Test
    public void customButtonLoadsTheNamedFontFromAssets() {
        assertEquals("font/bold.ttf", family(new CustomButton(context, font("bold.ttf")).getTypeface()));
    }

    @Test
    public void aMissingFontKeepsTheDefaultTypeface() {
        // Each view is compared with a plain widget of the same type on the same context, so a
        // missing file must fall back to the default without throwing.
        assertEquals(new TextView(context).getTypeface(), new CustomTextView(context, font("missing.ttf")).getTypeface());
        assertEquals(new Button(context).getTypeface(), new CustomButton(context, font("missing.ttf")).getTypeface());
    }
}
