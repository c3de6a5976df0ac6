/**
 * A table: fills its columns left to right and then the next row, each row as high as its
 * highest item. Columns share the width evenly, but for those given a share by an item's
 * Constraints. The number of rows has no effect: rows follow from the items.
 */
public class Layout extends LayoutManager {
    private final int columns;
    private int height;

    public Layout(int rows, int columns) {
        this.columns = columns;
    }

    public static Constraints createConstraints() {
        return new Constraints();
    }

    public void layout(LayoutParent parent) {
        int width = parent.getAvailableWidth() - parent.getPaddingWidth();
        int[] share = new int[columns];
        int i, k, column = 0, x = 0, rowHeight = 0;
        for (i = 0; i < columns; i++)
            share[i] = width / columns;
        for (i = 0; i < parent.size(); i++) {
            Constraints c = constraints(parent, i);
            if (c.padding > 0)
                share[column] = width * c.padding / 100;
            column = (column + c.alignment) % columns;
        }
        height = column = 0;
        for (i = 0; i < parent.size(); i++) {
            LayoutItem item = parent.get(i);
            int w = 0, span = constraints(parent, i).alignment;
            for (k = column; k < column + span && k < columns; k++)
                w += share[k];
            item.setX(x);
            item.setY(height);
            item.setWidth(w);
            item.setHeight(item.getPrefHeight());
            rowHeight = Math.max(rowHeight, item.getPrefHeight());
            x += w;
            column += span;
            if (column >= columns || i == parent.size() - 1) {
                height += rowHeight;
                x = column = rowHeight = 0;
            }
        }
    }

    public Size preferredSize(LayoutParent parent) {
        layout(parent);
        return new Size(parent.getAvailableWidth(), height);
    }

    private static Constraints constraints(LayoutParent parent, int index) {
        Object c = ((TextItem) parent.get(index)).constraints;
        return c instanceof Constraints ? (Constraints) c : new Constraints();
    }
}
