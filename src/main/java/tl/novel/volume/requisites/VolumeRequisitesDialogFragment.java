/*
 * A dialog that lists a volume's donation requisites. The presenter is built from the volumeId and
 * fullUrl arguments and holds the model. The model is shown either from onCreateView, when the
 * presenter already has it, or when onShowRequisites is called later. The progress bar stays
 * visible until a model or an error arrives. onAfterDestroy clears the view references, and
 * callbacks that come after that do nothing to the views.
 */
package tl.novel.volume.requisites;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import tl.novel.R;
import tl.novel.basic.BasicDialogFragment;
import tl.novel.volume.requisites.items.VolumeRequisitesHolder;
import tl.novel.volume.requisites.items.VolumeRequisitesModel;

public class VolumeRequisitesDialogFragment extends BasicDialogFragment<VolumeRequisitesDialogPresenter>
        implements VolumeRequisitesDialogView {

    public TextView tvVolumeRequisitesTitle;
    public ProgressBar pbVolumeRequisites;
    public RecyclerView rvVolumeRequisites;

    public VolumeRequisitesDialogFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The style is set before super.onCreate, ahead of creating the dialog.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_Dialog);
        super.onCreate(savedInstanceState);
    }

    @Override
    public VolumeRequisitesDialogPresenter onGetPresenterInstance() {
        // A missing volumeId reads as 0 and a missing fullUrl as null.
        return new VolumeRequisitesDialogPresenter(this, args.getInt("volumeId"), args.getString("fullUrl"));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_volume_requisites_dialog, container, false);
        tvVolumeRequisitesTitle = v.findViewById(R.id.tvVolumeRequisitesTitle);
        pbVolumeRequisites = v.findViewById(R.id.pbVolumeRequisites);
        rvVolumeRequisites = v.findViewById(R.id.rvVolumeRequisites);
        rvVolumeRequisites.setLayoutManager(new LinearLayoutManager(context));

        // Shows a model the presenter already holds; otherwise the list stays empty until
        // onShowRequisites is called.
        if (presenter != null && presenter.mModel != null) {
            onShowRequisites(presenter.mModel);
        }
        return v;
    }

    @Override
    public void onShowRequisites(VolumeRequisitesModel model) {
        // Before onCreateView or after onAfterDestroy the views are null, so the model is ignored;
        // onCreateView shows it later only if the presenter still holds it.
        if (rvVolumeRequisites == null) {
            return;
        }
        pbVolumeRequisites.setVisibility(View.GONE);
        // A null or empty title leaves the layout's own title text.
        if (model.title != null && !model.title.isEmpty()) {
            tvVolumeRequisitesTitle.setText(model.title);
        }
        // An empty list is reported with an error toast instead of an empty dialog; the progress
        // bar is already hidden.
        if (model.requisites.isEmpty()) {
            onShowErrorMessage(getString(R.string.err_volume_requisites_empty));
            return;
        }
        // The adapter reads iconTypes and requisites by the same position, so both lists must have
        // equal length.
        rvVolumeRequisites.setAdapter(new RecyclerView.Adapter<VolumeRequisitesHolder>() {
            @NonNull
            @Override
            public VolumeRequisitesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Each row keeps the presenter for its click handling.
                return new VolumeRequisitesHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_volume_requisite, parent, false), presenter);
            }

            @Override
            public void onBindViewHolder(@NonNull VolumeRequisitesHolder holder, int position) {
                holder.bind(model.iconTypes.get(position), model.requisites.get(position));
            }

            @Override
            public int getItemCount() {
                return model.requisites.size();
            }
        });
    }

    @Override
    public void showToast(String text) {
        if (context != null) {
            // The given text follows the copied-to-clipboard string after a space.
            Toast.makeText(context, getString(R.string.copied_to_clipboard) + " " + text, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onShowErrorMessage(String message) {
        // The progress bar is hidden even when no toast can be shown.
        if (pbVolumeRequisites != null) {
            pbVolumeRequisites.setVisibility(View.GONE);
        }
        // No toast while detached (context null) or for a null message.
        if (context != null && message != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSaveBeforePresenterState(Bundle outState) {
    }

    @Override
    public void onAfterDestroy() {
        tvVolumeRequisitesTitle = null;
        pbVolumeRequisites = null;
        rvVolumeRequisites = null;
    }
}
