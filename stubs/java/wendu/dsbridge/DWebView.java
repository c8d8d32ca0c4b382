/* Stand-in for DSBridge-Android 2.0 (wendu.dsbridge), not served by any registry: only the members
   this app calls, doing the work over the framework WebView. */
package wendu.dsbridge;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.net.URLEncoder;

/**
 * A WebView whose page calls the methods of one Java object through dsbridge.js, which calls
 * window._dsbridge.call(method, argsJson). The public method of that name taking (JSONObject) is
 * called and its result returned to the page. When the page passed a callback, its name is in the
 * arguments under "_dscbstub" and a method taking (JSONObject, CompletionHandler) is preferred: the
 * value given to complete() is passed to that page function. Only methods annotated
 * {@link JavascriptInterface} can be called.
 */
public class DWebView extends WebView {

    private static final String BRIDGE_NAME = "_dsbridge";
    private static final String CALLBACK_KEY = "_dscbstub";
    private static final String LOG_TAG = "dsBridge";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Object jsb;

    /**
     * Leaves the framework's WebSettings as they are, so JavaScript stays off until the app turns
     * it on; the library's DWebView enables JavaScript in its constructor.
     */
    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setJavascriptInterface(Object object) {
        jsb = object;
        addJavascriptInterface(new InnerJavascriptInterface(), BRIDGE_NAME);
    }

    /**
     * The file chooser callbacks that WebViews before Android 5.0 call on their WebChromeClient.
     */
    public interface FileChooser {
        void openFileChooser(ValueCallback valueCallback, String acceptType);

        void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture);
    }

    private class InnerJavascriptInterface {

        // Called by the page on the WebView's JavaBridge thread.
        @JavascriptInterface
        public String call(String methodName, String argsJson) {
            if (jsb == null) {
                Log.e(LOG_TAG, "Js bridge method called, but there is no JavascriptInterface object");
                return "";
            }
            try {
                JSONObject args = argsJson == null || argsJson.isEmpty() ? new JSONObject() : new JSONObject(argsJson);
                String callback = args.optString(CALLBACK_KEY, null);
                args.remove(CALLBACK_KEY);

                Method method = null;
                if (callback != null) {
                    method = findMethod(methodName, JSONObject.class, CompletionHandler.class);
                }
                boolean async = method != null;
                if (!async) {
                    method = findMethod(methodName, JSONObject.class);
                }
                if (method == null || method.getAnnotation(JavascriptInterface.class) == null) {
                    Log.e(LOG_TAG, "Js bridge method " + methodName + " not found or not a @JavascriptInterface");
                    return "";
                }

                method.setAccessible(true);
                Object ret = async ? method.invoke(jsb, args, new JsCallback(callback)) : method.invoke(jsb, args);
                return ret == null ? "" : ret.toString();
            } catch (Exception e) {
                Log.e(LOG_TAG, "Js bridge method " + methodName + " failed", e);
                return "";
            }
        }

        private Method findMethod(String name, Class<?>... parameterTypes) {
            try {
                return jsb.getClass().getMethod(name, parameterTypes);
            } catch (NoSuchMethodException e) {
                return null;
            }
        }
    }

    /**
     * Answers the page's callback once and then deletes it from window.
     */
    private class JsCallback implements CompletionHandler {
        private final String callbackName;

        JsCallback(String callbackName) {
            this.callbackName = callbackName;
        }

        @Override
        public void complete(String retValue) {
            try {
                String value = URLEncoder.encode(retValue == null ? "" : retValue, "UTF-8").replace("+", "%20");
                final String script = callbackName + "(decodeURIComponent(\"" + value + "\"));delete window." + callbackName + ";";
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    evaluateJavascript(script, null);
                } else {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            evaluateJavascript(script, null);
                        }
                    });
                }
            } catch (Exception e) {
                Log.e(LOG_TAG, "Js bridge callback " + callbackName + " failed", e);
            }
        }
    }
}
