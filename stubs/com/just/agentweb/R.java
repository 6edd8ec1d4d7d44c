// Stand-in for AgentWeb's generated R (com.just.agentweb): only the id the app reads (ActivityChargeRateBinding,
// ChargeRateActivity). As with any library's R, its value is the app's own id, here the app's @id/content.
package com.just.agentweb;

public final class R {
    public static final class id {
        public static final int content = com.brivilin.housekeeperhm.R.id.content;
    }
}
