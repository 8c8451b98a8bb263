/*
 * Robolectric tests that drive the volume screen and the comment thread screen against a local
 * HTTP server started before each test and closed after it. Helpers build each screen from the
 * intent its own start method records. They then poll the main looper with await until the
 * expected data has arrived, because loading runs in the background. Results are checked through
 * started intents, clipboard contents, dialogs and the presenters' model lists, which ids turns
 * into short labels. Tests that post, edit or delete call signIn first, which stores a token and
 * rebuilds the GraphQL client.
 */
package tl.novel.volume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;


import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.google.gson.JsonParser;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import tl.novel.R;
import tl.novel.BuildConfig;
import tl.novel.TestServer;
import tl.novel.downloader.DownloaderDialogFragment;
import tl.novel.filter.FilterActivity;
import tl.novel.main.MainActivity;
import tl.novel.reader.ReaderActivity;
import tl.novel.volume.about.VolumeAboutFragment;
import tl.novel.volume.requisites.VolumeRequisitesDialogFragment;
import tl.novel.widgets.PhotosViewActivity;
import tl.novel.adapters.arv.AdaptiveModel;
import tl.novel.api.graphql.GraphQLModule;
import tl.novel.comment.CommentActivity;
import tl.novel.comment.CommentActivityLambda0;
import tl.novel.comment.CommentRequests;
import tl.novel.comment.item.VolumeCommentModel;
import tl.novel.comment.more.VolumeMoreModel;
import tl.novel.comment.reply.VolumeReplyModel;
import tl.novel.settings.SettingsProvider;
import tl.novel.volume.comments.VolumeCommentsFragment;
import tl.novel.volume.comments.VolumeCommentsPresenter;

