/*
 * Drives ReaderActivity under Robolectric against a local mock web server that is started once for
 * the class. Chapters of volume 1 are opened through ReaderActivity.start, and each test waits
 * until the reader reports its pages ready. Helpers send synthetic touches, drags and key events
 * straight to views, then advance the main looper and sleep briefly so network and background work
 * can land. Only after that do assertions read the presenter's contents, pages, paragraphs and
 * bookmarks lists. Font size and reader mode are written to SettingsProvider preferences before a
 * reader opens, and pagination and bookmark storage are also run directly through
 * ReaderRequestsLambda classes with blocking RxJava calls.
 */
package tl.novel.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;
import android.text.style.StyleSpan;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.preference.SeekBarPreference;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;
import io.reactivex.rxjava3.core.Single;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import tl.novel.BuildConfig;
import tl.novel.R;
import tl.novel.TestServer;
import tl.novel.api.graphql.GraphQLModule;
import tl.novel.reader.bookmarks.item.BookmarksItemModel;
import tl.novel.reader.bookmarks.item.BookmarksItemSwipeCallback;
import tl.novel.reader.contents.ContentsItemModel;
import tl.novel.reader.converter.Page;
import tl.novel.reader.converter.spans.FootnoteClickableSpan;
import tl.novel.reader.converter.spans.QuoteBackgroundSpan;
import tl.novel.reader.pages.CorrectionBottomFragment;
import tl.novel.reader.pages.FootnoteBottomFragment;
import tl.novel.reader.pages.image.ImagePageModel;
import tl.novel.reader.pages.text.TextPageModel;
import tl.novel.settings.SettingsActivity;
import tl.novel.settings.SettingsProvider;
import tl.novel.settings.reader.SettingsReaderFragment;
import tl.novel.widgets.PhotosViewActivity;

