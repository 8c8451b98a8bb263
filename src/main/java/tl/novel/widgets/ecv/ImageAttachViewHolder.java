/*
 * Holds the clickable frame and the image drawee of one attached-image row, looked up once when
 * ImageAttachAdapter inflates the row layout.
 */
package tl.novel.widgets.ecv;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import tl.novel.R;

public class ImageAttachViewHolder extends RecyclerView.ViewHolder {
    public final FrameLayout flImageAttach;
    public final SimpleDraweeView sdvImageAttach;
    public ImageAttachViewHolder(View v) {
        super(v);
        flImageAttach = v.findViewById(R.id.flImageAttach);
        sdvImageAttach = v.findViewById(R.id.sdvImageAttach);
    }
}
