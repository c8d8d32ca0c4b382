/*
 * Stand-in for android-gif-drawable's GifImageView. The served library decodes through its Android
 * native library, which the JVM host (Robolectric) cannot load; this is a plain ImageView, so the
 * images set on it show as in any ImageView (a GIF drawable from Glide still animates).
 */
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
