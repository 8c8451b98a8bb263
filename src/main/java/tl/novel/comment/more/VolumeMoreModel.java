/*
 * Holds the comment id for one list row of view type 2 and carries it across a Parcel. getID
 * returns that id, and getType returns 2, the same type number that VolumeMoreRender passes to its
 * superclass constructor.
 */
package tl.novel.comment.more;

import android.os.Parcel;
import android.os.Parcelable;

import tl.novel.adapters.arv.AdaptiveModel;

public class VolumeMoreModel implements AdaptiveModel
{
    public final int commentId;


    public VolumeMoreModel(int commentId)
    {
        this.commentId = commentId;
    }


    @Override
    public int getID()
    {
        return commentId;
    }


    @Override
    public int getType()
    {
        // Must stay equal to the 2 passed to super in VolumeMoreRender.
        return 2;
    }


    ///  Parcelable =================================================================================
    public VolumeMoreModel(Parcel in)
    {
        // Reads the single int that writeToParcel writes, so the two must stay in step.
        commentId = in.readInt();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(commentId);
    }

    public static final Parcelable.Creator<VolumeMoreModel> CREATOR = new Parcelable.Creator<VolumeMoreModel>()
    {
        @Override
        public VolumeMoreModel createFromParcel(Parcel in)
        {
            return new VolumeMoreModel(in);
        }

        @Override
        public VolumeMoreModel[] newArray(int size)
        {
            return new VolumeMoreModel[size];
        }
    };
}
