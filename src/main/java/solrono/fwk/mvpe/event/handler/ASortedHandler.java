package solrono.fwk.mvpe.event.handler;

import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.user.client.Command;

import solrono.fwk.common.SortedHeader;
import solrono.fwk.common.SortedSelection;

/**
 * C'est le handler à implementer pour pouvoir trier lors du click d'une colonne. Il est
 * possible d'implementer cette classe pour toute sorte de Panel GWTP.
 * Ne pas modifier le contenu de cette classe si vous n'avez pas sa pleine maitrise.
 */
public abstract class ASortedHandler extends BasicClickHandler {
    /**
     * Le singleton
     */
    private final SortedSelection sorted;

    /**
     * Constructeur du TrieHandler. Il cree le singleton sur le parametre transmis
     * @param command La commande à executer
     * @param pSorted le singleton
     */
    public ASortedHandler(final Command command, final SortedSelection pSorted) {
        // The selection is stored by reference, so sort changes made here are seen by everyone
        // else holding it.
        super(command);
        this.sorted = pSorted;
    }

    /**
     * Cette methode applique le changement dans le singleton. Modifie l'attribut a trier et le trie.
     * @param value l'attribut et le trie
     * @return si l'attribut a ete renseigne
     */
    private boolean apply(final SortedHeader value) {
        // A header without an attribute changes nothing, and the command is not run.
        if (null == getAttr(value)) {
            return false;
        }

        // remplacer l'attribut
        sorted.setHeader(value);

        // remplacer le sens de triage
        final Boolean precedentAsc = sorted.getAsc();
        // The direction toggles on every accepted click, even when the column differs from the
        // previous one. With no sort yet (null), it starts ascending, then alternates: ascending,
        // descending, ascending.
        if (null == precedentAsc) {
            sorted.setAsc(true);
        } else if (precedentAsc) {
            sorted.setAsc(false);
        } else {
            sorted.setAsc(true);
        }
        return true;
    }

    /**
     * Cette methode permet retourner de recuperer l'attribut de définir pour la sous classe.
     * La methode est differente en foction du GWTPanel sous jascent, ce qui justifie qu'il faut ecrire une sous classe du handler
     * @param value l'attribut et le tri
     * @return
     */
    protected abstract String getAttr(SortedHeader value);

    /**
     * Cette methode permet de recuperer la valeur de definir pour la sous classe.
     * La methode est differente en foction du GWTPanel sous jascent, ce qui justifie qu'il faut ecrire une sous classe du handler
     * @param event
     * @return
     */
    protected abstract SortedHeader getValue(ClickEvent event);

    /**
     * Si le parametre est la bonne source du click. Si non, alors le click n'aura pas d'effet.
     * @param source la source du click
     * @return true si le click doit etre travailler
     */
    protected abstract boolean isEvenSource(ClickEvent source);

    @Override
    public void onClick(final ClickEvent event) {
        // The command runs only when the click comes from the expected source and the header
        // carries an attribute.
        boolean isExecuting = false;
        if (isEvenSource(event)) {
            final SortedHeader value = getValue(event);
            isExecuting = apply(value);
            if (isExecuting) {
                super.onClick(event);
            }
        }
    }
}
