package com.syvetor.basis.componentprovider.main;

/**
 * Base of the main business services; subclasses call its onMainReleased when the main screen goes away.
 */
public abstract class SensorMainBusinessService implements IMainBusinessService {

    @Override
    public void onMainReleased() {
    }
}
