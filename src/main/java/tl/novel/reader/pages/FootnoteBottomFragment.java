/*
 * Bottom sheet that shows a footnote's styled text with clickable links. It reads the footnote,
 * text size, link colour and saved system UI flags from its argument bundle. While it is shown, it
 * clears the outside-link touch listener on the BetterLinkMovementMethod it obtains. On dismiss it
 * hands that listener back to the ReaderActivity and restores the window's flags.
 */
package tl.novel.reader.pages;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import tl.novel.R;
import tl.novel.reader.ReaderActivity;
import tl.novel.widgets.BetterLinkMovementMethod;
import tl.novel.widgets.ExpandedNonScrollableBottomSheetDialogFragment;

public class FootnoteBottomFragment extends ExpandedNonScrollableBottomSheetDialogFragment
{
    public BetterLinkMovementMethod betterLinkMovementMethod;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_BottomDialog);
        // Taken from getInstance once, so onCreatedView and onDismiss change the listener on the
        // same object.
        betterLinkMovementMethod = BetterLinkMovementMethod.getInstance();
    }

    @Nullable
    @Override
    public View onCreatedView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_reader_footnote, container, false);
        if (args == null) {
            // Without arguments there is nothing to show, so the sheet closes; allowing state loss
            // avoids an exception if the state has already been saved.
            dismissAllowingStateLoss();
            return null;
        }
        // Taps outside links reach no listener while the footnote is open; onDismiss reconnects
        // them.
        betterLinkMovementMethod.onOutsideLinkTouchListener = null;
        TextView tvFootnote = rootView.findViewById(R.id.tvFootnote);
        // SPANNABLE keeps the footnote's spans so the movement method can find and react to its
        // links.
        tvFootnote.setText(args.getCharSequence("footnote"), TextView.BufferType.SPANNABLE);
        // The int is applied as scaled pixels, the default unit of setTextSize.
        tvFootnote.setTextSize(args.getInt("textSize"));
        tvFootnote.setLinkTextColor(args.getInt("linksColor"));
        tvFootnote.setLinksClickable(true);
        tvFootnote.setMovementMethod(betterLinkMovementMethod);
        return rootView;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog)
    {
        super.onDismiss(dialog);
        // The cast throws if the host is not a ReaderActivity.
        ReaderActivity activity = (ReaderActivity) getActivity();
        if (args == null || activity == null) {
            return;
        }
        betterLinkMovementMethod.onOutsideLinkTouchListener = activity;
        activity.getWindow().getDecorView().setSystemUiVisibility(args.getInt("ui"));
    }
}
