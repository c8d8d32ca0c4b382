/*
 * A full-screen overlay that shows a launcher layout when created and hides it after a fixed delay
 * or when the guide close button is clicked. The one-, two- and three-argument constructors
 * inflate view_main_launcher into this frame, show the launcher and schedule hideLauncher.
 * hideLauncher collapses the launcher box only once and then notifies the LauncherListener, so the
 * listener must be set before the hide happens to get the callback. The guide part is a ViewPager
 * of three inflated layouts. Its page changes drive a dot indicator and the close button, which is
 * shown only on the last page.
 */
package com.weltemex.zqks.module.main.view;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.weltemex.app.R;
import com.weltemex.zqks.base.thread.ThreadUtils;
import com.weltemex.zqks.business.utils.AppDataManager;

public class MainLauncherView extends FrameLayout implements ViewPager.OnPageChangeListener,View.OnClickListener {

    private RelativeLayout guideLayout,launcherLayout;
    private ViewPager viewPager;
    private LinearLayout dotIndicator,guideCloseButton;
    /**
     * When true, initView does not schedule the automatic hide.
     */
    private boolean splashSkipped;

    private LauncherListener launcherListener;

    /**
     * Delay in milliseconds before the launcher is hidden automatically, so 2000 is two seconds.
     */
    private static final int SPLASH_DELAY_MS = 2000;

    public MainLauncherView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public MainLauncherView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MainLauncherView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MainLauncherView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public boolean isSplashSkipped() {
        return splashSkipped;
    }

    public void setSplashSkipped(boolean splashSkipped) {
        this.splashSkipped = splashSkipped;
    }

    private void initView(Context context) {
        // attachToRoot is true, so the inflated layout becomes a child of this frame and every
        // findViewById in this class searches it. showLauncher must therefore run after this line.
        LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.view_main_launcher, this, true);
        showLauncher();

        if (!splashSkipped) {
            scheduleHide(SPLASH_DELAY_MS);
        }

    }

    private void showLauncher() {
        launcherLayout = findViewById(R.id.view_main_launcher);
        launcherLayout.setVisibility(VISIBLE);
    }


    /**
     * Guide page layouts in order. The adapter's count and the last-page check in onPageSelected
     * both come from this array's length.
     */
    int[] guideLayoutIds = {R.layout.item_guide1_view,R.layout.item_guide2_view,R.layout.item_guide3_view};
    private void initGuide(final Context context) {
        guideLayout = findViewById(R.id.view_main_guide);
        guideLayout.setVisibility(VISIBLE);
        guideCloseButton = findViewById(R.id.btn_guide_close);
        guideCloseButton.setOnClickListener(this);

        dotIndicator = findViewById(R.id.view_dot_indicator);
        // ViewPager does not call onPageSelected for the initial page, so the first dot is
        // selected here by hand.
        dotIndicator.getChildAt(0).setSelected(true);

        viewPager = findViewById(R.id.viewpager_guide);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return guideLayoutIds != null ? guideLayoutIds.length : 0;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page is inflated on demand and added to the container, and the view itself
                // is returned as the page key. That is why isViewFromObject compares by identity
                // and destroyItem casts the key back to View.
                View view = LayoutInflater.from(context).inflate(guideLayoutIds[position], container, false);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return object == view;
            }
        });
        // Registering this view lets onPageSelected keep the dots and the close button in step
        // with the visible page.
        viewPager.addOnPageChangeListener(this);
    }

    private void scheduleHide(int delayMs) {
        // Hands a runnable that calls hideLauncher to ThreadUtils.runOnMainThreadDelayed with the
        // given delay, so the hide and the listener callback do not happen during construction.
        ThreadUtils.runOnMainThreadDelayed(new Runnable() {
            @Override
            public void run() {
                hideLauncher();
            }
        }, delayMs);
    }

    public void hideLauncher() {
        // The visibility check makes hiding idempotent. Whether the delayed task or the close
        // button gets here first, the box becomes GONE and the listener is told once. Any later
        // call finds GONE and does nothing.
        if (findViewById(R.id.view_main_launcher_box).getVisibility() != GONE) {
            findViewById(R.id.view_main_launcher_box).setVisibility(GONE);
            // Null until setLauncherListener is called. If the box is hidden before then, the
            // callback is lost, because the guard above blocks any second attempt.
            if (launcherListener != null) {
                launcherListener.showUpdateTipAndReloadTabs();
            }

        }
    }

    /**
     * Returns true only on the first call against the stored data. A missing key defaults to true,
     * and on true the flag is written as false and saved, so the next call returns false.
     */
    private boolean checkFirstLaunch(Context context) {
        String FIRST_LAUNCH_KEY = "guide_first_launvh";
        AppDataManager appDataManager = AppDataManager.getInstance(context);
        boolean firstLaunch = appDataManager.getBoolean(FIRST_LAUNCH_KEY,true);
        if (firstLaunch) {
            appDataManager.putBoolean(FIRST_LAUNCH_KEY, false);
            appDataManager.save();
        }
        return firstLaunch;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_guide_close) {
            hideLauncher();
        }

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        if (guideCloseButton != null) {
            // With three guide layouts only position 2 shows the button, fading in over 300 ms.
            // Other positions hide it at once and reset alpha to 0, so the next fade starts from
            // transparent.
            if (position == guideLayoutIds.length -1) {
                guideCloseButton.setVisibility(VISIBLE);
                guideCloseButton.animate().alpha(1).setDuration(300).start();
            } else {
                guideCloseButton.setVisibility(View.GONE);
                guideCloseButton.animate().alpha(0).setDuration(0).start();
            }
        }

        if (dotIndicator!=null) {
            // Selects exactly the dot whose index equals the page. For example, page 1 selects
            // child 1 and deselects children 0 and 2.
            for (int i = 0; i < dotIndicator.getChildCount(); i++) {
                View dot = dotIndicator.getChildAt(i);
                if (position == i) {
                    dot.setSelected(true);
                } else {
                    dot.setSelected(false);
                }
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public void setLauncherListener(LauncherListener launcherListener) {
        this.launcherListener = launcherListener;
    }


}
