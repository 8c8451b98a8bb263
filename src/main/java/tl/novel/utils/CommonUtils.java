/*
 * Two actions on a TextView's text. One puts a copy of the text into a selectable view inside an
 * alert dialog so the user can pick part of it. The other places the whole text on the clipboard
 * and confirms with a toast.
 */
package tl.novel.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import tl.novel.R;

/*
 * Дії з текстом коментаря: виділення та копіювання
 * */
public final class CommonUtils {
    private CommonUtils() {}

    // діалог, у якому текст можна виділити вручну
    public static void selectionDialog(Context context, TextView anchor) {
        TextView textView = new TextView(context);
        // 20 dp converted to pixels for the current screen, e.g. 60 px at density 3; the bottom
        // gets no padding.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, context.getResources().getDisplayMetrics());
        textView.setPadding(padding, padding, padding, 0);
        textView.setText(anchor.getText());
        textView.setTextIsSelectable(true);

        new AlertDialog.Builder(context, R.style.AppTheme_AlertDialog)
                .setView(textView)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    // копіювання тексту в буфер обміну
    public static void copyTextDialog(Context context, TextView anchor) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // If the clipboard service is unavailable, nothing is copied and no toast appears.
        if (clipboardManager != null) {
            // "volume_comment" is only the clip's label; the content is the anchor's text.
            clipboardManager.setPrimaryClip(ClipData.newPlainText("volume_comment", anchor.getText()));
            Toast.makeText(context, R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show();
        }
    }
}
