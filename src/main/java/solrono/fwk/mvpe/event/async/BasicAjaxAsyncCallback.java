/*
 * Base RPC callback that hides the loading indicator on every outcome. On failure it first writes
 * the cause to the GWT development log and clears the message area.
 */
package solrono.fwk.mvpe.event.async;

import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.rpc.AsyncCallback;

import solrono.fwk.manager.LoadingMgr;
import solrono.fwk.manager.LoggerMgr;
import solrono.fwk.manager.MessagesMgr;

/**
 * <br/>
 * <b>Fr</b> </br>
 * {@link AsyncCallback} de base.
 * <br/>
 * <b>En</b> </br>
 * 
 */
public abstract class BasicAjaxAsyncCallback<T> implements AsyncCallback<T> {
    /**
     * @see com.google.gwt.user.client.rpc.AsyncCallback#onFailure(java.lang.Throwable)
     */
    @Override
    public void onFailure(Throwable cause) {
        GWT.log(MessagesMgr.getConstants().errorOnRpcCall(), cause);
        // Subclasses call super before adding their own errors; adding them first would let this
        // clear wipe them out.
        LoggerMgr.clearMessages();
        this.onLoad();
    }

    private void onLoad() {
        LoadingMgr.setVisibility(false);
    }

    /**
     * @see com.google.gwt.user.client.rpc.AsyncCallback#onSuccess(java.lang.Object)
     */
    @Override
    public void onSuccess(T result) {
        this.onLoad();
    }
}
