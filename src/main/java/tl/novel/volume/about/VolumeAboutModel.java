/*
 * Flattens a GraphQL volume response into a parcelable model for the volume about screen, and
 * rebuilds it from a Parcel. The data constructor copies the scalar fields and picks a cover
 * thumbnail or a fixed default. It also normalises the external link, merges the titles and sorts
 * persons, staff and teams into collections, leaving absent parts null. writeToParcel and the
 * Parcel constructor must handle the fields in exactly the same order, because a Parcel stores no
 * field names.
 */
package tl.novel.volume.about;

import android.os.Parcel;
import android.os.Parcelable;

import graphql.VolumeAboutQuery$Annotation;
import graphql.VolumeAboutQuery$Cover;
import graphql.VolumeAboutQuery$Data;
import graphql.VolumeAboutQuery$Name;
import graphql.VolumeAboutQuery$Person;
import graphql.VolumeAboutQuery$Staff;
import graphql.VolumeAboutQuery$Team;
import graphql.VolumeAboutQuery$Team1;
import graphql.VolumeAboutQuery$Title;
import graphql.VolumeAboutQuery$Volume;

import java.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.essentials.collections.Multimap;

import tl.novel.basic.BasicChipModel;
import tl.novel.home.items.volume.HomeUpdatesVolumeModel;
import tl.novel.utils.UrlUtils;

public class VolumeAboutModel implements Parcelable {

  public int id;
  public int projectId;
  public int volumeType;
  /**
   * Index produced by extractVolumeStatus, always between 0 and 4.
   */
  public int volumeStatus;
  /**
   * May be null; it is parcelled as three ints, with -1 marking a missing date.
   */
  public LocalDate releaseDate;
  public String fullUrl;
  public String file;
  public String thumbUrl;
  public String externalUrl;
  public String annotation;
  public String isbn;
  public String nameShort;
  public String statusHint;
  /**
   * Null unless at least one title was found; Russian titles are placed before the rest.
   */
  public ArrayList<String> titles;
  public ArrayList<String> teams;
  public ArrayList<String> authors;
  public ArrayList<String> illustrators;
  public ArrayList<String> origDesigners;
  public ArrayList<String> origStories;
  /**
   * Staff chips grouped by activity name plus a trailing colon; each chip holds a member id and
   * nickname.
   */
  public Multimap<String, BasicChipModel> staff;

