package tl.novel.comment.reply;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.cardview.R$attr;
import androidx.core.R$dimen;

import fragment.CommentFragment;

import j$.time.LocalDateTime;

import java.util.ArrayList;

import org.brotli.dec.IntReader;

import tl.novel.adapters.arv.AdaptiveModel;
import tl.novel.utils.UrlUtils;
import tl.novel.widgets.ecv.ImageAttachBinder;
import tl.novel.widgets.ecv.ImageAttachModel;

import type.MultiStrategyAdapter;

public class VolumeReplyModel implements AdaptiveModel, ImageAttachBinder
{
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
    public CharSequence html;


    public VolumeReplyModel(int volumeId, CommentFragment comment, MultiStrategyAdapter adapter, boolean showSeparator)
    {
        String userName = "";
        String avatar = null;
        int userId = -1;
        if (comment.user != null)
        {
            userName = comment.user.username;
            avatar = UrlUtils.getAvatarUrl(comment.user.avatar, "s=80");
            userId = R$dimen.extractInteger2(comment.user.id);
        }
        Integer id = comment.id;
        Integer replyTo = comment.replyTo;
        LocalDateTime createdAt = comment.createdAt;
        LocalDateTime editAt = comment.editAt;
        String html = comment.html;
        String message = comment.message;

        this.id = R$dimen.extractInteger(id);
        this.replyTo = R$dimen.extractInteger(replyTo);
        this.createdAt = createdAt;
        this.editAt = editAt;
        this.userName = userName;
        this.avatar = avatar;
        this.rawMessage = message;
        this.showSeparator = showSeparator;

        html = removeMigratedNotation(html);
        IntReader result = adapter.convertComment(html);
        this.html = R$attr.trim((CharSequence) result.byteBuffer);
        this.images = (ArrayList<ImageAttachModel>) result.intBuffer;

        if (userId == volumeId) this.userComment = true;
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
        return this.images == null ? null : this.images.get(position);
    }


    @Override
    public int onGetItemCount()
    {
        return this.images == null ? 0 : this.images.size();
    }


    public final String removeMigratedNotation(String html)
    {
        String notation = "Автоматически перенесенное сообщение";
        if (html == null || !html.startsWith(notation)) return html;
        return html.substring(html.indexOf(">") + 1);
    }


    ///  Parcelable =================================================================================
    private VolumeReplyModel(Parcel in)
    {
        showSeparator = in.readInt() == 1;
        userComment = in.readInt() == 1;
        beingDeleted = in.readInt() == 1;
        id = in.readInt();
        replyTo = in.readInt();
        createdAt = R$attr.readLocalDateTime(in);
        editAt = R$attr.readLocalDateTime(in);
        userName = in.readString();
        avatar = in.readString();
        rawMessage = in.readString();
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
        R$attr.writeLocalDateTime(dest, createdAt);
        R$attr.writeLocalDateTime(dest, editAt);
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
