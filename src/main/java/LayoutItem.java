/**
 * What a layout manager places: it reports its preferred size and takes its position and size.
 */
public interface LayoutItem {
    Spacing getSpacing();

    int getPrefWidth();

    int getPrefHeight();

    void setWidth(int width);

    int getWidth();

    void setHeight(int height);

    void setX(int x);

    int getX();

    void setY(int y);

    boolean isRightToLeft();
}
