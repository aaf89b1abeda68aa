package scout.instat.clicker.base.mvp;

import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import moxy.MvpAppCompatFragment;

/**
 * Base of the app's fragments: keeps the ButterKnife binding until the view is destroyed and
 * shows the progress overlay.
 */
public abstract class MyMvpAppCompatFragment extends MvpAppCompatFragment {

    private Unbinder unbinder;

    protected void butterKnifeBind(View view) {
        // Call this with the fragment's inflated view; onDestroyView unbinds it.
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            // Unbinding clears the bound views, so no references to the destroyed view remain.
            // Setting the field to null makes a second onDestroyView do nothing.
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Shows or hides the overlay; while shown, the preloader image turns round.
     */
    protected void showProgressBar(boolean show, RelativeLayout progressLayout, ImageView preloader) {
        if (show) {
            progressLayout.setVisibility(View.VISIBLE);
            // Pivots at 0.5 of the image's own width and height, so it spins about its centre. It
            // makes one turn per 1000 ms, forever, at a constant speed.
            RotateAnimation rotate = new RotateAnimation(0, 360,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotate.setDuration(1000);
            rotate.setRepeatCount(Animation.INFINITE);
            rotate.setInterpolator(new LinearInterpolator());
            preloader.startAnimation(rotate);
        } else {
            // Stops the endless rotation, which would otherwise keep running.
            preloader.clearAnimation();
            progressLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The fragment's view takes the back key and does nothing with it.
     */
    protected void unListenerButtonBack() {
        // The view is null before onCreateView and after onDestroyView, and then this does
        // nothing.
        View view = getView();
        if (view == null) {
            return;
        }
        // The view must hold focus to receive key events.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        // True consumes both the down and the up event of the back key, so neither reaches the
        // activity. Other keys pass through.
        view.setOnKeyListener((v, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
    }
}
