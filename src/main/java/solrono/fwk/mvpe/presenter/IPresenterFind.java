package solrono.fwk.mvpe.presenter;

import com.google.gwt.user.client.ui.ButtonBase;

import solrono.fwk.ui.output.TableGTP;

/**
 * Presenter Find Screen
 *
 * @see {@link IPresenter}
 * @see {@link IPresenterIn}
 * @see {@link IPresenterOut}
 */
public interface IPresenterFind<B, C> extends IPresenter, IPresenterOut<C>, IPresenterIn<B> {

    /**
     * Getter of search Button
     *
     * @return Button
     */
    ButtonBase getSearch();
    
    /**
     * Getter of resultTable
     * @return TableGTP
     */
    TableGTP getResult();
}
