/*
 * Base of the app's analytics events: the subclass passes its fixed event name and the number of
 * the family it belongs to (0 ads, 4 music, 7 focus sessions, 9 reminders), and supplies params().
 */
package unnamed;

public abstract class BaseEvent implements AnalyticsEvent {
    private final String name;
    /** The event family; Firebase does not receive it. */
    public final int family;

    protected BaseEvent(String name, int family) {
        this.name = name;
        this.family = family;
    }

    @Override
    public final String name() {
        return this.name;
    }
}
