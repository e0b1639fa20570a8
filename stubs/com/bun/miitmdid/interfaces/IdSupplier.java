package com.bun.miitmdid.interfaces;

/** Stand-in for the MSA OAID SDK's id holder (not served). */
public interface IdSupplier {
    String getOAID();

    String getVAID();

    String getAAID();
}
