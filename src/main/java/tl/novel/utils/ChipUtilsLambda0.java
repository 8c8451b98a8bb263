/*
 * Acts as one click listener for many screens, with classId choosing which action runs and the two
 * stored objects cast to the types that action needs. Most branches reach a screen or presenter
 * through the listener field of an adapter or render, then start an activity or call the
 * presenter. Branches that read a presenter do nothing when it is still null. The bookmark branch
 * changes the reader presenter's startingParagraph and, when the chapter is already shown, scrolls
 * the pages list.
 */
package tl.novel.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import tl.novel.R;
import tl.novel.basic.BasicChipModel;
import tl.novel.basic.BasicFragment;
import tl.novel.basic.BasicPresenter;
import tl.novel.comment.CommentActivity;
import tl.novel.comment.more.VolumeMoreModel;
import tl.novel.comment.more.VolumeMoreRender;
import tl.novel.filter.ComplexQuery;
import tl.novel.filter.FilterActivity;
import tl.novel.home.HomeFragment;
import tl.novel.home.items.projects.item.HomeProjectsItemModel;
import tl.novel.home.items.projects.item.HomeProjectsItemRender;
import tl.novel.project.ProjectActivity;
import tl.novel.project.about.ProjectAboutFragment$1;
import tl.novel.project.about.ProjectAboutModel;
import tl.novel.project.updates.ProjectUpdatesFragment;
import tl.novel.project.updates.item.ProjectUpdatesItemModel;
import tl.novel.project.updates.item.ProjectUpdatesItemRender;
import tl.novel.project.volumes.ProjectVolumesFragment;
import tl.novel.project.volumes.item.ProjectVolumesItemModel;
import tl.novel.project.volumes.item.ProjectVolumesItemViewRender;
import tl.novel.projects.item.ProjectsItemModel;
import tl.novel.projects.item.ProjectsItemRender;
import tl.novel.reader.ReaderActivity;
import tl.novel.reader.ReaderPresenter;
import tl.novel.reader.ReaderView;
import tl.novel.reader.bookmarks.item.BookmarksItemAdapter;
import tl.novel.reader.bookmarks.item.BookmarksItemModel;
import tl.novel.reader.bookmarks.item.BookmarksItemViewHolder;
import tl.novel.reader.contents.ContentsItemAdapter;
import tl.novel.reader.contents.ContentsItemModel;
import tl.novel.settings.SettingsProvider;
import tl.novel.user.info.AppInfoDialogFragment;
import tl.novel.user.info.item.LibsItemModel;
import tl.novel.user.info.item.LibsItemRender;
import tl.novel.volume.VolumeActivity;
import tl.novel.volume.about.VolumeAboutFragment;
import tl.novel.volume.comments.VolumeCommentsFragment;
import tl.novel.volume.comments.VolumeCommentsPresenter;
import tl.novel.widgets.PhotosViewActivity;
import tl.novel.widgets.ecv.ImageAttachAdapter;
import tl.novel.widgets.ecv.ImageAttachModel;

public final class ChipUtilsLambda0 implements View.OnClickListener {
        /**
         * Picks the switch branch. Any value without its own case falls through to the
         * image-attachment branch.
         */
        public final int classId;
        /**
         * The type of first and second depends on classId, and a mismatched pair fails with
         * ClassCastException on click.
         */
        public final Object first;
        public final Object second;

        public ChipUtilsLambda0(Object f, Object s, int i) {
            super();
            this.classId = i;
            this.first = f;
            this.second = s;
        }

