/*
 * Fragment base that calls the subclass's setUp hook with the root view after the superclass has
 * handled onViewCreated.
 */
package scout.instat.clicker.madia;

import android.app.Fragment;
import android.os.Bundle;
import android.view.View;

public abstract class BaseFragment extends Fragment {


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUp(view);
    }

    protected abstract void setUp(View view);
}
