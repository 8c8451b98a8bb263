/*
 * GraphQL input that names a section either by an integer id or by a full URL, each held as an
 * Apollo Input so absent and null stay distinct. SearchFilter carries a list of these as its
 * sections and writes each one as a nested object through marshaller. Equality compares id then
 * full URL, and the hash is computed once and cached.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;

public final class Selector implements InputType
{
    private volatile transient int $hashCode;
    private volatile transient boolean $hashCodeMemoized;
    final Input<String> fullUrl;
    final Input<Integer> id;
    
    /**
     * Both Inputs must be non-null, since equals and hashCode dereference them; pass
     * Input.absent() for an unset field.
     */
    public Selector(final Input<Integer> id, final Input<String> fullUrl) {
        this.id = id;
        this.fullUrl = fullUrl;
    }
    
    public static Selector$Builder builder() {
        return new Selector$Builder();
    }
    
    @Override
    public boolean equals(final Object o) {
        boolean b = true;
        if (o == this) {
            return b;
        }
        if (o instanceof Selector) {
            final Selector selector = (Selector)o;
            if (!this.id.equals(selector.id) || !this.fullUrl.equals(selector.fullUrl)) {
                b = false;
            }
            return b;
        }
        return false;
    }
    
    public String fullUrl() {
        return (String)this.fullUrl.value;
    }
    
    @Override
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            // Starts from id's hash XOR 0xF4243 (equal to 1000003), multiplies by 1000003 and XORs
            // in fullUrl's hash, wrapping on int overflow.
            this.$hashCode = ((this.id.hashCode() ^ 0xF4243) * 1000003 ^ this.fullUrl.hashCode());
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }
    
    public Integer id() {
        return this.id.value;
    }
    
    @Override
    public InputFieldMarshaller marshaller() {
        // Creates a new Sort$1 from this selector and the code 29 on each call.
        return new Sort$1(this, 29);
    }
}
