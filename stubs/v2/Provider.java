// Stand-in for the dependency injection library's provider.
package v2;

public interface Provider<T> {
    T get();
}
