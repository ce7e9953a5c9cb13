package unnamed;

/**
 * Holds one shared constant built from DefaultValueProvider(0).
 */
public interface Defaults3 {
   cyb DEFAULT_VALUE = ImmutableTrackList.of(new DefaultValueProvider(0));
}
