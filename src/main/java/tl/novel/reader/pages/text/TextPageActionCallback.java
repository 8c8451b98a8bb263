/*
 * Selection menu for reader text pages that turns a selected passage into a correction request.
 * When the menu opens, it saves the window's system UI flags. Choosing the submit item checks
 * login, takes the selection and ends the menu. If the text has at least two non-whitespace
 * characters, it then opens a CorrectionBottomFragment with the text, the accent colour and the
 * current flags. Below Android M the callback also resets the flags while the menu is prepared and
 * restores the saved ones when it closes.
 */
package tl.novel.reader.pages.text;

import android.os.Build;
import android.os.Bundle;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import tl.novel.R;
import tl.novel.reader.ReaderActivity;
import tl.novel.reader.pages.CorrectionBottomFragment;
import tl.novel.reader.pages.FootnoteBottomFragment;
import tl.novel.settings.SettingsProvider;
import tl.novel.settings.reader.ReaderSettings;
import tl.novel.widgets.PreventScrollTextView;

public class TextPageActionCallback implements ActionMode.Callback
{
    public final ReaderActivity parent;
    public final PreventScrollTextView textView;

    /**
     * System UI flags saved in onCreateActionMode and restored in onDestroyActionMode below API
     * 23.
     */
    public int ui = 0;

    public TextPageActionCallback(ReaderActivity parent, PreventScrollTextView tvText) {
        this.parent = parent;
        this.textView = tvText;
    }

    @Override
    public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.miReaderSubmit) {
            // Returns false so the item is not treated as handled.
            if (!SettingsProvider.instance.isAuthorized()) {
                parent.onShowErrorMessage(parent.getString(R.string.err_require_login));
                return false;
            }
            // Without focus there is no usable selection, so the whole page text is taken, from 0
            // to its length.
            int selectionStart = textView.isFocused() ? textView.getSelectionStart() : 0;
            int selectionEnd = textView.isFocused() ? textView.getSelectionEnd() : textView.getText().length();
            // Ordering and clamping handle a backward selection and the -1 that TextView gives
            // when nothing is selected. selectionStart 40 and selectionEnd 12 give the range 12 to
            // 40, and two -1 values give an empty string.
            int start = Math.max(0, Math.min(selectionStart, selectionEnd));
            int end = Math.max(0, Math.max(selectionStart, selectionEnd));
            String text = textView.getText().subSequence(start, end).toString();
            // The menu closes before the length check, so it also closes when the selection is
            // rejected.
            actionMode.finish();
            // Whitespace does not count, so " a b " passes with 2 and " a " fails with 1.
            if (countCharsNum(text) < 2) {
                parent.onShowErrorMessage(parent.getString(R.string.err_reader_short_correction));
                return false;
            }
            ReaderSettings mSettings = parent.mSettings;
            // The current flags are passed as "ui" so the sheet can restore them when it is
            // dismissed.
            int ui = parent.getWindow().getDecorView().getSystemUiVisibility();
            Bundle bundle = new Bundle();
            CorrectionBottomFragment correctionFragment = new CorrectionBottomFragment();
            bundle.putString("text", text);
            bundle.putInt("linksColor", mSettings.colorAccent);
            bundle.putInt("ui", ui);
            correctionFragment.setArguments(bundle);
            correctionFragment.setCancelable(true);
            correctionFragment.show(parent.getSupportFragmentManager(), FootnoteBottomFragment.class.getName());
            return true;
        }
        return false;
    }

    /**
     * Counts the characters that Character.isWhitespace rejects; an empty string gives 0.
     */
    private int countCharsNum(@NonNull String text) {
        int count = 0;
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                count++;
            }
        }
        return count;
    }

    @Override
    public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        // Saved before the menu changes the window, so onDestroyActionMode can put it back.
        this.ui = parent.getWindow().getDecorView().getSystemUiVisibility();
        actionMode.getMenuInflater().inflate(R.menu.reader_selection, menu);
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode actionMode) {
        // The saved flags are restored only below API 23.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            parent.getWindow().getDecorView().setSystemUiVisibility(this.ui);
        }
    }

    @Override
    public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Below API 23 the window gets the flags from calculateSystemUI with every option
            // false, each time the menu is prepared.
            parent.getWindow().getDecorView().setSystemUiVisibility(
                    ReaderActivity.calculateSystemUI(false, false, false, false, false));
            return false;
        }
        // Returning false tells the framework the menu was not changed.
        return false;
    }
}
