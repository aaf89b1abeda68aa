/*
 * Binds the list and title views and the back button's click handler when constructed, and clears
 * all three in unbind.
 */
package scout.instat.clicker.ui.fragments.addPlayerFragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import scout.instat.clicker.R;

public class AddPlayerFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private AddPlayerFragment target;

  private View view7f080054;

  @UiThread
  public AddPlayerFragment_ViewBinding(final AddPlayerFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the string
    // names the field in that error.
    target.rView = Utils.findRequiredViewAsType(source, R.id.rView, "field 'rView'", RecyclerView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.backButton, "method 'clickBackButton'");
    // Kept so unbind can remove the listener.
    view7f080054 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before they reach clickBackButton.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickBackButton(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPlayerFragment target = this.target;
    // A second call throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rView = null;
    target.txtTitle = null;

    // Removing the listener ends the button's hold on the fragment through the anonymous listener.
    view7f080054.setOnClickListener(null);
    view7f080054 = null;
  }
}
