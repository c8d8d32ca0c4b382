/*
 * Thin wrappers over the system ClipboardManager that write plain text, read the first clip item's
 * text, or clear the clip; each one does nothing when the service is unavailable.
 */
package com.weltemex.zqks.business.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardUtils {

    public static void copyToClipboard(Context context, CharSequence label, CharSequence text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context
                .CLIPBOARD_SERVICE);
        if (manager != null) {
            manager.setPrimaryClip(ClipData.newPlainText(label, text));
        }
    }

    public static CharSequence getClipboardText(Context context) {
        // This empty default is returned when there is no service, no clip, an empty clip or a
        // null first item.
        CharSequence text = "";
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context
                .CLIPBOARD_SERVICE);
        if (manager == null) {
            return text;
        }
        ClipData data = manager.getPrimaryClip();
        if (data != null && data.getItemCount() > 0) {
            ClipData.Item item = data.getItemAt(0);
            if (item == null) {
                return text;
            }
            // Only the first item is read, and getText can return null for a non-text item, so
            // callers may receive null instead of the empty default.
            text = item.getText();
        }
        return text;
    }

    public static void clearClipboard(Context context) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context
                .CLIPBOARD_SERVICE);
        if (manager == null) {
            return;
        }
        // Any exception from either call is swallowed, so clearing never passes a failure to the
        // caller.
        try {
            manager.setPrimaryClip(manager.getPrimaryClip());
            manager.setText(null);
        } catch (Exception e) {
        }
    }

}
