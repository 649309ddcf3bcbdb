// Stand-in for the consent SDK's ConsentStatus (replaces com.google.ads.consent.ConsentStatus): the
// user's choice for ads.
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN,
    NON_PERSONALIZED,
    PERSONALIZED
}
