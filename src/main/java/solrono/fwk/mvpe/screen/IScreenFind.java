package solrono.fwk.mvpe.screen;

import com.google.gwt.user.client.Command;

import solrono.fwk.mvpe.presenter.IPresenterFind;

/**
 * Screen is one part of MVEP pattern. A screen on seen as a panel
 * 
 * 
 * @param <B>
 *            Bean type
 * @param <C>
 *            Criteria type
 */
public interface IScreenFind<B, C> extends IScreen
{
    /**
     * Get criteria for find command
     * 
     * @return
     */
    C getCriteria();

    /**
     * set criteria for find command
     * @param criteria
     */
    void setCriteria(C criteria);

    /**
     * Get the presenter doing the find
     * 
     * @return
     */
    IPresenterFind<B, C> getPresenter();
    
    /**
     * Command to execute to find datas
     * @return
     */
    Command getFindCmd();

    /**
     * Set result in screen
     * 
     * @param pBean
     */
    void setResult(final B pBean);
    
    /**
     * Get result of the screen
     * 
     * @return
     */
    B getResult();
}
