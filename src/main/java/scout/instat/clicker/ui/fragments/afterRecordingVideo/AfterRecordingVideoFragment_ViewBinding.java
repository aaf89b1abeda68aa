/*
 * Wires the views of the after-recording screen to their fragment fields and attaches the two
 * click handlers. The constructor looks up each view by id, stores it on the fragment, and keeps
 * the two clickable views so that unbind can detach their listeners. unbind reverses all of this
 * and may be called only once.
 */
package scout.instat.clicker.ui.fragments.afterRecordingVideo;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import scout.instat.clicker.R;

/**
 * target is set to null by unbind, and that null value is what marks the bindings as already
 * cleared.
 */
public class AfterRecordingVideoFragment_ViewBinding implements Unbinder {
    private AfterRecordingVideoFragment target;

    private View startUploadView;
    private View moveMainView;

    /**
     * Must run on the UI thread after the layout is inflated, because every lookup is marked
     * required; a missing id, or a view of the wrong type, throws IllegalStateException with the
     * quoted field text.
     */
    @UiThread
    public AfterRecordingVideoFragment_ViewBinding(final AfterRecordingVideoFragment target, View source) {
        this.target = target;

        // Fields are filled in layout-id order; each one points at a view inside source, so the
        // fragment must not use these fields before this constructor has run.
        target.txtTeams = Utils.findRequiredViewAsType(source, R.id.txtTeams, "field 'txtTeams'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.txtPercent = Utils.findRequiredViewAsType(source, R.id.txtPercent, "field 'txtPercent'", TextView.class);
        target.rView = Utils.findRequiredViewAsType(source, R.id.rView, "field 'rView'", RecyclerView.class);

        // btnStartUpload is both a bound field and a click target; the view is kept so unbind can
        // remove its listener.
        View view = Utils.findRequiredView(source, R.id.btnStartUpload, "field 'btnStartUpload' and method 'clickStartUpload'");
        target.btnStartUpload = Utils.castView(view, R.id.btnStartUpload, "field 'btnStartUpload'", Button.class);
        this.startUploadView = view;
        // ButterKnife's debouncing listener drops a second click that comes in before the first
        // one is handled, so a double tap starts the upload only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickStartUpload(clickedView);
            }
        });

        target.txtDoneTitle = Utils.findRequiredViewAsType(source, R.id.txtDoneTitle, "field 'txtDoneTitle'", TextView.class);
        target.txtErrorConnect = Utils.findRequiredViewAsType(source, R.id.txtErrorConnect, "field 'txtErrorConnect'", TextView.class);
        target.progressBarAllFiles = Utils.findRequiredViewAsType(source, R.id.progressBarAllFiles, "field 'progressBarAllFiles'", ProgressBar.class);
        target.txtSpeed = Utils.findRequiredViewAsType(source, R.id.txtSpeed, "field 'txtSpeed'", TextView.class);

        // btnMoveMainView has only a click handler and no field.
        view = Utils.findRequiredView(source, R.id.btnMoveMainView, "method 'clickMoveMainView'");
        // This view is kept only so that unbind can remove its listener.
        this.moveMainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickMoveMainView(clickedView);
            }
        });
    }

    /**
     * Clears every field that the constructor set, so the fragment keeps no views once its view is
     * destroyed.
     */
    @Override
    @CallSuper
    public void unbind() {
        AfterRecordingVideoFragment target = this.target;
        // A second call throws, because target is already null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTeams = null;
        target.progressBar = null;
        target.txtPercent = null;
        target.rView = null;
        target.btnStartUpload = null;
        target.txtDoneTitle = null;
        target.txtErrorConnect = null;
        target.progressBarAllFiles = null;
        target.txtSpeed = null;

        // Removing the listeners stops a click on a detached view from reaching the fragment after
        // its fields are null.
        this.startUploadView.setOnClickListener(null);
        this.startUploadView = null;
        this.moveMainView.setOnClickListener(null);
        this.moveMainView = null;
    }
}
