/*
 * Renders ImagePageModel items into ImagePageHolder views for the reader. createViewHolder
 * inflates the image page layout. bindView loads the model's URL, attaches the tap listener and
 * sets a long press that opens the image in PhotosViewActivity. The listener passed in must be a
 * ReaderActivity, because the long press reads its settings.
 */
package tl.novel.reader.pages.image;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.koston.photosview.view.OnViewTapListener;

import tl.novel.R;
import tl.novel.adapters.arv.AdaptiveModel;
import tl.novel.adapters.arv.AdaptiveRender;
import tl.novel.reader.ReaderActivity;
import tl.novel.settings.SettingsProvider;
import tl.novel.widgets.PhotosViewActivity;

public class ImagePageRender extends AdaptiveRender
{
    /**
     * Empty marker type; the long press casts the stored object back to ReaderActivity.
     */
    public interface Listener
    {
    }

    public final Listener mListener;
    public final OnViewTapListener tapListener;

    public ImagePageRender(int bunchID, Context context, Listener mListener, @NonNull OnViewTapListener tapListener) {
        super(bunchID, context);
        this.mListener = mListener;
        this.tapListener = tapListener;
    }

    @Override
    public void bindView(AdaptiveModel model, @NonNull RecyclerView.ViewHolder viewHolder)
    {
        ImagePageModel imagePageModel = (ImagePageModel) model;
        ImagePageHolder imagePageHolder = (ImagePageHolder) viewHolder;
        // The lambda captures this bind's model, so a recycled holder gets a new listener with its
        // current URL on every bind.
        imagePageHolder.pdvReaderImagePage.setOnLongClickListener(v -> {
            ReaderActivity readerActivity = (ReaderActivity) mListener;
            // Opens the viewer with a one-element array holding this page's URL, the reader's
            // image size and the general large thumbnail size.
            PhotosViewActivity.start(readerActivity,
                    readerActivity.mSettings.imageSize,
                    SettingsProvider.instance.getGeneralLargeThumbSizeString(),
                    new String[]{imagePageModel.url});
            // Returning true consumes the long press.
            return true;
        });
        imagePageHolder.pdvReaderImagePage.setImageURI(imagePageModel.url);
        // The same tap listener object is set on every holder.
        imagePageHolder.pdvReaderImagePage.setOnViewTapListener(tapListener);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(@NonNull ViewGroup viewGroup) {
        return new ImagePageHolder(inflate(R.layout.item_reader_page_image, viewGroup));
    }
}
