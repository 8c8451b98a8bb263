/*
 * Flattens one project record from any of three GraphQL queries (general list, filtered list,
 * favorites) into one list-item model with plain fields. Each constructor derives its values the
 * same way: status codes via makeIssueStatus and makeTrStatus, a thumbnail, a joined author
 * string, an ordered title list and genre names, all passed to makeModel. The model is Parcelable
 * so lists of it can be put in a Bundle, and writeToParcel and the Parcel constructor must keep
 * the same field order.
 */
package tl.novel.projects.item;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import graphql.FavoritesQuery$Content;
import graphql.FavoritesQuery$Cover;
import graphql.FavoritesQuery$Genre;
import graphql.FavoritesQuery$Name;
import graphql.FavoritesQuery$Person;
import graphql.FavoritesQuery$Title;
import graphql.FilterProjectsQuery$Content;
import graphql.FilterProjectsQuery$Cover;
import graphql.FilterProjectsQuery$Genre;
import graphql.FilterProjectsQuery$Name;
import graphql.FilterProjectsQuery$Person;
import graphql.FilterProjectsQuery$Title;
import graphql.ProjectsQuery$Content;
import graphql.ProjectsQuery$Cover;
import graphql.ProjectsQuery$Genre;
import graphql.ProjectsQuery$Name;
import graphql.ProjectsQuery$Person;
import graphql.ProjectsQuery$Title;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import tl.novel.adapters.arv.AdaptiveModel;
import tl.novel.home.items.volume.HomeUpdatesVolumeModel;
import tl.novel.filter.ParcelCreator;
import tl.novel.utils.UrlUtils;

public class ProjectsItemModel implements AdaptiveModel {

    public static final Parcelable.Creator<ProjectsItemModel> CREATOR = new ParcelCreator(24);

    @Override
    public int getType() {
        return 1;
    }

    /**
     * Returns the first entry of titles, which the constructors fill with "ru" titles at the
     * front, or "" when titles is null or empty.
     */
    public String getGeneratedTitle() {
        return (titles == null || titles.isEmpty()) ? "" : titles.get(0);
    }

    /**
     * issueStatus and translationStatus hold the codes from makeIssueStatus and makeTrStatus;
     * order is the item's position in the presenter's list.
     */
    public int id, translationStatus, order, volumesCount, issueStatus;
    /**
     * Null when any person lacked a name, and "" when the record had no persons.
     */
    public String author;
    public String thumbnail;
    public ArrayList<String> titles;
    public LocalDateTime lastUpdate;
    /**
     * Null when the record had no genres; the constructors never store an empty list here.
     */
    public ArrayList<String> genres;

    @Override
    public int getID() {
        return id;
    }

