/*
 * Main screen with five pages in a ViewPager2: home, projects, favorites, downloads and user.
 * Swiping is disabled, so the page changes only through setPageById, which the bottom-bar
 * callbacks and handleIntent call. bottomId holds the current page index. It is saved with the
 * instance state and matches the "f"+index tags used to find page fragments. A side drawer lists
 * sections from MainActivityPresenter, and closing it saves the chosen section and refreshes the
 * home and projects pages. Incoming intents can select a page, finish an OAuth login or forward a
 * push message, and a self-update download is installed through a temporary broadcast receiver.
 */
package tl.novel.main;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.FileProvider;
import androidx.core.view.GravityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.drawerlayout.widget.DrawerLayout.DrawerListener;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.snackbar.Snackbar;

import java.io.File;

import tl.novel.BuildConfig;
import tl.novel.R;
import tl.novel.adapters.MainPagerAdapter;
import tl.novel.adapters.OnFragmentStateAdapterListener;
import tl.novel.adapters.arv.AdaptiveAdapter;
import tl.novel.basic.BasicNavigationActivity;
import tl.novel.basic.BasicPresenter;
import tl.novel.basic.KeycloakConfig;
import tl.novel.cm.CMMessageHandler;
import tl.novel.downloads.DownloadsFragment;
import tl.novel.downloads.DownloadsPresenter;
import tl.novel.downloads.DownloadsPresenter$DownloadsCallBack;
import tl.novel.home.HomeFragment;
import tl.novel.main.sections.SectionsItemModel;
import tl.novel.main.sections.SectionsItemRender;
import tl.novel.main.selfupdate.SelfUpdateDialogListener;
import tl.novel.projects.ProjectsFragment;
import tl.novel.settings.SettingsProvider;
import tl.novel.user.about.UserAboutFragment;
import tl.novel.user.about.UserAboutPresenter;
import tl.novel.widgets.TintedProgressBar;

