// Stand-in for android-gif-drawable's GifImageView: the served library decodes GIFs with
// Android-only native code, which can't run in Robolectric, so this is a plain ImageView.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
