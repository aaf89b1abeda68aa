package scout.instat.clicker.ui.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

/**
 * A question of the recording screen with OK and Cancel: OK runs the listener, Cancel only closes
 * the dialog. The listener is not kept when the dialog is recreated, so OK then only closes it.
 */
public class InfoRecVideo extends DialogFragment {

    private static final String EXTRA_MESSAGE = "extra_message";

    private OnOkListener listener;

    public interface OnOkListener {
        void onOk();
    }

    /**
     * The message id goes into the arguments and survives recreation. The listener is only a field
     * and does not.
     */
    public InfoRecVideo init(int message, OnOkListener listener) {
        Bundle args = new Bundle();
        args.putInt(EXTRA_MESSAGE, message);
        setArguments(args);
        this.listener = listener;
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // getArguments() is null unless init was called first.
        return new AlertDialog.Builder(getActivity())
                .setMessage(getArguments().getInt(EXTRA_MESSAGE))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (listener != null) {
                        listener.onOk();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