        @Override
        public final void onClick(View view) {
            switch (classId) {
                case 0:{
                    ChipUtils utils = (ChipUtils) first;
                    String isbn = (String) second;
                    Objects.requireNonNull(utils);
                    try {
                        // Opens a web search for the ISBN. If no activity can handle the intent,
                        // the exception is only printed, so the click does nothing.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://google.com/search?q=ISBN " + isbn));
                        utils.context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    break;
                }
                case 1:{
                    @NonNull VolumeMoreRender render = (VolumeMoreRender) first;
                    @Nullable VolumeMoreModel model = (VolumeMoreModel) second;
                    @Nullable VolumeMoreRender.Listener listener = render.mListener;
                    final int cid = model.commentId;

                    // The listener is assumed to be the comments fragment, and the topic id comes
                    // from its presenter. The comment screen is opened with -1 and 0 as the last
                    // two arguments.
                    BasicFragment fragment = (VolumeCommentsFragment) listener;
                    BasicPresenter presenter = fragment.presenter;
                    if (presenter != null) {
                        VolumeCommentsPresenter commentsPresenter = (VolumeCommentsPresenter) presenter;
                        Context context = fragment.context;
                        int tid = commentsPresenter.topicId;
                        int bid = -1;
                        int pid = 0;
                        CommentActivity.start(context, tid, cid, bid, pid);
                    }
                    break;
                }
                case 2:{
                    @NonNull HomeProjectsItemRender render = (HomeProjectsItemRender) first;
                    @NonNull HomeProjectsItemModel model = (HomeProjectsItemModel) second;
                    final int id = model.id;
                    // Uses the first title, so a model with an empty titles list would throw here.
                    ProjectActivity.start(((HomeFragment) render.mListener).context, 0, 0, id, model.titles.get(0));
                    break;
                }
                case 3:{
                    @NonNull ProjectAboutFragment$1 callback = (ProjectAboutFragment$1) first;
                    final ProjectAboutModel model = (ProjectAboutModel) second;
                    // this$0 is the enclosing fragment of the callback, and it supplies the
                    // Context for the photo viewer.
                    BasicFragment fragment = callback.this$0;
                    Context context = fragment.context;
                    SettingsProvider settings = SettingsProvider.instance;
                    PhotosViewActivity.start(context, settings.getGeneralThumbSizeString(),
                            settings.getGeneralLargeThumbSizeString(),
                            new String[]{model.getFirstThumbUri().toString()});
                    break;
                }
                case 4:{
                    @NonNull ProjectUpdatesItemRender render = (ProjectUpdatesItemRender) first;
                    @NonNull ProjectUpdatesItemModel model = (ProjectUpdatesItemModel) second;
                    Context context = ((ProjectUpdatesFragment) render.mListener).context;
                    final int vid = model.volumeId;
                    final int cid = model.chapterId;
                    // A chapterId of -1 is passed on as null rather than as a real chapter id.
                    ReaderActivity.start(context, vid, (cid != -1) ? cid : null);
                    break;
                }
                case 5:{
                    ProjectVolumesItemViewRender render = (ProjectVolumesItemViewRender) first;
                    ProjectVolumesItemModel model = (ProjectVolumesItemModel) second;
                    ProjectVolumesFragment listener = (ProjectVolumesFragment) render.mListener;
                    Bundle args = listener.args;
                    // Without fragment arguments there is no bottomId, so the click is ignored.
                    if (args != null) {
                        final int pid = args.getInt("bottomId");
                        final int vid = model.id;
                        VolumeActivity.start(listener.context, pid, 0, vid, model.shortName);
                    }
                    break;
                }
                case 6:{
                    @NonNull ProjectsItemRender render = (ProjectsItemRender) first;
                    @NonNull ProjectsItemModel model = (ProjectsItemModel) second;
                    // Delegates directly to the listener with the clicked model.
                    render.mListener.onProjectCardClicked(model);
                    break;
                }
                case 7:{
                    final BookmarksItemAdapter adapter = (BookmarksItemAdapter) first;
                    @NonNull BookmarksItemModel bookmark = (BookmarksItemModel) second;
                    BasicPresenter basicPresenter = ((ReaderActivity) adapter.mListener).presenter;
                    if (basicPresenter != null) {
                        ReaderPresenter presenter = (ReaderPresenter) basicPresenter;
                        if (bookmark != null) {
                            final int cid = bookmark.chapterId;

                            boolean found = false;
                            int id;
                            int contentsIndex = 0;
                            // Does a linear search of the loaded contents for the bookmarked
                            // chapter id. contentsIndex ends at the match, or at the list size
                            // when there is none.
                            for (int count = presenter.mContents.size(); contentsIndex < count; ++contentsIndex) {
                                id = ((ContentsItemModel) presenter.mContents.get(contentsIndex)).id;
                                if (id == cid) {
                                    found = true;
                                    break;
                                }
                            }
                            if (!found) {
                                // id is reused here to hold the string resource of the warning.
                                id = R.string.err_reader_bad_bookmark;
                                ReaderView readerView = (ReaderView) presenter.view;
                                ReaderActivity activity = (ReaderActivity) readerView;
                                String message = activity.getString(id);
                                activity.onShowWarningMessage(message);
                                // startingParagraph is cleared whenever the bookmark's chapter is
                                // not in the contents.
                                presenter.startingParagraph = -1;
                                return;
                            }
                            // Set before any loading. In the other-chapter branch it is left set,
                            // while the same-chapter branch resets it after scrolling.
                            presenter.startingParagraph = bookmark.paragraph;
                            if (cid != presenter.chapterId) {
                                // The contents index is looked up again by id rather than reusing
                                // contentsIndex from the search above.
                                presenter.loadChapterByContentsIndex(presenter.getContentsIndexById(cid));
                            } else if (!presenter.converting) {
                                // Position of the first paragraph at or after the bookmarked one
                                int position = 0;
                                // Counts paragraphs until one is at or past the target. With
                                // mParagraphs [0, 4, 9] and a target of 5, position ends at 2. If
                                // none qualifies, position equals the list size.
                                for (Iterator paragraphs = presenter.mParagraphs.iterator(); paragraphs.hasNext(); ++position) {
                                    Integer paragraph = (Integer) paragraphs.next();
                                    if (paragraph >= presenter.startingParagraph) {
                                        break;
                                    }
                                }
                                ReaderActivity activity = (ReaderActivity) presenter.view;
                                activity.closeNavDrawer();
                                // Scrolling and the page counter both use the same adapter
                                // position found above.
                                activity.llmPages.scrollToPosition(position);
                                activity.updatePagesCount(position, -1);
                                presenter.startingParagraph = -1;
                                return;

                            }
                        }
                    }
                    // When converting is true on the same chapter, nothing scrolls and
                    // startingParagraph keeps the bookmark's paragraph.
                    break;
                }
                case 8:{
                    final BookmarksItemAdapter adapter = (BookmarksItemAdapter) first;
                    final BookmarksItemViewHolder holder = (BookmarksItemViewHolder) second;
                    BookmarksItemAdapter.Listener listener = adapter.mListener;
                    // For a holder no longer bound, this position is RecyclerView.NO_POSITION
                    // (-1), and it is passed on unchanged.
                    int position = holder.getAbsoluteAdapterPosition();

                    BasicPresenter presenter = ((ReaderActivity) listener).presenter;
                    if (presenter != null) {
                        ((ReaderPresenter) presenter).deleteBookmark(position);
                    }
                    break;
                }
                case 9:{
                    ContentsItemAdapter adapter = (ContentsItemAdapter) first;
                    @NonNull ContentsItemModel model = (ContentsItemModel) second;
                    Objects.requireNonNull(adapter);
                    // The entry is marked selected before the presenter loads its chapter by index
                    // and clears selections using its id.
                    model.selected = true;
                    ReaderActivity activity = (ReaderActivity) adapter.mListener;
                    if (activity.presenter != null) {
                        ((ReaderPresenter) activity.presenter).loadChapterByContentsIndex(model.index);
                        ((ReaderPresenter) activity.presenter).removeContentsSelections(model.id);
                        // The drawer closes only when a presenter exists, so with a null presenter
                        // the click only sets selected.
                        activity.closeNavDrawer();
                    }
                    break;
                }
                case 10:{
                    LibsItemRender render = (LibsItemRender) first;
                    @NonNull LibsItemModel model = (LibsItemModel) second;
                    Fragment fragment = (AppInfoDialogFragment) render.mListener;
                    Objects.requireNonNull(fragment);
                    Uri licenseUri = Uri.parse(model.licenseUrl);
                    // Opens the license URL with a plain VIEW intent. Unlike the ISBN branch, an
                    // ActivityNotFoundException is not caught here.
                    fragment.startActivity(new Intent("android.intent.action.VIEW", licenseUri));
                    break;
                }
                case 11:{
                    VolumeAboutFragment fragment = (VolumeAboutFragment) first;
                    BasicChipModel chip = (BasicChipModel) second;
                    Context context = fragment.context;
                    Bundle args = fragment.args;
                    // Unlike the volumes branch, args are not null-checked before bottomId is
                    // read.
                    final int bid = args.getInt("bottomId");
                    ComplexQuery q = new ComplexQuery();
                    q.query = chip.text;
                    // The query holds exactly one member, whose text is the chip text and whose id
                    // is the chip id, or null when that id is -1.
                    q.membersIds = new ArrayList(1);
                    q.membersTexts = new ArrayList(1);
                    ArrayList<? super Integer> membersIds = q.membersIds;
                    final int mid = chip.id;
                    membersIds.add((mid != -1) ? mid : null);
                    q.membersTexts.add(chip.text);
                    // The filter screen receives the query marked as not editable.
                    q.editable = false;
                    FilterActivity.start(context, bid, q);
                    break;
                }
                default:{
                    ImageAttachAdapter adapter = (ImageAttachAdapter) first;
                    ImageAttachModel model = (ImageAttachModel) second;
                    // The image's position within the attachment list is reported to the adapter's
                    // listener.
                    adapter.listener.onImageClick(model.pos);
                }
            }
        }
    }
