/**
 * Places items left to right and wraps to a new line when the next item would pass the available
 * width. It mirrors positions for right-to-left parents and can stretch items to fill a line.
 */
public final class FlowLayout extends LayoutManager {
	// Horizontal alignment type.
	private int alignment;
	// Spacing setting; not used by the layout.
	private int spacing;
	// Specifies whether item width should be stretched.
	private boolean stretch;
	
	/**
	 * Creates a flow layout with default alignment and zero
	 * spacing between items.
	 */
	public FlowLayout() {
		// placeRow shifts rows only for alignment 3 or 4, so 1 leaves items where layout put them.
		alignment = 1;
		spacing = 0;
	}
	
	/**
	 * Creates a flow layout with the given alignment.
	 * @param alignment Horizontal alignment: 3 right, 4 centered; others leave rows in place.
	 */
	public FlowLayout(int alignment) {
	    this.alignment=alignment;
        }
	
	/**
	 * {@inheritDoc}
	 */
	public final void layout(LayoutParent parent) {
	boolean rtl;
        int x1;
        int x;
        int y;
        int width;
        int lineHeight;
        int lineStart;
        int size;
        int i;
        LayoutItem item;
        int w;
        int wi;
            // Make initial assignments
            x1= parent.getSpacing().getPadding(parent.isRightToLeft(), 1);
            width= parent.getAvailableWidth()
                    - parent.getPaddingWidth()
                    - parent.getSpacing().getPadding(parent.isRightToLeft(), 3)
                    - x1;
            rtl=parent.isRightToLeft();
            if (rtl) x1+=parent.getPaddingWidth();
            x=x1;
            y=parent.getSpacing().getPadding(false, 0);
            lineHeight=0;
            lineStart=0;
            size=parent.size();
            
                // Loop through items
                for (i=0; i<size; i++) {
                    item=parent.get(i);
                Spacing sp= item.getSpacing();

                    // Calculate width
                    w= Math.min(width-(sp.getMargin(false, 1)+sp.getMargin(false, 3)), item.getPrefWidth());
                    item.setWidth(w);
                    item.setHeight(item.getPrefHeight());

                // Check whether to create new line
                if (x!=parent.getSpacing().getPadding(rtl, 1) && x+item.getPrefWidth()>width) {

                    // Place items that fit into current line
                    placeRow(parent, parent.getSpacing().getPadding(rtl, 1), y, width-x, lineHeight, lineStart, i);
                    stretchItems(parent, width, lineStart, i);
                    wi=x1+sp.getMargin(false, 1);
                    // Advance to the next line
                    y+=lineHeight;
                    if (rtl) {
                        // Mirrors the position but never goes left of the margin. For example,
                        // width 200, x1 10, wi 10 and preferred width 50 give x = 160.
                        item.setX(Math.max(width+x1-(wi-x1)-item.getPrefWidth(), sp.getMargin(false, 1)));
                    } else item.setX(wi);
                            
                    // Set y coordinate
                    item.setY(y+sp.getMargin(false, 0));

                    // Set variables for the new line
                    x=wi+(item.getPrefWidth()+sp.getMargin(false, 3));
                    lineHeight=item.getPrefHeight()+sp.getMargin(false, 0)+sp.getMargin(false, 2);
                    lineStart=i;
                // Append to current line
                } else {
                    // Set item x coordinate(s)
                    wi=x+sp.getMargin(false, 1);
                    if (rtl) {
                        item.setX(Math.max(width+x1-(wi-x1)-item.getPrefWidth(), sp.getMargin(false, 1)));
                    } else item.setX(wi);

                    // Set y coordinate
                    item.setY(y+sp.getMargin(item.isRightToLeft(), 0));

                    // Set variables and advance position
                    x=wi+(item.getPrefWidth()+sp.getMargin(false, 3));
                    lineHeight=Math.max(lineHeight,item.getPrefHeight()+sp.getMargin(false, 0)+sp.getMargin(false, 2));
                }
            }
            
            // Place remaining items in last line
            placeRow(parent, parent.getSpacing().getPadding(parent.isRightToLeft(), 1), y, width-x, lineHeight, lineStart, size);
            stretchItems(parent, width, lineStart, size);
    }
	
