/*
 * Shows one project in three swipeable tabs under a toolbar, together with the app's bottom bar.
 * The project is known by projectId and/or fullUrl from the intent, and both are copied into each
 * tab fragment's arguments. The about tab reports the title and URL back through the callback
 * interface and can ask to jump to the volumes tab. Checking a bottom bar button leaves for
 * MainActivity at the matching section.
 */
package tl.novel.project;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.button.MaterialButtonToggleGroup.OnButtonCheckedListener;

import tl.novel.R;
import tl.novel.adapters.MainPagerAdapter;
import tl.novel.adapters.OnFragmentStateAdapterListener;
import tl.novel.basic.BasicActivity;
import tl.novel.basic.BasicPresenter;
import tl.novel.main.MainActivity;
import tl.novel.project.about.ProjectAboutFragment;
import tl.novel.project.about.ProjectAboutFragment$OnFragmentAboutCallback;
import tl.novel.project.updates.ProjectUpdatesFragment;
import tl.novel.project.volumes.ProjectVolumesFragment;

public class ProjectActivity extends BasicActivity implements ProjectAboutFragment$OnFragmentAboutCallback,
                                                              OnButtonCheckedListener,
                                                              OnFragmentStateAdapterListener {

    public int    bottomId;
    public int    projectId;
    public String fullUrl;
    public ViewPager2 vpProject;
    public Toolbar    tbProject;

    /**
     * Opens the project by id. No fullUrl is passed, so fullUrl starts as null.
     */
    public static void start(Context context, int bottomId, int tab, int projectId, String title) {
        Intent intent = new Intent(context, ProjectActivity.class);
        intent.putExtra("bottomId", bottomId);
        intent.putExtra("fragmentId", tab);
        intent.putExtra("projectId", projectId);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override public BasicPresenter onGetPresenterInstance() {
        return null;
    }

    @Override public void onCreated(Bundle savedInstanceState, LayoutInflater inflater) {
        inflater.inflate(R.layout.activity_project, rlRootContent);

        // Defaults to -1 when absent, as when CMMessageHandler opens a project by fullUrl and
        // title only.
        projectId = getIntent().getIntExtra("projectId", -1);
        fullUrl = getIntent().getStringExtra("fullUrl");
        // A missing bottomId defaults to 0, so the first bottom button is checked.
        bottomId = getIntent().getIntExtra("bottomId", 0);

        AppBarLayout ablProject = findViewById(R.id.ablProject);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Removing the state list animator drops the app bar's elevation animation. The API
            // check is needed because this method exists only from Lollipop.
            ablProject.setStateListAnimator(null);
        }

        // the bottom bar shows the section the project was opened from
        MaterialButtonToggleGroup mbtgBase = findViewById(R.id.mbtgBase);
        // The range check keeps the index inside the five-button array. Any other value leaves the
        // group as laid out.
        if(mbtgBase != null && bottomId >= 0 && bottomId <= 4) {
            // Detaching the listener during the check keeps this programmatic check from calling
            // onButtonChecked and starting MainActivity.
            mbtgBase.removeOnButtonCheckedListener(this);
            int[] buttons = {R.id.mbBase1, R.id.mbBase2, R.id.mbBase3, R.id.mbBase4, R.id.mbBase5};
            mbtgBase.check(buttons[bottomId]);
            mbtgBase.addOnButtonCheckedListener(this);
        }

        tbProject = findViewById(R.id.tbProject);
        String title = getIntent().getStringExtra("title");
        // A missing title shows as empty until onTitleAvailable supplies one.
        tbProject.setTitle(title == null ? "" : title);
        setSupportActionBar(tbProject);

        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        vpProject = findViewById(R.id.vpProject);
        vpProject.setOffscreenPageLimit(1);
        vpProject.setAdapter(new MainPagerAdapter(this, this, 1));
        // Opens at the tab given by "fragmentId" (0 when absent) without a scroll animation.
        vpProject.setCurrentItem(getIntent().getIntExtra("fragmentId", 0), false);
    }

    /**
     * Tabs: 0 about, 1 volumes, 2 updates
     */
    @Override public Fragment onCreateFragment(int position) {
        // Each call builds fresh arguments from the current fields. A fragment created after
        // onUrlAvailable gets the new URL, while earlier fragments keep the old one.
        Bundle bundle = new Bundle();
        bundle.putInt("bottomId", bottomId);
        bundle.putInt("projectId", projectId);
        bundle.putString("fullUrl", fullUrl);
        Fragment fragment;
        if(position == 1) {
            fragment = new ProjectVolumesFragment();
        } else if(position == 2) {
            fragment = new ProjectUpdatesFragment();
        } else {
            // Any position other than 1 or 2, including 0, gives the about tab.
            fragment = new ProjectAboutFragment();
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override public int onGetItemCount() {
        // Must agree with the positions that onCreateFragment handles.
        return 3;
    }

    @Override public FragmentManager onGetFragmentManager() {
        return getSupportFragmentManager();
    }

    @Override public void scrollToChapters() {
        if(vpProject != null) {
            // Index 1 is the volumes tab, and the switch is animated.
            vpProject.setCurrentItem(1);
        }
    }

    @Override public void onTitleAvailable(String title) {
        if(tbProject != null && title != null) {
            tbProject.setTitle(title);
        }
    }

    @Override public void onUrlAvailable(String url) {
        fullUrl = url;
        // The URL is also written into the intent, which the activity keeps across recreation, so
        // onCreated reads it again.
        getIntent().putExtra("fullUrl", url);
    }

    @Override public void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        // Only the newly checked button acts. The uncheck event fired for the previous button is
        // ignored.
        if(checkedId == View.NO_ID || !isChecked) { return; }

        if(checkedId == R.id.mbBase1) {
            // Buttons 1 to 5 map to MainActivity sections 0 to 4, in the same order as the array
            // in onCreated.
            MainActivity.start(this, 0);
        } else if(checkedId == R.id.mbBase2) {
            MainActivity.start(this, 1);
        } else if(checkedId == R.id.mbBase3) {
            MainActivity.start(this, 2);
        } else if(checkedId == R.id.mbBase4) {
            MainActivity.start(this, 3);
        } else if(checkedId == R.id.mbBase5) {
            MainActivity.start(this, 4);
        }
    }

    @Override public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if(item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow behaves like Back.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Nothing is saved here; all state is read back from the intent.
     */
    @Override public void onSaveBeforePresenterState(@NonNull Bundle outState) {}

    @Override public void onAfterDestroy() {
        vpProject = null;
        tbProject = null;
    }
}
