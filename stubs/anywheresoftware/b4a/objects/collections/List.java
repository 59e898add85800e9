// Stand-in for the B4A runtime (stubs/, see README): B4A's List.
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;

public class List {
    /**
     * Before Initialize, every call throws NullPointerException, not B4A's uninitialized-object
     * error.
     */
    private ArrayList<Object> items;

    public void Initialize() {
        items = new ArrayList<>();
    }

    public void Add(Object item) {
        items.add(item);
    }

    public void AddAll(List list) {
        items.addAll(list.items);
    }

    public Object Get(int index) {
        return items.get(index);
    }

    public void Set(int index, Object item) {
        items.set(index, item);
    }

    public int getSize() {
        return items.size();
    }

    public void Clear() {
        items.clear();
    }
}
