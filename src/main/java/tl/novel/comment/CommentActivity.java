/*
 * Shows one comment and its replies in a paginated, pull-to-refresh list, with a bottom panel for
 * posting or editing replies. The activity only handles views and dialogs; loading, submitting,
 * editing and deleting all go to the CommentPresenter that onGetPresenterInstance builds from the
 * intent extras. onCreated wires the list only if that presenter exists. The scroll listener then
 * asks for further pages, and isLoading stops repeat requests until the error path clears it.
 * onResume and onPause pair the presenter's subscribe and unsubscribe calls with adding and
 * removing the keyboard layout listener.
 */
package tl.novel.comment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ShareCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;

import tl.novel.R;
import tl.novel.adapters.arv.AdaptiveAdapter;
import tl.novel.basic.BasicActivity;
import tl.novel.basic.BasicPresenter;
import tl.novel.basic.Constants;
import tl.novel.comment.item.VolumeCommentModel;
import tl.novel.comment.item.VolumeCommentRender;
import tl.novel.comment.item.VolumeCommentRender$Listener;
import tl.novel.comment.reply.VolumeReplyModel;
import tl.novel.comment.reply.VolumeReplyRender;
import tl.novel.widgets.PhotosViewActivity;
import tl.novel.widgets.ecv.EditCommentView;
import tl.novel.widgets.ecv.ImageAttachModel;

/**
 * The activity is itself the listener for the refresh layout, the edit panel and both item
 * renders. The inherited presenter field is cast to CommentPresenter at every use.
 */
