/*
 * Looks up every view of one reply row once per holder and configures the reply text and the
 * attachment list; VolumeReplyRender fills these views on each bind.
 */
package tl.novel.comment.reply;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.facebook.drawee.view.SimpleDraweeView;

import tl.novel.R;
import tl.novel.widgets.BetterLinkMovementMethod;
import tl.novel.widgets.PreventScrollTextView;

public class VolumeReplyViewHolder extends ViewHolder
{
    public final RelativeLayout rlVolumeCommentReply;
    public final SimpleDraweeView sdvVolumeReplyPicture;
    public final TextView tvVolumeReplyUsername;
    public final PreventScrollTextView tvVolumeReplyText;
    public final TextView tvVolumeReplyDate;
    public final ImageView ivVolumeReplyEdited;
    public final RecyclerView rvVolumeReplyAttaches;
    public final View vVolumeCommentSeparator;

    public VolumeReplyViewHolder(View itemView)
    {
        super(itemView);
        rlVolumeCommentReply = itemView.findViewById(R.id.rlVolumeCommentReply);
        sdvVolumeReplyPicture = itemView.findViewById(R.id.sdvVolumeReplyPicture);
        tvVolumeReplyUsername = itemView.findViewById(R.id.tvVolumeReplyUsername);
        tvVolumeReplyText = itemView.findViewById(R.id.tvVolumeReplyText);
        tvVolumeReplyDate = itemView.findViewById(R.id.tvVolumeReplyDate);
        ivVolumeReplyEdited = itemView.findViewById(R.id.ivVolumeReplyEdited);
        rvVolumeReplyAttaches = itemView.findViewById(R.id.rvVolumeReplyAttaches);
        vVolumeCommentSeparator = itemView.findViewById(R.id.vVolumeCommentSeparator);

        // Links in the reply text respond to taps through BetterLinkMovementMethod, and the text
        // can also be selected.
        tvVolumeReplyText.setLinksClickable(true);
        tvVolumeReplyText.setMovementMethod(BetterLinkMovementMethod.getInstance());
        tvVolumeReplyText.setTextIsSelectable(true);

        // The size is not declared fixed because each bind installs a new adapter whose attachment
        // count varies from reply to reply.
        rvVolumeReplyAttaches.setHasFixedSize(false);
        rvVolumeReplyAttaches.setNestedScrollingEnabled(true);

    }
}