/* The volume screen (about, actions, requisites) and its comments, against the stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class VolumeCommentsTest {
	/**
	 * Shared by the two hooks: it is reassigned in each startServer and closed in stopServer, so
	 * each test gets a server of its own.
	 */
	private static MockWebServer server;

	@Before
	public void startServer() throws Exception {
		server = TestServer.start();
	}

	@After
	public void stopServer() throws Exception {
		server.close();
		// requests still under way and the comment topics' live updates end with the server, and their last events land while this test's screens live, not in the next test
		await(() -> GraphQLModule.apolloHttpClient.dispatcher().runningCalls().isEmpty());
	}

	/**
	 * Checks done up to 200 times, idling the main looper and sleeping 25 ms between checks, so it
	 * gives up after about five seconds without failing; the assertion that follows reports any
	 * timeout. With () -> false it always runs every round, which tests use to let background work
	 * and dialogs settle.
	 */
	private static void await(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(25);
		}
		// This last idle runs even when done was true on entry, so main-thread tasks posted by the
		// final change, such as adapter updates, have run before the caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Depth-first search of the view tree for the first TextView whose trimmed text equals text
	 * exactly; returns null when nothing matches.
	 */
	private static View find(View view, String text) {
		if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim()))
			return view;
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = find(((ViewGroup) view).getChildAt(i), text);
				if (found != null)
					return found;
			}
		return null;
	}

	/* VolumeActivity.start as an update card of Home calls it */
	private static VolumeActivity openVolume(int volumeId, int tab) throws InterruptedException {
		// A bare Activity is only the context for VolumeActivity.start; Robolectric records the
		// intent instead of launching it, and the next line takes it back.
		Activity host = Robolectric.buildActivity(Activity.class).create().get();
		VolumeActivity.start(host, 0, tab, volumeId, null);
		Intent intent = shadowOf(host).getNextStartedActivity();
		// setup runs create, start and resume, so the fragments exist once it returns.
		VolumeActivity activity = Robolectric.buildActivity(VolumeActivity.class, intent).setup().get();
		// The read button turning visible is taken as the sign that the volume's data has loaded.
		await(() -> about(activity) != null && about(activity).llVolumeRead.getVisibility() == View.VISIBLE);
		return activity;
	}

	/**
	 * Returns the first VolumeAboutFragment among the activity's fragments, or null before one is
	 * attached, which the wait in openVolume relies on.
	 */
	private static VolumeAboutFragment about(VolumeActivity activity) {
		for (Fragment f : activity.getSupportFragmentManager().getFragments())
			if (f instanceof VolumeAboutFragment)
				return (VolumeAboutFragment) f;
		return null;
	}

	/**
	 * Takes the next intent from the application's queue of started activities, which also holds
	 * starts made from activities and fragments; each call removes one, so calls must follow the
	 * clicks in the same order.
	 */
	private static Intent next() {
		Application app = RuntimeEnvironment.getApplication();
		return shadowOf(app).getNextStartedActivity();
	}

	@Test
	public void homeUpdateCardOpensVolumeAbout() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		await(() -> main.findViewById(R.id.cvHomeUpdatesRoot) != null);
		main.findViewById(R.id.cvHomeUpdatesRoot).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		// Only the target of the click is checked; the volume is then opened separately with
		// openVolume, with id 1 and tab 0.
		assertEquals(VolumeActivity.class.getName(), intent.getComponent().getClassName());

		VolumeActivity activity = openVolume(1, 0);
		View root = activity.getWindow().getDecorView();
		VolumeAboutFragment about = about(activity);
		assertEquals("Меч рассвета. Том 1", about.tvVolumeTitle2.getText().toString());
		assertNotNull(find(root, "Переведён"));
		assertNotNull(find(root, "Первый рассвет и первый бой."));

		// The two name labels lead to FilterActivity, the ISBN to an intent whose data carries the
		// ISBN text, the cover to PhotosViewActivity, and a long press on the title copies it.
		find(root, "Такэси Ямада").performClick();
		assertEquals(FilterActivity.class.getName(), next().getComponent().getClassName());
		find(root, "Kitsune").performClick();
		assertEquals(FilterActivity.class.getName(), next().getComponent().getClassName());
		find(root, "978-5-00000-001-1").performClick();
		assertTrue(next().getData().toString().contains("ISBN 978-5-00000-001-1"));
		about.sdvVolumeCover.performClick();
		assertEquals(PhotosViewActivity.class.getName(), next().getComponent().getClassName());
		about.tvVolumeTitle2.performLongClick();
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("Меч рассвета. Том 1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
	}

	@Test
	public void volumeActionsReadDownloadCommentsShare() throws Exception {
		VolumeActivity activity = openVolume(1, 0);
		VolumeAboutFragment about = about(activity);

		// Each action is checked right after its click, so next returns the intent that this click
		// started.
		about.llVolumeRead.performClick();
		Intent read = next();
		assertEquals(ReaderActivity.class.getName(), read.getComponent().getClassName());

		about.llVolumeDownload.performClick();
		await(() -> about.getChildFragmentManager().findFragmentByTag(DownloaderDialogFragment.class.getName()) != null);
		assertNotNull(about.getChildFragmentManager().findFragmentByTag(DownloaderDialogFragment.class.getName()));

		about.llVolumeComments.performClick();
		// This click starts no intent but switches the pager; the full wait lets the page change
		// settle before its index is read.
		await(() -> false);
		assertEquals(1, activity.vpVolume.getCurrentItem());

		// The share intent is wrapped in a chooser, so the text sent is read from the intent held
		// in its EXTRA_INTENT.
		shadowOf(activity).clickMenuItem(R.id.iVolumeShare);
		Intent share = next();
		Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(BuildConfig.SERVER_URL + "/r/sword-of-dawn/v1", sent.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void requisitesListedAndCopied() throws Exception {
		VolumeActivity activity = openVolume(1, 0);
		VolumeAboutFragment about = about(activity);
		// The wait also needs the dialog's list to have rows, since the dialog can exist before
		// its rows are bound.
		about.ivVolumeDonate.performClick();
		await(() -> {
			VolumeRequisitesDialogFragment d = (VolumeRequisitesDialogFragment) about.getChildFragmentManager()
					.findFragmentByTag(VolumeRequisitesDialogFragment.class.getName());
			return d != null && d.rvVolumeRequisites != null && d.rvVolumeRequisites.getChildCount() > 0;
		});
		VolumeRequisitesDialogFragment dialog = (VolumeRequisitesDialogFragment) about.getChildFragmentManager()
				.findFragmentByTag(VolumeRequisitesDialogFragment.class.getName());
		assertEquals("Лунный свет", dialog.tvVolumeRequisitesTitle.getText().toString());
		// The match is the number's text view, and its parent row takes the click; the copied
		// value drops the grouping spaces, so 2200 0000 0000 0001 becomes 2200000000000001.
		View card = find(dialog.rvVolumeRequisites, "2200 0000 0000 0001");
		((View) card.getParent()).performClick();
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("2200000000000001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
	}

	/* a user signed in at the sign-in stand-in, as the app keeps it */
	private static void signIn() throws Exception {
		// Redirects are not followed, so the first response keeps the Location header that carries
		// the authorization code.
		OkHttpClient http = new OkHttpClient.Builder().followRedirects(false).build();
		String base = BuildConfig.SERVER_URL + "/auth/realms/novel/protocol/openid-connect";
		// The code is everything after the first code= in that header, found with indexOf plus the
		// five characters of code=. It is then exchanged at /token with the same client id and
		// redirect uri, as the authorization-code grant requires.
		String location = http.newCall(new Request.Builder().url(base
				+ "/auth?client_id=novel-app&response_type=code&redirect_uri=ntl://auth.redirect").build()).execute().header("Location");
		String json = http.newCall(new Request.Builder().url(base + "/token").post(new FormBody.Builder()
				.add("grant_type", "authorization_code").add("code", location.substring(location.indexOf("code=") + 5))
				.add("client_id", "novel-app").add("redirect_uri", "ntl://auth.redirect").build()).build()).execute().body().string();
		// The token, user id 1 and a rebuilt Apollo client are set here; screens built afterwards
		// use them, so tests open a fresh screen after signing in.
		SettingsProvider.instance.setAccessToken(JsonParser.parseString(json).getAsJsonObject().get("access_token").getAsString());
		SettingsProvider.instance.currentUserId = 1;
		GraphQLModule.updateApolloHttpClient(true);
	}

	/**
	 * Waits until a VolumeCommentsFragment has its presenter and its swipe refresh has stopped,
	 * taken as the end of a load, and then returns that fragment; it is used again after onRefresh
	 * to wait for the reload.
	 */
	private static VolumeCommentsFragment comments(VolumeActivity activity) throws InterruptedException {
		await(() -> {
			for (Fragment f : activity.getSupportFragmentManager().getFragments())
				if (f instanceof VolumeCommentsFragment && ((VolumeCommentsFragment) f).presenter != null)
					return !((VolumeCommentsFragment) f).srlVolumeComments.isRefreshing();
			return false;
		});
		for (Fragment f : activity.getSupportFragmentManager().getFragments())
			if (f instanceof VolumeCommentsFragment)
				return (VolumeCommentsFragment) f;
		return null;
	}

	/* the list as ids: C comment, R reply, M "more replies" */
	private static List<String> ids(List<?> models) {
		// For example, a VolumeCommentModel with ID 5 becomes C5; any model that is neither a
		// comment nor a reply is labelled M.
		List<String> out = new ArrayList<>();
		for (Object m : models)
			out.add((m instanceof VolumeCommentModel ? "C" : m instanceof VolumeReplyModel ? "R" : "M") + ((AdaptiveModel) m).getID());
		return out;
	}

	/**
	 * Finds the row through findCommentPosById and casts it, so id must belong to a top-level
	 * comment in mComments.
	 */
	private static VolumeCommentModel comment(VolumeCommentsPresenter p, int id) {
		return (VolumeCommentModel) p.mComments.get(p.findCommentPosById(id));
	}

	/**
	 * Fills the field and taps submit as a user would; the outcome arrives later, so callers wait
	 * for it.
	 */
	private static void post(VolumeCommentsFragment f, String text) throws InterruptedException {
		f.ecvCommentBar.etEcvText.setText(text);
		f.ecvCommentBar.sdvEcvSubmit.performClick();
	}

	@Test
	public void volumeCommentsWithRepliesMoreRowAndRefresh() throws Exception {
		VolumeActivity activity = openVolume(1, 1);
		VolumeCommentsFragment f = comments(activity);
		VolumeCommentsPresenter p = f.presenter;
		// Replies follow their comment, and the M row after them carries the parent's id 1;
		// comment 5, which has no replies, comes first on its own.
		assertEquals(java.util.Arrays.asList("C5", "C1", "R2", "R3", "R4", "M1"), ids(p.mComments));
		assertEquals("Отличный том! Спасибо за перевод.", comment(p, 1).html.toString());
		// All six rows must be bound before the sixth child, the more row, can be clicked.
		await(() -> f.rvVolumeComments.getChildCount() == 6);
		View more = f.rvVolumeComments.getChildAt(5);
		more.findViewById(R.id.llVolumeMoreReplies).performClick();
		Intent thread = next();
		assertEquals(CommentActivity.class.getName(), thread.getComponent().getClassName());
		// The more row opens the thread of comment 1 in topic 101, the topic that openThread also
		// uses.
		assertEquals(101, thread.getIntExtra("topicId", 0));
		assertEquals(1, thread.getIntExtra("commentId", 0));

		// onRefresh clears the list at once, so the size is 0 before comments waits for the six
		// rows to come back.
		f.onRefresh();
		assertEquals(0, p.mComments.size());
		comments(activity);
		assertEquals(6, p.mComments.size());
	}

	@Test
	public void postReplyEditDeleteInVolumeComments() throws Exception {
		VolumeActivity activity = openVolume(2, 1);
		VolumeCommentsFragment f = comments(activity);
		View root = activity.getWindow().getDecorView();

		// Before signIn, the post is refused with a message on screen.
		post(f, "Без входа");
		await(() -> find(root, "Требуется вход в аккаунт") != null);
		assertNotNull(find(root, "Требуется вход в аккаунт"));

		signIn();
		// A new screen is opened after signIn so that it uses the signed-in client.
		VolumeCommentsFragment f2 = comments(openVolume(2, 1));
		VolumeCommentsPresenter p = f2.presenter;
		View root2 = f2.getActivity().getWindow().getDecorView();
		// An empty text produces a different message, the send failure.
		post(f2, "");
		await(() -> find(root2, "Не удалось отправить комментарий") != null);
		assertNotNull(find(root2, "Не удалось отправить комментарий"));

		// The bold tags are kept in the source but not in the shown html, and the new comment goes
		// first, ahead of comment 6.
		post(f2, "Мой [b]комментарий[/b]");
		await(() -> p.mComments.size() == 2);
		VolumeCommentModel mine = (VolumeCommentModel) p.mComments.get(0);
		assertEquals("Мой комментарий", mine.html.toString());
		assertTrue(mine.userComment);

		// In these tests the second argument of onClick picks a menu choice: 0 copies, 1 starts a
		// reply to the given model, 2 loads it into the bar for editing and 3 asks to delete it.
		new CommentActivityLambda0(f2, null, p.mComments.get(1), 2).onClick(null, 1);
		post(f2, "Ответ");
		await(() -> p.mComments.size() == 3);
		// The reply lands under comment 6 at index 2 and takes the id right after mine.
		assertEquals("R" + (mine.id + 1), ids(p.mComments).get(2));

		new CommentActivityLambda0(f2, null, mine, 2).onClick(null, 2);
		// Editing restores the source text with its markup, not the shown html.
		assertEquals("Мой [b]комментарий[/b]", f2.ecvCommentBar.etEcvText.getText().toString());
		// a correction as the reader sends it: its code blocks in the middle of lines
		post(f2, "Ошибка в: [code]Первый![/code]\nИсправление: [code]Первый.[/code]");
		// editAt being set marks that the edited version has arrived.
		await(() -> comment(p, mine.id).editAt != null);
		// Traced through this input, the text of each code block is set on a line of its own
		// between line breaks.
		assertEquals("Ошибка в: \nПервый!\n\nИсправление: \nПервый.", comment(p, mine.id).html.toString());

		new CommentActivityLambda0(f2, null, mine, 2).onClick(null, 3);
		confirm();
		await(() -> p.mComments.size() == 2);
		// Deleting mine leaves comment 6 and the reply posted under it.
		assertEquals(java.util.Arrays.asList("C6", "R" + (mine.id + 1)), ids(p.mComments));

		// a reply to a reply goes under the comment, and so does its deletion
		new CommentActivityLambda0(f2, null, p.mComments.get(1), 3).onClick(null, 1);
		// The reply is made on the reply at index 1, yet the new one names comment 6 as its
		// replyTo.
		post(f2, "Ответ на ответ");
		await(() -> p.mComments.size() == 3);
		VolumeReplyModel second = (VolumeReplyModel) p.mComments.get(2);
		assertEquals(6, second.replyTo);
		new CommentActivityLambda0(f2, null, second, 3).onClick(null, 3);
		confirm();
		// A deleted reply is marked beingDeleted and keeps its row, as the list checked below
		// still holds it.
		await(() -> second.beingDeleted);
		assertEquals(java.util.Arrays.asList("C6", "R" + (mine.id + 1), "R" + second.id), ids(p.mComments));
		assertTrue(second.beingDeleted);
	}

	/* the OK of the latest confirmation dialog */
	private static void confirm() throws InterruptedException {
		// The full wait lets the dialog appear; then the OK button of the latest AlertDialog is
		// clicked.
		await(() -> false);
		((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
				.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
	}

	/* a mutation through the app's own requests, answered on the main thread */
	private static Object mutate(io.reactivex.rxjava3.core.Single<?> single) throws InterruptedException {
		Object[] result = new Object[1];
		// Either the response or the error fills the slot, and await returns once it is set.
		single.subscribe(r -> result[0] = r, e -> result[0] = e);
		await(() -> result[0] != null);
		return ((com.apollographql.apollo.api.Response<?>) result[0]).getData();
	}

	private static int createdId(Object data) {
		// Reads the new comment's id out of the mutation's data.
		return ((graphql.SubmitCommentMutation$Data) data).createComment.fragments.commentFragment.id;
	}

	/* CommentActivity.start as the app calls it, for a comment of topic 101 */
	private static CommentActivity openThread(int commentId) {
		Activity host = Robolectric.buildActivity(Activity.class).create().get();
		CommentActivity.start(host, 101, commentId, -1, 0);
		return Robolectric.buildActivity(CommentActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
	}

	@Test
	public void commentThreadRepliesReplyEditDeleteCopy() throws Exception {
		signIn();
		CommentActivity thread = openThread(1);
		tl.novel.comment.CommentPresenter p = (tl.novel.comment.CommentPresenter) thread.presenter;
		// Posting also waits for topicChangeDisposable, the field that pausing clears in the
		// live-update test.
		await(() -> p.mReplies.size() == 4 && p.topicChangeDisposable != null);
		assertEquals(java.util.Arrays.asList("C1", "R2", "R3", "R4"), ids(p.mReplies));

		thread.ecvCommentPanel.etEcvText.setText("Ответ в ветке");
		thread.ecvCommentPanel.sdvEcvSubmit.performClick();
		await(() -> p.mReplies.size() == 5);
		// The thread lists the comment first and then its replies in order, so the new reply 7 is
		// last, at index 4.
		assertEquals("the new reply comes last", 4, p.findReplyPosById(7));
		VolumeReplyModel reply = (VolumeReplyModel) p.mReplies.get(p.findReplyPosById(7));
		assertEquals("Ответ в ветке", reply.html.toString());

		new CommentActivityLambda0(thread, null, reply, 1).onClick(null, 2);
		thread.ecvCommentPanel.etEcvText.setText("Ответ исправлен");
		thread.ecvCommentPanel.sdvEcvSubmit.performClick();
		await(() -> ((VolumeReplyModel) p.mReplies.get(p.findReplyPosById(7))).editAt != null);
		assertEquals("Ответ исправлен", ((VolumeReplyModel) p.mReplies.get(p.findReplyPosById(7))).html.toString());

		TextView text = new TextView(thread);
		text.setText("Ждём второй том.");
		// Choice 0 copies the text of the TextView passed in, which is why a view is built by hand
		// here.
		new CommentActivityLambda0(thread, text, p.mReplies.get(2), 1).onClick(null, 0);
		ClipboardManager clipboard = (ClipboardManager) thread.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("Ждём второй том.", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

		new CommentActivityLambda0(thread, null, p.mReplies.get(p.findReplyPosById(7)), 1).onClick(null, 3);
		confirm();
		await(() -> p.mReplies.size() == 4);
		// findReplyPosById gives -1 once the reply is gone.
		assertEquals(-1, p.findReplyPosById(7));
	}

	@Test
	public void threadWithoutRepliesStopsRefreshingAndShowsANewReply() throws Exception {
		signIn();
		CommentActivity thread = openThread(5);
		tl.novel.comment.CommentPresenter p = (tl.novel.comment.CommentPresenter) thread.presenter;
		// Comment 5 has no replies, so the list holds only the comment, and the load must still
		// end the refresh indicator.
		await(() -> p.mReplies.size() == 1 && p.topicChangeDisposable != null);
		assertFalse(thread.srlCommentReplies.isRefreshing());

		thread.ecvCommentPanel.etEcvText.setText("Первый ответ");
		thread.ecvCommentPanel.sdvEcvSubmit.performClick();
		await(() -> p.mReplies.size() == 2);
		assertEquals(java.util.Arrays.asList("C5", "R7"), ids(p.mReplies));
	}

	@Test
	public void liveUpdatesOfEachKindStopWhenPaused() throws Exception {
		signIn();
		Activity host = Robolectric.buildActivity(Activity.class).create().get();
		VolumeActivity.start(host, 0, 1, 4, null);
		org.robolectric.android.controller.ActivityController<VolumeActivity> controller =
				Robolectric.buildActivity(VolumeActivity.class, shadowOf(host).getNextStartedActivity()).setup();
		VolumeCommentsFragment f = comments(controller.get());
		VolumeCommentsPresenter p = f.presenter;
		await(() -> p.topicChangeDisposable != null);
		// the WebSocket handshake and the subscription's start reach the server in the background
		for (int i = 0; i < 80; i++) {
			// Eighty rounds of 25 ms give this about two seconds.
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(25);
		}
		// Mutations go through a separate CommentRequests rather than the screen, so the
		// presenter's list follows them only through its live updates.
		CommentRequests requests = new CommentRequests();

		int comment = createdId(mutate(requests.submitComment(104, "Новость", null)));
		await(() -> p.mComments.size() == 1);
		// The reply passes the comment's id as its parent.
		int reply = createdId(mutate(requests.submitComment(104, "Ответ", comment)));
		await(() -> p.mComments.size() == 2);
		assertEquals(java.util.Arrays.asList("C" + comment, "R" + reply), ids(p.mComments));

		mutate(requests.editComment(comment, "Новость 2"));
		await(() -> comment(p, comment).html.toString().equals("Новость 2"));
		assertEquals("Новость 2", comment(p, comment).html.toString());
		mutate(requests.editComment(reply, "Ответ 2"));
		await(() -> ((VolumeReplyModel) p.mComments.get(1)).html.toString().equals("Ответ 2"));
		assertEquals("Ответ 2", ((VolumeReplyModel) p.mComments.get(1)).html.toString());

		mutate(requests.deleteComment(reply));
		await(() -> p.mComments.size() == 1);
		// Deleting the reply also brings its comment's repliesCount back to 0.
		assertEquals(0, comment(p, comment).repliesCount);
		mutate(requests.deleteComment(comment));
		await(() -> p.mComments.isEmpty());
		assertTrue(p.mComments.isEmpty());

		controller.pause();
		// Pausing clears the subscription field. The next id is reply + 1: if the comment got 7
		// and the reply 8, the next comment gets 9, even though both were deleted.
		assertEquals(null, p.topicChangeDisposable);
		// ids of deleted comments are not given again
		assertEquals(reply + 1, createdId(mutate(requests.submitComment(104, "Пока никто не смотрит", null))));
		// After the full wait the list is still empty, because updates stop while the activity is
		// paused.
		await(() -> false);
		assertTrue(p.mComments.isEmpty());
	}

	@Test
	public void commentConverterTags() {
		type.Sort$1 converter = new type.Sort$1(0xff0000ff, 0xffeeeeee);
		// convertComment returns the text as a Spanned, with the images found in it as a separate
		// list.
		androidx.core.util.Pair<android.text.Spanned, ArrayList<tl.novel.widgets.ecv.ImageAttachModel>> result = converter.convertComment(
				"&gt;&gt;12<a class=\"comment-ref\" href=\"#c12\">#12</a>Смотри <div class=\"quote\">цитата</div><pre>код</pre>"
				+ "<a href=\"http://127.0.0.1/x\">ссылка</a><img src=\"http://127.0.0.1/files/a.png\">");
		android.text.Spanned text = result.first;
		// The >>12 reference and its #12 link leave no 12 anywhere in the text.
		assertEquals(-1, text.toString().indexOf("12"));
		assertEquals(2, text.getSpans(0, text.length(), tl.novel.reader.converter.spans.QuoteBackgroundSpan.class).length);
		assertEquals("http://127.0.0.1/x", text.getSpans(0, text.length(), android.text.style.URLSpan.class)[0].getURL());
		// The img tag becomes one attachment in result.second and keeps its src.
		assertEquals(1, result.second.size());
		assertEquals("http://127.0.0.1/files/a.png", result.second.get(0).image.toString());
	}

	@Test
	public void deleteRefusedWhenCommentHasReplies() throws Exception {
		signIn();
		VolumeActivity activity = openVolume(1, 1);
		VolumeCommentsFragment f = comments(activity);
		// Comment 1 has three replies, so choice 3 shows a warning instead of a confirmation.
		new CommentActivityLambda0(f, null, comment(f.presenter, 1), 2).onClick(null, 3);
		await(() -> false);
		assertNotNull(find(activity.getWindow().getDecorView(), activity.getString(R.string.vr_cant_delete_warning)));
		// No dialog was shown at any point in this test.
		assertEquals(null, org.robolectric.shadows.ShadowDialog.getLatestDialog());
	}

	@Test
	public void commentsPagedByCursorOnScroll() throws Exception {
		signIn();
		CommentRequests requests = new CommentRequests();
		// The 25 comments are created on topic 105 before the volume opens, so the first load
		// already has more than one page.
		for (int i = 0; i < 25; i++)
			mutate(requests.submitComment(105, "Комментарий " + i, null));
		VolumeActivity activity = openVolume(5, 1);
		VolumeCommentsFragment f = comments(activity);
		VolumeCommentsPresenter p = f.presenter;
		// The first page holds 24 rows, and lastCommentId, the cursor for the next page, is the id
		// of its last row.
		assertEquals(24, p.mComments.size());
		assertEquals(Integer.valueOf(p.mComments.get(23).getID()), p.lastCommentId);

		// Scrolling to the last row loads the next page, which brings the one remaining comment:
		// the first one posted, since the newest come first.
		f.rvVolumeComments.scrollToPosition(23);
		await(() -> p.mComments.size() == 25);
		assertEquals("Комментарий 0", ((VolumeCommentModel) p.mComments.get(24)).html.toString());
	}
}
