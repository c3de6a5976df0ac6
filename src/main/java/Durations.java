/**
 * A length of time, over which an AlertDialog's indicator bar fills.
 */
public final class Durations {
    final int milliseconds;

    private Durations(int milliseconds) {
        this.milliseconds = milliseconds;
    }

    public static Durations get(int milliseconds) {
        return new Durations(milliseconds);
    }
}
