// Stand-in for the Google Mobile Ads (AdMob) SDK under the names the app calls (no network, no ad content): see README.
// The initialisation status.
package q1;

public interface b_2 {
}
