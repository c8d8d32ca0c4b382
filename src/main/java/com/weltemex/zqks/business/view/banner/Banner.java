/*
 * Runs an image carousel. Setters configure it in a builder chain. start builds one ImageView per
 * page and hands the views to a ViewPager through BannerPagerAdapter. A main-thread Handler keeps
 * reposting playTask to advance the page. With n > 1 images there are n + 2 pages, and once
 * scrolling stops the scroll listener jumps without animation from either copy page to its real
 * page, so the loop seems endless. currentItem is a page index, and toRealPosition maps it to an
 * image index for clicks and dots.
 */
package com.weltemex.zqks.business.view.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.weltemex.zqks.business.R;
import com.weltemex.zqks.business.view.banner.listener.BannerClickListener;
import com.weltemex.zqks.business.view.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Image carousel over a ViewPager. With more than one image the pages wrap around (a copy of the
 * last image before the first and of the first after the last) and, with auto play on, move on
 * every delayTime ms; a touch pauses it. Style 0 hides the dot indicator.
 */
public class Banner extends FrameLayout {

    private static final String TAG = "Banner";

    private ViewPager viewPager;
    private LinearLayout indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Items go unchanged to ImageLoader.displayImage, which decides how to load them.
     */
    private List<?> images = new ArrayList<>();
    private final List<ImageView> pages = new ArrayList<>();
    private final List<View> dots = new ArrayList<>();
    private ImageLoader imageLoader;
    private BannerClickListener listener;
    /**
     * Defaults: advance every 2000 ms, auto play on, dots shown.
     */
    private int delayTime = 2000;
    private boolean autoPlay = true;
    private int bannerStyle = 1;
    /**
     * The image count fixed at the last start; pages then holds count + 2 views when count > 1.
     */
    private int count;
    private int currentItem;

    private final Runnable playTask = new Runnable() {
        @Override
        public void run() {
            // Checked on every run, so setAutoPlay(false), or a new start with one image, ends the
            // loop at the next tick.
            if (count > 1 && autoPlay) {
                // Moves to the next page with animation. From the copy page after the last image,
                // the idle jump brings the pager back to page 1.
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                // Reposts itself, so a single post keeps the loop going until removeCallbacks.
                handler.postDelayed(this, delayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // The dots sit twice the dot margin above the bottom edge.
        indicatorParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen.banner_indicator_margin) * 2;
        addView(indicator, indicatorParams);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Also fires for the jumps from copy pages; a copy maps to the same image, so the
                // dots do not change.
                currentItem = position;
                updateIndicator();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Jumps from a copy page to the real page it shows, without animation
                if (state == ViewPager.SCROLL_STATE_IDLE && count > 1) {
                    // Example with 3 images (pages 0 to 4): resting on page 0 jumps to page 3, and
                    // resting on page 4 jumps to page 1.
                    if (currentItem == 0) {
                        viewPager.setCurrentItem(count, false);
                    } else if (currentItem == count + 1) {
                        viewPager.setCurrentItem(1, false);
                    }
                }
            }
        });
    }

    public Banner setImages(List<?> images) {
        // null is stored as an empty list, so start then shows no pages. New images appear only
        // after start runs again.
        this.images = images != null ? images : new ArrayList<>();
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setOnBannerListener(BannerClickListener listener) {
        this.listener = listener;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public Banner setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public Banner setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        return this;
    }

    /**
     * Page transformer class, created with its no-argument constructor; null keeps the plain slide.
     */
    public Banner setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        if (transformer != null) {
            try {
                // The class needs a public no-argument constructor; otherwise the error is logged
                // and the plain slide stays.
                viewPager.setPageTransformer(true, transformer.newInstance());
            } catch (Exception e) {
                Log.e(TAG, "Please set the PageTransformer class", e);
            }
        }
        return this;
    }

    /**
     * Builds the pages from the current images and starts auto play. Call again after setImages.
     */
    public Banner start() {
        // Stops the old loop first, so calling start again never leaves two loops posted.
        stopAutoPlay();
        count = images.size();
        pages.clear();
        // 0 images give no pages and 1 image gives one page, with no copies and no wrapping.
        int pageCount = count > 1 ? count + 2 : count;
        for (int i = 0; i < pageCount; i++) {
            // Computed per page, so the click listener reports the image index, not the page
            // index.
            final int position = toRealPosition(i);
            // Without an ImageLoader the pages are empty ImageViews.
            ImageView imageView = imageLoader != null ? imageLoader.createImageView(getContext())
                    : new ImageView(getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            if (imageLoader != null) {
                imageLoader.displayImage(getContext(), images.get(position), imageView);
            }
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.OnBannerClick(position);
                    }
                }
            });
            pages.add(imageView);
        }
        createIndicator();
        // When copies exist, page 1 holds the first image.
        currentItem = count > 1 ? 1 : 0;
        // A new adapter each time drops the old page views from the pager.
        viewPager.setAdapter(new BannerPagerAdapter());
        viewPager.setCurrentItem(currentItem, false);
        updateIndicator();
        startAutoPlay();
        return this;
    }

    public void startAutoPlay() {
        // Removing first means repeated calls (from touch, attach and start) keep only one pending
        // task.
        handler.removeCallbacks(playTask);
        if (autoPlay && count > 1) {
            handler.postDelayed(playTask, delayTime);
        }
    }

    public void stopAutoPlay() {
        handler.removeCallbacks(playTask);
    }

    // Page index to image index: page 0 shows the last image, page count + 1 the first
    private int toRealPosition(int page) {
        if (count <= 1) {
            return 0;
        }
        // Example with 3 images: pages 0, 1, 2, 3 and 4 give images 2, 0, 1, 2 and 0.
        return (page - 1 + count) % count;
    }

    private void createIndicator() {
        indicator.removeAllViews();
        dots.clear();
        // Style 0, or a single image, hides the dots; any other style shows one dot per image.
        if (bannerStyle == 0 || count <= 1) {
            indicator.setVisibility(GONE);
            return;
        }
        indicator.setVisibility(VISIBLE);
        int size = getResources().getDimensionPixelSize(R.dimen.banner_indicator_size);
        int margin = getResources().getDimensionPixelSize(R.dimen.banner_indicator_margin);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            // Half the margin on each side leaves one full margin between neighbouring dots.
            params.leftMargin = margin / 2;
            params.rightMargin = margin / 2;
            indicator.addView(dot, params);
            dots.add(dot);
        }
    }

    private void updateIndicator() {
        // With no dots (style 0, or fewer than two images), the loop below does nothing.
        int selected = toRealPosition(currentItem);
        for (int i = 0; i < dots.size(); i++) {
            // Each dot gets a fresh oval drawable in either the selected or the normal colour.
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setColor(ContextCompat.getColor(getContext(), i == selected
                    ? R.color.banner_indicator_selected : R.color.banner_indicator_normal));
            dots.get(i).setBackground(drawable);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            // A finger down pauses auto play so the page does not move during a drag; lifting or
            // cancelling restarts the full delay.
            stopAutoPlay();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
                || action == MotionEvent.ACTION_OUTSIDE) {
            startAutoPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the loop each time the view is attached to a window again.
        startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The posted task holds this view, so it must not outlive the window
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Every page is a view built in start, so the count stays fixed until start runs
            // again.
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page view itself serves as the key that instantiateItem returns.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The same view per position is added and removed as the pager needs it, so its image
            // is loaded only once, in start.
            View view = pages.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
