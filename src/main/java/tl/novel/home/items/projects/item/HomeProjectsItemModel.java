/*
 * Holds one project tile of a home shelf: its id, a cover image URL and an ordered list of titles
 * built from a projects query entry. It reports type 4. It is written to and read from a Parcel as
 * id, URL and string list, in that order.
 */
package tl.novel.home.items.projects.item;

import android.os.Parcel;
import android.os.Parcelable;

import graphql.ProjectsListsQuery$Content;
import graphql.ProjectsListsQuery$Cover;
import graphql.ProjectsListsQuery$Title;

import java.util.ArrayList;
import java.util.List;

import tl.novel.adapters.arv.AdaptiveModel;
import tl.novel.utils.UrlUtils;

public class HomeProjectsItemModel implements AdaptiveModel {

    public final int id;
    public final String coverUrl;
    public final ArrayList<String> titles;

    public HomeProjectsItemModel(ProjectsListsQuery$Content c) {
        this.id = c.id;
        List covers = c.covers;
        // Uses the thumbnail of the first cover, and passes null to UrlUtils.getImageUrl when
        // there are no covers.
        this.coverUrl = UrlUtils.getImageUrl(covers == null || covers.isEmpty() ? null : ((ProjectsListsQuery$Cover) covers.get(0)).thumbnail);
        List t = c.titles;
        String title = c.title;
        ArrayList<String> list = new ArrayList<>();
        // The main title goes in first, as an empty string when it is missing. As a result, titles
        // built here always hold at least one entry for the render's get(0).
        list.add(0, title != null && !title.isEmpty() ? title : "");
        if (t != null && !t.isEmpty()) {
            for (ProjectsListsQuery$Title clt : (List<ProjectsListsQuery$Title>) t) {
                // Each title with lang "ru" is inserted at the front, and all others are appended.
                // For example, main "A" with titles en "B" and ru "C" gives [C, A, B].
                if ("ru".equals(clt.lang)) {
                    list.add(0, clt.value);
                } else {
                    list.add(clt.value);
                }
            }
        }
        this.titles = list;
    }

    @Override
    public int getID() {
        return id;
    }

    @Override
    public int getType() {
        return 4;
    }

    //<editor-fold desc="Parcelable">
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.id);
        out.writeString(this.coverUrl);
        out.writeStringList(this.titles);
    }
    //</editor-fold>

    public static final Parcelable.Creator<HomeProjectsItemModel> CREATOR = new Parcelable.Creator<HomeProjectsItemModel>() {
        @Override
        public HomeProjectsItemModel createFromParcel(Parcel in) {
            return new HomeProjectsItemModel(in);
        }

        @Override
        public HomeProjectsItemModel[] newArray(int size) {
            return new HomeProjectsItemModel[size];
        }
    };

    public HomeProjectsItemModel(Parcel in) {
        this.id = in.readInt();
        this.coverUrl = in.readString();
        this.titles = in.createStringArrayList();
    }
}
