/*
 * Holds the views of one downloaded-file row and turns taps on its card into selection calls on
 * the presenter behind the callback. The callback is always cast to DownloadsPresenter. A long
 * press sets the presenter's static SELECTION_MODE flag, and a plain click reads that flag to
 * decide whether to toggle the row or report it as unselected.
 */
package tl.novel.downloads.file;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import tl.novel.R;
import tl.novel.downloads.DownloadsPresenter;
import tl.novel.downloads.DownloadsPresenter$DownloadsCallBack;
import tl.novel.main.MainActivity;

public class VolumeFileHolder extends RecyclerView.ViewHolder
        implements View.OnClickListener, View.OnLongClickListener {

    public final Context mContext;
    public final VolumeFileAdapter$ItemsCallBack itemsCallBack;

    public final TextView tvDwnTitle;
    public final TextView tvDwnShort;
    public final TextView tvDwnDate;
    public final TextView tvDwnMime;
    public final FrameLayout flDwnMime;
    public final SimpleDraweeView sdvDwnCover;
    public final CardView cvDwnFile;
    public final Drawable defaultForeground;

    public VolumeFileHolder(@NonNull View itemView, @NonNull VolumeFileAdapter$ItemsCallBack cb) {
        super(itemView);
        mContext = itemView.getContext();
        itemsCallBack = cb;

        tvDwnTitle = itemView.findViewById(R.id.tvDwnTitle);
        tvDwnShort = itemView.findViewById(R.id.tvDwnShort);
        tvDwnDate = itemView.findViewById(R.id.tvDwnDate);
        tvDwnMime = itemView.findViewById(R.id.tvDwnMime);
        flDwnMime = itemView.findViewById(R.id.flDwnMime);
        sdvDwnCover = itemView.findViewById(R.id.sdvDwnCover);
        cvDwnFile = itemView.findViewById(R.id.cvDwnFile);
        // Captures the card's foreground as inflated from the layout, before any later change to
        // it.
        defaultForeground = cvDwnFile.getForeground();
        cvDwnFile.setOnClickListener(this);
        cvDwnFile.setOnLongClickListener(this);
    }

    @Override
    public void onClick(View v) {
        final int position = getAbsoluteAdapterPosition();
        // In selection mode the click passes the inverse of the model's current flag, so repeated
        // taps alternate: a selected row is reported with false, then with true. Outside selection
        // mode it always passes false.
        if (DownloadsPresenter.SELECTION_MODE) {
            boolean currentSelectedValue = ((VolumeFileModel) ((DownloadsPresenter) itemsCallBack)
                    .mModels
                    .get(position))
                    .selected;
            ((DownloadsPresenter) itemsCallBack).onItemCLick(position, !currentSelectedValue);
        } else {
            ((DownloadsPresenter) itemsCallBack).onItemCLick(position, false);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        DownloadsPresenter presenter = (DownloadsPresenter) itemsCallBack;
        // The flag is static, so setting it here changes the click handling of every holder, not
        // just this one.
        DownloadsPresenter.SELECTION_MODE = true;
        DownloadsPresenter$DownloadsCallBack downloadsCallBack = presenter.downloadsCallBack;
        if (downloadsCallBack != null) {
            // switch the main screen's action bar into selection mode
            MainActivity activity = (MainActivity) downloadsCallBack;
            // The action bar switches to selection mode only when both the action bar and the
            // delete menu item exist.
            if (activity.abMain != null && activity.miDelete != null) {
                activity.abMain.setTitle(R.string.msg_main_selected_one);
                activity.miDelete.setVisible(true);
                activity.abMain.setHomeAsUpIndicator(R.drawable.ic_arrow_back_24dp);
            }
        }
        // Returning false leaves the long press unconsumed, so the view still performs a click on
        // release. With SELECTION_MODE now set, that click toggles this row.
        return false;

    }

}
