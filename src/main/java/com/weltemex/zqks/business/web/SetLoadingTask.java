package com.weltemex.zqks.business.web;

/**
 * Shows or hides the container's loading state; skipped when no container is attached.
 */
class SetLoadingTask implements Runnable {
    final BaseWebInterface webInterface;
    final boolean visible;

    SetLoadingTask(BaseWebInterface webInterface, boolean visible) {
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
