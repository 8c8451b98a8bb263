/*
 * Holds the details shown on a project's about screen, built from a GraphQL project result and
 * passed between components as a Parcelable. The query constructor turns status strings into
 * integer codes and fills defaults for a missing rating or vote. It also orders the titles and
 * splits people into lists by role. The Parcel constructor and writeToParcel must handle the
 * fields in the same order. List fields stay null when their source was absent, and the getters
 * fall back accordingly.
 */
package tl.novel.project.about;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;


import graphql.ProjectAboutQuery$Annotation;
import graphql.ProjectAboutQuery$Cover;
import graphql.ProjectAboutQuery$Genre;
import graphql.ProjectAboutQuery$Person;
import graphql.ProjectAboutQuery$Project;
import graphql.ProjectAboutQuery$Rating;
import graphql.ProjectAboutQuery$Tag;
import graphql.ProjectAboutQuery$Title;
import graphql.ProjectAboutQuery$Vote;

import java.time.LocalDateTime;

import java.util.ArrayList;
import java.util.List;

import tl.novel.filter.ParcelCreator;
import tl.novel.home.items.volume.HomeUpdatesVolumeModel;
import tl.novel.utils.UrlUtils;

public class ProjectAboutModel implements Parcelable {

    public ArrayList<String> authors;
    public ArrayList<String> genres;
    public ArrayList<String> illustrators;
    public LocalDateTime lastUpdate;
    public ArrayList<String> origDesigners;
    public ArrayList<String> origStories;
    public ArrayList<String> tags;
    public ArrayList<String> thumbs;
    public ArrayList<String> titles;
    public String annotation;
    public String franchiseAnime;
    public String franchiseManga;
    public String franchiseNovel;
    public String franchiseSpinOff;
    public String franchiseSS;
    public String franchiseWeb;
    /**
     * True when at least one franchise string is non-null.
     */
    public boolean hasFranchise;
    /**
     * Issue status code: 1 active, 0 completed, 2 freezed, 3 any other string.
     */
    public int issueStatus;
    /**
     * Average rating, or 3.6 together with a ratingsCount of -1 when the query returned no rating.
     */
    public double rating;
    public int ratingsCount;
    /**
     * Translation status code: 2 active, 0 completed, 1 licensed, 3 ongoing, 4 any other string.
     */
    public int trStatus;
    /**
     * The user's own vote, half the raw score, or -1 when the user has not voted.
     */
    public double submittedRating;
    public String fullUrl;
    public int projectId;

    public static final Parcelable.Creator<ProjectAboutModel> CREATOR = new ParcelCreator(18);

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Changing one side alone
     * misreads every later field.
     */
    public ProjectAboutModel(Parcel in) {
        this.hasFranchise = in.readByte() != 0;
        this.projectId = in.readInt();
        this.issueStatus = in.readInt();
        this.trStatus = in.readInt();
        this.ratingsCount = in.readInt();
        this.submittedRating = in.readDouble();
        this.rating = in.readDouble();
        // Works because LocalDateTime is Serializable; a null date round-trips as null.
        this.lastUpdate = (LocalDateTime) in.readSerializable();
        this.fullUrl = in.readString();
        this.franchiseNovel = in.readString();
        this.franchiseSpinOff = in.readString();
        this.franchiseSS = in.readString();
        this.franchiseManga = in.readString();
        this.franchiseAnime = in.readString();
        this.franchiseWeb = in.readString();
        this.annotation = in.readString();
        // A list written as null comes back as null, so the null checks in the getters still apply
        // after parcelling.
        this.thumbs = in.createStringArrayList();
        this.titles = in.createStringArrayList();
        this.authors = in.createStringArrayList();
        this.illustrators = in.createStringArrayList();
        this.origStories = in.createStringArrayList();
        this.origDesigners = in.createStringArrayList();
        this.genres = in.createStringArrayList();
        this.tags = in.createStringArrayList();
    }


    /**
     * Uses the first cover thumbnail, or a fixed placeholder image when there are no covers.
     */
    public Uri getFirstThumbUri() {
        return thumbs == null || thumbs.isEmpty() ? Uri.parse("https://reader.example/images/thumb/a/ad/nopic.png/240px-nopic.png") : Uri.parse(thumbs.get(0));
    }

    /**
     * Returns the first title in the order built by the query constructor, or null if there is
     * none.
     */
    public String getGeneratedTitle() {
        return titles == null || titles.isEmpty() ? null : titles.get(0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (hasFranchise ? 1 : 0));
        dest.writeInt(projectId);
        dest.writeInt(issueStatus);
        dest.writeInt(trStatus);
        dest.writeInt(ratingsCount);
        dest.writeDouble(submittedRating);
        dest.writeDouble(rating);
        dest.writeSerializable(lastUpdate);
        dest.writeString(fullUrl);
        dest.writeString(franchiseNovel);
        dest.writeString(franchiseSpinOff);
        dest.writeString(franchiseSS);
        dest.writeString(franchiseManga);
        dest.writeString(franchiseAnime);
        dest.writeString(franchiseWeb);
        dest.writeString(annotation);
        dest.writeStringList(thumbs);
        dest.writeStringList(titles);
        dest.writeStringList(authors);
        dest.writeStringList(illustrators);
        dest.writeStringList(origStories);
        dest.writeStringList(origDesigners);
        dest.writeStringList(genres);
        dest.writeStringList(tags);
    }

