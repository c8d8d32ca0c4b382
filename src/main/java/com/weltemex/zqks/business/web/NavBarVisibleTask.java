package com.weltemex.zqks.business.web;

/**
 * Turns pull-to-refresh on or off in the current container; does nothing when no container is attached
 * at run time.
 */
class NavBarVisibleTask implements Runnable {
    final BaseWebInterface webInterface;
    final boolean visible;

    NavBarVisibleTask(BaseWebInterface webInterface, boolean visible) {
        this.webInterface = webInterface;
        this.visible = visible;
    }

    @Override
    public void run() {
        WebContainer container = webInterface.getContainer();
        if (container != null) {
            container.setPullRefreshEnabled(visible);
        }
    }
}
