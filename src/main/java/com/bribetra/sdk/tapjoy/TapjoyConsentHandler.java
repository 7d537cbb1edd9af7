/*
 * Translates the mediation layer's consent status into Tapjoy's global GDPR settings, while
 * reporting consent as not required and ignoring user ids.
 */
package com.bribetra.sdk.tapjoy;

import android.content.Context;

import com.bribetra.sdk.mediation.consent.ConsentHandler;
import com.bribetra.sdk.model.consent.ConsentStatus;
import com.tapjoy.Tapjoy;

public final class TapjoyConsentHandler implements ConsentHandler {

    @Override
    public final boolean isConsentRequired() {
        return false;
    }

    @Override
    public final void setUserId(Context context, String userId) {
    }

    @Override
    public final void applyConsent(Context context, ConsentStatus consent) {
        // NOT_SET counts as a refusal: the user is marked subject to GDPR with consent "0", the
        // same as DECLINED. Any other status leaves Tapjoy's settings as they were.
        if (consent == ConsentStatus.NOT_SUBJECT) {
            Tapjoy.subjectToGDPR(false);
        } else if (consent == ConsentStatus.ACCEPTED) {
            Tapjoy.subjectToGDPR(true);
            Tapjoy.setUserConsent("1");
        } else if (consent == ConsentStatus.DECLINED || consent == ConsentStatus.NOT_SET) {
            Tapjoy.subjectToGDPR(true);
            Tapjoy.setUserConsent("0");
        }
    }

    @Override
    public final String getNetworkId() {
        return "tapjoy-inc";
    }

}
