// Stand-in for the database behind the app's servers (GraphQL API, sign-in, files): the records of
// stubs/server/resources/seed.json held in memory, changed by the GraphQL mutations.
package stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads the seed records into public lists through Gson, reading date-time and date strings with
 * the two formats below. Single-record look-ups scan their list in order and give the first match,
 * or null when none matches. Derived values, such as a project's rating, favourite count and
 * newest update, are computed again from the lists on each call. New comment ids come from
 * nextCommentId, which rescans the comments and keeps the largest id it has seen.
 */
public final class Store {

    /** The formats of tl.novel.basic.Constants ADAPTER_DATE_TIME_FORMAT and ADAPTER_DATE_FORMAT. */
    public static final DateTimeFormatter DATE_TIME_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'");
    public static final DateTimeFormatter DATE_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    public static final class User {
        public int id;
        public String username;
        public String avatar;
        public boolean adult;
        public boolean notifyReply;
        public boolean notifyUpdate;
        public Map<String, String> notificationTokens = new LinkedHashMap<>();
        public byte[] avatarBytes;
    }

    public static final class Section {
        public int id;
        public String fullUrl;
        public String title;
        public String logo;
        public String description;
        public String colorBase;
        public boolean adult;
    }

    public static final class Named {
        public int id;
        public String nameRu;
    }

    public static final class Name {
        public String lang;
        public String firstName;
        public String lastName;
    }

    public static final class PersonRec {
        public int id;
        public List<Name> names;
    }

    public static final class Member {
        public int id;
        public String nickname;
    }

    public static final class Team {
        public int id;
        public String name;
        public String website;
    }

    public static final class Title {
        public String lang;
        public String value;
    }

    public static final class Role {
        public int personId;
        public String role;
    }

    public static final class Subproject {
        public String title;
        public List<Integer> volumes;
    }

    public static final class Project {
        public int id;
        public int sectionId;
        public Integer parentId;
        public String fullUrl;
        public String title;
        public List<Title> titles;
        public String issueStatus;
        public String translationStatus;
        public String franchiseNovel;
        public String franchiseSpinOff;
        public String franchiseSS;
        public String franchiseManga;
        public String franchiseAnime;
        public String franchiseWeb;
        public List<String> covers;
        public String annotation;
        public List<Role> persons;
        public List<Integer> genres;
        public List<Integer> tags;
        public List<String> lists;
        public int views;
        public List<Subproject> subprojects;
    }

    public static final class StaffRec {
        public int memberId;
        public String activityName;
    }

    public static final class VolumeTeam {
        public int teamId;
        public String prefix;
        public String suffix;
    }

    public static final class Volume {
        public int id;
        public int projectId;
        public String fullUrl;
        public String title;
        public List<Title> titles;
        public String shortName;
        public String isbn;
        public String type;
        public String status;
        public String statusHint;
        public String externalUrl;
        public LocalDate releaseDate;
        public List<String> covers;
        public String annotation;
        public List<Role> persons;
        public List<StaffRec> staff;
        public List<VolumeTeam> teams;
        public int topicId;
        public Map<String, String> requisites;
    }

    public static final class Chapter {
        public int id;
        public int volumeId;
        public Integer parentChapterId;
        public String title;
        public boolean published;
        public String text;
        public List<String> footnotes;
    }

    public static final class Update {
        public int volumeId;
        public Integer chapterId;
        public String type;
        public LocalDateTime showTime;
        public String updated;
    }

    public static final class Vote {
        public int projectId;
        public int userId;
        public int score;
    }

    public static final class Favorite {
        public int userId;
        public int projectId;
    }

    public static final class Comment {
        public int id;
        public int topicId;
        public Integer replyTo;
        public int userId;
        public LocalDateTime createdAt;
        public LocalDateTime editAt;
        public String message;
    }

    public static final class Release {
        public String appVersion;
        public int appVersionCode;
        public boolean gsRemoved;
        public Map<String, List<String>> changelog;
    }

    public List<User> users;
    public List<Section> sections;
    public List<Named> genres;
    public List<Named> tags;
    public List<PersonRec> persons;
    public List<Member> members;
    public List<Team> teams;
    public List<Project> projects;
    public List<Volume> volumes;
    public List<Chapter> chapters;
    public List<Update> updates;
    public List<Vote> votes;
    public List<Favorite> favorites;
    public List<Comment> comments;
    public Release release;