public class MainActivity extends BasicNavigationActivity
        implements MainActivityView, DownloadsPresenter$DownloadsCallBack,
        OnFragmentStateAdapterListener, SelfUpdateDialogListener, DrawerListener {

    /**
     * The bottomId extra is read by onCreated for a new instance, or by handleIntent when an
     * existing instance gets it through onNewIntent.
     */
    public static void start(@NonNull Context context, int bottomId) {
        Intent starter = new Intent(context, MainActivity.class);
        starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        starter.putExtra("bottomId", bottomId);
        context.startActivity(starter);
    }

    public MainPagerAdapter mPagerAdapter;
    public ViewPager2 nsvpMain;
    public ActionBar abMain;
    public MenuItem miDelete;
    public DrawerLayout dlMain;
    public RecyclerView rvSections;
    public AdaptiveAdapter aaSections;
    public TintedProgressBar pbSections;

    /**
     * Page index 0 to 4. Fragment lookups rely on ViewPager2 tagging each page's fragment as "f"
     * plus its position.
     */
    public int bottomId;
    /**
     * Non-null only while registered. The receiver clears it after handling a completion, so
     * onAfterDestroy does not unregister it a second time.
     */
    public BroadcastReceiver onDownloadComplete;

    /**
     * Set by the first back press and reset after 2000 ms. A second press inside that window
     * finishes the activity.
     */
    public boolean doubleBackToExitPressedOnce = false;

    @Override
    public void onBeforeSuperCreate() {
        // The theme is set here so the inflated layout gets the light status bar style.
        setTheme(R.style.AppTheme_LightStatusBar);
    }

    @Override
    public void onCreated(@Nullable Bundle savedInstanceState, @NonNull LayoutInflater inflater) {
        Intent intent = getIntent();
        inflater.inflate(R.layout.activity_main, flBaseContent);
        // Removes the app bar's elevation animation. setStateListAnimator only exists from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            findViewById(R.id.ablMain).setStateListAnimator(null);
        }
        // Saved state takes priority over the launch intent, so a recreated screen reopens on the
        // last page. With neither source, the page defaults to 0.
        bottomId = savedInstanceState != null ? savedInstanceState.getInt("bottomId") : intent.getIntExtra("bottomId", 0);
        dlMain = this.findViewById(R.id.dlMain);
        rvSections = this.findViewById(R.id.rvMainSections);
        pbSections = this.findViewById(R.id.pbMainSections);
        dlMain.addDrawerListener(this);
        nsvpMain = this.findViewById(R.id.nsvpMain);
        if (mPagerAdapter == null) {
            mPagerAdapter = new MainPagerAdapter(this, this);
            nsvpMain.setAdapter(mPagerAdapter);
        }
        // 5 - 1 = 4 offscreen pages keeps all five fragments alive. This lets tag lookups find
        // pages that are not on screen.
        nsvpMain.setOffscreenPageLimit(onGetItemCount() - 1);
        nsvpMain.setCurrentItem(bottomId, false);
        nsvpMain.setUserInputEnabled(false);
        // Without a presenter, aaSections stays null and the sections list gets no adapter.
        if (presenter != null) {
            aaSections = new AdaptiveAdapter((MainActivityPresenter) presenter);
        }
        if (aaSections != null) {
            aaSections.registerRender(new SectionsItemRender(this, (MainActivityPresenter) presenter));
        }
        rvSections.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvSections.setNestedScrollingEnabled(true);
        rvSections.setAdapter(aaSections);
        setSupportActionBar(this.findViewById(R.id.tbMain));
        abMain = getSupportActionBar();
        if (abMain != null) {
            abMain.setDisplayHomeAsUpEnabled(true);
            abMain.setHomeAsUpIndicator(R.drawable.ic_menu_24dp);
        }
        // This must run after abMain is assigned, because setToolBarTitle writes to it.
        setToolBarTitle(bottomId);
        handleIntent(intent);
    }

    /**
     * Steps run in order: page selection from extras, bottom-bar sync, OAuth redirect, then
     * push-message extras. One intent can trigger several of them.
     */
    public final void handleIntent(Intent intent) {
        if (intent == null) return;
        Uri uri = intent.getData();
        String scheme = intent.getScheme();
        Bundle extras = intent.getExtras();
        // If the extras have no "bottomId", the current page is kept. setPageById with the current
        // index then scrolls that page to the top instead of switching.
        int bottomId = this.bottomId;
        if (extras != null) {
            bottomId = extras.getInt("bottomId", bottomId);
            setPageById(bottomId);
        }
        checkMbtgBaseItemByIndex(bottomId);
        // OAuth redirect back into the app: exchange the code on the user page
        if (scheme != null && scheme.equals("ntl") && uri != null) {
            // Any "ntl" URI moves to the user page, even when it is not an auth redirect.
            setPageById(4);
            if (mPagerAdapter != null && uri.toString().contains("auth.redirect")) {
                UserAboutFragment fragment = (UserAboutFragment)
                        onGetFragmentManager().findFragmentByTag("f" + 4);
                if (fragment != null && fragment.presenter != null) {
                    UserAboutPresenter presenter = (UserAboutPresenter) fragment.presenter;
                    // The URI must start with the configured redirect URI and carry a non-empty
                    // "code" parameter. Otherwise the user page shows its auth error.
                    if (uri.toString().startsWith((String) KeycloakConfig.keycloakConfig.redirectUri)) {
                        String authCode = uri.getQueryParameter("code");
                        if (authCode != null && !authCode.isEmpty())
                            presenter.handleOAuthRequest(authCode);
                        else fragment.onShowErrorMessage(fragment.getAuthExceptionMessage());
                    } else fragment.onShowErrorMessage(fragment.getAuthExceptionMessage());
                }
            }
        }
        if (extras != null) {
            // A "channel" extra marks a push-message payload. Text fields default to "" and
            // numeric ones arrive as strings, parsed to -1 when missing or invalid.
            String channel = extras.getString("channel", null);
            if (channel != null) {
                CMMessageHandler handler = new CMMessageHandler(getApplicationContext());
                handler.background = true;
                handler.handleExtras(
                        extras.getString("channel", ""),
                        extras.getString("fullUrl", ""),
                        extras.getString("title", ""),
                        extras.getString("shortName", ""),
                        extras.getString("body", ""),
                        extras.getString("updatesCount", ""),
                        extras.getString("commentPart", ""),
                        extras.getString("replyPart", ""),
                        parseInteger(extras.getString("topicId")),
                        parseInteger(extras.getString("commentId")),
                        parseInteger(extras.getString("replyId")),
                        parseInteger(extras.getString("replyPos"))
                );
            }
        }
    }

    /**
     * Returns -1 for null or non-numeric input. For example, "12" gives 12, while "abc" or null
     * give -1, as does "-1" itself.
     */
    public static int parseInteger(String value) {
        try {
            return value == null ? -1 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    @Override
    public void onNewIntent(@NonNull Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the newest one.
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    public void onAfterDestroy() {
        mPagerAdapter = null;
        nsvpMain = null;
        abMain = null;
        miDelete = null;
        // The receiver is unregistered only if no completion broadcast has already removed it.
        if (onDownloadComplete != null) {
            unregisterReceiver(onDownloadComplete);
        }
    }

    @Override
    public void onSaveBeforePresenterState(@NonNull Bundle outState) {
        // Read back in onCreated so the same page shows after recreation.
        outState.putInt("bottomId", bottomId);
    }

    @Override
    public void onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            finish();
        } else {
            // In downloads selection mode, back only ends the selection and does not arm the exit
            // window.
            if (DownloadsPresenter.SELECTION_MODE && mPagerAdapter != null) {
                DownloadsFragment fragment = (DownloadsFragment)
                        onGetFragmentManager().findFragmentByTag("f" + 3);
                if (fragment != null) {
                    fragment.stopSelectionMode();
                }
                return;
            }
            this.doubleBackToExitPressedOnce = true;
            onShowMessage(getResources().getString(R.string.msg_press_twice_quit), Snackbar.LENGTH_SHORT, null, null);
            Handler handler = new Handler(getMainLooper());
            // After 2 s the flag clears, so a later back press shows the message again instead of
            // exiting.
            handler.postDelayed(() -> doubleBackToExitPressedOnce = false, 2000);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up button acts as back while downloads are in selection mode, and opens the drawer
        // otherwise.
        if (DownloadsPresenter.SELECTION_MODE) {
            onBackPressed();
        } else {
            dlMain.openDrawer(GravityCompat.START);
        }
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(@NonNull Menu menu) {
        getMenuInflater().inflate(R.menu.main_top_bar, menu);
        // The delete item is kept in a field so it can be reached outside menu creation.
        miDelete = menu.findItem(R.id.iMainDelete);
        super.onCreateOptionsMenu(menu);
        return true;
    }

    @Override
    public void onHomeButtonChecked(@NonNull Context context) {
        // Bottom-bar buttons map to page indices: home 0, projects 1, favorites 2, downloads 3,
        // user 4.
        setPageById(0);
    }

    @Override
    public void onProjectsButtonChecked(@NonNull Context context) {
        setPageById(1);
    }

    @Override
    public void onFavoritesButtonChecked(@NonNull Context context) {
        setPageById(2);
    }

    @Override
    public void onDownloadsButtonChecked(@NonNull Context context) {
        setPageById(3);
    }

    @Override
    public void onUserButtonChecked(@NonNull Context context) {
        setPageById(4);
    }

    /**
     * Choosing the page that is already shown scrolls its list to the top. Otherwise the title,
     * bottomId and visible page change without animation. If mPagerAdapter is null, the switch
     * branch runs even for the current index.
     */
    public final void setPageById(int id) {
        if (bottomId == id && mPagerAdapter != null) {
            if (id == 0) {
                HomeFragment fragment = (HomeFragment)
                        onGetFragmentManager().findFragmentByTag("f" + 0);
                if (fragment != null) {
                    RecyclerView rvHome = fragment.rvHome;
                    if (rvHome != null) rvHome.scrollToPosition(0);
                }
            } else if (id == 1) {
                ProjectsFragment fragment = (ProjectsFragment)
                        onGetFragmentManager().findFragmentByTag("f" + 1);
                if (fragment != null) {
                    RecyclerView rvProjects = fragment.rvProjects;
                    if (rvProjects != null) rvProjects.scrollToPosition(0);
                }
            } else if (id == 2) {
                // Favorites is also a ProjectsFragment, created with the flag set to true in
                // onCreateFragment.
                ProjectsFragment fragment = (ProjectsFragment)
                        onGetFragmentManager().findFragmentByTag("f" + 2);
                if (fragment != null) {
                    RecyclerView rvProjects = fragment.rvProjects;
                    if (rvProjects != null) rvProjects.scrollToPosition(0);
                }
            } else if (id == 3) {
                DownloadsFragment fragment = (DownloadsFragment)
                        onGetFragmentManager().findFragmentByTag("f" + 3);
                if (fragment != null) {
                    RecyclerView rvDownloads = fragment.rvDownloads;
                    if (rvDownloads != null) rvDownloads.scrollToPosition(0);
                }
            } else if (id == 4) {
                UserAboutFragment fragment = (UserAboutFragment)
                        onGetFragmentManager().findFragmentByTag("f" + 4);
                if (fragment != null) {
                    NestedScrollView nsvUserAbout = fragment.nsvUserAbout;
                    // The user page scrolls a NestedScrollView, not a RecyclerView, so it uses
                    // scrollTo(0, 0).
                    if (nsvUserAbout != null) nsvUserAbout.scrollTo(0, 0);
                }
            }
        } else {
            setToolBarTitle(id);
            this.bottomId = id;
            nsvpMain.setCurrentItem(bottomId, false);
        }
    }

    public final void setToolBarTitle(int position) {
        // Indices outside 0 to 4 leave the title unchanged.
        switch (position) {
            case 0:
                abMain.setTitle(R.string.nav_bar_home);
                break;
            case 1:
                abMain.setTitle(R.string.nav_bar_projects);
                break;
            case 2:
                abMain.setTitle(R.string.nav_bar_favorites);
                break;
            case 3:
                abMain.setTitle(R.string.nav_bar_downloads);
                break;
            case 4:
                abMain.setTitle(R.string.nav_bar_user);
                break;
        }
    }

    @NonNull
    @Override
    public BasicPresenter onGetPresenterInstance() {
        return new MainActivityPresenter(this);
    }

    @Override
    public void onApkDownloadStarted(long downloadId, File pathDir) {
        if (pathDir == null) {
            this.onShowErrorMessage(getString(R.string.err_bad_url), 2000, null, null);
            return;
        }
        // The receiver listens for both completion and notification clicks, but only completion
        // triggers the install and removes the receiver.
        onDownloadComplete = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // If pathDir is a directory, the APK is expected under the fixed file name
                // KEYCLOAK_LATEST_APK inside it.
                String latestApkFile = pathDir.getAbsolutePath()
                        + File.separator + KeycloakConfig.KEYCLOAK_LATEST_APK;
                // pathDir is the downloaded apk itself (see SelfUpdateDialogFragment.startDownloadAndDismiss)
                File localFile = pathDir.isDirectory() ? new File(latestApkFile) : pathDir;
                String action = intent.getAction();
                if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
                    if (localFile.exists()) {
                        Uri uri;
                        Intent installIntent = new Intent(Intent.ACTION_VIEW);
                        // From API 24 on, the file is shared through a FileProvider content URI
                        // with authority applicationId + ".provider". Older versions use a plain
                        // file URI.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            uri = FileProvider.getUriForFile(MainActivity.this,
                                    BuildConfig.APPLICATION_ID + ".provider", localFile);
                        } else {
                            installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            uri = Uri.fromFile(localFile);
                        }
                        installIntent.setDataAndType(uri, "application/vnd.android.package-archive");
                        // Read permission lets the package installer open the content URI.
                        installIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        context.startActivity(installIntent);
                    }
                    // This also runs when the file is missing, so one completion broadcast always
                    // ends the listening.
                    unregisterReceiver(onDownloadComplete);
                    onDownloadComplete = null; // onAfterDestroy must not unregister it again
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        filter.addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED);
        registerReceiver(onDownloadComplete, filter);
    }

    @NonNull
    @Override
    public FragmentManager onGetFragmentManager() {
        return getSupportFragmentManager();
    }

    @NonNull
    @Override
    public Fragment onCreateFragment(int position) {
        // Positions 1 and 2 share ProjectsFragment, with the flag false for projects and true for
        // favorites. Any position other than 1 to 4 gets HomeFragment.
        switch (position) {
            case 1:
                return ProjectsFragment.newInstance(false);
            case 2:
                return ProjectsFragment.newInstance(true);
            case 3:
                return new DownloadsFragment();
            case 4:
                return new UserAboutFragment();
        }
        return new HomeFragment();
    }

    @Override
    public int onGetItemCount() {
        // setOffscreenPageLimit derives from this count, so changing it changes how many pages
        // stay alive.
        return 5;
    }

    @Override
    public void onDrawerOpened(@NonNull View drawerView) {
        if (presenter != null) {
            MainActivityPresenter mainPresenter = (MainActivityPresenter) presenter;
            // Sections are loaded on drawer open only when the list exists and is empty, so loaded
            // sections are not fetched again.
            if (mainPresenter.sections != null && mainPresenter.sections.isEmpty()) {
                mainPresenter.loadSectionsList();
            }
        }
    }

    @Override
    public void onDrawerClosed(@NonNull View drawerView) {
        // The first selected section's id wins, and 4 is used if none is selected. For example, if
        // the stored section is 2 and the item with id 5 is selected, 5 is saved and the home and
        // projects pages refresh. If the ids are equal, nothing happens.
        if (presenter == null || ((MainActivityPresenter) presenter).sections.isEmpty()) return;
        int selectedSection = 4;
        for (SectionsItemModel sectionsItemModel : ((MainActivityPresenter) presenter).sections) {
            if (sectionsItemModel.isSelected) {
                selectedSection = sectionsItemModel.id;
                break;
            }
        }
        SettingsProvider settingsProvider = SettingsProvider.instance;
        if (selectedSection != settingsProvider.getSection()) {
            // apply() writes asynchronously. The refreshes that follow are expected to read the
            // new value through SettingsProvider.
            settingsProvider.preferences.edit().putInt("section", selectedSection).apply();
            if (mPagerAdapter != null) {
                ProjectsFragment f1 = (ProjectsFragment) mPagerAdapter.onFragmentStateAdapterListener.onGetFragmentManager()
                        .findFragmentByTag("f" + 1);
                HomeFragment f0 = (HomeFragment) mPagerAdapter.onFragmentStateAdapterListener.onGetFragmentManager()
                        .findFragmentByTag("f" + 0);
                if (f1 != null) f1.onRefresh();
                if (f0 != null) f0.onRefresh();
            }
        }
    }

    @Override
    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }

    @NonNull
    @Override
    public String getSectionsExceptionMessage() {
        // This message is shown when loading the sections list fails.
        return getString(R.string.err_main_exception);
    }
}
