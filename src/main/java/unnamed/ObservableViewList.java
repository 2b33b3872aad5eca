/*
 * Provides an ArrayList of Views that reports inserts, removals and changes to ObservableList
 * callbacks through a ListChangeRegistry, and keeps each view's bottom margin in a map. Every
 * mutating override calls the ArrayList method first and then notifies with the affected index
 * range. Only add(Object) records margins, and only remove(Object) drops them. Lookups ignore
 * non-View arguments, returning false or -1 without searching.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ListChangeRegistry;
import androidx.databinding.ObservableList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public final class ObservableViewList extends ArrayList implements ObservableList {

    /**
     * Being transient, it is null on a deserialized instance; the null checks before each notify
     * cover that case.
     */
    public final transient ListChangeRegistry observer = new ListChangeRegistry();
    /**
     * Maps each view added through add(Object) to the bottom margin it had at that moment; later
     * layout changes do not update it.
     */
    public final HashMap<View, Integer> bottomMargins = new HashMap<>();

    @Override
    public final void addOnListChangedCallback(ObservableList.OnListChangedCallback callback) {
        this.observer.add(callback);
    }

    @Override
    public final void removeOnListChangedCallback(ObservableList.OnListChangedCallback callback) {
        this.observer.remove(callback);
    }

    // 添加视图元素到列表中，并记录其底部边距
    public final void addTrackedView(@NonNull View view) {
        // Insertion is announced before the margin is stored, so a callback that runs during the
        // notify finds no entry for this view yet.
        addInternal(view);
        int bottomMargin;
        // Views whose layout params are null or not MarginLayoutParams are recorded with a margin
        // of 0.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            bottomMargin = ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin;
        } else {
            bottomMargin = 0;
        }
        bottomMargins.put(view, bottomMargin);
    }

    @Override
    public final void add(int index, Object element) {
        super.add(index, element);
        notifyRangeInserted(index, 1);
    }

    // 添加视图元素到列表中，并通知观察者
    @Override
    public final boolean add(Object view) {
        // A non-View argument fails the cast with a ClassCastException before anything is added.
        addTrackedView((View) view);
        return true;
    }

    // 添加所有视图元素到列表中，并通知观察者
    @Override
    public final boolean addAll(int index, @NonNull Collection c) {
        boolean result = super.addAll(index, c);
        if (result) {
            notifyRangeInserted(index, c.size());
        }

        return result;
    }

    // 添加所有视图元素到列表中，并通知观察者
    @Override
    public final boolean addAll(@NonNull Collection c) {
        // Example: with 2 items, adding a 3-element collection notifies an insert at index 2 with
        // a count of 3. An empty collection returns false and sends nothing.
        int origSize = super.size();
        boolean result = super.addAll(c);
        if (result) {
            notifyRangeInserted(origSize, super.size() - origSize);
        }

        return result;
    }

    // 添加视图元素到列表中，并通知观察者
    public final boolean addInternal(Object view) {
        super.add(view);
        // The new element sits at size - 1, so the notify reports one insert there.
        notifyRangeInserted(super.size() - 1, 1);
        return true;
    }


    // 通知观察者视图列表中范围的插入操作
    public final void notifyRangeInserted(int startIndex, int count) {
        ListChangeRegistry observableList = observer;
        if (observableList != null) {
            observableList.notifyInserted(this, startIndex, count);
        }
    }

    @Override
    public final void clear() {
        int origSize = super.size();
        super.clear();
        // Clearing an empty list sends no notification. The bottomMargins map is left untouched.
        if (origSize != 0) {
            ListChangeRegistry observableList = observer;
            if (observableList != null) {
                observableList.notifyRemoved(this, 0, origSize);
            }
        }

    }


    @Override
    public final boolean contains(Object obj) {
        // A null argument still reaches the ArrayList search; a non-View argument returns false
        // without searching.
        if (obj != null ? obj instanceof View : true) {
            return super.contains((View) obj);
        } else {
            return false;
        }
    }


    /**
     * Removes only the first occurrence, through remove(int), which sends the notify;
     * bottomMargins is not touched on this path.
     */
    public final boolean removeView(Object obj) {
        int index = indexOf(obj);
        if (index >= 0) {
            remove(index);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int indexOf(Object obj) {
        return (obj != null ? obj instanceof View : true)
                ? super.indexOf((View) obj) : -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        return (obj != null ? obj instanceof View : true)
                ? super.lastIndexOf((View) obj) : -1;
    }

    public final Object remove(int index) {
        // Returns the removed element, and an out-of-range index throws before any notify.
        Object result = super.remove(index);
        ListChangeRegistry observableList = this.observer;
        if (observableList != null) {
            observableList.notifyRemoved(this, index, 1);
        }

        return result;
    }

    // 从视图列表中删除指定的视图元素，并从底部边距映射中移除相应的视图
    @Override
    public final boolean remove(Object obj) {
        // A null argument is not an instance of View, so it returns false here.
        if (!(obj instanceof View)) {
            return false;
        } else {
            View view = (View) obj;
            boolean result = this.removeView(view);
            if (result) {
                bottomMargins.remove(view);
            }

            return result;
        }
    }

    // 从视图列表中删除指定范围的视图元素，并通知监听器相应的变化
    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        // Example: fromIndex 1 and toIndex 4 remove three elements and notify a removal of 3
        // starting at 1.
        super.removeRange(fromIndex, toIndex);
        int count = toIndex - fromIndex;
        ListChangeRegistry observableList = this.observer;
        if (observableList != null) {
            observableList.notifyRemoved(this, fromIndex, count);
        }
    }


    public final Object set(int index, Object element) {
        // Returns the element that was replaced and reports a one-item change at that index.
        element = super.set(index, element);
        ListChangeRegistry observableList = observer;
        if (observableList != null) {
            observableList.notifyChanged(this, index, 1);
        }

        return element;
    }
}
