/*
 * Exercises ProjectActivity and its about, volumes and updates tabs under Robolectric with native
 * graphics. Each test starts the TestServer MockWebServer and moves Fresco onto Java buffers.
 * Screens are opened through ProjectActivity.start from a plain launcher activity, or by tapping a
 * home list item; idle then runs the looper until both the looper and the GraphQL module's HTTP
 * client stay quiet. Helpers find text in the view tree, click the nearest clickable ancestor and
 * read the snackbar. signIn gets a token from the server's OpenID Connect endpoints so the
 * favourite and rating tests run as a signed-in user, and assertions then check started intents,
 * presenter fields, item counts and request counts.
 */
package tl.novel.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.facebook.imagepipeline.core.NativeCodeSetup;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.gson.JsonParser;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPopupMenu;

import tl.novel.BuildConfig;
import tl.novel.R;
import tl.novel.TestServer;
import tl.novel.api.graphql.GraphQLModule;
import tl.novel.downloader.DownloaderDialogFragment;
import tl.novel.filter.ComplexQuery;
import tl.novel.filter.FilterActivity;
import tl.novel.main.MainActivity;
import tl.novel.project.about.ProjectAboutFragment;
import tl.novel.project.rate.ProjectRateDialogFragment;
import tl.novel.project.updates.ProjectUpdatesFragment;
import tl.novel.project.volumes.ProjectVolumesFragment;
import tl.novel.reader.ReaderActivity;
import tl.novel.settings.SettingsProvider;
import tl.novel.volume.VolumeActivity;
import tl.novel.widgets.PhotosViewActivity;

