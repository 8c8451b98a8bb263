/*
 * Handles GraphQL responses for three screens, with observerType choosing the branch. Type 0
 * checks a projects-list response for HomePresenter, wraps its content in a HomeProjectsModel and
 * inserts it into mModels near the requested row. Type 1 handles a comment-deletion result for
 * CommentPresenter. Any other value delivers chapter text and footnotes to ReaderPresenter after
 * resetting the reader's refresh controls. Each branch casts presenter and its view to the
 * concrete class it expects, so a caller must pair observerType with the matching presenter.
 * onError follows the same three branches, printing the stack trace and showing a screen-specific
 * message.
 */
package tl.novel.home;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;

import com.apollographql.apollo.api.Response;

import graphql.ChapterTextQuery$ChapterText;
import graphql.ChapterTextQuery$Data;
import graphql.DeleteCommentMutation$Data;
import graphql.ProjectsListsQuery$Data;
import graphql.ProjectsListsQuery$ProjectList;
import graphql.ProjectsListsQuery$Projects;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import java.util.ArrayList;
import java.util.List;

import tl.novel.R;
import tl.novel.basic.BasicPresenter;
import tl.novel.comment.CommentActivity;
import tl.novel.comment.CommentPresenter;
import tl.novel.comment.CommentView;
import tl.novel.home.items.projects.HomeProjectsModel;
import tl.novel.reader.ReaderActivity;
import tl.novel.reader.ReaderPresenter;
import tl.novel.reader.ReaderView;

/** Респонс всех запросов */
public class ResponseObserver extends DisposableSingleObserver<Response> {
    
    /** Какой ответ обрабатывается: 0 - списки проектов, 1 - удаление комментария, иначе - текст главы */
    public final int observerType;
    /** Презентер, которому отдается ответ */
    public final BasicPresenter presenter;
    /** Позиция для вставки списка */
    public final int position;
    
    /** Instantiates a new Response observer. */
    public ResponseObserver(@NonNull BasicPresenter presenter, int position, int observerType) {
        // position means the preferred list row for type 0, the reply position for type 1 and the
        // chapter position for the reader.
        this.observerType = observerType;
        this.presenter = presenter;
        this.position = position;
    }
    