    /**
     * Assigns every field in one place; the parameter order differs from the field order, and
     * persons is stored as author.
     */
    public final void makeModel(int order, int volumesCount, int id, int issueStatus, int
        translationStatus, LocalDateTime lastUpdate, String thumbnail, String persons, ArrayList<String>
                               titles, ArrayList<String> genres) {

        this.order = order;
        this.volumesCount = volumesCount;
        this.id = id;
        this.issueStatus = issueStatus;
        this.translationStatus = translationStatus;
        this.lastUpdate = lastUpdate;
        this.thumbnail = thumbnail;
        this.author = persons;
        this.titles = titles;
        this.genres = genres;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so reordering either side
     * shifts every later value. lastUpdate travels as text and is parsed back, with null kept as
     * null.
     */
    public ProjectsItemModel(Parcel in) {
        this.id = in.readInt();
        this.order = in.readInt();
        this.volumesCount = in.readInt();
        this.issueStatus = in.readInt();
        this.translationStatus = in.readInt();
        final String lastUpdate = in.readString();
        this.lastUpdate = lastUpdate != null ? LocalDateTime.parse(lastUpdate) : null;
        this.thumbnail = in.readString();
        this.author = in.readString();
        this.titles = in.createStringArrayList();
        this.genres = in.createStringArrayList();
    }

    /** Части имени через разделитель, без пустых */
    public final int makeIssueStatus(String issueStatus) {

        // Codes: "completed" 0, "active" 1, "freezed" 2; null, empty or any other string gives 3.
        // Matching is exact and case-sensitive.
        if (issueStatus == null || issueStatus.isEmpty()) return 3;

        int statusEnumValue = 3;
        switch (issueStatus) {
            case "completed":
                statusEnumValue = 0;
                break;
            case "active":
                statusEnumValue = 1;
                break;
            case "freezed":
                statusEnumValue = 2;
                break;
        }
        return statusEnumValue;
    }

    public final int makeTrStatus(String trStatus) {

        // Codes: "completed" 0, "licensed" 1, "active" 2, "ongoing" 3; null, empty or unknown
        // gives 4, e.g. "Active" gives 4 because the match is case-sensitive.
        if (trStatus == null || trStatus.isEmpty()) return 4;

        int statusEnumValue = 4;
        switch (trStatus) {
            case "completed":
                statusEnumValue = 0;
                break;
            case "licensed":
                statusEnumValue = 1;
                break;
            case "active":
                statusEnumValue = 2;
                break;
            case "ongoing":
                statusEnumValue = 3;
                break;
        }
        return statusEnumValue;
    }

    public ProjectsItemModel(@NonNull ProjectsQuery$Content data, int order) {

        // data.volumes must be non-null here; its totalElements becomes volumesCount.
        int volumesCount = data.volumes.totalElements;
        int id = data.id;
        int issueStatusEnum = makeIssueStatus(data.issueStatus);
        int trStatusEnum = makeTrStatus(data.translationStatus);
        LocalDateTime lastUpdate = data.lastUpdate;
        // Placeholder image kept unless the record has at least one cover, in which case the first
        // cover's thumbnail goes through UrlUtils.getImageUrl.
        String thumbnail = "https://site.example/images/thumb/a/ad/nopic.png/240px-nopic.png";
        String persons = null;

        List<ProjectsQuery$Cover> covers = data.covers;
        boolean hasCovers = covers != null && !covers.isEmpty();
        if (hasCovers) {
            ProjectsQuery$Cover cover0 = covers.get(0);
            thumbnail = UrlUtils.getImageUrl(cover0.thumbnail);
        }

        List<ProjectsQuery$Person> authors = data.persons;
        // Each person adds first and last name joined by a space through joinNonNull, with ", "
        // after every person but the last; e.g. three named persons get separators after the first
        // and second.
        StringBuilder builder = new StringBuilder();
        boolean hasNamelessAuthor = false;
        if (authors != null && !authors.isEmpty()) {
            int i = 0, count = authors.size();
            for (ProjectsQuery$Person next : authors) {
                ProjectsQuery$Name name = next.name;
                // A person without a name leaves the author unset
                if (name == null) {
                    hasNamelessAuthor = true;
                    break;
                }
                builder.append(HomeUpdatesVolumeModel.joinNonNull(" ", name.firstName, name.lastName));
                if (i++ != count - 1) builder.append(", ");
            }
        }
        // With no persons the builder stays empty, so author becomes "" rather than null.
        if (!hasNamelessAuthor) persons = builder.toString();

        String title = data.title;
        List<ProjectsQuery$Title> titles = data.titles;
        ArrayList<String> titlesGenerated = new ArrayList<>();

        // Title order: data.title first, then each "ru" title is pushed to the front and the rest
        // appended, e.g. title "T" with titles [en "E", ru "R"] yields ["R", "T", "E"]; several
        // "ru" titles end up in reverse order, the last one first.
        if (!(title == null || title.isEmpty())) titlesGenerated.add(0, title);
        if (!(titles == null || titles.isEmpty())) {
            for (ProjectsQuery$Title next : titles) {
                if ("ru".equals(next.lang)) {
                    titlesGenerated.add(0, next.value);
                } else {
                    titlesGenerated.add(next.value);
                }
            }
        }

        // genres stays null when the record has none, so readers must check it before use.
        ArrayList<String> genres = null;
        List<ProjectsQuery$Genre> genresList = data.genres;
        if (!(genresList == null || genresList.isEmpty())) {
            genres = new ArrayList<>();
            for (ProjectsQuery$Genre next : genresList) {
                genres.add(next.nameRu);
            }
        }

        makeModel(order, volumesCount, id, issueStatusEnum, trStatusEnum,
            lastUpdate, thumbnail, persons, titlesGenerated, genres);
    }

    /**
     * Same derivation as the ProjectsQuery constructor, applied to the filtered-list record type.
     */
    public ProjectsItemModel(@NonNull FilterProjectsQuery$Content data, int order) {

        int volumesCount = data.volumes.totalElements;
        int id = data.id;
        int issueStatusEnum = makeIssueStatus(data.issueStatus);
        int trStatusEnum = makeTrStatus(data.translationStatus);
        LocalDateTime lastUpdate = data.lastUpdate;
        String thumbnail = "https://site.example/images/thumb/a/ad/nopic.png/240px-nopic.png";
        String persons = null;

        List<FilterProjectsQuery$Cover> covers = data.covers;
        boolean hasCovers = covers != null && !covers.isEmpty();
        if (hasCovers) {
            FilterProjectsQuery$Cover cover0 = covers.get(0);
            thumbnail = UrlUtils.getImageUrl(cover0.thumbnail);
        }

        List<FilterProjectsQuery$Person> authors = data.persons;
        StringBuilder builder = new StringBuilder();
        boolean hasNamelessAuthor = false;
        if (authors != null && !authors.isEmpty()) {
            int i = 0, count = authors.size();
            for (FilterProjectsQuery$Person next : authors) {
                FilterProjectsQuery$Name name = next.name;
                // A person without a name leaves the author unset
                if (name == null) {
                    hasNamelessAuthor = true;
                    break;
                }
                builder.append(HomeUpdatesVolumeModel.joinNonNull(" ", name.firstName, name.lastName));
                if (i++ != count - 1) builder.append(", ");
            }
        }
        if (!hasNamelessAuthor) persons = builder.toString();

        String title = data.title;
        List<FilterProjectsQuery$Title> titles = data.titles;
        ArrayList<String> titlesGenerated = new ArrayList<>();

        if (!(title == null || title.isEmpty())) titlesGenerated.add(0, title);
        if (!(titles == null || titles.isEmpty())) {
            for (FilterProjectsQuery$Title next : titles) {
                if ("ru".equals(next.lang))
                    titlesGenerated.add(0, next.value);
                else
                    titlesGenerated.add(next.value);
            }
        }

        ArrayList<String> genres = null;
        List<FilterProjectsQuery$Genre> genresList = data.genres;
        if (!(genresList == null || genresList.isEmpty())) {
            genres = new ArrayList<>();
            for (FilterProjectsQuery$Genre next : genresList) {
                genres.add(next.nameRu);
            }
        }

        makeModel(order, volumesCount, id, issueStatusEnum, trStatusEnum,
            lastUpdate, thumbnail, persons, titlesGenerated, genres);
    }

    /**
     * Same derivation for favorites records, which ProjectsPresenterObserver builds for the
     * KIND_FAVORITES reply.
     */
    public ProjectsItemModel(@NonNull FavoritesQuery$Content data, int order) {

        int volumesCount = data.volumes.totalElements;
        int id = data.id;
        int issueStatusEnum = makeIssueStatus(data.issueStatus);
        int trStatusEnum = makeTrStatus(data.translationStatus);
        LocalDateTime lastUpdate = data.lastUpdate;
        String thumbnail = "https://site.example/images/thumb/a/ad/nopic.png/240px-nopic.png";
        String persons = null;

        List<FavoritesQuery$Cover> covers = data.covers;
        boolean hasCovers = covers != null && !covers.isEmpty();
        if (hasCovers) {
            FavoritesQuery$Cover cover0 = covers.get(0);
            thumbnail = UrlUtils.getImageUrl(cover0.thumbnail);
        }

        List<FavoritesQuery$Person> authors = data.persons;
        StringBuilder builder = new StringBuilder();
        boolean hasNamelessAuthor = false;
        if (authors != null && !authors.isEmpty()) {
            int i = 0, count = authors.size();
            for (FavoritesQuery$Person next : authors) {
                FavoritesQuery$Name name = next.name;
                // A person without a name leaves the author unset
                if (name == null) {
                    hasNamelessAuthor = true;
                    break;
                }
                builder.append(HomeUpdatesVolumeModel.joinNonNull(" ", name.firstName, name.lastName));
                if (i++ != count - 1) builder.append(", ");
            }
        }
        if (!hasNamelessAuthor) persons = builder.toString();

        String title = data.title;
        List<FavoritesQuery$Title> titles = data.titles;
        ArrayList<String> titlesGenerated = new ArrayList<>();

        if (!(title == null || title.isEmpty())) titlesGenerated.add(0, title);
        if (!(titles == null || titles.isEmpty())) {
            for (FavoritesQuery$Title next : titles) {
                if ("ru".equals(next.lang))
                    titlesGenerated.add(0, next.value);
                else
                    titlesGenerated.add(next.value);
            }
        }

        ArrayList<String> genres = null;
        List<FavoritesQuery$Genre> genresList = data.genres;
        if (!(genresList == null || genresList.isEmpty())) {
            genres = new ArrayList<>();
            for (FavoritesQuery$Genre next : genresList) {
                genres.add(next.nameRu);
            }
        }

        makeModel(order, volumesCount, id, issueStatusEnum, trStatusEnum,
            lastUpdate, thumbnail, persons, titlesGenerated, genres);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(order);
        dest.writeInt(volumesCount);
        dest.writeInt(issueStatus);
        dest.writeInt(translationStatus);
        // Written as the ISO text from LocalDateTime.toString so the Parcel constructor can parse
        // it back; null is written as a null string.
        dest.writeString(lastUpdate != null ? lastUpdate.toString() : null);
        dest.writeString(thumbnail);
        dest.writeString(author);
        // writeStringList also writes null lists, and createStringArrayList reads them back as
        // null, so a null genres list stays null after a round trip.
        dest.writeStringList(titles);
        dest.writeStringList(genres);
    }
}
