// Stand-in for the MSA OAID SDK (com.bun.miitmdid.interfaces): receives the ids once they are known.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean isSupported, IdSupplier supplier);
}
