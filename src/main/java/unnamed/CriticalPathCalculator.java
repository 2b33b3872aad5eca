/*
 * Finds the furthest and nearest positions reachable from a layout path by recursively walking its
 * dependent paths, adding each path's offset to the running position. computeMax moves forward:
 * when it enters a node at its start anchor, it crosses the node's length to reach the end anchor.
 * computeMin mirrors this backward, from the end anchor to the start anchor. A composite node
 * stops the walk and returns the incoming position unchanged.
 */
package unnamed;

import java.util.ArrayList;

public final class CriticalPathCalculator {
    public LayoutNode layoutNode;
    public ArrayList pathList;

    public static long computeMax(LayoutPath layoutPath, long l) {
        LayoutNode node = layoutPath.node;
        ArrayList arrayList = layoutPath.dependents;
        // Composite nodes are not traversed.
        if (node instanceof CompositeNode) {
            return l;
        }
        int n = arrayList.size();
        long la = l;
        for (int i = 0; i < n; i++) {
            LayoutPath layoutPath2;
            LayoutElement element = (LayoutElement)arrayList.get(i);
            // Skips elements that are not paths, and paths anchored to the same node, so the walk
            // does not re-enter the node it is already in.
            if (!(element instanceof LayoutPath) || (layoutPath2 = (LayoutPath)element).node == node) continue;
            la = Math.max(la, CriticalPathCalculator.computeMax(layoutPath2, layoutPath2.offset + l));
        }
        LayoutPath start = node.start;
        LayoutPath end = node.end;
        // The node is crossed only when it was entered at its start: position 10 and length 5 give
        // 15 at the end, and 15 minus end.offset is also a candidate.
        if (layoutPath == start) {
            long l2 = node.getLength() + l;
            return Math.max(Math.max(la, CriticalPathCalculator.computeMax(end, l2)), l2 - end.offset);
        }
        return la;
    }

    public static long computeMin(LayoutPath layoutPath, long l) {
        LayoutNode node = layoutPath.node;
        ArrayList arrayList = layoutPath.dependents;
        // Composite nodes are not traversed.
        if (node instanceof CompositeNode) {
            return l;
        }
        int n = arrayList.size();
        long la = l;
        for (int i = 0; i < n; i++) {
            LayoutPath layoutPath2;
            LayoutElement element = (LayoutElement)arrayList.get(i);
            if (!(element instanceof LayoutPath) || (layoutPath2 = (LayoutPath)element).node == node) continue;
            la = Math.min(la, CriticalPathCalculator.computeMin(layoutPath2, layoutPath2.offset + l));
        }
        LayoutPath end = node.end;
        LayoutPath start = node.start;
        // Mirror of the start case: entering at the end at 15 with length 5 gives 10 at the start,
        // and 10 minus start.offset is also a candidate.
        if (layoutPath == end) {
            long l2 = l - node.getLength();
            return Math.min(Math.min(la, CriticalPathCalculator.computeMin(start, l2)), l2 - start.offset);
        }
        return la;
    }
}
