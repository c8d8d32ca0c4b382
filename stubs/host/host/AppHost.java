/*
 * Stand-in for the Android system's part in running the app, over Robolectric (the app's host here):
 * it starts the API server stand-in and points the app at it (system property zqks.baseUrl), launches
 * the app as the launcher does, answers the runtime permission requests as the user would, starts each
 * activity the app asks for, runs the main looper, and reports the screen reached: its texts on
 * standard output and a PNG. Run through surefire (README): -Dlink=zqks://... opens that page instead
 * of the launcher, -Dpng=FILE names the picture (default target/screen.png).
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import apiserver.ApiServer;

import com.weltemex.zqks.business.utils.Navigator;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {

    private static ApiServer server;

    /** Whether the user grants the runtime permissions the app asks for. */
    public static boolean grantPermissions = true;

    /** The activities started so far in this run of the app, oldest first. */
    public static final List<Activity> started = new ArrayList<>();

    private static final Map<Activity, ActivityController<? extends Activity>> controllers = new HashMap<>();
    private static Application startedIn;

    /** Starts the API server stand-in once per process and points the app at it. */
    public static synchronized ApiServer server() {
        newRun();
        if (server == null) {
            try {
                server = new ApiServer().start(Integer.getInteger("port", 0));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        // each call: test classes run in other sandboxes of the same JVM have servers of their own
        System.setProperty("zqks.baseUrl", server.url());
        return server;
    }

    /**
     * Robolectric makes a new Application for each test in the same process, where a device would
     * start a new process: forget the pages of the last run, point the router (set up once per
     * process) at the new Application, which it starts pages from when no context is given, and
     * let clicks through again (ButterKnife blocks them after a click until a task it posted runs;
     * Robolectric drops the last run's pending tasks); give its external storage the folders a
     * phone's has (the camera's, where pictures are saved).
     */
    private static void newRun() {
        Application app = RuntimeEnvironment.getApplication();
        if (startedIn == app) {
            return;
        }
        startedIn = app;
        // the last run's pages end with their process, and so does its event bus
        started.clear();
        controllers.clear();
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            for (String owner : new String[]{"com.alibaba.android.arouter.launcher._ARouter",
                    "com.alibaba.android.arouter.core.LogisticsCenter"}) {
                Field context = Class.forName(owner).getDeclaredField("mContext");
                context.setAccessible(true);
                context.set(null, app);
            }
            // the providers made for the last run's Application
            Field providers = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("providers");
            providers.setAccessible(true);
            ((Map<?, ?>) providers.get(null)).clear();
            Field clicks = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            clicks.setAccessible(true);
            clicks.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        new File(Environment.getExternalStorageDirectory(), "DCIM/Camera").mkdirs();
    }

    /** Launches the app as the launcher does and runs it until it settles; returns the top page. */
    public static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return drive(start(intent));
    }

    /** Opens a zqks:// link through the app's router and runs the app until it settles. */
    public static Activity open(String link) {
        newRun();
        Navigator.navigate(link, RuntimeEnvironment.getApplication());
        return drive(null);
    }

    /**
     * Starts one activity as the system would: a singleTask or singleTop page that is already open
     * gets the intent through onNewIntent (singleTask closing the pages above it).
     */
    public static Activity start(Intent intent) {
        Activity open = openInstance(intent);
        if (open != null) {
            controllers.get(open).newIntent(intent);
            return open;
        }
        // Only the new page is set up. Nothing here pauses or stops the page below, as Android
        // does before a new page resumes. Nothing here hands a result set with setResult back to
        // the page that asked for it, as Android does.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass(intent), intent).setup();
        Activity activity = controller.get();
        started.add(activity);
        controllers.put(activity, controller);
        answerPermissionRequest(activity);
        return activity;
    }

    /** The open page that a singleTask/singleTop start of the intent reaches, closing pages above it. */
    private static Activity openInstance(Intent intent) {
        // Only the manifest launch mode counts: intent flags such as FLAG_ACTIVITY_CLEAR_TOP or
        // FLAG_ACTIVITY_SINGLE_TOP, which Android honours, are ignored here and a new page starts.
        int launchMode;
        try {
            launchMode = RuntimeEnvironment.getApplication().getPackageManager()
                    .getActivityInfo(intent.getComponent(), 0).launchMode;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        Activity top = top(null);
        if (launchMode == ActivityInfo.LAUNCH_SINGLE_TOP && top != null
                && top.getClass().getName().equals(intent.getComponent().getClassName())) {
            return top;
        }
        if (launchMode != ActivityInfo.LAUNCH_SINGLE_TASK) {
            return null;
        }
        for (int i = started.size() - 1; i >= 0; i--) {
            Activity activity = started.get(i);
            if (activity.getClass().getName().equals(intent.getComponent().getClassName())
                    && !activity.isFinishing() && !activity.isDestroyed()) {
                for (Activity above : started.subList(i + 1, started.size())) {
                    if (!above.isFinishing()) {
                        above.finish();
                    }
                }
                return activity;
            }
        }
        return null;
    }

    /**
     * Runs the main looper and the activities the app starts until nothing happens for a while
     * (network answers arrive on other threads); returns the page on top.
     */
    public static Activity drive(Activity top) {
        long deadline = System.currentTimeMillis() + 15000;
        for (int quiet = 0; quiet < 12 && System.currentTimeMillis() < deadline; ) {
            ShadowLooper.idleMainLooper();
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // An intent with no component, which Android would resolve through intent filters (a
            // browser, a share sheet), is taken off the queue here and dropped without any page
            // starting.
            if (intent != null && intent.getComponent() != null) {
                top = start(intent);
                quiet = 0;
                continue;
            }
            quiet++;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        return top(top);
    }

    /** Runs the app until the condition holds, as a user waits for an answer to show (at most 10 s). */
    public static void waitFor(Activity page, BooleanSupplier shown) {
        long deadline = System.currentTimeMillis() + 10000;
        while (!shown.getAsBoolean() && System.currentTimeMillis() < deadline) {
            drive(page);
        }
    }

    /** The newest started activity that is not finishing, or the one given. */
    public static Activity top(Activity fallback) {
        newRun();
        for (int i = started.size() - 1; i >= 0; i--) {
            if (!started.get(i).isFinishing() && !started.get(i).isDestroyed()) {
                return started.get(i);
            }
        }
        return fallback;
    }

    /** The texts shown on the page, its dialogs included, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        for (View dialog : dialogViews(activity)) {
            collect(dialog, texts);
        }
        return texts;
    }

    /** The windows of the dialog fragments the page shows. */
    private static List<View> dialogViews(Activity activity) {
        List<View> views = new ArrayList<>();
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                Dialog dialog = f instanceof DialogFragment ? ((DialogFragment) f).getDialog() : null;
                if (dialog != null && dialog.isShowing()) {
                    views.add(dialog.getWindow().getDecorView());
                }
            }
        }
        return views;
    }

    /** Draws the page into a PNG file. */
    public static void screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        for (View dialog : dialogViews(activity)) {
            canvas.save();
            canvas.translate((root.getWidth() - dialog.getWidth()) / 2f, (root.getHeight() - dialog.getHeight()) / 2f);
            dialog.draw(canvas);
            canvas.restore();
        }
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void run() throws IOException {
        server();
        String link = System.getProperty("link", "");
        Activity page = link.isEmpty() ? launch() : open(link);
        if (page == null) {
            System.out.println("The app started and left no page open.");
            return;
        }
        System.out.println("Page: " + page.getClass().getName());
        for (String text : texts(page)) {
            System.out.println("  " + text);
        }
        File png = new File(System.getProperty("png", "target/screen.png"));
        screenshot(page, png);
        System.out.println("Picture: " + png.getPath());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void answerPermissionRequest(Activity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null) {
            return;
        }
        // Only the last request made while the page was being set up is answered, and at once. A
        // request the page makes later, such as after a click, gets no answer here, where Android
        // would show the system dialog.
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, grantPermissions ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (grantPermissions) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