  public VolumeAboutModel(VolumeAboutQuery$Data data) {
    VolumeAboutQuery$Volume volume = data.volume;

    // With no volume in the response, every int stays 0 and every reference stays null, including
    // thumbUrl.
    if (volume == null) {
      return;
    }


    id = volume.id;
    projectId = volume.projectId;
    releaseDate = volume.releaseDate;
    fullUrl = volume.fullUrl;
    file = volume.file;
    isbn = volume.isbn;
    nameShort = volume.shortName;
    statusHint = volume.statusHint;


    List<VolumeAboutQuery$Cover> covers = volume.covers;
    // placeholder image when the volume has no cover
    String thumb = "https://reader.example/images/thumb/a/ad/nopic.png/240px-nopic.png";
    // Only the first cover is used, and only if its thumbnail is non-empty; otherwise the
    // placeholder is kept.
    if (covers != null && !covers.isEmpty()) {
      String cover = covers.get(0).thumbnail;
      if (cover != null && !cover.isEmpty()) {
        thumb = UrlUtils.getImageUrl(cover);
      }
    }
    thumbUrl = thumb;


    volumeType = HomeUpdatesVolumeModel.extractVolumeType(volume.type);
    volumeStatus = extractVolumeStatus(volume.status);


    String externalUrl = volume.externalUrl;
    if (externalUrl == null || !externalUrl.startsWith("http")) {
      StringBuilder sb = new StringBuilder();
      if (externalUrl != null && !externalUrl.isEmpty()) {
        if (externalUrl.startsWith("//")) {
          sb.append("https:");
          sb.append(externalUrl);
          externalUrl = sb.toString();
        }
        else if (externalUrl.startsWith("/images/")) {
          sb.append("https://");
          sb.append("reader.example");
          sb.append(externalUrl);
          externalUrl = sb.toString();
        }
      }
      else {
        externalUrl = null;
      }
    }
    this.externalUrl = externalUrl;


    /** Обработка информационной карточки */
    VolumeAboutQuery$Annotation annotation = volume.annotation;
    List<VolumeAboutQuery$Person> persons = volume.persons;
    List<VolumeAboutQuery$Staff> staffs = volume.staff;
    List<VolumeAboutQuery$Team> teams = volume.teams;
    List<VolumeAboutQuery$Title> titles = volume.titles;

    String mainTitle = volume.title;
    // Titles are deduplicated by equality. Russian ones are inserted at the front and others are
    // appended, so main "A", then en "B", then ru "C" gives [C, A, B].
    ArrayList<String> listTitles = new ArrayList<>(4);
    if (mainTitle != null && !mainTitle.isEmpty()) {
      listTitles.add(0, mainTitle);
    }
    if (titles != null && !titles.isEmpty()) {
      for (VolumeAboutQuery$Title titleItem : titles) {
        String lang = titleItem.lang;
        String title = titleItem.value;
        if (!listTitles.contains(title)) {
          if (lang.equals("ru")) {
            listTitles.add(0, title);
          }
          else {
            listTitles.add(title);
          }
        }
      }
    }
    // Left null rather than empty when no title was collected.
    if (!listTitles.isEmpty()) {
      this.titles = listTitles;
    }

    if (annotation != null) {
      this.annotation = annotation.text;
    }

    // The four role lists are created whenever persons is non-empty, so they can stay empty. A
    // person with no name, or whose role matches none of the four values, is skipped.
    if (persons != null && !persons.isEmpty()) {
      this.authors = new ArrayList<>();
      this.illustrators = new ArrayList<>();
      this.origStories = new ArrayList<>();
      this.origDesigners = new ArrayList<>();
      for (VolumeAboutQuery$Person person : persons) {
        String roles = person.role;
        VolumeAboutQuery$Name name = person.name;
        if (name == null) continue;
        if (roles.equals("author")) {
          this.authors.add(HomeUpdatesVolumeModel.joinNonNull(" ", name.firstName, name.lastName));
        }
        if (roles.equals("illustrator")) {
          this.illustrators.add(HomeUpdatesVolumeModel.joinNonNull(" ", name.firstName, name.lastName));
        }
        if (roles.equals("original_story")) {
          this.origStories.add(HomeUpdatesVolumeModel.joinNonNull(" ", name.firstName, name.lastName));
        }
        if (roles.equals("original_design")) {
          this.origDesigners.add(HomeUpdatesVolumeModel.joinNonNull(" ", name.firstName, name.lastName));
        }
      }
    }
    // Entries with the same activity name gather under one key; two staff with activity "Edit"
    // both land under "Edit:".
    if (staffs != null && !staffs.isEmpty()) {
      if (this.staff == null) {
        this.staff = Multimap.create();
      }
      for (VolumeAboutQuery$Staff staffItem : staffs) {
        this.staff.putElement(
            staffItem.activityName + ":",
            new BasicChipModel(staffItem.memberId, staffItem.nickname)
        );
      }
    }
    // Teams whose nested team object is null are skipped; only the team name is kept.
    if (teams != null && !teams.isEmpty()) {
      if (this.teams == null) {
        this.teams = new ArrayList<>();
      }
      for (VolumeAboutQuery$Team team : teams) {
        VolumeAboutQuery$Team1 teamItem = team.team;
        if (teamItem != null) {
          this.teams.add(teamItem.name);
        }
      }
    }
  }

  /** Index in R.array.volume_tr_status */
  public static int extractVolumeStatus(String status) {
    // Null and unknown strings both map to 4, and "active" and "ongoing" share index 1.
    if (status == null) return 4;
    switch (status) {
      case "completed":
        return 0;
      case "active":
      case "ongoing":
        return 1;
      case "licensed":
        return 2;
      case "freezed":
        return 3;
      default:
        return 4;
    }
  }