/* The project screen against the stand-ins: about, favourite, rating, full cover, volumes and updates. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProjectTest {
	private MockWebServer server;

	@Before
	public void setUp() throws Exception {
		server = TestServer.start();
		frescoOnJavaBuffers();
	}

	/* Fresco's native memory is not there on the test JVM: pictures go through Java buffers (also for StartApp) */
	public static void frescoOnJavaBuffers() {
		// shutDown clears any earlier pipeline, so the initialize below builds a new one with the
		// buffer memory config.
		Fresco.shutDown();
		// Must be switched off before initialize, so the pipeline built next does not load native
		// code.
		NativeCodeSetup.setUseNativeCode(false);
		Fresco.initialize(RuntimeEnvironment.getApplication(), ImagePipelineConfig.newBuilder(RuntimeEnvironment.getApplication())
				.setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY).build());
	}

	@After
	public void tearDown() throws Exception {
		server.close();
	}

	/* Runs the main looper until it and the app's HTTP client have been quiet for a while (at most ~6 s). */
	private static void idle() throws InterruptedException {
		// quiet counts consecutive idle rounds: 15 rounds of 20 ms means about 300 ms with nothing
		// pending. busy is sampled before idle() runs, so a round that found work resets the count
		// even if idle() then drained it. 300 rounds × 20 ms give the ~6 s cap.
		for (int i = 0, quiet = 0; i < 300 && quiet < 15; i++) {
			boolean busy = !shadowOf(Looper.getMainLooper()).isIdle()
					|| GraphQLModule.apolloHttpClient.dispatcher().runningCallsCount() > 0;
			shadowOf(Looper.getMainLooper()).idle();
			quiet = busy ? 0 : quiet + 1;
			Thread.sleep(20);
		}
	}

	/**
	 * tab picks the starting page (the tests use 0 for about, 1 for volumes and 2 for updates) and
	 * projectId the project. The intent that ProjectActivity.start sends from the launcher is
	 * captured and used to build the activity, so its extras are those the app itself produces.
	 */
	private static ProjectActivity open(int tab, int projectId) throws Exception {
		Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
		ProjectActivity.start(launcher, 0, tab, projectId, "Меч рассвета");
		ProjectActivity activity = Robolectric.buildActivity(ProjectActivity.class,
				shadowOf(launcher).getNextStartedActivity()).setup().get();
		idle();
		return activity;
	}

	@SuppressWarnings("unchecked")
	private static <F> F fragment(ProjectActivity activity, Class<F> type) {
		for (Object f : activity.getSupportFragmentManager().getFragments())
			if (type.isInstance(f))
				return (F) f;
		throw new AssertionError("no " + type.getSimpleName());
	}

	/**
	 * Same depth-first search as shows in the main tests, but it returns the matching TextView
	 * itself, or null.
	 */
	private static TextView find(View view, String text) {
		if (view instanceof TextView && text.contentEquals(((TextView) view).getText()))
			return (TextView) view;
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				TextView found = find(((ViewGroup) view).getChildAt(i), text);
				if (found != null)
					return found;
			}
		return null;
	}

	/* Clicks the view or its nearest ancestor that listens to clicks. */
	private static void click(View view) throws InterruptedException {
		// The view must be non-null and have an ancestor with a click listener; a null from find
		// fails here with NullPointerException.
		while (!view.hasOnClickListeners())
			view = (View) view.getParent();
		view.performClick();
		idle();
	}

	private static String message(ProjectActivity activity) {
		// Reads the message text view inside the activity's sbBase snackbar through the Material
		// library's id.
		return ((TextView) activity.sbBase.getView().findViewById(com.google.android.material.R.id.snackbar_text))
				.getText().toString();
	}

	/* Signs the first seed user in at the sign-in stand-in and sends its access token with every request. */
	private static void signIn() throws Exception {
		String base = BuildConfig.SERVER_URL + "/auth/realms/novel/protocol/openid-connect";
		// Redirects are not followed, so the Location header holding the authorisation code can be
		// read from the first response.
		OkHttpClient http = new OkHttpClient.Builder().followRedirects(false).build();
		String location = http.newCall(new Request.Builder()
				.url(base + "/auth?client_id=novel-app&response_type=code&redirect_uri=ntl://auth.redirect").build())
				.execute().header("Location");
		// Takes everything after code=, so the code must be the last query parameter of the
		// redirect.
		String code = location.substring(location.indexOf("code=") + 5);
		// Trades the code at the token endpoint; the redirect_uri and client_id match those of the
		// first request.
		String token = http.newCall(new Request.Builder().url(base + "/token").post(new FormBody.Builder()
				.add("grant_type", "authorization_code").add("code", code).add("client_id", "novel-app")
				.add("redirect_uri", "ntl://auth.redirect").build()).build()).execute().body().string();
		// Must run before open, so the screen's first queries already go out with the token.
		SettingsProvider.instance.setAccessToken(JsonParser.parseString(token).getAsJsonObject().get("access_token").getAsString());
		GraphQLModule.updateApolloHttpClient(true);
	}

	private static ProjectRateDialogFragment openRateDialog(ProjectAboutFragment about) throws InterruptedException {
		about.cProjectRating.performClick();
		idle();
		// The dialog is taken as the first child fragment of the about fragment, so no other child
		// fragment may come before it.
		return (ProjectRateDialogFragment) about.getChildFragmentManager().getFragments().get(0);
	}

	@Test
	public void homeProjectOpensAboutWhoseChipsOpenFilterAndVolumes() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		idle();
		// The project is opened by tapping its title on the home screen, and the intent
		// MainActivity started is used to build ProjectActivity.
		click(find(main.getWindow().getDecorView(), "Меч рассвета"));
		ProjectActivity activity = Robolectric.buildActivity(ProjectActivity.class,
				shadowOf(main).getNextStartedActivity()).setup().get();
		idle();
		ProjectAboutFragment about = fragment(activity, ProjectAboutFragment.class);
		View root = about.getView();

		assertEquals("Меч рассвета", about.tvProjectTitle.getText().toString());
		assertNotNull(find(about.llProjectNames, "Sword of Dawn"));
		assertNotNull(find(root, "Выходит"));
		assertNotNull(find(root, "Такэси Ямада"));
		assertNotNull(find(root, "Драконы"));
		// The chip shows the average score and, in brackets, the number of votes.
		assertEquals("8.5 (2)", about.cProjectRating.getText().toString());
		assertTrue(about.tvProjectAnnotation.getText().toString().startsWith("Юный кузнец"));
		// The about page goes with the first bottom button, mbBase1.
		assertEquals(R.id.mbBase1, ((MaterialButtonToggleGroup) activity.findViewById(R.id.mbtgBase)).getCheckedButtonId());

		click(find(root, "Фэнтези"));
		Intent filter = shadowOf(activity).getNextStartedActivity();
		assertEquals(FilterActivity.class.getName(), filter.getComponent().getClassName());
		// The genre chip passes its name as the ComplexQuery's query.
		assertEquals("Фэнтези", ((ComplexQuery) filter.getParcelableExtra("complexQuery")).query);
		// the search finds the section's projects of that genre
		View search = Robolectric.buildActivity(FilterActivity.class, filter).setup().get().getWindow().getDecorView();
		// A second of fake time lets any delayed search start, then idle waits for its response.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		idle();
		assertNotNull(find(search, "Меч рассвета: Хроники"));
		assertNull(find(search, "Звёздная академия"));

		// Tapping the latest update's date switches the pager to page 1, the volumes page.
		click(find(root, "12 марта 2024"));
		assertEquals(1, activity.vpProject.getCurrentItem());
	}

	@Test
	public void favouriteChipTogglesForSignedInUser() throws Exception {
		signIn();
		// the seed user has this project among the favourites
		ProjectAboutFragment about = fragment(open(0, 1), ProjectAboutFragment.class);
		assertEquals(about.getString(R.string.pi_favorite), about.cProjectFavorite.getText().toString());

		// Each click flips both the presenter's favorite flag and the chip label; two clicks bring
		// both back to where they started.
		click(about.cProjectFavorite);
		assertFalse(about.presenter.favorite);
		assertEquals(about.getString(R.string.pi_not_favorite), about.cProjectFavorite.getText().toString());

		click(about.cProjectFavorite);
		assertTrue(about.presenter.favorite);
		assertEquals(about.getString(R.string.pi_favorite), about.cProjectFavorite.getText().toString());
	}

	@Test
	public void favouriteAsksAnonymousUserToSignIn() throws Exception {
		ProjectActivity activity = open(0, 1);
		ProjectAboutFragment about = fragment(activity, ProjectAboutFragment.class);

		click(about.cProjectFavorite);
		// For an anonymous user the click only shows the sign-in message: favorite stays false and
		// the chip stays enabled.
		assertEquals(about.getString(R.string.err_require_login), message(activity));
		assertFalse(about.presenter.favorite);
		assertTrue(about.cProjectFavorite.isEnabled());
	}

	@Test
	public void tappedStarsAreSubmittedAndLongPressRevokes() throws Exception {
		signIn();
		ProjectActivity activity = open(0, 1);
		ProjectAboutFragment about = fragment(activity, ProjectAboutFragment.class);
		assertTrue(about.presenter.rated);

		ProjectRateDialogFragment dialog = openRateDialog(about);
		// The dialog starts at the user's stored vote: 4.5 stars is score 9, and with the other
		// user's 8 that gives the 8.5 (2) shown before.
		assertEquals(4.5f, dialog.srbProjectRating.getRating(), 0f);
		View bar = dialog.srbProjectRating;
		long now = SystemClock.uptimeMillis();
		// A tap 2 px inside the right end of the bar sets the highest rating; down and up share
		// one timestamp, so they form a single tap.
		bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.getWidth() - 2, 5, 0));
		bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, bar.getWidth() - 2, 5, 0));
		assertEquals(5f, dialog.srbProjectRating.getRating(), 0f);
		click(dialog.mbProjectRatingSubmit);
		// votes 10 (five stars) and the other user's 8
		assertEquals("9 (2)", about.cProjectRating.getText().toString());
		assertEquals(about.getString(R.string.msg_project_rating_submitted), message(activity));

		about.cProjectRating.performLongClick();
		idle();
		// The long press removes this user's vote, leaving only the other user's 8, hence 8 (1).
		assertEquals("8 (1)", about.cProjectRating.getText().toString());
		assertFalse(about.presenter.rated);
		assertEquals(about.getString(R.string.msg_project_rating_revoked), message(activity));
	}

	@Test
	public void noStarsAreClampedToTheLowestScore() throws Exception {
		signIn();
		ProjectAboutFragment about = fragment(open(0, 1), ProjectAboutFragment.class);

		ProjectRateDialogFragment dialog = openRateDialog(about);
		dialog.srbProjectRating.setRating(0f);
		click(dialog.mbProjectRatingSubmit);
		// score 1 (not 0, which the server refuses) with the other user's 8
		assertEquals("4.5 (2)", about.cProjectRating.getText().toString());
	}

	@Test
	public void coverOpensFullSizePicture() throws Exception {
		ProjectAboutFragment about = fragment(open(0, 1), ProjectAboutFragment.class);
		// Waits up to 20 idle rounds for the cover to get a click listener, which it may lack
		// right after open.
		for (int i = 0; i < 20 && !about.sdwProjectCovers.hasOnClickListeners(); i++)
			idle();

		click(about.sdwProjectCovers);
		Intent photos = shadowOf(about.getActivity()).getNextStartedActivity();
		assertEquals(PhotosViewActivity.class.getName(), photos.getComponent().getClassName());
		String url = BuildConfig.SERVER_URL + "/files/images/1080px-sword-of-dawn.png";
		// The first URL is the full-size picture under the server's files path.
		assertEquals(url, photos.getStringArrayExtra("urls")[0]);

		Robolectric.buildActivity(PhotosViewActivity.class, photos).setup();
		boolean fetched = false;
		for (int i = 0; i < 20 && !fetched; i++) {
			idle();
			RecordedRequest request;
			// takeRequest with a zero timeout drains every request recorded so far without
			// blocking; any request for the picture's path counts, across up to 20 rounds.
			while ((request = server.takeRequest(0, TimeUnit.SECONDS)) != null)
				fetched |= request.getPath().equals("/files/images/1080px-sword-of-dawn.png");
		}
		assertTrue(fetched);
	}

	@Test
	public void volumesTabListsSubprojectsAndOpensVolumeReaderAndDownloader() throws Exception {
		ProjectActivity activity = open(1, 1);
		ProjectVolumesFragment volumes = fragment(activity, ProjectVolumesFragment.class);
		View root = volumes.getView();
		assertNotNull(find(root, "Меч рассвета. Том 2"));
		assertNotNull(find(root, "Побочные истории"));
		assertNotNull(find(root, "Меч рассвета. Рассказы"));

		TextView volume = find(root, "Меч рассвета. Том 1");
		click(volume);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(VolumeActivity.class.getName(), intent.getComponent().getClassName());
		// Tapping a volume's title opens VolumeActivity with that volume's id, 1.
		assertEquals(1, intent.getIntExtra("volumeId", -1));

		// The title's parent is the list item that holds the more button.
		View item = (View) volume.getParent();
		item.findViewById(R.id.ivProjectVolumesItemMore).performClick();
		PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
		// The popup's listener is called directly: menu2 must start the reader and menu1 the
		// downloader.
		shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu2));
		intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(ReaderActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(1, intent.getIntExtra("volumeId", -1));

		shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu1));
		idle();
		DownloaderDialogFragment downloader = (DownloaderDialogFragment) volumes.getChildFragmentManager()
				.findFragmentByTag(DownloaderDialogFragment.class.getName());
		assertEquals(1, downloader.getArguments().getInt("volumeId"));
	}

	@Test
	public void updatesTabGroupsByDateOpensReaderAndStopsAtTheLastPage() throws Exception {
		ProjectActivity activity = open(2, 1);
		ProjectUpdatesFragment updates = fragment(activity, ProjectUpdatesFragment.class);
		View root = updates.getView();
		assertNotNull(find(root, "12 марта 2024"));
		assertNotNull(find(root, "10 марта 2024"));
		// Item count after the first page, compared at the end to show that nothing was added.
		int items = updates.aaUpdates.getItemCount();

		click(find(root, "Меч рассвета. Том 2"));
		Intent reader = shadowOf(activity).getNextStartedActivity();
		assertEquals(ReaderActivity.class.getName(), reader.getComponent().getClassName());
		assertEquals(2, reader.getIntExtra("volumeId", -1));
		// The extra is read as a Serializable, so it is compared to the boxed Integer 21.
		assertEquals(21, reader.getSerializableExtra("chapterId"));

		// the second page is empty: loading stops there
		updates.rvProjectUpdates.scrollBy(0, 10000);
		idle();
		// Request count taken once the first scroll has loaded the empty second page.
		int requests = server.getRequestCount();
		// Scrolling up and down again would ask for page 3 if loading had gone on.
		updates.rvProjectUpdates.scrollBy(0, -10000);
		updates.rvProjectUpdates.scrollBy(0, 10000);
		idle();
		// pageNumber stays at 2 and isLoading stays true after the empty page, while the request
		// and item counts are unchanged.
		assertEquals(2, updates.presenter.pageNumber);
		assertTrue(updates.isLoading);
		assertEquals(requests, server.getRequestCount());
		assertEquals(items, updates.aaUpdates.getItemCount());
	}

	@Test
	public void serverErrorIsShown() throws Exception {
		Dispatcher stand = server.getDispatcher();
		// A one-element array lets the anonymous dispatcher read a status that the test changes
		// later.
		int[] status = {500};
		server.setDispatcher(new Dispatcher() {
			@Override
			public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
				// Only /graphql requests get the error status; every other path goes to the
				// dispatcher the server started with.
				return request.getPath().startsWith("/graphql") ? new MockResponse().setResponseCode(status[0]) : stand.dispatch(request);
			}
		});
		ProjectActivity activity = open(0, 1);
		// Status 500 maps to the no-access message, and the title stays empty.
		assertEquals(activity.getString(R.string.err_no_access), message(activity));
		assertEquals("", fragment(activity, ProjectAboutFragment.class).tvProjectTitle.getText().toString());
		// a status outside the listed ones gets the screen's own message
		status[0] = 503;
		assertEquals(activity.getString(R.string.err_exception), message(open(0, 1)));
	}

	@Test
	public void projectWithoutOtherTitlesShowsItsTitle() throws Exception {
		// Project 101 has no other titles, and its own title still fills the title view.
		assertEquals("Река 1", fragment(open(0, 101), ProjectAboutFragment.class).tvProjectTitle.getText().toString());
	}
}
