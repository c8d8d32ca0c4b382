/* Stand-in for TextBanner (me.haowen.textbanner), not served by any registry: only the members this
   app calls. */
package me.haowen.textbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The banner view. This app uses only its Adapter type (through adapter.BaseAdapter); no banner is
 * placed in its layouts, so the view itself holds nothing of its own.
 */
public class TextBanner extends FrameLayout {

    public TextBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Supplies the banner's item views.
     */
    public abstract static class Adapter {

        public abstract int getCount();

        public abstract View onCreateView(ViewGroup parent);

        public abstract void onBindViewData(View convertView, int position);
    }
}
