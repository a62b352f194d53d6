package solrono.fwk.mvpe.presenter;

import solrono.fwk.ui.IWidgetInput;

/**
 * 
 * Cette interface permet d'ajouter les inputs {@link IWidgetInput} lettant, entre autre, de
 * contrôler la
 * saisie souhaitée.
 *
 * @see {@link AbstractPresenter}
 * @see {@link APresenterForm}
 * @see {@link APresenterFind}
 */
public interface IPresenter {
  /**
   * Cette méthode cable l'input de façon à l'ajouter dans la liste des inputs. Elle realise aussi
   * l'initialisationdes inputs. <br>
   *
   * @param input L'input à cabler
   * @return
   */
  IWidgetInput attachInput(IWidgetInput input);

  /**
   * Cette méthode cable l'input de façon à l'ajouter dans la liste des inputs. Elle realise aussi
   * l'initialisationdes inputs. <br>
   *
   * @param input L'input à cabler
   * @param pIndex La valeur du tabindex
   * @return
   */
  IWidgetInput attachInput(final IWidgetInput input, final Integer pIndex);

  /**
   * Vérifie les conditions des inputs. <br/>
   * Les conditions verifiés sont les suivantes :
   * <ul>
   * <li>Le contenu obligatoire est-il vide ?</li>
   * <li>L'input est-il en etat d'erreur ?</li>
   * </ul>
   *
   * @return {@code true} si les vérifications sont ok, {@code false} si non.
   */
  boolean checkInputs();

  /**
   * Efface l'etat d'erreur sur les inputs.
   */
  void clearInputsError();

  /**
   * Donne le focus au presenter.
   */
  void focus();

  /**
   * Marque l'input en erreur avec la css gtp-label-error.
   *
   * @param propertyName Le nom de l'input en erreur
   */
  void markInputError(String propertyName);
}
