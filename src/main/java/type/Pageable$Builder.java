/*
 * Mutable builder for Pageable. Id, page number and page size start absent. Each setter wraps its
 * argument in an Input and returns the builder for chaining, and build passes the three current
 * inputs to a new Pageable.
 */
package type;

import com.apollographql.apollo.api.Input;

public final class Pageable$Builder
{
    public Input<Integer> id;
    public Input<Integer> pageNumber;
    public Input<Integer> pageSize;
    
    public Pageable$Builder() {
        this.id = Input.absent();
        this.pageNumber = Input.absent();
        this.pageSize = Input.absent();
    }
    
    public Pageable build() {
        return new Pageable(this.id, this.pageNumber, this.pageSize);
    }
    
    /**
     * Input.fromNullable marks the field as defined even for null, so id(null) sends an explicit
     * null instead of leaving the field absent.
     */
    public Pageable$Builder id(final Integer n) {
        this.id = Input.fromNullable(n);
        return this;
    }
    
    public Pageable$Builder pageNumber(final Integer n) {
        this.pageNumber = Input.fromNullable(n);
        return this;
    }
    
    public Pageable$Builder pageSize(final Integer n) {
        this.pageSize = Input.fromNullable(n);
        return this;
    }
}
