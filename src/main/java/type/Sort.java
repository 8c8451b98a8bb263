/*
 * GraphQL sort input: a sort field name and an optional SortOrder. sortBy is a plain String
 * because it is required, while sortOrder is an Apollo Input so it can be absent or null. Equality
 * compares both values, the hash is computed once and cached, and marshaller returns a Sort$1
 * built from this object.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;

public final class Sort implements InputType
{
    private volatile transient int $hashCode;
    private volatile transient boolean $hashCodeMemoized;
    final String sortBy;
    final Input<SortOrder> sortOrder;
    
    /**
     * sortBy must be non-null because equals and hashCode call methods on it; Sort$Builder.build
     * checks this, but this constructor does not.
     */
    public Sort(final String sortBy, final Input<SortOrder> sortOrder) {
        this.sortBy = sortBy;
        this.sortOrder = sortOrder;
    }
    
    public static Sort$Builder builder() {
        return new Sort$Builder();
    }
    
    @Override
    public boolean equals(final Object o) {
        boolean b = true;
        if (o == this) {
            return b;
        }
        if (o instanceof Sort) {
            final Sort sort = (Sort)o;
            if (!this.sortBy.equals(sort.sortBy) || !this.sortOrder.equals(sort.sortOrder)) {
                b = false;
            }
            return b;
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            // sortBy's hash XOR 0xF4243 (equal to 1000003), times 1000003, XOR sortOrder's hash,
            // wrapping on int overflow.
            this.$hashCode = ((this.sortBy.hashCode() ^ 0xF4243) * 1000003 ^ this.sortOrder.hashCode());
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }
    
    @Override
    public InputFieldMarshaller marshaller() {
        // Creates a new Sort$1 from this sort and the code 0 on each call.
        return new Sort$1(this, 0);
    }
    
    public String sortBy() {
        return this.sortBy;
    }
    
    public SortOrder sortOrder() {
        // Null when the order is absent or set to null.
        return this.sortOrder.value;
    }
}
