/*
 * Looks up the clickable llVolumeMoreReplies layout of a type-2 row once, when the holder is
 * created, so binds can reuse it.
 */
package tl.novel.comment.more;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import tl.novel.R;

public class VolumeMoveViewHolder extends ViewHolder
{
    public final LinearLayout llVolumeMoreReplies;

    public VolumeMoveViewHolder(View itemView)
    {
        super(itemView);
        llVolumeMoreReplies = itemView.findViewById(R.id.llVolumeMoreReplies);
        View vVolumeCommentSeparator = itemView.findViewById(R.id.vVolumeCommentSeparator);
    }
}
