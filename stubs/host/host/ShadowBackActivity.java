/*
 * Part of the host (the Android system's part, over Robolectric): a back press that the page does
 * not consume ends in the page's own finish(), through finishAfterTransition, as Activity does on
 * the Android versions this app targets (28). Robolectric's ShadowActivity finishes the page
 * directly, past an override of finish(). Registered for every test in
 * src/test/resources/robolectric.properties.
 */
package host;

import android.app.Activity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

@Implements(Activity.class)
public class ShadowBackActivity extends ShadowActivity {

    @Implementation
    protected void onBackPressed() {
        // Unlike Activity, skips collapsing the action bar and popping framework fragments first.
        realActivity.finishAfterTransition();
    }
}
