/*
 * Binds bookmark rows in a list: each BookmarksItemModel is drawn into a BookmarksItemViewHolder
 * built from the item_reader_bookmarks layout. Both the row body and the delete icon get
 * ChipUtilsLambda0 click listeners built around this adapter.
 */
package tl.novel.reader.bookmarks.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import tl.novel.R;
import tl.novel.adapters.arv.AdaptiveModel;
import tl.novel.adapters.arv.AdaptiveRender;
import tl.novel.utils.ChipUtilsLambda0;

public class BookmarksItemAdapter extends AdaptiveRender {
    public final Listener mListener;
    public final Context mContext;

    public interface Listener {
    }

    public BookmarksItemAdapter(Context context, Listener listener) {
        // Registers under BookmarksItemModel.TYPE, so bindView expects only models that report
        // that type, and its casts depend on it.
        super(BookmarksItemModel.TYPE, context);
        this.mListener = listener;
        this.mContext = context;
    }

    @Override
    public void bindView(AdaptiveModel model, RecyclerView.ViewHolder holder) {
        BookmarksItemModel data = (BookmarksItemModel) model;
        BookmarksItemViewHolder viewHolder = (BookmarksItemViewHolder) holder;
        viewHolder.tvBookmarkChapter.setText(data.title);
        // Position 0 is labelled "A", and any other row shows its absolute position, so the fourth
        // row (position 3) reads "3".
        int index = viewHolder.getAbsoluteAdapterPosition();
        if (index == 0)
            viewHolder.tvBookmarkIndex.setText("A");
        else
            viewHolder.tvBookmarkIndex.setText(String.valueOf(index));
        // Fills the reader_bookmark format with the localized paragraph word and the bookmark's
        // paragraph number.
        viewHolder.tvBookmarkParagraph.setText(mContext.getString(R.string.reader_bookmark,
                mContext.getString(R.string.reader_bookmark_paragraph), data.paragraph));
        viewHolder.flBookmarks.setOnClickListener(new ChipUtilsLambda0(this, data, 7));
        // Unlike the row listener above, this one is built from the holder rather than the model.
        viewHolder.ivBookmarkDelete.setOnClickListener(new ChipUtilsLambda0(this, viewHolder, 8));
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        View view = this.inflate(R.layout.item_reader_bookmarks, parent);
        return new BookmarksItemViewHolder(view);
    }
}
