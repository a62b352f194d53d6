package solrono.fwk.mvpe.screen;

/**
 * Screen is one part of MVEP pattern. A screen on seen as a panel
 * 
 * 
 * @param <B>
 *            Bean type
 * @param <C>
 *            Criteria type
 */
public abstract class AScreenFind<B, C> extends AScreen implements IScreenFind<B, C>
{
    /**
     * Criteria of the find screen
     */
    private C criteria;

    /**
     * Result
     */
    private B result;

    /**
     * @see solrono.fwk.mvpe.screen.IScreenFind#getCriteria()
     */
    @Override
    public final C getCriteria()
    {
        return criteria;
    }

    /**
     * @see solrono.fwk.mvpe.screen.IScreenFind#getResult()
     */
    @Override
    public final B getResult()
    {
        return result;
    }

    /**
     * @see solrono.fwk.mvpe.screen.IScreenFind#setCriteria(Object)
     */
    @Override
    public final void setCriteria(final C pCriteria)
    {
        // Criteria and result are plain fields, null until set. The accessors are final, so
        // subclasses cannot change how they are stored.
        this.criteria = pCriteria;
    }

    /**
     * @see solrono.fwk.mvpe.screen.IScreenFind#setResult(Object)
     */
    @Override
    public final void setResult(final B pBean)
    {
        // Stores the bean as given; null clears the result.
        this.result = pBean;
    }

}
