/*
 * Exercises MainActivity's user tab under Robolectric: sign-in through the web page, token refresh
 * and sign-out, avatar upload, push-token registration, notification taps and the settings
 * screens. Each test starts its own mock web server and wraps its dispatcher so every request's
 * path and body is recorded in sent before being forwarded. Tests can therefore assert both on the
 * screen and on which requests went out. WorkManager is swapped for an instance that runs work on
 * the calling thread, so tests can read the unique work and run the refresh worker by hand.
 * Sign-in fetches the page's redirect directly, hands its Location to the WebView's client, then
 * delivers the resulting deep link to MainActivity.
 */
package tl.novel.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.SeekBarPreference;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.android.material.snackbar.SnackbarContentLayout;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import com.google.firebase.messaging.FirebaseMessaging;

import tl.novel.R;
import tl.novel.TestServer;
import tl.novel.basic.BasicNavigationActivity;
import tl.novel.basic.Constants;
import tl.novel.basic.KeycloakConfig;
import tl.novel.comment.CommentActivity;
import tl.novel.main.MainActivity;
import tl.novel.pages.WebViewActivity;
import tl.novel.project.ProjectActivity;
import tl.novel.settings.SettingsActivity;
import tl.novel.settings.SettingsProvider;
import tl.novel.settings.general.SettingsGeneralFragment;
import tl.novel.settings.reader.ReaderSettings;
import tl.novel.settings.reader.SettingsReaderFragment;
import tl.novel.user.about.UserAboutFragment;
import tl.novel.user.about.UserAboutPresenter;
import tl.novel.user.info.AppInfoDialogFragment;
import tl.novel.volume.VolumeActivity;

