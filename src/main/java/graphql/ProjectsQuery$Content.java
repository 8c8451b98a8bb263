/*
 * Immutable value for one content entry of the projects query result. The static $responseFields
 * array fixes the eleven fields and their indices, and both mapContent when reading and
 * marshaller() when writing look fields up by those indices. The constructor rejects null for the
 * required fields and keeps the nullable lists and lastUpdate as passed. equals, hashCode and
 * toString cover all eleven fields, and the last two cache their result in transient volatile
 * fields on first call.
 */
package graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

import com.apollographql.apollo.api.ResponseField;

import java.time.LocalDateTime;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.apollographql.apollo.api.internal.Utils;

import type.CustomType;

public class ProjectsQuery$Content {
    /**
     * Index order is shared with the mapper and with marshaller(); inserting or reordering an
     * entry shifts every later index in both.
     */
    public static final ResponseField[] $responseFields;

    static {
        ResponseField[] fields = new ResponseField[11];
        // The fourth argument of each ResponseField factory is the optional flag: false marks
        // fields whose constructor parameter is checked for null.
        fields[0] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
        fields[1] = ResponseField.forInt("id", "id", null, false, Collections.emptyList());
        // The only custom scalar; it is optional, so lastUpdate may be null and equals and
        // hashCode guard it.
        fields[2] = ResponseField.forCustomType("lastUpdate", "lastUpdate", null, true, CustomType.LOCALDATETIME, Collections.emptyList());
        fields[3] = ResponseField.forString("title", "title", null, false, Collections.emptyList());
        fields[4] = ResponseField.forList("titles", "titles", null, true, Collections.emptyList());
        fields[5] = ResponseField.forString("issueStatus", "issueStatus", null, false, Collections.emptyList());
        fields[6] = ResponseField.forString("translationStatus", "translationStatus", null, false, Collections.emptyList());
        fields[7] = ResponseField.forList("covers", "covers", null, true, Collections.emptyList());
        // Builds the persons arguments to match persons(roles: $roles, langs: $langs,
        // firstLangOnly: true) in the query document: roles and langs are references to operation
        // variables, given as kind and variableName pairs, while firstLangOnly is the literal
        // true.
        Map personsArguments = new LinkedHashMap<>(3);
        Map rolesArgument = new LinkedHashMap<>(2);
        rolesArgument.put("kind", "Variable");
        rolesArgument.put("variableName", "roles");
        personsArguments.put("roles", Collections.unmodifiableMap(rolesArgument));
        Map langsArgument = new LinkedHashMap<>(2);
        langsArgument.put("kind", "Variable");
        langsArgument.put("variableName", "langs");
        personsArguments.put("langs", Collections.unmodifiableMap(langsArgument));
        personsArguments.put("firstLangOnly", Boolean.TRUE);
        fields[8] = ResponseField.forList("persons", "persons", Collections.unmodifiableMap(personsArguments), true, Collections.emptyList());
        // The only object field, and it is required, which matches the constructor's null check on
        // volumes.
        fields[9] = ResponseField.forObject("volumes", "volumes", null, false, Collections.emptyList());
        fields[10] = ResponseField.forList("genres", "genres", null, true, Collections.emptyList());
        $responseFields = fields;
    }

    /**
     * Cached hash and flag are transient, so they are not serialized, and volatile, so a value
     * cached by one thread is visible to others.
     */
    public transient volatile int $hashCode;

    /**
     * hashCode writes $hashCode before this flag, so a thread that reads the flag as true also
     * sees the stored hash under volatile ordering.
     */
    public transient volatile boolean $hashCodeMemoized;

    /**
     * Built on the first toString call; null means not built yet.
     */
    public transient volatile String $toString;

    public final String __typename;

    public final int id;

    public final LocalDateTime lastUpdate;

    public final String title;

    public final List titles;

    public final String issueStatus;

    public final String translationStatus;

    public final List covers;

    public final List persons;

    public final ProjectsQuery$Volumes volumes;

    public final List genres;

