/*
 * Caches the five views of one bookmark row, looked up once by id when the holder is built, so
 * BookmarksItemAdapter can bind them without repeated searches.
 */
package tl.novel.reader.bookmarks.item;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import tl.novel.R;

public class BookmarksItemViewHolder extends RecyclerView.ViewHolder {
    public final FrameLayout flBookmarks;
    public final TextView tvBookmarkIndex;
    public final TextView tvBookmarkChapter;
    public final TextView tvBookmarkParagraph;
    public final ImageView ivBookmarkDelete;

    public BookmarksItemViewHolder(View itemView) {
        super(itemView);
        // Each field is null if the inflated layout lacks that id. The adapter always builds these
        // holders from item_reader_bookmarks.
        flBookmarks = itemView.findViewById(R.id.flBookmarks);
        tvBookmarkIndex = itemView.findViewById(R.id.tvBookmarkIndex);
        tvBookmarkChapter = itemView.findViewById(R.id.tvBookmarkChapter);
        tvBookmarkParagraph = itemView.findViewById(R.id.tvBookmarkParagraph);
        ivBookmarkDelete = itemView.findViewById(R.id.ivBookmarkDelete);
    }
}
