/*
 * Bottom sheet that lets the reader edit a selected passage as a correction.
 * TextPageActionCallback creates it with an arguments bundle holding the selected text, an accent
 * colour and the window's system UI flags. onCreatedView fills the input from those values and
 * wires the submit button, and onDismiss puts the saved flags back on the activity window. The
 * host context is held as a listener between onAttach and onDetach.
 */
package tl.novel.reader.pages;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import tl.novel.R;
import tl.novel.filter.FilterActivityClickListener;
import tl.novel.widgets.ExpandedNonScrollableBottomSheetDialogFragment;

public class CorrectionBottomFragment extends ExpandedNonScrollableBottomSheetDialogFragment
{
    /**
     * Empty marker type; onAttach requires the host context to implement it.
     */
    public interface OnCorrectionDialogDismissListener {
    }

    public TextInputLayout tilCorrection;
    public TextInputEditText tietCorrection;
    public OnCorrectionDialogDismissListener mListener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException when the hosting context does not implement the
        // listener, so only such contexts can show this sheet.
        mListener = (OnCorrectionDialogDismissListener) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate so that it is in place before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_BottomDialog);
    }

    @Nullable
    @Override
    public View onCreatedView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_reader_correction, container, false);
        // Falls back to the theme's accent colour when there is no linksColor, and the text falls
        // back to an empty input.
        final int linksColor = args.getInt("linksColor", ResourcesCompat.getColor(getResources(), R.color.colorAccent, context.getTheme()));
        final String text = args.getString("text", "");
        tilCorrection = rootView.findViewById(R.id.tilCorrection);
        MaterialButton mbCorrection = rootView.findViewById(R.id.mbCorrection);
        tietCorrection = rootView.findViewById(R.id.tietCorrection);
        tietCorrection.setLinkTextColor(linksColor);
        tietCorrection.setText(text);
        // Focus goes to the input so the user can edit the passage straight away.
        tietCorrection.requestFocus();
        mbCorrection.setOnClickListener(new FilterActivityClickListener(this, 1));
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to the context after it detaches.
        mListener = null;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog)
    {
        super.onDismiss(dialog);
        Activity activity = getActivity();
        // With no activity the fragment is already detached and there is no window to restore.
        if (activity == null) {
            return;
        }
        // Restores the system UI flags captured when the selection menu opened the sheet; with no
        // "ui" key, getInt gives 0.
        activity.getWindow().getDecorView().setSystemUiVisibility(args.getInt("ui"));
        if (tietCorrection != null) {
            tietCorrection.clearFocus();
            // Clearing focus and setting TYPE_NULL stops the field from taking keyboard input once
            // the sheet is gone. The null check covers a dismiss that happens before the view was
            // created.
            tietCorrection.setInputType(InputType.TYPE_NULL);
        }
    }
}
