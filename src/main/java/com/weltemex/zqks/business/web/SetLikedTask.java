package com.weltemex.zqks.business.web;

/**
 * Sets the container's liked state from the field named visible; skipped without a container.
 */
class SetLikedTask implements Runnable {
    final BaseWebInterface webInterface;
    final boolean visible;

    SetLikedTask(BaseWebInterface webInterface, boolean visible) {
        this.webInterface = webInterface;
        this.visible = visible;
    }

    @Override
    public void run() {
        WebContainer container = webInterface.getContainer();
        if (container != null) {
            container.setLiked(visible);
        }
    }
}
