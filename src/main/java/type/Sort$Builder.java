package type;

import com.apollographql.apollo.api.Input;

import okio.Okio;

public final class Sort$Builder
{
    public String sortBy;
    public Input<SortOrder> sortOrder;
    
    public Sort$Builder() {
        this.sortOrder = Input.absent();
    }
    
    public Sort build() {
        Okio.checkNotNull(this.sortBy, "sortBy == null");
        return new Sort(this.sortBy, this.sortOrder);
    }
    
    public Sort$Builder sortOrder(final SortOrder sortOrder) {
        this.sortOrder = Input.fromNullable(sortOrder);
        return this;
    }
}
