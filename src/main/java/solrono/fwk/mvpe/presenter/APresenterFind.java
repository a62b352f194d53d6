package solrono.fwk.mvpe.presenter;

import solrono.fwk.manager.LoggerMgr;
import solrono.fwk.manager.MessagesMgr;

/**
 * Presenter pattern (Find Screen)
 * @param <B> Type of Bean
 * @param <C> Type of Criteria
 * @see IPresenterFind
 */
public abstract class APresenterFind<B, C> extends AbstractPresenter implements IPresenterFind<B, C> {

    @Override
    public void focus() {
        hashCode();
    }

    @Override
    public void receive(final B bean) {
        // The default implementations only log a warning with the override message. Subclasses
        // replace them.
        LoggerMgr.addWarn(MessagesMgr.getConstants().override());
    }

    @Override
    public C send(final C bean) {
        // The criteria come back unchanged, so the find command writes the same object back to the
        // screen.
        LoggerMgr.addWarn(MessagesMgr.getConstants().override());
        return bean;
    }
}
