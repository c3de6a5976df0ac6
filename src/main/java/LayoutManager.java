/**
 * Places the items of a LayoutParent. Two managers are equal when they are of the same class;
 * subclasses compare their own settings after super.equals.
 */
public abstract class LayoutManager {
    /**
     * Sets the position and size of each item of the parent.
     */
    public abstract void layout(LayoutParent parent);

    /**
     * Returns the size that the parent's items need.
     */
    public abstract Size preferredSize(LayoutParent parent);

    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass();
    }
}
