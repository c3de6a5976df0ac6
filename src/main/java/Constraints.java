/**
 * How a Layout places one item: the number of columns it spans, and, where padding is set, its
 * column's share of the width in percent.
 */
public class Constraints {
    int alignment = 1;
    int padding;

    public void setAlignment(int alignment) {
        this.alignment = alignment;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }
}
