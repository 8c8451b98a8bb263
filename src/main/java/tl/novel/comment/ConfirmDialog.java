/*
 * Shows an alert with a title and message taken from the fragment arguments and reports the choice
 * to a listener: OK gives true and Cancel gives false.
 */
package tl.novel.comment;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import tl.novel.R;

/*
 * Діалог підтвердження дії (заголовок, фраза, OK / Скасувати)
 * */
public class ConfirmDialog extends DialogFragment {

    /**
     * The listener is kept only in this field, not in the arguments. A dialog recreated by the
     * framework has no listener until setListener is called again.
     */
    public Listener mListener;

    public static ConfirmDialog newInstance(String title, String phrase) {
        // Title and phrase go into the arguments because the framework restores arguments when it
        // recreates the fragment, so the text survives rotation.
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("phrase", phrase);
        ConfirmDialog dialog = new ConfirmDialog();
        dialog.setArguments(args);
        return dialog;
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        return new AlertDialog.Builder(requireContext(), R.style.AppTheme_AlertDialog)
                .setTitle(args.getString("title"))
                .setMessage(args.getString("phrase"))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onConfirm(true))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> onConfirm(false))
                .create();
    }

    /**
     * Both buttons end here. With no listener, a click only closes the dialog. Back or an outside
     * tap closes the dialog without calling this.
     */
    public final void onConfirm(boolean isConfirmed) {
        if (mListener != null)
            mListener.onConfirm(isConfirmed);
    }

    public interface Listener {
        void onConfirm(boolean isConfirmed);
    }
}
