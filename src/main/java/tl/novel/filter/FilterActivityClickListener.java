/*
 * Routes clicks from several unrelated screens through one listener. classId picks the action, and
 * target is cast to the type that action expects, so a mismatched pair throws ClassCastException
 * only at click time. The actions close the filter screen, submit a reader text correction as a
 * comment, go back in settings, or request notification settings. Others switch the volume pager
 * to its second page or open or copy a volume requisite. The correction and requisite actions read
 * and write state directly through public fields of the target's fragment, presenter and model.
 */
package tl.novel.filter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.Editable;
import android.text.InputType;
import android.view.View;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.regex.Pattern;

import tl.novel.R;
import tl.novel.basic.BasicPresenter;
import tl.novel.reader.ReaderActivity;
import tl.novel.reader.ReaderPresenter;
import tl.novel.reader.ReaderPresenterClosure4;
import tl.novel.reader.contents.ContentsItemModel;
import tl.novel.reader.pages.ClearCorrectionErrorRunnable;
import tl.novel.reader.pages.CorrectionBottomFragment;
import tl.novel.settings.SettingsActivity;
import tl.novel.settings.general.SettingsGeneralPresenter;
import tl.novel.settings.general.SettingsObserver;
import tl.novel.utils.UrlUtils;
import tl.novel.volume.VolumeActivity;
import tl.novel.volume.about.VolumeAboutFragment;
import tl.novel.volume.requisites.VolumeRequisitesDialogFragment;
import tl.novel.volume.requisites.VolumeRequisitesDialogPresenter;
import tl.novel.volume.requisites.VolumeRequisitesDialogView;
import tl.novel.volume.requisites.items.VolumeRequisitesHolder;
import tl.novel.volume.requisites.items.VolumeRequisitesModel;

public final class FilterActivityClickListener implements View.OnClickListener {

    /**
     * Values 0 to 5 have their own cases; any other value is handled as a click on a requisites
     * row.
     */
    public final int classId;
    /**
     * The object the action works on; its runtime type must match what classId's case casts it to.
     */
    public final Object target;

