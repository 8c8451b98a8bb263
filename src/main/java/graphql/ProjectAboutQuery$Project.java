/*
 * Holds one project from a ProjectAboutQuery response as an immutable value and can write it back
 * out through an Apollo ResponseWriter. The static $responseFields table describes each GraphQL
 * field: its name, its kind, any arguments, and whether it may be null. marshaller() walks that
 * table by index in the same order. Nested titles, covers, annotation, persons, genres, tags,
 * rating and vote are written by their own marshallers. The constructor rejects null for the
 * required fields, so equals, hashCode and toString can call methods on those fields without
 * guards, and the latter two are computed lazily and cached in transient volatile fields.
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

public class ProjectAboutQuery$Project {
    /**
     * Field descriptors addressed by position in marshaller(): index 0 is __typename and index 20
     * is vote. Reordering this array without also changing the marshaller would write values under
     * the wrong field names.
     */
    public static final ResponseField[] $responseFields;
    /**
     * Cached hash, meaningful only once $hashCodeMemoized is true; a separate flag is needed
     * because 0 is a legal hash value.
     */
    public transient volatile int $hashCode;
    /**
     * Volatile, so a thread that sees this flag set also sees the $hashCode written before it; two
     * threads racing both compute the same number from the same final fields.
     */
    public transient volatile boolean $hashCodeMemoized;
    /**
     * Cached toString result; null means it has not been built yet.
     */
    public transient volatile String $toString;
    public final ProjectAboutQuery$Annotation annotation;
    /**
     * Raw list; marshaller() casts each non-null element to ProjectAboutQuery$Cover.
     */
    public final List covers;
    public final String franchiseAnime;
    public final String franchiseManga;
    public final String franchiseNovel;
    public final String franchiseSS;
    public final String franchiseSpinOff;
    public final String franchiseWeb;
    public final List genres;
    public final String fullUrl;
    public final int id;
    public final String issueStatus;
    /**
     * Carried as a LocalDateTime rather than a string because its descriptor at index 16 is a
     * LOCALDATETIME custom scalar.
     */
    public final LocalDateTime lastUpdate;
    /**
     * Raw list whose non-null elements marshaller() casts to ProjectAboutQuery$Person.
     */
    public final List persons;
    public final ProjectAboutQuery$Rating rating;
    public final List tags;
    public final String title;
    /**
     * Raw list whose non-null elements marshaller() casts to ProjectAboutQuery$Title.
     */
    public final List titles;
    public final String translationStatus;
    public final ProjectAboutQuery$Vote vote;
    public final String __typename;

    static {
        // A static block lets the persons argument map be assembled in several steps before the
        // finished array is published.
        ResponseField[] fields = new ResponseField[21];
        // The fourth argument is the optional flag. false marks exactly five fields (__typename,
        // id, title, issueStatus, translationStatus), the same ones the constructor treats as
        // required; every other entry passes true.
        fields[0] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
        fields[1] = ResponseField.forInt("id", "id", null, false, Collections.emptyList());
        fields[2] = ResponseField.forString("fullUrl", "fullUrl", null, true, Collections.emptyList());
        fields[3] = ResponseField.forString("title", "title", null, false, Collections.emptyList());
        fields[4] = ResponseField.forList("titles", "titles", null, true, Collections.emptyList());
        fields[5] = ResponseField.forString("issueStatus", "issueStatus", null, false, Collections.emptyList());
        fields[6] = ResponseField.forString("translationStatus", "translationStatus", null, false, Collections.emptyList());
        fields[7] = ResponseField.forString("franchiseNovel", "franchiseNovel", null, true, Collections.emptyList());
        fields[8] = ResponseField.forString("franchiseSpinOff", "franchiseSpinOff", null, true, Collections.emptyList());
        fields[9] = ResponseField.forString("franchiseSS", "franchiseSS", null, true, Collections.emptyList());
        fields[10] = ResponseField.forString("franchiseManga", "franchiseManga", null, true, Collections.emptyList());
        fields[11] = ResponseField.forString("franchiseAnime", "franchiseAnime", null, true, Collections.emptyList());
        fields[12] = ResponseField.forString("franchiseWeb", "franchiseWeb", null, true, Collections.emptyList());
        fields[13] = ResponseField.forList("covers", "covers", null, true, Collections.emptyList());
        fields[14] = ResponseField.forObject("annotation", "annotation", null, true, Collections.emptyList());
        // Arguments for "persons": langs bound to the query variable, firstLangOnly fixed to true
        Map personsArguments = new LinkedHashMap(2);
        // Apollo represents a reference to an operation variable as a map with kind Variable and
        // the variable's name. So langs takes its value from the query's langs variable rather
        // than from a literal.
        Map langsVariable = new LinkedHashMap(2);
        langsVariable.put("kind", "Variable");
        langsVariable.put("variableName", "langs");
        // Wrapped unmodifiable so the static descriptor shared by every instance cannot be altered
        // through this map.
        personsArguments.put("langs", Collections.unmodifiableMap(langsVariable));
        personsArguments.put("firstLangOnly", Boolean.TRUE);
        // The only descriptor in this table with arguments; every other entry passes null.
        fields[15] = ResponseField.forList("persons", "persons", Collections.unmodifiableMap(personsArguments), true, Collections.emptyList());
        // Created with forCustomType, so this entry is a CustomTypeField; marshaller() depends on
        // that when it casts index 16.
        fields[16] = ResponseField.forCustomType("lastUpdate", "lastUpdate", null, true, CustomType.LOCALDATETIME, Collections.emptyList());
        fields[17] = ResponseField.forList("genres", "genres", null, true, Collections.emptyList());
        fields[18] = ResponseField.forList("tags", "tags", null, true, Collections.emptyList());
        fields[19] = ResponseField.forObject("rating", "rating", null, true, Collections.emptyList());
        fields[20] = ResponseField.forObject("vote", "vote", null, true, Collections.emptyList());
        // Assigned only after all 21 slots are filled.
        $responseFields = fields;
    }

    /**
     * Parameters follow the $responseFields order, not the order of the field declarations. Only
     * __typename, title, issueStatus and translationStatus are checked: id is a primitive and
     * cannot be null, and every other reference may be null.
     */
    public ProjectAboutQuery$Project(String __typename, int id, String fullUrl, String title,
                                     List titles, String issueStatus, String translationStatus,
                                     String franchiseNovel, String franchiseSpinOff, String franchiseSS,
                                     String franchiseManga, String franchiseAnime, String franchiseWeb,
                                     List covers, ProjectAboutQuery$Annotation annotation,
                                     List persons, LocalDateTime lastUpdate, List genres,
                                     List tags, ProjectAboutQuery$Rating rating,
                                     ProjectAboutQuery$Vote vote) {
        // Each check comes before its assignment, so a null argument fails construction with a
        // message naming the field.
        Utils.checkNotNull(__typename, "__typename == null");
        this.__typename = __typename;
        this.id = id;
        this.fullUrl = fullUrl;
        Utils.checkNotNull(title, "title == null");
        this.title = title;
        this.titles = titles;
        Utils.checkNotNull(issueStatus, "issueStatus == null");
        this.issueStatus = issueStatus;
        Utils.checkNotNull(translationStatus, "translationStatus == null");
        this.translationStatus = translationStatus;
        this.franchiseNovel = franchiseNovel;
        this.franchiseSpinOff = franchiseSpinOff;
        this.franchiseSS = franchiseSS;
        this.franchiseManga = franchiseManga;
        this.franchiseAnime = franchiseAnime;
        this.franchiseWeb = franchiseWeb;
        this.covers = covers;
        this.annotation = annotation;
        this.persons = persons;
        this.lastUpdate = lastUpdate;
        this.genres = genres;
        this.tags = tags;
        this.rating = rating;
        this.vote = vote;
    }

    /**
     * Two projects are equal only when all 21 fields match. Required fields are compared with
     * equals directly. For optional ones, two nulls are equal and a single null is unequal. Lists
     * use List.equals, so element order matters.
     */
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        } else if(!(obj instanceof ProjectAboutQuery$Project)) {
            return false;
        } else {
            ProjectAboutQuery$Project other = (ProjectAboutQuery$Project)obj;
            return this.__typename.equals(other.__typename) && this.id == other.id && (this.fullUrl == null?other.fullUrl == null:this.fullUrl.equals(other.fullUrl)) && this.title.equals(other.title) && (this.titles == null?other.titles == null:this.titles.equals(other.titles)) && this.issueStatus.equals(other.issueStatus) && this.translationStatus.equals(other.translationStatus) && (this.franchiseNovel == null?other.franchiseNovel == null:this.franchiseNovel.equals(other.franchiseNovel)) && (this.franchiseSpinOff == null?other.franchiseSpinOff == null:this.franchiseSpinOff.equals(other.franchiseSpinOff)) && (this.franchiseSS == null?other.franchiseSS == null:this.franchiseSS.equals(other.franchiseSS)) && (this.franchiseManga == null?other.franchiseManga == null:this.franchiseManga.equals(other.franchiseManga)) && (this.franchiseAnime == null?other.franchiseAnime == null:this.franchiseAnime.equals(other.franchiseAnime)) && (this.franchiseWeb == null?other.franchiseWeb == null:this.franchiseWeb.equals(other.franchiseWeb)) && (this.covers == null?other.covers == null:this.covers.equals(other.covers)) && (this.annotation == null?other.annotation == null:this.annotation.equals(other.annotation)) && (this.persons == null?other.persons == null:this.persons.equals(other.persons)) && (this.lastUpdate == null?other.lastUpdate == null:this.lastUpdate.equals(other.lastUpdate)) && (this.genres == null?other.genres == null:this.genres.equals(other.genres)) && (this.tags == null?other.tags == null:this.tags.equals(other.tags)) && (this.rating == null?other.rating == null:this.rating.equals(other.rating)) && (this.vote == null?other.vote == null:this.vote.equals(other.vote));
        }
    }

    /**
     * Folds the fields in the same order as equals. Starting from 1, each field multiplies h by
     * 1000003 and then XORs in that field's hash, with 0 for a null optional field; int overflow
     * simply wraps. Example for the first step: h = 1 * 1000003 = 1000003, which is XORed with the
     * hash of __typename and multiplied again before id is XORed in.
     */
    public int hashCode() {
        if(!this.$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            // id is a primitive int, so its value is used directly as its hash.
            h ^= this.id;
            h *= 1000003;
            h ^= this.fullUrl == null?0:this.fullUrl.hashCode();
            h *= 1000003;
            h ^= this.title.hashCode();
            h *= 1000003;
            h ^= this.titles == null?0:this.titles.hashCode();
            h *= 1000003;
            h ^= this.issueStatus.hashCode();
            h *= 1000003;
            h ^= this.translationStatus.hashCode();
            h *= 1000003;
            h ^= this.franchiseNovel == null?0:this.franchiseNovel.hashCode();
            h *= 1000003;
            h ^= this.franchiseSpinOff == null?0:this.franchiseSpinOff.hashCode();
            h *= 1000003;
            h ^= this.franchiseSS == null?0:this.franchiseSS.hashCode();
            h *= 1000003;
            h ^= this.franchiseManga == null?0:this.franchiseManga.hashCode();
            h *= 1000003;
            h ^= this.franchiseAnime == null?0:this.franchiseAnime.hashCode();
            h *= 1000003;
            h ^= this.franchiseWeb == null?0:this.franchiseWeb.hashCode();
            h *= 1000003;
            h ^= this.covers == null?0:this.covers.hashCode();
            h *= 1000003;
            h ^= this.annotation == null?0:this.annotation.hashCode();
            h *= 1000003;
            h ^= this.persons == null?0:this.persons.hashCode();
            h *= 1000003;
            h ^= this.lastUpdate == null?0:this.lastUpdate.hashCode();
            h *= 1000003;
            h ^= this.genres == null?0:this.genres.hashCode();
            h *= 1000003;
            h ^= this.tags == null?0:this.tags.hashCode();
            h *= 1000003;
            h ^= this.rating == null?0:this.rating.hashCode();
            h *= 1000003;
            h ^= this.vote == null?0:this.vote.hashCode();
            // The hash is stored before the flag is set, so a reader that sees the flag true reads
            // the finished value.
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
        }

        return this.$hashCode;
    }

    /**
     * Built once from every field and then reused; lists and nested objects contribute their own
     * toString output.
     */
    public String toString() {
        if(this.$toString == null) {
            this.$toString = "Project{__typename=" + this.__typename + ", id=" + this.id + ", fullUrl=" + this.fullUrl + ", title=" + this.title + ", titles=" + this.titles + ", issueStatus=" + this.issueStatus + ", translationStatus=" + this.translationStatus + ", franchiseNovel=" + this.franchiseNovel + ", franchiseSpinOff=" + this.franchiseSpinOff + ", franchiseSS=" + this.franchiseSS + ", franchiseManga=" + this.franchiseManga + ", franchiseAnime=" + this.franchiseAnime + ", franchiseWeb=" + this.franchiseWeb + ", covers=" + this.covers + ", annotation=" + this.annotation + ", persons=" + this.persons + ", lastUpdate=" + this.lastUpdate + ", genres=" + this.genres + ", tags=" + this.tags + ", rating=" + this.rating + ", vote=" + this.vote + "}";
        }

        return this.$toString;
    }

    /**
     * Returns a lambda, so nothing is written until the caller applies it to a ResponseWriter.
     * Fields go out in index order from 0 to 20, each paired with its own descriptor.
     */
    public ResponseFieldMarshaller marshaller() {
        return writer -> {
            writer.writeString($responseFields[0], __typename);
            writer.writeInt($responseFields[1], id);
            writer.writeString($responseFields[2], fullUrl);
            writer.writeString($responseFields[3], title);
            // A null element is written as a null object rather than skipped, so the written list
            // keeps its length and positions.
            writer.writeList($responseFields[4], titles, (ResponseWriter.ListWriter) (items, listItemWriter) -> {
                for (Object item : items) {
                    listItemWriter.writeObject(item != null ? ((ProjectAboutQuery$Title) item).marshaller() : null);
                }
            });
            writer.writeString($responseFields[5], issueStatus);
            writer.writeString($responseFields[6], translationStatus);
            writer.writeString($responseFields[7], franchiseNovel);
            writer.writeString($responseFields[8], franchiseSpinOff);
            writer.writeString($responseFields[9], franchiseSS);
            writer.writeString($responseFields[10], franchiseManga);
            writer.writeString($responseFields[11], franchiseAnime);
            writer.writeString($responseFields[12], franchiseWeb);
            writer.writeList($responseFields[13], covers, (ResponseWriter.ListWriter) (items, listItemWriter) -> {
                for (Object item : items) {
                    listItemWriter.writeObject(item != null ? ((ProjectAboutQuery$Cover) item).marshaller() : null);
                }
            });
            // A null annotation is written as a null object; otherwise the nested object supplies
            // its own marshaller.
            writer.writeObject($responseFields[14], annotation != null ? annotation.marshaller() : null);
            // Written under the descriptor that carries the langs and firstLangOnly arguments.
            writer.writeList($responseFields[15], persons, (ResponseWriter.ListWriter) (items, listItemWriter) -> {
                for (Object item : items) {
                    listItemWriter.writeObject(item != null ? ((ProjectAboutQuery$Person) item).marshaller() : null);
                }
            });
            // The cast holds because index 16 was built with forCustomType; lastUpdate is written
            // through the LOCALDATETIME custom type.
            writer.writeCustom((ResponseField.CustomTypeField) $responseFields[16], lastUpdate);
            writer.writeList($responseFields[17], genres, (ResponseWriter.ListWriter) (items, listItemWriter) -> {
                for (Object item : items) {
                    listItemWriter.writeObject(item != null ? ((ProjectAboutQuery$Genre) item).marshaller() : null);
                }
            });
            writer.writeList($responseFields[18], tags, (ResponseWriter.ListWriter) (items, listItemWriter) -> {
                for (Object item : items) {
                    listItemWriter.writeObject(item != null ? ((ProjectAboutQuery$Tag) item).marshaller() : null);
                }
            });
            writer.writeObject($responseFields[19], rating != null ? rating.marshaller() : null);
            writer.writeObject($responseFields[20], vote != null ? vote.marshaller() : null);
        };
    }
}
