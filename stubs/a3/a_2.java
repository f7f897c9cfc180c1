// Stand-in for the store's task completion listener.
package a3;

public interface a_2<T> {
    void a(e_2<T> task);
}
