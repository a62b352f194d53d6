package solrono.fwk.mvpe.event.async;

import solrono.fwk.manager.LoggerMgr;
import solrono.fwk.manager.MessagesMgr;
import solrono.fwk.mvpe.screen.IScreenForm;

/**
 * <br/>
 * <b>Fr</b> </br>
 * {@link AsyncCallback} pour récupérer le bean du formulaire dans le formulaire appelé
 * <br/>
 * <b>En</b> </br>
 * 
 */
public class FormBeanAsyncCallBack<B> extends BasicAjaxAsyncCallback<B> {
    /** mon panel */
    private final IScreenForm<B> screen;

    /**
     * Construction d'un Async de Panel
     * 
     * @param pScreen écran du formulaire recevant le bean
     */
    public FormBeanAsyncCallBack(IScreenForm<B> pScreen) {
        this.screen = pScreen;
    }

    /**
     * @see com.google.gwt.user.client.rpc.AsyncCallback#onFailure(java.lang.Throwable)
     */
    @Override
    public void onFailure(Throwable cause) {
        // super logs the cause and clears messages. The generic RPC error and the cause text are
        // then shown.
        super.onFailure(cause);
        LoggerMgr.addError(MessagesMgr.getConstants().errorOnRpcCall());
        LoggerMgr.addError(cause.toString());
    }

    /**
     * @see com.google.gwt.user.client.rpc.AsyncCallback#onSuccess(java.lang.Object)
     */
    @Override
    public void onSuccess(final B pBean) {
        super.onSuccess(pBean);
        // The bean is stored on the screen before the presenter receives it.
        this.screen.setBean(pBean);
        // There is no catch here, unlike the button callbacks, so an exception from setBean or
        // receive leaves this method.
        this.screen.getPresenter().receive(pBean);
    }
}
