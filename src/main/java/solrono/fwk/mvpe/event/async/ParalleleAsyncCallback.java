package solrono.fwk.mvpe.event.async;

import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.rpc.AsyncCallback;

import solrono.fwk.manager.LoggerMgr;
import solrono.fwk.manager.MessagesMgr;

/**
 * <br/>
 * <b>Fr</b> </br>
 * {@link AsyncCallback} des appels parallèles.
 * <br/>
 * <b>En</b> </br>
 * 
 */
public abstract class ParalleleAsyncCallback<T> implements AsyncCallback<T> {

    /**
     * @see com.google.gwt.user.client.rpc.AsyncCallback#onFailure(java.lang.Throwable)
     */
    @Override
    public void onFailure(Throwable cause) {
        // Unlike BasicAjaxAsyncCallback, this neither clears messages nor hides the loading
        // indicator, so errors from other calls stay shown.
        GWT.log("ParalleleAsyncCallback", cause); //$NON-NLS-1$
        LoggerMgr.addError(MessagesMgr.getConstants().pbTech());
        // getMessage can be null for causes built without a message.
        LoggerMgr.addError(cause.getMessage());
    }

}
