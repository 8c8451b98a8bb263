package graphql;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.cardview.widget.CardView;
import androidx.cardview.widget.CardViewImpl;
import androidx.cardview.widget.RoundRectDrawableWithShadow;
import androidx.cardview.widget.RoundRectDrawableWithShadow$RoundRectHelper;
import androidx.work.impl.OperationImpl;

import com.apollographql.apollo.api.internal.InputFieldWriter$ListItemWriter;
import com.apollographql.apollo.api.internal.InputFieldWriter$ListWriter;
import com.apollographql.apollo.api.internal.ResponseReader$ListReader;
import com.apollographql.apollo.api.internal.ResponseReader$ObjectReader;
import com.apollographql.apollo.api.internal.json.ResponseJsonStreamReader$ListReader;
import com.apollographql.apollo.internal.response.RealResponseReader;
import com.apollographql.apollo.internal.response.RealResponseReader$ListItemReader;
import com.facebook.common.internal.Supplier;
import com.facebook.common.references.ResourceReleaser;
import com.facebook.imagepipeline.memory.BitmapCounter;
import com.facebook.imagepipeline.memory.FlexByteArrayPool;

import fragment.CommentFragment$Mapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import tl.novel.adapters.arv.AdaptiveBinder;
import tl.novel.adapters.arv.AdaptiveModel;
import tl.novel.filter.projects.FilterProjectsPresenter;
import tl.novel.projects.ProjectsPresenter;
import tl.novel.projects.item.ProjectsItemModel;

import type.Sort$1;

public class FavoritesQuery$Data$1 implements CardViewImpl, RoundRectDrawableWithShadow$RoundRectHelper, ResponseJsonStreamReader$ListReader, Supplier, ResourceReleaser, ResponseReader$ObjectReader, ResponseReader$ListReader, InputFieldWriter$ListWriter, AdaptiveBinder {
    // Selects which of the merged behaviours this instance performs.
    public final int kind;
    public final Object owner;

    public FavoritesQuery$Data$1(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    // The shadow drawable is kept in the card's state slot.
    public RoundRectDrawableWithShadow getShadowBackground(OperationImpl cardView) {
        return (RoundRectDrawableWithShadow) cardView.mOperationState;
    }

    @Override
    public final void initialize(OperationImpl cardView, Context context, ColorStateList colorStateList, float radius, float elevation, float maxElevation) {
        RoundRectDrawableWithShadow roundRectDrawableWithShadow = new RoundRectDrawableWithShadow(context.getResources(), colorStateList, radius, elevation, maxElevation);
        roundRectDrawableWithShadow.mAddPaddingForCorners = cardView.getPreventCornerOverlap();
        roundRectDrawableWithShadow.invalidateSelf();
        cardView.mOperationState = roundRectDrawableWithShadow;
        CardView cardView2 = (CardView) cardView.mOperationFuture;
        cardView2.setBackgroundDrawable(roundRectDrawableWithShadow);
        updatePadding(cardView);
    }

    @Override
    public final float getMaxElevation(OperationImpl cardView) {
        return getShadowBackground(cardView).mRawMaxShadowSize;
    }

    @Override
    public final float getMinHeight(OperationImpl cardView) {
        RoundRectDrawableWithShadow shadowBackground = getShadowBackground(cardView);
        float maxShadowSize = shadowBackground.mRawMaxShadowSize;
        return 2.0f * (shadowBackground.mInsetShadow + (shadowBackground.mRawMaxShadowSize * 1.5f) + Math.max(maxShadowSize, (maxShadowSize * 1.5f) / 2.0f + (shadowBackground.mCornerRadius + shadowBackground.mInsetShadow)));
    }

    @Override
    public final float getMinWidth(OperationImpl cardView) {
        RoundRectDrawableWithShadow shadowBackground = getShadowBackground(cardView);
        float maxShadowSize = shadowBackground.mRawMaxShadowSize;
        return 2.0f * (shadowBackground.mInsetShadow + shadowBackground.mRawMaxShadowSize + Math.max(maxShadowSize, maxShadowSize / 2.0f + (shadowBackground.mCornerRadius + shadowBackground.mInsetShadow)));
    }

    @Override
    public final float getRadius(OperationImpl cardView) {
        return getShadowBackground(cardView).mCornerRadius;
    }

    @Override
    public final void initStatic() {
        RoundRectDrawableWithShadow.sRoundRectHelper = new FavoritesQuery$Data$1(this, 2);
    }

    @Override
    public final void onPreventCornerOverlapChanged(OperationImpl cardView) {
        RoundRectDrawableWithShadow shadowBackground = getShadowBackground(cardView);
        shadowBackground.mAddPaddingForCorners = cardView.getPreventCornerOverlap();
        shadowBackground.invalidateSelf();
        updatePadding(cardView);
    }

    public final void updatePadding(OperationImpl cardView) {
        Rect rect = new Rect();
        getShadowBackground(cardView).getPadding(rect);
        int ceil = (int) Math.ceil(getMinWidth(cardView));
        int ceil2 = (int) Math.ceil(getMinHeight(cardView));
        CardView cardView2 = (CardView) cardView.mOperationFuture;
        if (ceil > cardView2.mUserSetMinWidth) {
            CardView.access$101(cardView2, ceil);
        }
        CardView cardView3 = (CardView) cardView.mOperationFuture;
        if (ceil2 > cardView3.mUserSetMinHeight) {
            CardView.access$201(cardView3, ceil2);
        }
        cardView.setShadowPadding(rect.left, rect.top, rect.right, rect.bottom);
    }

    @Override // com.apollographql.apollo.api.internal.ResponseReader$ListReader
    public final Object read(RealResponseReader$ListItemReader responseReader$ListItemReader) {
        return (FavoritesQuery$Content) responseReader$ListItemReader.readObject(new FavoritesQuery$Genre$1(this, 11));
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return this.owner;
            case 1:
                return getDefaultInteger();
            default:
                return getDefaultInteger();
        }
    }