    /**
     * Lists are stored by reference as passed; only the five required fields are checked for null.
     */
    public ProjectsQuery$Content(String __typename, int id, LocalDateTime lastUpdate, String title, List titles, String issueStatus, String translationStatus, List covers, List persons, ProjectsQuery$Volumes volumes, List genres) {
        Utils.checkNotNull(__typename, "__typename == null");
        this.__typename = __typename;
        this.id = id;
        this.lastUpdate = lastUpdate;
        Utils.checkNotNull(title, "title == null");
        this.title = title;
        this.titles = titles;
        Utils.checkNotNull(issueStatus, "issueStatus == null");
        this.issueStatus = issueStatus;
        Utils.checkNotNull(translationStatus, "translationStatus == null");
        this.translationStatus = translationStatus;
        this.covers = covers;
        this.persons = persons;
        Utils.checkNotNull(volumes, "volumes == null");
        this.volumes = volumes;
        this.genres = genres;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ProjectsQuery$Content) {
            ProjectsQuery$Content that = (ProjectsQuery$Content) o;
            // Required fields are compared with equals directly, because the constructor ensures
            // they are non-null; nullable fields are equal when both are null or equal by equals.
            return this.__typename.equals(that.__typename)
                    && this.id == that.id
                    && ((this.lastUpdate == null) ? (that.lastUpdate == null) : this.lastUpdate.equals(that.lastUpdate))
                    && this.title.equals(that.title)
                    && ((this.titles == null) ? (that.titles == null) : this.titles.equals(that.titles))
                    && this.issueStatus.equals(that.issueStatus)
                    && this.translationStatus.equals(that.translationStatus)
                    && ((this.covers == null) ? (that.covers == null) : this.covers.equals(that.covers))
                    && ((this.persons == null) ? (that.persons == null) : this.persons.equals(that.persons))
                    && this.volumes.equals(that.volumes)
                    && ((this.genres == null) ? (that.genres == null) : this.genres.equals(that.genres));
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!$hashCodeMemoized) {
            // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's
            // hash; for example, after the first field h is 1000003 XOR __typename.hashCode(). Int
            // overflow simply wraps.
            int h = 1;
            h *= 1000003;
            h ^= __typename.hashCode();
            h *= 1000003;
            // The int id is mixed in as its own value; null fields contribute 0.
            h ^= id;
            h *= 1000003;
            h ^= (lastUpdate == null) ? 0 : lastUpdate.hashCode();
            h *= 1000003;
            h ^= title.hashCode();
            h *= 1000003;
            h ^= (titles == null) ? 0 : titles.hashCode();
            h *= 1000003;
            h ^= issueStatus.hashCode();
            h *= 1000003;
            h ^= translationStatus.hashCode();
            h *= 1000003;
            h ^= (covers == null) ? 0 : covers.hashCode();
            h *= 1000003;
            h ^= (persons == null) ? 0 : persons.hashCode();
            h *= 1000003;
            h ^= volumes.hashCode();
            h *= 1000003;
            h ^= (genres == null) ? 0 : genres.hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    @Override
    @SuppressWarnings("StringBufferReplaceableByString")
    public String toString() {
        // Labels the output "Content" rather than the full class name, then lists every field in
        // declaration order.
        if ($toString == null) {
            StringBuilder sb = new StringBuilder();
            sb.append("Content");
            sb.append("{");
            sb.append("__typename=");
            sb.append(__typename);
            sb.append(", ");
            sb.append("id=");
            sb.append(id);
            sb.append(", ");
            sb.append("lastUpdate=");
            sb.append(lastUpdate);
            sb.append(", ");
            sb.append("title=");
            sb.append(title);
            sb.append(", ");
            sb.append("titles=");
            sb.append(titles);
            sb.append(", ");
            sb.append("issueStatus=");
            sb.append(issueStatus);
            sb.append(", ");
            sb.append("translationStatus=");
            sb.append(translationStatus);
            sb.append(", ");
            sb.append("covers=");
            sb.append(covers);
            sb.append(", ");
            sb.append("persons=");
            sb.append(persons);
            sb.append(", ");
            sb.append("volumes=");
            sb.append(volumes);
            sb.append(", ");
            sb.append("genres=");
            sb.append(genres);
            sb.append("}");
            $toString = sb.toString();
        }
        return $toString;
    }

    /**
     * Writes the fields by the same indices the mapper reads. Each list is written item by item: a
     * non-null item is cast to its element type and marshalled, and a null item is written as
     * null, so a list holding another type throws ClassCastException here.
     */
    public ResponseFieldMarshaller marshaller() {
        return writer -> {
            writer.writeString($responseFields[0], __typename);
            writer.writeInt($responseFields[1], id);
            writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], lastUpdate);
            writer.writeString($responseFields[3], title);
            writer.writeList($responseFields[4], titles, (ResponseWriter.ListWriter) (items, listItemWriter) -> {
                for (Object item : items) {
                    listItemWriter.writeObject(item != null ? ((ProjectsQuery$Title) item).marshaller() : null);
                }
            });
            writer.writeString($responseFields[5], issueStatus);
            writer.writeString($responseFields[6], translationStatus);
            writer.writeList($responseFields[7], covers, (ResponseWriter.ListWriter) (items, listItemWriter) -> {
                for (Object item : items) {
                    listItemWriter.writeObject(item != null ? ((ProjectsQuery$Cover) item).marshaller() : null);
                }
            });
            writer.writeList($responseFields[8], persons, (ResponseWriter.ListWriter) (items, listItemWriter) -> {
                for (Object item : items) {
                    listItemWriter.writeObject(item != null ? ((ProjectsQuery$Person) item).marshaller() : null);
                }
            });
            writer.writeObject($responseFields[9], volumes != null ? volumes.marshaller() : null);
            writer.writeList($responseFields[10], genres, (ResponseWriter.ListWriter) (items, listItemWriter) -> {
                for (Object item : items) {
                    listItemWriter.writeObject(item != null ? ((ProjectsQuery$Genre) item).marshaller() : null);
                }
            });
        };
    }
}
