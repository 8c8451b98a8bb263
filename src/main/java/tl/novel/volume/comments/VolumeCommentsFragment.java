/*
 * Shows a volume's comments as one scrolling list of comment, reply and "more" rows, with a
 * comment bar for posting and editing, all driven by a VolumeCommentsPresenter built from the
 * fragment arguments. The adapter takes its data from the presenter, and the presenter reports
 * back through the on…Inserted/on…Changed methods, which turn its positions into adapter
 * notifications. An endless-scroll listener asks the presenter for the next page and keeps rvOnTop
 * current. A keyboard listener, registered only between onResume and onPause, scrolls the list to
 * the top when the soft keyboard appears. Long-lived callbacks hold the fragment through
 * WeakReference, so a destroyed fragment makes them return at once.
 */
package tl.novel.volume.comments;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import tl.novel.R;
import tl.novel.adapters.arv.AdaptiveAdapter;
import tl.novel.basic.BasicFragment;
import tl.novel.basic.BasicPresenter;
import tl.novel.comment.item.VolumeCommentModel;
import tl.novel.comment.CommentActivityLambda0;
import tl.novel.comment.item.VolumeCommentRender;
import tl.novel.comment.item.VolumeCommentRender$Listener;
import tl.novel.comment.more.VolumeMoreRender;
import tl.novel.comment.reply.VolumeReplyModel;
import tl.novel.comment.reply.VolumeReplyRender;
import tl.novel.utils.CommonUtils;
import tl.novel.widgets.PhotosViewActivity;
import tl.novel.widgets.ecv.EditCommentView;
import tl.novel.widgets.ecv.ImageAttachModel;

/**
 * The fragment is the listener for all three row renders, the comment bar and pull-to-refresh, so
 * every row and bar event reaches the presenter through methods of this class.
 */
