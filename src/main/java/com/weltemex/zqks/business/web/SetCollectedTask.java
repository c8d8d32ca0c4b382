package com.weltemex.zqks.business.web;

/**
 * Turns the container's reload on login changes on or off; skipped without a container.
 */
class SetCollectedTask implements Runnable {
    final BaseWebInterface webInterface;
    final boolean enabled;

    SetCollectedTask(BaseWebInterface webInterface, boolean enabled) {
        this.webInterface = webInterface;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        WebContainer container = webInterface.getContainer();
        if (container != null) {
            container.setReloadOnLogin(enabled);
        }
    }
}
