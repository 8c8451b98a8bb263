/*
 * Wraps one horizontal shelf of projects for the home list. It is both a row model of type 2 and
 * the AdaptiveBinder data source for the nested adapter that shows the shelf's items. The list
 * constructor converts query entries into item models, and the binder methods serve them by
 * position. The Parcel pair writes and reads the same typed list.
 */
package tl.novel.home.items.projects;

import android.os.Parcel;
import android.os.Parcelable;

import graphql.ProjectsListsQuery$Content;

import java.util.ArrayList;
import java.util.List;

import tl.novel.adapters.arv.AdaptiveBinder;
import tl.novel.adapters.arv.AdaptiveModel;
import tl.novel.home.items.projects.item.HomeProjectsItemModel;

public class HomeProjectsModel implements AdaptiveModel, AdaptiveBinder {

    /**
     * Chooses the shelf heading in the render: 0 gives the recommended heading, and any other
     * value gives the popular one.
     */
    public final int id;
    public final ArrayList projects;

    public HomeProjectsModel(int id, List p) {
        this.id = id;
        // An empty input leaves projects null rather than an empty list; both size methods treat
        // null as 0.
        if (p.isEmpty()) {
            projects = null;
        } else {
            projects = new ArrayList<HomeProjectsItemModel>();
            for (ProjectsListsQuery$Content c : (List<ProjectsListsQuery$Content>) p) {
                // Entries without any cover are dropped, so the shelf can hold fewer items than p.
                // For example, 5 entries with 2 lacking covers give 3 items.
                if (c.covers != null && !c.covers.isEmpty()) {
                    projects.add(new HomeProjectsItemModel(c));
                }
            }
        }
    }

    @Override
    public int getID() {
        return id;
    }

    @Override
    public int getType() {
        return 2;
    }

    public int getProjectsSize() {
        return projects != null ? projects.size() : 0;
    }

    //<editor-fold desc="AdaptiveBinder">
    @Override
    public AdaptiveModel onGetItem(int position) {
        // Expects a position below onGetSize; when the list is null there is no valid position.
        return (AdaptiveModel) projects.get(position);
    }

    @Override
    public int onGetSize() {
        return projects != null ? projects.size() : 0;
    }
    //</editor-fold>

    //<editor-fold desc="Parcelable">
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.id);
        out.writeTypedList(this.projects);
    }
    //</editor-fold>

    public static final Parcelable.Creator<HomeProjectsModel> CREATOR = new Parcelable.Creator<HomeProjectsModel>() {
        @Override
        public HomeProjectsModel createFromParcel(Parcel in) {
            return new HomeProjectsModel(in);
        }

        @Override
        public HomeProjectsModel[] newArray(int size) {
            return new HomeProjectsModel[size];
        }
    };

    public HomeProjectsModel(Parcel in) {
        this.id = in.readInt();
        this.projects = in.createTypedArrayList(HomeProjectsItemModel.CREATOR);
    }
}
