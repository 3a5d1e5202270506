// Stand-in for the Google Mobile Ads (AdMob) SDK under the names the app calls (no network, no ad content): see README.
// The initialisation listener.
package q1;

public interface c_2 {
    void a(b_2 initializationStatus);
}
