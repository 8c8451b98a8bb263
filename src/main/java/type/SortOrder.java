/*
 * Sort directions ASC and DESC, each with its raw string, plus a $UNKNOWN fallback.
 */
package type;

public enum SortOrder
{
    ASC("ASC"), 
    DESC("DESC"), 
    $UNKNOWN("$UNKNOWN");
    
    public final String rawValue;
    
    private SortOrder(final String rawValue) {
        this.rawValue = rawValue;
    }
}
