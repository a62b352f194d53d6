package solrono.fwk.mvpe.view;

/**
 * Like IRefresh, but the bean to redraw from is passed in.
 */
public interface IRefreshBean<T>
{
    /**
     * Refresh panel if dataModel change
     * 
     * @param pT bean to refresh
     */
    void refresh(T pT);
}
