/* Stand-in for TextBanner (me.haowen.textbanner), not served by any registry: only the members this
   app calls. */
package me.haowen.textbanner.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import java.util.List;

import me.haowen.textbanner.TextBanner;

/**
 * A banner adapter over a list.
 */
public abstract class BaseAdapter<T> extends TextBanner.Adapter {

    protected List<T> mData;
    protected LayoutInflater mInflater;

    public BaseAdapter(Context context, List<T> data) {
        this.mData = data;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    public T getItem(int position) {
        return mData.get(position);
    }
}
