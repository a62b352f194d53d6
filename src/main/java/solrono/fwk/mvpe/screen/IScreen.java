package solrono.fwk.mvpe.screen;

import com.google.gwt.user.client.ui.Panel;
import com.google.gwt.user.client.ui.Widget;

import solrono.fwk.mvpe.presenter.IPresenter;

/**
 * Screen is one part of MVEP pattern. A screen on seen as a panel
 * 
 * 
 */
public interface IScreen
{
    //
    // Functions.
    //

    /**
     * Exposes the panel of the screen.
     * 
     * @return Panel
     */
    Panel getPanel();

    /**
     * Get presenter
     * 
     * @return presenter
     */
    IPresenter getPresenter();

    /**
     * Add {@link Widget} to the screen
     * 
     * @param pWidget
     */
    void add(Widget pWidget);
    
}
