/*
 * Asks the web interface's current container to reload its page when run, and does nothing if no
 * container is attached at that moment.
 */
package com.weltemex.zqks.business.web;

class RefreshPageTask implements Runnable {
    final BaseWebInterface webInterface;

    RefreshPageTask(BaseWebInterface webInterface) {
        this.webInterface = webInterface;
    }

    @Override
    public void run() {
        WebContainer container = webInterface.getContainer();
        if (container != null) {
            container.refreshPage();
        }
    }
}
