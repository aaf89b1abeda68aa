/*
 * Shows a text passed in as a plain string in an alert with an OK button that only closes it.
 */
package scout.instat.clicker.ui.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

/**
 * An information text about the match with an OK button.
 */
public class InfoMatchDialog extends DialogFragment {

    private static final String EXTRA_MESSAGE = "extra_message";

    /**
     * The text goes into the arguments bundle, so it survives when the system recreates the
     * dialog.
     */
    public InfoMatchDialog init(String message) {
        Bundle args = new Bundle();
        args.putString(EXTRA_MESSAGE, message);
        setArguments(args);
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The string is read back from the arguments, so init has to be called before the dialog
        // is shown.
        return new AlertDialog.Builder(getActivity())
                .setMessage(getArguments().getString(EXTRA_MESSAGE))
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
