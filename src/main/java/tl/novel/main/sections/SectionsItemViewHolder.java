/*
 * Keeps references to the title, description, logo, selection switch and root views of one
 * sections row, looked up once by ID when the holder is created so that each bind reuses them
 * instead of searching the view tree.
 */
package tl.novel.main.sections;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import tl.novel.R;

public class SectionsItemViewHolder extends ViewHolder {
    public final TextView tvSectionsTitle;
    /**
     * Shows the item's description text, as set by SectionsItemRender.
     */
    public final TextView tvSectionsDomain;
    public final SimpleDraweeView sdvSectionLogo;
    public final SwitchMaterial sSectionsSelect;
    public final RelativeLayout rlSectionsRoot;

    public SectionsItemViewHolder(@NonNull View itemView) {
      super(itemView);
      this.tvSectionsTitle = itemView.findViewById(R.id.tvSectionsTitle);
      this.tvSectionsDomain = itemView.findViewById(R.id.tvSectionsDomain);
      this.sdvSectionLogo = itemView.findViewById(R.id.sdvSectionLogo);
      this.sSectionsSelect = itemView.findViewById(R.id.sSectionsSelect);
      this.rlSectionsRoot = itemView.findViewById(R.id.rlSectionsRoot);
    }

  }
