/*
 * Creates and fills the list rows for LibsItemModel items. createViewHolder inflates the row
 * layout into a LibsItemViewHolder. bindView casts the model and holder, copies four text fields
 * into the row's views and attaches a click handler to the row container.
 */
package tl.novel.user.info.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import tl.novel.R;
import tl.novel.adapters.arv.AdaptiveModel;
import tl.novel.adapters.arv.AdaptiveRender;
import tl.novel.utils.ChipUtilsLambda0;

public class LibsItemRender extends AdaptiveRender {

    public final Listener mListener;


    public LibsItemRender(Context context, @Nullable Listener listener) {
        // 1 matches LibsItemModel.getType(), the model type this render handles.
        super(1, context);
        this.mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup root) {
        final View v = inflate(R.layout.item_app_libs, root);
        return new LibsItemViewHolder(v);
    }

    @Override
    public void bindView(@NonNull AdaptiveModel model, @NonNull RecyclerView.ViewHolder holder) {
        // Both casts throw ClassCastException if a different model or holder type reaches this
        // render.
        final LibsItemModel mItem = (LibsItemModel) model;
        final LibsItemViewHolder vHolder = (LibsItemViewHolder) holder;

        vHolder.tvAppLibName.setText(mItem.name);
        vHolder.tvAppLibAuthor.setText(mItem.author);
        vHolder.tvAppLibDate.setText(mItem.date);
        vHolder.tvLibLicense.setText(mItem.license);

        // The whole item, including licenseUrl, which no view shows, goes to the click handler
        // together with this render.
        vHolder.rlAppLibs.setOnClickListener(new ChipUtilsLambda0(this, mItem, 10));
    }

    /**
     * Declares no methods; the info dialog implements it and is kept in mListener.
     */
    public interface Listener {
    }
}
