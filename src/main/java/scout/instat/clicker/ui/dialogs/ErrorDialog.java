/*
 * Shows a single message, given as a string resource id, in an alert whose only button closes it.
 */
package scout.instat.clicker.ui.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

/**
 * A message with an OK button.
 */
public class ErrorDialog extends DialogFragment {

    private static final String EXTRA_MESSAGE = "extra_message";

    /**
     * The id is put in the arguments rather than a field, so it is still there when the system
     * recreates the dialog.
     */
    public ErrorDialog init(int message) {
        Bundle args = new Bundle();
        args.putInt(EXTRA_MESSAGE, message);
        setArguments(args);
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The message is read back from the arguments, so init must run before the dialog is
        // shown.
        return new AlertDialog.Builder(getActivity())
                .setMessage(getArguments().getInt(EXTRA_MESSAGE))
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
