/*
 * View holder for an image page in the reader's list; it looks up the zoomable image view once, at
 * creation, so the image renderer can bind to it directly.
 */
package tl.novel.reader.pages.image;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.github.koston.photosview.view.PhotoDraweeView;

import tl.novel.R;

public class ImagePageHolder extends RecyclerView.ViewHolder
{
    public final PhotoDraweeView pdvReaderImagePage;

    public ImagePageHolder(View itemView) {
        super(itemView);
        this.pdvReaderImagePage = itemView.findViewById(R.id.pdvReaderImagePage);
    }
}
