// Stand-in for the ad SDK's initialisation status.
package j1;

public class b_2 {
}
