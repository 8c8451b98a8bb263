/*
 * Renders TextPageModel items into TextPageHolder views for the reader. createViewHolder picks the
 * horizontal or vertical page layout and hands every appearance value from ReaderSettings to the
 * holder, which applies them once. bindView only sets the page text. The ReaderActivity serves as
 * context, selection-menu parent and outside-link touch listener, so it must implement
 * OnOutsideLinkTouchListener.
 */
package tl.novel.reader.pages.text;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import tl.novel.R;
import tl.novel.adapters.arv.AdaptiveModel;
import tl.novel.adapters.arv.AdaptiveRender;
import tl.novel.reader.ReaderActivity;
import tl.novel.settings.reader.ReaderSettings;
import tl.novel.widgets.BetterLinkMovementMethod.OnOutsideLinkTouchListener;

public class TextPageRender extends AdaptiveRender
{
    public final ReaderActivity readerActivity;
    public final OnOutsideLinkTouchListener listener;
    public final ReaderSettings readerSettings;
    public final boolean isHorizontal;

    public TextPageRender(
            int bunchID,
            ReaderActivity readerActivity,
            ReaderSettings readerSettings,
            boolean isHorizontal)
    {
        super(bunchID, readerActivity);
        this.readerActivity = readerActivity;
        // The activity is stored again under the listener type; the assignment compiles only
        // because ReaderActivity implements that interface.
        this.listener = readerActivity;
        this.readerSettings = readerSettings;
        this.isHorizontal = isHorizontal;
    }

    @Override
    public void bindView(AdaptiveModel model, @NonNull RecyclerView.ViewHolder viewHolder) {
        TextPageModel textPageModel = (TextPageModel) model;
        TextPageHolder textPageHolder = (TextPageHolder) viewHolder;
        // Only the text changes on rebinding, and styling set when the holder was created stays.
        // Settings changed after that reach only holders created later.
        textPageHolder.tvReaderTextPage.setText(textPageModel.text, TextView.BufferType.SPANNABLE);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(@NonNull ViewGroup viewGroup) {
        // Passing true makes links clickable, and the typeface is read from the settings each time
        // a holder is created.
        return new TextPageHolder(
                inflate(isHorizontal? R.layout.item_reader_page_text_horizontal : R.layout.item_reader_page_text_vertical, viewGroup),
                readerSettings.textSizeSP,
                readerSettings.spacingM,
                readerSettings.textColor,
                readerSettings.colorAccent,
                readerSettings.verticalPadding,
                readerSettings.horizontalPadding,
                true,
                readerSettings.getTypeface(),
                readerActivity,
                listener);
    }
}
