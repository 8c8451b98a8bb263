/*
 * Shows one volume as a two-page ViewPager2, with the about page first and the comments page
 * second, under a toolbar titled with the short name. A navigation toggle group at the bottom
 * hands off to MainActivity. Callers open it through start, which passes a numeric volume id, or
 * through startNewTask, which passes a full URL instead. onCreated copies the intent extras into
 * fields, and the adapter later calls onCreateFragment, which copies those fields into each
 * fragment's arguments. For this reason the fields must be set before the adapter is attached. The
 * share menu item sends the URL through a system chooser.
 */
package tl.novel.volume;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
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
import tl.novel.utils.UrlUtils;
import tl.novel.volume.about.VolumeAboutFragment;
import tl.novel.volume.about.OnVolumeAboutFragmentListener;
import tl.novel.volume.comments.VolumeCommentsFragment;
import tl.novel.volume.comments.VolumeCommentsFragment.OnVolumeCommentsFragmentListener;

public class VolumeActivity extends BasicActivity implements OnVolumeAboutFragmentListener,
                                                             OnVolumeCommentsFragmentListener,
                                                             OnButtonCheckedListener,
                                                             OnFragmentStateAdapterListener {

    /**
     * Navigation button to show as checked: 0 to 3 select a button, and any other value leaves the
     * group as the layout set it. It is also passed to the about page.
     */
    public int    bottomId;
    /**
     * Is -1 when the intent has no volumeId extra, as with startNewTask.
     */
    public int    volumeId;
    /**
     * Is null, never empty, after onCreated, so a single null check covers both a missing URL and
     * an empty one.
     */
    public String fullUrl;
    public ViewPager2 vpVolume;
    public View       vVolumeActionBarShadow;
    public Toolbar    tbVolume;

    public static void start(Context context, int bottomId, int tab, int volumeId, String volumeNameShort) {
        Intent intent = new Intent(context, VolumeActivity.class);
        intent.putExtra("bottomId", bottomId);
        intent.putExtra("fragmentId", tab);
        intent.putExtra("volumeId", volumeId);
        intent.putExtra("nameShort", volumeNameShort);
        context.startActivity(intent);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an Activity. No volumeId
     * extra is added, so volumeId reads as -1.
     */
    public static void startNewTask(Context context, int bottomId, int tab, String fullUrl, String volumeNameShort) {
        Intent intent = new Intent(context, VolumeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("bottomId", bottomId);
        intent.putExtra("fragmentId", tab);
        intent.putExtra("fullUrl", fullUrl);
        intent.putExtra("nameShort", volumeNameShort);
        context.startActivity(intent);
    }

    /**
     * This screen has no presenter.
     */
    @Override public BasicPresenter onGetPresenterInstance() {
        return null;
    }

    @Override public void onCreated(Bundle savedInstanceState, LayoutInflater inflater) {
        inflater.inflate(R.layout.activity_volume, rlRootContent);

        volumeId = getIntent().getIntExtra("volumeId", -1);
        // 为空时置为默认值
        fullUrl = getIntent().getStringExtra("fullUrl");
        // An empty extra is treated like a missing one.
        if(fullUrl != null && fullUrl.isEmpty()) { fullUrl = null; }


        AppBarLayout ablVolume = findViewById(R.id.ablVolume);
        // The guard is needed because setStateListAnimator only exists from Lollipop. Clearing the
        // animator stops AppBarLayout from animating its elevation.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ablVolume.setStateListAnimator(null);
        }

        // Defaults to 0, which checks the first navigation button.
        this.bottomId = getIntent().getIntExtra("bottomId", 0);

        // 导航按钮选中状态设置
        {
            MaterialButtonToggleGroup mbtgBase = findViewById(R.id.mbtgBase);
            if(mbtgBase != null) {
                // Only buttons 1 to 4 can be preselected. A bottomId of 4 would match mbBase5, but
                // no case handles it, so the group stays unchanged.
                if(bottomId >= 0 && bottomId <= 3) {
                    // 先移除监听器
                    mbtgBase.removeOnButtonCheckedListener(this);

                    // With the listener still attached, each check() would call
                    // onButtonNavigationChecked and immediately start MainActivity.
                    switch(bottomId) {
                        case 0: {
                            mbtgBase.check(R.id.mbBase1);
                            break;
                        }
                        case 1: {
                            mbtgBase.check(R.id.mbBase2);
                            break;
                        }
                        case 2: {
                            mbtgBase.check(R.id.mbBase3);
                            break;
                        }
                        case 3: {
                            mbtgBase.check(R.id.mbBase4);
                            break;
                        }
                    }

                    // 当前页状态设置完毕再重新监听事件
                    mbtgBase.addOnButtonCheckedListener(this);
                }
            }
        }

        vVolumeActionBarShadow = findViewById(R.id.vVolumeActionBarShadow);

        // 初始化toolbar
        tbVolume = findViewById(R.id.tbVolume);
        String volumeNameShort = getIntent().getStringExtra("nameShort");
        // A missing name gives an empty title rather than null.
        if(volumeNameShort == null) { volumeNameShort = ""; }
        tbVolume.setTitle(volumeNameShort);


        // The toolbar must become the support action bar before getSupportActionBar is read. Taps
        // on the up arrow then arrive as android.R.id.home in onOptionsItemSelected.
        setSupportActionBar(tbVolume);

        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        vpVolume = findViewById(R.id.vpVolume);

        // Page to open first: 0 is the about page and 1 is the comments page, with about as the
        // default.
        int fragmentId = getIntent().getIntExtra("fragmentId", 0);

        // The activity serves as the adapter's listener, so page count and fragments come from
        // onGetItemCount and onCreateFragment.
        MainPagerAdapter mainPagerAdapter = new MainPagerAdapter(this, this, 1);

        // With only two pages, a limit of one keeps both fragments alive once the first page is
        // laid out.
        vpVolume.setOffscreenPageLimit(1);
        vpVolume.setAdapter(mainPagerAdapter);
        // Passing false jumps straight to the requested page without a scroll animation.
        vpVolume.setCurrentItem(fragmentId, false);
    }

    /**
     * 按页码创建碎片：1 为评论页，其余为简介页
     * @param position pos
     * @return fragment
     */
    @Override public Fragment onCreateFragment(int position) {
        if(position == 1) {
            Bundle bundle = new Bundle();
            // Arguments capture the field values at creation time. A later change to fullUrl, such
            // as the one in the share action, does not reach fragments that already exist.
            bundle.putInt("volumeId", volumeId);
            bundle.putString("fullUrl", fullUrl);
            Fragment fragment = new VolumeCommentsFragment();
            fragment.setArguments(bundle);
            return fragment;
        } else {
            Bundle bundle = new Bundle();
            // Only the about page receives bottomId.
            bundle.putInt("bottomId", bottomId);
            bundle.putInt("volumeId", volumeId);
            bundle.putString("fullUrl", fullUrl);
            Fragment fragment = new VolumeAboutFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    @Override public int onGetItemCount() {
        // Must match the positions onCreateFragment can build: 0 for about and 1 for comments.
        return 2;
    }

    /**
     * There is nothing to release after destruction.
     */
    @Override public void onAfterDestroy() {
    }

    @Override public FragmentManager onGetFragmentManager() {
        return getSupportFragmentManager();
    }

    /**
     * 接收导航栏按钮的选中事件
     */
    @Override public void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        // A callback without a button id has no page to go to.
        if(checkedId == View.NO_ID) { return; }
        onButtonNavigationChecked(checkedId, isChecked);
    }

    /**
     * 执行导航栏按钮切换
     */
    public final void onButtonNavigationChecked(int checkedId, boolean isChecked) {
        // 未被点击的按钮不执行切换
        if(!isChecked) {
            return;
        }

        // Each button maps to a MainActivity page index from 0 to 4; for example, mbBase3 starts
        // MainActivity at index 2. Any other id does nothing.
        if(checkedId == R.id.mbBase1) {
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

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        // The volume menu, which holds the share item, is inflated before the base class runs.
        // Returning true makes the menu visible.
        getMenuInflater().inflate(R.menu.volume_appbar, menu);

        super.onCreateOptionsMenu(menu);
        return true;
    }

    @Override public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch(item.getItemId()) {
            case android.R.id.home: {
                // The up arrow acts like the back key and closes this screen.
                onBackPressed();
                return true;
            }
            case R.id.iVolumeShare: {
                // Falls back to the intent extra. If that is also missing or empty, the second
                // check returns early and the item does nothing.
                if(fullUrl == null || fullUrl.isEmpty()) {
                    fullUrl = getIntent().getStringExtra("fullUrl");
                }
                if(fullUrl == null || fullUrl.isEmpty()) {
                    return true;
                }
                Intent intent = new Intent(Intent.ACTION_SEND);
                // Declaring a URI list type with the URL as plain text lets share targets handle
                // it as a link. The stored URL is passed through UrlUtils.getFineUrl before it is
                // sent.
                intent.setType("text/uri-list");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Sharing URL");
                intent.putExtra(Intent.EXTRA_TEXT, UrlUtils.getFineUrl(fullUrl));
                // The chooser makes the system show a picker every time, titled with
                // msg_share_volume.
                startActivity(Intent.createChooser(intent, getString(R.string.msg_share_volume)));
                return true;
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * There is no presenter, so nothing is saved ahead of it.
     */
    @Override public void onSaveBeforePresenterState(@NonNull Bundle outState) {}

    /**
     * No state of its own is saved, because the fields are read from the launching intent.
     */
    @Override public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override public void onDestroy() {
        super.onDestroy();
    }
}
