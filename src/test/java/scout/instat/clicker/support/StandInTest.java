package scout.instat.clicker.support;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import io.realm.Realm;
import scout.instat.clicker.app.App;
import scout.instat.clicker.preferences.QueryPreferences;
import standin.StandIn;

/**
 * Base of the tests that run the app against the stand-in servers: a fresh server and an empty
 * database for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTest {

    protected StandIn standIn;

    @Before
    public void startStandIn() throws Exception {
        // Each test gets its own server with its seeded account and tags.
        standIn = StandIn.start();
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Removes every record earlier tests left, so counts such as the stored tags come only
        // from this test's server.
        realm.deleteAll();
        realm.commitTransaction();
        realm.close();
    }

    @After
    public void stopStandIn() {
        // Runs what the test left queued, such as ButterKnife's re-enabling of clicks.
        shadowOf(Looper.getMainLooper()).idle();
        // The queued work above runs first, so it does not reach a stopped server.
        standIn.stop();
    }

    protected QueryPreferences preferences() {
        return App.getApp().getComponentsHolder().getAppComponent().getQueryPreferences();
    }

    /** Stores the seeded account as a signed-in scout. */
    protected void signIn() {
        preferences().setToken(standIn.getAccountToken());
        preferences().setUserLogin(standIn.getAccountEmail());
        preferences().setUserPassword(standIn.getAccountPassword());
        preferences().setSellersId(standIn.getAccountSellersId());
    }

    /** Runs the main looper until the condition holds (requests answer on other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        // The overall limit is 15 s. Each round runs the callbacks that other threads posted to
        // the main looper, then sleeps 20 ms.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One last idle, so callbacks queued along with the condition run before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
