// Stand-in for the ad SDK's listener base class: clicked J(), closed j(), failed o(), loaded q().
package e1;

public abstract class b_2 {
    public void J() {
    }

    public void j() {
    }

    public void o(k_2 loadAdError) {
    }

    public void q() {
    }
}
