/*
 * An adapter for the attached-image strip that holds no data of its own: it takes the count and
 * the items from an ImageAttachBinder. Each row shows the model's image URI and reports the
 * model's pos to the Listener when tapped. The viewType given to the constructor picks one of
 * three row layouts.
 */
package tl.novel.widgets.ecv;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import tl.novel.R;

public class ImageAttachAdapter extends RecyclerView.Adapter {
    public final int viewType;
    public final ImageAttachBinder binder;
    public final Listener listener;

    public ImageAttachAdapter(ImageAttachBinder binder, Listener listener, int viewType) {
        this.binder = binder;
        this.listener = listener;
        this.viewType = viewType;
    }

    @Override
    public int getItemCount() {
        return binder.onGetItemCount();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates ImageAttachViewHolder.
        final ImageAttachViewHolder vh = (ImageAttachViewHolder) holder;
        final ImageAttachModel model = binder.onGetItem(position);
        // A null model leaves the row as it was last bound.
        if (model == null)
            return;

        // Reports model.pos, the index stored when the image was added, not the row's adapter
        // position.
        vh.flImageAttach.setOnClickListener(v -> {
            if (listener != null)
                listener.onImageClick(model.pos);
        });
        vh.sdvImageAttach.setImageURI(model.image);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The constructor's viewType decides here; RecyclerView's argument is ignored: 0 is the
        // edit row, 1 the comment row, anything else the reply row.
        if (this.viewType == 0)
            return new ImageAttachViewHolder(
                    LayoutInflater
                            .from(parent.getContext())
                            .inflate(R.layout.view_comment_edit_image_attach, parent, false));
        if (this.viewType == 1)
            return new ImageAttachViewHolder(
                    LayoutInflater
                            .from(parent.getContext())
                            .inflate(R.layout.view_comment_image_attach, parent, false));
        return new ImageAttachViewHolder(
                LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.view_comment_image_reply_attach, parent, false));
    }

    public interface Listener {
        void onImageClick(int position);
    }
}
