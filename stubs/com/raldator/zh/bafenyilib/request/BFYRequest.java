package com.raldator.zh.bafenyilib.request;

/**
 * Stand-in for the maker's SDK request helper (its server can't be had): the more-apps picture
 * request answers at once that no pictures were fetched, so the picture list stays as it is.
 */
public class BFYRequest {

    public static void getMoreAppPic(MoreAppPicListener listener) {
        listener.onResult(false, "no server");
    }

    public interface MoreAppPicListener {
        void onResult(boolean status, String msg);
    }
}
