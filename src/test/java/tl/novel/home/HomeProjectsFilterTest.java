/*
 * Drives MainActivity's home, projects and favorites tabs and FilterActivity under Robolectric,
 * against a mock server started fresh for each test. Tests poll the main looper, read presenter
 * models and bound rows, tap cards, and check the extras of the started intents. They also cover
 * paging, sorting, chip and text filtering, a signed-in favorites list and a failed load. Sign-in
 * goes through the server's auth endpoints with a separate OkHttp client. The tokens are then
 * stored in SettingsProvider, and the Apollo client is rebuilt.
 */
package tl.novel.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.SnackbarContentLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockWebServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import tl.novel.BuildConfig;
import tl.novel.R;
import tl.novel.TestServer;
import tl.novel.api.graphql.GraphQLModule;
import tl.novel.basic.BasicNavigationActivity;
import tl.novel.filter.ComplexQuery;
import tl.novel.filter.FilterActivity;
import tl.novel.filter.projects.FilterProjectsFragment;
import tl.novel.home.items.projects.HomeProjectsModel;
import tl.novel.home.items.volume.HomeUpdatesVolumeModel;
import tl.novel.main.MainActivity;
import tl.novel.project.ProjectActivity;
import tl.novel.projects.ProjectsFragment;
import tl.novel.projects.item.ProjectsItemModel;
import tl.novel.settings.SettingsProvider;
import tl.novel.volume.VolumeActivity;

