package com.weltemex.zqks.business.web;

/**
 * Forwards visible to the container when run; does nothing when no container is attached.
 */
class SetRefreshEnabledTask implements Runnable {
    final BaseWebInterface webInterface;
    final boolean visible;

    SetRefreshEnabledTask(BaseWebInterface webInterface, boolean visible) {
        this.webInterface = webInterface;
        this.visible = visible;
    }

    @Override
    public void run() {
        WebContainer container = webInterface.getContainer();
        if (container != null) {
            container.setLoading(visible);
        }
    }
}
