package solrono.fwk.mvpe.event.handler;

import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.user.client.Command;

/**
 * Le handler à implementer pour pouvoir executer une commande lors du clic d'un element graphique.
 * Si vous etes familiarisés avec GWTP, pour ecouter le clic vous faites appel a la composition suivante :
 * <ul>
 * <li>button.addClickHandler(new BasicClickHandler( monCommand ));</li>
 * </ul>
 */
public class BasicClickHandler implements ClickHandler {
  /**
   * La commande à executer
   */
  private final Command cmd;

  /**
   * Constructeur du BasicClickHandler.
   * Il cree le singleton sur le parametre transmis.
   * @param pCommand La commande à executer
   */
  public BasicClickHandler(final Command pCommand) {
    // The command is not checked for null. A null command only fails at the first click.
    this.cmd = pCommand;
  }

  /**
   * Ce handler ecoute les clics maintenant. Lors de l'evenement, il execute la commande renseignée.
   *
   * @param event Event de clic
   */
  @Override
  public void onClick(final ClickEvent event) {
    // The event is not passed on, because Command.execute takes no arguments. Subclasses decide
    // before calling here whether the command runs.
    this.cmd.execute();
  }

}
