/*
 * Wraps a listener so that results reach it only while its owner can take them. Each result method
 * checks the owner: an Activity must not be finishing, and a platform or support Fragment must be
 * shown, added and attached; any other non-null owner passes. The first result with an owner set
 * clears it, so later results skip the check. Success and flagged results are then routed by
 * listener type: EmptyResultCallback subclasses get the data field parsed by fastjson from a
 * WrapperResponse, and StringResultCallback gets the raw text.
 */
package com.weltemex.zqks.business.net.wrapper;

import android.app.Activity;
import android.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.weltemex.zqks.business.event.LoginEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Delivers results only while the owning Activity or Fragment is still usable.
 */
public class LifecycleResultCallback<T> implements ResultCallback<String> {
    /**
     * Log tag for fastjson parse failures.
     */
    private static final String TAG = "com.weltemex.zqks.business.net.wrapper.e";
    /**
     * May be null. onStart, onSuccess and onError then deliver nothing, though a 401 still posts
     * its event.
     */
    public ResultCallback<T> listener;
    /**
     * Any object, but only Activity and the two Fragment types are checked. It is cleared after
     * the first result that is gated by it.
     */
    public Object owner;

    public LifecycleResultCallback(Object owner, ResultCallback callback) {
        this.listener = callback;
        this.owner = owner;
    }

    @Override
    public void onStart() {
        if (listener == null) {
            return;
        }
        listener.onStart();
    }

    @Override
    public void onResultWithFlag(boolean flag, String data) {
        if (this.owner != null) {
            if (owner instanceof Activity) {
                if (!((Activity) owner).isFinishing()) {
                    this.dispatchResultWithFlag(flag, data);
                }
            } else if (owner instanceof android.app.Fragment) {
                Fragment fragmentOwner = (Fragment) owner;
                if (!fragmentOwner.isHidden() && fragmentOwner.isAdded() && fragmentOwner.getActivity() != null) {
                    this.dispatchResultWithFlag(flag, data);
                }
            } else if (owner instanceof android.support.v4.app.Fragment) {
                android.support.v4.app.Fragment fragmentOwner = (android.support.v4.app.Fragment) owner;
                if (!fragmentOwner.isHidden() && fragmentOwner.isAdded() && fragmentOwner.getActivity() != null) {
                    this.dispatchResultWithFlag(flag, data);
                }
            } else {
                this.dispatchResultWithFlag(flag, data);
            }
            // The owner is cleared even when the result was dropped, so a second result is
            // delivered with no owner check.
            this.owner = null;
        } else {
            this.dispatchResultWithFlag(flag, data);
        }
    }

    @Override
    public void onSuccess(String data) {
        if (this.listener == null) {
            return;
        }
        if (this.owner != null) {
            if (owner instanceof Activity) {
                if (!((Activity) owner).isFinishing()) {
                    this.dispatchSuccess(data);
                }
            } else if (owner instanceof android.app.Fragment) {
                Fragment fragmentOwner = (Fragment) owner;
                if (!fragmentOwner.isHidden() && fragmentOwner.isAdded() && fragmentOwner.getActivity() != null) {
                    this.dispatchSuccess(data);
                }
            } else if (owner instanceof android.support.v4.app.Fragment) {
                android.support.v4.app.Fragment fragmentOwner = (android.support.v4.app.Fragment) owner;
                if (!fragmentOwner.isHidden() && fragmentOwner.isAdded() && fragmentOwner.getActivity() != null) {
                    this.dispatchSuccess(data);
                }
            } else {
                this.dispatchSuccess(data);
            }
            // An onSuccess dropped for a finishing Activity still clears the owner, so a later
            // onError reaches the listener.
            this.owner = null;
        } else {
            this.dispatchSuccess(data);
        }
    }

    private void dispatchSuccess(String data) {
        // ForwardingResultCallback also takes this branch, because it is a subclass.
        if (this.listener instanceof EmptyResultCallback) {
            try {
                // Parses the body as the envelope {"code","msg","data"}, and only data is passed
                // on to the listener.
                WrapperResponse response = (WrapperResponse) JSON.parseObject(data, new ParseTypeReference(LifecycleResultCallback.this));
                this.listener.onSuccess((T) response.data);
            } catch (Exception ex) {
                // A parse failure is logged and reported to the listener through onError.
                com.orhanobut.logger.Logger.e(TAG, "fastJson parser error:" + ex);
                this.listener.onError(-1, "fastJson parser error:" + ex);
            }
        } else if (this.listener instanceof StringResultCallback) {
            ((StringResultCallback) this.listener).onSuccess(data);
        } else {
            // Listeners of any other type receive no result.
            new IllegalStateException("Unknown ResultListener Type");
        }
    }

    private void dispatchResultWithFlag(boolean flag, String data) {
        // Routes the same way as dispatchSuccess, but ends in onResultWithFlag and passes the flag
        // through unchanged.
        if (this.listener instanceof EmptyResultCallback) {
            try {
                WrapperResponse response = (WrapperResponse) JSON.parseObject(data, new ParseFlagTypeReference(LifecycleResultCallback.this));
                this.listener.onResultWithFlag(flag, (T) response.data);
            } catch (Exception ex) {
                com.orhanobut.logger.Logger.e(TAG, "fastJson parser error:" + ex);
                this.listener.onError(-1, "fastJson parser error:" + ex);
            }
        } else if (this.listener instanceof StringResultCallback) {
            ((StringResultCallback) this.listener).onResultWithFlag(flag, data);
        } else {
            new IllegalStateException("Unknown ResultListener Type");
        }
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        // The event is posted before the listener and owner checks, so a 401 raises it even when
        // the listener is null or the result is dropped.
        if (errorCode == 401) {
            EventBus.getDefault().post(new LoginEvent(41));
        }
        if (listener == null) return;
        // Uses the same owner gate as onSuccess. Errors go to the listener's onError directly,
        // with no parsing and no routing by listener type.
        if (this.owner != null) {
            if (owner instanceof Activity) {
                if (!((Activity) owner).isFinishing()) {
                    this.listener.onError(errorCode, errorMsg);
                }
            } else if (owner instanceof android.app.Fragment) {
                Fragment fragmentOwner = (Fragment) owner;
                if (!fragmentOwner.isHidden() && fragmentOwner.isAdded() && fragmentOwner.getActivity() != null) {
                    this.listener.onError(errorCode, errorMsg);
                }
            } else if (owner instanceof android.support.v4.app.Fragment) {
                android.support.v4.app.Fragment fragmentOwner = (android.support.v4.app.Fragment) owner;
                if (!fragmentOwner.isHidden() && fragmentOwner.isAdded() && fragmentOwner.getActivity() != null) {
                    this.listener.onError(errorCode, errorMsg);
                }
            } else {
                this.listener.onError(errorCode, errorMsg);
            }
            this.owner = null;
        } else {
            this.listener.onError(errorCode, errorMsg);
        }
    }
}
