/*
 * Parse failure whose message also lists the collected sniff failures.
 */
package unnamed;

public final class SniffException extends ParseFailureException {
    public final ImmutableTrackList failures;

    public SniffException(String str, FailureList failureList) {
        super(str, null, false, 1);
        this.failures = ImmutableTrackList.copyOf(failureList);
    }

    @Override
    public final String getMessage() {
        String message = super.getMessage();
        ImmutableTrackList immutableTrackList = this.failures;
        // With no failures, the message is the parent's, unchanged.
        if (immutableTrackList.isEmpty()) {
            return message;
        }
        String failureText = String.valueOf(immutableTrackList);
        // The 17 added to the capacity is the length of the separator: a newline followed by
        // "sniff failures: ".
        return new StringBuilder(message.length() + 17 + failureText.length())
                .append(message)
                .append("\nsniff failures: ")
                .append(failureText)
                .toString();
    }
}
