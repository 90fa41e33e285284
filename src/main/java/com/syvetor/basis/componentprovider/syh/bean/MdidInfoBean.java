package com.syvetor.basis.componentprovider.syh.bean;

/**
 * Device ids given by the MSA (mdid) SDK.
 */
public class MdidInfoBean {

    private String oaid;
    private String cdid;

    public MdidInfoBean() {
    }

    public String getOaid() {
        return oaid;
    }

    public String getCdid() {
        return cdid;
    }
}
