package type;

/**
 * Values 1 to 4 stand for COMMENT_NEW, COMMENT_UPDATE, COMMENT_DELETE and $UNKNOWN.
 */
public abstract class CustomType_Values
{
    /**
     * Builds a new array on each call, so a caller may change the result without affecting other
     * callers.
     */
    public static int[] _values() {
        return new int[] { 1, 2, 3, 4 };
    }
    
    /**
     * Returns the name for codes 1 to 4; any other code reaches throw null, which raises a
     * NullPointerException.
     */
    public static String getRawValue(final int i) {
        String string = "null";
        switch (i) {
            case 1: {
                string = "COMMENT_NEW";
                return string;
            }
            case 2: {
                string = "COMMENT_UPDATE";
                return string;
            }
            case 3: {
                string = "COMMENT_DELETE";
                return string;
            }
            case 4: {
                string = "$UNKNOWN";
                return string;
            }
            default: {
                throw null;
            }
        }
    }
    
    /**
     * Same mapping as getRawValue, but an unknown code gives the string "null" instead of
     * throwing: stringValueOf(7) returns "null", while getRawValue(7) throws.
     */
    public static String stringValueOf(final int i) {
        String s;
        if (i == 1) {
            s = "COMMENT_NEW";
        }
        else if (i == 2) {
            s = "COMMENT_UPDATE";
        }
        else if (i == 3) {
            s = "COMMENT_DELETE";
        }
        else if (i == 4) {
            s = "$UNKNOWN";
        }
        else {
            s = "null";
        }
        return s;
    }
}
