package solrono.fwk.mvpe.event.async;

import solrono.fwk.manager.LoggerMgr;
import solrono.fwk.manager.MessagesMgr;

/**
 * <br/>
 * <b>Fr</b> </br>
 * {@link AsyncCallback} des boutons de suppression.
 * <br/>
 * <b>En</b> </br>
 * 
 */
@SuppressWarnings("boxing")
public class DeleteButtonAsyncCallBack extends BasicAjaxAsyncCallback<Boolean> {
    /**
     * @see solrono.fwk.mvpe.event.async.BasicAjaxAsyncCallback#onFailure(java.lang.Throwable)
     */
    @Override
    public void onFailure(Throwable cause) {
        // super clears messages first, so these two errors are the only ones left shown.
        super.onFailure(cause);
        LoggerMgr.addError(MessagesMgr.getConstants().actionDeleteFail());
        LoggerMgr.addError(cause.toString());
    }

    /**
     * @see solrono.fwk.mvpe.event.async.BasicAjaxAsyncCallback#onSuccess(java.lang.Object)
     */
    @Override
    public void onSuccess(Boolean deleted) {
        super.onSuccess(deleted);
        // The server answers false when the record was not deleted.
        if (Boolean.TRUE.equals(deleted)) {
            LoggerMgr.addInfo(MessagesMgr.getConstants().deleteSuccess());
        } else {
            LoggerMgr.addError(MessagesMgr.getConstants().actionDeleteFail());
        }
    }
}
