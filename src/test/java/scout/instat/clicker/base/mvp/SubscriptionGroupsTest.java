/*
 * Starts two requests under the same id in a screen presenter and two in a service presenter. It
 * then cancels that id in each presenter and waits for all four subscriptions to end.
 */
package scout.instat.clicker.base.mvp;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import retrofit2.Response;
import rx.Observable;
import rx.observers.Observers;
import scout.instat.clicker.ui.fragments.mathesBase.MatchesBaseFPresenter;

/** Requests grouped under one id, in the screen and in the service presenters. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionGroupsTest {

    @Test
    public void cancellingAnIdCancelsEveryRequestStartedUnderIt() throws Exception {
        // Four is two presenters times two subscriptions. A latch still above zero after five
        // seconds makes await return false, which fails the test.
        CountDownLatch started = new CountDownLatch(4);
        CountDownLatch cancelled = new CountDownLatch(4);
        // never emits and never completes, so each subscription stays open until its id is
        // cancelled.
        Observable<Response<Object>> pending = Observable.<Response<Object>>never()
                .doOnSubscribe(started::countDown).doOnUnsubscribe(cancelled::countDown);
        BasePresenterMultiRequests<?> screen = new MatchesBaseFPresenter(2);
        // The empty body makes an anonymous subclass, so the class is used with no overrides.
        BasePresenterMultiRequestsService service = new BasePresenterMultiRequestsService() {
        };
        for (int i = 0; i < 2; i++) {
            screen.subscribe("save", pending, Observers.empty());
            service.subscribe("save", pending, Observers.empty());
        }
        assertTrue(started.await(5, TimeUnit.SECONDS));
        screen.unSubscribeById("save");
        service.unSubscribeById("save");
        assertTrue(cancelled.await(5, TimeUnit.SECONDS));
    }
}
