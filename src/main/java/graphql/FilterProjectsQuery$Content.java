/*
 * Holds one project entry of the filtered projects response as an immutable value. The static
 * field table describes the eleven response fields with their names, nullability and arguments, in
 * the order the marshaller writes them. The constructor rejects null for required fields. equals,
 * hashCode and toString cover every field and cache their results in the transient volatile
 * fields. Nested lists and the volumes object are written through the element classes' own
 * marshallers.
 */
package graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.Utils;

import java.time.LocalDateTime;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import type.CustomType;

public
 class FilterProjectsQuery$Content {
    /**
     * marshaller() relies on index positions, from entry 0 for __typename through entry 10 for
     * genres, so reordering the array changes which descriptor each value is written with.
     */
    public static final ResponseField[] $responseFields;
    public final String __typename;
    public final int id;
    public final LocalDateTime lastUpdate;
    public final String title;
    public final List titles;
    public final String issueStatus;
    public final String translationStatus;
    public final List covers;
    public final List persons;
    public final FilterProjectsQuery$Volumes volumes;
    public final List genres;
    /**
     * toString() builds this on first use and then reuses it; two racing threads may each build
     * and store it.
     */
    public transient volatile String $toString;
    /**
     * $hashCode is read only after $hashCodeMemoized is true, and hashCode() writes the value
     * before setting the flag, so a thread that sees the flag also sees the hash.
     */
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;
    
    static {
        final ResponseField[] fields = new ResponseField[11];
        fields[0] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
        fields[1] = ResponseField.forInt("id", "id", null, false, Collections.emptyList());
        fields[2] = ResponseField.forCustomType("lastUpdate", "lastUpdate", null, true, CustomType.LOCALDATETIME, Collections.emptyList());
        fields[3] = ResponseField.forString("title", "title", null, false, Collections.emptyList());
        // The fourth argument of each descriptor is the optional flag. lastUpdate, titles, covers,
        // persons and genres are true and may be null, and these are the fields the constructor
        // leaves unchecked.
        fields[4] = ResponseField.forList("titles", "titles", null, true, Collections.emptyList());
        fields[5] = ResponseField.forString("issueStatus", "issueStatus", null, false, Collections.emptyList());
        fields[6] = ResponseField.forString("translationStatus", "translationStatus", null, false, Collections.emptyList());
        fields[7] = ResponseField.forList("covers", "covers", null, true, Collections.emptyList());
        // The persons arguments mirror the query text: roles and langs refer to operation
        // variables by name, and firstLangOnly is the literal true. LinkedHashMap keeps this
        // insertion order.
        final Map arguments = new LinkedHashMap<>(3);
        final Map rolesArgument = new LinkedHashMap<>(2);
        rolesArgument.put("kind", "Variable");
        rolesArgument.put("variableName", "roles");
        arguments.put("roles", Collections.unmodifiableMap(rolesArgument));
        final Map langsArgument = new LinkedHashMap<>(2);
        langsArgument.put("kind", "Variable");
        langsArgument.put("variableName", "langs");
        arguments.put("langs", Collections.unmodifiableMap(langsArgument));
        arguments.put("firstLangOnly", Boolean.TRUE);
        fields[8] = ResponseField.forList("persons", "persons", Collections.unmodifiableMap(arguments), true, Collections.emptyList());
        // volumes is the one non-optional object field, so the constructor requires it and
        // marshaller() calls its marshaller without a null check.
        fields[9] = ResponseField.forObject("volumes", "volumes", null, false, Collections.emptyList());
        fields[10] = ResponseField.forList("genres", "genres", null, true, Collections.emptyList());
        $responseFields = fields;
    }
    
    /**
     * The first parameter becomes __typename. Only non-optional fields are checked. The lists are
     * stored as given, not copied, so later changes by the caller show through this object, except
     * in an already cached hash or string.
     */
    public FilterProjectsQuery$Content(final String s, final int id, final LocalDateTime lastUpdate, final String title, final List titles, final String issueStatus, final String translationStatus, final List covers, final List persons, final FilterProjectsQuery$Volumes volumes, final List genres) {
        super();
        Utils.checkNotNull(s, "__typename == null");
        __typename = s;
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
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FilterProjectsQuery$Content) {
            final FilterProjectsQuery$Content content = (FilterProjectsQuery$Content)o;
            // Fields are compared in declaration order, stopping at the first mismatch. Required
            // fields use equals directly because the constructor guarantees they are non-null, and
            // optional ones count two nulls as equal.
            if (__typename.equals(content.__typename) && id == content.id) {
                final LocalDateTime lastUpdate = this.lastUpdate;
                if ((lastUpdate == null ? content.lastUpdate == null : lastUpdate.equals(content.lastUpdate)) && title.equals(content.title)) {
                    final List titles = this.titles;
                    if ((titles == null ? content.titles == null : titles.equals(content.titles)) && issueStatus.equals(content.issueStatus) && translationStatus.equals(content.translationStatus)) {
                        final List covers = this.covers;
                        if (covers == null ? content.covers == null : covers.equals(content.covers)) {
                            final List persons = this.persons;
                            if ((persons == null ? content.persons == null : persons.equals(content.persons)) && volumes.equals(content.volumes)) {
                                final List genres = this.genres;
                                final Object genres2 = content.genres;
                                // The labeled block handles the last field. Leaving it by break
                                // means the genres match. Falling through to return false means
                                // one side is null and the other not, or the lists differ.
                                Label0236: {
                                    if (genres == null) {
                                        if (genres2 == null) {
                                            break Label0236;
                                        }
                                    }
                                    else if (genres.equals(genres2)) {
                                        break Label0236;
                                    }
                                    return false;
                                }
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        if (!$hashCodeMemoized) {
            // Each step XORs in one field hash and multiplies by 1000003, which is also the seed
            // 0xf4243 written in hex, and int overflow wraps silently. A null optional field
            // contributes 0, so, for example, a null lastUpdate leaves the running hash unchanged
            // before the next multiply.
            int hash = ((__typename.hashCode() ^ 0xf4243) * 1000003 ^ id) * 1000003;
            final LocalDateTime lastUpdate = this.lastUpdate;
            hash = ((hash ^ (lastUpdate == null ? 0 : lastUpdate.hashCode())) * 1000003 ^ title.hashCode()) * 1000003;
            final List titles = this.titles;
            hash = (((hash ^ (titles == null ? 0 : titles.hashCode())) * 1000003 ^ issueStatus.hashCode()) * 1000003 ^ translationStatus.hashCode()) * 1000003;
            final List covers = this.covers;
            hash = (hash ^ (covers == null ? 0 : covers.hashCode())) * 1000003;
            final List persons = this.persons;
            hash = ((hash ^ (persons == null ? 0 : persons.hashCode())) * 1000003 ^ volumes.hashCode()) * 1000003;
            final List genres = this.genres;
            // The last field is XORed in without a final multiply, and the flag is set only after
            // $hashCode is stored.
            $hashCode = hash ^ (genres != null ? genres.hashCode() : 0);
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }
    
    @Override
    public String toString() {
        if ($toString == null) {
            $toString = new StringBuilder("Content{__typename=").append(__typename).append(", id=").append(id).append(", lastUpdate=").append(lastUpdate).append(", title=").append(title).append(", titles=").append(titles).append(", issueStatus=").append(issueStatus).append(", translationStatus=").append(translationStatus).append(", covers=").append(covers).append(", persons=").append(persons).append(", volumes=").append(volumes).append(", genres=").append(genres).append("}").toString();
        }
        return $toString;
    }

    public ResponseFieldMarshaller marshaller() {
        // Writes the fields in table order, each with its own descriptor. List fields pass a
        // callback that casts every item to its element type and writes it through that element's
        // marshaller, so a list holding another type throws ClassCastException while writing.
        return writer -> {
            writer.writeString($responseFields[0], this.__typename);
            writer.writeInt($responseFields[1], this.id);
            // writeCustom takes a CustomTypeField, which is what the forCustomType descriptor at
            // index 2 is.
            writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], this.lastUpdate);
            writer.writeString($responseFields[3], this.title);
            writer.writeList($responseFields[4], this.titles, (items, listItemWriter) -> {
                for (Object item : items) {
                    listItemWriter.writeObject(((FilterProjectsQuery$Title) item).marshaller());
                }
            });
            writer.writeString($responseFields[5], this.issueStatus);
            writer.writeString($responseFields[6], this.translationStatus);
            writer.writeList($responseFields[7], this.covers, (items, listItemWriter) -> {
                for (Object item : items) {
                    listItemWriter.writeObject(((FilterProjectsQuery$Cover) item).marshaller());
                }
            });
            writer.writeList($responseFields[8], this.persons, (items, listItemWriter) -> {
                for (Object item : items) {
                    listItemWriter.writeObject(((FilterProjectsQuery$Person) item).marshaller());
                }
            });
            // volumes is written unconditionally, and only the constructor's null check keeps this
            // call from failing.
            writer.writeObject($responseFields[9], this.volumes.marshaller());
            writer.writeList($responseFields[10], this.genres, (items, listItemWriter) -> {
                for (Object item : items) {
                    listItemWriter.writeObject(((FilterProjectsQuery$Genre) item).marshaller());
                }
            });
        };
    }
}
