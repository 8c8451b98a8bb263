/*
 * Builds one entry of the home updates feed from a GraphQL AllUpdatesQuery content record. It
 * flattens the volume's teams, titles, covers and contributor names into display strings and
 * lists, and tallies update counts by kind. The content constructor does all of this work once,
 * and the render then only reads the public fields. The model also travels through a Parcel, so
 * writeToParcel and the Parcel constructor must handle the fields in the same order.
 */
package tl.novel.home.items.volume;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import android.text.TextUtils;

import graphql.AllUpdatesQuery$Content;
import graphql.AllUpdatesQuery$Cover;
import graphql.AllUpdatesQuery$Name;
import graphql.AllUpdatesQuery$Person;
import graphql.AllUpdatesQuery$Staff;
import graphql.AllUpdatesQuery$Team;
import graphql.AllUpdatesQuery$Team1;
import graphql.AllUpdatesQuery$Title;
import graphql.AllUpdatesQuery$UpdateSummary;
import graphql.AllUpdatesQuery$Volume;

import java.time.LocalDateTime;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import tl.novel.adapters.arv.AdaptiveModel;
import tl.novel.filter.ParcelCreator;
import tl.novel.utils.UrlUtils;

@SuppressWarnings("FieldCanBeLocal")
public class HomeUpdatesVolumeModel implements AdaptiveModel {
    
    /**
     * id is the volume id; it serves as the list item ID and is passed when opening the volume
     * screen. projectId is used only to open the project screen.
     */
    public final int id, projectId;
    /**
     * The counters are not final because the summary loop at the end of the constructor assigns
     * them after their zero start. A value of zero means no updates of that kind, and the render
     * then hides that counter.
     */
    public int published, edited, translated, illustrated;
    /**
     * Copied from the content's showTime; the parcel code carries a null value through as null.
     */
    public final LocalDateTime lastUpdate;
    
    public final String shortName;
    /**
     * Both are comma-joined display strings, or null when there is nothing to list.
     */
    public final String teams, staff;
    /**
     * From the query constructor, titles is never null but may be empty; thumbnails is null when
     * the volume has no covers.
     */
    public final ArrayList<String> titles, thumbnails;
    
    public HomeUpdatesVolumeModel(AllUpdatesQuery$Content content) {
        id = content.volumeId;
        final AllUpdatesQuery$Volume volume = content.volume;
        published = 0;
        edited = 0;
        translated = 0;
        illustrated = 0;
        lastUpdate = content.showTime;
        projectId = content.projectId;
        shortName = volume.shortName;
        @SuppressWarnings("ConstantConditions")
        final List<AllUpdatesQuery$Team> tTeams = volume.teams;
        @SuppressWarnings("ConstantConditions")
        final List<AllUpdatesQuery$Title> tTitles = volume.titles;
        final String tGeneratedTitle = volume.title;
        // Each entry becomes an optional prefix, the team name and an optional suffix, separated
        // by spaces, and entries are joined with ", ". For example, prefix "p" with team "T" and
        // no suffix, followed by team "U", gives "p T, U". Entries whose team is null add nothing.
        if (tTeams != null && !tTeams.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            int size = tTeams.size();
            for (int i = 0; i < size; i++) {
                final AllUpdatesQuery$Team1 tTeam = tTeams.get(i).team;
                if (tTeam != null) {
                    if (i != 0) {
                        builder.append(", ");
                    }
                    final String prefix = tTeams.get(i).prefix;
                    final String suffix = tTeams.get(i).suffix;
                    if (prefix != null && !prefix.isEmpty()) {
                        builder.append(prefix);
                        builder.append(" ");
                    }
                    builder.append(tTeam.name);
                    if (suffix != null && !suffix.isEmpty()) {
                        builder.append(" ");
                        builder.append(suffix);
                    }
                }
            }
            teams = builder.toString();
        } else {
            teams = null;
        }
        // Russian titles go first, duplicates are skipped
        final ArrayList<String> tTitleList = new ArrayList<>();
        // The volume's generated title goes in first, so when there are no Russian titles it stays
        // at index 0 and getGeneratedTitle returns it.
        if (tGeneratedTitle != null && !tGeneratedTitle.isEmpty()) {
            tTitleList.add(0, tGeneratedTitle);
        }
        if (tTitles != null && !tTitles.isEmpty()) {
            for (AllUpdatesQuery$Title tTitle : tTitles) {
                // A value already in the list is skipped whatever its language, including a repeat
                // of the generated title.
                if (tTitleList.contains(tTitle.value)) {
                    continue;
                }
                if ("ru".equals(tTitle.lang)) {
                    // Inserting at index 0 puts each Russian title ahead of everything added
                    // before it, so Russian titles A then B give a list that starts B, A, then the
                    // generated title.
                    tTitleList.add(0, tTitle.value);
                    continue;
                }
                tTitleList.add(tTitle.value);
            }
        }
        titles = tTitleList;
        @SuppressWarnings("ConstantConditions")
        final List<AllUpdatesQuery$Cover> tCovers = volume.covers;
        // Each cover's thumbnail path is turned into a full address by UrlUtils.getImageUrl,
        // keeping cover order; the render uses only the first one.
        if (tCovers != null && !tCovers.isEmpty()) {
            final ArrayList<String> tThumbnails = new ArrayList<>();
            for (AllUpdatesQuery$Cover tCover : tCovers) {
                tThumbnails.add(UrlUtils.getImageUrl(tCover.thumbnail));
            }
            thumbnails = tThumbnails;
        } else {
            thumbnails = null;
        }
        @SuppressWarnings("ConstantConditions")
        final List<AllUpdatesQuery$Staff> tStaff = volume.staff;
        @SuppressWarnings("ConstantConditions")
        final List<AllUpdatesQuery$Person> tPersons = volume.persons;
        final String tType = volume.type;
        // extractVolumeType maps the Russian type label to an index, and 4 is the index returned
        // for "Веб-новеллы".
        final int volumeInTypes = extractVolumeType(tType);
        final ArrayList<String> tNames = new ArrayList<>();
        // person names are listed only for volumes of type 4
        if (volumeInTypes == 4 && tPersons != null) {
            final ArrayList<String> tPersonNames = new ArrayList<>();
            for (AllUpdatesQuery$Person tPerson : tPersons) {
                final AllUpdatesQuery$Name tName = tPerson.name;
                if (tName != null) {
                    // firstName and lastName are joined with a space and null or empty parts are
                    // skipped, so a person with only a last name yields just that name.
                    tPersonNames.add(joinNonNull(" ", tName.firstName, tName.lastName));
                }
            }
            tNames.addAll(tPersonNames);
        }
        // Staff nicknames are appended after the person names, so person names come first in the
        // final string.
        if (tStaff != null && !tStaff.isEmpty()) {
            for (AllUpdatesQuery$Staff tStaffMember : tStaff) {
                tNames.add(tStaffMember.nickname);
            }
        }
        // The LinkedHashSet drops repeats while keeping first-seen order, so persons X, Y and
        // staff Y, Z give "X, Y, Z". With no names at all, staff is null rather than an empty
        // string.
        staff = !tNames.isEmpty() ? TextUtils.join(", ", new LinkedHashSet<>(tNames)) : null;
        @SuppressWarnings("ConstantConditions")
        final List<AllUpdatesQuery$UpdateSummary> updateSummaries = content.updateSummary;
        // Each summary sets the counter for its type. A later summary of the same type overwrites
        // an earlier one, and any type other than the three named ones goes to published. For
        // example, redaction 3 plus an unrecognised type with 5 gives edited 3 and published 5.
        if (updateSummaries != null) {
            for (AllUpdatesQuery$UpdateSummary tSummary : updateSummaries) {
                switch (tSummary.type) {
                    case "redaction":
                        edited = tSummary.totalElements;
                        break;
                    case "translation":
                        translated = tSummary.totalElements;
                        break;
                    case "illustration":
                        illustrated = tSummary.totalElements;
                        break;
                    default:
                        published = tSummary.totalElements;
                        break;
                }
            }
        }
    }
    
