package solrono.fwk.mvpe.presenter;

/**
 * Presenter out (send Bean)
 *
 * @see {@link IPresenter}
 */
public interface IPresenterOut<B> extends IPresenter {

    /**
     * Méthode utilisée pour envoyer un objet "bean".
     *
     * @param bean
     * @return le bean a donner a l'ecran
     */
    B send(B bean);
}
