package com.weltemex.zqks.business.web;

/**
 * Sets the container's collected state from the field named visible; skipped without a container.
 */
class SetCollectedTask implements Runnable {
    final BaseWebInterface webInterface;
    final boolean visible;

    SetCollectedTask(BaseWebInterface webInterface, boolean visible) {
        this.webInterface = webInterface;
        this.visible = visible;
    }

    @Override
    public void run() {
        WebContainer container = webInterface.getContainer();
        if (container != null) {
            container.setCollected(visible);
        }
    }
}