    /**
     * Builds the model from a query result; project must be non-null.
     */
    public ProjectAboutModel(ProjectAboutQuery$Project project) {
        this.projectId = project.id;
        this.fullUrl = project.fullUrl;
        this.lastUpdate = project.lastUpdate;
        // issueStatus and translationStatus must be non-null, since switching on a null string
        // throws.
        switch (project.issueStatus) {
            case "active":
                this.issueStatus = 1;
                break;
            case "completed":
                this.issueStatus = 0;
                break;
            case "freezed":
                this.issueStatus = 2;
                break;
            default:
                this.issueStatus = 3;
                break;
        }
        switch (project.translationStatus) {
            case "active":
                this.trStatus = 2;
                break;
            case "completed":
                this.trStatus = 0;
                break;
            case "licensed":
                this.trStatus = 1;
                break;
            case "ongoing":
                this.trStatus = 3;
                break;
            default:
                this.trStatus = 4;
                break;
        }
        String novel = project.franchiseNovel;
        this.franchiseNovel = novel;
        String spinOff = project.franchiseSpinOff;
        this.franchiseSpinOff = spinOff;
        String ss = project.franchiseSS;
        this.franchiseSS = ss;
        String manga = project.franchiseManga;
        this.franchiseManga = manga;
        String anime = project.franchiseAnime;
        this.franchiseAnime = anime;
        String web = project.franchiseWeb;
        this.franchiseWeb = web;
        ProjectAboutQuery$Rating rating = project.rating;
        ProjectAboutQuery$Vote vote = project.vote;
        // A missing rating falls back to 3.6 with a count of -1, and the -1 count marks the value
        // as a default.
        if (rating != null) {
            this.ratingsCount = rating.voteCount;
            this.rating = rating.rating;
        } else {
            this.ratingsCount = -1;
            this.rating = 3.6F;
        }
        if (vote != null) {
            // Scores are halved, so a raw score of 7 becomes 3.5; -1 marks no vote.
            this.submittedRating = vote.score / 2.0F;
        } else {
            this.submittedRating = -1;
        }
        // Computed from the locals read above, so any single non-null franchise string sets it.
        this.hasFranchise = anime != null || manga != null || novel != null || spinOff != null || ss != null || web != null;
        ProjectAboutQuery$Annotation annotation = project.annotation;
        // The annotation stays null when absent and is otherwise stored trimmed.
        if (annotation != null && annotation.text != null) {
            this.annotation = annotation.text.trim();
        }
        // UrlUtils turns each cover thumbnail into an image URL. With no covers list, thumbs stays
        // null and getFirstThumbUri uses the placeholder.
        List<ProjectAboutQuery$Cover> covers = project.covers;
        if (covers != null) {
            thumbs = new ArrayList<>();
            for (ProjectAboutQuery$Cover cover : covers) {
                thumbs.add(UrlUtils.getImageUrl(cover.thumbnail));
            }
        }
        List<ProjectAboutQuery$Title> titles = project.titles;
        String title = project.title;
        // Orders titles: the main title goes first, each new "ru" title is pushed to the front,
        // other languages are appended, and values already present are skipped. For example, title
        // "A" with titles (en "B"), (ru "C"), (en "A") gives [A], then [A, B], then [C, A, B], and
        // the final A is skipped.
        ArrayList<String> preTitles = new ArrayList<>(4);
        if (title != null && !title.isEmpty()) {
            preTitles.add(0, title);
        }
        if (titles != null && !titles.isEmpty()) {
            for (ProjectAboutQuery$Title t : titles) {
                String lang = t.lang;
                String value = t.value;

                if (!preTitles.contains(value)) {
                    // A title whose value is new must have a non-null lang here.
                    if (lang.equals("ru")) {
                        preTitles.add(0, value);
                    } else {
                        preTitles.add(value);
                    }
                }

            }
        }
        // An empty result leaves titles null, so getGeneratedTitle returns null.
        if (!preTitles.isEmpty()) {
            this.titles = preTitles;
        }
        // Each person goes into at most one list, chosen by role, and unknown roles are dropped. A
        // person without a name is joined from two empty strings.
        List<ProjectAboutQuery$Person> persons = project.persons;
        if (persons != null) {
            this.authors = new ArrayList<>();
            this.illustrators = new ArrayList<>();
            this.origStories = new ArrayList<>();
            this.origDesigners = new ArrayList<>();
            for (ProjectAboutQuery$Person person : persons) {
                String role = person.role;
                String firstName = "";
                String lastName = "";
                if (person.name != null) {
                    firstName = person.name.firstName;
                    lastName = person.name.lastName;
                }
                // role must be non-null, since equals is called on it.
                if (role.equals("author")) {
                    authors.add(HomeUpdatesVolumeModel.joinNonNull(" ", firstName, lastName));
                }
                if (role.equals("illustrator")) {
                    illustrators.add(HomeUpdatesVolumeModel.joinNonNull(" ", firstName, lastName));
                }
                if (role.equals("original_story")) {
                    origStories.add(HomeUpdatesVolumeModel.joinNonNull(" ", firstName, lastName));
                }
                if (role.equals("original_design")) {
                    origDesigners.add(HomeUpdatesVolumeModel.joinNonNull(" ", firstName, lastName));
                }
            }

        }
        // Null genre entries are skipped, but a genre's nameRu is added as it is.
        List<ProjectAboutQuery$Genre> genres = project.genres;
        if (genres != null) {
            this.genres = new ArrayList<>();
            for (ProjectAboutQuery$Genre genre : genres) {
                if (genre != null) {
                    this.genres.add(genre.nameRu);
                }
            }
        }
        // Tag names are trimmed, and null or blank names are left out.
        List<ProjectAboutQuery$Tag> tags = project.tags;
        if (tags != null) {
            this.tags = new ArrayList<>();
            for (ProjectAboutQuery$Tag tag : tags) {
                if (tag != null && tag.nameRu != null) {
                    String nameRu = tag.nameRu.trim();
                    if (!nameRu.isEmpty()) {
                        this.tags.add(nameRu);
                    }
                }
            }
        }
    }


}
