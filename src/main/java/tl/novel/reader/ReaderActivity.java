/*
 * Hosts a book reader screen that shows the pages of a chapter in a RecyclerView, either scrolling
 * vertically or paging horizontally as ReaderSettings choose, with a seek bar and page counter, a
 * title bar and a control bar that fade in and out, and two side drawers for contents and
 * bookmarks. ReaderPresenter is built from the launch intent and supplies the list callbacks,
 * footnotes, contents and bookmark actions, while this activity turns taps, volume keys, seek bar
 * drags and pull gestures into page scrolls or chapter loads. mCurrentProgress and mPagesCount are
 * shared state written by updatePagesCount and read by the scroll, bookmark and pull handlers.
 * Views and adapters are built in onCreated, presenter settings are initialised only after the
 * first layout gives rvReader a real size, and onAfterDestroy drops listeners and references.
 */
package tl.novel.reader;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.github.koston.photosview.view.OnViewTapListener;

import me.dkzwm.widget.srl.SmoothRefreshLayout;
import me.dkzwm.widget.srl.SmoothRefreshLayout.OnRefreshListener;
import me.dkzwm.widget.srl.SmoothRefreshLayout.OnSyncScrollCallback;

import tl.novel.R;
import tl.novel.adapters.arv.AdaptiveAdapter;
import tl.novel.basic.BasicActivity;
import tl.novel.basic.BasicPresenter;
import tl.novel.reader.bookmarks.item.BookmarksItemAdapter;
import tl.novel.reader.bookmarks.item.BookmarksItemSwipeCallback;
import tl.novel.reader.contents.ContentsItemAdapter;
import tl.novel.reader.contents.ContentsItemModel;
import tl.novel.reader.converter.spans.FootnoteClickableSpanListener;
import tl.novel.reader.pages.CorrectionBottomFragment;
import tl.novel.reader.pages.FootnoteBottomFragment;
import tl.novel.reader.pages.image.ImagePageRender;
import tl.novel.reader.pages.text.TextPageRender;
import tl.novel.settings.SettingsActivity;
import tl.novel.settings.SettingsProvider;
import tl.novel.settings.reader.ReaderSettings;
import tl.novel.widgets.BetterLinkMovementMethod;
import tl.novel.widgets.ReaderLinearLayoutManager;
import tl.novel.widgets.ReaderLoadChapterView;
import tl.novel.widgets.ReaderRecyclerView;
import tl.novel.widgets.VisibilityAnimationListener;

/**
 * Implements the listener interfaces itself, so one instance receives seek bar, click, refresh,
 * tap, sync scroll, bookmark swipe and footnote callbacks, and each handler branches on the view
 * or state it needs.
 */
