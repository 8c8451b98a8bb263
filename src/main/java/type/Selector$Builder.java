/*
 * Mutable builder for Selector: id and full URL start absent, each setter wraps its value with
 * Input.fromNullable and returns the builder, and build passes both inputs to a new Selector.
 */
package type;

import com.apollographql.apollo.api.Input;

public final class Selector$Builder
{
    public Input<Integer> id;
    public Input<String> fullUrl;
    
    public Selector$Builder() {
        this.id = Input.absent();
        this.fullUrl = Input.absent();
    }
    
    public Selector build() {
        return new Selector(this.id, this.fullUrl);
    }
    
    public Selector$Builder fullUrl(final String s) {
        // A null argument sets the field to an explicit null instead of leaving it absent.
        this.fullUrl = Input.fromNullable(s);
        return this;
    }
    
    public Selector$Builder id(final Integer n) {
        this.id = Input.fromNullable(n);
        return this;
    }
}