	/**
	 * Stretches items in a line (helper function).
	 * @param parent Layout parent.
	 * @param width Available width.
	 * @param lineStart Starting item for line.
	 * @param end Ending item for line.
	 */
	private void stretchItems(LayoutParent parent, int width, int lineStart, int end) {
	    int share,w,i,w2,off;
	    boolean rtl;
            LayoutItem cur;
		// Calculate width available
		if (stretch) {
			w=width;
			for (i=lineStart; i<end; i++) {
				w-=parent.get(i).getWidth();
			}
			// Returns when the line has no room left or has no items. This also keeps the division
			// below from dividing by zero.
			if (w<=0 || end-lineStart<=0) return;
			// Leftover space is split evenly and the last item also takes the remainder. For
			// example, 31 pixels over 3 items gives 10, 10 and 11. With 2 pixels over 3 items,
			// share is 0 and the last item gets both.
			share=w/(end-lineStart);

			// The last item also takes the remainder
			w2=share+w%(end-lineStart);

			// Loop through items
			if (share>0) {				
				off=0;
				rtl=parent.isRightToLeft();
				// Each item shifts by the growth of the items before it so they do not overlap. In
				// right-to-left order it also shifts by its own share, because it grows leftward.
				for (i=lineStart; i<end-1; i++) {
					cur=parent.get(i);
					cur.setWidth(cur.getWidth()+share);
					if (rtl) {
						off+=share;
						cur.setX(cur.getX()-off);
					} else {
						cur.setX(cur.getX()+off);
						off+=share;
					}
				}
				cur=parent.get(end-1);
				if (rtl) cur.setX(cur.getX()-(off+w2));
				else cur.setX(cur.getX()+off);
				cur.setWidth(cur.getWidth()+w2);
				
			// Only the remainder is left; give it to the last item
			} else {
				cur=parent.get(end-1);
				cur.setWidth(cur.getWidth()+w2);
			}
                }
    }
	
	/**
	 * Places a particular row of items (helper function).
	 * @param parent Layout parent.
	 * @param x X coordinate of row.
	 * @param y Y coordinate of row.
	 * @param extraWidth Extra width available.
	 * @param lineHeight Line height.
	 * @param lineStart Starting item for line.
	 * @param end Ending item for line.
	 */
	private void placeRow(LayoutParent parent, int x, int y, int extraWidth, int lineHeight, int lineStart, int end) {
		// Adjust item positions
		switch (alignment) {
			// Case 3 moves the whole row by the extra width. Case 4 moves it by half, leftward
			// when right-to-left.
			case 3:
				x+=extraWidth;
				break;
			case 4:
				if (parent.isRightToLeft()) x-=extraWidth/2;
				else x+=extraWidth/2;
				break;
			default:
				break;
		}
		
		// Loop through items
		Spacing ps=parent.getSpacing();
		int total=ps.sumMargins(1)+ps.sumMargins(3);
                for (int i = lineStart; i < end; i++) {
                    LayoutItem item = parent.get(i);
                    Spacing sp = item.getSpacing();
                    int d=sp.getMargin(false, 1)+sp.getMargin(false, 3);
                    // Set item coordinates
                    if (item.getWidth()+d<parent.getWidth()-total)
                    item.setX(item.getX() + x);
                    item.setY(y+item.getSpacing().getMargin(false,0));
                }
	}
	
	/**
	 * {@inheritDoc}
	 */
	public final Size preferredSize(LayoutParent parent) {
		int heightSum;
		int widthSum;
		int i;
		int w;
                int parentWidth=parent.getWidth();
		// A parent without width is marked as validated
		if (parentWidth==0) parent.setValidated(true);
                int width=widthSum=heightSum=0;
		int size=parent.size();
		Spacing ps=parent.getSpacing();
                int total=ps.sumMargins(1)+ps.sumMargins(3);
                for(i=0;i<size;i++){
                    LayoutItem item = parent.get(i);
                    heightSum = Math.max(heightSum, item.getPrefHeight()+item.getSpacing().getMargin(false,0)+item.getSpacing().getMargin(false,2));
                    w = item.getPrefWidth()+item.getSpacing().getMargin(false,3)+item.getSpacing().getMargin(false,1);
                    widthSum += w;
                    if(parentWidth>total && widthSum>=parentWidth && i>0)
                    {
                        heightSum += item.getPrefHeight()+item.getSpacing().getMargin(false,0)+item.getSpacing().getMargin(false,2);
                        width=Math.max(widthSum,width);
                        widthSum=w;
                    }
                }
            return new Size(Math.max(widthSum,width)+parent.getSpacing().getPadding(false, 1)+parent.getSpacing().getPadding(false, 3), heightSum+parent.getSpacing().getPadding(false, 0)+parent.getSpacing().getPadding(false, 2));
	}
	
	/**
	 * {@inheritDoc}
	 */
	public final String toString() {
		return "FlowLayout";
	}
	
	/**
	 * Enables stretching of items to take up all the
	 * available space in a given line.
	 * @param f Whether stretching is enabled.
	 */
	public final void setStretch(boolean f) {
		stretch=f;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public final boolean equals(Object o) {
		// Spacing is not part of equality. Only alignment and stretch are compared after
		// super.equals.
		if (super.equals(o) && ((FlowLayout)o).alignment==
				alignment && ((FlowLayout)o).stretch==
                                stretch) return true;
            return false;
	}
        }
