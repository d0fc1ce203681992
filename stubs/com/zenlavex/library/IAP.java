// Stand-in for the library's billing: no purchase, so unpaid.
package com.zenlavex.library;

public class IAP {
    public static BillingClient mBillingClient;

    public static void init(android.app.Activity activity) {
        mBillingClient = new BillingClient();
    }

    public static void onResume() { }

    public static class BillingClient {
        public boolean ended;

        public void endConnection() {
            ended = true;
        }
    }
}