/* The reader (volume 1 of the seed: "Пролог" 11, "Глава 1. Рассвет" 12, unpublished "Эпилог" 14) against the stand-ins. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class ReaderTest {
	/**
	 * Shared by every test in the class: it is started before the first test and closed after the
	 * last, and the expected image URLs are built from its port.
	 */
	private static MockWebServer server;
	/**
	 * Controller of the most recently opened reader; open replaces it, so destroying through it
	 * only reaches the latest reader, which is how tests trigger saving on leave.
	 */
	private ActivityController<ReaderActivity> controller;

	@BeforeClass
	public static void startServer() throws Exception {
		server = TestServer.start();
	}

	@AfterClass
	public static void stopServer() throws Exception {
		server.close();
	}

	private static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// Polls up to 150 times, each time advancing the looper clock 50 ms and sleeping 20 ms of
		// real time so work on other threads can post back, which caps the wait near 7.5 s of
		// looper time. Running out is not an error here; the caller's next assertion reports it.
		for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			Thread.sleep(20);
		}
		// Runs even after the condition holds, so callbacks queued just behind the awaited change
		// also execute before the caller asserts.
		settle();
	}

	/* Draws frames: the drawers slide while they are drawn. */
	private static void frames(ReaderActivity reader) {
		// The bitmap matches rvReader's size so the decor view has somewhere to draw; 40 frames of
		// 16 ms give 640 ms of looper time per call.
		Canvas canvas = new Canvas(Bitmap.createBitmap(reader.rvReader.getWidth(), reader.rvReader.getHeight(), Bitmap.Config.ARGB_8888));
		for (int i = 0; i < 40; i++) {
			reader.getWindow().getDecorView().draw(canvas);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
		}
	}

	private static void settle() throws InterruptedException {
		// Unconditional: ten rounds of 100 ms give one second of looper time and about 200 ms of
		// real time.
		for (int i = 0; i < 10; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(20);
		}
	}

	/* As a volume's Read button does: ReaderActivity.start from an activity; waits for the chapter's pages. */
	private ReaderActivity open(int volumeId, Integer chapterId) throws Exception {
		// ReaderActivity.start needs a launching activity. Robolectric only records the intent it
		// starts, and getNextStartedActivity returns it, so the reader is built with exactly the
		// extras start put in.
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		ReaderActivity.start(host, volumeId, chapterId);
		controller = Robolectric.buildActivity(ReaderActivity.class, shadowOf(host).getNextStartedActivity());
		// visible() attaches the window so rvReader gets a real size; the wait on allowFastScroll
		// is what these tests treat as the sign that the chapter's pages exist.
		ReaderActivity reader = controller.setup().visible().get();
		waitFor(() -> reader.allowFastScroll);
		return reader;
	}

	private static ReaderPresenter presenter(ReaderActivity reader) {
		// The activity holds its presenter under a wider type; the cast reaches ReaderPresenter's
		// lists and ids.
		return (ReaderPresenter) reader.presenter;
	}

	/* Big letters make chapter 12 several pages long. */
	private static void bigText(String mode) {
		// commit writes synchronously, so a reader opened right after reads size 60 and the given
		// mode, which is "horizontal" or "vertical" in these tests.
		SettingsProvider.instance.preferences.edit().putInt("font_size", 60).putString("reader_mode", mode).commit();
	}

	private static String title(ReaderActivity reader) {
		return reader.tvReaderTitleBar.getText().toString();
	}

	private static View page(ReaderActivity reader, int position) throws InterruptedException {
		// Scrolls first, then waits until the layout manager has bound a view at that position;
		// without the wait, findViewByPosition sees nothing until the next layout pass.
		reader.llmPages.scrollToPosition(position);
		waitFor(() -> reader.llmPages.findViewByPosition(position) != null);
		return reader.llmPages.findViewByPosition(position);
	}

	private static TextView pageView(ReaderActivity reader, int position) throws InterruptedException {
		// Null for an illustration page, which has no tvReaderTextPage.
		return page(reader, position).findViewById(R.id.tvReaderTextPage);
	}

	private static void tap(View view, float x, float y) {
		// Both events share one down time and land on the same point 50 ms apart, so they count as
		// a tap and not a long press. They go straight to the view, so nothing here waits on the
		// looper.
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
	}

	/* A finger drawn across the view from x0 to x1 at mid-height. */
	private static void drag(View view, float x0, float x1) {
		// Twenty MOVE events step linearly from x0 to x1, 16 ms apart, and the UP comes at 340 ms,
		// just after the last move at 320 ms. For x0 900 and x1 100, the tenth move is at 900 +
		// (100 - 900) * 10 / 20 = 500.
		long now = SystemClock.uptimeMillis();
		float y = view.getHeight() / 2f;
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x0, y, 0));
		for (int i = 1; i <= 20; i++)
			view.dispatchTouchEvent(MotionEvent.obtain(now, now + 16 * i, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 20, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now + 340, MotionEvent.ACTION_UP, x1, y, 0));
	}

	/* A tap on the page at the position, on its text or its illustration. */
	private static void tapPage(ReaderActivity reader, int position, float x, float y) throws InterruptedException {
		View page = page(reader, position);
		View text = page.findViewById(R.id.tvReaderTextPage);
		tap(text != null ? text : page.findViewById(R.id.pdvReaderImagePage), x, y);
		// The wait covers tap zones that scroll the list to another page, so progress is read only
		// once the scroll has stopped.
		waitFor(() -> reader.rvReader.getScrollState() == RecyclerView.SCROLL_STATE_IDLE);
	}

	private static void key(ReaderActivity reader, int keyCode) throws InterruptedException {
		// Down and up go through the activity's dispatchKeyEvent, where the volume keys are
		// handled; the wait covers the page scroll they start.
		reader.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		reader.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
		waitFor(() -> reader.rvReader.getScrollState() == RecyclerView.SCROLL_STATE_IDLE);
	}

	private static View item(RecyclerView list, int position, int id) throws InterruptedException {
		// The holder exists only once the list has laid out that row, so the wait comes first.
		waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
		return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
	}

	private static String snackbar(ReaderActivity reader) {
		// Reads the message view inside the activity's shared snackbar by the material library's
		// id, so it returns whatever text was shown last, not necessarily text from the latest
		// action.
		return ((TextView) reader.sbBase.getView().findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString();
	}

	@Test
	public void opensTheAskedChapterOnceLaidOut() throws Exception {
		// Chapter 12 is the middle one of the three contents rows, hence the selected row is index
		// 1.
		ReaderActivity reader = open(1, 12);
		ReaderPresenter presenter = presenter(reader);

		assertEquals(reader.rvReader.getWidth(), presenter.readerWidth);
		assertEquals(reader.rvReader.getHeight(), presenter.readerHeight);
		// Tap-zone bounds follow the list's size with integer division: a width of 822 gives w1
		// 274, and a height of 1600 gives h2 3200 / 3 = 1066.
		assertEquals(reader.rvReader.getWidth() / 3, reader.w1);
		assertEquals(reader.rvReader.getHeight() * 2 / 3, reader.h2);
		assertEquals(3, presenter.mContents.size());
		assertEquals(101, presenter.topicId);
		assertEquals("Глава 1. Рассвет", title(reader));
		assertTrue(((ContentsItemModel) presenter.mContents.get(1)).selected);
		assertFalse(presenter.mPages.isEmpty());
	}

	@Test
	public void paginatesWithStylesIllustrationsFootnotesAndAnEmptyChapterMessage() throws Exception {
		// Sorts pages by model type. Any page that is not a TextPageModel is cast to
		// ImagePageModel, so a third kind would fail here.
		ReaderPresenter presenter = presenter(open(1, 12));
		List<Spanned> texts = new ArrayList<>();
		List<String> images = new ArrayList<>();
		for (Object page : presenter.mPages) {
			if (page instanceof TextPageModel) texts.add((Spanned) ((TextPageModel) page).text);
			else images.add(((ImagePageModel) page).url);
		}
		assertEquals(Arrays.asList("http://127.0.0.1:" + server.getPort() + "/files/images/1080px-sword-of-dawn-ill-1.png"), images);
		// Each check reads the first or second span of a type across all pages, trimmed, so it
		// holds wherever the page breaks fall.
		assertEquals("Кто встречает рассвет с мечом, тот не знает ночи.\n— Старая поговорка", spanned(texts, StyleSpan.class, 0));
		assertEquals("Береги огонь, и он сбережёт тебя.", spanned(texts, QuoteBackgroundSpan.class, 0));
		assertTrue(spanned(texts, LeadingMarginSpan.Standard.class, 0).startsWith("Рассвет над рекой,\nКлинок в тишине,"));
		assertEquals("[2]", spanned(texts, FootnoteClickableSpan.class, 1));
		// Bookmark checks below read mParagraphs by page index, so this list must line up one to
		// one with mPages.
		assertEquals(presenter.mPages.size(), presenter.mParagraphs.size());

		// Chapter 14 is unpublished and, opened directly, yields a single page carrying the
		// empty-chapter message. The earlier reader is not destroyed; open just replaces the
		// controller.
		ReaderPresenter empty = presenter(open(1, 14));
		assertEquals(1, empty.mPages.size());
		assertTrue(((TextPageModel) empty.mPages.get(0)).text.toString().contains(
				((ReaderActivity) empty.view).getString(R.string.err_reader_empty_chapter)));
	}

	/* The text under the n-th span of the given type across the pages. */
	private static String spanned(List<Spanned> pages, Class<?> type, int n) {
		// Walks pages in order and counts n down once per span of the type; the span at which n is
		// already zero wins. With n 1, a first page holding one span and a second page holding
		// two, the first span takes n from 1 to 0 without matching and the second page's first
		// span is returned. Null when there are fewer than n + 1 such spans.
		for (Spanned page : pages)
			for (Object span : page.getSpans(0, page.length(), type)) {
				if (n-- == 0) return page.subSequence(page.getSpanStart(span), page.getSpanEnd(span)).toString().trim();
			}
		return null;
	}

	@Test
	public void turnsPagesBySeekBarVolumeKeysAndTapZonesInBothModes() throws Exception {
		// Both modes run in one test. Each pass writes its settings before opening and destroys
		// its reader at the end, so the next pass starts fresh.
		for (String mode : new String[] {"horizontal", "vertical"}) {
			bigText(mode);
			ReaderActivity reader = open(1, 12);
			// Font size 60 must yield at least four pages, so positions 0 to 3 exist for the steps
			// below.
			assertTrue(reader.mPagesCount >= 4);
			assertFalse(reader.isBarsVisible);

			key(reader, KeyEvent.KEYCODE_VOLUME_DOWN);
			assertEquals(mode, 1, reader.mCurrentProgress);
			// Progress is zero-based while the label is one-based: progress 1 reads as page 2 of
			// the count.
			assertEquals(reader.getString(R.string.reader_progress, 2, reader.mPagesCount), reader.tvReaderProgress.getText().toString());

			boolean horizontal = mode.equals("horizontal");
			// The forward tap zone is the right edge in horizontal mode and the bottom edge in
			// vertical mode, 5 px in from the border and centred on the other axis. Here it moves
			// progress from 1 to 2.
			tapPage(reader, 1, horizontal ? reader.vWidth - 5 : reader.vWidth / 2f, horizontal ? reader.vHeight / 2f : reader.vHeight - 5);
			assertEquals(mode, 2, reader.mCurrentProgress);

			// A centre tap shows the bars instead of turning the page, and while they are shown
			// the volume key leaves progress at 2.
			tapPage(reader, 2, reader.vWidth / 2f, reader.vHeight / 2f);
			assertTrue(mode, reader.isBarsVisible);
			key(reader, KeyEvent.KEYCODE_VOLUME_DOWN);
			assertEquals(mode, 2, reader.mCurrentProgress);

			// Mimics dragging the seek bar to 0: onProgressChanged marks a user change and
			// onStopTrackingTouch performs the jump. settle lets the scroll finish before the list
			// position is checked.
			reader.onProgressChanged(reader.sbReaderProgress, 0, true);
			reader.onStopTrackingTouch(reader.sbReaderProgress);
			settle();
			assertEquals(mode, 0, reader.mCurrentProgress);
			assertEquals(0, reader.llmPages.findFirstVisibleItemPosition());
			controller.pause().stop().destroy();
		}
	}

	@Test
	public void pullingPastTheEndsLoadsTheNeighbouringChapters() throws Exception {
		// No font or mode was written, so chapter 11 opens in horizontal mode. Dragging from 90%
		// to 10% of the width on the refresh layout at the last page asks for the next chapter,
		// and the wait needs both the new title and the reader being ready again.
		ReaderActivity reader = open(1, 11);
		assertTrue(reader.mSettings.horizontal);
		page(reader, reader.mPagesCount - 1);
		drag(reader.srlReader, reader.vWidth * 0.9f, reader.vWidth * 0.1f);
		waitFor(() -> title(reader).equals("Глава 1. Рассвет") && reader.allowFastScroll);
		assertEquals("Глава 1. Рассвет", title(reader));
		assertEquals(12, presenter(reader).chapterId);

		// From chapter 12, volume up ends back in chapter 11, which then becomes the selected
		// contents row.
		key(reader, KeyEvent.KEYCODE_VOLUME_UP);
		waitFor(() -> title(reader).equals("Пролог") && reader.allowFastScroll);
		assertEquals(11, presenter(reader).chapterId);
		assertTrue(((ContentsItemModel) presenter(reader).mContents.get(0)).selected);
	}

	@Test
	public void contentsDrawerListsTheChaptersAndLoadsTheTappedOne() throws Exception {
		// Opened with no chapter id. The drawer only counts as open after frames has let its slide
		// run.
		ReaderActivity reader = open(1, null);
		reader.ivReaderContents.performClick();
		frames(reader);
		assertTrue(reader.isNavDrawerOpen());
		// Row 2 is the unpublished chapter: its title is listed, but its row does not take clicks.
		assertEquals("Эпилог", ((TextView) item(reader.rvReaderContents, 2, R.id.tvContents)).getText().toString());
		View epilogue = item(reader.rvReaderContents, 2, R.id.flContents);
		assertFalse(item(reader.rvReaderContents, 2, R.id.flContents).isClickable());

		// Clicking row 1 loads chapter 12 and closes the drawer. frames then lets the closing
		// slide finish before isNavDrawerOpen is read, and the selection ends on row 1 only.
		item(reader.rvReaderContents, 1, R.id.flContents).performClick();
		waitFor(() -> title(reader).startsWith("Глава"));
		frames(reader);
		assertFalse(reader.isNavDrawerOpen());
		assertEquals("Глава 1. Рассвет", title(reader));
		assertFalse(((ContentsItemModel) presenter(reader).mContents.get(0)).selected);
		assertTrue(((ContentsItemModel) presenter(reader).mContents.get(1)).selected);
	}

	@Test
	public void bookmarksAreAddedListedJumpedToAndRemoved() throws Exception {
		bigText("horizontal");
		ReaderActivity reader = open(1, 12);
		ReaderPresenter presenter = presenter(reader);
		// Bookmarks the last page through the seek-bar path and then the first page, so the list
		// ends with two entries.
		int last = reader.mPagesCount - 1;
		reader.onProgressChanged(reader.sbReaderProgress, last, true);
		reader.onStopTrackingTouch(reader.sbReaderProgress);
		reader.ivReaderAddBookmark.performClick();
		assertEquals(reader.getString(R.string.reader_booked), snackbar(reader));
		// Taken right after the first add; its stored paragraph is the one mParagraphs gives for
		// the last page.
		BookmarksItemModel bookmark = (BookmarksItemModel) presenter.mBookmarks.get(0);
		assertEquals(12, bookmark.chapterId);
		assertEquals(presenter.mParagraphs.get(last), bookmark.paragraph);
		reader.onProgressChanged(reader.sbReaderProgress, 0, true);
		reader.onStopTrackingTouch(reader.sbReaderProgress);
		reader.ivReaderAddBookmark.performClick();

		reader.ivReaderBookmarks.performClick();
		frames(reader);
		assertTrue(reader.isNavDrawerOpen());
		assertEquals("Глава 1. Рассвет", ((TextView) item(reader.rvReaderBookmarks, 0, R.id.tvBookmarkChapter)).getText().toString());
		// The test expects row 0 to still be the first bookmark. The jump lands on the first page
		// carrying that paragraph, which is what indexOf returns, so when a paragraph spans pages
		// this can be earlier than the page that was bookmarked.
		item(reader.rvReaderBookmarks, 0, R.id.flBookmarks).performClick();
		settle();
		frames(reader);
		assertEquals(presenter.mParagraphs.indexOf(bookmark.paragraph), reader.mCurrentProgress);
		assertFalse(reader.isNavDrawerOpen());

		// The delete icon removes one entry, and a swipe handled by a new
		// BookmarksItemSwipeCallback removes the other. The placeholder shows once the list is
		// empty and settled.
		item(reader.rvReaderBookmarks, 0, R.id.ivBookmarkDelete).performClick();
		assertEquals(1, presenter.mBookmarks.size());
		new BookmarksItemSwipeCallback(reader, reader).onSwiped(reader.rvReaderBookmarks.findViewHolderForAdapterPosition(0), ItemTouchHelper.RIGHT);
		assertTrue(presenter.mBookmarks.isEmpty());
		settle();
		assertEquals(View.VISIBLE, reader.tvReaderBookmarksPlaceholder.getVisibility());
	}

	@Test
	public void leavingSavesTheReadingPlaceAndReopeningJumpsBackToIt() throws Exception {
		bigText("horizontal");
		ReaderActivity reader = open(1, 12);
		// A manual bookmark goes on page 1, then the reading place moves to page 2 before the
		// reader is destroyed.
		reader.onProgressChanged(reader.sbReaderProgress, 1, true);
		reader.onStopTrackingTouch(reader.sbReaderProgress);
		reader.ivReaderAddBookmark.performClick();
		// mParagraphs holds boxed paragraph numbers, read here as Integer.
		int booked = (Integer) presenter(reader).mParagraphs.get(1);
		reader.onProgressChanged(reader.sbReaderProgress, 2, true);
		reader.onStopTrackingTouch(reader.sbReaderProgress);
		int paragraph = (Integer) presenter(reader).mParagraphs.get(2);
		// Destroying the reader triggers the save; the wait is for a preference under the key "1",
		// the same number as the volume id.
		controller.pause().stop().destroy();
		waitFor(() -> SettingsProvider.instance.preferences.contains("1"));

		// Reopened at chapter 11, the saved list has the automatic place first, on chapter 12 at
		// page 2's paragraph, and the manual bookmark second.
		ReaderActivity reopened = open(1, 11);
		assertEquals(2, presenter(reopened).mBookmarks.size());
		BookmarksItemModel auto = (BookmarksItemModel) presenter(reopened).mBookmarks.get(0);
		assertEquals(Arrays.asList(true, 12, paragraph), Arrays.asList(auto.auto, auto.chapterId, auto.paragraph));
		BookmarksItemModel manual = (BookmarksItemModel) presenter(reopened).mBookmarks.get(1);
		assertEquals(Arrays.asList(false, 12, booked), Arrays.asList(manual.auto, manual.chapterId, manual.paragraph));

		// Opening the automatic entry switches chapters, so the wait needs the new chapter id and
		// a ready reader before the page is checked.
		reopened.ivReaderBookmarks.performClick();
		item(reopened.rvReaderBookmarks, 0, R.id.flBookmarks).performClick();
		waitFor(() -> presenter(reopened).chapterId == 12 && reopened.allowFastScroll);
		assertEquals("Глава 1. Рассвет", title(reopened));
		assertEquals(presenter(reopened).mParagraphs.indexOf(paragraph), reopened.mCurrentProgress);
	}

	@Test
	public void aFootnoteLinkOpensItsFootnote() throws Exception {
		ReaderActivity reader = open(1, 12);
		// Looks for the first text page carrying at least two footnote links and taps the second
		// of them.
		for (int i = 0; i < presenter(reader).mPages.size(); i++) {
			if (!(presenter(reader).mPages.get(i) instanceof TextPageModel)) continue;
			TextView page = pageView(reader, i);
			Spanned text = (Spanned) page.getText();
			FootnoteClickableSpan[] links = text.getSpans(0, text.length(), FootnoteClickableSpan.class);
			if (links.length < 2) continue;
			// One character past the span start, so the point lies inside the link and not on its
			// border with the text before it.
			int offset = text.getSpanStart(links[1]) + 1;
			Layout layout = page.getLayout();
			int line = layout.getLineForOffset(offset);
			// x is the offset's horizontal position plus the left padding, and y is the middle of
			// its line plus the top padding; a line from 100 to 160 gives paddingTop + 130.
			tap(page, page.getTotalPaddingLeft() + layout.getPrimaryHorizontal(offset),
					page.getTotalPaddingTop() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f);
			// The footnote sheet is found by its class name used as the fragment tag, and the wait
			// covers its commit.
			waitFor(() -> reader.getSupportFragmentManager().findFragmentByTag(FootnoteBottomFragment.class.getName()) != null);
			DialogFragment footnote = (DialogFragment) reader.getSupportFragmentManager().findFragmentByTag(FootnoteBottomFragment.class.getName());
			assertEquals("На восток, к горам драконов.", ((TextView) footnote.getDialog().findViewById(R.id.tvFootnote)).getText().toString());
			return;
		}
		// Reached only when no text page holds two footnote links.
		throw new AssertionError("no page with two footnote links");
	}

	/* Signs the first seed user in at the sign-in stand-in and hands the access token to the app. */
	private static void signIn() throws Exception {
		// Redirects are not followed, so the authorization response's Location header can be read;
		// the code is everything after "code=" in that header.
		OkHttpClient http = new OkHttpClient.Builder().followRedirects(false).build();
		String base = BuildConfig.SERVER_URL + "/auth/realms/novel/protocol/openid-connect";
		String location = http.newCall(new Request.Builder().url(base + "/auth?client_id=novel-app&response_type=code&redirect_uri=ntl://auth.redirect").build())
				.execute().header("Location");
		String code = location.substring(location.indexOf("code=") + 5);
		// Exchanges the code at the token endpoint with the same client id and redirect URI used
		// to obtain it, as the OAuth authorization-code grant requires. Only access_token is taken
		// from the JSON reply.
		String token = http.newCall(new Request.Builder().url(base + "/token").post(new FormBody.Builder().add("grant_type", "authorization_code")
				.add("code", code).add("client_id", "novel-app").add("redirect_uri", "ntl://auth.redirect").build()).build()).execute().body().string();
		SettingsProvider.instance.setAccessToken(new com.google.gson.JsonParser().parse(token).getAsJsonObject().get("access_token").getAsString());
		// The GraphQL client is rebuilt once the token is stored, so later requests go through the
		// new client.
		GraphQLModule.updateApolloHttpClient(true);
	}

	private static String commentMessage(int id) {
		// Queries the comment with a raw GraphQL POST and returns the whole response body, so
		// callers test it with contains. IOException becomes AssertionError because this is also
		// called inside a BooleanSupplier, which cannot throw checked exceptions.
		String query = "{\"query\":\"{comment(comment:{id:" + id + "}){message}}\"}";
		try {
			return new OkHttpClient().newCall(new Request.Builder().url(BuildConfig.SERVER_URL + "/graphql")
					.post(RequestBody.create(query, MediaType.get("application/json"))).build()).execute().body().string();
		} catch (java.io.IOException e) {
			throw new AssertionError(e);
		}
	}

	/* Selects the text and chooses "submit" in the selection menu; returns the correction sheet, if one opened. */
	private static CorrectionBottomFragment submitSelection(ReaderActivity reader, String selected) throws Exception {
		// Always works on page 0, so the selected text must appear there; start is its first
		// occurrence.
		TextView page = pageView(reader, 0);
		int start = page.getText().toString().indexOf(selected);
		page.requestFocus();
		Selection.setSelection((Spannable) page.getText(), start, start + selected.length());
		// Runs the custom selection callback the reader installed through a real ActionMode, and
		// clicks its submit item as a user would.
		ActionMode.Callback callback = page.getCustomSelectionActionModeCallback();
		ActionMode mode = page.startActionMode(callback);
		callback.onActionItemClicked(mode, mode.getMenu().findItem(R.id.miReaderSubmit));
		settle();
		// The sheet is looked up under FootnoteBottomFragment's class name as tag and then cast,
		// so the anonymous and one-letter cases see null.
		return (CorrectionBottomFragment) reader.getSupportFragmentManager().findFragmentByTag(FootnoteBottomFragment.class.getName());
	}

	private static void correct(CorrectionBottomFragment sheet, String text) throws InterruptedException {
		sheet.tietCorrection.setText(text);
		sheet.getDialog().findViewById(R.id.mbCorrection).performClick();
		// One idle of the main looper runs the click's local checks; callers wait for network
		// replies themselves.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void correctionsArePostedToTheVolumeTopicThenEdited() throws Exception {
		ReaderActivity anonymous = open(1, 11);
		// Without a token, submitting shows the login error and opens no sheet.
		assertNull(submitSelection(anonymous, "кузницей вставало солнце"));
		assertEquals(anonymous.getString(R.string.err_require_login), snackbar(anonymous));
		controller.pause().stop().destroy();

		signIn();
		ReaderActivity reader = open(1, 11);
		// After signing in, a single letter is too short to correct.
		assertNull(submitSelection(reader, "Н"));
		assertEquals(reader.getString(R.string.err_reader_short_correction), snackbar(reader));

		CorrectionBottomFragment sheet = submitSelection(reader, "кузницей вставало солнце");
		// Empty text and unchanged text are both refused with field errors on the same sheet,
		// before anything is sent.
		correct(sheet, "");
		assertEquals(reader.getString(R.string.err_reader_cor_empty), sheet.tilCorrection.getError().toString());
		correct(sheet, "кузницей вставало солнце");
		assertEquals(reader.getString(R.string.err_reader_cor_same), sheet.tilCorrection.getError().toString());
		correct(sheet, "кузницей всходило солнце");
		// The accepted correction posts a comment whose id the presenter keeps, and the comment's
		// message wraps the corrected text in code tags.
		waitFor(() -> presenter(reader).correctionCommentId > 0);
		assertEquals(reader.getString(R.string.reader_correction_submitted), snackbar(reader));
		int commentId = presenter(reader).correctionCommentId;
		assertTrue(commentMessage(commentId).contains("[code]кузницей всходило солнце[/code]"));

		// A second correction in the same session edits that comment instead of posting a new one,
		// so both code blocks end up in one message.
		correct(submitSelection(reader, "кузницей"), "кузней");
		waitFor(() -> commentMessage(commentId).contains("кузней"));
		String message = commentMessage(commentId);
		assertTrue(message, message.contains("[code]кузницей всходило солнце[/code]") && message.contains("[code]кузней[/code]"));
	}

	@Test
	public void illustrationsOpenThePhotoViewerAndSettingsApplyOnReturn() throws Exception {
		ReaderActivity reader = open(1, 12);
		int image = 0;
		while (!(presenter(reader).mPages.get(image) instanceof ImagePageModel)) image++;
		// A long press on the first illustration page starts PhotosViewActivity.
		page(reader, image).findViewById(R.id.pdvReaderImagePage).performLongClick();
		Intent photos = shadowOf(reader).getNextStartedActivity();
		assertEquals(PhotosViewActivity.class.getName(), photos.getComponent().getClassName());

		reader.ivReaderSettings.performClick();
		Intent settings = shadowOf(reader).getNextStartedActivity();
		assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
		// 2 is the fragmentsMode value the settings icon puts in its intent.
		assertEquals(2, settings.getIntExtra("fragmentsMode", 0));
		SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class, settings).setup().get();
		SeekBarPreference fontSize = ((SettingsReaderFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fcvSettingsReader)).findPreference("font_size");
		// callChangeListener runs the preference's listener as a user change would, then setValue
		// stores 40.
		assertTrue(fontSize.callChangeListener(40));
		fontSize.setValue(40);
		// Hands the settings screen's result back to the reader, which answers by finishing.
		shadowOf(reader).receiveResult(settings, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
		assertTrue(reader.isFinishing());
		float before = pageView(reader, 0).getTextSize();
		// The new reader's text size must scale by 40 / 16 against the old one: 32 px before gives
		// 80 px, within half a pixel.
		assertEquals(before * 40 / 16, pageView(open(1, 12), 0).getTextSize(), 0.5f);
	}

	@Test
	public void pageBreaksKeepEveryCharacterAndWholeLinesAndParagraphsNeverDecrease() throws Exception {
		ReaderActivity reader = open(1, 11);
		ReaderPresenter presenter = presenter(reader);
		StringBuilder html = new StringBuilder();
		// Forty paragraphs of the same sentence make text long enough for several pages.
		for (int i = 0; i < 40; i++)
			html.append("<p>Абзац ").append(i).append(": Кай шёл по дороге на восток, и солнце вставало над горами, где спали драконы.</p>");
		// The page area is the reader's size less the padding on both sides.
		int width = presenter.readerWidth - 2 * reader.mSettings.horizontalPadding;
		List<Page> pages = convert(reader, html.toString(), width, presenter.readerHeight - 2 * reader.mSettings.verticalPadding);
		// With half of Integer.MAX_VALUE as the height everything fits on one page, which gives
		// the unbroken text to compare the pages against.
		String whole = convert(reader, html.toString(), width, Integer.MAX_VALUE / 2).get(0).text.toString();

		assertTrue(pages.size() > 3);
		StringBuilder joined = new StringBuilder();
		// Every page except the last must end in whitespace, so breaks fall between lines, and
		// latestParagraph must never go down from one page to the next.
		for (int i = 0; i < pages.size(); i++) {
			String text = pages.get(i).text.toString();
			joined.append(text);
			if (i < pages.size() - 1) assertTrue(text, Character.isWhitespace(text.charAt(text.length() - 1)));
			if (i > 0) assertTrue(pages.get(i).latestParagraph >= pages.get(i - 1).latestParagraph);
		}
		// Joining the pages must rebuild the whole text character for character, and the last
		// page's latestParagraph must equal the 40 paragraphs.
		assertEquals(whole, joined.toString());
		assertEquals(40, pages.get(pages.size() - 1).latestParagraph);

		// The first three pages are inserted into the live list at positions 1 to 3, so they are
		// measured in a real TextView.
		for (int i = 0; i < 3; i++) {
			presenter.mPages.add(new TextPageModel(i + 1, pages.get(i).text));
			reader.aaPages.notifyItemInserted(i + 1);
			TextView page = pageView(reader, i + 1);
			Layout layout = page.getLayout();
			int last = layout.getLineCount() - 1;
			// A last line starting at the text's end is the empty line after a trailing newline,
			// so the line before it is measured instead.
			if (layout.getLineStart(last) == page.getText().length()) last--;
			// The last real line must end inside the view's height less its paddings.
			assertTrue(layout.getLineBottom(last) <= page.getHeight() - page.getTotalPaddingTop() - page.getTotalPaddingBottom());
		}
	}

	/**
	 * Runs ReaderRequestsLambda1 as a Flowable source on the calling thread, buffers every page it
	 * emits and collects them into a list.
	 */
	private static List<Page> convert(ReaderActivity reader, String html, int width, int height) {
		return Flowable.create((FlowableOnSubscribe<Page>) new ReaderRequestsLambda1(reader.mSettings, html, reader, null, width, height), BackpressureStrategy.BUFFER)
				.toList().blockingGet();
	}

	@Test
	public void bookmarksStringRoundTrips() throws Exception {
		// After saving under id 5 and reading back under the same id, the constructor values are
		// compared field by field.
		List<BookmarksItemModel> saved = Arrays.asList(new BookmarksItemModel(true, 7, 12, "Глава 1. Рассвет"),
				new BookmarksItemModel(false, 3, 11, "Пролог"));
		// The save step reports true, and the read step returns the entries in the order they were
		// saved.
		assertTrue((Boolean) Single.create(new ReaderRequestsLambda0(new ArrayList<>(saved), SettingsProvider.instance, 5)).blockingGet());
		List<BookmarksItemModel> read = (List<BookmarksItemModel>) Single.create(new ReaderRequestsLambda2(SettingsProvider.instance, 5)).blockingGet();
		assertEquals(2, read.size());
		for (int i = 0; i < 2; i++) {
			assertEquals(saved.get(i).auto, read.get(i).auto);
			assertEquals(saved.get(i).paragraph, read.get(i).paragraph);
			assertEquals(saved.get(i).chapterId, read.get(i).chapterId);
			assertEquals(saved.get(i).title, read.get(i).title);
		}
	}

	@Test
	public void theFirstAndLastPublishedChaptersBoundThePulls() throws Exception {
		// Chapter 11 is the first published chapter: pulling for a previous chapter is disabled
		// while loading the next is allowed, and forcing onRefreshing anyway leaves chapter 11 in
		// place.
		ReaderActivity reader = open(1, 11);
		assertTrue(reader.srlReader.isDisabledPerformRefresh());
		assertFalse(reader.srlReader.isDisabledPerformLoadMore());
		reader.onRefreshing();
		settle();
		assertEquals(11, presenter(reader).chapterId);

		// Chapter 12 is the last published chapter, since 14 is unpublished: load-more is
		// disabled, and forcing onLoadingMore keeps chapter 12 with its pages.
		ReaderActivity last = open(1, 12);
		assertFalse(last.srlReader.isDisabledPerformRefresh());
		assertTrue(last.srlReader.isDisabledPerformLoadMore());
		last.onLoadingMore();
		settle();
		assertEquals(12, presenter(last).chapterId);
		assertNotNull(presenter(last).mPages);
	}
}