    /** Части имени через разделитель, без пустых */
    public static String joinNonNull(String separator, String... parts) {
        // Only non-null, non-empty parts reach the list. For example, (" ", null, "B") gives "B",
        // and input where every part is null or empty gives an empty string.
        final ArrayList<String> list = new ArrayList<>(parts.length);
        for (String part : parts) {
            if (part != null && !part.isEmpty()) list.add(part);
        }
        return TextUtils.join(separator, list);
    }
    
    /** Тип тома: индекс в массиве R.array.vi_type */
    public static int extractVolumeType(String type) {
        // A null type gets 0, the same index as the first label, and any unrecognised label maps
        // to 5.
        if (type == null) return 0;
        switch (type) {
            case "Ранобэ":
                return 0;
            case "Побочные истории":
                return 1;
            case "Авторские фанфики":
                return 2;
            case "Фанфики":
                return 3;
            case "Веб-новеллы":
                return 4;
            default:
                return 5;
        }
    }
    
    @NonNull
    public String getGeneratedTitle() {
        // The first title is the last-inserted Russian title if there is one, or else the
        // generated title. Returns an empty string when there are no titles, so callers never get
        // null.
        return titles != null && !titles.isEmpty() ? titles.get(0) : "";
    }

    @Override
    public int getID() {
        return id;
    }

    @Override
    public int getType() {
        // Matches the 1 that HomeUpdatesVolumeRender passes to its superclass constructor, so keep
        // the two values equal when changing either.
        return 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the read order in the Parcel constructor; adding or moving a
        // field in only one of them shifts every value after it. lastUpdate is written as its
        // ISO-8601 text, and null is written as null.
        dest.writeInt(this.id);
        dest.writeInt(this.projectId);
        dest.writeInt(this.published);
        dest.writeInt(this.edited);
        dest.writeInt(this.translated);
        dest.writeInt(this.illustrated);
        dest.writeString(this.lastUpdate != null ? this.lastUpdate.toString() : null);
        dest.writeString(this.shortName);
        dest.writeString(this.teams);
        dest.writeString(this.staff);
        dest.writeStringList(this.titles);
        dest.writeStringList(this.thumbnails);
    }
    
    public HomeUpdatesVolumeModel(Parcel in) {
        this.id = in.readInt();
        this.projectId = in.readInt();
        this.published = in.readInt();
        this.edited = in.readInt();
        this.translated = in.readInt();
        this.illustrated = in.readInt();
        final String lastUpdate = in.readString();
        // LocalDateTime.parse reads back the toString form written by writeToParcel, so the
        // timestamp round-trips exactly.
        this.lastUpdate = lastUpdate != null ? LocalDateTime.parse(lastUpdate) : null;
        this.shortName = in.readString();
        this.teams = in.readString();
        this.staff = in.readString();
        this.titles = in.createStringArrayList();
        this.thumbnails = in.createStringArrayList();
    }
    
    /**
     * Android looks up this static CREATOR field by name when rebuilding instances from a Parcel.
     */
    public static final Parcelable.Creator<HomeUpdatesVolumeModel> CREATOR =
            new ParcelCreator(15);
}
