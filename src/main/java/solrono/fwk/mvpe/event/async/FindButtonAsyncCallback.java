/*
 * Callback for a search RPC. On either outcome it hides the loading indicator and re-enables the
 * presenter's search button if there is one. On success the result goes to the screen and then to
 * the presenter; an exception there is shown as a technical-problem message and logged instead of
 * propagating. On failure the cause is reported against the screen.
 */
package solrono.fwk.mvpe.event.async;

import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.ui.ButtonBase;

import solrono.fwk.exception.CommonException;
import solrono.fwk.manager.LoggerMgr;
import solrono.fwk.manager.MessagesMgr;
import solrono.fwk.mvpe.screen.IScreenFind;

/**
 * <br/>
 * <b>Fr</b> </br>
 * {@link AsyncCallback} du bouton de recherche.
 * <br/>
 * <b>En</b> </br>
 * 
 */
public class FindButtonAsyncCallback<B, C> extends BasicAjaxAsyncCallback<B> {
    private final IScreenFind<B, C> screen;

    public FindButtonAsyncCallback(IScreenFind<B, C> pScreen) {
        this.screen = pScreen;
    }

    protected void enableButton() {
        ButtonBase button = screen.getPresenter().getSearch();
        if (button != null) {
            button.setEnabled(true);
        }
    }

    protected IScreenFind<B, C> getScreen() {
        return screen;
    }

    /**
     * An overload, not an override: the cast sends a CommonException to the Throwable handler, so
     * both failure paths behave the same.
     */
    public void onFailure(CommonException cause) {
        this.onFailure((Throwable) cause);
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
    public void onSuccess(final B bean) {
        super.onSuccess(bean);
        try {
            // Re-enabled before setResult, so an error in the display step does not leave the
            // button disabled.
            this.enableButton();
            this.screen.setResult(bean);
            this.screen.getPresenter().receive(bean);
        } catch (Exception ex) {// NOPMD
            String msg = MessagesMgr.getConstants().pbTech();
            LoggerMgr.addError(msg);
            LoggerMgr.addError(ex, this.screen);
            GWT.log(msg, ex);
        }
    }

}
