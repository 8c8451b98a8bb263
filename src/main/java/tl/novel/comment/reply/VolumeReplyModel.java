/*
 * Builds the display state of one reply from a CommentFragment and carries it across a Parcel. The
 * constructor copies ids and dates, resolves the avatar URL, strips a leading migrated-message
 * notation from the HTML, and has the given Sort$1 convert that HTML into styled text plus image
 * attachments. The attachments are served to an image list through ImageAttachBinder. The flags
 * showSeparator, userComment and beingDeleted decide how VolumeReplyRender draws the row.
 */
package tl.novel.comment.reply;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.core.util.Pair;

import fragment.CommentFragment;

import java.time.LocalDateTime;

import java.util.ArrayList;

import tl.novel.adapters.arv.AdaptiveModel;
import tl.novel.comment.item.VolumeCommentModel;
import tl.novel.utils.UrlUtils;
import tl.novel.widgets.ecv.ImageAttachBinder;
import tl.novel.widgets.ecv.ImageAttachModel;

import type.Sort$1;

public class VolumeReplyModel implements AdaptiveModel, ImageAttachBinder
{
    /**
     * Never set in this class. When true, the render greys the row, swaps the avatar for a fixed
     * drawable and skips the click and attachment setup.
     */
    public boolean beingDeleted;
    public LocalDateTime createdAt;
    public LocalDateTime editAt;
    public int id;
    public ArrayList<ImageAttachModel> images;
    public boolean showSeparator;
    public int replyTo;
    public boolean userComment;

    public String userName;
    public String avatar;
    public String rawMessage;
    /**
     * Converted and trimmed styled text, not the raw HTML string; rawMessage keeps the fragment's
     * plain message.
     */
    public CharSequence html;


    public VolumeReplyModel(int currentUserId, CommentFragment comment, Sort$1 adapter, boolean showSeparator)
    {
        String userName = "";
        String avatar = null;
        // Stays -1 when there is no user or the user id is null.
        int userId = -1;
        if (comment.user != null)
        {
            userName = comment.user.username;
            avatar = UrlUtils.getAvatarUrl(comment.user.avatar, "s=80");
            userId = (comment.user.id == null ? -1 : comment.user.id);
        }
        // Null id and replyTo are stored as -1 below, because the fields are primitive ints.
        Integer id = comment.id;
        Integer replyTo = comment.replyTo;
        LocalDateTime createdAt = comment.createdAt;
        LocalDateTime editAt = comment.editAt;
        String html = comment.html;
        String message = comment.message;

        this.id = (id == null ? -1 : id);
        this.replyTo = (replyTo == null ? -1 : replyTo);
        this.createdAt = createdAt;
        this.editAt = editAt;
        this.userName = userName;
        this.avatar = avatar;
        this.rawMessage = message;
        this.showSeparator = showSeparator;

        // The notation is stripped before conversion so that it never reaches the styled text.
        html = removeMigratedNotation(html);
        // convertComment returns the styled text in first and the extracted attachments in second.
        Pair<Spanned, ArrayList<ImageAttachModel>> result = adapter.convertComment(html);
        this.html = VolumeCommentModel.trim(result.first);
        this.images = result.second;

        // userComment stays false otherwise. A comment with no user id carries -1, so it is
        // flagged only when currentUserId is also -1.
        if (userId == currentUserId) this.userComment = true;
    }


    @Override
    public int getID()
    {
        return this.id;
    }


    @Override
    public int getType()
    {
        return 3;
    }


    @Override
    public ImageAttachModel onGetItem(int position)
    {
        // position is not range-checked here; callers must keep it below onGetItemCount.
        return this.images == null ? null : this.images.get(position);
    }


    @Override
    public int onGetItemCount()
    {
        return this.images == null ? 0 : this.images.size();
    }


    /**
     * Returns html unchanged when it is null or does not start with the fixed notation text.
     * Otherwise it drops everything up to and including the first '>', so notation + "</i>Hello"
     * becomes "Hello". With no '>' present, indexOf gives -1, substring(0) is used, and the whole
     * string is kept.
     */
    public final String removeMigratedNotation(String html)
    {
        String notation = "Автоматически перенесенное сообщение";
        if (html == null || !html.startsWith(notation)) return html;
        return html.substring(html.indexOf(">") + 1);
    }


    ///  Parcelable =================================================================================
    public VolumeReplyModel(Parcel in)
    {
        // Reads the fields in exactly the order writeToParcel writes them; booleans travel as 1 or
        // 0.
        showSeparator = in.readInt() == 1;
        userComment = in.readInt() == 1;
        beingDeleted = in.readInt() == 1;
        id = in.readInt();
        replyTo = in.readInt();
        createdAt = (LocalDateTime) in.readSerializable();
        editAt = (LocalDateTime) in.readSerializable();
        userName = in.readString();
        avatar = in.readString();
        rawMessage = in.readString();
        // TextUtils writes and reads the CharSequence together with the spans it can parcel, so
        // the styling survives the round trip.
        html = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        images = in.createTypedArrayList(ImageAttachModel.CREATOR);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(showSeparator ? 1 : 0);
        dest.writeInt(userComment ? 1 : 0);
        dest.writeInt(beingDeleted ? 1 : 0);
        dest.writeInt(id);
        dest.writeInt(replyTo);
        dest.writeSerializable(createdAt);
        dest.writeSerializable(editAt);
        dest.writeString(userName);
        dest.writeString(avatar);
        dest.writeString(rawMessage);
        TextUtils.writeToParcel(html, dest, flags);
        dest.writeTypedList(images);
    }

    public static final Parcelable.Creator<VolumeReplyModel> CREATOR = new Parcelable.Creator<VolumeReplyModel>()
    {
        @Override
        public VolumeReplyModel createFromParcel(Parcel in)
        {
            return new VolumeReplyModel(in);
        }

        @Override
        public VolumeReplyModel[] newArray(int size)
        {
            return new VolumeReplyModel[size];
        }
    };
}
