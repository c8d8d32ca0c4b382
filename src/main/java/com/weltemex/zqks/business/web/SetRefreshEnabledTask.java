package com.weltemex.zqks.business.web;

/**
 * Forwards enabled to the container when run; does nothing when no container is attached.
 */
class SetRefreshEnabledTask implements Runnable {
    final BaseWebInterface webInterface;
    final boolean enabled;

    SetRefreshEnabledTask(BaseWebInterface webInterface, boolean enabled) {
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