/* The User tab (sign-in, profile, avatar, tokens), push-notification taps and the settings, from MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class UserSettingsTest {
	/**
	 * A fresh server for each test, started in setUp and closed in tearDown.
	 */
	private MockWebServer server;
	/* path and body of every request the stand-ins answered */
	private final List<String> sent = new ArrayList<>();
	/**
	 * Robolectric's application, used for WorkManager, files, permissions and started activities.
	 */
	private final Application app = RuntimeEnvironment.getApplication();

	@Before
	public void setUp() throws Exception {
		server = TestServer.start();
		// The original dispatcher is kept so the wrapper can answer exactly as it would.
		Dispatcher standIns = server.getDispatcher();
		server.setDispatcher(new Dispatcher() {
			@Override
			public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
				// The dispatcher runs on the server's thread while tests read on theirs, so every
				// read and clear of sent locks the same list. The body is cloned because reading a
				// buffer consumes it, and the forwarded dispatcher still needs it.
				synchronized (sent) {
					sent.add(request.getPath() + " " + request.getBody().clone().readUtf8());
				}
				return standIns.dispatch(request);
			}
		});
		// Runnable::run executes work on the calling thread, and setDelegate makes
		// WorkManager.getInstance return this instance for the test.
		Configuration config = new Configuration.Builder().setExecutor(Runnable::run).build();
		WorkManagerImpl.setDelegate(new WorkManagerImpl(app, config, new WorkManagerTaskExecutor(Runnable::run), true));
	}

	@After
	public void tearDown() throws Exception {
		server.close();
		// The WorkManager delegate and the default night mode are process-wide, so both are reset
		// for the next test.
		WorkManagerImpl.setDelegate(null);
		AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
	}

	private static void waitFor(BooleanSupplier done) throws InterruptedException {
		// Runs up to 150 rounds: each one executes everything queued on the main looper without
		// advancing its clock, then sleeps 20 ms for other threads. A timeout is not reported
		// here.
		for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/* until the other tabs have had their answers */
	private void settle() throws InterruptedException {
		// Repeats passes of 15 rounds, about 300 ms each, until a pass adds no request; seen
		// starts at -1, so at least one pass runs. With 3 requests recorded, a pass that raises
		// the count to 5 forces another pass, and a pass that ends still at 5 stops.
		for (int seen = -1; seen != sent.size(); ) {
			seen = sent.size();
			for (int i = 0; i < 15; i++) {
				shadowOf(Looper.getMainLooper()).idle();
				Thread.sleep(20);
			}
		}
	}

	private boolean sent(String part) {
		synchronized (sent) {
			// Substring match over the recorded "path body" strings, so a query name, grant type
			// or token anywhere in a body counts.
			return sent.stream().anyMatch(s -> s.contains(part));
		}
	}

	private static SnackbarContentLayout snackbar(BasicNavigationActivity activity) {
		// The snackbar's view holds the content layout as its first child, which gives both the
		// message and the action button.
		return (SnackbarContentLayout) ((ViewGroup) activity.sbBase.getView()).getChildAt(0);
	}

	private static String message(BasicNavigationActivity activity) {
		return snackbar(activity).getMessageView().getText().toString();
	}

	private static UserAboutFragment user(MainActivity activity) {
		// Pager page 4 is the user tab; until that fragment exists this returns null, which the
		// waits allow for.
		return (UserAboutFragment) activity.mPagerAdapter.getFragment(4);
	}

	private static UserAboutPresenter presenter(MainActivity activity) {
		return user(activity).presenter;
	}

	private ActivityController<MainActivity> userTab() throws InterruptedException {
		ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
				new Intent().putExtra("bottomId", 4)).setup();
		// bottomId 4 selects the user tab. The wait ends when the name view shows anything, either
		// a user name or the not-authorized text.
		waitFor(() -> user(main.get()) != null && user(main.get()).tvUserName.getText().length() > 0);
		// settle then lets the other tabs' requests finish, so they do not mix with a test's own.
		settle();
		return main;
	}

	/* login icon -> WebViewActivity on the sign-in page -> its redirect -> ntl deep link into MainActivity */
	private static Intent signInRedirect(ActivityController<MainActivity> main) throws Exception {
		user(main.get()).ivLogInOut.performClick();
		Intent page = shadowOf(main.get()).getNextStartedActivity();
		assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
		WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
		// The login icon starts WebViewActivity with the sign-in page in its url extra, and the
		// WebView is checked to have loaded that page.
		assertEquals(page.getStringExtra("url"), shadowOf(web.wvPage).getLastLoadedUrl());
		// what the WebView does with the page: the stand-in signs in at once and redirects to the deep link
		String location = new OkHttpClient.Builder().followRedirects(false).build()
				.newCall(new Request.Builder().url(page.getStringExtra("url")).build()).execute().header("Location");
		// The client overrides loading of the deep-link redirect, finishes the web screen and
		// starts the activity returned below.
		assertTrue(shadowOf(web.wvPage).getWebViewClient().shouldOverrideUrlLoading(web.wvPage, location));
		assertTrue(web.isFinishing());
		return shadowOf(web).getNextStartedActivity();
	}

	private ActivityController<MainActivity> signedIn() throws Exception {
		ActivityController<MainActivity> main = userTab();
		// Delivering the deep link as a new intent completes sign-in, and a positive current user
		// id marks it done.
		main.newIntent(signInRedirect(main));
		waitFor(() -> presenter(main.get()).currentUserId > 0);
		return main;
	}

	private static AlertDialog confirm(android.view.View icon) {
		icon.performClick();
		// Idles after the click so the dialog shows, then confirms with the positive button and
		// idles again so the choice runs.
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return dialog;
	}

	private static void setTokenAge(long hours) {
		// Moves the last token update back by the given number of hours; the tests use 23 against
		// 25 and 48 around a one-day limit.
		SettingsProvider.instance.setTokenLastUpdate(LocalDateTime.now(Constants.LOCAL_ZONE_ID).minusHours(hours));
	}

	// ---- jobs

	@Test
	public void signInThroughTheWebPageExchangesTheCodeAndLoadsTheProfile() throws Exception {
		ActivityController<MainActivity> main = userTab();
		UserAboutFragment user = user(main.get());
		// Before sign-in, the name view shows the not-authorized text.
		assertEquals(main.get().getString(R.string.err_user_not_authorized), user.tvUserName.getText().toString());
		Intent deepLink = signInRedirect(main);
		assertEquals(MainActivity.class.getName(), deepLink.getComponent().getClassName());
		assertTrue(deepLink.getDataString().startsWith("ntl://auth.redirect"));

		// After the deep link, the code is exchanged for both tokens and the profile of user 1,
		// "Reader", loads. The snackbar joins the authorized message and the name with one space.
		main.newIntent(deepLink);
		waitFor(() -> "Reader".contentEquals(user.tvUserName.getText()));
		assertEquals("Reader", user.tvUserName.getText().toString());
		assertTrue(sent("grant_type=authorization_code"));
		assertNotNull(SettingsProvider.instance.accessToken);
		assertNotNull(SettingsProvider.instance.refreshToken);
		assertEquals(1, SettingsProvider.instance.currentUserId);
		assertTrue(SettingsProvider.instance.nsfw);
		assertEquals(main.get().getString(R.string.err_user_authorized) + " Reader", message(main.get()));
	}

	@Test
	public void aRedirectWithoutACodeShowsTheAuthError() throws Exception {
		ActivityController<MainActivity> main = userTab();
		// A redirect carrying an error and no code shows the general error and sends no token
		// request.
		main.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(KeycloakConfig.keycloakConfig.redirectUri + "?error=access_denied")));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(main.get().getString(R.string.err_user_exception), message(main.get()));
		assertNull(SettingsProvider.instance.accessToken);
		assertFalse(sent("/token"));
	}

	@Test
	public void profileRefreshesADayOldTokenFirstAndReloadsOnPull() throws Exception {
		ActivityController<MainActivity> main = signedIn();
		String access = SettingsProvider.instance.accessToken;
		String refresh = SettingsProvider.instance.refreshToken;
		// A 25-hour-old token must be refreshed before the profile loads; sent is cleared so that
		// only this refresh's requests are checked.
		setTokenAge(25);
		synchronized (sent) { sent.clear(); }

		user(main.get()).onRefresh();
		// Refreshing shows at once and clears when done. By then both tokens have changed, the
		// update time is within the last minute and GraphQL has been queried again.
		assertTrue(user(main.get()).srlUserAbout.isRefreshing());
		waitFor(() -> !user(main.get()).srlUserAbout.isRefreshing());
		assertTrue(sent("grant_type=refresh_token"));
		assertTrue(sent("refresh_token=" + refresh));
		assertNotEquals(access, SettingsProvider.instance.accessToken);
		assertNotEquals(refresh, SettingsProvider.instance.refreshToken);
		assertTrue(SettingsProvider.instance.tokenLastUpdate.isAfter(LocalDateTime.now(Constants.LOCAL_ZONE_ID).minusMinutes(1)));
		assertTrue(sent("/graphql"));
		assertEquals("Reader", user(main.get()).tvUserName.getText().toString());
	}

	@Test
	public void signOutEndsTheSessionAndForgetsTheUser() throws Exception {
		ActivityController<MainActivity> main = signedIn();
		String refresh = SettingsProvider.instance.refreshToken;
		AtomicReference<String> token = new AtomicReference<>();
		// The push token before sign-out, kept to compare with the one issued after.
		FirebaseMessaging.getInstance().getToken().addOnSuccessListener(token::set);

		// Confirming sign-out posts the refresh token to the logout endpoint and clears the
		// tokens, nsfw and the user id, which is stored as -1.
		confirm(user(main.get()).ivLogInOut);
		waitFor(() -> SettingsProvider.instance.accessToken == null);
		assertTrue(sent("/logout"));
		assertTrue(sent("refresh_token=" + refresh));
		assertNull(SettingsProvider.instance.accessToken);
		assertNull(SettingsProvider.instance.refreshToken);
		assertFalse(SettingsProvider.instance.nsfw);
		assertEquals(-1, SettingsProvider.instance.preferences.getInt("current_user_id", 0));
		assertEquals(main.get().getString(R.string.err_user_not_authorized), user(main.get()).tvUserName.getText().toString());
		AtomicReference<String> next = new AtomicReference<>();
		FirebaseMessaging.getInstance().getToken().addOnSuccessListener(next::set);
		shadowOf(Looper.getMainLooper()).idle();
		// The new push token differs from the old one, and the unique token_work has been
		// cancelled.
		assertNotEquals(token.get(), next.get());
		assertEquals(WorkInfo.State.CANCELLED,
				WorkManager.getInstance(app).getWorkInfosForUniqueWork("token_work").get().get(0).getState());
	}

	@Test
	public void avatarIsUploadedAsBase64AndShown() throws Exception {
		ActivityController<MainActivity> main = signedIn();
		// 2000 bytes beginning with the picture header are written to the cache folder and then
		// picked as the avatar.
		byte[] png = picture(2000);
		File file = File.createTempFile("avatar", ".png", app.getCacheDir());
		Files.write(file.toPath(), png);

		pickAvatar(main, Uri.fromFile(file));
		// The new avatar URL names the uploaded file, and downloading it must give back the same
		// bytes.
		waitFor(() -> presenter(main.get()).avatar != null && presenter(main.get()).avatar.contains("user1-1.png"));
		String avatar = presenter(main.get()).avatar;
		assertTrue(avatar, avatar.contains("user1-1.png"));
		// the picture arrived byte for byte
		byte[] served = new OkHttpClient().newCall(new Request.Builder().url(avatar).build()).execute().body().bytes();
		assertTrue(Arrays.equals(png, served));
	}

	@Test
	public void avatarRulesAMissingABadAndATooLargePicture() throws Exception {
		ActivityController<MainActivity> main = signedIn();
		String avatar = presenter(main.get()).avatar;
		// A path that does not exist gives the not-found message.
		pickAvatar(main, Uri.fromFile(new File("/no/such/picture.png")));
		waitFor(() -> main.get().getString(R.string.err_user_image_not_found).equals(message(main.get())));
		assertEquals(main.get().getString(R.string.err_user_image_not_found), message(main.get()));

		File text = File.createTempFile("avatar", ".png", app.getCacheDir());
		Files.write(text.toPath(), "not a picture".getBytes());
		// A file with text content gives the bad-picture message.
		pickAvatar(main, Uri.fromFile(text));
		waitFor(() -> main.get().getString(R.string.err_user_image_bad).equals(message(main.get())));
		assertEquals(main.get().getString(R.string.err_user_image_bad), message(main.get()));

		File large = File.createTempFile("avatar", ".png", app.getCacheDir());
		// 1,048,577 bytes, one more than 1 MiB, is refused with the same bad-picture message.
		Files.write(large.toPath(), picture(1024 * 1024 + 1));
		// The message is cleared first because the previous case left the same text, which would
		// end the wait at once.
		snackbar(main.get()).getMessageView().setText("");
		pickAvatar(main, Uri.fromFile(large));
		waitFor(() -> main.get().getString(R.string.err_user_image_bad).equals(message(main.get())));
		assertEquals(main.get().getString(R.string.err_user_image_bad), message(main.get()));
		// None of the three cases changes the stored avatar.
		assertEquals(avatar, presenter(main.get()).avatar);
	}

	private static byte[] picture(int size) {
		byte[] png = new byte[size];
		// The eight bytes of the literal go first, then each later byte is i * 31 cut to 8 bits: i
		// 8 gives 248, stored as -8, and i 9 gives 279, stored as 23.
		System.arraycopy(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, png, 0, 8);
		for (int i = 8; i < size; i++) png[i] = (byte) (i * 31);
		return png;
	}

	private static void pickAvatar(ActivityController<MainActivity> main, Uri picked) {
		while (shadowOf(main.get()).getNextStartedActivityForResult() != null) ;
		confirm(user(main.get()).sdvUserIcon);
		// The confirmed dialog opens a content picker for images for a result, and the result
		// hands back the file's Uri as if it had been chosen.
		Intent pick = shadowOf(main.get()).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
		assertEquals("image/*", pick.getType());
		shadowOf(main.get()).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
	}

	@Test
	public void signInRegistersThePushTokenAndSchedulesTheTokenWorker() throws Exception {
		signedIn();
		AtomicReference<String> token = new AtomicReference<>();
		FirebaseMessaging.getInstance().getToken().addOnSuccessListener(token::set);
		// Sign-in sends the push token in a setNotificationToken request; the wait needs both the
		// token and a request that contains it.
		waitFor(() -> token.get() != null && sent(token.get()));
		assertTrue(sent("setNotificationToken"));
		assertTrue(sent(token.get()));

		// Sign-in leaves the unique token_work enqueued. Run by hand with a 25-hour-old token, it
		// sends the refresh token and stores a new one.
		WorkInfo work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("token_work").get().get(0);
		assertEquals(WorkInfo.State.ENQUEUED, work.getState());
		setTokenAge(25);
		String refresh = SettingsProvider.instance.refreshToken;
		assertEquals(ListenableWorker.Result.success(), runWorker(work));
		assertTrue(sent("refresh_token=" + refresh));
		assertNotEquals(refresh, SettingsProvider.instance.preferences.getString("refresh_token", null));
	}

	/* the worker as WorkManager makes it: by the class name of the request */
	private ListenableWorker.Result runWorker(WorkInfo work) throws Exception {
		// The name is the tag ending in the worker's class, and the default factory builds the
		// worker from it by reflection.
		String name = work.getTags().stream().filter(t -> t.endsWith("UserTokenRefreshWorker")).findFirst().get();
		// Runnable::run and a task executor on the same direct executor keep the whole run on the
		// test thread.
		WorkerParameters params = new WorkerParameters(work.getId(), Data.EMPTY, work.getTags(),
				new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, new WorkManagerTaskExecutor(Runnable::run),
				WorkerFactory.getDefaultWorkerFactory(), null, null);
		ListenableWorker worker = WorkerFactory.getDefaultWorkerFactory().createWorkerWithDefaultFallback(app, name, params);
		// createWork is awaited with blockingGet, which returns the worker's result.
		return ((UserTokenRefreshWorker) worker).createWork().blockingGet();
	}

	@Test
	public void notificationTapsOpenTheThreadTheVolumeOrTheProject() throws Exception {
		ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("channel", "replies")
				.putExtra("topicId", "12").putExtra("commentId", "3").putExtra("replyId", "5").putExtra("replyPos", "1")).setup();
		// A cold start from a replies notification: string extras arrive as ints on the
		// CommentActivity intent, so topicId "12" becomes 12. The activity is started from the
		// application, whose shadow records it.
		Intent thread = shadowOf(app).getNextStartedActivity();
		assertEquals(CommentActivity.class.getName(), thread.getComponent().getClassName());
		assertEquals(12, thread.getIntExtra("topicId", 0));
		assertEquals(3, thread.getIntExtra("commentId", 0));
		assertEquals(5, thread.getIntExtra("replyId", 0));
		assertEquals(1, thread.getIntExtra("replyPos", 0));

		// taps while the app runs
		main.newIntent(new Intent().putExtra("channel", "updates")
				.putExtra("fullUrl", "r/sword-of-dawn/v2").putExtra("shortName", "Том 2"));
		// An updates tap with a shortName opens the volume, and the next tap, with a title
		// instead, opens the project; both pass fullUrl on.
		Intent volume = shadowOf(app).getNextStartedActivity();
		assertEquals(VolumeActivity.class.getName(), volume.getComponent().getClassName());
		assertEquals("r/sword-of-dawn/v2", volume.getStringExtra("fullUrl"));

		main.newIntent(new Intent().putExtra("channel", "updates")
				.putExtra("fullUrl", "r/sword-of-dawn").putExtra("title", "Меч рассвета"));
		Intent project = shadowOf(app).getNextStartedActivity();
		assertEquals(ProjectActivity.class.getName(), project.getComponent().getClassName());
		assertEquals("r/sword-of-dawn", project.getStringExtra("fullUrl"));
	}

	@Test
	public void aboutDialogListsTheLibrariesAndOpensALicence() throws Exception {
		ActivityController<MainActivity> main = userTab();
		user(main.get()).llUserAboutApp.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The about row shows AppInfoDialogFragment in the user fragment's child manager.
		AppInfoDialogFragment about = (AppInfoDialogFragment) user(main.get()).getChildFragmentManager()
				.findFragmentByTag(AppInfoDialogFragment.class.getName());
		RecyclerView libs = about.requireView().findViewById(R.id.rvAppInfoLibs);
		assertEquals(10, libs.getAdapter().getItemCount());
		// Ten library rows. The list is measured and laid out by hand so that a holder exists for
		// row 0, whose click opens its licence page.
		libs.measure(0, 0);
		libs.layout(0, 0, 1000, 4000);
		libs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rlAppLibs).performClick();
		Intent licence = shadowOf(main.get()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, licence.getAction());
		assertEquals("https://github.com/apollographql/apollo-android/blob/master/LICENSE", licence.getDataString());
	}

	@Test
	public void profileLinksOpenTheirPages() throws Exception {
		ActivityController<MainActivity> main = userTab();
		UserAboutFragment user = user(main.get());
		// Each link row starts an intent whose data is a fixed address.
		user.llUserVk.performClick();
		assertEquals("https://vk.example/translation_team", shadowOf(main.get()).getNextStartedActivity().getDataString());
		user.llUserDiscord.performClick();
		assertEquals("https://discord.example/invite/team-invite", shadowOf(main.get()).getNextStartedActivity().getDataString());
		user.llUserTwitter.performClick();
		assertEquals("https://twitter.example/TranslationTeam", shadowOf(main.get()).getNextStartedActivity().getDataString());
		user.llUserYoutube.performClick();
		assertEquals("https://youtube.example/channel/TEAM_CHANNEL?sub_confirmation=1",
				shadowOf(main.get()).getNextStartedActivity().getDataString());

		// the recruit page goes to another app (a browser), never back into this one
		Uri recruit = Uri.parse("https://translations.example/p/join-team");
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "org.example.browser";
		browser.activityInfo.name = "org.example.browser.Main";
		// Registers another package's activity for the recruit address; the started intent must
		// carry that address and name that package, so it is not handled inside the app.
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, recruit), browser);
		user.llUserRecruit.performClick();
		Intent page = shadowOf(main.get()).getNextStartedActivity();
		assertEquals(recruit, page.getData());
		assertEquals("org.example.browser", page.getComponent().getPackageName());
	}

	// ---- settings

	private static ActivityController<SettingsActivity> settings(MainActivity main) {
		// Opens the settings screen from the user tab's settings row and builds it from the intent
		// that was started.
		user(main).llUserSettings.performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(SettingsActivity.class, intent).setup();
	}

	private SettingsActivity settings() {
		// Builds the settings screen directly, without MainActivity.
		return Robolectric.buildActivity(SettingsActivity.class, new Intent(app, SettingsActivity.class)).setup().get();
	}

	private static SettingsGeneralFragment general(SettingsActivity activity) {
		return (SettingsGeneralFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fcvSettingsGeneral);
	}

	@Test
	public void notificationSwitchesLoadAndSave() throws Exception {
		ActivityController<MainActivity> main = signedIn();
		SettingsGeneralFragment general = general(settings(main.get()).get());
		// The switches become enabled once the server's settings load, with updates off and
		// replies on.
		waitFor(() -> general.updates.isEnabled());
		assertTrue(general.updates.isVisible());
		assertFalse(general.updates.isChecked());
		assertTrue(general.replies.isChecked());

		// Saving disables replies until the setNotificationSettings request completes, and a new
		// screen then loads updates on from the server.
		general.updates.performClick();
		assertFalse(general.replies.isEnabled());
		waitFor(() -> general.replies.isEnabled());
		assertTrue(sent("setNotificationSettings"));
		// the server keeps it: a new screen loads it
		SettingsGeneralFragment again = general(settings(main.get()).get());
		waitFor(() -> again.updates.isEnabled());
		assertTrue(again.updates.isChecked());
		assertTrue(again.replies.isChecked());
	}

	@Test
	public void notificationSettingsFailuresOfferARetryAndKeepTheSwitches() throws Exception {
		ActivityController<MainActivity> main = signedIn();
		// the session ends on the server while the app still holds its token
		new OkHttpClient().newCall(new Request.Builder().url(KeycloakConfig.keycloakConfig.baseUrl + "/logout")
				.post(new FormBody.Builder().add("client_id", "novel-app")
						.add("refresh_token", SettingsProvider.instance.refreshToken).build()).build()).execute().close();
		// With the session already ended at the server, loading fails: the snackbar shows the
		// error with a retry action, and clicking it sends the request again.
		SettingsActivity activity = settings(main.get()).get();
		SettingsGeneralFragment general = general(activity);
		waitFor(() -> general.updates.isEnabled());
		assertEquals(activity.getString(R.string.err_general_notifications_exception), message(activity));
		assertEquals(activity.getString(R.string.retry), snackbar(activity).getActionView().getText().toString());
		synchronized (sent) { sent.clear(); }
		snackbar(activity).getActionView().performClick();
		waitFor(() -> sent("NotificationSettings"));
		assertTrue(sent("NotificationSettings"));

		// Saving fails as well, and the switch goes back to the value it had before the click.
		boolean updates = general.updates.isChecked();
		general.updates.performClick();
		waitFor(() -> general.replies.isEnabled());
		assertEquals(activity.getString(R.string.err_general_notifications_save_exception), message(activity));
		assertEquals(updates, general.updates.isChecked());
	}

	@Test
	public void themeModeAppliesAndIsAppliedAgainAtStart() throws Exception {
		SettingsGeneralFragment general = general(settings());
		// callChangeListener applies the mode at once and setValue stores dark. After a reset to
		// follow-system, running the application's onCreate applies dark again.
		assertTrue(general.themeMode.callChangeListener("light"));
		assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
		assertTrue(general.themeMode.callChangeListener("dark"));
		general.themeMode.setValue("dark"); // as the list's dialog keeps the choice
		assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
		// a restart: the new process starts in the system's mode and the application applies the saved one
		AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
		app.onCreate();
		assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
	}

	@Test
	public void downloadsFolderChangesAfterThePermissionAndTheFilesMove() throws Exception {
		String[] folders = SettingsProvider.instance.downloadFolders;
		// A volume file placed in the first download folder is the one expected to move.
		File volume = new File(folders[0], "Меч рассвета. Том 1.epub");
		Files.write(volume.toPath(), "epub\nNOVEL".getBytes());
		SettingsGeneralFragment denied = general(settings());
		// Without storage permissions the folder choice is disabled; after both are granted, a new
		// screen enables it.
		assertFalse(denied.downloadsFolder.isEnabled());

		shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
		SettingsActivity activity = settings();
		SettingsGeneralFragment general = general(activity);
		assertTrue(general.downloadsFolder.isEnabled());
		// Choosing the last folder moves the file there, shows the complete message, removes the
		// file from the old folder and stores the new path.
		String target = folders[folders.length - 1];
		assertTrue(general.downloadsFolder.callChangeListener(target));
		general.downloadsFolder.setValue(target);
		waitFor(() -> new File(target, volume.getName()).exists());
		assertEquals(activity.getString(R.string.pref_moving_complete), message(activity));
		assertFalse(volume.exists());
		assertEquals(target, SettingsProvider.instance.getDownloadsFolder());
	}

	@Test
	public void readerPreferencesSaveAndTheReaderReadsThem() throws Exception {
		SettingsActivity activity = settings();
		SettingsReaderFragment reader = (SettingsReaderFragment)
				activity.getSupportFragmentManager().findFragmentById(R.id.fcvSettingsReader);
		SeekBarPreference fontSize = reader.findPreference("font_size");
		// Changing the font size sets result code 102 on the screen, and a freshly built
		// ReaderSettings reads 22 sp.
		assertTrue(fontSize.callChangeListener(22));
		fontSize.setValue(22);
		assertEquals(102, shadowOf(activity).getResultCode());
		assertEquals(22, new ReaderSettings(activity).textSizeSP);
	}

	// ---- rules

	@Test
	public void aRejectedRefreshTokenLogsOut() throws Exception {
		ActivityController<MainActivity> main = userTab();
		// Without signing in, the test stores tokens the server rejects and makes them 48 hours
		// old. The refresh then fails with invalid_grant, both tokens are cleared, the message
		// names the error and the name view goes back to not authorized.
		SettingsProvider.instance.setAccessToken("expired");
		SettingsProvider.instance.setRefreshToken("expired");
		setTokenAge(48);
		user(main.get()).onRefresh();
		waitFor(() -> SettingsProvider.instance.accessToken == null);
		assertNull(SettingsProvider.instance.accessToken);
		assertNull(SettingsProvider.instance.refreshToken);
		assertEquals(main.get().getString(R.string.err_user_bad_token_exception, "invalid_grant"), message(main.get()));
		assertEquals(main.get().getString(R.string.err_user_not_authorized), user(main.get()).tvUserName.getText().toString());
	}

	@Test
	public void aTokenYoungerThanADayIsNotRefreshed() throws Exception {
		ActivityController<MainActivity> main = signedIn();
		WorkInfo work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("token_work").get().get(0);
		String refresh = SettingsProvider.instance.refreshToken;
		// 23 hours is under a day: neither the profile refresh nor the worker sends a token
		// request, and the stored refresh token stays the same.
		setTokenAge(23);
		synchronized (sent) { sent.clear(); }
		user(main.get()).onRefresh();
		waitFor(() -> !user(main.get()).srlUserAbout.isRefreshing());
		assertEquals(ListenableWorker.Result.success(), runWorker(work));
		assertFalse(sent("/token"));
		assertEquals(refresh, SettingsProvider.instance.preferences.getString("refresh_token", null));
	}
}