  /**
   * Reads the fields in the same order writeToParcel writes them.
   */
  public VolumeAboutModel(Parcel source) {
    this.id = source.readInt();
    this.projectId = source.readInt();
    this.volumeType = source.readInt();
    this.volumeStatus = source.readInt();

    // -1 in any part marks a missing release date
    boolean isNullDate = false;
    int[] dateParams = new int[3];
    // All three ints are read even after a -1, so the fields that follow stay aligned.
    for (int i = 0; i < 3; i++) {
      dateParams[i] = source.readInt();
      if (!isNullDate && dateParams[i] == -1) {
        isNullDate = true;
      }
    }
    // Year, month and day are rebuilt into a date only when none of them is -1.
    this.releaseDate = isNullDate ? null : LocalDate.of(dateParams[0], dateParams[1], dateParams[2]);


    this.fullUrl = source.readString();
    this.file = source.readString();
    this.thumbUrl = source.readString();
    this.externalUrl = source.readString();
    this.annotation = source.readString();
    this.isbn = source.readString();
    this.nameShort = source.readString();
    this.statusHint = source.readString();
    // createStringArrayList gives back null for a list written as null, so absent lists stay null.
    this.titles = source.createStringArrayList();
    this.teams = source.createStringArrayList();
    this.authors = source.createStringArrayList();
    this.illustrators = source.createStringArrayList();
    this.origDesigners = source.createStringArrayList();
    this.origStories = source.createStringArrayList();

    // After unparceling, staff is never null and is empty when the count is 0, whereas the data
    // constructor can leave it null.
    if (this.staff == null) {
      this.staff = Multimap.create();
    }
    // Each entry is a key string followed by its typed chip list, repeated count times.
    int staffCount = source.readInt();
    for (int i = 0; i < staffCount; ++i) {
      String key = source.readString();
      List<BasicChipModel> value = source.createTypedArrayList(BasicChipModel.CREATOR);
      this.staff.put(key, value);
    }

  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.id);
    dest.writeInt(this.projectId);
    dest.writeInt(this.volumeType);
    dest.writeInt(this.volumeStatus);
    // A null date is written as three -1 values, which the Parcel constructor turns back into
    // null.
    if (this.releaseDate == null) {
      for (int i = 0; i < 3; i++) {
        dest.writeInt(-1);
      }
    }
    else {
      dest.writeInt(this.releaseDate.getYear());
      dest.writeInt(this.releaseDate.getMonthValue());
      dest.writeInt(this.releaseDate.getDayOfMonth());
    }
    dest.writeString(this.fullUrl);
    dest.writeString(this.file);
    dest.writeString(this.thumbUrl);
    dest.writeString(this.externalUrl);
    dest.writeString(this.annotation);
    dest.writeString(this.isbn);
    dest.writeString(this.nameShort);
    dest.writeString(this.statusHint);
    dest.writeStringList(this.titles);
    dest.writeStringList(this.teams);
    dest.writeStringList(this.authors);
    dest.writeStringList(this.illustrators);
    dest.writeStringList(this.origDesigners);
    dest.writeStringList(this.origStories);

    // The count goes first so the reader knows how many key and list pairs follow; a null map
    // writes 0.
    if (this.staff != null) {
      dest.writeInt(this.staff.size());
      for (String key : this.staff.keySet()) {
        dest.writeString(key);
        List<BasicChipModel> value = staff.get(key);
        dest.writeTypedList(value);
      }
    }
    else {
      dest.writeInt(0);
    }
  }

  /**
   * Android uses this to recreate the model from a Parcel, such as when it is read back from saved
   * state.
   */
  public static final Parcelable.Creator<VolumeAboutModel> CREATOR = new Parcelable.Creator<VolumeAboutModel>() {
    @Override
    public VolumeAboutModel createFromParcel(Parcel source) {
      return new VolumeAboutModel(source);
    }

    @Override
    public VolumeAboutModel[] newArray(int size) {
      return new VolumeAboutModel[size];
    }
  };
}
