/*
 * Callback for a form's save RPC. On either outcome it hides the loading indicator and re-enables
 * the presenter's persist button if there is one. On success the returned bean is set on the
 * screen, read back for the presenter, and followed by a save-success notice; any exception there
 * is reported as a technical problem instead. On failure the cause is reported against the screen.
 */
package solrono.fwk.mvpe.event.async;

import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.ui.ButtonBase;

import solrono.fwk.manager.LoggerMgr;
import solrono.fwk.manager.MessagesMgr;
import solrono.fwk.mvpe.screen.IScreenForm;

/**
 * <br/>
 * <b>Fr</b> </br>
 * {@link AsyncCallback} du bouton de persistence.
 * <br/>
 * <b>En</b> </br>
 * 
 */
public class FormButtonAsyncCallback<B> extends BasicAjaxAsyncCallback<B> {
    private final IScreenForm<B> screen;

    /**
     * Callback sur le bouton de persistence du formulaire.
     * 
     * @param pBean L'écran du formulaire
     */
    public FormButtonAsyncCallback(IScreenForm<B> pBean) {
        this.screen = pBean;
    }

    private void enableButton() {
        ButtonBase button = screen.getPresenter().getPersist();
        if (button != null) {
            button.setEnabled(true);
        }
    }

    public IScreenForm<B> getScreen() {
        return screen;
    }

    /**
     * @see solrono.fwk.mvpe.event.async.BasicAjaxAsyncCallback#onFailure(java.lang.Throwable)
     */
    @Override
    public void onFailure(Throwable cause) {
        super.onFailure(cause);
        this.enableButton();
        LoggerMgr.addError(cause, this.screen);

    }

    /**
     * @see solrono.fwk.mvpe.event.async.BasicAjaxAsyncCallback#onSuccess(java.lang.Object)
     */
    @Override
    public void onSuccess(final B pBean) {
        super.onSuccess(pBean);
        try {
            this.enableButton();
            this.screen.setBean(pBean);
            // Passes the screen's bean, not pBean, so the presenter sees whatever setBean stored.
            this.screen.getPresenter().receive(this.screen.getBean());
            // Reached only when the steps above succeed, so no success notice follows a display
            // error.
            LoggerMgr.addInfo(MessagesMgr.getConstants().persistSuccess());
        } catch (Exception ex) { // NOPMD
            String msg = MessagesMgr.getConstants().pbTech();
            LoggerMgr.addError(msg);
            LoggerMgr.addError(ex, this.screen);
            GWT.log(msg, ex);
        }
    }

}
