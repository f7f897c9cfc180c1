// Stand-in for the store's task: always complete and successful.
package a3;

public class e_2<T> {
    private final T result;

    public e_2(T result) {
        this.result = result;
    }

    public e_2<T> a(a_2<T> listener) {
        listener.a(this);
        return this;
    }

    public boolean g() {
        return true;
    }

    public T e() {
        return result;
    }
}
