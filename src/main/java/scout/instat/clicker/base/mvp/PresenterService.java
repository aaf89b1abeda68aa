/*
 * Lifecycle contract for the non-Moxy base presenters: onStart and onDestroy.
 */
package scout.instat.clicker.base.mvp;

public interface PresenterService {
    void onStart();

    void onDestroy();
}
