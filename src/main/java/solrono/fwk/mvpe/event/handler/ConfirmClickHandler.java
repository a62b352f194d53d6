package solrono.fwk.mvpe.event.handler;

import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.user.client.Command;
import com.google.gwt.user.client.Window;

import solrono.fwk.manager.MessagesMgr;

/**
 * Le handler à implementer pour pouvoir executer une commande lors du clic d'un element graphique,
 * avec une demande de confirmation.
 *
 * La commande n'est exécuté que si l'utilisateur donne son approbation explicite. Dans le cas contraire, la commande n'est pas exécutée.
 *
 * Note :
 * - L'intitulé de la boîte de dialogue de confirmation est déduit de la traduction du message {@link MessagesMgr#getConstants#confirm()}.
 *
 * Si vous connaissez GWTP, pour définir votre clic avec la confirmation, vous pouvez faire la composition suivante :
 * <ul>
 *   <li>button.addClickHandler(new {@link ConfirmClickHandler}( monCommand ));</li>
 * </ul>
 *
 */
public class ConfirmClickHandler extends BasicClickHandler {

    /**
     * Constructeur du ConfirmClickHandler.
     *
     * @param command La commande à executer
     */
    public ConfirmClickHandler(final Command command) {
        super(command);
    }

    /**
     * Ce handler ecoute les clics maintenant. Lors de l'evenement, il execute la commande renseignée
     * si l'utilisateur confirme.
     *
     * @param event Event de clic
     */
    @Override
    public void onClick(final ClickEvent event) {
        // Window.confirm blocks until the user answers and returns true only for OK. The dialog
        // text comes from the translated confirm constant.
        final boolean confirmed = Window.confirm(MessagesMgr.getConstants().confirm());
        if (confirmed) {
            // On cancel, the command is skipped entirely, so nothing it does, such as clearing
            // messages, happens.
            super.onClick(event);
        }
    }

}
