/*
 * A comment composer: toolbar buttons wrap the EditText selection in bracket tags, and an attach
 * panel loads a typed image URL through a Fresco controller. On success the URL joins the images
 * list that ImageAttachAdapter shows. The submit button joins the text with image tags and passes
 * it to the Listener along with the reply id and the edit flag. The view is both the adapter's
 * binder and its click listener, so the images list is the state they share; it stays null until
 * restoreState or the first successful attach creates it, so readers check for null. replyTo,
 * editMode and constantReplyTo drive the reference bar, the stop-edit button and the submit
 * arguments, and saveState and restoreState carry them and the images across recreation.
 */
package tl.novel.widgets.ecv;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Animatable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

import java.util.ArrayList;

import tl.novel.R;
import tl.novel.api.graphql.GraphQLModule;
import tl.novel.widgets.TintedProgressBar;

public class EditCommentView extends RelativeLayout implements ImageAttachBinder, View.OnClickListener, ImageAttachAdapter.Listener, View.OnFocusChangeListener {
    /**
     * Each tag pair is {opening, closing}: addElement puts [0] before the selection and [1] after
     * it.
     */
    public static final String[] BOLD = new String[] {"[b]", "[/b]"};
    public static final String[] ITALIC = new String[] {"[i]", "[/i]"};
    public static final String[] STROKE = new String[] {"[s]", "[/s]"};
    public static final String[] UNDER = new String[] {"[u]", "[/u]"};
    public static final String[] QUOTE = new String[] {"[q]", "[/q]"};
    public static final String[] CODE = new String[] {"[code]", "[/code]"};
    /**
     * The opening part ends with '=' so the caret, placed right after it by addElement, lands
     * where the address goes; the closing part supplies fixed link text and the closing tag.
     */
    public static final String[] LINK = new String[] {"[url=", "]Ссылка[/url]"};
    /**
     * Used only on submit, to wrap each attached image URI.
     */
    public static final String[] IMG = new String[] {"[img]", "[/img]"};

    public final LinearLayout llEcvButtons;
    public final ImageView ivEcvBold, ivEcvItalic, ivEcvStrike, ivEcvUnder, ivEcvQuote, ivEcvCode, ivEcvLink, ivEcvImage;
    public final EditText etEcvText;
    public final SimpleDraweeView sdvEcvStopEdit, sdvEcvSubmit;
    public Listener listener;
    /**
     * -1 means no reply: submit then passes null, and setButtonsVisibility shows the reference bar
     * only for values above 0.
     */
    public int replyTo;
    /**
     * When true, clearReplyTo leaves the reply untouched; here it is set only by restoreState,
     * since setReplyTo's constantValue flag only toggles the icon.
     */
    public boolean constantReplyTo;

    public final FrameLayout flEcvReference;
    public final ImageView ivEcvReference;

    public final TextView tvEcvReference;
    /**
     * Sent with each submit and shown as the stop-edit button; clearBox is the way back out.
     */
    public boolean editMode;

    public final ImageAttachAdapter aEcvImages;
    public final SimpleDraweeView sdvEcvImageAttachAdd, sdvEcvImageAttachClose, sdvEcvImageAttachCheck;
    /**
     * Backs the adapter through onGetItem/onGetItemCount; every change here is followed by the
     * matching notify call.
     */
    public ArrayList<ImageAttachModel> images;
    public final EditText etEcvImageAttachUrl;
    public final RelativeLayout rlEcvImageAttachRoot;
    public final TextView tvEcvImageAttachError;
    public final TintedProgressBar tpbEcvImageAttach;
    /**
     * Fresco calls this when the check drawee finishes loading the URL from the attach panel; both
     * outcomes hide the progress bar and re-enable the two buttons that onClick disabled.
     */
    public final BaseControllerListener controllerListener = new BaseControllerListener() {
        @Override
        public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
            ImageInfo info = (ImageInfo) imageInfo;
            tpbEcvImageAttach.setVisibility(View.INVISIBLE);
            sdvEcvImageAttachClose.setEnabled(true);
            sdvEcvImageAttachAdd.setEnabled(true);
            final Editable text = etEcvImageAttachUrl.getText();
            // The URL is read again at completion, so if the field was emptied during the load
            // nothing is added and an error shows instead.
            if (text == null || text.length() < 1) {
                onShowErrorText(getContext().getString(R.string.err_ecv_empty_url));
            } else {
                final String url = text.toString();
                hideImageAttachView();
                if (images == null)
                    images = new ArrayList<>();
                // pos is the index at insertion, e.g. the third image gets pos 2; the adapter
                // later reports this value on tap.
                int pos = images.size();
                images.add(new ImageAttachModel(pos, url));
                aEcvImages.notifyItemInserted(images.size()-1);
            }

        }

