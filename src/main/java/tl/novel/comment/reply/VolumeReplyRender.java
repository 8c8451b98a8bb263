/*
 * Creates and binds rows of view type 3 from VolumeReplyModel. Binding chooses text colours and
 * the avatar by beingDeleted. It shows the edit time with an edited marker when editAt is set, and
 * the creation time otherwise. For rows not being deleted, it wires a click on the reply and a
 * horizontal attachment strip whose image taps go to the Listener. Every attachment list shares
 * one RecycledViewPool owned by this render.
 */
package tl.novel.comment.reply;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import java.time.LocalDateTime;

import java.util.ArrayList;

import tl.novel.R;
import tl.novel.adapters.arv.AdaptiveModel;
import tl.novel.adapters.arv.AdaptiveRender;
import tl.novel.api.graphql.GraphQLModule;
import tl.novel.basic.Constants;
import tl.novel.widgets.ecv.ImageAttachAdapter;
import tl.novel.widgets.ecv.ImageAttachModel;

public class VolumeReplyRender extends AdaptiveRender
{
    /**
     * Shared by the attachment RecyclerView of every reply row, so attachment item views can be
     * reused across rows.
     */
    public final RecyclerView.RecycledViewPool pool;
    public final Listener mListener;
    public final Context mContext;


    public VolumeReplyRender(Context context, Listener listener)
    {
        // The 3 must match VolumeReplyModel.getType.
        super(3, context);
        mContext = context;
        mListener = listener;
        pool = new RecyclerView.RecycledViewPool();
    }


    @Override
    public ViewHolder createViewHolder(ViewGroup parent)
    {
        return new VolumeReplyViewHolder(inflate(R.layout.item_volume_comment_reply, parent));
    }

    @Override
    public void bindView(AdaptiveModel item, ViewHolder holder)
    {
        VolumeReplyModel model = (VolumeReplyModel) item;
        VolumeReplyViewHolder vh = (VolumeReplyViewHolder) holder;

        LocalDateTime editAt = model.editAt;
        // Colours are set in both branches because a recycled holder keeps whatever colours its
        // previous row had.
        if (model.beingDeleted)
        {
            vh.tvVolumeReplyUsername.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextH5));
            vh.tvVolumeReplyDate.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextH5));
            vh.tvVolumeReplyText.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextH5));
        }
        else
        {
            vh.tvVolumeReplyUsername.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextH2));
            vh.tvVolumeReplyDate.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextH4));
            vh.tvVolumeReplyText.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextH3));
        }

        if (editAt != null)
        {
            // An edited reply shows the edit time in place of the creation time.
            vh.tvVolumeReplyDate.setText(editAt.format(Constants.DAY_TIME_DATE_FORMAT));
            vh.ivVolumeReplyEdited.setVisibility(View.VISIBLE);
        }
        else
        {
            vh.ivVolumeReplyEdited.setVisibility(View.GONE);
            // With neither date set, the date text is cleared.
            vh.tvVolumeReplyDate.setText(model.createdAt == null ? null : model.createdAt.format(Constants.DAY_TIME_DATE_FORMAT));
        }

        String userName = model.userName;
        String avatar = model.avatar;
        // A null or empty name becomes a single space before it is shown.
        if (userName == null || userName.isEmpty()) userName = " ";
        if (model.beingDeleted)
        {
            // A row being deleted shows a fixed drawable and does not load the avatar URI.
            vh.sdvVolumeReplyPicture.setActualImageResource(R.drawable.sh_close_background);
        }
        else
        {
            vh.sdvVolumeReplyPicture.setController(GraphQLModule.newDraweeControllerBuilder().setAutoPlayAnimations(true).setUri(avatar).build());
        }

        vh.tvVolumeReplyText.setText(model.html);
        vh.tvVolumeReplyUsername.setText(userName);
        vh.vVolumeCommentSeparator.setVisibility(model.showSeparator ? View.VISIBLE : View.GONE);
        // Rows being deleted get no new click listener, clickability or attachment adapter in this
        // bind.
        if (!model.beingDeleted)
        {
            vh.rlVolumeCommentReply.setClickable(true);
            vh.rlVolumeCommentReply.setFocusable(true);
            vh.rlVolumeCommentReply.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // The listener receives the model captured at bind time together with this
                    // holder's text view.
                    mListener.onCommentReplyClicked(model, vh.tvVolumeReplyText);
                }
            });

            // A fresh adapter is made on each bind and reads images from the model through
            // ImageAttachBinder. A tap reports the model's whole image list plus the tapped
            // position.
            ImageAttachAdapter adapter = new ImageAttachAdapter(model,
                    position -> mListener.onCommentReplyImageClicked(model.images, position),
                    3);
            // Attachments scroll sideways; a new layout manager is attached on every bind.
            vh.rvVolumeReplyAttaches.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            vh.rvVolumeReplyAttaches.setRecycledViewPool(pool);
            vh.rvVolumeReplyAttaches.setAdapter(adapter);
        }

    }


    public interface Listener
    {
        void onCommentReplyClicked(VolumeReplyModel reply, TextView tv);

        void onCommentReplyImageClicked(ArrayList<ImageAttachModel> images, int position);
    }
}
