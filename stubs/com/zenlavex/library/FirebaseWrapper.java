// Stand-in for the library's Firebase set-up.
package com.zenlavex.library;

public class FirebaseWrapper {
    public static void init(android.app.Activity activity) { }
}
