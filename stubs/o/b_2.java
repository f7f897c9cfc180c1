// Stand-in for the support library's small set: hands on to android.util.ArraySet.
package o;

import android.util.ArraySet;

import java.util.AbstractSet;
import java.util.Iterator;

public class b_2<T> extends AbstractSet<T> {
    private final ArraySet<T> set;

    public b_2(int capacity) {
        set = new ArraySet<>(capacity);
    }

    @Override
    public boolean add(T element) {
        return set.add(element);
    }

    @Override
    public Iterator<T> iterator() {
        return set.iterator();
    }

    @Override
    public int size() {
        return set.size();
    }
}
