/*
 * Walks the launch flow through AppHost.launch. With permissions granted, the user agreement
 * dialog comes first; accepting it opens MainActivity and stores the agreement flag, so a second
 * launch goes straight to the main page. With permissions denied, the launch page finishes and no
 * activity stays on top. AppHost.grantPermissions is a shared static switch, so grantAgain sets it
 * back after every test.
 */
package com.weltemex.zqks.module.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.weltemex.app.R;
import com.weltemex.zqks.base.utils.PrefHelper;
import com.weltemex.zqks.module.main.MainActivity;
import com.weltemex.zqks.module.setting.UserAgreementActivityDialog;

import host.AppHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    @After
    public void grantAgain() {
        AppHost.grantPermissions = true;
    }

    @Test
    public void grantedThenAcceptedOpensMainWithFourTabsAndDoesNotAskAgain() {
        AppHost.server();
        Activity page = AppHost.launch();
        assertTrue(page.toString(), page instanceof UserAgreementActivityDialog);

        // btn_1 in the agreement dialog is the accept button, as the checks that follow show.
        dialogView(page, R.id.btn_1).performClick();
        Activity main = AppHost.drive(page);
        assertTrue(main.toString(), main instanceof MainActivity);
        assertTrue(page.isFinishing());
        // The later launch in this test relies on this stored flag to skip the dialog.
        assertTrue(PrefHelper.getInstance().getBoolean("isAgreement", false));
        assertEquals(4, ((TabLayout) main.findViewById(R.id.main_tablayout)).getTabCount());
        assertTrue(AppHost.texts(main).containsAll(java.util.Arrays.asList("首页", "题库", "头条", "我的")));

        // the splash covers the page for 2 s, then goes
        View splash = main.findViewById(R.id.view_main_launcher_box);
        assertEquals(View.VISIBLE, splash.getVisibility());
        // Idling the main looper by two seconds runs the delayed hiding of the splash.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(View.GONE, splash.getVisibility());

        // Only activities started after this count are checked, so the dialog shown by the first
        // launch is not counted.
        int startedBefore = AppHost.started.size();
        Activity again = AppHost.launch();
        assertTrue(again.toString(), again instanceof MainActivity);
        for (Activity a : AppHost.started.subList(startedBefore, AppHost.started.size())) {
            assertTrue(a.toString(), !(a instanceof UserAgreementActivityDialog));
        }
    }

    @Test
    public void deniedFinishesTheApp() {
        AppHost.grantPermissions = false;
        AppHost.launch();
        // The first activity started is LaunchActivity, and it finishes. top(null) returning null
        // shows that nothing is left open.
        assertTrue(AppHost.started.get(0) instanceof LaunchActivity);
        assertTrue(AppHost.started.get(0).isFinishing());
        assertNull(AppHost.top(null));
    }

    /**
     * Searches the dialogs of the page's DialogFragments for the view id. Fragments whose dialog
     * is not created yet are skipped, and the test fails when no dialog holds the view.
     */
    private static View dialogView(Activity page, int id) {
        for (Fragment f : ((FragmentActivity) page).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                View view = ((DialogFragment) f).getDialog().findViewById(id);
                if (view != null) {
                    return view;
                }
            }
        }
        throw new AssertionError("no view " + id + " in the dialogs of " + page);
    }
}
