/*
 * Push notification service kinds, each carrying a raw string equal to its name, with $UNKNOWN as
 * a fallback.
 */
package type;

public enum NotificationServiceType
{
    FCM("FCM"), 
    HMS("HMS"), 
    WEB("WEB"), 
    $UNKNOWN("$UNKNOWN");
    
    public final String rawValue;
    
    private NotificationServiceType(final String rawValue) {
        this.rawValue = rawValue;
    }
}
