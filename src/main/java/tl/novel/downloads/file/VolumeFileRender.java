/*
 * Draws downloaded volume files in the adaptive list. createViewHolder inflates the item layout
 * with the click callback. The full bind fills the title, short name, date, file type badge and
 * cover. The payload bind redraws only the selection highlight.
 */
package tl.novel.downloads.file;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import java.util.List;
import java.util.Locale;

import tl.novel.R;
import tl.novel.adapters.arv.AdaptiveModel;
import tl.novel.adapters.arv.AdaptiveRender;

public class VolumeFileRender extends AdaptiveRender {
    public final VolumeFileAdapter$ItemsCallBack mListener;

    public VolumeFileRender(@NonNull Context context, @NonNull VolumeFileAdapter$ItemsCallBack listener) {
      super(0, context);
      this.mListener = listener;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup group) {
      return new VolumeFileHolder(inflate(R.layout.item_volume_file, group), mListener);
    }

    @Override
    public void bindView(@NonNull AdaptiveModel model, @NonNull ViewHolder holder) {
      final VolumeFileModel item = (VolumeFileModel)model;
      final VolumeFileHolder itemHolder = (VolumeFileHolder)holder;
      itemHolder.tvDwnTitle.setText(item.volumeTitle);
      itemHolder.tvDwnShort.setText(item.volumeShort);
      itemHolder.tvDwnDate.setText(item.dwnDate);
      // Locale.ROOT keeps the uppercase type label the same whatever the device locale.
      itemHolder.tvDwnMime.setText(item.mimeType.toUpperCase(Locale.ROOT));
      itemHolder.flDwnMime.setBackgroundColor(item.mimeColor);
      itemHolder.sdvDwnCover.setImageURI(item.thumbUrl);
      bindSelection(item, itemHolder);
    }

    @Override
    public void bindView(@NonNull AdaptiveModel model, @NonNull ViewHolder holder,
        List payloads) {
      // The payload contents aren't read; any payload bind refreshes only the selection.
      bindSelection((VolumeFileModel)model, (VolumeFileHolder)holder);
    }

    // выделенный файл подсвечивается поверх карточки
    public final void bindSelection(VolumeFileModel item, VolumeFileHolder itemHolder) {
      // Unselected items get the holder's stored default foreground back, so a recycled holder
      // doesn't keep an earlier highlight.
      itemHolder.cvDwnFile.setForeground(item.selected
          ? new ColorDrawable(0x4D2196F3) : itemHolder.defaultForeground);
    }

  }
