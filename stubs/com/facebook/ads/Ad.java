// Stand-in for the Facebook Audience Network SDK (no network, no ad content): see README.
package com.facebook.ads;

public interface Ad {
}
