package scout.instat.clicker.ui.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import scout.instat.clicker.R;
import scout.instat.clicker.model.players.playerFree.PlayerFree;

/**
 * Edits the number of one player: the field starts with the current number, and OK sets the typed
 * number on that same player object and hands it to the listener. An empty field leaves the number
 * as it was.
 */
public class ChangeNumberDialog extends DialogFragment {

    private PlayerFree playerFree;
    private OnChangeNumberListener listener;

    /**
     * The player is kept by reference (not in the arguments), so the caller's object is the one
     * changed.
     */
    public ChangeNumberDialog init(PlayerFree playerFree, OnChangeNumberListener listener) {
        // This returns the dialog itself so the call chains after the constructor. Both values
        // must be set before showing, or onCreate drops the dialog.
        this.playerFree = playerFree;
        this.listener = listener;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system the player and listener are gone, so the dialog is dropped
        // instead of shown.
        if (playerFree == null || listener == null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // No parent is passed because AlertDialog places the view itself.
        View view = requireActivity().getLayoutInflater().inflate(R.layout.dialog_change_number, null);

        EditText editNumber = view.findViewById(R.id.editNumber);
        if (playerFree != null && playerFree.getMyNum() != null) {
            editNumber.setText(playerFree.getMyNum());
            // The cursor goes after the current number, so typing appends to it.
            editNumber.setSelection(editNumber.getText().length());
        }

        return new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.change_number_title)
                .setView(view)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // Spaces around the number are removed, so a field of only spaces counts as
                    // empty and keeps the old number.
                    String number = editNumber.getText().toString().trim();
                    if (number.isEmpty() || playerFree == null || listener == null) {
                        return;
                    }
                    // The caller's object is changed before the listener is told, so the listener
                    // already sees the new number.
                    playerFree.setMyNum(number);
                    listener.onChangeNumber(playerFree);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    public interface OnChangeNumberListener {
        void onChangeNumber(PlayerFree playerFree);
    }
}
