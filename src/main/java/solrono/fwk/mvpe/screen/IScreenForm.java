package solrono.fwk.mvpe.screen;

import solrono.fwk.mvpe.presenter.IPresenterForm;

/**
 * for bean management
 * 
 * @param <B>
 *            type of bean
 */
public interface IScreenForm<B> extends IScreenBean<B>, IScreen
{
    /**
     * Get bean
     * 
     * @return
     */
    B getBean();

    /**
     * Get presenter
     * 
     * @return
     */
    IPresenterForm<B> getPresenter();

    /**
     * Set bean from screen
     * 
     * @param pBean
     */
    void setBean(B pBean);
}
