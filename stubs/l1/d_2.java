// Stand-in for the Google Mobile Ads (AdMob) SDK under the names the app calls (no network, no ad content): see README.
// An ad request, and its builder a_2, whose c() builds it.
package l1;

public class d_2 {
    public static class a_2 {
        public d_2 c() {
            return new d_2();
        }
    }
}
