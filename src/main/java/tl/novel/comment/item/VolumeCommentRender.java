/*
 * Binds VolumeCommentModel items into rows inflated from item_volume_comment and registers under
 * view type 1. Each bind fills in the date, edited icon, avatar, name and formatted text. It wires
 * row and attachment taps to the listener and gives the row a fresh horizontal attachment list.
 * One RecycledViewPool per renderer is shared by the attachment lists of all its rows, so their
 * item views can be reused from row to row.
 */
package tl.novel.comment.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;

import java.time.LocalDateTime;

import tl.novel.R;
import tl.novel.adapters.arv.AdaptiveModel;
import tl.novel.adapters.arv.AdaptiveRender;
import tl.novel.api.graphql.GraphQLModule;
import tl.novel.basic.Constants;
import tl.novel.widgets.ecv.ImageAttachAdapter;

public class VolumeCommentRender extends AdaptiveRender {
	public final VolumeCommentRender$Listener mListener;
	
	public final RecyclerView.RecycledViewPool pool;
	
	public VolumeCommentRender(Context context, VolumeCommentRender$Listener mListener) {
        super(1, context);
        this.mListener = mListener;
        this.pool = new RecyclerView.RecycledViewPool();
    }

	@Override
	public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return new VolumeCommentViewHolder(inflate(R.layout.item_volume_comment, parent));
	}

	@Override
	public void bindView(AdaptiveModel model, RecyclerView.ViewHolder holder) {
		VolumeCommentModel mChapterComment = (VolumeCommentModel) model;
        VolumeCommentViewHolder mViewHolder = (VolumeCommentViewHolder) holder;
        LocalDateTime dateTime;
        // An edited comment shows its edit time with the edited icon. Otherwise the creation time
        // is shown, or no text when that is null.
        if((dateTime = mChapterComment.editAt) != null) {
            mViewHolder.tvVolumeCommentDate.setText(dateTime.format(Constants.DAY_TIME_DATE_FORMAT));
            mViewHolder.ivVolumeCommentEdited.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.ivVolumeCommentEdited.setVisibility(View.GONE);
            mViewHolder.tvVolumeCommentDate.setText(mChapterComment.createdAt == null ? null : mChapterComment.createdAt.format(Constants.DAY_TIME_DATE_FORMAT));
        }
        String name = mChapterComment.userName, avatar = mChapterComment.avatar;
        // A missing or empty name is shown as a single space.
        if(name == null || name.isEmpty()) name = " ";

        PipelineDraweeControllerBuilder builder = GraphQLModule.newDraweeControllerBuilder();
        builder.setAutoPlayAnimations(true);
        mViewHolder.sdvVolumeCommentPicture.setController(builder.setUri(avatar).build());
        mViewHolder.tvVolumeCommentText.setText(mChapterComment.html);
        mViewHolder.tvVolumeCommentUsername.setText(name);
        // The click passes the text view, not the whole row, along with the model.
        mViewHolder.rlVolumeComment.setOnClickListener(v -> mListener.onVolumeCommentClicked(mChapterComment, mViewHolder.tvVolumeCommentText));
        // The separator shows only when the comment has no replies.
        mViewHolder.vVolumeCommentSeparator.setVisibility(mChapterComment.repliesCount == 0 ? View.VISIBLE : View.GONE);
        // A new adapter is built on every bind. Taps report the model's current image list and the
        // tapped position.
        ImageAttachAdapter adapter = new ImageAttachAdapter(mChapterComment, position -> {
            mListener.onVolumeCommentImageClicked(mChapterComment.images, position);
        }, 1);
        mViewHolder.rvVolumeCommentAttaches.setLayoutManager(new LinearLayoutManager(mViewHolder.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        mViewHolder.rvVolumeCommentAttaches.setRecycledViewPool(pool);
        mViewHolder.rvVolumeCommentAttaches.setAdapter(adapter);
	}

}
