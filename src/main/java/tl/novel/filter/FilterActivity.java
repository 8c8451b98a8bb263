/*
 * Hosts a one-page search screen where a text field edits a filter query, and a single projects
 * fragment loads the results. The starting query arrives as a parcelable intent extra, is later
 * restored from the saved-state bundle, and receives each edit from the text watcher. Typing shows
 * the fragment's refresh indicator at once, but clears and reloads projects through the fragment's
 * presenter only after a one-second pause. The watcher is attached in onPostCreate, after
 * onCreated has built the views and the pager, and is removed in onAfterDestroy.
 */
package tl.novel.filter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import tl.novel.R;
import tl.novel.adapters.MainPagerAdapter;
import tl.novel.adapters.OnFragmentStateAdapterListener;
import tl.novel.basic.BasicNavigationActivity;
import tl.novel.basic.BasicPresenter;
import tl.novel.filter.projects.FilterProjectsFragment;

public class FilterActivity
    extends BasicNavigationActivity
    implements FilterProjectsListener, OnFragmentStateAdapterListener {

    /**
     * May be null when neither the intent nor the saved bundle held one, so every use checks for
     * null first; its query field mirrors the search text.
     */
    public ComplexQuery complexQuery;
    public TextInputEditText tietFilter;
    public MainPagerAdapter pagerAdapter;

    /**
     * Debounces searches: typing three characters within a second posts the refresh indicator
     * three times, but each afterTextChanged cancels the pending search and schedules a new one,
     * so one reload runs, one second after the last keystroke.
     */
    public final TextWatcher mainSearchWatcher = new TextWatcher() {

        private Runnable preSearchRunnable;
        private Runnable searchRunnable;
        // Bound to the main looper so both runnables touch views on the UI thread.
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void afterTextChanged(Editable s) {
            // Keeps the query object in step with the field, so the bundle written in
            // onSaveBeforePresenterState holds the latest text.
            if (null != complexQuery) {
                complexQuery.query = s.toString();
            }
            // Reload the projects once the user pauses typing
            handler.removeCallbacks(searchRunnable);
            searchRunnable = () -> {
                // Page 0 is the only page, because onGetItemCount returns 1. The null checks make
                // a search that fires after onAfterDestroy cleared the adapter, or before the
                // fragment has a presenter, do nothing.
                var fragment = pagerAdapter != null ?
                    (FilterProjectsFragment) pagerAdapter.getFragment(0) : null;
                if (fragment != null && fragment.presenter != null) {
                    var presenter = fragment.presenter;
                    presenter.clear();
                    presenter.loadProjects();
                }
            };
            handler.postDelayed(searchRunnable, 1000);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Show the refresh indicator right away while the search is pending
            handler.removeCallbacks(preSearchRunnable);
            preSearchRunnable = () -> {
                var fragment = pagerAdapter != null ?
                    (FilterProjectsFragment) pagerAdapter.getFragment(0) : null;
                if (fragment != null && fragment.srlProjects != null) {
                    fragment.srlProjects.setRefreshing(true);
                }
            };
            // Posted rather than run inline, so the indicator is set from the handler queue after
            // the current text change returns.
            handler.post(preSearchRunnable);
        }
    };

    public FilterActivity() {
    }

    /**
     * A null query is replaced by a default ComplexQuery, so an activity opened this way always
     * finds one in its extras. bottomId picks the navigation item and is also handed to the
     * fragment.
     */
    public static void start(@NonNull final Context context, final int bottomId, ComplexQuery complexQuery) {
        if (complexQuery == null) {
            complexQuery = new ComplexQuery();
        }
        final Intent intent = new Intent(context, FilterActivity.class);
        intent.putExtra("bottomId", bottomId);
        intent.putExtra("complexQuery", complexQuery);
        context.startActivity(intent);
    }

    @Override
    public int onGetItemCount() {
        return 1;
    }

    @Override
    public void onCreated(@Nullable final Bundle savedInstanceState, LayoutInflater inflater) {
        inflater.inflate(R.layout.activity_filter, this.flBaseContent);
        TextInputLayout tilFilter = findViewById(R.id.tilFilterSearch);
        tietFilter = findViewById(R.id.tietFilter);
        // setStateListAnimator exists from API 21; clearing it stops the app bar from animating
        // its own state changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            findViewById(R.id.ablFilter).setStateListAnimator(null);
        }
        // On first create the query is read from the intent and the extra is removed. After
        // recreation it comes from the bundle that onSaveBeforePresenterState filled.
        if (savedInstanceState == null) {
            this.complexQuery = getIntent().getParcelableExtra("complexQuery");
            getIntent().removeExtra("complexQuery");
        } else {
            this.complexQuery = savedInstanceState.getParcelable("complexQuery");
        }
        // A missing bottomId defaults to 1, the same default onCreateFragment uses.
        super.checkMbtgBaseItemByIndex(getIntent().getIntExtra("bottomId", 1));
        findViewById(R.id.ivFilterSearchBack).setOnClickListener(v -> finish());
        ViewPager2 viewPager = findViewById(R.id.vpFilter);
        // The adapter is reused if it already exists; only onAfterDestroy sets it back to null.
        if (pagerAdapter == null) {
            pagerAdapter = new MainPagerAdapter(this, this, 1);
        }
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(1);
        viewPager.setCurrentItem(0);
        if (null != complexQuery) {
            // setEndIconMode installs the mode's default drawable, so the current drawable is
            // captured first and put back while gaining clear-text behaviour. A non-editable query
            // disables the field and removes the icon.
            if (complexQuery.editable) {
                var icon = tilFilter.getEndIconDrawable();
                tilFilter.setEndIconMode(TextInputLayout.END_ICON_CLEAR_TEXT);
                tilFilter.setEndIconDrawable(icon);
                tilFilter.setEnabled(true);
                tietFilter.setEnabled(true);
            } else {
                tilFilter.setEndIconMode(TextInputLayout.END_ICON_NONE);
                tilFilter.setEnabled(false);
                tietFilter.setEnabled(false);
            }
        }
        // A preset non-empty query starts with the soft keyboard hidden.
        if (null != complexQuery && !complexQuery.query.isEmpty()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
    }

    @Override
    public BasicPresenter onGetPresenterInstance() {
        // No presenter of its own; loading goes through the projects fragment's presenter.
        return null;
    }

    @Override
    public void onAfterDestroy() {
        // tietFilter is assigned in onCreated, so this relies on onCreated having run.
        tietFilter.removeTextChangedListener(mainSearchWatcher);
        this.pagerAdapter = null;
    }

    @Override
    public void onSaveBeforePresenterState(@NonNull final Bundle savedInstanceState) {
        savedInstanceState.putParcelable("complexQuery", complexQuery);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (tietFilter != null) {
            tietFilter.clearFocus();
        }
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // On first create the watcher is attached before setText, so the initial query shows the
        // indicator and triggers a reload one second later. On recreation the text is restored
        // before attaching, so restoring it starts no search.
        if (savedInstanceState == null) {
            tietFilter.addTextChangedListener(mainSearchWatcher);
            if (null != complexQuery) {
                tietFilter.setText(complexQuery.query, TextView.BufferType.NORMAL);
            }
        } else {
            if (null != complexQuery) {
                tietFilter.setText(complexQuery.query, TextView.BufferType.NORMAL);
            }
            tietFilter.addTextChangedListener(mainSearchWatcher);
        }
        // Focus goes to the field when it can be edited or when there is no query at all.
        if (null == complexQuery || complexQuery.editable) {
            tietFilter.requestFocus();
        }
    }

    @Override
    public Fragment onCreateFragment(final int position) {
        // position is not used since there is a single page; the fragment gets bottomId through
        // its arguments.
        int bottomId = getIntent().getIntExtra("bottomId", 1);
        Fragment fragment = new FilterProjectsFragment();
        Bundle args = new Bundle();
        args.putInt("bottomId", bottomId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public FragmentManager onGetFragmentManager() {
        return getSupportFragmentManager();
    }
}
