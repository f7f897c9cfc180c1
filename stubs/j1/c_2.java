// Stand-in for the ad SDK's initialisation listener.
package j1;

public interface c_2 {
    void a(b_2 initializationStatus);
}
