/*
 * Exposes a zero default flag; loading the class also creates a log tag.
 */
package unnamed;

public abstract class BroadcastReceiverTrackerTag
{
    public static final int DEFAULT_FLAG;
    static
    {
        DEFAULT_FLAG = 0;
        androidx.work.Logger.tagWithPrefix("BrdcstRcvrCnstrntTrckr");
    }
}