    @Override
    public final void release(Object obj) {
        switch (this.kind) {
            case 0:
                Bitmap bitmap = (Bitmap) obj;
                try {
                    ((BitmapCounter) this.owner).decrease(bitmap);
                } finally {
                    bitmap.recycle();
                }
                return;
            default:
                byte[] bytes = (byte[]) obj;
                ((FlexByteArrayPool) this.owner).mDelegatePool.release(bytes);
                return;
        }
    }

    @Override
    public final ColorStateList getBackgroundColor(OperationImpl cardView) {
        return getShadowBackground(cardView).mBackground;
    }

    @Override
    public final float getElevation(OperationImpl cardView) {
        return getShadowBackground(cardView).mRawShadowSize;
    }

    @Override
    public final void setBackgroundColor(OperationImpl cardView, ColorStateList colorStateList) {
        RoundRectDrawableWithShadow shadowBackground = getShadowBackground(cardView);
        shadowBackground.setBackground(colorStateList);
        shadowBackground.invalidateSelf();
    }

    @Override
    public final void setElevation(OperationImpl cardView, float elevation) {
        RoundRectDrawableWithShadow shadowBackground = getShadowBackground(cardView);
        shadowBackground.setShadowSize(elevation, shadowBackground.mRawMaxShadowSize);
    }

    @Override
    public final void setMaxElevation(OperationImpl cardView, float maxElevation) {
        RoundRectDrawableWithShadow shadowBackground = getShadowBackground(cardView);
        shadowBackground.setShadowSize(shadowBackground.mRawShadowSize, maxElevation);
        updatePadding(cardView);
    }

    @Override
    public final void setRadius(OperationImpl cardView, float radius) {
        RoundRectDrawableWithShadow shadowBackground = getShadowBackground(cardView);
        Objects.requireNonNull(shadowBackground);
        if (radius < 0.0f) {
            throw new IllegalArgumentException("Invalid radius " + radius + ". Must be >= 0");
        }
        float roundedRadius = (int) (radius + 0.5f);
        if (shadowBackground.mCornerRadius != roundedRadius) {
            shadowBackground.mCornerRadius = roundedRadius;
            shadowBackground.mDirty = true;
            shadowBackground.invalidateSelf();
        }
        updatePadding(cardView);
    }

    @Override // com.apollographql.apollo.api.internal.InputFieldWriter$ListWriter
    public final void write(InputFieldWriter$ListItemWriter inputFieldWriter$ListItemWriter) {
        for (String str : (List<String>) ((ProjectsQuery$Variables) ((Sort$1) this.owner).this$0).langs) {
            inputFieldWriter$ListItemWriter.writeString(str);
        }
    }

    public FavoritesQuery$Data$1() {
        this.kind = 0;
        this.owner = new RectF();
    }

    @Override
    public final Object read(RealResponseReader realResponseReader) {
        switch (this.kind) {
            case 4:
                return ((FavoritesQuery$Name$Mapper) ((AllUpdatesQuery$Content$Mapper) this.owner).volumeFieldMapper).map_7(realResponseReader);
            case 7:
                return ((FavoritesQuery$Name$Mapper) ((ProjectsQuery$Content$Mapper) ((FavoritesQuery$Title$1) this.owner).this$0).titleFieldMapper).map_11(realResponseReader);
            case 15:
                return ((FavoritesQuery$Name$Mapper) ((FilterProjectsQuery$Content$Mapper$2) this.owner).this$0.coverFieldMapper).map_12(realResponseReader);
            case 16:
                return ((CommentFragment$Mapper) ((CommentFragment$Mapper) this.owner).userFieldMapper).map_8(realResponseReader);
            case 25:
                return ((FavoritesQuery$Name$Mapper) ((CommentFragment$Mapper) this.owner).userFieldMapper).map_17(realResponseReader);
            case 28:
                return ((ProjectAboutQuery$Project$Mapper$2) this.owner).this$0.coverFieldMapper.map_9(realResponseReader);
            default:
                return ((ProjectAboutQuery$Project$Mapper$2) this.owner).this$0.personFieldMapper.map_14(realResponseReader);
        }
    }

    public final ProjectsItemModel getProjectItem(int i) {
        switch (this.kind) {
            case 0:
                return (ProjectsItemModel) ((ProjectsPresenter) this.owner).mModels.get(i);
            default:
                return (ProjectsItemModel) ((FilterProjectsPresenter) this.owner).mModels.get(i);
        }
    }

    public final Integer getDefaultInteger() {
        switch (this.kind) {
            case 1:
                return 2;
            default:
                return 3;
        }
    }

    @Override // tl.novel.adapters.arv.AdaptiveBinder
    public final AdaptiveModel onGetItem(int i) {
        switch (this.kind) {
            case 0:
                return getProjectItem(i);
            default:
                return getProjectItem(i);
        }
    }

    @Override // tl.novel.adapters.arv.AdaptiveBinder
    public final int onGetSize() {
        int currentKind = this.kind;
        int i = 0;
        switch (currentKind) {
            case 0:
                ArrayList projectsItemModels = ((ProjectsPresenter) this.owner).mModels;
                if (projectsItemModels != null) {
                    i = projectsItemModels.size();
                }
                return i;
            default:
                ArrayList projectsItemModels2 = ((FilterProjectsPresenter) this.owner).mModels;
                if (projectsItemModels2 != null) {
                    i = projectsItemModels2.size();
                }
                return i;
        }
    }

    @Override
    public final void onCompatPaddingChanged(OperationImpl cardView) {
    }
}
