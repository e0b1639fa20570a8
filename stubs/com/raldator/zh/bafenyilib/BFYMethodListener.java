package com.raldator.zh.bafenyilib;

import com.raldator.zh.bafenyilib.util.Enum;

/** Stand-in for the callback types of the maker's SDK ({@link BFYMethod}). */
public interface BFYMethodListener {

    /** Answer of {@link BFYMethod#getTenseCity}. */
    interface GetTenseCityListener {
        void onResult(boolean result, String k, String u, String t);
    }

    /** Answer of {@link BFYMethod#getUpdateType}. */
    interface GetUpdateTypeListener {
        void onResult(Enum.ShowUpdateType updateType);
    }
}
