/*
 * Drives MainActivity under Robolectric against one mock server started for the whole class. It
 * covers the downloads tab's listing, opening and deleting of scanned files, and the volume
 * downloader dialog with its format options, illustration options and notifications. It also
 * covers the self-update dialog with its DownloadManager request, its ABI choice and its check
 * interval. Helpers launch the activity on a chosen bottom tab and poll the main looper until
 * asynchronous results have landed. Static state that outlives one activity, namely FileProvider's
 * root cache and DownloadsPresenter.SELECTION_MODE, is reset around each test.
 */
package tl.novel.downloads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.SnackbarContentLayout;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import tl.novel.BuildConfig;
import tl.novel.R;
import tl.novel.TestServer;
import tl.novel.basic.Constants;
import tl.novel.downloader.DownloaderDialogFragment;
import tl.novel.downloader.DownloaderModel;
import tl.novel.downloader.DownloaderPresenter;
import tl.novel.downloads.file.VolumeFileHolder;
import tl.novel.main.MainActivity;
import tl.novel.main.MainActivityPresenter;
import tl.novel.main.selfupdate.SelfUpdateDialogFragment;
import tl.novel.settings.SettingsProvider;

/* The downloads tab, the volume downloader and the self-update, from MainActivity against the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {
	/**
	 * One server serves every test. Its recorded requests pile up across tests, so a later
	 * takeRequest loop also sees earlier tests' requests.
	 */
	private static MockWebServer server;

	@BeforeClass
	public static void startServer() throws IOException {
		server = TestServer.start();
	}

	@AfterClass
	public static void stopServer() throws IOException {
		server.close();
	}

	/**
	 * Without clearing, content URIs built in a later test would be resolved against the roots
	 * cached by the first one; the private field is reached by reflection.
	 */
	@Before
	public void forgetFileProviderRoots() throws ReflectiveOperationException {
		// FileProvider keeps the roots of the first test's folders in a static cache
		Field cache = FileProvider.class.getDeclaredField("sCache");
		cache.setAccessible(true);
		((Map<?, ?>) cache.get(null)).clear();
	}

	/**
	 * SELECTION_MODE is static, so a test that ends while selecting would otherwise start the next
	 * test in selection mode.
	 */
	@After
	public void leaveSelectionMode() {
		DownloadsPresenter.SELECTION_MODE = false;
	}

	private static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	/**
	 * Polls up to 200 times, 25 ms apart (about 5 s), draining the main looper each round so that
	 * posted callbacks run. A last idle runs whatever the final check posted, and the assertion
	 * fails the test on time-out.
	 */
	private static void waitFor(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(25);
		}
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(done.getAsBoolean());
	}

	/**
	 * Until this runs, permission checks fail, which the first listing test uses to reach the
	 * denied branch before granting.
	 */
	private static void grant() {
		shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
	}

	/**
	 * The "bottomId" extra picks the starting tab (0 or 3 here). The wait for
	 * SelfUpdateDialogFragment means the startup update check has produced its dialog before any
	 * test acts.
	 */
	private static ActivityController<MainActivity> launch(int bottomId) throws InterruptedException {
		Intent intent = new Intent(app(), MainActivity.class).putExtra("bottomId", bottomId);
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
		waitFor(() -> update(controller.get()) != null);
		return controller;
	}

	private static MainActivity start(int bottomId) throws InterruptedException {
		return launch(bottomId).get();
	}

	/**
	 * The dialog is tagged with its class name and is null until it is shown.
	 */
	private static SelfUpdateDialogFragment update(MainActivity activity) {
		return (SelfUpdateDialogFragment) activity.getSupportFragmentManager().findFragmentByTag(SelfUpdateDialogFragment.class.getName());
	}

	/**
	 * Pager fragments carry the tag "f" plus their tab index; index 3 is the downloads tab.
	 */
	private static DownloadsFragment downloads(MainActivity activity) {
		return (DownloadsFragment) activity.getSupportFragmentManager().findFragmentByTag("f3");
	}

	/**
	 * The message view sits in the Snackbar's content layout, which is the first child of its
	 * view.
	 */
	private static String snackbar(MainActivity activity) {
		return ((SnackbarContentLayout) ((ViewGroup) activity.sbBase.getView()).getChildAt(0)).getMessageView().getText().toString();
	}

	/* A volume file as the files stand-in serves it: the book, then the 8 lines the scanner reads. */
	private static File volumeFile(String name, String title, String format) throws IOException {
		// Written straight into the downloads folder from SettingsProvider, the folder that the
		// tab and DownloadsScanner read.
		File file = new File(SettingsProvider.instance.getDownloadsFolder(), name);
		// After "book" come the cover URL, the volume URL, "1", the title, the short name, the
		// format and the date, with NOVEL closing the file without a newline. The holder checks
		// below compare against these lines, for example "Том 1" as the short name.
		String text = "book\n" + BuildConfig.SERVER_URL + "/files/images/cover.png\n" + BuildConfig.SERVER_URL
				+ "/files/volumes/1\n1\n" + title + "\nТом 1\n" + format + "\n10.03.2024 12:00\nNOVEL";
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
		return file;
	}

	/**
	 * Measuring and laying out the list by hand at 1000x2000 makes it bind holders.
	 * findViewHolderForAdapterPosition returns null for any position that is not bound.
	 */
	private static VolumeFileHolder item(DownloadsFragment fragment, int position) {
		RecyclerView rv = fragment.rvDownloads;
		rv.measure(1000, 2000);
		rv.layout(0, 0, 1000, 2000);
		return (VolumeFileHolder) rv.findViewHolderForAdapterPosition(position);
	}

	/**
	 * The tab opens empty. A refresh asks for the storage permissions, and denying both shows the
	 * no-permission snackbar. After granting, a second file is written and a refresh lists both.
	 */
	@Test
	public void downloadsTabListsTheAppsFilesAfterThePermission() throws Exception {
		volumeFile("a.epub", "Меч рассвета. Том 1", "epub");
		MainActivity activity = start(3);
		DownloadsFragment fragment = downloads(activity);
		assertEquals(0, fragment.mAdapter.getItemCount());

		fragment.onRefresh();
		ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
		// There is one result per requested permission, and both are denied.
		activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
				new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
		assertEquals(activity.getString(R.string.err_no_rw_permission), snackbar(activity));

		grant();
		volumeFile("b.fb2", "Меч рассвета. Том 2", "fb2");
		fragment.onRefresh();
		// The count is polled because the refresh finishes later. Position 0 may hold either file,
		// so the title and format checks accept both.
		waitFor(() -> fragment.mAdapter.getItemCount() == 2);
		VolumeFileHolder holder = item(fragment, 0);
		assertTrue(holder.tvDwnTitle.getText().toString().startsWith("Меч рассвета. Том "));
		assertEquals("Том 1", holder.tvDwnShort.getText().toString());
		// Only the length (16 characters) is compared, so the shown date keeps the written form
		// without the test pinning its text.
		assertEquals("10.03.2024 12:00".length(), holder.tvDwnDate.getText().length());
		assertTrue(holder.tvDwnMime.getText().toString().matches("EPUB|FB2"));
	}

	/**
	 * With checkActivities(true), Robolectric refuses an intent that no activity resolves, so the
	 * first tap reaches the no-application snackbar naming "EPUB". With it off, the tap's VIEW
	 * intent is recorded and can be inspected.
	 */
	@Test
	public void tapOpensTheFileThroughTheFileProvider() throws Exception {
		grant();
		volumeFile("a.epub", "Меч рассвета. Том 1", "epub");
		MainActivity activity = start(3);
		DownloadsFragment fragment = downloads(activity);
		waitFor(() -> fragment.mAdapter.getItemCount() == 1);

		shadowOf(app()).checkActivities(true);
		item(fragment, 0).cvDwnFile.performClick();
		assertEquals(activity.getString(R.string.err_downloads_no_application, "EPUB"), snackbar(activity));

		shadowOf(app()).checkActivities(false);
		shadowOf(app()).clearNextStartedActivities();
		item(fragment, 0).cvDwnFile.performClick();
		Intent open = shadowOf(app()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, open.getAction());
		assertEquals("application/epub+zip", open.getType());
		// The data is a content URI with authority "tl.novel" whose path ends in the file name.
		assertEquals("tl.novel", open.getData().getAuthority());
		assertTrue(open.getData().getPath().endsWith("/a.epub"));
	}

	/**
	 * A long press followed by a click leaves one item selected, as the title " 1" shows. Back
	 * leaves selection mode and hides the delete item. Deleting after a fresh selection removes
	 * exactly that file.
	 */
	@Test
	public void longPressSelectsAndDeleteRemovesTheFiles() throws Exception {
		grant();
		File a = volumeFile("a.epub", "Меч рассвета. Том 1", "epub");
		File b = volumeFile("b.epub", "Меч рассвета. Том 2", "epub");
		MainActivity activity = start(3);
		DownloadsFragment fragment = downloads(activity);
		waitFor(() -> fragment.mAdapter.getItemCount() == 2);

		VolumeFileHolder holder = item(fragment, 0);
		holder.cvDwnFile.performLongClick();
		holder.cvDwnFile.performClick();
		assertTrue(DownloadsPresenter.SELECTION_MODE);
		assertTrue(activity.miDelete.isVisible());
		assertEquals(activity.getString(R.string.msg_main_selected) + " 1", activity.abMain.getTitle().toString());
		activity.onBackPressed();
		assertFalse(DownloadsPresenter.SELECTION_MODE);
		assertFalse(activity.miDelete.isVisible());

		holder = item(fragment, 0);
		holder.cvDwnFile.performLongClick();
		holder.cvDwnFile.performClick();
		// The name is read from the presenter's first model because the listing order is not
		// fixed, so either a or b may be the one deleted. The check that exactly one of them still
		// exists follows from this.
		String selected = fragment.presenter.mModels.get(0).fileName;
		shadowOf(activity).clickMenuItem(R.id.iMainDelete);
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals(activity.getString(R.string.dwn_delete_warning), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
		// Confirming runs the deletion, and afterwards the list drops to one item and selection
		// mode ends.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> fragment.mAdapter.getItemCount() == 1);
		assertFalse(new File(selected).exists());
		assertTrue(a.exists() != b.exists());
		assertFalse(DownloadsPresenter.SELECTION_MODE);
	}

	/**
	 * Opens the downloader for the volume at /files/volumes/<volumeId> with a long title
	 * containing ':', ',' and '/'. The wait for bDownloadOk ensures the dialog's views exist
	 * before the test touches them.
	 */
	private static DownloaderDialogFragment downloader(MainActivity activity, int volumeId) throws InterruptedException {
		DownloaderDialogFragment dialog = DownloaderDialogFragment.newInstance(1, "Sword of Dawn: The Long Chronicle, Volume 1/2", "Vol 1",
				BuildConfig.SERVER_URL + "/files/volumes/" + volumeId, volumeId, BuildConfig.SERVER_URL + "/files/images/cover.png");
		dialog.show(activity.getSupportFragmentManager(), DownloaderDialogFragment.class.getName());
		waitFor(() -> dialog.bDownloadOk != null);
		return dialog;
	}

	/**
	 * Scans every posted notification until one's EXTRA_TEXT equals text. The one-element array
	 * carries the match out of the lambda.
	 */
	private static Notification notification(String text) throws InterruptedException {
		NotificationManager manager = app().getSystemService(NotificationManager.class);
		Notification[] found = new Notification[1];
		waitFor(() -> {
			for (Notification n : shadowOf(manager).getAllNotifications())
				if (text.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)))) found[0] = n;
			return found[0] != null;
		});
		return found[0];
	}

	/**
	 * Unchecking EPUB leaves no format chosen, so the error text appears and nothing downloads.
	 * After granting, FB2 with monochrome illustrations downloads, and the finished notification's
	 * content intent opens the file as a content URI.
	 */
	@Test
	public void downloaderFetchesTheChosenFormatWithANotificationThatOpensIt() throws Exception {
		MainActivity activity = start(0);
		DownloaderDialogFragment dialog = downloader(activity, 1);
		dialog.tgbDownloadEpub.setChecked(false);
		dialog.bDownloadOk.performClick();
		assertEquals(activity.getString(R.string.err_downloader_file_format), dialog.tvDwnError.getText().toString());

		grant();
		dialog.tgbDownloadFb2.setChecked(true);
		dialog.cbDownloadIllMono.setChecked(true);
		dialog.bDownloadOk.performClick();
		// Dropping the colon from the title and cutting it to 32 characters gives "Sword of Dawn
		// The Long Chronicle". The short name "Vol 1" and the extension "fb2" follow, joined by
		// dots.
		File file = new File(SettingsProvider.instance.getDownloadsFolder(), "Sword of Dawn The Long Chronicle.Vol 1.fb2");
		Notification done = notification("Vol 1" + activity.getString(R.string.dwn_finished));
		assertTrue(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).contains("<FictionBook"));
		// The downloaded file must pass the scanner so that the downloads tab lists it.
		assertTrue(new DownloadsScanner().accept(file));
		Intent open = shadowOf(done.contentIntent).getSavedIntent();
		assertEquals("application/x-fictionbook", open.getType());
		assertTrue(open.getData().toString().startsWith("content://tl.novel/"));
		List<String> paths = new ArrayList<>();
		// takeRequest with a zero timeout returns null once the queue is empty. The queue also
		// holds earlier tests' requests, so the check uses contains.
		for (RecordedRequest r; (r = server.takeRequest(0, TimeUnit.SECONDS)) != null; )
			paths.add(r.getPath());
		// Monochrome illustrations add "_nocolors" to the volume URL before the extension.
		assertTrue(paths.contains("/files/volumes/1_nocolors.fb2"));
	}

	/**
	 * Reads the presenter's model directly, so the options are checked without downloading. The
	 * defaults are epub and an empty images mode. DOCX unchecks EPUB, mono unchecks colorful, and
	 * unchecking mono while colorful is off gives "_nopic".
	 */
	@Test
	public void formatAndIllustrationOptionsAndTheFileName() throws Exception {
		MainActivity activity = start(0);
		DownloaderDialogFragment dialog = downloader(activity, 1);
		DownloaderModel model = ((DownloaderPresenter) dialog.presenter).mModel;
		assertEquals("epub", model.mimeType);
		assertEquals("", model.imagesMode);

		dialog.tgbDownloadDocx.setChecked(true);
		assertFalse(dialog.tgbDownloadEpub.isChecked());
		assertEquals("docx", model.mimeType);
		// mimeType keeps the short key while pendingMimeType holds the full MIME type for it.
		assertEquals("application/vnd.openxmlformats-officedocument.wordprocessingml.document", model.pendingMimeType);
		dialog.cbDownloadIllMono.setChecked(true);
		assertFalse(dialog.cbDownloadIllColorful.isChecked());
		assertEquals("_nocolors", model.imagesMode);
		dialog.cbDownloadIllMono.setChecked(false);
		assertEquals("_nopic", model.imagesMode);
		// forbidden characters dropped, the title cut to 32 characters
		assertEquals(SettingsProvider.instance.getDownloadsFolder() + "/Sword of Dawn The Long Chronicle.Vol 1.docx", model.getFilePath().getPath());
	}

	/**
	 * Volume 999 leads to a failed download. The error notification names the short name, and no
	 * file is left under the default epub name.
	 */
	@Test
	public void aFailedDownloadShowsItsErrorAndLeavesNoFile() throws Exception {
		grant();
		MainActivity activity = start(0);
		DownloaderDialogFragment dialog = downloader(activity, 999);
		dialog.bDownloadOk.performClick();
		notification(activity.getString(R.string.err_downloader_exception, "Vol 1"));
		assertFalse(new File(SettingsProvider.instance.getDownloadsFolder(), "Sword of Dawn The Long Chronicle.Vol 1.epub").exists());
	}

	/**
	 * Opening the changelog row loads its text. The recommended button queues exactly one
	 * DownloadManager request, whose URL and file name match the dialog's fields. A completion
	 * broadcast then makes the activity's receiver start the package installer with a URI from the
	 * ".provider" authority.
	 */
	@Test
	public void selfUpdateDownloadsTheApkAndHandsItToTheInstaller() throws Exception {
		ActivityController<MainActivity> controller = launch(0);
		MainActivity activity = controller.get();
		SelfUpdateDialogFragment dialog = update(activity);
		dialog.getView().findViewById(R.id.llSUChangelog).performClick();
		waitFor(() -> dialog.tvSUChangelog.getText().toString().contains("Исправлены ошибки читалки"));

		shadowOf(app()).clearNextStartedActivities();
		dialog.mbSURecommended.performClick();
		DownloadManager manager = app().getSystemService(DownloadManager.class);
		assertEquals(1, shadowOf(manager).getRequestCount());
		DownloadManager.Request request = shadowOf(manager).getRequest(0);
		assertEquals(dialog.recommendedUrl, shadowOf(request).getUri().toString());
		File apk = new File(shadowOf(request).getDestination().getPath());
		assertEquals(dialog.recommendedFileName, apk.getName());

		// The shadow DownloadManager only records the request, so the destination file is written
		// by hand.
		Files.write(apk.toPath(), new byte[]{1});
		Intent complete = new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L);
		// First the receiver must be registered on the application for ACTION_DOWNLOAD_COMPLETE;
		// only then is it called directly.
		assertTrue(shadowOf(app()).getReceiversForIntent(complete).contains(activity.onDownloadComplete));
		// the system hands the broadcast to the receiver with the Activity that registered it
		activity.onDownloadComplete.onReceive(activity, complete);
		Intent install = shadowOf(app()).getNextStartedActivity();
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertEquals(BuildConfig.APPLICATION_ID + ".provider", install.getData().getAuthority());
		controller.destroy();
	}

	/**
	 * os.arch is set before a fresh dialog is shown, so the dialog reads the new value when
	 * picking the recommended build. Each dialog reuses the startup dialog's arguments and is
	 * tagged with the arch so it can be found later.
	 */
	private static String recommended(MainActivity activity, String arch) throws InterruptedException {
		System.setProperty("os.arch", arch);
		SelfUpdateDialogFragment dialog = new SelfUpdateDialogFragment();
		dialog.setArguments(update(activity).getArguments());
		dialog.show(activity.getSupportFragmentManager(), arch);
		waitFor(() -> dialog.recommendedUrl != null);
		return dialog.recommendedUrl;
	}

	/**
	 * aarch64 maps to "-aarch64.apk" and x86_64 to "-x86_64.apk", while armv7l falls back to the
	 * plain ".apk". The property is JVM-wide, hence the restore in finally.
	 */
	@Test
	public void recommendedApkFollowsTheDeviceAbi() throws Exception {
		MainActivity activity = start(0);
		String arch = System.getProperty("os.arch");
		try {
			String apk = BuildConfig.SERVER_URL + "/files/apk/ntl-1.4.6-hs";
			assertEquals(apk + "-aarch64.apk", recommended(activity, "aarch64"));
			assertEquals(apk + "-x86_64.apk", recommended(activity, "x86_64"));
			assertEquals(apk + ".apk", recommended(activity, "armv7l"));
			// an alternative build chosen by hand
			((SelfUpdateDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("armv7l")).mbSUGoogleARM64.performClick();
			DownloadManager.Request request = shadowOf(app().getSystemService(DownloadManager.class)).getRequest(0);
			assertEquals(BuildConfig.SERVER_URL + "/files/apk/ntl-1.4.6-gs-aarch64.apk", shadowOf(request).getUri().toString());
			assertEquals("ntl-1.4.6-gs-aarch64.apk", new File(shadowOf(request).getDestination().getPath()).getName());
		} finally {
			System.setProperty("os.arch", arch);
		}
	}

	/* The manifest is answered once the screen's own loads have settled, so its message is the last one. */
	private static MainActivity startChecked(CountDownLatch answer) throws InterruptedException {
		// The activity is built without a bottomId extra, so it starts on its default tab.
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The fixed 40 rounds of 50 ms (about 2 s) let the screen's own loads finish while the
		// dispatcher holds the manifest request on the latch. countDown then releases it, so the
		// manifest is handled last.
		for (int i = 0; i < 40; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(50);
		}
		answer.countDown();
		// updateManifest is set on the presenter once the manifest answer has been handled.
		waitFor(() -> ((MainActivityPresenter) activity.presenter).updateManifest != null);
		return activity;
	}

	/**
	 * Version 1.4.5 (code 45) gets no dialog and no new-version snackbar. A second launch within
	 * the interval sends no second manifest request. After versionLastUpdate is set to BAD_DATE,
	 * version 1.4.6 (code 46) with gsRemoved false is offered through a snackbar whose action
	 * opens the store page.
	 */
	@Test
	public void onlyANewerVersionIsOfferedAtMostOncePerInterval() throws Exception {
		AtomicInteger requests = new AtomicInteger();
		// The latch and manifest sit in arrays so that the dispatcher, created once, sees the
		// values replaced later in the test.
		CountDownLatch[] answer = {new CountDownLatch(1)};
		String[] manifest = {"{\"appVersion\":\"1.4.5\",\"appVersionCode\":45,\"gsRemoved\":true}"};
		// Every path except /files/update.json goes to the original dispatcher, which is put back
		// in finally.
		Dispatcher standIn = server.getDispatcher();
		server.setDispatcher(new Dispatcher() {
			@Override
			public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
				if (!request.getPath().equals("/files/update.json"))
					return standIn.dispatch(request);
				requests.incrementAndGet();
				// The manifest answer is held until the latch opens, or for at most 10 s.
				answer[0].await(10, TimeUnit.SECONDS);
				return new MockResponse().setBody(manifest[0]);
			}
		});
		try {
			MainActivity same = startChecked(answer[0]);
			assertNull(update(same));
			assertFalse(snackbar(same).equals(same.getString(R.string.home_su_new_version)));
			// The count staying at 1 after this launch shows that the check inside the interval
			// sent no request.
			Robolectric.buildActivity(MainActivity.class).setup();
			Thread.sleep(500);
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(1, requests.get());

			// With BAD_DATE as the last check time, the next launch requests the manifest again.
			SettingsProvider.instance.versionLastUpdate = Constants.BAD_DATE;
			manifest[0] = "{\"appVersion\":\"1.4.6\",\"appVersionCode\":46,\"gsRemoved\":false}";
			answer[0] = new CountDownLatch(1);
			MainActivity listed = startChecked(answer[0]);
			assertNull(update(listed));
			assertEquals(listed.getString(R.string.home_su_new_version), snackbar(listed));
			// The snackbar's action button is the second child of its content layout, and tapping
			// it starts a view intent for the store listing.
			shadowOf(app()).clearNextStartedActivities();
			((ViewGroup) ((ViewGroup) listed.sbBase.getView()).getChildAt(0)).getChildAt(1).performClick();
			assertEquals("https://play.google.com/store/apps/details?id=tl.novel", shadowOf(app()).getNextStartedActivity().getDataString());
		} finally {
			server.setDispatcher(standIn);
		}
	}

	/**
	 * A file from volumeFile passes. A file that has the mark but lacks the eight lines and ends
	 * in a newline fails, and so do an empty file, a missing file and a folder.
	 */
	@Test
	public void scannerAcceptsOnlyFilesEndingWithTheMark() throws Exception {
		DownloadsScanner scanner = new DownloadsScanner();
		File folder = new File(SettingsProvider.instance.getDownloadsFolder());
		assertTrue(scanner.accept(volumeFile("a.epub", "Том", "epub")));
		File plain = new File(folder, "plain.epub");
		Files.write(plain.toPath(), "book\nNOVEL\n".getBytes(StandardCharsets.UTF_8));
		assertFalse(scanner.accept(plain));
		File empty = new File(folder, "empty.epub");
		Files.write(empty.toPath(), new byte[0]);
		assertFalse(scanner.accept(empty));
		assertFalse(scanner.accept(new File(folder, "missing.epub")));
		assertFalse(scanner.accept(folder));
	}
}
