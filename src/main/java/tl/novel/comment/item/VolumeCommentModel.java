/*
 * Holds one volume comment ready for display. The constructor flattens a CommentFragment into
 * plain fields, defaults a missing author, id and reply count, and turns the HTML into styled text
 * plus image attachments through the adapter's convertComment. update later refreshes the editable
 * parts in place. The attachment list backs the ImageAttachBinder methods that feed the attachment
 * strip. The Parcel constructor reads the fields in exactly the order writeToParcel writes them.
 */
package tl.novel.comment.item;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.core.util.Pair;

import fragment.CommentFragment;
import fragment.CommentFragment$User;

import java.time.LocalDateTime;

import java.util.ArrayList;

import tl.novel.adapters.arv.AdaptiveModel;
import tl.novel.filter.ParcelCreator;
import tl.novel.utils.UrlUtils;
import tl.novel.widgets.ecv.ImageAttachBinder;
import tl.novel.widgets.ecv.ImageAttachModel;

import type.Sort$1;

public class VolumeCommentModel implements AdaptiveModel, ImageAttachBinder {
	
	public boolean userComment;
    
    public int id;
    
    public int repliesCount;
    
    public LocalDateTime createdAt;
    
    public LocalDateTime editAt;
    
	public String userName;
    
    public String avatar;
    
    public String rawMessage;
    
    public CharSequence html;
    
    public ArrayList images;
	
	public VolumeCommentModel(int currentUserId, CommentFragment volumeComment, Sort$1 adapter, Integer repliesCount) {
		CommentFragment$User author = volumeComment.user;
		// Defaults used when the comment has no author: an empty name, no avatar and an id of -1.
		String userName = ""; String avatar = null; int authorID = -1;
        if(author != null) {
            userName = author.username;
            avatar = UrlUtils.getAvatarUrl(author.avatar, "s=80");
            authorID = (author.id == null ? -1 : author.id);
        }
		Integer commentID = volumeComment.id; LocalDateTime createdAt = volumeComment.createdAt; LocalDateTime editAt = volumeComment.editAt;
		String html = volumeComment.html; String rawMessage = volumeComment.message;
		this.id = (commentID == null ? -1 : commentID); this.createdAt = createdAt; this.editAt = editAt;
		this.userName = userName; this.avatar = avatar;
		// A null or negative reply count is stored as 0, so -3 becomes 0.
		this.rawMessage = rawMessage; this.repliesCount = repliesCount != null && repliesCount >= 0 ?
                repliesCount : 0;
		Pair<Spanned, ArrayList<ImageAttachModel>> content = adapter.convertComment(removeMigratedNotation(html));
		this.html = trim(content.first);
        this.images = content.second;
        if(authorID == currentUserId) this.userComment = true;
	}

    @Override
    public int getID() {
        return id;
    }
	
	@Override
	public ImageAttachModel onGetItem(int position) {
		if(images == null) return null;
		// The position must lie within the list, or ArrayList.get throws.
		return (ImageAttachModel) images.get(position);
	}

	@Override
	public int getType() {
		// The same view type 1 that VolumeCommentRender passes to its superclass constructor.
		return 1;
	}

	@Override
	public int onGetItemCount() {
		if(images == null) return 0;
		return images.size();
	}
	
	/**
	 * Strips leading and trailing characters that Character.isWhitespace accepts, so "  hi \n"
	 * gives "hi". An all-whitespace text gives an empty sequence, and null stays null.
	 */
	public static CharSequence trim(CharSequence text) {
		if (text == null) return null;
		int start = 0, end = text.length();
		while (start < end && Character.isWhitespace(text.charAt(start))) start++;
		while (end > start && Character.isWhitespace(text.charAt(end - 1))) end--;
		return text.subSequence(start, end);
	}
	
	/**
	 * Drops the fixed prefix line by cutting everything up to and including the first ">", so a
	 * text of the form prefix<br>Hello becomes Hello. With no ">", indexOf gives -1 and
	 * substring(0) keeps the whole string.
	 */
	public final String removeMigratedNotation(String html) {
        return html != null && html.startsWith("Автоматически перенесенное сообщение") ? html.substring(
                html.indexOf(">") + 1) : html;
    }
	
	/**
	 * Refreshes only the edit time, message, reply count, text and images. The id, author and
	 * creation time are kept, and repliesCount is stored as given.
	 */
	public void update(CommentFragment volumeComment, int repliesCount, Sort$1 adapter) {
		this.editAt = volumeComment.editAt;
		this.rawMessage = volumeComment.message; this.repliesCount = repliesCount;
		Pair<Spanned, ArrayList<ImageAttachModel>> content = adapter.convertComment(removeMigratedNotation(volumeComment.html));
		this.html = trim(content.first);
		this.images = content.second;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// These writes must stay in this order, because the Parcel constructor reads them back one
		// by one.
		dest.writeInt(userComment ? 1 : 0);
		dest.writeInt(id);
		dest.writeInt(repliesCount);
		dest.writeSerializable(createdAt);
		dest.writeSerializable(editAt);
		dest.writeString(userName);
		dest.writeString(avatar);
		dest.writeString(rawMessage);
		TextUtils.writeToParcel(html, dest, flags);
		dest.writeTypedList(images);
	}

	public VolumeCommentModel(Parcel parcel) {
		userComment = parcel.readInt() == 1;
		id = parcel.readInt();
		repliesCount = parcel.readInt();
		createdAt = (LocalDateTime) parcel.readSerializable();
		editAt = (LocalDateTime) parcel.readSerializable();
		userName = parcel.readString();
		avatar = parcel.readString();
		rawMessage = parcel.readString();
		html = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
		images = parcel.createTypedArrayList(ImageAttachModel.CREATOR);
	}
	
	public static final Parcelable.Creator<VolumeCommentModel> CREATOR =
            new ParcelCreator(7);
}
