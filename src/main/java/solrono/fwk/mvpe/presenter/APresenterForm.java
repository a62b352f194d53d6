/*
 * Gives form presenters defaults where receive and send only log a warning, and send returns its
 * bean unchanged, so AbstractFormCommand writes the same bean back unless overridden.
 */
package solrono.fwk.mvpe.presenter;

import solrono.fwk.manager.LoggerMgr;
import solrono.fwk.manager.MessagesMgr;

/**
 * Presenter pattern (Form Screen)
 * @param <B> Type of Bean
 * @see IPresenterForm
 */
public abstract class APresenterForm<B> extends AbstractPresenter implements IPresenterForm<B> {

    @Override
    public void focus() {
        hashCode();
    }

    @Override
    public void receive(final B bean) {
        LoggerMgr.addWarn(MessagesMgr.getConstants().override());
    }

    @Override
    public B send(final B bean) {
        LoggerMgr.addWarn(MessagesMgr.getConstants().override());
        return bean;
    }
}