/* Home, Projects and Favorites tabs of MainActivity and the search screen, against the stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class HomeProjectsFilterTest {
	/**
	 * A new server per test lets the failed-load test close it midway without affecting the other
	 * tests.
	 */
	private MockWebServer server;

	@Before
	public void startServer() throws Exception {
		server = TestServer.start();
	}

	@After
	public void stopServer() throws Exception {
		server.close();
	}

	/**
	 * Polls up to 200 times, 25 ms apart (about 5 s), idling the main looper each round. The
	 * assertion fails with "timed out" if the condition never holds.
	 */
	private static void waitFor(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(25);
		}
		assertTrue("timed out", done.getAsBoolean());
	}

	private static MainActivity startMain() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/**
	 * Waits until the pager has created the fragment tagged "f" plus the tab index. The unchecked
	 * cast lets each caller name the fragment type it expects.
	 */
	private static <F extends Fragment> F tab(MainActivity activity, int index) throws InterruptedException {
		waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("f" + index) != null);
		return (F) activity.getSupportFragmentManager().findFragmentByTag("f" + index);
	}

	/**
	 * The message view sits in the Snackbar's content layout, which is the first child of its
	 * view.
	 */
	private static String snackbar(BasicNavigationActivity activity) {
		return ((SnackbarContentLayout) ((android.view.ViewGroup) activity.sbBase.getView()).getChildAt(0))
				.getMessageView().getText().toString();
	}

	/**
	 * Every model must be a ProjectsItemModel, or the cast throws.
	 */
	private static List<String> titles(List<?> models) {
		List<String> titles = new ArrayList<>();
		for (Object m : models) titles.add(((ProjectsItemModel) m).getGeneratedTitle());
		return titles;
	}

	private static View row(RecyclerView list, int position) throws InterruptedException {
		// a page that has just arrived is laid out on a later frame; the three home requests arrive in any order
		list.scrollToPosition(position);
		// Returns the bound row's itemView, and the test fails if the position never binds within
		// the wait.
		waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
		return list.findViewHolderForAdapterPosition(position).itemView;
	}

	/**
	 * Gives the first position whose model is an instance of type, or -1 when none is.
	 */
	private static int indexOf(List<?> models, Class<?> type) {
		for (int i = 0; i < models.size(); i++) if (type.isInstance(models.get(i))) return i;
		return -1;
	}

	/**
	 * getNextStartedActivity takes the intent off the queue, so each call returns the next started
	 * intent or null.
	 */
	private static Intent started() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/**
	 * FilterActivity.start is called from a plain Activity only to produce the launch intent. That
	 * intent is taken from the queue to build the real FilterActivity, and a second of looper time
	 * lets its delayed work run.
	 */
	private static FilterActivity startFilter(ComplexQuery query) {
		FilterActivity.start(Robolectric.setupActivity(Activity.class), 1, query);
		FilterActivity activity = Robolectric.buildActivity(FilterActivity.class, started()).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		return activity;
	}

	private static FilterProjectsFragment results(FilterActivity activity) {
		// Page 0 of the filter pager holds the project results.
		return (FilterProjectsFragment) activity.pagerAdapter.getFragment(0);
	}

	/* Signs the first seed user in at the sign-in stand-in and hands the app the access token. */
	private static void signIn() throws Exception {
		// Redirects are not followed, so the auth response's Location header, which carries the
		// code, can be read.
		OkHttpClient http = new OkHttpClient.Builder().followRedirects(false).build();
		String base = BuildConfig.SERVER_URL + "/auth/realms/novel/protocol/openid-connect";
		String location = http.newCall(new Request.Builder().url(base
				+ "/auth?client_id=novel-app&response_type=code&redirect_uri=ntl://auth.redirect").build())
				.execute().header("Location");
		// Exchanges the code for tokens with grant_type authorization_code, the same client_id and
		// the same redirect_uri.
		String token = http.newCall(new Request.Builder().url(base + "/token").post(new FormBody.Builder()
				.add("grant_type", "authorization_code").add("code", Uri.parse(location).getQueryParameter("code"))
				.add("client_id", "novel-app").add("redirect_uri", "ntl://auth.redirect").build()).build())
				.execute().body().string();
		JSONObject json = new JSONObject(token);
		SettingsProvider.instance.setAccessToken(json.getString("access_token"));
		SettingsProvider.instance.setRefreshToken(json.getString("refresh_token"));
		SettingsProvider.instance.setTokenLastUpdate(java.time.LocalDateTime.now());
		// The Apollo client is rebuilt with true after the tokens are stored and before the test
		// starts MainActivity.
		GraphQLModule.updateApolloHttpClient(true);
	}

	/**
	 * The feed is complete at 14 models. Among them are two project lists and six volume updates,
	 * listed newest first. Scrolling to the end requests page 2, and a refresh returns to page 1
	 * with the same 14 models.
	 */
	@Test
	public void homeFeedShowsProjectListsAndUpdatesByDateThenPagesAndRefreshes() throws Exception {
		MainActivity activity = startMain();
		HomeFragment home = tab(activity, 0);
		waitFor(() -> home.presenter.mModels.size() == 14);
		List<String> lists = new ArrayList<>();
		List<String> volumes = new ArrayList<>();
		for (Object m : home.presenter.mModels) {
			if (m instanceof HomeProjectsModel)
				lists.add(((HomeProjectsModel) m).id + ":" + ((HomeProjectsModel) m).getProjectsSize());
			if (m instanceof HomeUpdatesVolumeModel)
				volumes.add(((HomeUpdatesVolumeModel) m).getGeneratedTitle());
		}
		// The project lists are sorted as "id:size" because the three home requests arrive in any
		// order. The order of the updates is asserted as delivered.
		lists.sort(null);
		assertEquals(Arrays.asList("0:1", "1:2"), lists);
		assertEquals(Arrays.asList("Меч рассвета. Том 2", "Меч рассвета. Том 1", "Меч рассвета. Том 1",
				"Меч рассвета. Том 1", "Меч рассвета. Рассказы", "Звёздная академия. Том 1"), volumes);
		HomeUpdatesVolumeModel first = null;
		for (Object m : home.presenter.mModels) if (m instanceof HomeUpdatesVolumeModel && first == null) first = (HomeUpdatesVolumeModel) m;
		assertEquals("Лунный свет, при участии Night Owls", first.teams);
		assertEquals("Kitsune", first.staff);
		assertEquals(1, first.translated);

		// Scrolling to the last position (13) and nudging by 10 px fires the scroll listener. It
		// moves pageNumber to 2 and sends exactly one more request.
		int before = server.getRequestCount();
		home.rvHome.scrollToPosition(13);
		shadowOf(Looper.getMainLooper()).idle();
		home.rvHome.smoothScrollBy(0, 10);
		home.rvHome.stopScroll();
		assertEquals(2, home.presenter.pageNumber);
		waitFor(() -> server.getRequestCount() == before + 1);

		home.onRefresh();
		waitFor(() -> home.presenter.mModels.size() == 14);
		assertEquals(1, home.presenter.pageNumber);
	}

	/**
	 * Tapping the first update card starts VolumeActivity with volumeId 2 and nameShort "Том 2".
	 * Its project icon starts ProjectActivity with projectId 1, and so does the first cover of the
	 * first project list, which also passes the title.
	 */
	@Test
	public void homeCardsOpenTheVolumeAndTheProject() throws Exception {
		MainActivity activity = startMain();
		HomeFragment home = tab(activity, 0);
		waitFor(() -> home.presenter.mModels.size() == 14);
		int volume = indexOf(home.presenter.mModels, HomeUpdatesVolumeModel.class);
		row(home.rvHome, volume).findViewById(R.id.cvHomeUpdatesRoot).performClick();
		Intent intent = started();
		assertEquals(VolumeActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(2, intent.getIntExtra("volumeId", 0));
		assertEquals("Том 2", intent.getStringExtra("nameShort"));

		row(home.rvHome, volume).findViewById(R.id.ivHomeUpdatesToProject).performClick();
		intent = started();
		assertEquals(ProjectActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(1, intent.getIntExtra("projectId", 0));

		int list = indexOf(home.presenter.mModels, HomeProjectsModel.class);
		// The covers form a RecyclerView nested in the list row, so row binds it the same way.
		RecyclerView covers = row(home.rvHome, list).findViewById(R.id.rvHomeProjects);
		row(covers, 0).findViewById(R.id.flHomeProjectRoot).performClick();
		intent = started();
		assertEquals(ProjectActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(1, intent.getIntExtra("projectId", 0));
		assertEquals("Меч рассвета", intent.getStringExtra("title"));
	}

	@Test
	public void projectsTabShowsTheSectionsProjectCardsThatOpenTheProject() throws Exception {
		MainActivity activity = startMain();
		// mbBase2 selects the projects tab, index 1.
		activity.findViewById(R.id.mbBase2).performClick();
		ProjectsFragment projects = tab(activity, 1);
		waitFor(() -> projects.presenter.mModels.size() == 3);
		assertEquals(Arrays.asList("Меч рассвета", "Звёздная академия", "Меч рассвета: Хроники"),
				titles(projects.presenter.mModels));
		View card = row(projects.rvProjects, 0);
		assertEquals("Меч рассвета", ((TextView) card.findViewById(R.id.tvProjectsTitle)).getText().toString());
		assertEquals("3", ((TextView) card.findViewById(R.id.tvProjectsVolumeCount)).getText().toString());
		assertEquals("Такэси Ямада", ((TextView) card.findViewById(R.id.tvProjectsAuthor)).getText().toString());
		assertEquals("Фэнтези, Приключения", ((TextView) card.findViewById(R.id.tvProjectsGenres)).getText().toString());
		assertEquals("Активен", ((TextView) card.findViewById(R.id.tvProjectsTrStatus)).getText().toString());
		card.findViewById(R.id.cvProjectsItem).performClick();
		Intent intent = started();
		assertEquals(ProjectActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(1, intent.getIntExtra("projectId", 0));
		assertEquals("Меч рассвета", intent.getStringExtra("title"));
	}

	/**
	 * A signed-out user gets no models, no snackbar text, a hidden progress bar, and no refreshing
	 * or loading flag left set.
	 */
	@Test
	public void favoritesTabStopsLoadingSilentlyForSignedOutUsers() throws Exception {
		MainActivity activity = startMain();
		activity.findViewById(R.id.mbBase3).performClick();
		ProjectsFragment favorites = tab(activity, 2);
		waitFor(() -> favorites.pbProjects.getVisibility() == View.GONE);
		assertEquals("", snackbar(activity));
		assertTrue(favorites.presenter.mModels.isEmpty());
		assertFalse(favorites.srlProjects.isRefreshing());
		assertFalse(favorites.isLoading);
	}

	@Test
	public void favoritesTabShowsTheSignedInUsersTrackedProjects() throws Exception {
		// Signing in before the activity starts means it begins with the stored tokens and the
		// rebuilt client.
		signIn();
		MainActivity activity = startMain();
		activity.findViewById(R.id.mbBase3).performClick();
		ProjectsFragment favorites = tab(activity, 2);
		// Only one tracked project comes back for the first seed user.
		waitFor(() -> favorites.presenter.mModels.size() == 1);
		assertEquals(Arrays.asList("Меч рассвета"), titles(favorites.presenter.mModels));
	}

	/**
	 * Genre chip 1 gives two projects. The typed text narrows them to the one with projectId 4,
	 * whose card opens ProjectActivity. The back icon finishes the activity.
	 */
	@Test
	public void searchFiltersByTheChipAndTheTypedTextAndOpensTheProject() throws Exception {
		ComplexQuery query = new ComplexQuery();
		query.genresIds = new ArrayList<>(Arrays.asList(1));
		FilterActivity activity = startFilter(query);
		FilterProjectsFragment results = results(activity);
		waitFor(() -> results.presenter.mModels.size() == 2);
		assertEquals(Arrays.asList("Меч рассвета", "Меч рассвета: Хроники"), titles(results.presenter.mModels));

		activity.tietFilter.setText("Хроники");
		// A second of looper time lets the typed text reach the query before polling.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		waitFor(() -> results.presenter.mModels.size() == 1);
		assertEquals(Arrays.asList("Меч рассвета: Хроники"), titles(results.presenter.mModels));
		row(results.rvProjects, 0).findViewById(R.id.cvProjectsItem).performClick();
		Intent intent = started();
		assertEquals(ProjectActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(4, intent.getIntExtra("projectId", 0));

		activity.findViewById(R.id.ivFilterSearchBack).performClick();
		assertTrue(activity.isFinishing());
	}

	/**
	 * On the projects tab, one load-more request reaches the last page, and a further scroll sends
	 * nothing while pageNumber stays 2 and the model count stays 3. On home, one extra page
	 * request is sent and a later nudge adds no request within 300 ms.
	 */
	@Test
	public void pagingStopsAtTheLastPage() throws Exception {
		MainActivity activity = startMain();
		ProjectsFragment projects = tab(activity, 1);
		waitFor(() -> projects.presenter.mModels.size() == 3);
		int before = server.getRequestCount();
		// Calling the listener directly with dy 10 runs the load-more check without real
		// scrolling.
		projects.scrollListener.onScrolled(projects.rvProjects, 0, 10);
		waitFor(() -> projects.isLastPage);
		assertEquals(before + 1, server.getRequestCount());
		assertFalse(projects.srlProjects.isRefreshing());
		projects.scrollListener.onScrolled(projects.rvProjects, 0, 10);
		assertEquals(2, projects.presenter.pageNumber);
		assertEquals(3, projects.presenter.mModels.size());

		HomeFragment home = tab(activity, 0);
		waitFor(() -> home.presenter.mModels.size() == 14);
		home.rvHome.scrollToPosition(13);
		shadowOf(Looper.getMainLooper()).idle();
		home.rvHome.smoothScrollBy(0, 10);
		home.rvHome.stopScroll();
		// Waiting also for the refresh to end ensures the second nudge is not dropped only because
		// a load is still running.
		waitFor(() -> server.getRequestCount() == before + 2 && !home.srlHome.isRefreshing());
		home.rvHome.smoothScrollBy(0, 10);
		home.rvHome.stopScroll();
		Thread.sleep(300);
		assertEquals(before + 2, server.getRequestCount());
		assertEquals(14, home.presenter.mModels.size());
	}

	/**
	 * Counts menu items with id iProjectsSort. The check below shows it is 0 while home is
	 * selected and exactly 1 after mbBase2 selects projects.
	 */
	private static int sortItems(Menu menu) {
		int count = 0;
		for (int i = 0; i < menu.size(); i++) if (menu.getItem(i).getItemId() == R.id.iProjectsSort) count++;
		return count;
	}

	@Test
	public void chosenSortReordersTheTabAndChipFilterReachesTheQuery() throws Exception {
		MainActivity activity = startMain();
		ProjectsFragment projects = tab(activity, 1);
		waitFor(() -> projects.presenter.mModels.size() == 3);
		Menu menu = ((Toolbar) activity.findViewById(R.id.tbMain)).getMenu();
		assertEquals(0, sortItems(menu));
		activity.findViewById(R.id.mbBase2).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, sortItems(menu));
		assertEquals(Arrays.asList("Меч рассвета", "Звёздная академия", "Меч рассвета: Хроники"),
				titles(projects.presenter.mModels));
		menu.performIdentifierAction(R.id.iProjectsSort, 0);
		// Choosing item 2 of the sort dialog reloads the three projects in a new order and saves
		// projectsSort as 2.
		shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(2);
		waitFor(() -> projects.presenter.mModels.size() == 3 && !projects.srlProjects.isRefreshing());
		assertEquals(Arrays.asList("Звёздная академия", "Меч рассвета", "Меч рассвета: Хроники"),
				titles(projects.presenter.mModels));
		assertEquals(2, SettingsProvider.instance.projectsSort);

		// Member chip 2 with editable false yields two projects.
		ComplexQuery query = new ComplexQuery();
		query.membersIds = new ArrayList<>(Arrays.asList(2));
		query.editable = false;
		FilterProjectsFragment results = results(startFilter(query));
		waitFor(() -> results.presenter.mModels.size() == 2);
		assertEquals(Arrays.asList("Меч рассвета", "Звёздная академия"), titles(results.presenter.mModels));
	}

	/**
	 * With section 1 saved, an unmatched query ends the list empty and stops refreshing. A query
	 * with more than one page loads 24 and then pages to 25. After the section key is removed, a
	 * home refresh against a closed server shows the load-failure snackbar and hides both
	 * indicators.
	 */
	@Test
	public void emptySearchEndsTheListAndFailedLoadShowsItsMessage() throws Exception {
		ComplexQuery query = new ComplexQuery();
		query.query = "нет такого";
		// commit writes synchronously, so FilterActivity reads section 1 when it starts.
		SettingsProvider.instance.preferences.edit().putInt("section", 1).commit();
		FilterActivity filter = startFilter(query);
		FilterProjectsFragment results = results(filter);
		waitFor(() -> results.isLastPage);
		assertTrue(results.presenter.mModels.isEmpty());
		assertFalse(results.srlProjects.isRefreshing());
		// a later search of more than a page pages on
		filter.tietFilter.setText("Река");
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		waitFor(() -> results.presenter.mModels.size() == 24);
		results.rvProjects.scrollToPosition(23);
		shadowOf(Looper.getMainLooper()).idle();
		results.scrollListener.onScrolled(results.rvProjects, 0, 10);
		waitFor(() -> results.presenter.mModels.size() == 25);
		// The section key is removed so that the home screen started next is not affected by it.
		SettingsProvider.instance.preferences.edit().remove("section").commit();

		MainActivity activity = startMain();
		HomeFragment home = tab(activity, 0);
		waitFor(() -> home.presenter.mModels.size() == 14);
		// Closing the server makes the next refresh's request fail.
		server.close();
		home.onRefresh();
		waitFor(() -> "Не удалось загрузить обновления".equals(snackbar(activity)));
		assertFalse(home.srlHome.isRefreshing());
		assertEquals(View.GONE, home.pbHome.getVisibility());
	}
}
