package com.weltemex.zqks.business.web;

/**
 * Turns the page's onResume/onPause calls on or off; skipped without a container.
 */
class SetLikedTask implements Runnable {
    final BaseWebInterface webInterface;
    final boolean enabled;

    SetLikedTask(BaseWebInterface webInterface, boolean enabled) {
        this.webInterface = webInterface;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        WebContainer container = webInterface.getContainer();
        if (container != null) {
            container.setLifecycleJsEnabled(enabled);
        }
    }
}
