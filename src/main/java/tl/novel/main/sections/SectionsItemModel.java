/*
 * Holds one novel source for the sections list, built either from a GraphQL query result or from a
 * Parcel, and written back to a Parcel for saved state. Only isSelected can change after
 * construction.
 */
package tl.novel.main.sections;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import graphql.SectionsListQuery$Content;

import tl.novel.adapters.arv.AdaptiveModel;
import tl.novel.filter.ParcelCreator;
import tl.novel.utils.UrlUtils;

public class SectionsItemModel implements AdaptiveModel {
    public static final Parcelable.Creator<SectionsItemModel> CREATOR = new ParcelCreator(16);
    public final int id;
    public final String title;
    public final String logo;
    @ColorInt
    public final int colorBase;
    public final String description;
    public boolean isSelected;

    public SectionsItemModel(SectionsListQuery$Content content, boolean isSelected) {
      this.isSelected = isSelected;
      // The color is prefixed with # before parsing; a malformed value makes Color.parseColor
      // throw.
      this.colorBase = Color.parseColor("#" + content.settings.colors.base);
      this.id = content.id;
      this.title = content.title;
      this.logo = UrlUtils.getImageUrl(content.logo);
      this.description = content.description;
    }

    public SectionsItemModel(@NonNull Parcel in) {
      // Fields are read in the exact order writeToParcel writes them; changing one order without
      // the other mixes up values.
      this.isSelected = in.readByte() != 0;
      this.id = in.readInt();
      this.colorBase = in.readInt();
      this.title = in.readString();
      this.logo = in.readString();
      this.description = in.readString();
    }

    @Override
    public int getType() {
      // Type 4 matches the type SectionsItemRender registers, so the adapter pairs this model with
      // that render.
      return 4;
    }

    @Override
    public int getID() {
      return id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeByte((byte)(isSelected ? 1 : 0));
      dest.writeInt(id);
      dest.writeInt(colorBase);
      dest.writeString(title);
      dest.writeString(logo);
      dest.writeString(description);
    }

    @Override
    public int describeContents() {
      return 0;
    }

  }
