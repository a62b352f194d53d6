package solrono.fwk.mvpe.view;

import com.google.gwt.user.client.ui.Panel;

/**
 * Mvpe pattern
 */
public interface IView
{
    /**
     * @return Panel
     */
    Panel createPanel();
    

}
