package solrono.fwk.mvpe.presenter;

/**
 * Presenter in (received Bean)
 *
 * @see {@link IPresenter}
 */
public interface IPresenterIn<B> extends IPresenter {

    /**
     * Méthode utilisée pour recevoir un objet "bean".
     *
     * @param bean
     */
    void receive(B bean);
}
