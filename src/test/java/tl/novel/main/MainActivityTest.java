/*
 * Drives MainActivity under Robolectric on a fixed 360×640 dp screen. Each test starts the
 * TestServer MockWebServer before building the activity and closes the server afterwards. Tests
 * tap the bottom bar, the toolbar's drawer button and the back key as a user would. They then poll
 * with waitFor, which steps the main looper, until the asynchronous loads settle, and use shows to
 * search the view tree for a text. The home list, the section list and the back-key message are
 * checked this way, and one test closes the server first to check the load error.
 */
package tl.novel.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import tl.novel.R;
import tl.novel.TestServer;
import tl.novel.home.HomeFragment;
import tl.novel.settings.SettingsProvider;

/* The program's start: MainActivity, its tabs, the sections drawer and the back key. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MainActivityTest {
	private MockWebServer server;
	private MainActivity activity;

	@Before
	public void setUp() throws Exception {
		// The server is started before the activity is built, so the requests the activity makes
		// while it is set up can reach it.
		server = TestServer.start();
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@After
	public void tearDown() throws Exception {
		server.close();
	}

	/**
	 * Polls up to 600 times. Each round runs the main-looper tasks due within 25 ms of fake time,
	 * then sleeps 10 ms of real time so background HTTP threads can post their results. That caps
	 * a wait at about 15 s of fake time and 6 s of sleep. It returns the condition's final value,
	 * so a caller that ignores the result only waits.
	 */
	private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
			Thread.sleep(10);
		}
		return condition.getAsBoolean();
	}

	/**
	 * Depth-first search of the view tree for a TextView whose text equals the string exactly;
	 * contentEquals compares against the CharSequence, so styled text matches too.
	 */
	private static boolean shows(View view, String text) {
		if (view instanceof TextView && text.contentEquals(((TextView) view).getText()))
			return true;
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
		return false;
	}

	private void openDrawer() throws InterruptedException {
		// the toolbar's menu button, as a user taps it
		Toolbar toolbar = activity.findViewById(R.id.tbMain);
		// Only the first ImageButton child is clicked; the loop breaks right after it.
		for (int i = 0; i < toolbar.getChildCount(); i++)
			if (toolbar.getChildAt(i) instanceof ImageButton) {
				toolbar.getChildAt(i).performClick();
				break;
			}
		// the drawer slides as frames are drawn
		assertTrue(waitFor(() -> {
			// computeScroll keeps the drawer's slide moving between looper steps, so the open
			// state can be reached while polling.
			activity.dlMain.computeScroll();
			return activity.dlMain.isDrawerOpen(GravityCompat.START);
		}));
	}

	private HomeFragment home() {
		// Returns null until the pager has attached its first page under tag f0, which is why
		// callers check for null before using it.
		return (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag("f0");
	}

	@Test
	public void startsOnHomeWithFiveTabs() throws Exception {
		assertEquals(activity.getString(R.string.nav_bar_home), activity.abMain.getTitle());
		assertEquals(0, activity.nsvpMain.getCurrentItem());
		// The pager's five pages and the toggle group's five buttons must agree.
		assertEquals(5, activity.mPagerAdapter.getItemCount());
		assertEquals(5, activity.mbtgBase.getChildCount());
		assertTrue(waitFor(() -> home() != null && home().rvHome.getAdapter() != null
				&& home().rvHome.getAdapter().getItemCount() > 0));
	}

	@Test
	public void bottomBarSwitchesPagesAndReselectScrollsToTop() throws Exception {
		activity.findViewById(R.id.mbBase2).performClick();
		assertEquals(1, activity.nsvpMain.getCurrentItem());
		assertEquals(activity.getString(R.string.nav_bar_projects), activity.abMain.getTitle());

		activity.findViewById(R.id.mbBase1).performClick();
		assertEquals(0, activity.nsvpMain.getCurrentItem());
		RecyclerView rvHome = home().rvHome;
		// More than three items are needed so that scrolling to the last one moves the first
		// visible position above zero.
		assertTrue(waitFor(() -> rvHome.getAdapter() != null && rvHome.getAdapter().getItemCount() > 3));
		rvHome.scrollToPosition(rvHome.getAdapter().getItemCount() - 1);
		// This wait is not asserted; it only lets the scroll settle before the reselect.
		waitFor(() -> ((LinearLayoutManager) rvHome.getLayoutManager()).findFirstVisibleItemPosition() > 0);
		// Selecting page 0 while it is already shown is the reselect case, which must scroll the
		// home list back to item 0.
		activity.setPageById(0);
		assertTrue(waitFor(() -> ((LinearLayoutManager) rvHome.getLayoutManager()).findFirstVisibleItemPosition() == 0));
	}

	@Test
	public void drawerListsSectionsAndChoosingOneSavesIt() throws Exception {
		openDrawer();
		assertTrue(waitFor(() -> activity.aaSections.getItemCount() > 0));
		// the adult section shows only to an authorised user with nsfw set
		assertEquals(2, activity.aaSections.getItemCount());
		assertTrue(shows(activity.rvSections, "Веб-новеллы"));
		assertFalse(shows(activity.rvSections, "18+"));

		// Position 1 is the second section. After its click and the drawer's instant close, index
		// 1 must reach SettingsProvider.
		RecyclerView.ViewHolder second = activity.rvSections.findViewHolderForAdapterPosition(1);
		second.itemView.findViewById(R.id.rlSectionsRoot).performClick();
		activity.dlMain.closeDrawer(GravityCompat.START, false);
		assertTrue(waitFor(() -> SettingsProvider.instance.getSection() == 1));
	}

	@Test
	public void failedSectionsLoadShowsTheError() throws Exception {
		// With the server closed, the second activity's section request fails; the 3 s idle lets
		// that failure arrive before the drawer is opened.
		server.close();
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		activity.findViewById(R.id.mbBase4).performClick();
		// the drawer, opened with no sections on the Downloads tab, loads them again
		openDrawer();
		assertTrue(waitFor(() -> shows(activity.getWindow().getDecorView(),
				activity.getString(R.string.err_main_exception))));
	}

	@Test
	public void backAsksOnceAndExitsOnTheSecondPressWithinTwoSeconds() throws Exception {
		// The first press only shows the message. After 2000 ms of fake time the window has
		// passed, so the next press again only asks, and the press right after it finishes the
		// activity.
		activity.onBackPressed();
		assertFalse(activity.isFinishing());
		assertTrue(waitFor(() -> shows(activity.getWindow().getDecorView(), activity.getString(R.string.msg_press_twice_quit))));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
		activity.onBackPressed();
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
}
