/*
 * Trie keyed by code point: put walks an emoji's code points from position to bound inclusive,
 * creating missing children, and stores the entry as value on the last node.
 */
package unnamed;

import android.util.SparseArray;

import androidx.emoji2.text.TypefaceEmojiRasterizer;

public final class IntTrieNode {

    public final SparseArray children;

    public TypefaceEmojiRasterizer value;

    public IntTrieNode(int size) {
        children = new SparseArray<>(size);
    }

    public final void put(TypefaceEmojiRasterizer entry, int position, int bound) {
        int index = entry.getCodepointAt(position);
        IntTrieNode node;
        if (children == null) {
            node = null;
        } else {
            node = (IntTrieNode) children.get(index);
        }
        if (node == null) {
            node = new IntTrieNode(1);
            children.put(entry.getCodepointAt(position), node);
        }
        // Example: put(e, 0, 1) takes the child for e's code point at index 0, recurses with
        // position 1, and stores e on that child's child for index 1.
        if (bound > position) {
            node.put(entry, position + 1, bound);
        } else {
            node.value = entry;
        }
    }
}
