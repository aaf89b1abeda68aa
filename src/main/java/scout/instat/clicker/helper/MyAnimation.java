package scout.instat.clicker.helper;

import android.view.View;

/**
 * Small view animations.
 */
public class MyAnimation {

    private static final long HIDE_DURATION = 500;

    /**
     * Fades the view out and sets it GONE at the end. The alpha is put back to 1 afterwards, so a
     * later setVisibility(VISIBLE) shows the view fully again. A null view (already unbound) is
     * ignored.
     */
    public void toHideView(View view) {
        if (view == null) {
            return;
        }
        // A running fade on this view is cancelled first, so a second call restarts from the
        // current alpha instead of stacking animations.
        view.animate().cancel();
        view.animate()
                .alpha(0f)
                .setDuration(HIDE_DURATION)
                .withEndAction(() -> {
                    view.setVisibility(View.GONE);
                    view.setAlpha(1f);
                })
                .start();
    }
}
