package scout.instat.clicker.ui.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import scout.instat.clicker.R;

/**
 * Sets the match timer: a minutes and a seconds picker, starting at the time now shown. OK hands
 * the picked minutes and seconds to the listener; Cancel changes nothing.
 */
public class PickerNumDialog extends DialogFragment {

    private static final int MAX_MINUTES = 130;
    private static final int MAX_SECONDS = 59;

    private int min;
    private int sec;
    private OnPickListener listener;

    /**
     * Only for the system, which recreates a shown dialog through this constructor; such a dialog
     * has lost its listener and closes at once (see onCreate).
     */
    public PickerNumDialog() {
    }

    /**
     * min and sec are plain fields, not arguments. Like the listener, they are lost when the
     * system recreates the dialog.
     */
    public PickerNumDialog(int min, int sec, OnPickListener listener) {
        this.min = min;
        this.sec = sec;
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system the listener is gone, so OK could not reach the timer: the
        // dialog is dropped instead of shown.
        if (listener == null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View view = requireActivity().getLayoutInflater().inflate(R.layout.dialog_picker_num, null);

        NumberPicker pickerMinutes = view.findViewById(R.id.pickerMinutes);
        // Each range is set before setValue, so the start value is checked against this range and
        // not the picker's default.
        pickerMinutes.setMinValue(0);
        pickerMinutes.setMaxValue(MAX_MINUTES);
        // Values outside the range are clamped by the picker, e.g. 140 minutes shows as 130.
        pickerMinutes.setValue(min);

        NumberPicker pickerSeconds = view.findViewById(R.id.pickerSeconds);
        pickerSeconds.setMinValue(0);
        pickerSeconds.setMaxValue(MAX_SECONDS);
        // Seconds show with two digits, e.g. 5 as "05". The picked value itself stays 5.
        pickerSeconds.setFormatter(value -> String.format("%02d", value));
        pickerSeconds.setValue(sec);

        return new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.picker_num_title)
                .setView(view)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (listener != null) {
                        // The values are read when OK is pressed, so the last scroll counts.
                        // Minutes lie in 0 to MAX_MINUTES and seconds in 0 to 59.
                        listener.onPick(pickerMinutes.getValue(), pickerSeconds.getValue());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    public interface OnPickListener {
        void onPick(int min, int sec);
    }
}
