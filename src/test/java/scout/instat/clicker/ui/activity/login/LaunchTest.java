/*
 * Checks the app's entry point as the manifest declares it. The application object is App, and
 * exactly one activity answers the launcher intent for this package. Building that activity gives
 * a LoginActivity with its email, password and sign-in views and a reachable QueryPreferences.
 */
package scout.instat.clicker.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import scout.instat.clicker.R;
import scout.instat.clicker.app.App;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherFromManifestShowsSignInThroughApp() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0);
        // Exactly one launcher must match, or get(0) below could pick an activity the check did
        // not mean.
        assertEquals(1, launchers.size());
        // The class is loaded by the name the manifest gives, so the test follows the manifest
        // instead of naming LoginActivity itself.
        Activity activity = Robolectric.buildActivity(
                Class.forName(launchers.get(0).activityInfo.name).asSubclass(Activity.class), main).setup().get();
        assertTrue(activity instanceof LoginActivity);
        assertNotNull(activity.findViewById(R.id.editEmail));
        assertNotNull(activity.findViewById(R.id.editPassword));
        assertNotNull(activity.findViewById(R.id.loginButton));
        assertNotNull(App.getApp().getComponentsHolder().getAppComponent().getQueryPreferences());
    }
}
