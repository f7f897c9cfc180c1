// Stand-in for the ad SDK's ad request and its builder.
package e1;

public class e_2 {
    public static class a_2 {
        public e_2 c() {
            return new e_2();
        }
    }
}