    /** Reads seed.json from the class path. */
    public static Store load() {
        InputStream in = Store.class.getResourceAsStream("/seed.json");
        if (in == null) {
            throw new IllegalStateException("seed.json is not on the class path (stubs/server/resources)");
        }
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(LocalDateTime.class, new DateAdapter<>(DATE_TIME_FORMAT, LocalDateTime::parse))
                .registerTypeAdapter(LocalDate.class, new DateAdapter<>(DATE_FORMAT, LocalDate::parse))
                .create();
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return gson.fromJson(reader, Store.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final class DateAdapter<T> extends TypeAdapter<T> {
        interface Parser<T> {
            T parse(CharSequence text, DateTimeFormatter format);
        }

        private final DateTimeFormatter format;
        private final Parser<T> parser;

        DateAdapter(DateTimeFormatter format, Parser<T> parser) {
            this.format = format;
            this.parser = parser;
        }

        @Override
        public void write(JsonWriter out, T value) throws IOException {
            out.value(value == null ? null : format.format((java.time.temporal.TemporalAccessor) value));
        }

        @Override
        public T read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            return parser.parse(in.nextString(), format);
        }
    }

    public static LocalDateTime now() {
        return LocalDateTime.now(ZoneOffset.UTC).withNano(0);
    }

    // ---- look-ups ----

    public User user(int id) {
        for (User u : users) if (u.id == id) return u;
        return null;
    }

    public User userByName(String name) {
        for (User u : users) if (u.username.equalsIgnoreCase(name)) return u;
        return null;
    }

    public Section section(int id) {
        for (Section s : sections) if (s.id == id) return s;
        return null;
    }

    public Project project(int id) {
        for (Project p : projects) if (p.id == id) return p;
        return null;
    }

    public Volume volume(int id) {
        for (Volume v : volumes) if (v.id == id) return v;
        return null;
    }

    public Volume volumeByTopic(int topicId) {
        for (Volume v : volumes) if (v.topicId == topicId) return v;
        return null;
    }

    public Chapter chapter(int id) {
        for (Chapter c : chapters) if (c.id == id) return c;
        return null;
    }

    public Comment comment(int id) {
        for (Comment c : comments) if (c.id == id) return c;
        return null;
    }

    public PersonRec person(int id) {
        for (PersonRec p : persons) if (p.id == id) return p;
        return null;
    }

    public Member member(int id) {
        for (Member m : members) if (m.id == id) return m;
        return null;
    }

    public Team team(int id) {
        for (Team t : teams) if (t.id == id) return t;
        return null;
    }

    public Named genre(int id) {
        for (Named g : genres) if (g.id == id) return g;
        return null;
    }

    public Named tag(int id) {
        for (Named t : tags) if (t.id == id) return t;
        return null;
    }

    public List<Volume> volumesOf(int projectId) {
        List<Volume> out = new ArrayList<>();
        for (Volume v : volumes) if (v.projectId == projectId) out.add(v);
        return out;
    }

    public List<Chapter> chaptersOf(int volumeId) {
        List<Chapter> out = new ArrayList<>();
        for (Chapter c : chapters) if (c.volumeId == volumeId) out.add(c);
        return out;
    }

    /** A chapter's site address: its volume's address and "/c" + id. */
    public String chapterFullUrl(Chapter c) {
        Volume v = volume(c.volumeId);
        return (v == null ? "" : v.fullUrl) + "/c" + c.id;
    }

    /** The newest update time of the project's volumes. */
    public LocalDateTime lastUpdate(Project p) {
        LocalDateTime last = null;
        for (Update u : updates) {
            Volume v = volume(u.volumeId);
            if (v != null && v.projectId == p.id && (last == null || u.showTime.isAfter(last))) last = u.showTime;
        }
        return last;
    }

    public int favoritesCount(int projectId) {
        int n = 0;
        for (Favorite f : favorites) if (f.projectId == projectId) n++;
        return n;
    }

    public boolean isFavorite(int userId, int projectId) {
        for (Favorite f : favorites) if (f.userId == userId && f.projectId == projectId) return true;
        return false;
    }

    public Vote vote(int userId, int projectId) {
        for (Vote v : votes) if (v.userId == userId && v.projectId == projectId) return v;
        return null;
    }

    /** Average score (1..10) and number of votes of a project. */
    public Map<String, Object> rating(int projectId) {
        int sum = 0;
        int count = 0;
        for (Vote v : votes) {
            if (v.projectId == projectId) {
                sum += v.score;
                count++;
            }
        }
        Map<String, Object> r = new HashMap<>();
        r.put("rating", count == 0 ? 0.0 : Math.round(sum * 10.0 / count) / 10.0);
        r.put("voteCount", count);
        return r;
    }

    /** The top-level comment of the thread a comment belongs to. */
    public Comment threadRoot(Comment c) {
        Comment cur = c;
        int guard = 0;
        while (cur.replyTo != null && guard++ < 1000) {
            Comment parent = comment(cur.replyTo);
            if (parent == null) break;
            cur = parent;
        }
        return cur;
    }

    /** The largest comment id given so far: the ids of deleted comments are never given again. */
    private transient int lastCommentId;

    public int nextCommentId() {
        for (Comment c : comments) lastCommentId = Math.max(lastCommentId, c.id);
        return ++lastCommentId;
    }
}
