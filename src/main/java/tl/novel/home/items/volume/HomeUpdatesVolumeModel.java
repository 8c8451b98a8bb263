package tl.novel.home.items.volume;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.cardview.R$attr;

import graphql.AllUpdatesQuery.Content;
import graphql.AllUpdatesQuery.Cover;
import graphql.AllUpdatesQuery.Name;
import graphql.AllUpdatesQuery.Person;
import graphql.AllUpdatesQuery.Staff;
import graphql.AllUpdatesQuery.Team;
import graphql.AllUpdatesQuery.Team1;
import graphql.AllUpdatesQuery.Title;
import graphql.AllUpdatesQuery.UpdateSummary;
import graphql.AllUpdatesQuery.Volume;

import j$.time.LocalDateTime;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import okio.Okio__OkioKt;

import tl.novel.adapters.arv.AdaptiveModel;
import tl.novel.filter.ParcelCreator;
import tl.novel.utils.UrlUtils;

import type.CustomType_IA;

@SuppressWarnings("FieldCanBeLocal")
public class HomeUpdatesVolumeModel implements AdaptiveModel {
    
    public final int id, projectId;
    public int published, edited, translated, illustrated;
    public final LocalDateTime lastUpdate;
    
    public final String shortName;
    public final String teams, staff;
    public final ArrayList<String> titles, thumbnails;
    
    public HomeUpdatesVolumeModel(Content content) {
        id = content.volumeId;
        final Volume volume = content.volume;
        published = 0;
        edited = 0;
        translated = 0;
        illustrated = 0;
        lastUpdate = content.showTime;
        projectId = content.projectId;
        shortName = volume.shortName;
        @SuppressWarnings("ConstantConditions")
        final List<Team> tTeams = volume.teams;
        @SuppressWarnings("ConstantConditions")
        final List<Title> tTitles = volume.titles;
        final String tGeneratedTitle = volume.title;
        if (tTeams != null && !tTeams.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            int size = tTeams.size();
            for (int i = 0; i < size; i++) {
                final Team1 tTeam = tTeams.get(i).team;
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
        if (tGeneratedTitle != null && !tGeneratedTitle.isEmpty()) {
            tTitleList.add(0, tGeneratedTitle);
        }
        if (tTitles != null && !tTitles.isEmpty()) {
            for (Title tTitle : tTitles) {
                if (tTitleList.contains(tTitle.value)) {
                    continue;
                }
                if ("ru".equals(tTitle.lang)) {
                    tTitleList.add(0, tTitle.value);
                    continue;
                }
                tTitleList.add(tTitle.value);
            }
        }
        titles = tTitleList;
        @SuppressWarnings("ConstantConditions")
        final List<Cover> tCovers = volume.covers;
        if (tCovers != null && !tCovers.isEmpty()) {
            final ArrayList<String> tThumbnails = new ArrayList<>();
            for (Cover tCover : tCovers) {
                tThumbnails.add(UrlUtils.getImageUrl(tCover.thumbnail));
            }
            thumbnails = tThumbnails;
        } else {
            thumbnails = null;
        }
        @SuppressWarnings("ConstantConditions")
        final List<Staff> tStaff = volume.staff;
        @SuppressWarnings("ConstantConditions")
        final List<Person> tPersons = volume.persons;
        final String tType = volume.type;
        final int volumeInTypes = Okio__OkioKt.extractVolumeType(tType);
        final ArrayList<String> tNames = new ArrayList<>();
        // person names are listed only for volumes of type 4
        if (volumeInTypes == 4 && tPersons != null) {
            final ArrayList<String> tPersonNames = new ArrayList<>();
            for (Person tPerson : tPersons) {
                final Name tName = tPerson.name;
                if (tName != null) {
                    tPersonNames.add(RequestBody.nonNullEnumeration(" ", tName.firstName, tName.lastName));
                }
            }
            tNames.addAll(tPersonNames);
        }
        if (tStaff != null && !tStaff.isEmpty()) {
            for (Staff tStaffMember : tStaff) {
                tNames.add(tStaffMember.nickname);
            }
        }
        staff = !tNames.isEmpty() ? RequestBody.unrepeatedEnumeration(tNames, ", ") : null;
        @SuppressWarnings("ConstantConditions")
        final List<UpdateSummary> updateSummaries = content.updateSummary;
        if (updateSummaries != null) {
            for (UpdateSummary tSummary : updateSummaries) {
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
    
    @NonNull
    public String getGeneratedTitle() {
        return titles != null && !titles.isEmpty() ? titles.get(0) : "";
    }

    @Override
    public int getID() {
        return id;
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.projectId);
        dest.writeInt(this.published);
        dest.writeInt(this.edited);
        dest.writeInt(this.translated);
        dest.writeInt(this.illustrated);
        R$attr.writeLocalDateTime(dest, this.lastUpdate);
        dest.writeString(this.shortName);
        dest.writeString(this.teams);
        dest.writeString(this.staff);
        dest.writeStringList(this.titles);
        dest.writeStringList(this.thumbnails);
    }
    
    public HomeUpdatesVolumeModel(Parcel in, CustomType_IA ignored) {
        this.id = in.readInt();
        this.projectId = in.readInt();
        this.published = in.readInt();
        this.edited = in.readInt();
        this.translated = in.readInt();
        this.illustrated = in.readInt();
        this.lastUpdate = R$attr.readLocalDateTime(in);
        this.shortName = in.readString();
        this.teams = in.readString();
        this.staff = in.readString();
        this.titles = in.createStringArrayList();
        this.thumbnails = in.createStringArrayList();
    }
    
    public static final Parcelable.Creator<HomeUpdatesVolumeModel> CREATOR =
            new ParcelCreator(15);
}
