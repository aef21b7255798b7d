/*
 * Holds a source key that ApiConfig fills from stored settings.
 */
package com.github.tvbox.osc.bean;

public class SourceBean {
    public String key;
}
