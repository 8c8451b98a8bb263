/*
 * Binds the chapter rows of a table of contents, drawing each ContentsItemModel into a
 * ContentsItemViewHolder. Each row is styled by whether its chapter is published and whether it is
 * selected. Only published, unselected rows get a click listener.
 */
package tl.novel.reader.contents;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import tl.novel.R;
import tl.novel.adapters.arv.AdaptiveModel;
import tl.novel.adapters.arv.AdaptiveRender;
import tl.novel.utils.ChipUtilsLambda0;

public class ContentsItemAdapter extends AdaptiveRender {
    public final Listener mListener;
    public final Context mContext;
    public final ColorDrawable foreground;

    public interface Listener {
    }

    public ContentsItemAdapter(Context context, Listener listener) {
        super(ContentsItemModel.TYPE, context);
        this.mListener = listener;
        this.mContext = context;
        // One selection-coloured drawable is built up front and shared as the overlay by every
        // selected row.
        foreground = new ColorDrawable(ResourcesCompat.getColor(context.getResources(), R.color.colorSelection, context.getTheme()));
    }

    @Override
    public void bindView(AdaptiveModel model, RecyclerView.ViewHolder holder) {
        ContentsItemModel data = (ContentsItemModel) model;
        ContentsItemViewHolder viewHolder = (ContentsItemViewHolder) holder;
        viewHolder.tvContents.setText(data.title);
        // Recycled holders may still carry another row's state, so every case sets both the
        // foreground and the text colour itself.
        if (data.published && !data.selected) {
            viewHolder.flContents.setForeground(null);
            viewHolder.tvContents.setTextColor(ResourcesCompat.getColor(mContext.getResources(), R.color.colorTextH2, mContext.getTheme()));
            // setOnClickListener also makes the frame clickable again after an earlier bind turned
            // that off.
            viewHolder.flContents.setOnClickListener(new ChipUtilsLambda0(this, data, 9));
        } else {
            if (data.selected) {
                viewHolder.flContents.setForeground(foreground);
                viewHolder.tvContents.setTextColor(ResourcesCompat.getColor(mContext.getResources(), R.color.colorTextH2, mContext.getTheme()));
            }
            // This check runs after the selected check, so a selected chapter that is unpublished
            // ends up dimmed with no overlay.
            if (!data.published) {
                viewHolder.flContents.setForeground(null);
                viewHolder.tvContents.setTextColor(ResourcesCompat.getColor(mContext.getResources(), R.color.colorTextH5, mContext.getTheme()));
            }
            // Selected or unpublished rows ignore taps.
            viewHolder.flContents.setClickable(false);
            viewHolder.flContents.setFocusable(false);
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        View view = this.inflate(R.layout.item_reader_contents, parent);
        return new ContentsItemViewHolder(view);
    }
}
