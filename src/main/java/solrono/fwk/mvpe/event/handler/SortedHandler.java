/*
 * Sorts a table when one of its HeaderSortedValue headers is clicked: isEvenSource filters clicks
 * by source type, getValue reads the SortedHeader carried by that header, and getAttr supplies the
 * attribute that ASortedHandler checks for null before updating the shared SortedSelection and
 * running the command.
 */
package solrono.fwk.mvpe.event.handler;

import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.user.client.Command;

import solrono.fwk.common.SortedHeader;
import solrono.fwk.common.SortedSelection;
import solrono.fwk.ui.value.HeaderSortedValue;

/**
 * C'est le handler a implementer pour pouvoir trier lors du click d'une colonne sur un tableau de HeaderSortedValue
 */
public class SortedHandler extends ASortedHandler {

    /**
     * {@inheritDoc}
     */
    public SortedHandler(final Command pCommand, final SortedSelection pSorted) {
        super(pCommand, pSorted);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getAttr(final SortedHeader pValue) {
        return pValue.getAttr();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected SortedHeader getValue(final ClickEvent event) {
        // The cast holds because ASortedHandler.onClick only calls this after isEvenSource
        // accepted the same event.
        final HeaderSortedValue source = (HeaderSortedValue) event.getSource();
        return source.getValue();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean isEvenSource(final ClickEvent event) {
        if (event.getSource() instanceof HeaderSortedValue) {
            return true;
        }
        return false;
    }
}
