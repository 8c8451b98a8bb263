/*
 * Creates and fills list rows for source items of type 4, using the view holder's cached views. A
 * full bind applies the source color, logo, texts, selection switch and click handling; a bind
 * with payloads only refreshes the switch.
 */
package tl.novel.main.sections;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.facebook.drawee.generic.RoundingParams;

import java.util.List;

import tl.novel.R;
import tl.novel.adapters.arv.AdaptiveModel;
import tl.novel.adapters.arv.AdaptiveRender;
import tl.novel.comment.reply.VolumeReplyRenderClickListener;
import tl.novel.main.MainActivityPresenter;

public class SectionsItemRender extends AdaptiveRender {
    public final MainActivityPresenter mListener;

    public SectionsItemRender(@NonNull Context context, @NonNull MainActivityPresenter listener) {
      super(4, context);
      this.mListener = listener;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup group) {
      return new SectionsItemViewHolder(inflate(R.layout.item_sections, group));
    }

    @Override
    public void bindView(@NonNull AdaptiveModel model, @NonNull ViewHolder holder) {
      final SectionsItemModel item = (SectionsItemModel)model;
      final SectionsItemViewHolder itemHolder = (SectionsItemViewHolder)holder;
      final RoundingParams roundingParams = itemHolder.sdvSectionLogo.getHierarchy()
          .getRoundingParams();
      // Rounding params exist only when the logo view is set up for rounding; without them the
      // border color is skipped.
      if (roundingParams != null) {
        roundingParams.setBorderColor(item.colorBase);
      }
      // The source color also fills the background behind the logo image.
      itemHolder.sdvSectionLogo.getHierarchy().setBackgroundImage(new ColorDrawable(item.colorBase));
      itemHolder.sdvSectionLogo.setImageURI(item.logo);
      itemHolder.tvSectionsTitle.setText(item.title);
      itemHolder.tvSectionsDomain.setText(item.description);
      itemHolder.sSectionsSelect.setChecked(item.isSelected);
      itemHolder.rlSectionsRoot.setOnClickListener(
          new VolumeReplyRenderClickListener(this, item, itemHolder, 2));
    }

    @Override
    public void bindView(@NonNull AdaptiveModel model, @NonNull ViewHolder holder,
        List payloads) {
      final SectionsItemModel item = (SectionsItemModel)model;
      final SectionsItemViewHolder itemHolder = (SectionsItemViewHolder)holder;
      // Expects at least one payload and looks only at the first; a Boolean payload triggers the
      // switch update, whose state comes from the model, not from the payload value.
      final Object payload = payloads.get(0);
      if (payload instanceof Boolean) {
        itemHolder.sSectionsSelect.setChecked(item.isSelected);
      }
    }

  }