public class CommentActivity extends BasicActivity implements CommentView,
        SwipeRefreshLayout.OnRefreshListener, VolumeCommentRender$Listener,
        VolumeReplyRender.Listener, EditCommentView.Listener {
    public EditCommentView ecvCommentPanel;
    public View vCommentActionBarShadow;
    public SwipeRefreshLayout srlCommentReplies;
    public RecyclerView rvCommentReplies;
    public AdaptiveAdapter aaCommentReplies;

    public LinearLayoutManager llmComments;

    /**
     * isLoading stops the many onScrolled callbacks of one fling from each starting a page
     * request. Once rvOnLastPage is true, no further pages are requested.
     */
    public boolean
            rvOnLastPage = false,
            isLoading;

    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // toolbar shadow only while the list is scrolled away from the top
            vCommentActionBarShadow.setVisibility(recyclerView.canScrollVertically(-1) ? View.VISIBLE : View.GONE);
            // request the next page once the last item becomes visible
            if (isLoading || rvOnLastPage || presenter == null || llmComments == null)
                return;
            // With 20 items a request fires once index 19 is visible. With an empty list both
            // sides are -1 (NO_POSITION against 0 - 1), so scrolling an empty list also asks for a
            // page.
            if (llmComments.findLastVisibleItemPosition() >= llmComments.getItemCount() - 1) {
                // The flag is set before the call so that scroll events arriving while the page
                // loads return early.
                isLoading = true;
                ((CommentPresenter) presenter).loadCommentReplies();
            }
        }
    };

    /**
     * The extra keys must match those read in onCreated and onGetPresenterInstance, or the
     * presenter receives the -1 defaults.
     */
    public static void start(@NonNull Context context, int topicId, int commentId, int replyId, int replyPos) {
        Intent intent = new Intent(context, CommentActivity.class);
        intent.putExtra("topicId", topicId);
        intent.putExtra("commentId", commentId);
        intent.putExtra("replyId", replyId);
        intent.putExtra("replyPos", replyPos);
        context.startActivity(intent);
    }

    @NonNull
    public String getEmptyMessage() {
        return getResources().getString(R.string.err_comments_empty);
    }

    @Nullable
    public String getNotAuthorizedMessage() {
        return getString(R.string.err_require_login);
    }

    @Override
    public void onAfterDestroy() {
        aaCommentReplies = null;
    }

    @Override
    public void onCommentReplyClicked(VolumeReplyModel replyModel, TextView anchor) {
        // The item list depends on whether the user wrote the reply. The trailing 1 separates this
        // reply menu from the comment menu in onVolumeCommentClicked, which passes 0.
        new AlertDialog.Builder(this, R.style.AppTheme_AlertDialog).setItems(replyModel.userComment ? R.array.vc_action_user : R.array.vc_action, new CommentActivityLambda0(this, anchor, replyModel, 1)).show();
    }

    // second menu of a reply: share, edit, delete
    public void onCommentReplyShareClicked(VolumeReplyModel replyModel, TextView anchor) {
        // The branches use positions 0, 1 and 2, so they must follow the entry order of whichever
        // array resource is chosen.
        new AlertDialog.Builder(this, R.style.AppTheme_AlertDialog).setItems(replyModel.userComment ? R.array.c_share_action_user : R.array.c_share_action, (DialogInterface.OnClickListener) (dialog, which) -> {
            if (which == 0) { // share
                // The shared text is a link, for example BASE_HOST followed by /comments/42 for id
                // 42. The chooser title is the anchor view's text.
                startActivity(Intent.createChooser(ShareCompat.IntentBuilder.from(this)
                        .setType("text/plain")
                        .setSubject("Один из комментариев")
                        .setText(Constants.BASE_HOST + "/comments/" + replyModel.id)
                        .getIntent(), anchor.getText()));
            } else if (which == 1) { // edit
                EditCommentView ecv = ecvCommentPanel;
                ecv.requestFocus();
                // isKeyboardShown is kept up to date by keyboardListener while the activity is
                // resumed. This stops a second show request when the keyboard is already up.
                if (!isKeyboardShown)
                    openKeyboard(ecv.getEditText());
                ((CommentPresenter) presenter).setEditableCommentId(replyModel.id);
            } else if (which == 2) { // delete
                ConfirmDialog confirmDialog = ConfirmDialog.newInstance(getString(R.string.c_delete_title), getString(R.string.c_delete_phrase));
                confirmDialog.show(getSupportFragmentManager(), "delete-comment");
                // The deletion request is sent only when the user confirms. A dismissal or a
                // negative answer leaves the reply in place.
                confirmDialog.setListener(isConfirmed -> {
                    if (isConfirmed)
                        ((CommentPresenter) presenter).deleteReply(replyModel.id);
                });
            }
        }).show();
    }

    @Override
    public void onCommentReplyImageClicked(@Nullable ArrayList<ImageAttachModel> images, int pos) {
        openPhotosActivity(images, pos);
    }

    @Override
    public void onCreated(@Nullable Bundle savedInstanceState, @NonNull LayoutInflater inflater) {
        // Content goes into rlRootContent, which the base activity provides.
        inflater.inflate(R.layout.activity_comment, rlRootContent);
        View appBar = findViewById(R.id.ablComment);
        // On API 21 and above this removes the app bar's elevation animator. The visible shadow
        // then comes only from vCommentActionBarShadow, which the scroll listener toggles.
        if (Build.VERSION.SDK_INT >= 21)
            ((AppBarLayout) appBar).setStateListAnimator(null);
        vCommentActionBarShadow = findViewById(R.id.vCommentActionBarShadow);
        srlCommentReplies = findViewById(R.id.srlCommentReplies);
        rvCommentReplies = findViewById(R.id.rvCommentReplies);
        ecvCommentPanel = findViewById(R.id.ecvCommentPanel);
        srlCommentReplies.setOnRefreshListener(this);
        ecvCommentPanel.setListener(this);
        // Replies always target the comment from the intent, or -1 if the extra is missing.
        ecvCommentPanel.setReplyTo(getIntent().getIntExtra("commentId", -1), true);
        ecvCommentPanel.constantReplyTo = true;
        setSupportActionBar(findViewById(R.id.tbComment));
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null)
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        // The views are already bound at this point, so other handlers can touch them even when no
        // adapter or layout manager is created.
        if (presenter == null)
            return;

        // The adapter takes the presenter as its source and registers two renders: one for the top
        // comment and one for its replies.
        aaCommentReplies = new AdaptiveAdapter((CommentPresenter) presenter);
        aaCommentReplies.registerRender(new VolumeCommentRender(this, this));
        aaCommentReplies.registerRender(new VolumeReplyRender(this, this));
        llmComments = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvCommentReplies.setLayoutManager(llmComments);
        rvCommentReplies.setAdapter(aaCommentReplies);
        rvCommentReplies.setNestedScrollingEnabled(true);
        rvCommentReplies.addOnScrollListener(scrollListener);
    }

    @Override
    public void onEditModeFinish() {
        CommentPresenter presenter = (CommentPresenter) this.presenter;
        if (presenter == null) return;
        presenter.setEditableCommentId(-1);
    }

    /**
     * The call is ignored until onCreated has created the layout manager.
     */
    public void onForceScrollTo(int pos) {
        if (llmComments != null) llmComments.scrollToPosition(pos);
    }

    @NonNull
    @Override
    public BasicPresenter onGetPresenterInstance() {
        // The constructor takes commentId, topicId and replyPos in that order, which differs from
        // the parameter order of start. Each missing extra becomes -1.
        return new CommentPresenter(this, getIntent().getIntExtra("commentId", -1),
                getIntent().getIntExtra("topicId", -1), getIntent().getIntExtra("replyPos", -1));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing the listener here matches the add in onResume, so the keyboard is tracked only
        // while the activity is resumed.
        if (rlRootContent != null)
            rlRootContent.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);

        CommentPresenter presenter = (CommentPresenter) this.presenter;
        if (presenter != null)
            presenter.onUnsubscribe();
    }

    @Override
    public void onRefresh() {
        // The spinner is set explicitly because presenter.reset() may run without a swipe.
        // onShowErrorMessage is the place shown here that turns it off.
        srlCommentReplies.setRefreshing(true);

        CommentPresenter presenter = (CommentPresenter) this.presenter;
        if (presenter == null) return;
        presenter.reset();
    }

    public void onReplyInserted(int pos) {
        // This notifies exactly one item. pos must be an adapter index that already holds the new
        // reply.
        if (aaCommentReplies == null) return;
        aaCommentReplies.notifyItemRangeInserted(pos, 1);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // This reads the bundle that onSaveBeforePresenterState stored under "ecv"; getBundle
        // yields null if that key is absent.
        ecvCommentPanel.restoreState(savedInstanceState.getBundle("ecv"));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (rlRootContent != null)
            rlRootContent.getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);

        CommentPresenter presenter = (CommentPresenter) this.presenter;
        if (presenter != null)
            presenter.onSubscribe();
    }

    @Override
    public void onSaveBeforePresenterState(Bundle outState) {
        outState.putBundle("ecv", ecvCommentPanel.saveState());
    }

    /**
     * The error path stops the refresh spinner and clears isLoading. Without this, scrolling could
     * never request another page after a failure.
     */
    @Override
    public void onShowErrorMessage(String message) {
        onShowErrorMessage(message, 2000, null, null);
        if (srlCommentReplies != null) srlCommentReplies.setRefreshing(false);
        isLoading = false;
    }

    @Override
    public void onSubmitButtonClick(@Nullable String comment, Integer replyTo, boolean editMode) {
        CommentPresenter presenter = (CommentPresenter) this.presenter;
        if (presenter == null) return;
        // In edit mode replyTo is ignored, and the presenter edits whichever comment
        // setEditableCommentId last chose.
        if (editMode) presenter.editComment(comment);
        else presenter.submitComment(comment, replyTo);
    }

    @Override
    public void onVolumeCommentClicked(VolumeCommentModel commentModel, TextView anchor) {
        new AlertDialog.Builder(this, R.style.AppTheme_AlertDialog).setItems(commentModel.userComment ? R.array.vc_action_user : R.array.vc_action, new CommentActivityLambda0(this, anchor, commentModel, 0)).show();
    }

    // second menu of a comment: share, edit, delete
    public void onVolumeCommentShareClicked(VolumeCommentModel commentModel, TextView anchor) {
        new AlertDialog.Builder(this, R.style.AppTheme_AlertDialog).setItems(commentModel.userComment ? R.array.c_share_action_user : R.array.c_share_action, (dialog, which) -> {
            if (which == 0) { // share
                startActivity(Intent.createChooser(ShareCompat.IntentBuilder.from(this)
                        .setType("text/plain")
                        .setSubject("Комментарий от " + commentModel.userName)
                        .setText(commentModel.rawMessage)
                        .getIntent(), anchor.getText()));
            } else if (which == 1) { // edit
                EditCommentView ecv = ecvCommentPanel;
                ecv.requestFocus();
                if (!isKeyboardShown)
                    openKeyboard(ecv.getEditText());
                ((CommentPresenter) presenter).setEditableCommentId(commentModel.id);
            } else if (which == 2) { // delete
                ConfirmDialog confirmDialog = ConfirmDialog.newInstance(getString(R.string.c_delete_title), getString(R.string.c_delete_phrase));
                confirmDialog.show(getSupportFragmentManager(), "delete-comment");
                confirmDialog.setListener(isConfirmed -> {
                    if (isConfirmed)
                        ((CommentPresenter) presenter).deleteReply(commentModel.id);
                });
            }
        }).show();
    }

    @Override
    public void onVolumeCommentImageClicked(@Nullable ArrayList<ImageAttachModel> attaches, int pos) {
        openPhotosActivity(attaches, pos);
    }

    public final void openKeyboard(EditText editText) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // If the system service is unavailable, no keyboard is requested.
        if (inputMethodManager == null)
            return;

        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public final void openPhotosActivity(@Nullable ArrayList<ImageAttachModel> images, int pos) {
        // For null or empty attachments no viewer opens. Otherwise each attachment's image is
        // turned into a string in list order, and pos is passed unchanged as the starting index.
        if (images == null || images.isEmpty())
            return;

        String[] result = new String[images.size()];
        for (int k = 0, size = result.length; k < size; k++)
            result[k] = images.get(k).image.toString();
        PhotosViewActivity.start(this, pos, result);
    }

    /* KEYBOARD_ STATE_ LISTENER */

    public final ViewTreeObserver.OnGlobalLayoutListener keyboardListener = new CommentActivityLambda2(this, 0);
    /**
     * The edit menu actions read this flag. It is meaningful only while keyboardListener is
     * registered, between onResume and onPause.
     */
    public boolean isKeyboardShown;
    public int prevContentHeight = 0;
}
