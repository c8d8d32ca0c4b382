package com.weltemex.zqks.business.web;

import org.json.JSONObject;

/**
 * Passes the JSON text of data to the container's setActionBarButtons; skipped when no container is
 * attached.
 */
class EvaluateScriptTask implements Runnable {
    final BaseWebInterface webInterface;
    final JSONObject data;

    EvaluateScriptTask(BaseWebInterface webInterface, JSONObject data) {
        this.webInterface = webInterface;
        this.data = data;
    }

    @Override
    public void run() {
        WebContainer container = webInterface.getContainer();
        if (container != null) {
            container.setActionBarButtons(data.toString());
        }
    }
}
