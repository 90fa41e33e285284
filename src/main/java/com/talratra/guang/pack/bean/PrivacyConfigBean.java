package com.talratra.guang.pack.bean;

/**
 * One app's privacy policy entry (fastjson; PrivacyPolicyLoader): the package it is for and what it shows.
 */
public class PrivacyConfigBean {
    public String categoryIn;
    public String categoryOut;
    public String content;
}
