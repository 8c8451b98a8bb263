/*
 * Creates and binds rows of view type 2. Each row inflates item_volume_more_replies, and binding
 * puts a click listener built from this render, the row's VolumeMoreModel and the number 1 on its
 * llVolumeMoreReplies layout.
 */
package tl.novel.comment.more;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import tl.novel.R;
import tl.novel.adapters.arv.AdaptiveModel;
import tl.novel.adapters.arv.AdaptiveRender;
import tl.novel.utils.ChipUtilsLambda0;

public class VolumeMoreRender extends AdaptiveRender
{
    public final Listener mListener;


    public VolumeMoreRender(Context context, Listener listener)
    {
        // The 2 must match VolumeMoreModel.getType.
        super(2, context);
        mListener = listener;
    }


    @Override
    public ViewHolder createViewHolder(ViewGroup parent)
    {
        return new VolumeMoveViewHolder(inflate(R.layout.item_volume_more_replies, parent));
    }

    @Override
    public void bindView(AdaptiveModel item, ViewHolder holder)
    {
        VolumeMoreModel model = (VolumeMoreModel) item;
        VolumeMoveViewHolder vh = (VolumeMoveViewHolder) holder;
        // A new listener is set on every bind, so a recycled holder drops the listener that held
        // its previous model.
        vh.llVolumeMoreReplies.setOnClickListener(new ChipUtilsLambda0(this, model, 1));
    }


    public interface Listener
    {
    }
}
