package solrono.fwk.mvpe.view;

/**
 * For views that redraw from their data model and report whether anything was edited.
 */
public interface IRefresh
{
    /**
     * Refresh panel if dataModel change
     */
    void refresh();

    /**
     * @return true if a modification has been done.
     */
    boolean isModification();
}
