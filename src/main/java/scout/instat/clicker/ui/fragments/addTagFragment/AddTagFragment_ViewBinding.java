/*
 * Connects an AddTagFragment to the views under a root view. The constructor first looks up two
 * RecyclerViews, an ImageView and a RelativeLayout into the fragment's fields. It then gives three
 * views click listeners that forward to clickBackButton, clickEdit and clickAdd. Those three views
 * are kept in fields only so that unbind can detach their listeners later. unbind nulls every
 * field and listener, and it may run only once; a second call throws.
 */
package scout.instat.clicker.ui.fragments.addTagFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import scout.instat.clicker.R;

public class AddTagFragment_ViewBinding implements Unbinder {
  private AddTagFragment target;

  /**
   * Holds the back button view so unbind can remove its listener; the next two fields serve the
   * edit and add views the same way.
   */
  private View view7f080054;

  private View view7f0800a1;

  private View view7f080048;

  public AddTagFragment_ViewBinding(final AddTagFragment target, View source) {
    this.target = target;

    View view;
    target.rView = Utils.findRequiredViewAsType(source, R.id.rView, "field 'rView'", RecyclerView.class);
    target.rViewSettings = Utils.findRequiredViewAsType(source, R.id.rViewSettings, "field 'rViewSettings'", RecyclerView.class);
    target.preloaderImg = Utils.findRequiredViewAsType(source, R.id.preloaderImg, "field 'preloaderImg'", ImageView.class);
    target.fLProgressBar = Utils.findRequiredViewAsType(source, R.id.fLProgressBar, "field 'fLProgressBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.backButton, "method 'clickBackButton'");
    view7f080054 = view;
    // The debouncing listener swallows a repeat click that comes too soon after the last one, so a
    // double tap calls the fragment handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickBackButton(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit, "method 'clickEdit'");
    view7f0800a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickEdit(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibnAdd, "method 'clickAdd'");
    view7f080048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickAdd(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddTagFragment target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of touching
    // views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rView = null;
    target.rViewSettings = null;
    target.preloaderImg = null;
    target.fLProgressBar = null;

    // Removing the listeners drops the anonymous classes that hold the fragment, so these views no
    // longer keep it reachable.
    view7f080054.setOnClickListener(null);
    view7f080054 = null;
    view7f0800a1.setOnClickListener(null);
    view7f0800a1 = null;
    view7f080048.setOnClickListener(null);
    view7f080048 = null;
  }
}