public class ReaderActivity extends BasicActivity implements ReaderView, FootnoteClickableSpanListener,
        SeekBar.OnSeekBarChangeListener, View.OnClickListener, OnRefreshListener,
        ContentsItemAdapter.Listener, BookmarksItemAdapter.Listener, ImagePageRender.Listener,
        OnViewTapListener, OnSyncScrollCallback, BetterLinkMovementMethod.OnOutsideLinkTouchListener,
        BookmarksItemSwipeCallback.OnBookmarksItemSwipeListener,
        CorrectionBottomFragment.OnCorrectionDialogDismissListener {

    /**
     * Opens the reader for a volume; a null chapterId reaches the presenter as the default -1 read
     * in onGetPresenterInstance, and since fullUrl is never put here, launches through this method
     * give the presenter a null URL.
     */
    public static void start(Context context, int volumeId, @Nullable Integer chapterId) {
        Intent intent = new Intent(context, ReaderActivity.class);
        intent.putExtra("volumeId", volumeId);
        intent.putExtra("chapterId", chapterId);
        context.startActivity(intent);
    }

    /**
     * Two fade in and two fade out animations are loaded from the same resources as separate
     * objects, so each can carry its own VisibilityAnimationListener bound to a different bar (the
     * 1 pair belongs to the title bar).
     */
    public Animation fadeIn, fadeOut, fadeIn1, fadeOut1;
    /**
     * Total number of pages, kept one above the seek bar maximum by updatePagesCount.
     */
    public int mPagesCount;
    /**
     * Zero-based index of the page the reader treats as current; it feeds the seek bar, the page
     * counter text, bookmarks and the next/previous page logic.
     */
    public int mCurrentProgress;
    /**
     * Last flags passed to setSystemUiVisibility by hideBars or showBars.
     */
    public int systemUi;

    //Контейнеры
    public AdaptiveAdapter aaContents, aaBookmarks, aaPages;
    /**
     * Stays null if no presenter existed in onCreated, in which case rvReader gets a null layout
     * manager.
     */
    public LinearLayoutManager llmPages;

    //Настройки
    public ReaderSettings mSettings;

    //Лаунчер окна настроек
    public ActivityResultLauncher<Intent> openSettings;

    //Вью-элементы
    public RecyclerView rvReaderContents, rvReaderBookmarks;
    /**
     * Page list whose layout manager is llmPages and whose adapter is aaPages.
     */
    public ReaderRecyclerView rvReader;
    /**
     * Holds the bookmarks drawer at START and the contents drawer at END.
     */
    public DrawerLayout dlReader;
    public SeekBar sbReaderProgress;
    public TextView tvReaderProgress, tvReaderTitleBar, tvReaderBookmarksPlaceholder;
    public CardView cvReaderControlBar, cvReaderTitleBar;
    public ImageView ivReaderBookmarks, ivReaderAddBookmark,ivReaderSettings, ivReaderContents, ivReaderBack;
    /**
     * Wraps the pages and provides the header pull (previous chapter) and footer pull (next
     * chapter) handled by onRefreshing and onLoadingMore.
     */
    public SmoothRefreshLayout srlReader;

    //Переменные для обработчиков касаний
    public int h1, h2, w1, w2, vWidth, vHeight;
    /**
     * Starts true, is saved by onSaveBeforePresenterState, restored in onCreated and reapplied in
     * onResume; volume key scrolling only works while it is false.
     */
    public boolean isBarsVisible = true;
    /**
     * When true the page list follows the seek bar while dragging and the vertical end of chapter
     * tap may start loading more; when false the jump waits until the drag ends.
     */
    public boolean allowFastScroll = false;

    /**
     * Decides whether status and navigation bar icons are drawn light; set once in onCreated.
     */
    public boolean isNightMode = false;

    /**
     * Casts the presenter held by BasicActivity; it may be null, so callers check before use.
     */
    private ReaderPresenter getPresenter() {
        return (ReaderPresenter) presenter;
    }

    /**
     * Reads the ids from the intent, using -1 when an id is missing, and hands this activity to
     * the presenter as both context and view.
     */
    @Override
    public BasicPresenter onGetPresenterInstance() {
        Intent intent = getIntent();
        return new ReaderPresenter(this, this,
                intent.getIntExtra("volumeId", -1),
                intent.getIntExtra("chapterId", -1),
                intent.getStringExtra("fullUrl"));
    }

    /**
     * Back first closes any open drawer; only when none is open does it finish the activity.
     */
    @Override
    public void onBackPressed() {
        if (isNavDrawerOpen()) closeNavDrawer();
        else finish();
    }

    //Прокрутка страниц клавишами громкости при скрытых панелях
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume keys are consumed only when the setting is on, the bars are hidden and no drawer
        // is open; in every other case super handles them so the volume changes as usual.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            if (mSettings.scrollByVolumeKeys && !isBarsVisible && !isNavDrawerOpen()) {
                scrollToPreviousPage();
                return true;
            }
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            if (mSettings.scrollByVolumeKeys && !isBarsVisible && !isNavDrawerOpen()) {
                scrollToNextPage();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Saves bar visibility so the reading mode survives recreation; onCreated reads it back under
     * the same key.
     */
    @Override
    public void onSaveBeforePresenterState(Bundle outState) {
        outState.putBoolean("isBarsVisible", isBarsVisible);
    }

    @Override
    public void onCreated(@Nullable Bundle savedInstanceState, @NonNull LayoutInflater inflater) {
        // Any uiMode other than NIGHT_NO counts as night, so an undefined night mode is treated as
        // dark and bar icons stay light-free.
        isNightMode = (getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_NO;

        //Загрузка настроек ридера
        mSettings = new ReaderSettings(this);

        //Разметка компонентов вертикального или горизонтального режима
        if (mSettings.horizontal) inflater.inflate(R.layout.activity_reader_horizontal, rlRootContent);
        else inflater.inflate(R.layout.activity_reader_vertical, rlRootContent);

        //Поиск компонентов и их обработчики
        RelativeLayout rootLayout = findViewById(R.id.rlReaderRoot);
        rvReaderContents = findViewById(R.id.rvReaderContents);
        rvReaderBookmarks = findViewById(R.id.rvReaderBookmarks);
        rvReader = findViewById(R.id.rvReader);
        dlReader = findViewById(R.id.dlReader);
        cvReaderControlBar = findViewById(R.id.cvReaderControlBar);
        cvReaderTitleBar = findViewById(R.id.cvReaderTitleBar);
        sbReaderProgress = findViewById(R.id.sbReaderProgress);
        tvReaderProgress = findViewById(R.id.tvReaderProgress);
        tvReaderTitleBar = findViewById(R.id.tvReaderTitleBar);
        ivReaderBookmarks = findViewById(R.id.ivReaderBookmarks);
        ivReaderAddBookmark = findViewById(R.id.ivReaderAddBookmark);
        ivReaderSettings = findViewById(R.id.ivReaderSettings);
        ivReaderContents = findViewById(R.id.ivReaderContents);
        ivReaderBack = findViewById(R.id.ivReaderBack);
        srlReader = findViewById(R.id.srlReader);
        tvReaderBookmarksPlaceholder = findViewById(R.id.tvReaderBookmarksPlaceholder);
        LinearLayout bottomSpace = findViewById(R.id.llReaderBottomSpace);

        sbReaderProgress.setOnSeekBarChangeListener(this);
        ivReaderAddBookmark.setOnClickListener(this);
        ivReaderBookmarks.setOnClickListener(this);
        ivReaderSettings.setOnClickListener(this);
        ivReaderContents.setOnClickListener(this);
        ivReaderBack.setOnClickListener(this);
        srlReader.setOnRefreshListener(this);
        srlReader.setOnSyncScrollCallback(this);
        // Both modes add a header and a footer ReaderLoadChapterView tinted with the text colour;
        // header and footer differ in the first argument, and the two modes differ only in the
        // second argument.
        if (mSettings.horizontal) {
            ReaderLoadChapterView footer = new ReaderLoadChapterView(this);
            footer.initialize((byte) 1, (byte) 1, mSettings.textColor);
            srlReader.setFooterView(footer);
            ReaderLoadChapterView header = new ReaderLoadChapterView(this);
            header.initialize((byte) 0, (byte) 1, mSettings.textColor);
            srlReader.setHeaderView(header);
        } else {
            ReaderLoadChapterView footer = new ReaderLoadChapterView(this);
            footer.initialize((byte) 1, (byte) 2, mSettings.textColor);
            srlReader.setFooterView(footer);
            ReaderLoadChapterView header = new ReaderLoadChapterView(this);
            header.initialize((byte) 0, (byte) 2, mSettings.textColor);
            srlReader.setHeaderView(header);
        }

        //Установка значений, заданных в настройках
        bottomSpace.setPadding(0, 0, 0, mSettings.progressBottomPadding);
        rootLayout.setBackgroundColor(mSettings.backgroundColor);
        tvReaderProgress.setTextColor(mSettings.textColor);

        //Лаунчер окна настроек, в котором уже вручную обрабатываются изменения
        openSettings = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent intent = result.getData();
            if (intent != null) {
                if (intent.getBooleanExtra("recreate", false)) finish();
                SettingsProvider.getInstance().reloadPreferenceSettings();
            }
        });

        //Установка анимаций - изначально они не имеют обработчиков анимаций
        fadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        fadeOut = AnimationUtils.loadAnimation(this, R.anim.fade_out);
        fadeIn1 = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        fadeOut1 = AnimationUtils.loadAnimation(this, R.anim.fade_out);
        // A null check guards each animation before a listener is attached, so a missing resource
        // leaves that bar without show or hide callbacks rather than crashing here.
        if (fadeIn != null)
            fadeIn.setAnimationListener(new VisibilityAnimationListener(cvReaderControlBar, true));
        if (fadeOut != null)
            fadeOut.setAnimationListener(new VisibilityAnimationListener(cvReaderControlBar, false));
        if (fadeIn1 != null)
            fadeIn1.setAnimationListener(new VisibilityAnimationListener(cvReaderTitleBar, true));
        if (fadeOut1 != null)
            fadeOut1.setAnimationListener(new VisibilityAnimationListener(cvReaderTitleBar, false));

        //Инициализация контейнеров контента, оглавления и закладок
        if (getPresenter() != null) (aaContents = new AdaptiveAdapter(getPresenter().getContentsCallback()))
                .registerRender(new ContentsItemAdapter(this, this));
        // These lists are given their layout managers even when the presenter is null, in which
        // case they simply have no adapter.
        LinearLayoutManager contentsLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvReaderContents.setLayoutManager(contentsLayoutManager);
        rvReaderContents.setNestedScrollingEnabled(true);
        rvReaderContents.setAdapter(aaContents);
        if (getPresenter() != null) (aaBookmarks = new AdaptiveAdapter(getPresenter().getBookmarksCallback()))
                .registerRender(new BookmarksItemAdapter(this, this));
        LinearLayoutManager bookmarksLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvReaderBookmarks.setLayoutManager(bookmarksLayoutManager);
        rvReaderBookmarks.setNestedScrollingEnabled(true);
        rvReaderBookmarks.setAdapter(aaBookmarks);
        // Swiping a bookmark row reaches onBookmarkSwiped through this callback.
        ItemTouchHelper helper = new ItemTouchHelper(new BookmarksItemSwipeCallback(this, this));
        helper.attachToRecyclerView(rvReaderBookmarks);

        //Загрузка адаптеров отображения текстовых и графических страниц и LinearLayoutManager'а
        //для ридера в зависимости от режима отображения глав
        if (getPresenter() != null) {
            (aaPages = new AdaptiveAdapter(getPresenter().getPagesCallback()))
                    .registerRender(new ImagePageRender(1, this, this,this));
            if (mSettings.horizontal) {
                aaPages.registerRender(new TextPageRender(0, this, mSettings, true));
                llmPages = new ReaderLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,false);
            } else {
                aaPages.registerRender(new TextPageRender(0, this, mSettings, false));
                llmPages = new ReaderLinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
            }
        }

        rvReader.setLayoutManager(llmPages);
        rvReader.setAdapter(aaPages);
        // Every scroll updates the current page and allows the pull-to-previous header only while
        // page 0 is current.
        rvReader.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int currentPosition;
                // Horizontal paging uses the first partly visible page, while vertical mode uses
                // the first fully visible one; when a vertical page is taller than the screen this
                // returns -1, so updatePagesCount leaves mCurrentProgress unchanged and refresh is
                // disabled because -1 is not 0.
                if (llmPages.canScrollHorizontally())
                    currentPosition = llmPages.findFirstVisibleItemPosition();
                else currentPosition = llmPages.findFirstCompletelyVisibleItemPosition();
                updatePagesCount(currentPosition, -1);
                srlReader.setDisableRefresh(currentPosition != 0);
            }
        });
        // Snapping makes each horizontal fling settle on a single page, which scrollToPreviousPage
        // and scrollToNextPage rely on when they step by one index.
        if (mSettings.horizontal) new PagerSnapHelper().attachToRecyclerView(rvReader);

        //Загрузка элемента для отображения снэкбаров из BasicActivity
        setBaseSnackBarAnchor(findViewById(R.id.vReaderSbAnchor));

        //Восстановление состояния, если оно было
        if (savedInstanceState != null) {
            // Overrides the default true before onResume applies showBars or hideBars.
            isBarsVisible = savedInstanceState.getBoolean("isBarsVisible");
        }

        //Поведение включения экрана
        rootLayout.setKeepScreenOn(mSettings.keepScreenOn);

        //Значок-кружок в цвет текста
        Drawable dot = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_circle_24dp, getTheme());
        // The circle drawable is sized to its intrinsic bounds and tinted with the text colour
        // before the presenter receives it for inline use in text; if it cannot be loaded the
        // presenter gets null.
        if (dot != null) {
            dot.setBounds(0, 0, dot.getIntrinsicWidth(), dot.getIntrinsicHeight());
            dot.setColorFilter(new PorterDuffColorFilter(mSettings.textColor, PorterDuff.Mode.SRC_ATOP));
        }

        //Загрузка изображений, встраиваемых в TextView
        if (getPresenter() != null) getPresenter().inlineDrawable = dot;

        //Для загрузки настроек отрисовки после инициализации вьюх, нужно вызвать их через ViewTreeObserver
        srlReader.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Runs on every layout pass until rvReader has a nonzero width and height; only then
            // is presenter setup triggered and the listener removed, so setup sees the real page
            // size and never runs twice from here.
            @Override
            public void onGlobalLayout() {
                //Проверка, была ли отрисовка уже произведена
                if (rvReader.getHeight() > 0 && rvReader.getWidth() > 0) {
                    // initSettings is called only while the presenter reports that initialisation
                    // is still in progress.
                    if (getPresenter() != null && getPresenter().isInitInProgress())
                        getPresenter().initSettings();

                    //Удаление обработчика, чтобы не вызывался повторно при каждом изменении вьюхи
                    srlReader.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Only user drags move the page; setProgress from updatePagesCount arrives with fromUser
     * false, so it never loops back into scrolling.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            updatePagesCount(progress, -1);
            // With fast scroll the list jumps on each step of the drag; without it the jump
            // happens once in onStopTrackingTouch.
            if (allowFastScroll) llmPages.scrollToPosition(mCurrentProgress);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Jumps to the page last chosen on the seek bar, so a drag without fast scroll lands only
        // when the finger lifts.
        if (!allowFastScroll) llmPages.scrollToPosition(mCurrentProgress);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the stored bar state without animation, which also reapplies the system UI
        // flags each time the screen comes back.
        if (isBarsVisible) showBars(false);
        else hideBars(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Passes the current page to makeBookmark with true before saving progress, and does
        // nothing if no presenter exists.
        if (getPresenter() != null) {
            getPresenter().makeBookmark(true, mCurrentProgress);
            getPresenter().onSaveProgress();
        }
    }

    @Override
    public void onAfterDestroy() {
        fadeIn = null;
        fadeOut = null;

        // The link movement method is a shared instance, so its outside touch listener is cleared
        // here to stop it holding this activity.
        BetterLinkMovementMethod linkMovementMethod = BetterLinkMovementMethod.getInstance();
        linkMovementMethod.setOnOutsideLinkTouchListener(null);
        aaContents = null;
        aaBookmarks = null;
        aaPages = null;
        llmPages = null;
        mSettings = null;

        rvReaderContents = null;
        rvReaderBookmarks = null;
        rvReader = null;
        dlReader = null;
        // Listeners are removed before the views are released so the widgets keep no callback to
        // this activity.
        sbReaderProgress.setOnSeekBarChangeListener(null);
        sbReaderProgress = null;
        srlReader.setOnRefreshListener(null);
        tvReaderProgress = null;
        cvReaderControlBar = null;
        ivReaderBookmarks.setOnClickListener(null);
        ivReaderSettings.setOnClickListener(null);
        ivReaderContents.setOnClickListener(null);
        ivReaderBack.setOnClickListener(null);

        ivReaderBookmarks = null;
        ivReaderSettings = null;
        ivReaderContents = null;
        ivReaderBack = null;
    }

    //При нажатии на кнопки контролов и назад
    @Override
    public void onClick(View view) {
        // Adding a bookmark uses the current page, hides the bars and shows a two second success
        // message.
        if (view == ivReaderAddBookmark) {
            if (getPresenter() != null) getPresenter().makeBookmark(false, mCurrentProgress);
            hideBars(true);
            onShowSuccessMessage(getString(R.string.reader_booked), 2000, null, null);
        }
        if (view == ivReaderBookmarks) {
            hideBars(true);
            dlReader.openDrawer(GravityCompat.START);
        }
        // Settings open in mode 2 with bottomId -1, and the result comes back through the
        // openSettings launcher.
        if (view == ivReaderSettings) openSettings.launch(new Intent(this, SettingsActivity.class)
                .putExtra("fragmentsMode", 2)
                .putExtra("bottomId", -1));
        if (view == ivReaderContents) {
            hideBars(true);
            dlReader.openDrawer(GravityCompat.END);
        }
        if (view == ivReaderBack) finish();
    }

    //Свайп закладки удаляет её
    @Override
    public void onBookmarkSwiped(int position) {
        // position is the bookmark row index from the swipe callback and is passed on unchanged.
        if (getPresenter() != null) getPresenter().deleteBookmark(position);
    }

    //Нажатие на сноску открывает её текст снизу
    @Override
    public void onFootnoteClick(int index) {
        // Ignores the tap when there is no presenter or footnote list, or when index is outside
        // 0..size-1, so a stale span cannot crash the sheet.
        ReaderPresenter presenter = getPresenter();
        if (presenter == null || presenter.mFootnotes == null || index < 0 || index >= presenter.mFootnotes.size())
            return;
        Bundle bundle = new Bundle();
        bundle.putCharSequence("footnote", (CharSequence) presenter.mFootnotes.get(index));
        bundle.putInt("textSize", mSettings.footnoteTextSizeSP);
        bundle.putInt("linksColor", mSettings.colorAccent);
        // Passes the window's current system UI flags along with text size and link colour to the
        // footnote sheet.
        bundle.putInt("ui", getWindow().getDecorView().getSystemUiVisibility());
        FootnoteBottomFragment footnoteBottomFragment = new FootnoteBottomFragment();
        footnoteBottomFragment.setArguments(bundle);
        footnoteBottomFragment.show(getSupportFragmentManager(), FootnoteBottomFragment.class.getName());
    }

    //Потянуть в начале - предыдущая опубликованная глава
    @Override
    public void onRefreshing() {
        // Walks back from the entry before the current one and loads the nearest published
        // chapter; if the current index is 0 or -1 the loop never runs.
        ReaderPresenter presenter = getPresenter();
        if (presenter != null) {
            for (int i = presenter.getCurrentContentsIndex() - 1; i >= 0; i--) {
                if (((ContentsItemModel) presenter.mContents.get(i)).published) {
                    presenter.loadChapterByContentsIndex(i);
                    return;
                }
            }
        }
        // Reached only when no earlier published chapter exists or there is no presenter, and
        // stops the header indicator without success.
        srlReader.refreshComplete(false);
    }

    //Потянуть в конце - следующая опубликованная глава
    @Override
    public void onLoadingMore() {
        // A missing presenter is folded into -1 here, so the loop below never dereferences a null
        // presenter.
        ReaderPresenter presenter = getPresenter();
        int current = presenter != null ? presenter.getCurrentContentsIndex() : -1;
        if (current != -1) {
            // Loads the nearest published chapter after the current one; for example with current
            // 3 and entry 4 unpublished, entry 5 is loaded if published.
            for (int i = current + 1; i < presenter.mContents.size(); i++) {
                if (((ContentsItemModel) presenter.mContents.get(i)).published) {
                    presenter.loadChapterByContentsIndex(i);
                    return;
                }
            }
        }
        // Reached only when nothing later is published, and stops the footer indicator.
        srlReader.refreshComplete(false);
    }

    //Страницы двигаются вместе с заголовком/подвалом
    @Override
    public void onScroll(View content, float delta) {
        // Moves the page content by the header or footer offset on the axis the pages scroll
        // along, so pages slide with the pull indicator.
        if (mSettings.horizontal) content.scrollBy((int) delta, 0);
        else content.scrollBy(0, (int) delta);
    }

    //Адаптеры-обсерверы

    // Обновление элементов оглавления
    public void onContentsItemChanged(int position) {
        // Ignores updates once onAfterDestroy has released the adapter.
        if (aaContents == null) return;
        aaContents.notifyItemChanged(position);
    }

    //Видимость заглушки списка закладок
    public final void changeBookmarksPlaceholderVisibility(boolean isVisible) {
        tvReaderBookmarksPlaceholder.setVisibility(
                isVisible ? View.VISIBLE : View.GONE);
    }

    //Закрытие боковых панелей
    public final void closeNavDrawer() {
        // Closes both sides because either drawer may be the open one.
        if (dlReader != null) {
            dlReader.closeDrawer(GravityCompat.END);
            dlReader.closeDrawer(GravityCompat.START);
        }
    }

    /**
     * Checks the END drawer then the START drawer; false when the drawer layout is already
     * released.
     */
    public final boolean isNavDrawerOpen() {
        if (dlReader != null) {
            if (dlReader.isDrawerOpen(GravityCompat.END)) return true;
        }
        if (dlReader != null) {
            return dlReader.isDrawerOpen(GravityCompat.START);
        }
        return false;
    }

    //Обработчик нажатий через коллбэки
    @Override
    public void onViewTap(View view, MotionEvent event) {
        // Rewrites the tap event to ACTION_UP before using it, so srlReader receives it as the end
        // of a gesture after the tap zones are handled.
        event.setAction(MotionEvent.ACTION_UP);
        processTouchCoordinates(event.getX(), event.getY());
        srlReader.onTouchEvent(event);
    }

    //Методы отображения сообщений об ошибках и предупреждениях
    @Override
    public void onShowErrorMessage(@NonNull String errorMessage) {
        // Error and warning messages also stop any running pull indicator, so a failed chapter
        // load does not leave it spinning.
        onShowErrorMessage(errorMessage, 2000, null, null);
        srlReader.refreshComplete(false);
    }

    public void onShowWarningMessage(@NonNull String warningMessage) {
        onShowWarningMessage(warningMessage, 2000, null, null);
        srlReader.refreshComplete(false);
    }

    //Вывод сообщений об ошибке/предупреждении из ресурсов
    public String getExceptionMessage() {
        return getString(R.string.err_reader_exception);
    }

    public String getEmptyTextErrorMessage() {
        return getString(R.string.err_reader_empty_text);
    }

    public String getCorrectionSubmittedExceptionMessage() {
        return getString(R.string.err_reader_submit_correction);
    }

    //Обновление количества страниц
    public final void updatePagesCount(int progress, int maxProgress) {
        // -1 is a sentinel meaning leave that value as is; for example updatePagesCount(4, 9) sets
        // progress 4, pages 10 and seek bar max 9, and the counter shows 5 of 10.
        if (progress != -1) {
            mCurrentProgress = progress;
            sbReaderProgress.setProgress(progress);
        }
        if (maxProgress != -1) {
            mPagesCount = maxProgress + 1;
            sbReaderProgress.setMax(maxProgress);
        }
        // The counter always refreshes, showing the one-based page and the total.
        tvReaderProgress.setText(getString(R.string.reader_progress, mCurrentProgress + 1, mPagesCount));
    }

    //Обработчик нажатий
    public final void processTouchCoordinates(float x, float y) {
        // With tap scrolling off every tap toggles the bars; with it on the tap is split into
        // three zones along the paging axis by w1 and w2 or h1 and h2.
        if (mSettings == null) return;
        if (!mSettings.scrollByClick) onSingleClickOnCenter();
        else if (mSettings.horizontal) {
            //Горизонтальный режим
            if (x < w1) scrollToPreviousPage();
            else if (x > w1 && x < w2) onSingleClickOnCenter();
            else if (x > w2 && x < vWidth) scrollToNextPage();
        } else {
            // The comparisons are strict, so a tap exactly on h1 or h2, or at or beyond vHeight,
            // matches no zone and does nothing; the horizontal branch works the same way with w1,
            // w2 and vWidth.
            if (y < h1) scrollToPreviousPage();
            else if (y > h1 && y < h2) onSingleClickOnCenter();
            else if (y > h2 && y < vHeight) scrollToNextPage();
        }
    }

    //Нажатие в центральной зоне переключает видимость панелей
    public void onSingleClickOnCenter() {
        // Toggles based on the stored flag rather than on the views' visibility.
        if (!isBarsVisible) showBars(true);
        else hideBars(true);
    }

    //Скрытие/отображение панели инструментов и настроек отображения
    @SuppressLint("InlinedApi")
    public final void hideBars(boolean withAnimation) {
        // Bar buttons are made unclickable at once so taps on fading bars are ignored.
        isBarsVisible = false;
        setBarButtonsClickable(false);
        if (withAnimation) {
            // Fades out only bars that are still visible, so hiding twice does not replay the
            // animation.
            if (cvReaderControlBar.getVisibility() == View.VISIBLE) cvReaderControlBar.startAnimation(fadeOut);
            if (cvReaderTitleBar.getVisibility() == View.VISIBLE) cvReaderTitleBar.startAnimation(fadeOut1);
        }
        // Hidden bars request full screen and hidden navigation; multi-window mode is only queried
        // on API 24 and above and is treated as false below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) systemUi = calculateSystemUI(!isNightMode, !isNightMode, true,
                true, isInMultiWindowMode());
        else systemUi = calculateSystemUI(!isNightMode, !isNightMode, true,
                true, false);
        getWindow().getDecorView().setSystemUiVisibility(systemUi);
    }

    @SuppressLint("InlinedApi")
    public final void showBars(boolean withAnimation) {
        // Unlike hideBars, both bars are animated in without a visibility check.
        isBarsVisible = true;
        setBarButtonsClickable(true);
        if (withAnimation) {
            cvReaderControlBar.startAnimation(fadeIn);
            cvReaderTitleBar.startAnimation(fadeIn1);
        }
        // Showing bars clears the hide flags while keeping light icons in day mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) systemUi = calculateSystemUI(!isNightMode, !isNightMode, false,
                false, isInMultiWindowMode());
        else systemUi = calculateSystemUI(!isNightMode, !isNightMode, false,
                false, false);
        getWindow().getDecorView().setSystemUiVisibility(systemUi);
    }

    //Флаги системных панелей: светлые значки днём; панели скрыты в режиме чтения,
    //навигация - только вне многооконного режима. Разметка всегда на весь экран, чтобы размер страниц не менялся
    public static int calculateSystemUI(boolean lightStatus, boolean lightNavigation, boolean hideStatus,
                                        boolean hideNavigation, boolean multiWindow) {
        // Layout flags are always set so the content area keeps the full screen size whether bars
        // are shown or hidden, which keeps page size steady.
        int ui = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        // Light icon flags are added only on API levels that define them: M for the status bar and
        // O for the navigation bar.
        if (lightStatus && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            ui |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        if (lightNavigation && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            ui |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        if (hideStatus) ui |= View.SYSTEM_UI_FLAG_FULLSCREEN;
        // Navigation stays visible in multi-window mode even when hiding is asked; for example
        // hideStatus and hideNavigation true with multiWindow true gives FULLSCREEN and
        // IMMERSIVE_STICKY but no HIDE_NAVIGATION.
        if (hideNavigation && !multiWindow) ui |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        if (hideStatus || hideNavigation) ui |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        return ui;
    }

    //Прокрутка страниц
    public final void scrollToPreviousPage() {
        // Ignored while the list is still moving, so repeated key presses or taps do not stack
        // scrolls.
        if (rvReader.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) return;
        if (mSettings.horizontal) {
            // On the first horizontal page the header refresh of srlReader is started, the same
            // action as pulling at the start.
            if (mCurrentProgress <= 0) srlReader.autoRefresh(0, true);
            else rvReader.smoothScrollToPosition(mCurrentProgress - 1);
        } else {
            // In vertical mode a page may be only partly shown, so the first visible position is
            // used instead of mCurrentProgress.
            int pos = llmPages.findFirstVisibleItemPosition();
            if (mCurrentProgress <= 0) {
                View first = llmPages.findViewByPosition(pos);
                // The header pull starts only when page 0 is at the very top; otherwise the first
                // visible page is brought back into view.
                if (pos == 0 && first != null && first.getTop() >= 0) srlReader.autoRefresh(0, true);
                else smoothScrollTo(pos);
            } else {
                // Clamps pos so pos - 1 is never negative; a -1 position from the layout manager
                // becomes 1 and scrolls to page 0.
                if (pos <= 0) pos = 1;
                smoothScrollTo(pos - 1);
            }
        }
    }

    public final void scrollToNextPage() {
        if (rvReader.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) return;
        // With no pages last is -1, so any progress counts as the end.
        int last = mPagesCount - 1;
        if (mSettings.horizontal) {
            // On the last horizontal page the footer load of srlReader is started instead of
            // scrolling.
            if (mCurrentProgress >= last) srlReader.autoLoadMore(0, true);
            else rvReader.smoothScrollToPosition(mCurrentProgress + 1);
        } else {
            if (mCurrentProgress >= last) {
                // Vertical end handling uses the last visible position so a long final page is
                // scrolled into view before loading more.
                int pos = llmPages.findLastVisibleItemPosition();
                View last_view = llmPages.findViewByPosition(pos);
                // Loading more starts only when the last page is fully on screen and
                // allowFastScroll is true; otherwise the last visible page is scrolled to.
                if (pos == last && last_view != null &&
                        last_view.getBottom() <= rvReader.getHeight() && allowFastScroll)
                    srlReader.autoLoadMore(0, true);
                else smoothScrollTo(pos);
            } else
                smoothScrollTo(llmPages.findFirstVisibleItemPosition() + 1);
        }
    }

    /**
     * Positions outside 0..itemCount-1, or a released adapter, are silently ignored.
     */
    public final void smoothScrollTo(int position) {
        if (aaPages != null && position >= 0 && position < aaPages.getItemCount()) {
            RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller(this);
            smoothScroller.setTargetPosition(position);
            llmPages.startSmoothScroll(smoothScroller);
        }
    }

    //Отображение кнопок с допустимости клика на них
    public final void setBarButtonsClickable(boolean isClickable) {
        // Covers every button on both bars so hidden bars cannot receive clicks.
        ivReaderBack.setClickable(isClickable);
        ivReaderSettings.setClickable(isClickable);
        ivReaderAddBookmark.setClickable(isClickable);
        ivReaderBookmarks.setClickable(isClickable);
        ivReaderContents.setClickable(isClickable);
    }

    //Плавная прокрутка с выравниванием страницы по центру
    private static class CenterSmoothScroller extends LinearSmoothScroller {
        /**
         * Scroller used by smoothScrollTo to centre the target page instead of aligning an edge.
         */
        CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Returns the gap between the box centre and the view centre; for example box 0..1000
            // and view 1200..1600 give 500 - 1400 = -900.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }
    }
}
