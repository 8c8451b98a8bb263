/*
 * Mutable builder for Sort. sortBy starts null and must be set before build, while sortOrder
 * starts absent. build checks sortBy and then passes both values to a new Sort.
 */
package type;

import com.apollographql.apollo.api.Input;

import com.apollographql.apollo.api.internal.Utils;

public final class Sort$Builder
{
    public String sortBy;
    public Input<SortOrder> sortOrder;
    
    public Sort$Builder() {
        this.sortOrder = Input.absent();
    }
    
    public Sort build() {
        // Throws a NullPointerException with "sortBy == null" if sortBy was never set, so every
        // built Sort has a sort field.
        Utils.checkNotNull(this.sortBy, "sortBy == null");
        return new Sort(this.sortBy, this.sortOrder);
    }
    
    public Sort$Builder sortBy(final String sortBy) {
        this.sortBy = sortBy;
        return this;
    }
    
    /**
     * Takes a ready Input, so a caller can pass Input.absent() to reset the order; a null Input is
     * rejected.
     */
    public Sort$Builder sortOrder(final Input<SortOrder> sortOrder) {
        this.sortOrder = Utils.checkNotNull(sortOrder, "sortOrder == null");
        return this;
    }
    
    public Sort$Builder sortOrder(final SortOrder sortOrder) {
        // Wraps a plain SortOrder with Input.fromNullable, so sortOrder((SortOrder) null) sends an
        // explicit null rather than leaving the order absent.
        this.sortOrder = Input.fromNullable(sortOrder);
        return this;
    }
}