    public FilterActivityClickListener(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (classId) {
            case 0: {
                FilterActivity activity = (FilterActivity) target;
                activity.finish();
                break;
            }
            case 1: {
                CorrectionBottomFragment fragment = (CorrectionBottomFragment) target;
                // Three checks run in order, each showing an error that a
                // ClearCorrectionErrorRunnable clears after 2000 ms: empty input, empty original
                // text (a missing "text" argument counts as ""), and input equal to the original.
                // For example, original "teh" with input "teh" stops at the third check.
                final Editable input = fragment.tietCorrection.getText();
                if (input == null || input.length() == 0) {
                    fragment.tilCorrection.setError(fragment.getString(R.string.err_reader_cor_empty));
                    fragment.tilCorrection.postDelayed(new ClearCorrectionErrorRunnable(fragment, 1), 2000);
                    break;
                }
                final String original = fragment.args.getString("text", "");
                if (original.isEmpty()) {
                    fragment.tilCorrection.setError(fragment.getString(R.string.err_reader_cor_empty_original));
                    fragment.tilCorrection.postDelayed(new ClearCorrectionErrorRunnable(fragment, 1), 2000);
                    break;
                }
                final String corrected = input.toString();
                if (original.equals(corrected)) {
                    fragment.tilCorrection.setError(fragment.getString(R.string.err_reader_cor_same));
                    fragment.tilCorrection.postDelayed(new ClearCorrectionErrorRunnable(fragment, 1), 2000);
                    break;
                }
                // Without a listener nothing is sent and the sheet stays open.
                if (fragment.mListener != null) {
                    fragment.tietCorrection.clearFocus();
                    // TYPE_NULL stops further typing once the correction is being sent.
                    fragment.tietCorrection.setInputType(InputType.TYPE_NULL);
                    BasicPresenter basicPresenter = ((ReaderActivity) fragment.mListener).presenter;
                    if (basicPresenter != null) {
                        ReaderPresenter readerPresenter = (ReaderPresenter) basicPresenter;
                        ReaderActivity readerView = (ReaderActivity) readerPresenter.view;
                        // A topic id of zero or less, or no current contents entry, shows the
                        // submission error instead of posting.
                        if (readerPresenter.topicId <= 0) {
                            readerView.onShowErrorMessage(readerView.getCorrectionSubmittedExceptionMessage());
                        } else {
                            final int contentsIndex = readerPresenter.getCurrentContentsIndex();
                            if (contentsIndex < 0) {
                                readerView.onShowErrorMessage(readerView.getCorrectionSubmittedExceptionMessage());
                            } else {
                                ContentsItemModel contentsItem = (ContentsItemModel) readerPresenter.mContents.get(contentsIndex);
                                // Builds three lines of forum markup: a link tag wrapping the
                                // chapter title, then the original text and the corrected text,
                                // each in a code block after its localized label.
                                final String message = "[url=" + contentsItem.url + "]" + contentsItem.title + "[/url]\n"
                                    + readerView.getString(R.string.reader_mistake_in) + "[code]" + original + "[/code]\n"
                                    + readerView.getString(R.string.reader_correction) + "[code]" + corrected + "[/code]";
                                ReaderPresenterClosure4 observer = null;
                                final String rawMessage = readerPresenter.correctionRawMessage;
                                // With no stored raw message, the message is stored and posted as
                                // a new comment, with an observer built with 0. Otherwise, if
                                // correctionCommentId is zero or more, the message is appended
                                // after a newline and the whole text replaces that comment, with
                                // an observer built with 2. If a raw message exists but the id is
                                // still negative, nothing is sent. correctionRawMessage is updated
                                // before either request completes.
                                if (rawMessage == null || rawMessage.isEmpty()) {
                                    // First correction creates a new comment
                                    readerPresenter.correctionRawMessage = message;
                                    Single single = readerPresenter.commentMutations.submitComment(readerPresenter.topicId,
                                        message, null);
                                    observer = new ReaderPresenterClosure4(readerPresenter, 0);
                                    single.subscribe(observer);
                                } else if (readerPresenter.correctionCommentId >= 0) {
                                    // Further corrections are appended to the already posted comment
                                    readerPresenter.correctionRawMessage = rawMessage + "\n" + message;
                                    Single single = readerPresenter.commentMutations.editComment(
                                        readerPresenter.correctionCommentId, readerPresenter.correctionRawMessage);
                                    observer = new ReaderPresenterClosure4(readerPresenter, 2);
                                    single.subscribe(observer);
                                }
                                // Adding the observer to the presenter's CompositeDisposable lets
                                // it be disposed together with the presenter's other
                                // subscriptions.
                                CompositeDisposable compositeDisposable = readerPresenter.compositeDisposable;
                                if (observer != null && compositeDisposable != null) {
                                    compositeDisposable.add(observer);
                                }
                            }
                        }
                    }
                    // Dismissed whenever there is a listener, whether or not a request was
                    // actually sent.
                    fragment.dismissAllowingStateLoss();
                }
                break;
            }
            case 2: {
                // onBackPressed rather than finish, so the activity's own back handling runs.
                SettingsActivity activity = (SettingsActivity) target;
                activity.onBackPressed();
                break;
            }
            // Cases 3 and 4 both ask the general settings presenter for notification settings;
            // case 4 reaches it through the observer's owner field.
            case 3:
                ((SettingsGeneralPresenter) target).getNotificationSettings();
                break;
            case 4:
                ((SettingsObserver) target).owner.getNotificationSettings();
                break;
            case 5:
                ((VolumeActivity) ((VolumeAboutFragment) target).mListener).vpVolume.setCurrentItem(1, true);
                break;
            default: {
                // The holder's absolute adapter position indexes both model.iconTypes and
                // model.requisites, so the two lists must line up entry for entry.
                VolumeRequisitesHolder holder = (VolumeRequisitesHolder) target;
                VolumeRequisitesDialogPresenter presenter = holder.onClickListener;
                final int position = holder.getAbsoluteAdapterPosition();
                VolumeRequisitesDialogView dialogView = (VolumeRequisitesDialogView) presenter.view;
                VolumeRequisitesModel model = presenter.mModel;
                VolumeRequisitesDialogFragment fragment = (VolumeRequisitesDialogFragment) dialogView;
                ClipboardManager clipboardManager = (ClipboardManager) fragment.context.getSystemService(Context.CLIPBOARD_SERVICE);
                Uri uri;
                Intent intent = null;
                // Matches each non-digit; its pattern string is passed to replaceAll to keep only
                // the digits of a requisite.
                Pattern pattern = Pattern.compile("[^0-9]");
                ClipData clipData;
                PackageManager packageManager = fragment.context.getPackageManager();
                final String requisite;
                // Each icon type either tries to open the requisite with an ACTION_VIEW intent
                // flagged FLAG_ACTIVITY_NEW_TASK, or copies it to the clipboard and shows it in a
                // toast, or both.
                final int iconType = (Integer) model.iconTypes.get(position);
                switch (iconType) {
                    case 1: // qiwi
                        requisite = (String) model.requisites.get(position);
                        if (requisite.contains(".me")) {
                            final String fineLink;
                            if (requisite.startsWith("http")) {
                                fineLink = requisite;
                            } else {
                                StringBuilder sb = new StringBuilder();
                                if (!requisite.isEmpty()) {
                                    if (requisite.startsWith("//")) {
                                        sb.append("https:").append(requisite);
                                    } else if (requisite.startsWith("qiwi")) {
                                        sb.append("https://").append(requisite);
                                    } else {
                                        sb.append("https://qiwi.me/").append(requisite);
                                    }
                                }
                                fineLink = sb.toString();
                            }
                            uri = Uri.parse(fineLink);
                            intent = new Intent(android.content.Intent.ACTION_VIEW, uri);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // resolveActivity returns null when no app can show the address, and
                            // then nothing happens.
                            if (intent.resolveActivity(packageManager) != null) {
                                fragment.startActivity(intent);
                            }
                        } else {
                            clipData = ClipData.newPlainText(
                                "qiwi.wallet", (String) model.requisites.get(position));
                            if (clipboardManager != null) {
                                clipboardManager.setPrimaryClip(clipData);
                            }
                            fragment.showToast(requisite);
                        }
                        break;
                    case 4: // paypal
                        requisite = (String) model.requisites.get(position);
                        // The test is the reverse of type 1: a value with "@" and no ".me" is
                        // copied as an address; any other value becomes a link by the same prefix
                        // rules, with this service's name and base address.
                        if (!requisite.contains(".me") && requisite.contains("@")) {
                            clipData = ClipData.newPlainText(
                                "paypal.wallet", (String) model.requisites.get(position));
                            if (clipboardManager != null) {
                                clipboardManager.setPrimaryClip(clipData);
                            }
                            fragment.showToast(requisite);
                        } else {
                            final String fineLink;
                            if (requisite.startsWith("http")) {
                                fineLink = requisite;
                            } else {
                                StringBuilder sb = new StringBuilder();
                                if (!requisite.isEmpty()) {
                                    if (requisite.startsWith("//")) {
                                        sb.append("https:").append(requisite);
                                    } else if (requisite.startsWith("paypal")) {
                                        sb.append("https://").append(requisite);
                                    } else {
                                        sb.append("https://paypal.me/").append(requisite);
                                    }
                                }
                                fineLink = sb.toString();
                            }
                            uri = Uri.parse(fineLink);
                            intent = new Intent(android.content.Intent.ACTION_VIEW, uri);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            if (intent.resolveActivity(packageManager) != null) {
                                fragment.startActivity(intent);
                            }
                        }
                        break;
                    case 3: // yoomoney
                        // Only digits are kept, so "4100 1234-5678" becomes "410012345678"; this
                        // is copied and also used in the web fallback address.
                        requisite = ((String) model.requisites.get(position))
                            .replaceAll(pattern.pattern(), "");
                        clipData = ClipData.newPlainText("yoomoney.wallet", requisite);
                        if (clipboardManager != null) {
                            clipboardManager.setPrimaryClip(clipData);
                        }
                        fragment.showToast(requisite);
                        // The app-scheme intent is tried first. If no app resolves it, the web
                        // address ending in the digits is opened instead; if neither resolves,
                        // nothing opens, though the number is already on the clipboard.
                        uri = Uri.parse("yoomoney://transfer");
                        intent = new Intent(android.content.Intent.ACTION_VIEW, uri);
                        uri = Uri.parse("https://yoomoney.ru/to/" + requisite);
                        Intent backupIntent = new Intent(android.content.Intent.ACTION_VIEW, uri);
                        backupIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        if (intent.resolveActivity(packageManager) != null) {
                            fragment.startActivity(intent);
                        } else if (backupIntent.resolveActivity(packageManager) != null) {
                            fragment.startActivity(backupIntent);
                        }
                        break;
                    case 5: // card
                        // Card numbers are only copied, digits only: "1234 5678 9012 3456" becomes
                        // "1234567890123456".
                        requisite = ((String) model.requisites.get(position))
                            .replaceAll(pattern.pattern(), "");
                        clipData = ClipData.newPlainText("card", requisite);
                        if (clipboardManager != null) {
                            clipboardManager.setPrimaryClip(clipData);
                        }
                        fragment.showToast(requisite);
                        break;
                    case 8: // boosty
                        // Null is tolerated here, and null or empty yields an empty address. When
                        // no app resolves the link, the raw value is copied and shown instead.
                        final String requisiteLink = (String) model.requisites.get(position);
                        final String fineLink;
                        if (requisiteLink != null && requisiteLink.startsWith("http")) {
                            fineLink = requisiteLink;
                        } else {
                            StringBuilder sb = new StringBuilder();
                            if (requisiteLink != null && !requisiteLink.isEmpty()) {
                                if (requisiteLink.startsWith("//")) {
                                    sb.append("https:").append(requisiteLink);
                                } else if (requisiteLink.startsWith("boosty")) {
                                    sb.append("https://").append(requisiteLink);
                                } else {
                                    sb.append("https://boosty.to/").append(requisiteLink);
                                }
                            }
                            fineLink = sb.toString();
                        }
                        uri = Uri.parse(fineLink);
                        intent = new Intent(android.content.Intent.ACTION_VIEW, uri);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        if (intent.resolveActivity(packageManager) != null) {
                            fragment.startActivity(intent);
                        } else {
                            clipData = ClipData.newPlainText("boosty", requisiteLink);
                            if (clipboardManager != null) {
                                clipboardManager.setPrimaryClip(clipData);
                            }
                            fragment.showToast(requisiteLink);
                        }
                        break;
                    case 7: // patreon
                        final String patreonLink = (String) model.requisites.get(position);
                        final String fineLinkPatreon;
                        if (patreonLink != null && patreonLink.startsWith("http")) {
                            fineLinkPatreon = patreonLink;
                        } else {
                            StringBuilder sb = new StringBuilder();
                            if (patreonLink != null && !patreonLink.isEmpty()) {
                                if (patreonLink.startsWith("//")) {
                                    sb.append("https:").append(patreonLink);
                                } else if (patreonLink.startsWith("www")) {
                                    sb.append("https://").append(patreonLink);
                                } else if (patreonLink.startsWith("patreon")) {
                                    sb.append("https://www.").append(patreonLink);
                                } else {
                                    sb.append("https://www.patreon.com/").append(patreonLink);
                                }
                            }
                            fineLinkPatreon = sb.toString();
                        }
                        uri = Uri.parse(fineLinkPatreon);
                        intent = new Intent(android.content.Intent.ACTION_VIEW, uri);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        if (intent.resolveActivity(packageManager) != null) {
                            fragment.startActivity(intent);
                        } else {
                            clipData = ClipData.newPlainText("patreon", patreonLink);
                            if (clipboardManager != null) {
                                clipboardManager.setPrimaryClip(clipData);
                            }
                            fragment.showToast(patreonLink);
                        }
                        break;
                    default:
                        // Plain requisite: open it when it is a link, otherwise copy it
                        final String link = (String) model.requisites.get(position);
                        // "http" may appear anywhere in the value; such values go through
                        // UrlUtils.getFineUrl before opening.
                        if (link.contains("http")) {
                            uri = Uri.parse(UrlUtils.getFineUrl(link));
                            intent = new Intent(android.content.Intent.ACTION_VIEW, uri);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            if (intent.resolveActivity(packageManager) != null) {
                                fragment.startActivity(intent);
                            }
                        } else {
                            clipData = ClipData.newPlainText("requisite", link);
                            if (clipboardManager != null) {
                                clipboardManager.setPrimaryClip(clipData);
                            }
                            fragment.showToast(link);
                        }
                        break;
                }
                break;
            }
        }
    }
}
