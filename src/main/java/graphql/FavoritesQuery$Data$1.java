/*
 * Bundles several unrelated callbacks into one class, choosing the behaviour from the kind number
 * given at construction and casting the owner object to whatever type that kind expects. Object
 * reads pass the work to field mappers reached through the owner. The list write sends the owner's
 * language strings. Image release lowers a BitmapCounter and then recycles the bitmap. The
 * adaptive binder methods read items and sizes from a presenter's model list. Only callers set the
 * pairing of kind and owner type, so a mismatched pair fails with a ClassCastException on its
 * first call.
 */
package graphql;

import android.graphics.Bitmap;
import android.graphics.RectF;

import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.facebook.common.internal.Supplier;
import com.facebook.common.references.ResourceReleaser;
import com.facebook.imagepipeline.memory.BitmapCounter;

import fragment.CommentFragment$Mapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import tl.novel.adapters.arv.AdaptiveBinder;
import tl.novel.adapters.arv.AdaptiveModel;
import tl.novel.filter.projects.FilterProjectsPresenter;
import tl.novel.projects.ProjectsPresenter;
import tl.novel.projects.item.ProjectsItemModel;

import type.Sort$1;

public class FavoritesQuery$Data$1 implements Supplier, ResourceReleaser, ResponseReader.ObjectReader, ResponseReader.ListReader, InputFieldWriter.ListWriter, AdaptiveBinder {
    // Selects which of the merged behaviours this instance performs.
    public final int kind;
    /**
     * Every method casts this object to a type that depends on the kind, and nothing checks it
     * first, so its runtime class must match what the chosen branch expects.
     */
    public final Object owner;

    public FavoritesQuery$Data$1(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // com.apollographql.apollo.api.internal.ResponseReader.ListReader
    public final Object read(ResponseReader.ListItemReader responseReader$ListItemReader) {
        // Reads each list element as an object with a kind-11 reader from the other class, which
        // reaches back through this instance's owner to a user field mapper; this instance's kind
        // is not consulted here.
        return (FavoritesQuery$Content) responseReader$ListItemReader.readObject(new FavoritesQuery$Genre$1(this, 11));
    }

    @Override
    public final Object get() {
        // Kind 0 returns the owner itself, so the no-argument constructor gives a supplier of the
        // same RectF on every call; kind 1 yields 2 and every other kind yields 3 through
        // getDefaultInteger.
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
        // Only kind 0 releases anything; every other kind returns without touching the object.
        switch (this.kind) {
            case 0:
                Bitmap bitmap = (Bitmap) obj;
                // The finally block recycles the bitmap even if lowering the counter throws, so
                // its pixel memory is freed either way.
                try {
                    ((BitmapCounter) this.owner).decrease(bitmap);
                } finally {
                    bitmap.recycle();
                }
                return;
        }
    }

    @Override // com.apollographql.apollo.api.internal.InputFieldWriter.ListWriter
    public final void write(InputFieldWriter.ListItemWriter inputFieldWriter$ListItemWriter) throws IOException {
        // Writes the language strings from the variables object reached through the owner's this$0
        // field, one writeString per element in list order; an empty list writes nothing, and kind
        // is not consulted.
        for (String str : (List<String>) ((ProjectsQuery$Variables) ((Sort$1) this.owner).this$0).langs) {
            inputFieldWriter$ListItemWriter.writeString(str);
        }
    }

    /**
     * Default instance: kind 0 with a new RectF as owner, so get() returns that rectangle.
     */
    public FavoritesQuery$Data$1() {
        this.kind = 0;
        this.owner = new RectF();
    }

    @Override
    public final Object read(ResponseReader realResponseReader) {
        // Each case casts the owner along its own path to reach a mapper and hands it the whole
        // object read; any kind not listed, including 0, falls to the default and needs a
        // ProjectAboutQuery$Project$Mapper$2 owner.
        switch (this.kind) {
            case 4:
                return ((FavoritesQuery$Name$Mapper) ((AllUpdatesQuery$Content$Mapper) this.owner).volumeFieldMapper).map(realResponseReader);
            case 7:
                return ((FavoritesQuery$Name$Mapper) ((ProjectsQuery$Content$Mapper) ((FavoritesQuery$Title$1) this.owner).this$0).titleFieldMapper).map(realResponseReader);
            case 15:
                return ((FavoritesQuery$Name$Mapper) ((FilterProjectsQuery$Content$Mapper$2) this.owner).this$0.coverFieldMapper).map(realResponseReader);
            case 16:
                return ((CommentFragment$Mapper) ((CommentFragment$Mapper) this.owner).userFieldMapper).map(realResponseReader);
            case 25:
                return ((FavoritesQuery$Name$Mapper) ((CommentFragment$Mapper) this.owner).userFieldMapper).map(realResponseReader);
            case 28:
                return ((ProjectAboutQuery$Project$Mapper$2) this.owner).mapper.coverFieldMapper.map(realResponseReader);
            default:
                return ((ProjectAboutQuery$Project$Mapper$2) this.owner).mapper.personFieldMapper.map(realResponseReader);
        }
    }

    /**
     * Kind 0 indexes the ProjectsPresenter model list and every other kind indexes the
     * FilterProjectsPresenter one; the index must be below that list's size as reported by
     * onGetSize.
     */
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
        // Both branches make the same call, because getProjectItem chooses the list by kind.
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
        // A null model list counts as size 0, so the binder shows no items instead of throwing.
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
}
