/**
 * What a layout manager lays out: a container of LayoutItems.
 */
public interface LayoutParent {
    Spacing getSpacing();

    boolean isRightToLeft();

    int getAvailableWidth();

    /**
     * Returns the width that the parent keeps free at its trailing side.
     */
    int getPaddingWidth();

    int size();

    LayoutItem get(int index);

    int getWidth();

    /**
     * Set to false when the items must be laid out again before the next paint.
     */
    void setValidated(boolean validated);
}
