/*
 * GraphQL paging input with an optional id, page number and page size, each held as an Apollo
 * Input so an absent field is kept apart from an explicit null. Equality compares the three inputs
 * in order. The hash is computed on first use and cached in two volatile fields. marshaller
 * returns a new Sort$1 built from this object and the code 27. The accessors unwrap each Input and
 * give null both when the field is absent and when it is null.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;

public final class Pageable implements InputType
{
    /**
     * Hash cache: $hashCode is written before the volatile flag, so a thread that sees the flag
     * set also sees the stored hash.
     */
    private volatile transient int $hashCode;
    private volatile transient boolean $hashCodeMemoized;
    final Input<Integer> id;
    final Input<Integer> pageNumber;
    final Input<Integer> pageSize;
    
    public Pageable(final Input<Integer> id, final Input<Integer> pageNumber, final Input<Integer> pageSize) {
        this.id = id;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }
    
    public static Pageable$Builder builder() {
        return new Pageable$Builder();
    }
    
    @Override
    public boolean equals(final Object o) {
        boolean b = true;
        if (o == this) {
            return b;
        }
        if (o instanceof Pageable) {
            final Pageable pageable = (Pageable)o;
            // The fields are dereferenced without checks, so each Input must be non-null; use
            // Input.absent() for unset fields.
            if (!this.id.equals(pageable.id) || !this.pageNumber.equals(pageable.pageNumber) || !this.pageSize.equals(pageable.pageSize)) {
                b = false;
            }
            return b;
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            // Folds the three hashes: seed id's hash with 0xF4243 (equal to 1000003), then for
            // each further field multiply by 1000003 and XOR in its hash, wrapping on int
            // overflow.
            this.$hashCode = (((this.id.hashCode() ^ 0xF4243) * 1000003 ^ this.pageNumber.hashCode()) * 1000003 ^ this.pageSize.hashCode());
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }
    
    public Integer id() {
        // Null when the id is absent or set to null; the Input itself still tells the two apart.
        return this.id.value;
    }
    
    @Override
    public InputFieldMarshaller marshaller() {
        return new Sort$1(this, 27);
    }
    
    public Integer pageNumber() {
        return this.pageNumber.value;
    }
    
    public Integer pageSize() {
        return this.pageSize.value;
    }
}
