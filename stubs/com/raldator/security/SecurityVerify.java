package com.raldator.security;

/**
 * Stand-in for the maker's module licence check (a package/key check that its server vouches for).
 * The real check can't be had here, so, as a licence server stand-in, it always refuses: the modules
 * then show their security notice.
 */
public final class SecurityVerify {

    private SecurityVerify() {
    }

    public static boolean securityPackageName(String packageName, String key) {
        return false;
    }
}
