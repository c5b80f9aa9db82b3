package com.landalio;

import android.view.View;
import android.view.ViewGroup;

/* Finds the innermost visible view of a tree under a point given in the root's coordinates. */
public final class ViewLocator {
    private ViewLocator() {
    }

    public static View findViewAt(ViewGroup root, int x, int y) {
        if (root == null) {
            return null;
        }
        for (int i = root.getChildCount() - 1; i >= 0; i--) {
            View child = root.getChildAt(i);
            int childX = x + root.getScrollX() - child.getLeft();
            int childY = y + root.getScrollY() - child.getTop();
            if (child.getVisibility() == View.VISIBLE && childX >= 0 && childY >= 0
                    && childX < child.getWidth() && childY < child.getHeight()) {
                View inner = child instanceof ViewGroup ? findViewAt((ViewGroup) child, childX, childY) : null;
                return inner != null ? inner : child;
            }
        }
        return null;
    }
}