    /** Срабатывает когда приходит ответ сервера */
    @Override
    public void onSuccess(@NonNull Response data) {
        switch (observerType) {
            case 0: {
                final HomePresenter homePresenter = (HomePresenter) presenter;
                final HomeFragment view = (HomeFragment) (HomeView) homePresenter.view;
                // Each level (data, projectList, projects) may be null; a missing level shows the
                // generic updates error, which also clears the fragment's loading state.
                final ProjectsListsQuery$Data responseProjects = (ProjectsListsQuery$Data) data.getData();
                /** Продолжить обработку данных */
                if (responseProjects == null) {
                    view.onShowErrorMessage(view.getExceptionMessage());
                    return;
                }
                final ProjectsListsQuery$ProjectList projectList = responseProjects.projectList;
                /** Продолжить обработку данных */
                if (projectList == null) {
                    view.onShowErrorMessage(view.getExceptionMessage());
                    return;
                }
                final ProjectsListsQuery$Projects projects = projectList.projects;
                /** Продолжить обработку данных */
                if (projects == null) {
                    view.onShowErrorMessage(view.getExceptionMessage());
                    return;
                }
                // Null or empty content returns with no message and no view callback, so no row is
                // added for that list.
                final List projectsList = projects.content;
                /** Продолжить обработку данных */
                if (projectsList == null || projectsList.isEmpty()) return;
                /** Продолжить обработку */
                int pos = position;
                // Falls back to row 0 when the list is too short. Example: if "popular" (position
                // 1) arrives first into an empty list, size 0 < 1 sends it to row 0. When
                // "recommended" (position 0) arrives later it is inserted at row 0 and pushes
                // "popular" to row 1.
                if (homePresenter.mModels.size() < position) pos = 0;
                /** Отобразить проект с таким типом - с рекомендациями или с популярными */
                final HomeProjectsModel model = new HomeProjectsModel(position, projectsList);
                homePresenter.mModels.add(pos, model);
                /** Отобразить проект с таким типом - с рекомендациями или с популярными */
                view.onProjectsItemInserted(pos, 0, model.getProjectsSize());
                return;
            }
            case 1: {
                // Only a non-null true deleteComment counts as success; null data gets the delete
                // error instead.
                final CommentPresenter commentPresenter = (CommentPresenter) presenter;
                final DeleteCommentMutation$Data response = (DeleteCommentMutation$Data) data.getData();
                if (response == null) {
                    final CommentActivity view = (CommentActivity) (CommentView) commentPresenter.view;
                    view.onShowErrorMessage(view.getString(R.string.err_comments_delete_exception));
                    return;
                }
                final Boolean deleteComment = response.deleteComment;
                if (deleteComment != null && deleteComment) {
                    final Disposable topicChangeDisposable = commentPresenter.topicChangeDisposable;
                    // The reply is removed locally only when no topic-change subscription is
                    // active, meaning it is null or already disposed.
                    if (topicChangeDisposable == null || topicChangeDisposable.isDisposed()) {
                        commentPresenter.onDeleteReply(position);
                    }
                }
                else {
                    // A false or null result is reported as not authorized.
                    final CommentActivity view = (CommentActivity) (CommentView) commentPresenter.view;
                    view.onShowErrorMessage(view.getNotAuthorizedMessage());
                }
                return;
            }
            default: {
                final ReaderPresenter readerPresenter = (ReaderPresenter) presenter;
                // The placeholder paragraph is built first so the null-chapter and null-text cases
                // share it.
                final String emptyChapter = "<p id=\\\"0000\\\">" + ((ReaderActivity) (ReaderView) readerPresenter.view)
                                .getString(R.string.err_reader_empty_chapter) + "</p>";
                final ChapterTextQuery$Data response = (ChapterTextQuery$Data) data.getData();
                // Null data shows an error; a null chapterText below delivers the placeholder
                // without touching the refresh controls.
                if (response == null) {
                    final ReaderActivity view = (ReaderActivity) (ReaderView) readerPresenter.view;
                    view.onShowErrorMessage(view.getExceptionMessage());
                    return;
                }
                final ChapterTextQuery$ChapterText chapterText = response.chapterText;
                if (chapterText == null) {
                    readerPresenter.onChapterTextLoaded(emptyChapter, position);
                    return;
                }
                final ReaderActivity view = (ReaderActivity) (ReaderView) readerPresenter.view;
                // Re-enables load-more and refresh and completes the pull before the text is
                // delivered; visible bars are hidden.
                view.srlReader.setDisablePerformLoadMore(false);
                view.srlReader.setDisablePerformRefresh(false);
                view.srlReader.refreshComplete(true);
                if (view.isBarsVisible) {
                    view.hideBars(true);
                }
                ((ReaderActivity) (ReaderView) readerPresenter.view).onContentsItemChanged(position);
                final String text = chapterText.text;
                // A missing text is replaced by the placeholder so the position always receives
                // content.
                readerPresenter.onChapterTextLoaded(text != null ? text : emptyChapter, position);
                final String footnotes = chapterText.footnotes;
                if (footnotes != null && !footnotes.isEmpty()) {
                    /** Сноски идут через разделитель, текст сноски на нечетных местах */
                    final String[] parts = footnotes.split(",;,");
                    final ArrayList list = new ArrayList<>();
                    for (int i = 1; i < parts.length; i += 2) {
                        list.add(HtmlCompat.fromHtml(parts[i], HtmlCompat.FROM_HTML_MODE_LEGACY));
                    }
                    readerPresenter.mFootnotes = list;
                }
                return;
            }
        }
    }
    
    /** Срабатывает когда операция прошла с ошибкой */
    @Override
    public void onError(@NonNull Throwable ex) {
        switch (observerType) {
            case 0:
                ex.printStackTrace();
                // The generic message is shown only when isBasicExceptions returns false.
                if (!((HomePresenter) presenter).isBasicExceptions(ex)) {
                    /** Отобразить сообщение об ошибке */
                    final HomeFragment view = (HomeFragment) (HomeView) ((HomePresenter) presenter).view;
                    view.onShowErrorMessage(view.getExceptionMessage());
                }
                return;
            // Deletion errors always show the delete error, without an isBasicExceptions check.
            case 1: {
                ex.printStackTrace();
                final CommentActivity view = (CommentActivity) (CommentView) ((CommentPresenter) presenter).view;
                view.onShowErrorMessage(view.getString(R.string.err_comments_delete_exception));
                return;
            }
            default:
                ex.printStackTrace();
                if (!((ReaderPresenter) presenter).isBasicExceptions(ex)) {
                    final ReaderActivity view = (ReaderActivity) (ReaderView) ((ReaderPresenter) presenter).view;
                    view.onShowErrorMessage(view.getExceptionMessage());
                }
                return;
        }
    }
}
