package com.syvetor.basis.componentprovider.push;

/**
 * The push module's service, handed out by ComponentManager.
 */
public interface IPushService {
}
