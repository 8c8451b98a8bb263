/*
 * Shows a no-title dialog with one formatted app-info line and a list of third-party library
 * credits. onCreateView builds a RecyclerView whose AdaptiveAdapter asks this fragment, as its
 * AdaptiveBinder, for items through onGetItem and onGetSize, and draws them with a registered
 * LibsItemRender. The list is either read back from the saved-state bundle or rebuilt through
 * addLibItem. addLibItem appends a model and notifies the adapter. onSaveInstanceState writes the
 * list back under the same key, and onDestroyView drops both the list and the adapter.
 */
package tl.novel.user.info;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import tl.novel.R;
import tl.novel.adapters.arv.AdaptiveAdapter;
import tl.novel.adapters.arv.AdaptiveBinder;
import tl.novel.adapters.arv.AdaptiveModel;
import tl.novel.user.info.item.LibsItemModel;
import tl.novel.user.info.item.LibsItemRender;

public class AppInfoDialogFragment extends DialogFragment
        implements AdaptiveBinder, LibsItemRender.Listener {

    public ArrayList mLibs;
    public AdaptiveAdapter aaAppLibs;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View root = inflater.inflate(R.layout.fragment_dialog_app_info, container, false);

        final RecyclerView rvLibs = root.findViewById(R.id.rvAppInfoLibs);

        final TextView tvAppInfo1 = root.findViewById(R.id.tvAppInfo1);
        // The version text fills the format argument of the app_info_1 string resource.
        tvAppInfo1.setText(getString(R.string.app_info_1, "1.4.5"));

        // The adapter has to exist before the addLibItem calls below, because addLibItem returns
        // without adding anything while aaAppLibs is null.
        aaAppLibs = new AdaptiveAdapter(this);
        aaAppLibs.registerRender(new LibsItemRender(root.getContext(), this));

        rvLibs.setLayoutManager(new LinearLayoutManager(root.getContext()));
        rvLibs.setNestedScrollingEnabled(false);
        rvLibs.setAdapter(aaAppLibs);

        // onDestroyView nulls mLibs, so it is normally null here; a non-null bundle restores the
        // list, and if the key is missing getParcelableArrayList gives null, which onGetSize
        // reports as 0 items.
        if (mLibs == null && savedInstanceState != null)
            mLibs = savedInstanceState.getParcelableArrayList("mLibs");
        else {
            // The list is created before any addLibItem call, since addLibItem skips the add when
            // mLibs is null.
            mLibs = new ArrayList();

            addLibItem("Apollo-Android", "Meteor Development Group Inc.", "MIT", "https://github.com/apollographql/apollo-android/blob/master/LICENSE");

            addLibItem("RxJava3 & RxAndroid", "ReactiveX", "Apache 2.0", "https://github.com/ReactiveX/RxJava/blob/3.x/LICENSE");

            addLibItem("OkHttp3", "Square, Inc.", "Apache 2.0", "https://github.com/square/okhttp/blob/master/LICENSE.txt");

            addLibItem("Fresco", "Facebook, Inc.", "MIT", "https://github.com/facebook/fresco/blob/master/LICENSE");

            addLibItem("Jsoup", "Jonathan Hedley", "MIT", "https://github.com/jhy/jsoup/blob/master/LICENSE");

            addLibItem("GSON", "Google Inc.", "Apache 2.0", "https://github.com/google/gson/blob/master/LICENSE");

            addLibItem("SmoothRefreshLayout", "dkzwm", "MIT", "https://github.com/dkzwm/SmoothRefreshLayout/blob/master/LICENSE");

            addLibItem("Bridge", "LiveFront", "Apache 2.0", "https://github.com/livefront/bridge/blob/master/LICENSE");

            addLibItem("FrescoPhotosView", "7Koston", "Apache 2.0", "https://github.com/7Koston/FrescoPhotosView/blob/master/LICENSE");

            addLibItem("Essentials", "Markus Junginger, greenrobot", "Apache 2.0", "https://github.com/greenrobot/essentials/blob/master/LICENSE");
        }

        return root;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The style is set in onCreate so that it is in place before onCreateDialog builds the
        // dialog.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_Dialog);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog d = super.onCreateDialog(savedInstanceState);
        // The title-bar feature has to be requested before the dialog's content is set, which
        // happens after this method returns.
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);

        return d;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, any addLibItem call does nothing and onGetSize returns 0 until the next
        // onCreateView.
        aaAppLibs = null;
        mLibs = null;
    }

    /**
     * The new item's id is the list size before the add, so the id equals the adapter position:
     * the first call gives id 0 at position 0, the second id 1 at position 1. Every item gets the
     * same fixed date text.
     */
    public final void addLibItem(String name, String author, String license, String url) {
        if (mLibs == null || aaAppLibs == null)
            return;

        final int id = mLibs.size();
        mLibs.add(new LibsItemModel(id, name, author, "© 2022", license, url));
        aaAppLibs.notifyItemInserted(id);
    }


    /**
     * There is no null or range check here; it relies on the adapter asking only for positions
     * below onGetSize().
     */
    @Override
    public AdaptiveModel onGetItem(int pos) { return (AdaptiveModel) mLibs.get(pos); }

    @Override
    public int onGetSize() { return mLibs != null ? mLibs.size() : 0; }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The list is stored under the key that onCreateView reads; its LibsItemModel items are
        // Parcelable through ParcelCreator index 0.
        outState.putParcelableArrayList("mLibs", mLibs);
        super.onSaveInstanceState(outState);
    }
}