public class VolumeCommentsFragment extends BasicFragment<VolumeCommentsPresenter> implements VolumeCommentsView,
    VolumeCommentRender$Listener, SwipeRefreshLayout.OnRefreshListener, VolumeMoreRender.Listener,
    EditCommentView.Listener, VolumeReplyRender.Listener
{
	public RecyclerView rvVolumeComments;
	public AdaptiveAdapter aaVolumeComments;
	public SwipeRefreshLayout srlVolumeComments;
	public EditCommentView ecvCommentBar;

	/**
	 * Set true when the view is built; among the shown methods, only onShowErrorMessage clears it.
	 */
	public boolean isLoading;
	/**
	 * True while the first visible row is position 0. The scroll listener keeps it current, and
	 * onCommentInserted reads it to decide whether to jump back to the top.
	 */
	public boolean rvOnTop = true;
	
	/**
	 * Declares no methods, but onAttach still requires the host context to implement it.
	 */
	public interface OnVolumeCommentsFragmentListener
	{
		
	}

	public OnVolumeCommentsFragmentListener mListener;
	 
	@Override
	public void onAttach(Context context)
	{
		super.onAttach(context);
		
		try
		{
			// A host that does not implement the interface fails here, with the context named in
			// the rethrown message.
			mListener = (OnVolumeCommentsFragmentListener)context;
		}
		catch(ClassCastException e)
		{
			throw new ClassCastException(context + " must implement OnVolumeCommentsFragmentListener");
		}
	}

	@Override
	public VolumeCommentsPresenter onGetPresenterInstance()
	{
		// Bundle.getInt gives 0 when "volumeId" is absent, and getString gives null for a missing
		// "fullUrl"; both go to the presenter unchecked.
		final int volumeId = args.getInt("volumeId");
		final String url = args.getString("fullUrl");

		return new VolumeCommentsPresenter(this, volumeId, url);
	}

	@Override
	public void onAfterDestroy()
	{
		// After destroy the notify methods find a null adapter and return early, so late presenter
		// callbacks do nothing.
		aaVolumeComments = null;

		mListener = null;
	}

	@Override
	public void onSaveBeforePresenterState(Bundle outState)
	{
		// Saved under the key "ecv", which onViewStateRestored reads back; this needs
		// ecvCommentBar, so the view must already exist.
		outState.putBundle("ecv", ecvCommentBar.saveState());
	}

	@Override
	public void onViewStateRestored(Bundle savedInstanceState)
	{
		super.onViewStateRestored(savedInstanceState);

		// Null on a first creation, when there is no bar state to restore.
		if(savedInstanceState != null)
			ecvCommentBar.restoreState(savedInstanceState.getBundle("ecv"));
	}

	@Override
	public View onCreatedView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.fragment_volume_comments, container, false);
		View vVolumeBottomShadow = view.findViewById(R.id.vVolumeBottomShadow);

		// Anchors snack bars to the bottom shadow view so messages sit above the comment bar area.
		if(parentBasicView != null)
			parentBasicView.setBaseSnackBarAnchor(vVolumeBottomShadow);

		srlVolumeComments = view.findViewById(R.id.srlVolumeComments);
		rvVolumeComments = view.findViewById(R.id.rvVolumeComments);
		ecvCommentBar = view.findViewById(R.id.ecvCommentBar);

		srlVolumeComments.setOnRefreshListener(this);
		ecvCommentBar.setListener(this);

		isLoading = true;
		
		// Without a presenter no adapter is built, and the RecyclerView is given a null adapter
		// with no renders.
		if(presenter != null)
			aaVolumeComments = new AdaptiveAdapter(presenter);

		if(aaVolumeComments != null)
		{
			// One render per row kind (comment, reply, more), each reporting clicks back to this
			// fragment.
			aaVolumeComments.registerRender(new VolumeCommentRender(context, this));
			aaVolumeComments.registerRender(new VolumeReplyRender(context, this));
			aaVolumeComments.registerRender(new VolumeMoreRender(context, this));
		}

		LinearLayoutManager llm = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);

		rvVolumeComments.setLayoutManager(llm);
		rvVolumeComments.setAdapter(aaVolumeComments);
		rvVolumeComments.setNestedScrollingEnabled(true);

		rvVolumeComments.addOnScrollListener(new EndlessRecyclerViewScrollListener(this, llm)
		{
			// Fires when the list cannot scroll further down; the base listener then waits for the
			// item count to grow before calling again.
			@Override
			public void onLoadMore(int page, int totalItemsCount, RecyclerView view)
			{
				// more comments follow the last loaded one; without one the first page would load again
				if(presenter != null && presenter.lastCommentId != null)
					presenter.loadVolumeComments();
			}
		});

		return view;
	}

	/**
	 * The keyboard listener is added here and removed in onPause through the same keyboardListener
	 * field instance; removal only works with that instance.
	 */
	@Override
	public void onResume()
	{
		super.onResume();

		//setup keyboard listener
		if(srlVolumeComments != null)
			srlVolumeComments.getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);

		if(presenter != null)
			presenter.onResume();
	}

	@Override
	public void onPause()
	{
		super.onPause();

		//remove keyboard listener
		if(srlVolumeComments != null)
			srlVolumeComments.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);

		if(presenter != null)
			presenter.onPause();
	}
	
	@Override
	public void onVolumeCommentClicked(VolumeCommentModel volumeCommentModel, TextView sender)
	{
		// The item array depends on whether the comment belongs to the user. The picked index goes
		// to CommentActivityLambda0 along with this fragment, the sender view, the model and code
		// 2; replies use code 3.
		CommentActivityLambda0 listener = new CommentActivityLambda0(this, sender, volumeCommentModel, 2);
		AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppTheme_AlertDialog);
		int items = (volumeCommentModel.userComment)? R.array.vc_action_user: R.array.vc_action;

		builder
			.setItems(items, listener)
			.create()
			.show();
	}

	@Override
	public void onVolumeCommentImageClicked(ArrayList<ImageAttachModel> images, int imagePosition)
	{
		openPhotosActivity(images, imagePosition);
	}

	public final void openPhotosActivity(ArrayList<ImageAttachModel> attachedImages, int imagePosition)
	{
		// A null or empty list opens nothing. With three images, for example, three URL strings
		// are passed and imagePosition picks the one shown first.
		if(attachedImages != null && !attachedImages.isEmpty())
		{
			final int imageCount = attachedImages.size();
			final String[] imageUrls = new String[imageCount];

			for (int i = 0; i < imageCount; i++)
				imageUrls[i] = attachedImages.get(i).image.toString();

			PhotosViewActivity.start(context, imagePosition, imageUrls);
		}
	}

	@Override
	public void onCommentReplyClicked(VolumeReplyModel volumeReplyModel, TextView sender)
	{
		CommentActivityLambda0 listener = new CommentActivityLambda0(this, sender, volumeReplyModel, 3);
		AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppTheme_AlertDialog);
		int items = (volumeReplyModel.userComment)? R.array.vc_action_user: R.array.vc_action;

		builder
			.setItems(items, listener)
			.create()
			.show();
	}

	@Override
	public void onCommentReplyImageClicked(ArrayList<ImageAttachModel> images, int imagePosition)
	{
		openPhotosActivity(images, imagePosition);
	}

	//keyboard is up
	public boolean isKeyboardShown = false;
	//the previous height of the contentview
	public int prevContentHeight = 0;

	//watch when keyboard state has been changed
	public final ViewTreeObserver.OnGlobalLayoutListener keyboardListener = new KeyboardListener(this);

	@Override
	public void onSubmitButtonClick(String text, @Nullable Integer answerTo, boolean editMode)
	{
		// editMode picks edit or submit; answerTo is passed on unchanged and may be null.
		if (presenter != null)
		{
			if (editMode)
				presenter.onEditComment(text, answerTo);
			else
				presenter.onSubmitComment(text, answerTo);
		}
	}

	@Override
	public void onEditModeFinish()
	{
		if(presenter == null)
			return;

		// Resets the presenter's editCommentId to -1 when the bar leaves edit mode.
		presenter.editCommentId = -1;
	}

	@Override
	public void onShowErrorMessage(String message)
	{
		// Besides the message, this stops the refresh spinner and clears isLoading, so an error
		// ends the loading state.
		onShowErrorMessage(message, 2000, null, null);

		if(srlVolumeComments != null)
			srlVolumeComments.setRefreshing(false);
		isLoading = false;
	}

	@Override
	public void onRefresh()
	{
		if(presenter == null)
			return;

		// The spinner is switched on by hand because onRefresh is also reachable without a swipe
		// gesture.
		srlVolumeComments.setRefreshing(true);
		presenter.onRefresh();
	}
	
	public void onForceScrollTo(int commentsCount)
	{
		// The count is used directly as an adapter position; onCommentInserted and the keyboard
		// listener pass 0 to reach the top.
		if(rvVolumeComments != null)
			rvVolumeComments.scrollToPosition(commentsCount);
	}

	public void onCommentInserted(int position)
	{
		if(aaVolumeComments == null)
			return;

		// Exactly one row is announced. If the user was at the top, the list jumps to position 0
		// so a new first row is not hidden above the viewport.
		aaVolumeComments.notifyItemRangeInserted(position, 1);

		if(rvOnTop)
			onForceScrollTo(0);
	}

	public void onCommentChanged(int position)
	{
		if(aaVolumeComments == null)
			return;

		// Rebinds only the one row whose content changed.
		aaVolumeComments.notifyItemRangeChanged(position, 1);
	}

	public void onReplyChanged(int position)
	{
		if(aaVolumeComments == null)
			return;

		aaVolumeComments.notifyItemRangeChanged(position, 1);
	}

	public void onReplyInserted(int position)
	{
		if(aaVolumeComments == null)
			return;

		aaVolumeComments.notifyItemRangeInserted(position, 1);
	}

	public String getEditExceptionMessage()
	{
		// Each getter resolves a localized string so the presenter can get messages without
		// holding resources.
		return getString(R.string.err_comments_edit_exception);
	}

	public String getEmptyMessage()
	{
		return getResources().getString(R.string.err_comments_empty);
	}

	public String getNotAuthorizedCommentMessage()
	{
		return getString(R.string.err_require_login);
	}
	
	/**
	 * Maps dialog item indices 0–3 to actions on one comment. The WeakReference keeps an open
	 * dialog from holding the fragment, and a click after collection is ignored.
	 */
	private static class CommentActionsListener implements DialogInterface.OnClickListener
	{
		private final WeakReference<VolumeCommentsFragment> fragment;
		private final VolumeCommentModel commentModel;
		private final TextView textAnchor;
		
		CommentActionsListener(VolumeCommentsFragment objectRef, VolumeCommentModel volumeCommentModelRef, TextView textAnchorRef)
		{
			fragment = new WeakReference<>(objectRef);
			commentModel = volumeCommentModelRef;
			textAnchor = textAnchorRef;
		}

		@Override
		public void onClick(DialogInterface dialog, int which)
		{
			VolumeCommentsFragment objectRef = fragment.get();

			if(objectRef == null)
				return;

			switch (which)
			{
				case 0: //select text
					CommonUtils.selectionDialog(objectRef.context, textAnchor);
					break;
				case 1: //answer comment
					// Delegates with the same index, then asks for the soft keyboard on the
					// comment bar's text field so the user can type right away.
					new CommentActivityLambda0(objectRef, textAnchor, commentModel, 2).onClick(dialog, which);
					objectRef.openKeyboard(objectRef.ecvCommentBar.getEditText());
					break;
				case 2: //edit comment
					new CommentActivityLambda0(objectRef, textAnchor, commentModel, 2).onClick(dialog, which);
					objectRef.openKeyboard(objectRef.ecvCommentBar.getEditText());
					break;
				case 3: //copy text
					CommonUtils.copyTextDialog(objectRef.context, textAnchor);
					break;
			}
		}
	}

	/**
	 * The reply counterpart of CommentActionsListener, passing code 3 and a VolumeReplyModel
	 * instead.
	 */
	private static class CommentReplyActionsListener implements DialogInterface.OnClickListener
	{
		private final WeakReference<VolumeCommentsFragment> fragment;
		private final VolumeReplyModel replyModel;
		private final TextView textAnchor;

		CommentReplyActionsListener(VolumeCommentsFragment objectRef, VolumeReplyModel volumeReplyModelRef, TextView textAnchorRef)
		{
			fragment = new WeakReference<>(objectRef);
			replyModel = volumeReplyModelRef;
			textAnchor = textAnchorRef;
		}

		@Override
		public void onClick(DialogInterface dialog, int which)
		{
			VolumeCommentsFragment objectRef = fragment.get();

			if(objectRef == null)
				return;

			switch (which)
			{
				case 0: //select text
					CommonUtils.selectionDialog(objectRef.context, textAnchor);
					break;
				case 1: //answer reply
					new CommentActivityLambda0(objectRef, textAnchor, replyModel, 3).onClick(dialog, which);
					objectRef.openKeyboard(objectRef.ecvCommentBar.getEditText());
					break;
				case 2: //edit reply
					new CommentActivityLambda0(objectRef, textAnchor, replyModel, 3).onClick(dialog, which);
					objectRef.openKeyboard(objectRef.ecvCommentBar.getEditText());
					break;
				case 3: //copy reply
					CommonUtils.copyTextDialog(objectRef.context, textAnchor);
					break;
			}
		}
	}

	/**
	 * Tells whether the soft keyboard is up by comparing the swipe layout's height with the
	 * window's visible frame.
	 */
	private static class KeyboardListener implements ViewTreeObserver.OnGlobalLayoutListener
	{
		final WeakReference<VolumeCommentsFragment> fragment;

		KeyboardListener(VolumeCommentsFragment objectRef)
		{
			fragment = new WeakReference<>(objectRef);
		}

		@Override
		public void onGlobalLayout()
		{
			VolumeCommentsFragment objectRef = fragment.get();

			if(objectRef == null)
				return;

			Rect r = new Rect();

			objectRef.srlVolumeComments.getWindowVisibleDisplayFrame(r);

			int height = objectRef.srlVolumeComments.getHeight();
			// Example: height 1800 with a visible frame from 0 to 1100 gives diff 700 > 0, read as
			// keyboard shown; a full-height frame gives diff 0 or less.
			int diff = height - (r.bottom - r.top);

			// When diff is not positive, only the flag is cleared, and prevContentHeight keeps its
			// last value.
			if(diff > 0) //keyboard is on
			{
				// Acts only when the keyboard has just appeared or its size changed, so repeated
				// layout passes do not scroll again. prevContentHeight stores this diff, not a
				// content height.
				if (!objectRef.isKeyboardShown || objectRef.prevContentHeight != diff)
				{
					objectRef.isKeyboardShown = true;
					objectRef.prevContentHeight = diff;

					objectRef.onForceScrollTo(0);
				}
			}
			else if(objectRef.isKeyboardShown)
				objectRef.isKeyboardShown = false;
		}
	}

	public final void openKeyboard(EditText editText)
	{
		// getSystemService may return null, so the keyboard request is skipped then. SHOW_IMPLICIT
		// makes it a soft request.
		InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);

		if(imm != null)
			imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
	}

	/**
	 * Paging scroll listener: it calls onLoadMore once each time the bottom is reached. It then
	 * waits until the adapter's item count exceeds the count seen at the last load before it can
	 * call again.
	 */
	public static class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener
	{
		// The current offset index of data you have loaded
		private int currentPage = 0;
		// The total number of items in the dataset after the last load
		private int previousTotalItemCount = 0;
		// True if we are still waiting for the last set of data to load.
		private boolean loading = true;
		// Sets the starting page index
		private static final int STARTING_PAGE_INDEX = 0;

		/**
		 * Held as a strong reference, unlike the dialog and keyboard listeners.
		 */
		private final VolumeCommentsFragment fragment;
		private RecyclerView.LayoutManager mLayoutManager;

		public EndlessRecyclerViewScrollListener(VolumeCommentsFragment fragment, LinearLayoutManager layoutManager)
		{
			this.fragment = fragment;
			this.mLayoutManager = layoutManager;
		}

		// This happens many times a second during a scroll, so be wary of the code you place here.
		// We are given a few useful parameters to help us work out if we need to load some more data,
		// but first we check if we are waiting for the previous load to finish.
		@Override
		public void onScrolled(RecyclerView view, int dx, int dy)
		{
			int visibleItemCount = view.getChildCount();
			int totalItemCount = mLayoutManager.getItemCount();
			// The cast requires the LinearLayoutManager passed to the constructor.
			int firstVisibleItemPosition = ((LinearLayoutManager)mLayoutManager).findFirstVisibleItemPosition();
			boolean rvOnTop = firstVisibleItemPosition == 0;

			// Both directions set fragment.rvOnTop from whether position 0 is the first visible
			// row; calls with dy == 0 leave it unchanged.
			if(dy < 0)
			{
				if(rvOnTop)
				{
					if (!fragment.rvOnTop)
						fragment.rvOnTop = true;
				}
				else if(fragment.rvOnTop)
					fragment.rvOnTop = false;
			}
			else if(dy > 0)
			{
				if(rvOnTop)
				{
					if (!fragment.rvOnTop)
						fragment.rvOnTop = true;
				}
				else if(fragment.rvOnTop)
					fragment.rvOnTop = false;
			}

			// If the total item count has shrunk, assume the
			// list is invalidated and should be reset back to initial state
			if(totalItemCount < previousTotalItemCount)
			{
				this.currentPage = STARTING_PAGE_INDEX;
				this.previousTotalItemCount = totalItemCount;

				// An emptied list is treated as a load in progress, so the next growth from zero
				// counts as its completion.
				if(totalItemCount == 0)
					this.loading = true;
			}

			// If it’s still loading, we check to see if the dataset count has
			// changed, if so we conclude it has finished loading and update the total item count.
			if(loading && (totalItemCount > previousTotalItemCount))
			{
				loading = false;
				previousTotalItemCount = totalItemCount;
			}

			// If it isn’t currently loading, we check whether the list can no
			// longer scroll down and need to load more data.
			if(!loading && !(view.canScrollVertically(1)) && (visibleItemCount > 0) && (totalItemCount > 0))
			{
				// Example: after a load leaves 20 items, previousTotalItemCount is 20 and loading
				// is false; reaching the bottom raises currentPage to 1 and calls onLoadMore.
				currentPage++;

				onLoadMore(currentPage, totalItemCount, view);
				
				// Set after the call, so further calls are blocked until the item count rises
				// above previousTotalItemCount.
				loading = true;
			}
		}

		// Defines the process for actually loading more data based on page
		public void onLoadMore(int page, int totalItemsCount, RecyclerView view)
		{
			
		}
	}
}
