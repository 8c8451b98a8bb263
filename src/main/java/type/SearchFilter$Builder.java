/*
 * Mutable builder for SearchFilter with eleven Input fields that all start absent. Setters exist
 * only for genres, members and query, so the other fields are set by assigning the public fields.
 * build copies the current inputs into a new SearchFilter without validating them, so any field
 * never set stays absent.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.internal.Utils;

import java.util.List;

public final class SearchFilter$Builder
{
    public Input<List<Integer>> authors;
    public Input<List<Integer>> excludedSections;
    public Input<List<Integer>> genres;
    public Input<List<Integer>> illustrators;
    public Input<Boolean> mainProjectsOnly;
    public Input<List<Integer>> members;
    public Input<List<Integer>> persons;
    public Input<String> query;
    public Input<List<Selector>> sections;
    public Input<List<Integer>> tags;
    public Input<List<Integer>> teams;
    
    public SearchFilter$Builder() {
        this.query = Input.absent();
        this.tags = Input.absent();
        this.genres = Input.absent();
        this.authors = Input.absent();
        this.illustrators = Input.absent();
        this.persons = Input.absent();
        this.teams = Input.absent();
        this.members = Input.absent();
        this.sections = Input.absent();
        this.excludedSections = Input.absent();
        this.mainProjectsOnly = Input.absent();
    }
    
    public SearchFilter build() {
        // Arguments follow the SearchFilter constructor's order, which differs from the field
        // declaration order; several lists share the type Input<List<Integer>>, so swapping two of
        // them would still compile.
        return new SearchFilter(this.query, this.tags, this.genres, this.authors, this.illustrators, this.persons, this.teams, this.members, this.sections, this.excludedSections, this.mainProjectsOnly);
    }
    
    /**
     * Takes an Input, so the caller chooses absent, null or a list; a null Input is rejected by
     * checkNotNull with a NullPointerException carrying "genres == null".
     */
    public SearchFilter$Builder genres(final Input<List<Integer>> genres) {
        this.genres = Utils.checkNotNull(genres, "genres == null");
        return this;
    }
    
    public SearchFilter$Builder members(final Input<List<Integer>> members) {
        this.members = Utils.checkNotNull(members, "members == null");
        return this;
    }
    
    /**
     * Takes a plain String and wraps it with Input.fromNullable, so query(null) sends an explicit
     * null rather than leaving the field absent.
     */
    public SearchFilter$Builder query(final String query) {
        this.query = Input.fromNullable(query);
        return this;
    }
}
