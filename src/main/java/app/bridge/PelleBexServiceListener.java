package app.bridge;

import co.velratix.rider.pelleBex.service.PelleBexService;

/**
 * Callback receiving the PelleBexService once it is ready.
 */
public interface PelleBexServiceListener {
    void onServiceReady(PelleBexService PelleBexService);
}