        @Override
        public void onFailure(String id, Throwable throwable) {
            throwable.printStackTrace();
            tpbEcvImageAttach.setVisibility(View.INVISIBLE);
            sdvEcvImageAttachClose.setEnabled(true);
            sdvEcvImageAttachAdd.setEnabled(true);
            // The load failed, so the URL is kept in the field for correction and only the error
            // text appears.
            onShowErrorText(getContext().getString(R.string.err_ecv_bad_url));
        }
    };

    public EditCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Index 0 of the EditCommentView styleable is read as the hint; a missing or empty value
        // falls back to R.string.vc_hint.
        final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.EditCommentView, 0, 0);
        // no comment is replied to yet (the submit sends replyTo only when it isn't -1)
        replyTo = -1;
        String hint = null;

        if (a != null)
            hint = a.getString(0);
        if (hint == null || hint.isEmpty())
            hint = context.getString(R.string.vc_hint);

        ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_comment_edit, this, true);
        // The layout was inflated into this view, so these lookups find its children.
        final RecyclerView rvEcvImages = findViewById(R.id.rvEcvImages);
        llEcvButtons = findViewById(R.id.llEcvButtons);

        flEcvReference = findViewById(R.id.flEcvReference);
        rlEcvImageAttachRoot = findViewById(R.id.rlEcvImageAttachRoot);
        ivEcvBold = findViewById(R.id.ivEcvBold);
        ivEcvItalic = findViewById(R.id.ivEcvItalic);
        ivEcvStrike = findViewById(R.id.ivEcvStrike);
        ivEcvUnder = findViewById(R.id.ivEcvUnder);
        ivEcvQuote = findViewById(R.id.ivEcvQuote);
        ivEcvCode = findViewById(R.id.ivEcvCode);
        ivEcvLink = findViewById(R.id.ivEcvLink);
        ivEcvImage = findViewById(R.id.ivEcvImage);
        ivEcvReference = findViewById(R.id.ivEcvReference);
        tvEcvReference = findViewById(R.id.tvEcvReference);

        tvEcvImageAttachError = findViewById(R.id.tvEcvImageAttachError);
        sdvEcvStopEdit = findViewById(R.id.sdvEcvStopEdit);
        sdvEcvSubmit = findViewById(R.id.sdvEcvSubmit);

        sdvEcvImageAttachAdd = findViewById(R.id.sdvEcvImageAttachAdd);
        sdvEcvImageAttachClose = findViewById(R.id.sdvEcvImageAttachClose);
        sdvEcvImageAttachCheck = findViewById(R.id.sdvEcvImageAttachCheck);
        etEcvText = findViewById(R.id.etEcvText);
        etEcvImageAttachUrl = findViewById(R.id.etEcvImageAttachUrl);
        tpbEcvImageAttach = findViewById(R.id.tpbEcvImageAttach);


        // All these clicks go to onClick, which picks the action by comparing the view's identity.
        flEcvReference.setOnClickListener(this);
        ivEcvBold.setOnClickListener(this);
        ivEcvItalic.setOnClickListener(this);
        ivEcvStrike.setOnClickListener(this);
        ivEcvUnder.setOnClickListener(this);
        ivEcvQuote.setOnClickListener(this);
        ivEcvCode.setOnClickListener(this);
        ivEcvLink.setOnClickListener(this);
        ivEcvImage.setOnClickListener(this);
        sdvEcvStopEdit.setOnClickListener(this);
        sdvEcvSubmit.setOnClickListener(this);
        sdvEcvImageAttachAdd.setOnClickListener(this);
        sdvEcvImageAttachClose.setOnClickListener(this);
        // Focus on the main text shows or hides the toolbar through onFocusChange.
        etEcvText.setOnFocusChangeListener(this);

        etEcvText.setHint(hint);
        // setAutofillHints exists only from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            etEcvText.setAutofillHints(hint);

        // This view serves as both binder and listener; viewType 0 selects the edit-row layout.
        aEcvImages = new ImageAttachAdapter(this, this, 0);
        rvEcvImages.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        rvEcvImages.setHasFixedSize(false);
        rvEcvImages.setNestedScrollingEnabled(true);
        rvEcvImages.setAdapter(aEcvImages);
    }
    /**
     * Clamps both selection ends to [0, length] and orders them, then inserts the closing tag
     * after shifting the end by the opening tag's length. Example: "hello" with 1..3 selected and
     * BOLD gives "h[b]el[/b]lo" with the caret at 4, just inside the opening tag. Arrays not of
     * length 2 are ignored.
     */
    public final void addElement(String[] b) {
        if (b.length != 2)
            return;
        final int textLength = etEcvText.length();
        final int add = b[0].length();
        final int start = Math.max(Math.min(etEcvText.getSelectionStart(), textLength), 0);
        final int end = Math.max(Math.min(etEcvText.getSelectionEnd(), textLength), 0);
        final int actualStart = Math.min(start, end);
        final int actualEnd = Math.max(start, end);

        final Editable text = etEcvText.getText();
        text.insert(actualStart, b[0]);
        text.insert(actualEnd + add, b[1]);
        etEcvText.setText(text);
        etEcvText.setSelection(actualStart + add);
    }
    /**
     * Prepends "[b]login[/b], " to the text and moves the caret to one before the end; a null or
     * empty login does nothing.
     */
    public void addUserReference(String login) {
        if (login == null || login.isEmpty())
            return;

        final Editable text = etEcvText.getText();
        text.insert(0, (new StringBuilder(BOLD[0])).append(login).append(BOLD[1]).append(", "));
        etEcvText.setSelection(etEcvText.length()-1);
    }
    /**
     * Hides the toolbar only when both the text and the image list are empty; when the list is
     * still null, only the focus is cleared.
     */
    public void cleanFocus() {
        etEcvText.clearFocus();

        if (images == null)
            return;

        if (etEcvText.length() == 0 && images.isEmpty())
            setButtonsVisibility(false);
    }
    /**
     * Leaves edit mode first, telling the listener, then clears the reply (kept if constant), the
     * text and every image.
     */
    public void clearBox() {
        if (editMode) {
            editMode = false;
            sdvEcvStopEdit.setVisibility(View.GONE);
            cleanFocus();
            if (listener != null)
                listener.onEditModeFinish();
        }
        clearReplyTo();
        etEcvText.setText("");
        if (images != null && !images.isEmpty()) {
            // The size is taken before clear(), since the removed range must cover the items that
            // were there.
            final int size = images.size();
            images.clear();
            aEcvImages.notifyItemRangeRemoved(0, size);
        }
    }
    public final void clearReplyTo() {
        if (constantReplyTo)
            return;

        flEcvReference.setVisibility(View.GONE);
        replyTo = -1;
        tvEcvReference.setText("");
    }
    public EditText getEditText() {
        return etEcvText;
    }
    public String getText() {
        return etEcvText.getText().toString();
    }
    /**
     * Returns focus to the main text, closes the panel, empties the URL and drops the check
     * controller.
     */
    public final void hideImageAttachView() {
        etEcvText.requestFocus();
        rlEcvImageAttachRoot.setVisibility(View.GONE);
        etEcvImageAttachUrl.setText("");
        sdvEcvImageAttachCheck.setController(null);
    }

    @Override
    public void onClick(View view) {
        if (view == ivEcvBold)
            addElement(BOLD);
        else if (view == ivEcvItalic)
            addElement(ITALIC);
        else if (view == ivEcvStrike)
            addElement(STROKE);
        else if (view == ivEcvUnder)
            addElement(UNDER);
        else if (view == ivEcvQuote)
            addElement(QUOTE);
        else if (view == ivEcvCode)
            addElement(CODE);
        else if (view == ivEcvLink)
            addElement(LINK);
        else if (view == ivEcvImage) {
            // Resets the check drawee so an earlier load's controller is not reused when the panel
            // reopens.
            sdvEcvImageAttachCheck.setController(null);
            rlEcvImageAttachRoot.setVisibility(View.VISIBLE);
            etEcvImageAttachUrl.requestFocus();
        } else if (view == sdvEcvSubmit) {
            // The composed text is the typed text, then a newline and [img]uri[/img] per image;
            // e.g. "hi" plus one image gives "hi\n[img]uri[/img]". A replyTo of -1 goes out as
            // null.
            final StringBuilder sb = new StringBuilder(etEcvText.getText());
            if (images != null && !images.isEmpty()) {
                sb.append("\n");
                for (ImageAttachModel img : images)
                    sb.append(IMG[0]).append(img.image).append(IMG[1]);
            }
            if (listener != null)
                listener.onSubmitButtonClick(sb.toString(), -1 != replyTo ? replyTo : null, editMode);
        } else if (view == sdvEcvStopEdit)
            clearBox();
        else if (view == flEcvReference)
            clearReplyTo();
        else if (view == sdvEcvImageAttachAdd) {
            final Editable text = etEcvImageAttachUrl.getText();
            // URLs of 5 characters or fewer are ignored without a message.
            if (text == null || text.length() <= 5)
                return;
            // Progress shows and the panel buttons lock until one of controllerListener's
            // callbacks unlocks them.
            tpbEcvImageAttach.setVisibility(View.VISIBLE);
            sdvEcvImageAttachClose.setEnabled(false);
            sdvEcvImageAttachAdd.setEnabled(false);
            // the image is loaded first to check that the url is valid
            sdvEcvImageAttachCheck.setController(
                GraphQLModule.newDraweeControllerBuilder()
                .setUri(text.toString())
                .setControllerListener(controllerListener)
                .build());
        } else if (view == sdvEcvImageAttachClose)
            hideImageAttachView();
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Only the main text field drives the toolbar's visibility.
        if (view == etEcvText)
            setButtonsVisibility(hasFocus);
    }

    @Override
    public ImageAttachModel onGetItem(int position) {
        if (images == null)
            return null;
        return images.get(position);
    }

    @Override
    public int onGetItemCount() {
        if (images == null)
            return 0;
        return images.size();
    }

    /**
     * Removes the image at the given index and tells the adapter; a null list or -1 does nothing.
     */
    @Override
    public void onImageClick(int position) {
        if (images == null)
            return;
        if (position == -1)
            return;
        images.remove(position);
        aEcvImages.notifyItemRangeRemoved(position, 1);
    }
    /**
     * Shows the message in red for 2000 ms, then a posted task hides it.
     */
    public final void onShowErrorText(String text) {
        tvEcvImageAttachError.setTextColor(0xffe54d43);
        tvEcvImageAttachError.setText(text);
        tvEcvImageAttachError.setVisibility(VISIBLE);
        tvEcvImageAttachError.postDelayed(() -> tvEcvImageAttachError.setVisibility(View.GONE), 2000);
    }
    /**
     * A null bundle starts an empty list with no reply. Otherwise the four keys written by
     * saveState are read back, the adapter learns of every restored item, and then edit mode is
     * re-entered with null text (keeping the field's content) or the reply is shown through
     * setReplyTo.
     */
    public void restoreState(Bundle in) {
        if (in == null) {
            images = new ArrayList<>();
            replyTo = -1;
            return;
        }
        images = in.getParcelableArrayList("ecvImages");
        this.replyTo = in.getInt("ecvReplyTo");
        editMode = in.getBoolean("ecvEditMode");
        constantReplyTo = in.getBoolean("ecvConstantReplyTo");
        if (images != null)
            aEcvImages.notifyItemRangeInserted(0, images.size());
        if (editMode)
            startEditMode(null, replyTo);
        else
            setReplyTo(replyTo, false);
    }
    /**
     * The keys must match the ones restoreState reads.
     */
    public Bundle saveState() {
        final Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("ecvImages", images);
        bundle.putInt("ecvReplyTo", replyTo);
        bundle.putBoolean("ecvEditMode", editMode);
        bundle.putBoolean("ecvConstantReplyTo", constantReplyTo);
        return bundle;
    }
    /**
     * The reference bar appears only while the toolbar is visible and replyTo is above 0.
     */
    public void setButtonsVisibility(boolean visibility) {
        llEcvButtons.setVisibility(visibility ? VISIBLE : GONE);
        flEcvReference.setVisibility(0 < replyTo && visibility ? VISIBLE : GONE);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * The label is R.string.c_reply formatted with the id; a positive id also forces the toolbar
     * open.
     */
    public void setReplyTo(int newVal, boolean constantValue) {
        ivEcvReference.setVisibility(constantValue ? VISIBLE : GONE);
        replyTo = newVal; //будет использоваться для констант и для обычных
        tvEcvReference.setText(getContext().getString(R.string.c_reply, replyTo));
        if (replyTo > 0)
            setButtonsVisibility(true);
    }
    /**
     * Example: text "&gt;&gt;42\nbody" with replyToId 42 is loaded as "body" with a reply to 42; a
     * null text keeps what the field already holds.
     */
    public void startEditMode(String text, Integer replyToId) {
        editMode = true;
        sdvEcvStopEdit.setVisibility(VISIBLE);
        if (replyToId != null && replyToId > 0) {
            // strip the reply marker at the start of the edited text
            if (text != null) {
                final String quote = "&gt;&gt;" + replyToId;
                if (text.startsWith(quote))
                    text = text.replaceAll(quote, "");
                if (text.startsWith("\n"))
                    text = text.replaceFirst("\n", "");
            }
            setReplyTo(replyToId, false);
        }
        if (text != null)
            etEcvText.setText(text, TextView.BufferType.NORMAL);
        etEcvText.requestFocus();
    }

    /**
     * onSubmitButtonClick gets the composed text, the reply id or null, and the edit flag;
     * onEditModeFinish fires when clearBox leaves edit mode.
     */
    public interface Listener {
        void onEditModeFinish();
        void onSubmitButtonClick(String text, Integer replyTo, boolean isEdited);
    }
}
