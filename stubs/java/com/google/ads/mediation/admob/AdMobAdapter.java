// Stand-in for the ad network adapter class (replaces com.google.ads.mediation.admob.AdMobAdapter):
// only names whose extras an ad request carries.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
