// Stand-in for the ad SDK's load error.
package e1;

public class k_2 {
}
