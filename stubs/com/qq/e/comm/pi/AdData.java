// Stand-in for the GDT ad SDK (com.qq.e): AdData, the bound data of an express view.
package com.qq.e.comm.pi;

public interface AdData {
    int getECPM();
    String getECPMLevel();
}
