/*
 * GraphQL search filter input: a free-text query, id lists for tags, genres, authors,
 * illustrators, persons, teams, members and excluded sections, a list of Selector sections, and a
 * main-projects-only flag. Each field is an Apollo Input, so an absent field stays distinct from
 * an explicit null, while the accessors return null for both. SearchFilter$Builder fills the
 * fields. marshaller returns a Sort$1 over this object, and the three SearchFilter list writers
 * read the lists back through that object's this$0 field.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;

import java.util.List;

public final class SearchFilter implements InputType
{
    /**
     * Lazy hash cache: the value is written before the volatile flag, so a thread that sees the
     * flag set also sees the hash.
     */
    private volatile transient int $hashCode;
    private volatile transient boolean $hashCodeMemoized;
    /**
     * Package-private so the SearchFilter list writers in this package can read each Input's value
     * directly.
     */
    final Input<List<Integer>> authors;
    final Input<List<Integer>> excludedSections;
    final Input<List<Integer>> genres;
    final Input<List<Integer>> illustrators;
    final Input<Boolean> mainProjectsOnly;
    final Input<List<Integer>> members;
    final Input<List<Integer>> persons;
    final Input<String> query;
    final Input<List<Selector>> sections;
    final Input<List<Integer>> tags;
    final Input<List<Integer>> teams;
    
    /**
     * Every argument must be a non-null Input (Input.absent() for unset fields), because equals
     * and hashCode dereference all eleven.
     */
    public SearchFilter(final Input<String> query, final Input<List<Integer>> tags, final Input<List<Integer>> genres, final Input<List<Integer>> authors, final Input<List<Integer>> illustrators, final Input<List<Integer>> persons, final Input<List<Integer>> teams, final Input<List<Integer>> members, final Input<List<Selector>> sections, final Input<List<Integer>> excludedSections, final Input<Boolean> mainProjectsOnly) {
        this.query = query;
        this.tags = tags;
        this.genres = genres;
        this.authors = authors;
        this.illustrators = illustrators;
        this.persons = persons;
        this.teams = teams;
        this.members = members;
        this.sections = sections;
        this.excludedSections = excludedSections;
        this.mainProjectsOnly = mainProjectsOnly;
    }
    
    public static SearchFilter$Builder builder() {
        return new SearchFilter$Builder();
    }
    
    public List<Integer> authors() {
        return this.authors.value;
    }
    
    @Override
    public boolean equals(final Object o) {
        boolean b = true;
        if (o == this) {
            return b;
        }
        if (o instanceof SearchFilter) {
            final SearchFilter searchFilter = (SearchFilter)o;
            // Compares the inputs in constructor order and stops at the first mismatch; null or
            // any non-SearchFilter fails the instanceof check and gives false.
            if (!this.query.equals(searchFilter.query) || !this.tags.equals(searchFilter.tags) || !this.genres.equals(searchFilter.genres) || !this.authors.equals(searchFilter.authors) || !this.illustrators.equals(searchFilter.illustrators) || !this.persons.equals(searchFilter.persons) || !this.teams.equals(searchFilter.teams) || !this.members.equals(searchFilter.members) || !this.sections.equals(searchFilter.sections) || !this.excludedSections.equals(searchFilter.excludedSections) || !this.mainProjectsOnly.equals(searchFilter.mainProjectsOnly)) {
                b = false;
            }
            return b;
        }
        return false;
    }
    
    public List<Integer> excludedSections() {
        return this.excludedSections.value;
    }
    
    public List<Integer> genres() {
        return this.genres.value;
    }
    
    @Override
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            // Seeds with the query hash XOR 0xF4243 (equal to 1000003). Each later field
            // multiplies the running value by 1000003 and XORs in its hash, in constructor order,
            // with int overflow wrapping.
            this.$hashCode = (((((((((((this.query.hashCode() ^ 0xF4243) * 1000003 ^ this.tags.hashCode()) * 1000003 ^ this.genres.hashCode()) * 1000003 ^ this.authors.hashCode()) * 1000003 ^ this.illustrators.hashCode()) * 1000003 ^ this.persons.hashCode()) * 1000003 ^ this.teams.hashCode()) * 1000003 ^ this.members.hashCode()) * 1000003 ^ this.sections.hashCode()) * 1000003 ^ this.excludedSections.hashCode()) * 1000003 ^ this.mainProjectsOnly.hashCode());
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }
    
    public List<Integer> illustrators() {
        return this.illustrators.value;
    }
    
    public Boolean mainProjectsOnly() {
        return this.mainProjectsOnly.value;
    }
    
    @Override
    public InputFieldMarshaller marshaller() {
        // Creates a new Sort$1 from this filter and the code 28 on each call.
        return new Sort$1(this, 28);
    }
    
    public List<Integer> members() {
        return this.members.value;
    }
    
    public List<Integer> persons() {
        return this.persons.value;
    }
    
    public String query() {
        return (String)this.query.value;
    }
    
    public List<Selector> sections() {
        return this.sections.value;
    }
    
    public List<Integer> tags() {
        return this.tags.value;
    }
    
    public List<Integer> teams() {
        return this.teams.value;
    }
}
