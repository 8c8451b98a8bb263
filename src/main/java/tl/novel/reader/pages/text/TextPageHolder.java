/*
 * View holder for a text page that applies the reader's appearance settings to its text view once,
 * at creation. It sets font, size, spacing, colours and padding. It makes the text selectable with
 * TextPageActionCallback as the selection menu. It gives the view the BetterLinkMovementMethod
 * from getInstance, with the passed listener for taps outside links.
 */
package tl.novel.reader.pages.text;

import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.RecyclerView;

import tl.novel.R;
import tl.novel.reader.ReaderActivity;
import tl.novel.widgets.BetterLinkMovementMethod;
import tl.novel.widgets.BetterLinkMovementMethod.OnOutsideLinkTouchListener;
import tl.novel.widgets.PreventScrollTextView;

public class TextPageHolder extends RecyclerView.ViewHolder
{
    public final PreventScrollTextView tvReaderTextPage;

    public TextPageHolder(
            View itemView,
            int textSizeSP,
            float spacingMult,
            @ColorInt int textColor,
            @ColorInt int colorAccent,
            int verticalPadding,
            int horizontalPadding,
            boolean selectable,
            Typeface typeface,
            ReaderActivity parent,
            OnOutsideLinkTouchListener listener)
    {
        super(itemView);
        this.tvReaderTextPage = itemView.findViewById(R.id.tvReaderTextPage);
        BetterLinkMovementMethod linkMovementMethod = BetterLinkMovementMethod.getInstance();
        // Sets the outside-link listener on the object getInstance returns; FootnoteBottomFragment
        // also changes this field on the instance it gets.
        linkMovementMethod.onOutsideLinkTouchListener = listener;
        tvReaderTextPage.setTypeface(typeface);
        // The int is applied as scaled pixels.
        tvReaderTextPage.setTextSize(textSizeSP);
        // Without font padding, the space above the first line and below the last is set only by
        // the padding applied below.
        tvReaderTextPage.setIncludeFontPadding(false);
        // Zero extra spacing means line height is the font's line height times spacingMult, so 1.5
        // gives one and a half lines.
        tvReaderTextPage.setLineSpacing(0f,spacingMult);
        tvReaderTextPage.setTextColor(textColor);
        tvReaderTextPage.setLinkTextColor(colorAccent);
        // Link clicks follow the selectable flag, while text selection itself is always turned on
        // below.
        tvReaderTextPage.setLinksClickable(selectable);
        tvReaderTextPage.setMovementMethod(linkMovementMethod);
        // Each holder gets its own callback, tied to its own text view.
        tvReaderTextPage.setCustomSelectionActionModeCallback(new TextPageActionCallback(parent, tvReaderTextPage));
        tvReaderTextPage.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        tvReaderTextPage.setTextIsSelectable(true);
        //setTextIsSelectable puts its own movement method, the links and the taps need this one
        tvReaderTextPage.setMovementMethod(linkMovementMethod);
    }
}
