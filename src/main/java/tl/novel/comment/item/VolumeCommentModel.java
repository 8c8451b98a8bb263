package tl.novel.comment.item;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.cardview.R$attr;
import androidx.core.R$dimen;

import fragment.CommentFragment;
import fragment.CommentFragment$User;

import j$.time.LocalDateTime;

import java.util.ArrayList;

import org.brotli.dec.IntReader;

import tl.novel.adapters.arv.AdaptiveModel;
import tl.novel.filter.ParcelCreator;
import tl.novel.utils.UrlUtils;
import tl.novel.widgets.ecv.ImageAttachBinder;
import tl.novel.widgets.ecv.ImageAttachModel;

import type.MultiStrategyAdapter;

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
	
	public VolumeCommentModel(int user, CommentFragment volumeComment, MultiStrategyAdapter adapter, Integer repliesCount) {
		CommentFragment$User author = volumeComment.user;
		String userName = ""; String avatar = null; int authorID = -1;
        if(author != null) {
            userName = author.username;
            avatar = UrlUtils.getAvatarUrl(author.avatar, "s=80");
            authorID = R$dimen.extractInteger2(author.userId);
        }
		Integer commentID = volumeComment.commentId; LocalDateTime createdAt = volumeComment.createdAt; LocalDateTime editAt = volumeComment.editAt;
		String html = volumeComment.html; String rawMessage = volumeComment.message;
		this.id = R$dimen.extractInteger(commentID); this.createdAt = createdAt; this.editAt = editAt;
		this.userName = userName; this.avatar = avatar;
		this.rawMessage = rawMessage; this.repliesCount = repliesCount != null && repliesCount >= 0 ?
                repliesCount : 0;
		IntReader content = adapter.convertComment(removeMigratedNotation(html));
		this.html = R$attr.trim((CharSequence) content.byteBuffer);
        this.images = (ArrayList) content.intBuffer;
        if(authorID == user) this.userComment = true;
	}

    @Override
    public int getID() {
        return id;
    }
	
	@Override
	public ImageAttachModel onGetItem(int position) {
		if(images == null) return null;
		return (ImageAttachModel) images.get(position);
	}

	@Override
	public int getType() {
		return 1;
	}

	@Override
	public int onGetItemCount() {
		if(images == null) return 0;
		return images.size();
	}
	
	public final String removeMigratedNotation(String html) {
        return html != null && html.startsWith("Автоматически перенесенное сообщение") ? html.substring(
                html.indexOf(">") + 1) : html;
    }
	
	public void update(CommentFragment volumeComment, int repliesCount, MultiStrategyAdapter adapter) {
		this.editAt = volumeComment.editAt;
		this.rawMessage = volumeComment.message; this.repliesCount = repliesCount;
		IntReader content = adapter.convertComment(removeMigratedNotation(volumeComment.html));
		this.html = R$attr.trim((CharSequence) content.byteBuffer);
		this.images = (ArrayList) content.intBuffer;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(userComment ? 1 : 0);
		dest.writeInt(id);
		dest.writeInt(repliesCount);
		R$attr.writeLocalDateTime(dest, createdAt);
		R$attr.writeLocalDateTime(dest, editAt);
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
		createdAt = R$attr.readLocalDateTime(parcel);
		editAt = R$attr.readLocalDateTime(parcel);
		userName = parcel.readString();
		avatar = parcel.readString();
		rawMessage = parcel.readString();
		html = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
		images = parcel.createTypedArrayList(ImageAttachModel.CREATOR);
	}
	
	public static final Parcelable.Creator<VolumeCommentModel> CREATOR =
            new ParcelCreator(7);
}
