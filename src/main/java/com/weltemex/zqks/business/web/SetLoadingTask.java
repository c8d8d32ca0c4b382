package com.weltemex.zqks.business.web;

/**
 * Turns the page's own back-key handling on or off; skipped when no container is attached.
 */
class SetLoadingTask implements Runnable {
    final BaseWebInterface webInterface;
    final boolean enabled;

    SetLoadingTask(BaseWebInterface webInterface, boolean enabled) {
        this.webInterface = webInterface;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        WebContainer container = webInterface.getContainer();
        if (container != null) {
            container.setBackPressedJsEnabled(enabled);
        }
    }
}
