package scout.instat.clicker.ui.activity.host;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.fragment.NavHostFragment;

import scout.instat.clicker.R;

/**
 * Hosts the match screens: the navigation graph starts at the base of matches with the work type
 * (1 set up shooting, 2 base of matches) as its "extra_object" argument.
 */
public class MatchHostActivity extends AppCompatActivity {

    public static final String EXTRA_OBJECT = "extra_object";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_host);
        // Only on first creation. After recreation, the fragment manager restores the host
        // together with its arguments.
        if (savedInstanceState == null) {
            Bundle args = new Bundle();
            // Work type 1 is the default when the intent carries none.
            args.putInt(EXTRA_OBJECT, getIntent().getIntExtra(EXTRA_OBJECT, 1));
            NavHostFragment host = NavHostFragment.create(R.xml.nav_graph, args);
            // Made primary so that Back pops the back stack of the graph before it closes the
            // activity.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.hostContainer, host)
                    .setPrimaryNavigationFragment(host)
                    .commit();
        }
    }
}
