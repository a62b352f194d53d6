package solrono.fwk.mvpe.presenter;

import com.google.gwt.user.client.ui.ButtonBase;

/**
 * Presenter Form Screen
 *
 * @see {@link IPresenter}
 * @see {@link IPresenterIn}
 * @see {@link IPresenterOut}
 */
public interface IPresenterForm<B> extends IPresenterIn<B>, IPresenterOut<B>, IPresenter {

    /**
     * Getter of persist bouton
     *
     * @return Button
     */
    ButtonBase getPersist();
}
